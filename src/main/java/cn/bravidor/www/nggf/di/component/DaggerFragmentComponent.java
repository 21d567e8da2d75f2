/*
 * Implements FragmentComponent by setting the presenter of each listed fragment through
 * RxBaseFragment's members injector. Only the AppComponent is kept: its GreenDaoHelper feeds
 * DataPresenter, while the other presenters take no arguments and are created inline. Each inject
 * overload forwards to a private helper, and every injection builds a new presenter, so no
 * presenter is shared between fragments.
 */
package cn.bravidor.www.nggf.di.component;

import cn.bravidor.www.nggf.base.RxBaseFragment_MembersInjector;
import cn.bravidor.www.nggf.di.module.FragmentModule;
import cn.bravidor.www.nggf.presenter.fragment.DataPresenter;
import cn.bravidor.www.nggf.presenter.fragment.HangQingPresenter;
import cn.bravidor.www.nggf.presenter.fragment.HotNewsPresent;
import cn.bravidor.www.nggf.presenter.fragment.InformationPresent;
import cn.bravidor.www.nggf.presenter.fragment.PuShiPresenter;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.FirstMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMyDataFragment;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of the database helper; it is set once from the Builder and read on every DataPresenter
   * build.
   */
  private AppComponent appComponent;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new DataPresenter on each call around the shared GreenDaoHelper; a null helper from
   * AppComponent becomes a NullPointerException carrying the message below.
   */
  private DataPresenter getDataPresenter() {
    return new DataPresenter(Preconditions.checkNotNull(
        appComponent.getDbHelper(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Nothing else is stored and no providers are built, so no state carries over between
    // injections.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DataMainFragment fragment) {
    injectDataMainFragment(fragment);
  }


  @Override
  public void inject(PsFragment fragment) {
    injectPsFragment(fragment);
    
  }

  @Override
  public void inject(InformationFragment fragment) {
    injectInformationFragment(fragment);
    
  }

  @Override
  public void inject(HangQingChooseFragment fragment) {
    injectHangQingChooseFragment(fragment);
    
  }

  @Override
  public void inject(HotNewListFragment fragment) {
    injectHotNewListFragment(fragment);
    
  }

  @Override
  public void inject(SearchMyDataFragment fragment) {
    injectSearchMyDataFragment(fragment);
    
  }

  @Override
  public void inject(FirstMenuFragment fragment) {
    injectFirstMenuFragment(fragment);
    
  }

  private DataMainFragment injectDataMainFragment(DataMainFragment instance) {
    // DataMainFragment and SearchMyDataFragment both use DataPresenter, each with its own
    // instance.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, getDataPresenter());
    return instance;
  }

  private PsFragment injectPsFragment(PsFragment instance) {
    // PuShiPresenter has no constructor dependencies, so it is created with new and never touches
    // AppComponent.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, new PuShiPresenter());
    return instance;
  }

  private InformationFragment injectInformationFragment(InformationFragment instance) {
    RxBaseFragment_MembersInjector.injectMPresenter(instance, new InformationPresent());
    return instance;
  }

  private HangQingChooseFragment injectHangQingChooseFragment(HangQingChooseFragment instance) {
    RxBaseFragment_MembersInjector.injectMPresenter(instance, new HangQingPresenter());
    return instance;
  }

  private HotNewListFragment injectHotNewListFragment(HotNewListFragment instance) {
    RxBaseFragment_MembersInjector.injectMPresenter(instance, new HotNewsPresent());
    return instance;
  }

  private SearchMyDataFragment injectSearchMyDataFragment(SearchMyDataFragment instance) {
    RxBaseFragment_MembersInjector.injectMPresenter(instance, getDataPresenter());
    return instance;
  }

  private FirstMenuFragment injectFirstMenuFragment(FirstMenuFragment instance) {
    // FirstMenuFragment reuses HotNewsPresent, the same presenter type as HotNewListFragment, but
    // as a separate instance.
    RxBaseFragment_MembersInjector.injectMPresenter(instance, new HotNewsPresent());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // AppComponent is the only required input; build() fails with an IllegalStateException if
      // appComponent() was not called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Stores the parent component; a null argument throws a NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

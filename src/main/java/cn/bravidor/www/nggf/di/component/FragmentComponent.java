/*
 * Declares the fragment-level injector, which depends on AppComponent for shared objects and
 * offers one inject overload per fragment type; a fragment type not listed here cannot have its
 * presenter set through it.
 */
package cn.bravidor.www.nggf.di.component;

import cn.bravidor.www.nggf.di.module.FragmentModule;
import cn.bravidor.www.nggf.di.scope.ActivityScope;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.FirstMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMyDataFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
@ActivityScope
public interface FragmentComponent {
    void inject(DataMainFragment fragment);
    void inject(PsFragment fragment);
    void inject(InformationFragment fragment);
    void inject(HangQingChooseFragment fragment);
    void inject(HotNewListFragment fragment);
    void inject(SearchMyDataFragment fragment);
    void inject(FirstMenuFragment fragment);
}

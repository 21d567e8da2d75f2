/*
 * Dagger factory that builds InformationPresent through its no-argument constructor.
 */
package cn.bravidor.www.nggf.presenter.fragment;

import dagger.internal.Factory;

public final class InformationPresent_Factory implements Factory<InformationPresent> {
  /**
   * The factory holds no state, so create() returns one shared instance, while each get() still
   * makes a new presenter.
   */
  private static final InformationPresent_Factory INSTANCE = new InformationPresent_Factory();

  @Override
  public InformationPresent get() {  
    return provideInstance();
  }

  public static InformationPresent provideInstance() {  
    return new InformationPresent();
  }

  public static InformationPresent_Factory create() {  
    return INSTANCE;
  }

  public static InformationPresent newInformationPresent() {  
    return new InformationPresent();
  }
}

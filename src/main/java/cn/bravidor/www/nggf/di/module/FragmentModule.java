/*
 * Empty Dagger module; it declares no bindings for fragment-level components.
 */
package cn.bravidor.www.nggf.di.module;

import dagger.Module;

@Module
public class FragmentModule {

}

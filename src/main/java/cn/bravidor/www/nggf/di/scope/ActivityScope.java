/*
 * Runtime-retained javax.inject scope annotation for marking scoped bindings and the component
 * holding them.
 */
package cn.bravidor.www.nggf.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

/*
 * Runtime-retained javax.inject qualifier that keeps bindings marked with it apart from unmarked
 * same-typed ones.
 */
package cn.bravidor.www.nggf.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface DbRead {
}

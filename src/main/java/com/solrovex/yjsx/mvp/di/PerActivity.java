/*
 * Dagger scope; ActivityComponent carries it, caching marked bindings per component instance.
 */
package com.solrovex.yjsx.mvp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

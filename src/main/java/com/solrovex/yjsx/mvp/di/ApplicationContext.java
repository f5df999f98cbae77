/*
 * Runtime qualifier; ApplicationComponent tags its exposed Context provision with it.
 */
package com.solrovex.yjsx.mvp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}

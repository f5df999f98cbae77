/*
 * Runtime-retained qualifier that lets Dagger keep same-typed bindings apart.
 */
package com.solrovex.yjsx.mvp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}

/*
 * Runtime-retained Dagger qualifier that separates one binding from same-typed others.
 */
package com.solrovex.yjsx.mvp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}

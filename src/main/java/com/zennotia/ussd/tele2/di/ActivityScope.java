/*
 * Injection scope: a binding marked with it has one instance per component that carries it.
 */
package com.zennotia.ussd.tele2.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

/*
 * Implemented by host activities that expose their injection component to child fragments.
 */
package com.zennotia.ussd.tele2.di;

public interface IHasComponent<T> {
    T getComponent();
}

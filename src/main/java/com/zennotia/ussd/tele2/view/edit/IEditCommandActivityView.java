/*
 * Marker interface with no methods, implemented by EditCommandActivity.
 */
package com.zennotia.ussd.tele2.view.edit;

public interface IEditCommandActivityView {
}

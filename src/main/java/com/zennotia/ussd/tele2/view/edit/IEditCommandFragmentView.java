/*
 * Callbacks a presenter uses to drive the command edit form.
 */
package com.zennotia.ussd.tele2.view.edit;

public interface IEditCommandFragmentView {

    void onFinish();

    void onPayCheckedChanged(boolean isChecked);

    void setDataToView(int isPay, String desc, String body);
}

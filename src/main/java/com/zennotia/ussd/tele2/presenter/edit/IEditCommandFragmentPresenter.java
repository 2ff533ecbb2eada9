package com.zennotia.ussd.tele2.presenter.edit;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.view.edit.IEditCommandFragmentView;

public interface IEditCommandFragmentPresenter extends BaseFragmentPresenter<IEditCommandFragmentView> {

    /**
     * A negative commandId creates a command; otherwise the command with that id is updated.
     */
    void onClickOkButton(int pay, String desc, String body, int categoryId, long commandId);

    void onClickCancelButton();

    void onPayCheckedChanged(boolean isChecked);

    void onResume(long commandId);
}

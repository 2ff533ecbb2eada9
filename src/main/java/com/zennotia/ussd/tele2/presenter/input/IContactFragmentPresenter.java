/*
 * Declares the contact-screen presenter, which is bound to its view through the base fragment
 * presenter, receives a chosen contact's phone and name, and is told about resume with a Context.
 */
package com.zennotia.ussd.tele2.presenter.input;

import android.content.Context;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.view.input.fragments.IContactFragmentView;

public interface IContactFragmentPresenter extends BaseFragmentPresenter<IContactFragmentView> {
    void onItemClick(String phone, String name);

    void onResume(Context context);
}

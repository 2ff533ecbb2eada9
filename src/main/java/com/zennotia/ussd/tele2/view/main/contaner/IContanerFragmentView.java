package com.zennotia.ussd.tele2.view.main.contaner;

public interface IContanerFragmentView {

    /**
     * Shows the two pages of the category at this position.
     */
    void refreshPageAdapter(int categoryId);
}

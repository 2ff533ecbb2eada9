/*
 * Lets a dialog fragment fetch its host activity's component; a host not implementing
 * IHasComponent makes the cast throw ClassCastException.
 */
package com.zennotia.ussd.tele2.common.base;

import android.support.v4.app.DialogFragment;

import com.zennotia.ussd.tele2.di.IHasComponent;

public class BaseDialogFragment extends DialogFragment{

    protected <T> T getComponent(Class<T> componentType) {
        return componentType.cast(((IHasComponent<T>) getActivity()).getComponent());
    }

}

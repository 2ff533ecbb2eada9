/*
 * Lets a fragment fetch its host activity's component; a host not implementing IHasComponent makes
 * the cast throw.
 */
package com.zennotia.ussd.tele2.common.base;

import android.support.v4.app.Fragment;

import com.zennotia.ussd.tele2.di.IHasComponent;

public class BaseFragment extends Fragment {

    protected <T> T getComponent(Class<T> componentType) {
        return componentType.cast(((IHasComponent<T>) getActivity()).getComponent());
    }

}

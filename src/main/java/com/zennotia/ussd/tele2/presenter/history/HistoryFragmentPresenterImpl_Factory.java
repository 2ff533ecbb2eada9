/*
 * Creates HistoryFragmentPresenterImpl by calling its no-argument constructor and then running the
 * stored MembersInjector on the new object. This way, members injected that way are set before the
 * instance is returned.
 */
package com.zennotia.ussd.tele2.presenter.history;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryFragmentPresenterImpl_Factory implements Factory<HistoryFragmentPresenterImpl> {
  private final MembersInjector<HistoryFragmentPresenterImpl> membersInjector;

  public HistoryFragmentPresenterImpl_Factory(MembersInjector<HistoryFragmentPresenterImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HistoryFragmentPresenterImpl get() {  
    HistoryFragmentPresenterImpl instance = new HistoryFragmentPresenterImpl();
    // This must follow construction; returning earlier would hand out an instance with unset
    // injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HistoryFragmentPresenterImpl> create(MembersInjector<HistoryFragmentPresenterImpl> membersInjector) {   
    return new HistoryFragmentPresenterImpl_Factory(membersInjector);
  }
}

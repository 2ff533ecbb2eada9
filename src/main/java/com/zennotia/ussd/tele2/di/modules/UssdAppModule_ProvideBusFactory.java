/*
 * Lets a component obtain the Bus from UssdAppModule. get() calls provideBus and rejects a null
 * result with a NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

/**
 * Unscoped; DaggerUssdAppComponent wraps it in a ScopedProvider so one Bus is shared.
 */
public final class UssdAppModule_ProvideBusFactory implements Factory<Bus> {
  private final UssdAppModule module;

  public UssdAppModule_ProvideBusFactory(UssdAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // Called directly, this returns a new Bus each time, since provideBus constructs one on every
    // call.
    Bus provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(UssdAppModule module) {
    return new UssdAppModule_ProvideBusFactory(module);
  }
}

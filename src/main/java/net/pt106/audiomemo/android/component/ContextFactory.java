/*
 * Dagger factory for the application Context. Each get call fetches the MainApplication from its
 * provider and passes it to the static provideContext, which calls AppModule.provideContext and
 * rejects a null result with the non-@Nullable message. The constructor and create only store the
 * module and the provider.
 */
package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.audiomemo.android.MainApplication;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<MainApplication> applicationProvider;

  public ContextFactory(AppModule module, javax.inject.Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider lookup and the module call are made again on every get, since nothing is cached
    // here.
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      javax.inject.Provider<MainApplication> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, MainApplication application) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

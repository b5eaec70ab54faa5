package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.audiomemo.android.MainApplication;

public final class ContextFactory implements f.a.c_2<Context> {
  private final AppModule module;

  private final i.a.a<MainApplication> applicationProvider;

  public ContextFactory(AppModule module, i.a.a<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the application anew on each call; nothing is cached here.
   */
  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      i.a.a<MainApplication> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * Static helper usable without a factory; the message marks a null context as not allowed.
   */
  public static Context provideContext(AppModule instance, MainApplication application) {
    return f.a.f_2.c(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

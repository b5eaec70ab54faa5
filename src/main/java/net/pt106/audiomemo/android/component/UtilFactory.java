/*
 * Dagger factory for CommonUtil whose get pulls a Context from the injected provider and passes
 * it, with the stored AppModule, to the static provideUtil. That method returns the module's
 * provideUtil result, failing with the non-@Nullable message on null, and each get repeats the
 * whole lookup.
 */
package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.android.commonmodule.util.CommonUtil;

public final class UtilFactory implements dagger.internal.Factory<CommonUtil> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public UtilFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CommonUtil get() {
        return provideUtil(module, contextProvider.get());
    }

    public static UtilFactory create(AppModule module,
                                     javax.inject.Provider<Context> contextProvider) {
        return new UtilFactory(module, contextProvider);
    }

    public static CommonUtil provideUtil(AppModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideUtil(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

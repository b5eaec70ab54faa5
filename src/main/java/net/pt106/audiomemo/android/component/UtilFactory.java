package net.pt106.audiomemo.android.component;

import android.content.Context;

import net.pt106.android.commonmodule.util.CommonUtil;

public final class UtilFactory implements f.a.c_2<CommonUtil> {
    private final AppModule module;

    private final i.a.a<Context> contextProvider;

    public UtilFactory(AppModule module, i.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Fetches the context from the provider on each call, then delegates to provideUtil.
     */
    @Override
    public CommonUtil get() {
        return provideUtil(module, contextProvider.get());
    }

    public static UtilFactory create(AppModule module,
                                     i.a.a<Context> contextProvider) {
        return new UtilFactory(module, contextProvider);
    }

    /**
     * The message passed alongside marks a null CommonUtil as not allowed.
     */
    public static CommonUtil provideUtil(AppModule instance, Context context) {
        return f.a.f_2.c(instance.provideUtil(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

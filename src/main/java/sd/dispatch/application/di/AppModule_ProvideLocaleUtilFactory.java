/*
 * Dagger factory that builds a LocaleUtil from the graph's Context via
 * AppModule.provideLocaleUtil.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import sd.dispatch.application.utils.LocaleUtil;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideLocaleUtilFactory implements Factory<LocaleUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocaleUtilFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleUtil get() {
    // Context comes from its provider on each call; the singleton wrapper in DaggerAppComponent
    // keeps this to one LocaleUtil, which both Session and the HTTP client share.
    return provideLocaleUtil(module, contextProvider.get());
  }

  public static AppModule_ProvideLocaleUtilFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocaleUtilFactory(module, contextProvider);
  }

  public static LocaleUtil provideLocaleUtil(AppModule instance, Context context) {
    // Fails fast with this message on a null result.
    return Preconditions.checkNotNull(instance.provideLocaleUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

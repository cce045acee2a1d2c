/*
 * Dagger factory that builds the Session from PreferenceUtil and LocaleUtil through
 * AppModule.provideSession, which also makes the LocalDispatchesManager the Session keeps.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.application.utils.PreferenceUtil;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideSessionFactory implements Factory<Session> {
  private final AppModule module;

  // No provider for LocalDispatchesManager exists; it is created inside the module method.
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<LocaleUtil> localeUtilProvider;

  public AppModule_ProvideSessionFactory(AppModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<LocaleUtil> localeUtilProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.localeUtilProvider = localeUtilProvider;
  }

  @Override
  public Session get() {
    // Both providers are singletons in the component, so the Session shares its PreferenceUtil and
    // LocaleUtil with every other binding that uses them.
    return provideSession(module, preferenceUtilProvider.get(), localeUtilProvider.get());
  }

  public static AppModule_ProvideSessionFactory create(AppModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<LocaleUtil> localeUtilProvider) {
    return new AppModule_ProvideSessionFactory(module, preferenceUtilProvider, localeUtilProvider);
  }

  public static Session provideSession(AppModule instance, PreferenceUtil preferenceUtil, LocaleUtil localeUtil) {
    // Throws with the quoted message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSession(preferenceUtil, localeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}

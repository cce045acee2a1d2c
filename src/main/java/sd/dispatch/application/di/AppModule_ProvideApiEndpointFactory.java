/*
 * Dagger factory that builds the ApiEndpoint by pulling a Context and PreferenceUtil from their
 * providers and calling AppModule.provideApiEndpoint.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.data.commons.ApiEndpoint;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideApiEndpointFactory implements Factory<ApiEndpoint> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public AppModule_ProvideApiEndpointFactory(AppModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public ApiEndpoint get() {
    // Dependencies are fetched on each get; DaggerAppComponent wraps this factory so it runs only
    // once.
    return provideApiEndpoint(module, contextProvider.get(), preferenceUtilProvider.get());
  }

  // Static creator used by DaggerAppComponent while wiring providers.
  public static AppModule_ProvideApiEndpointFactory create(AppModule module, Provider<Context> contextProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new AppModule_ProvideApiEndpointFactory(module, contextProvider, preferenceUtilProvider);
  }

  public static ApiEndpoint provideApiEndpoint(AppModule instance, Context context, PreferenceUtil preferenceUtil) {
    // A null from the module method throws here with this message rather than entering the graph.
    return Preconditions.checkNotNull(instance.provideApiEndpoint(context, preferenceUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}

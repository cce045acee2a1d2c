/*
 * Dagger factory that builds the PreferenceUtil from the graph's Context via
 * AppModule.providePreferenceUtil.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import sd.dispatch.application.utils.PreferenceUtil;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidePreferenceUtilFactory implements Factory<PreferenceUtil> {
  private final AppModule module;

  // Read only inside get, so the Context is not requested until a PreferenceUtil is.
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceUtilFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    // Under the component's DoubleCheck wrapper this runs once, so Session, LocalDispatchesManager
    // and the URL lookups all share one PreferenceUtil.
    return providePreferenceUtil(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceUtilFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceUtilFactory(module, contextProvider);
  }

  public static PreferenceUtil providePreferenceUtil(AppModule instance, Context context) {
    // A null from the module throws with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providePreferenceUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for Realm; the component uses it unwrapped, so each get reaches
 * AppModule.provideRealm and opens another default instance.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.realm.Realm;

import android.content.Context;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRealmFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    // Context is fetched each time, though its own provider returns one Application.
    return provideRealm(module, contextProvider.get());
  }

  public static AppModule_ProvideRealmFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRealmFactory(module, contextProvider);
  }

  public static Realm provideRealm(AppModule instance, Context context) {
    // Null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideRealm(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

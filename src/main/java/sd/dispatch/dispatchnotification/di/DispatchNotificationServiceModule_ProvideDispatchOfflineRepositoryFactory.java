/*
 * Dagger factory for the PendingDispatchLocalRepository binding, backed by the module's
 * provideDispatchOfflineRepository. Each get pulls a Realm from its provider and hands it to the
 * static helper, which calls the module and rejects a null result.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.realm.Realm;

import sd.dispatch.domain.pendingdispatch.PendingDispatchLocalRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchNotificationServiceModule_ProvideDispatchOfflineRepositoryFactory implements Factory<PendingDispatchLocalRepository> {
  private final DispatchNotificationServiceModule module;

  private final Provider<Realm> realmProvider;

  public DispatchNotificationServiceModule_ProvideDispatchOfflineRepositoryFactory(DispatchNotificationServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public PendingDispatchLocalRepository get() {
    // Realm is obtained at call time, not at construction, so creating the factory does not
    // request a Realm.
    return provideDispatchOfflineRepository(module, realmProvider.get());
  }

  public static DispatchNotificationServiceModule_ProvideDispatchOfflineRepositoryFactory create(DispatchNotificationServiceModule module, Provider<Realm> realmProvider) {
    return new DispatchNotificationServiceModule_ProvideDispatchOfflineRepositoryFactory(module, realmProvider);
  }

  public static PendingDispatchLocalRepository provideDispatchOfflineRepository(DispatchNotificationServiceModule instance, Realm realm) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDispatchOfflineRepository(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}

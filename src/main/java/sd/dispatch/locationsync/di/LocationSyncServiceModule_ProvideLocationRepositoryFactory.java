/*
 * Wraps a Realm from its provider into the offline location repository through
 * LocationSyncServiceModule.provideLocationRepository, which returns a DispatchLocationDbImpl.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.realm.Realm;

import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_ProvideLocationRepositoryFactory implements Factory<DispatchLocationOfflineRepository> {
  private final LocationSyncServiceModule module;

  // A Realm is drawn on each get call; its lifetime and thread confinement follow the provider
  // that supplies it.
  private final Provider<Realm> realmProvider;

  public LocationSyncServiceModule_ProvideLocationRepositoryFactory(LocationSyncServiceModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public DispatchLocationOfflineRepository get() {
    // Each call yields a new DispatchLocationDbImpl around whatever Realm the provider returned.
    return provideLocationRepository(module, realmProvider.get());
  }

  public static LocationSyncServiceModule_ProvideLocationRepositoryFactory create(LocationSyncServiceModule module, Provider<Realm> realmProvider) {
    return new LocationSyncServiceModule_ProvideLocationRepositoryFactory(module, realmProvider);
  }

  public static DispatchLocationOfflineRepository provideLocationRepository(LocationSyncServiceModule instance, Realm realm) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationRepository(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DeleteLocationsFromDbByDispatchIdUseCase instances. get draws the offline repository
 * from its provider and hands it, with the held module, to the static provide method. That method
 * forwards to LocationSyncServiceModule and null-checks the answer.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatchlocation.DeleteLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_ProvideDeleteLocationsFromDbByDispatchIdUseCaseFactory implements Factory<DeleteLocationsFromDbByDispatchIdUseCase> {
  private final LocationSyncServiceModule module;

  // Source of the Realm-backed store that the deleter removes locations from.
  private final Provider<DispatchLocationOfflineRepository> repositoryProvider;

  public LocationSyncServiceModule_ProvideDeleteLocationsFromDbByDispatchIdUseCaseFactory(LocationSyncServiceModule module, Provider<DispatchLocationOfflineRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLocationsFromDbByDispatchIdUseCase get() {
    // Each call constructs a fresh use case through the module, since the module method uses new;
    // any sharing depends on the caller.
    return provideDeleteLocationsFromDbByDispatchIdUseCase(module, repositoryProvider.get());
  }

  public static LocationSyncServiceModule_ProvideDeleteLocationsFromDbByDispatchIdUseCaseFactory create(LocationSyncServiceModule module, Provider<DispatchLocationOfflineRepository> repositoryProvider) {
    return new LocationSyncServiceModule_ProvideDeleteLocationsFromDbByDispatchIdUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteLocationsFromDbByDispatchIdUseCase provideDeleteLocationsFromDbByDispatchIdUseCase(LocationSyncServiceModule instance, DispatchLocationOfflineRepository repository) {
    // Rejects a null from the module with a NullPointerException carrying this message, so the
    // service never gets a null deleter.
    return Preconditions.checkNotNull(instance.provideDeleteLocationsFromDbByDispatchIdUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

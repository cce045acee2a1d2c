/*
 * Creates a GetAllDispatchesLocationsUseCase by fetching the offline location repository from its
 * provider and passing it to LocationSyncServiceModule.getAllDispatchesLocationsUseCase.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;
import sd.dispatch.domain.dispatchlocation.GetAllDispatchesLocationsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_GetAllDispatchesLocationsUseCaseFactory implements Factory<GetAllDispatchesLocationsUseCase> {
  private final LocationSyncServiceModule module;

  // Queried on every get; this factory itself keeps no repository instance.
  private final Provider<DispatchLocationOfflineRepository> repositoryProvider;

  public LocationSyncServiceModule_GetAllDispatchesLocationsUseCaseFactory(LocationSyncServiceModule module, Provider<DispatchLocationOfflineRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllDispatchesLocationsUseCase get() {
    // The module method is invoked on each call and uses new, so each get builds a fresh use case
    // unless a caller caches it.
    return getAllDispatchesLocationsUseCase(module, repositoryProvider.get());
  }

  public static LocationSyncServiceModule_GetAllDispatchesLocationsUseCaseFactory create(LocationSyncServiceModule module, Provider<DispatchLocationOfflineRepository> repositoryProvider) {
    return new LocationSyncServiceModule_GetAllDispatchesLocationsUseCaseFactory(module, repositoryProvider);
  }

  public static GetAllDispatchesLocationsUseCase getAllDispatchesLocationsUseCase(LocationSyncServiceModule instance, DispatchLocationOfflineRepository repository) {
    // The static form takes a ready module and repository; a null result raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.getAllDispatchesLocationsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

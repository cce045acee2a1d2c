/*
 * Supplies PostDispatchLocationsUseCase, the step that posts a dispatch's locations. It passes the
 * network-backed DispatchLocationRepository from its provider to
 * LocationSyncServiceModule.providePostDispatchLocationsUseCase.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatchlocation.DispatchLocationRepository;
import sd.dispatch.domain.dispatchlocation.PostDispatchLocationsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_ProvidePostDispatchLocationsUseCaseFactory implements Factory<PostDispatchLocationsUseCase> {
  private final LocationSyncServiceModule module;

  // Yields the API repository, not the offline one, because posting needs the network side.
  private final Provider<DispatchLocationRepository> repositoryProvider;

  public LocationSyncServiceModule_ProvidePostDispatchLocationsUseCaseFactory(LocationSyncServiceModule module, Provider<DispatchLocationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostDispatchLocationsUseCase get() {
    // The repository is fetched and a new use case built on each call; no caching happens here.
    return providePostDispatchLocationsUseCase(module, repositoryProvider.get());
  }

  public static LocationSyncServiceModule_ProvidePostDispatchLocationsUseCaseFactory create(LocationSyncServiceModule module, Provider<DispatchLocationRepository> repositoryProvider) {
    return new LocationSyncServiceModule_ProvidePostDispatchLocationsUseCaseFactory(module, repositoryProvider);
  }

  public static PostDispatchLocationsUseCase providePostDispatchLocationsUseCase(LocationSyncServiceModule instance, DispatchLocationRepository repository) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePostDispatchLocationsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

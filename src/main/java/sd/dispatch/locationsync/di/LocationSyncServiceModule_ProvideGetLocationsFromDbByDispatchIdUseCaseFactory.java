/*
 * Supplies GetLocationsFromDbByDispatchIdUseCase, which the sync service uses to read one
 * dispatch's stored locations. It pairs the held module with an offline repository taken from its
 * provider and calls LocationSyncServiceModule.provideGetLocationsFromDbByDispatchIdUseCase.
 */
package sd.dispatch.locationsync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatchlocation.DispatchLocationOfflineRepository;
import sd.dispatch.domain.dispatchlocation.GetLocationsFromDbByDispatchIdUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocationSyncServiceModule_ProvideGetLocationsFromDbByDispatchIdUseCaseFactory implements Factory<GetLocationsFromDbByDispatchIdUseCase> {
  // Module whose provide method does the building; this factory only forwards to it.
  private final LocationSyncServiceModule module;

  // Fetched per get call; the factory stores the provider, never a repository.
  private final Provider<DispatchLocationOfflineRepository> repositoryProvider;

  public LocationSyncServiceModule_ProvideGetLocationsFromDbByDispatchIdUseCaseFactory(LocationSyncServiceModule module, Provider<DispatchLocationOfflineRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocationsFromDbByDispatchIdUseCase get() {
    // Calls the static helper so both entry points share one null check, and a fresh use case
    // results each time.
    return provideGetLocationsFromDbByDispatchIdUseCase(module, repositoryProvider.get());
  }

  public static LocationSyncServiceModule_ProvideGetLocationsFromDbByDispatchIdUseCaseFactory create(LocationSyncServiceModule module, Provider<DispatchLocationOfflineRepository> repositoryProvider) {
    return new LocationSyncServiceModule_ProvideGetLocationsFromDbByDispatchIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetLocationsFromDbByDispatchIdUseCase provideGetLocationsFromDbByDispatchIdUseCase(LocationSyncServiceModule instance, DispatchLocationOfflineRepository repository) {
    // Throws NullPointerException with the message when the module gives back null.
    return Preconditions.checkNotNull(instance.provideGetLocationsFromDbByDispatchIdUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

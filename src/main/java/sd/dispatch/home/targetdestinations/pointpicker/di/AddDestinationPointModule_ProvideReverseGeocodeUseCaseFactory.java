/*
 * Supplies ReverseGeocodeUseCase instances by taking a MapRepository from its provider and passing
 * it to the module's provideReverseGeocodeUseCase. get forwards to the static helper, which throws
 * NullPointerException with the given message if the module returns null.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.map.MapRepository;
import sd.dispatch.domain.map.ReverseGeocodeUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationPointModule_ProvideReverseGeocodeUseCaseFactory implements Factory<ReverseGeocodeUseCase> {
  private final AddDestinationPointModule module;

  private final Provider<MapRepository> mapRepositoryProvider;

  public AddDestinationPointModule_ProvideReverseGeocodeUseCaseFactory(AddDestinationPointModule module, Provider<MapRepository> mapRepositoryProvider) {
    this.module = module;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public ReverseGeocodeUseCase get() {
    // The repository and use case are obtained again on each get. Reuse within one activity comes
    // from the component's @PerActivity scope, not from this class.
    return provideReverseGeocodeUseCase(module, mapRepositoryProvider.get());
  }

  public static AddDestinationPointModule_ProvideReverseGeocodeUseCaseFactory create(AddDestinationPointModule module, Provider<MapRepository> mapRepositoryProvider) {
    return new AddDestinationPointModule_ProvideReverseGeocodeUseCaseFactory(module, mapRepositoryProvider);
  }

  public static ReverseGeocodeUseCase provideReverseGeocodeUseCase(AddDestinationPointModule instance, MapRepository mapRepository) {
    return Preconditions.checkNotNull(instance.provideReverseGeocodeUseCase(mapRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the GetCarTypesUseCase used by the order channels screen: get fetches a
 * repository from its provider and calls OrdersChannelsModule.provideGetCarTypesUseCase through
 * the static helper. Nothing is cached here, so each get yields a new use case. A null from the
 * module method is rejected with a NullPointerException and a fixed message.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.cartypes.CarTypesRepository;
import sd.dispatch.domain.cartypes.GetCarTypesUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrdersChannelsModule_ProvideGetCarTypesUseCaseFactory implements Factory<GetCarTypesUseCase> {
  private final OrdersChannelsModule module;

  private final Provider<CarTypesRepository> carTypesRepositoryProvider;

  public OrdersChannelsModule_ProvideGetCarTypesUseCaseFactory(OrdersChannelsModule module, Provider<CarTypesRepository> carTypesRepositoryProvider) {
    this.module = module;
    this.carTypesRepositoryProvider = carTypesRepositoryProvider;
  }

  @Override
  public GetCarTypesUseCase get() {
    return provideGetCarTypesUseCase(module, carTypesRepositoryProvider.get());
  }

  // Only records the module and provider; resolution waits for get.
  public static OrdersChannelsModule_ProvideGetCarTypesUseCaseFactory create(OrdersChannelsModule module, Provider<CarTypesRepository> carTypesRepositoryProvider) {
    return new OrdersChannelsModule_ProvideGetCarTypesUseCaseFactory(module, carTypesRepositoryProvider);
  }

  // Usable directly with a repository that already exists.
  public static GetCarTypesUseCase provideGetCarTypesUseCase(OrdersChannelsModule instance, CarTypesRepository carTypesRepository) {
    return Preconditions.checkNotNull(instance.provideGetCarTypesUseCase(carTypesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

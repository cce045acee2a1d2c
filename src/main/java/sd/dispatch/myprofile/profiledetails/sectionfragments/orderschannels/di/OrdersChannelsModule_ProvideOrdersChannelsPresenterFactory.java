/*
 * Dagger factory that builds OrdersChannelsPresenter by resolving a GetCarTypesUseCase from its
 * provider and passing it to OrdersChannelsModule.provideOrdersChannelsPresenter. Because nothing
 * is stored after building, each get call returns a new presenter unless the component caches it.
 * The static helper converts a null return from the module into a NullPointerException with a
 * fixed message.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.cartypes.GetCarTypesUseCase;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsPresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrdersChannelsModule_ProvideOrdersChannelsPresenterFactory implements Factory<OrdersChannelsPresenter> {
  private final OrdersChannelsModule module;

  private final Provider<GetCarTypesUseCase> getCarTypesUseCaseProvider;

  public OrdersChannelsModule_ProvideOrdersChannelsPresenterFactory(OrdersChannelsModule module, Provider<GetCarTypesUseCase> getCarTypesUseCaseProvider) {
    this.module = module;
    this.getCarTypesUseCaseProvider = getCarTypesUseCaseProvider;
  }

  @Override
  public OrdersChannelsPresenter get() {
    return provideOrdersChannelsPresenter(module, getCarTypesUseCaseProvider.get());
  }

  // Saves the arguments only; the use case is not built until get.
  public static OrdersChannelsModule_ProvideOrdersChannelsPresenterFactory create(OrdersChannelsModule module, Provider<GetCarTypesUseCase> getCarTypesUseCaseProvider) {
    return new OrdersChannelsModule_ProvideOrdersChannelsPresenterFactory(module, getCarTypesUseCaseProvider);
  }

  // Callable directly by code that already holds the use case.
  public static OrdersChannelsPresenter provideOrdersChannelsPresenter(OrdersChannelsModule instance, GetCarTypesUseCase getCarTypesUseCase) {
    return Preconditions.checkNotNull(instance.provideOrdersChannelsPresenter(getCarTypesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

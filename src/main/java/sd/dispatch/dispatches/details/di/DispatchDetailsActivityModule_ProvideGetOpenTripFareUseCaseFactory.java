/*
 * Builds the GetOpenTripFareUseCase by passing a DispatchRepository to the module's provider
 * method. get() resolves the repository on each call and calls the static
 * provideGetOpenTripFareUseCase. That method rejects a null result.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.GetOpenTripFareUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideGetOpenTripFareUseCaseFactory implements Factory<GetOpenTripFareUseCase> {
  private final DispatchDetailsActivityModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchDetailsActivityModule_ProvideGetOpenTripFareUseCaseFactory(DispatchDetailsActivityModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public GetOpenTripFareUseCase get() {
    // The repository comes from its provider at call time, so the binding's scope decides sharing.
    return provideGetOpenTripFareUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideGetOpenTripFareUseCaseFactory create(DispatchDetailsActivityModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchDetailsActivityModule_ProvideGetOpenTripFareUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static GetOpenTripFareUseCase provideGetOpenTripFareUseCase(DispatchDetailsActivityModule instance, DispatchRepository dispatchRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetOpenTripFareUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

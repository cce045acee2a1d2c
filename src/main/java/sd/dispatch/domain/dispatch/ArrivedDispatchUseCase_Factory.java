package sd.dispatch.domain.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ArrivedDispatchUseCase through its @Inject constructor. This factory does not cache anything;
 * reuse comes only from a DoubleCheck wrapper applied in a component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArrivedDispatchUseCase_Factory implements Factory<ArrivedDispatchUseCase> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public ArrivedDispatchUseCase_Factory(Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public ArrivedDispatchUseCase get() {
    return newInstance(dispatchRepositoryProvider.get());
  }

  public static ArrivedDispatchUseCase_Factory create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new ArrivedDispatchUseCase_Factory(dispatchRepositoryProvider);
  }

  public static ArrivedDispatchUseCase newInstance(DispatchRepository dispatchRepository) {
    return new ArrivedDispatchUseCase(dispatchRepository);
  }
}

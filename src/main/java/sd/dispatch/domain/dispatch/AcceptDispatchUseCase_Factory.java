package sd.dispatch.domain.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AcceptDispatchUseCase through its @Inject constructor. This factory does not cache anything;
 * reuse comes only from a DoubleCheck wrapper applied in a component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AcceptDispatchUseCase_Factory implements Factory<AcceptDispatchUseCase> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public AcceptDispatchUseCase_Factory(Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public AcceptDispatchUseCase get() {
    return newInstance(dispatchRepositoryProvider.get());
  }

  public static AcceptDispatchUseCase_Factory create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new AcceptDispatchUseCase_Factory(dispatchRepositoryProvider);
  }

  public static AcceptDispatchUseCase newInstance(DispatchRepository dispatchRepository) {
    return new AcceptDispatchUseCase(dispatchRepository);
  }
}

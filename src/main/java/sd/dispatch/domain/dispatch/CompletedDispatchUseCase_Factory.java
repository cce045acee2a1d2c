package sd.dispatch.domain.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompletedDispatchUseCase through its @Inject constructor. This factory does not cache anything;
 * reuse comes only from a DoubleCheck wrapper applied in a component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CompletedDispatchUseCase_Factory implements Factory<CompletedDispatchUseCase> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public CompletedDispatchUseCase_Factory(Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public CompletedDispatchUseCase get() {
    return newInstance(dispatchRepositoryProvider.get());
  }

  public static CompletedDispatchUseCase_Factory create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new CompletedDispatchUseCase_Factory(dispatchRepositoryProvider);
  }

  public static CompletedDispatchUseCase newInstance(DispatchRepository dispatchRepository) {
    return new CompletedDispatchUseCase(dispatchRepository);
  }
}

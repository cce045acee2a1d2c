package sd.dispatch.domain.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RejectDispatchUseCase through its @Inject constructor. This factory does not cache anything;
 * reuse comes only from a DoubleCheck wrapper applied in a component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RejectDispatchUseCase_Factory implements Factory<RejectDispatchUseCase> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public RejectDispatchUseCase_Factory(Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public RejectDispatchUseCase get() {
    return newInstance(dispatchRepositoryProvider.get());
  }

  public static RejectDispatchUseCase_Factory create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new RejectDispatchUseCase_Factory(dispatchRepositoryProvider);
  }

  public static RejectDispatchUseCase newInstance(DispatchRepository dispatchRepository) {
    return new RejectDispatchUseCase(dispatchRepository);
  }
}

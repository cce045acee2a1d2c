package sd.dispatch.domain.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PickedupDispatchUseCase through its @Inject constructor. This factory does not cache anything;
 * reuse comes only from a DoubleCheck wrapper applied in a component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PickedupDispatchUseCase_Factory implements Factory<PickedupDispatchUseCase> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public PickedupDispatchUseCase_Factory(Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public PickedupDispatchUseCase get() {
    return newInstance(dispatchRepositoryProvider.get());
  }

  public static PickedupDispatchUseCase_Factory create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new PickedupDispatchUseCase_Factory(dispatchRepositoryProvider);
  }

  public static PickedupDispatchUseCase newInstance(DispatchRepository dispatchRepository) {
    return new PickedupDispatchUseCase(dispatchRepository);
  }
}

package sd.dispatch.domain.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ViewDispatchUseCase through its @Inject constructor. This factory does not cache anything;
 * reuse comes only from a DoubleCheck wrapper applied in a component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewDispatchUseCase_Factory implements Factory<ViewDispatchUseCase> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public ViewDispatchUseCase_Factory(Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public ViewDispatchUseCase get() {
    return newInstance(dispatchRepositoryProvider.get());
  }

  public static ViewDispatchUseCase_Factory create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new ViewDispatchUseCase_Factory(dispatchRepositoryProvider);
  }

  public static ViewDispatchUseCase newInstance(DispatchRepository dispatchRepository) {
    return new ViewDispatchUseCase(dispatchRepository);
  }
}

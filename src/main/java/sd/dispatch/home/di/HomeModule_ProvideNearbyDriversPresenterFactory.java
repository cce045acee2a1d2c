/*
 * Produces a HomePresenter by reading one value from each of six providers and passing those
 * values, with the module, to HomeModule.provideNearbyDriversPresenter. The factory keeps no
 * instance of its own. Each get resolves all six providers again and asks the module again, so any
 * reuse of the presenter comes from whoever wraps this factory, as DaggerHomeComponent does with
 * DoubleCheck. The constructor and create only store references, and no provider is touched until
 * get runs.
 */
package sd.dispatch.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.domain.areas.GetNearbyAreasUseCase;
import sd.dispatch.domain.drivers.GetNearbyDriversUseCase;
import sd.dispatch.domain.targetdestinations.CancelTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.GetActiveTargetDestinationUseCase;
import sd.dispatch.domain.user.UpdateAutoDispatchRangeUseCase;
import sd.dispatch.home.HomePresenter;

public final class HomeModule_ProvideNearbyDriversPresenterFactory implements Factory<HomePresenter> {
  /**
   * The module whose method builds the presenter. The same module object is used for every get, so
   * any state it holds is shared across calls.
   */
  private final HomeModule module;

  private final Provider<GetNearbyDriversUseCase> getNearbyDriversUseCaseProvider;

  private final Provider<GetNearbyAreasUseCase> getNearbyAreasUseCaseProvider;

  private final Provider<UpdateAutoDispatchRangeUseCase> updateAutoDispatchRangeUseCaseProvider;

  private final Provider<GetActiveTargetDestinationUseCase> getActiveTargetDestinationUseCaseProvider;

  private final Provider<CancelTargetDestinationUseCase> cancelTargetDestinationUseCaseProvider;

  private final Provider<Session> sessionProvider;

  public HomeModule_ProvideNearbyDriversPresenterFactory(HomeModule module,
      Provider<GetNearbyDriversUseCase> getNearbyDriversUseCaseProvider,
      Provider<GetNearbyAreasUseCase> getNearbyAreasUseCaseProvider,
      Provider<UpdateAutoDispatchRangeUseCase> updateAutoDispatchRangeUseCaseProvider,
      Provider<GetActiveTargetDestinationUseCase> getActiveTargetDestinationUseCaseProvider,
      Provider<CancelTargetDestinationUseCase> cancelTargetDestinationUseCaseProvider,
      Provider<Session> sessionProvider) {
    // Every provider must be non-null, because get dereferences each one without checking.
    this.module = module;
    this.getNearbyDriversUseCaseProvider = getNearbyDriversUseCaseProvider;
    this.getNearbyAreasUseCaseProvider = getNearbyAreasUseCaseProvider;
    this.updateAutoDispatchRangeUseCaseProvider = updateAutoDispatchRangeUseCaseProvider;
    this.getActiveTargetDestinationUseCaseProvider = getActiveTargetDestinationUseCaseProvider;
    this.cancelTargetDestinationUseCaseProvider = cancelTargetDestinationUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates the arguments left to right. With the cached providers wired in
    // DaggerHomeComponent, the first call builds the nearby drivers chain before the areas chain,
    // and later calls only return instances already stored.
    return provideNearbyDriversPresenter(module, getNearbyDriversUseCaseProvider.get(), getNearbyAreasUseCaseProvider.get(), updateAutoDispatchRangeUseCaseProvider.get(), getActiveTargetDestinationUseCaseProvider.get(), cancelTargetDestinationUseCaseProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry point used by the component, equivalent to calling the constructor with the same
   * arguments.
   */
  public static HomeModule_ProvideNearbyDriversPresenterFactory create(HomeModule module,
      Provider<GetNearbyDriversUseCase> getNearbyDriversUseCaseProvider,
      Provider<GetNearbyAreasUseCase> getNearbyAreasUseCaseProvider,
      Provider<UpdateAutoDispatchRangeUseCase> updateAutoDispatchRangeUseCaseProvider,
      Provider<GetActiveTargetDestinationUseCase> getActiveTargetDestinationUseCaseProvider,
      Provider<CancelTargetDestinationUseCase> cancelTargetDestinationUseCaseProvider,
      Provider<Session> sessionProvider) {
    return new HomeModule_ProvideNearbyDriversPresenterFactory(module, getNearbyDriversUseCaseProvider, getNearbyAreasUseCaseProvider, updateAutoDispatchRangeUseCaseProvider, getActiveTargetDestinationUseCaseProvider, cancelTargetDestinationUseCaseProvider, sessionProvider);
  }

  /**
   * Takes values that are already resolved, so the construction step can run without any Provider.
   * A null result from the module becomes a NullPointerException with the message below, instead
   * of a null presenter reaching a fragment.
   */
  public static HomePresenter provideNearbyDriversPresenter(HomeModule instance,
      GetNearbyDriversUseCase getNearbyDriversUseCase, GetNearbyAreasUseCase getNearbyAreasUseCase,
      UpdateAutoDispatchRangeUseCase updateAutoDispatchRangeUseCase,
      GetActiveTargetDestinationUseCase getActiveTargetDestinationUseCase,
      CancelTargetDestinationUseCase cancelTargetDestinationUseCase, Session session) {
    return Preconditions.checkNotNull(instance.provideNearbyDriversPresenter(getNearbyDriversUseCase, getNearbyAreasUseCase, updateAutoDispatchRangeUseCase, getActiveTargetDestinationUseCase, cancelTargetDestinationUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

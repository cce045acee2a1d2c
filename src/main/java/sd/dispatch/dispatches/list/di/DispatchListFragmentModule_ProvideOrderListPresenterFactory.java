/*
 * Supplies DispatchListPresenter by collecting its five inputs from providers and passing them to
 * the module's provideOrderListPresenter. get pulls the view, the active, completed and pending
 * use cases, and the session, in that order, matching the presenter constructor's parameters. The
 * static method rejects a null result. Nothing is cached here, so each get call yields a new
 * presenter with its own empty CompositeSubscription.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.dispatches.list.DispatchListPresenter;
import sd.dispatch.dispatches.list.DispatchListView;
import sd.dispatch.domain.dispatch.GetActiveDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetCompletedDispatchesUseCase;
import sd.dispatch.domain.dispatch.GetPendingDispatchesUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchListFragmentModule_ProvideOrderListPresenterFactory implements Factory<DispatchListPresenter> {
  private final DispatchListFragmentModule module;

  // Yields the view stored in the module, so every presenter built here reports to that one view.
  private final Provider<DispatchListView> viewProvider;

  private final Provider<GetActiveDispatchesUseCase> getActiveDispatchesUseCaseProvider;

  private final Provider<GetCompletedDispatchesUseCase> getCompletedDispatchesUseCaseProvider;

  private final Provider<GetPendingDispatchesUseCase> getPendingDispatchesUseCaseProvider;

  private final Provider<Session> sessionProvider;

  public DispatchListFragmentModule_ProvideOrderListPresenterFactory(DispatchListFragmentModule module, Provider<DispatchListView> viewProvider, Provider<GetActiveDispatchesUseCase> getActiveDispatchesUseCaseProvider, Provider<GetCompletedDispatchesUseCase> getCompletedDispatchesUseCaseProvider, Provider<GetPendingDispatchesUseCase> getPendingDispatchesUseCaseProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getActiveDispatchesUseCaseProvider = getActiveDispatchesUseCaseProvider;
    this.getCompletedDispatchesUseCaseProvider = getCompletedDispatchesUseCaseProvider;
    this.getPendingDispatchesUseCaseProvider = getPendingDispatchesUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DispatchListPresenter get() {
    // Each provider is asked once per call. The three use-case types differ, so the compiler
    // checks that each one lands in its own parameter slot.
    return provideOrderListPresenter(module, viewProvider.get(), getActiveDispatchesUseCaseProvider.get(), getCompletedDispatchesUseCaseProvider.get(), getPendingDispatchesUseCaseProvider.get(), sessionProvider.get());
  }

  public static DispatchListFragmentModule_ProvideOrderListPresenterFactory create(DispatchListFragmentModule module, Provider<DispatchListView> viewProvider, Provider<GetActiveDispatchesUseCase> getActiveDispatchesUseCaseProvider, Provider<GetCompletedDispatchesUseCase> getCompletedDispatchesUseCaseProvider, Provider<GetPendingDispatchesUseCase> getPendingDispatchesUseCaseProvider, Provider<Session> sessionProvider) {
    return new DispatchListFragmentModule_ProvideOrderListPresenterFactory(module, viewProvider, getActiveDispatchesUseCaseProvider, getCompletedDispatchesUseCaseProvider, getPendingDispatchesUseCaseProvider, sessionProvider);
  }

  // Takes the module explicitly so callers without a factory instance can build a presenter
  // directly. checkNotNull throws a NullPointerException with this message if the module returns
  // null.
  public static DispatchListPresenter provideOrderListPresenter(DispatchListFragmentModule instance, DispatchListView view, GetActiveDispatchesUseCase getActiveDispatchesUseCase, GetCompletedDispatchesUseCase getCompletedDispatchesUseCase, GetPendingDispatchesUseCase getPendingDispatchesUseCase, Session session) {
    return Preconditions.checkNotNull(instance.provideOrderListPresenter(view, getActiveDispatchesUseCase, getCompletedDispatchesUseCase, getPendingDispatchesUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts DispatchActivityModule.provideOrderDetailsPresenter to the Dagger Factory interface. It
 * stores the module and five dependency providers, and each get() pulls one value from every
 * provider and calls the module method. It caches nothing: in DaggerDispatchActivityComponent it
 * is wrapped in DoubleCheck, and that wrapper is what keeps the presenter single. The static
 * create and provideOrderDetailsPresenter methods let callers build the factory or invoke the
 * binding without an instance.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.dispatches.presentation.DispatchPresenter;
import sd.dispatch.dispatches.presentation.DispatchView;
import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchActivityModule_ProvideOrderDetailsPresenterFactory implements Factory<DispatchPresenter> {
  // The module instance whose method actually constructs the presenter.
  private final DispatchActivityModule module;

  private final Provider<DispatchView> viewProvider;

  private final Provider<UpdateDriverOnlineStatusUseCase> updateDriverOnlineStatusUseCaseProvider;

  private final Provider<GetDriverOnlineStatus> getDriverOnlineStatusProvider;

  private final Provider<GetDriverProfileUseCase> getDriverProfileUseCaseProvider;

  private final Provider<Session> sessionProvider;

  // Only stores its arguments; no provider is called until get().
  public DispatchActivityModule_ProvideOrderDetailsPresenterFactory(
      DispatchActivityModule module, Provider<DispatchView> viewProvider,
      Provider<UpdateDriverOnlineStatusUseCase> updateDriverOnlineStatusUseCaseProvider,
      Provider<GetDriverOnlineStatus> getDriverOnlineStatusProvider,
      Provider<GetDriverProfileUseCase> getDriverProfileUseCaseProvider,
      Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.updateDriverOnlineStatusUseCaseProvider = updateDriverOnlineStatusUseCaseProvider;
    this.getDriverOnlineStatusProvider = getDriverOnlineStatusProvider;
    this.getDriverProfileUseCaseProvider = getDriverProfileUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DispatchPresenter get() {
    // The argument order must match the module method: view, the online-status update use case,
    // the online-status query, the profile use case, then session. Every provider is called on
    // each get(), so unscoped ones such as the session delegate reach the AppComponent every time.
    return provideOrderDetailsPresenter(module, viewProvider.get(), updateDriverOnlineStatusUseCaseProvider.get(), getDriverOnlineStatusProvider.get(), getDriverProfileUseCaseProvider.get(), sessionProvider.get());
  }

  // Forwards to the constructor without null checks, so a null provider fails only when get()
  // runs.
  public static DispatchActivityModule_ProvideOrderDetailsPresenterFactory create(
      DispatchActivityModule module, Provider<DispatchView> viewProvider,
      Provider<UpdateDriverOnlineStatusUseCase> updateDriverOnlineStatusUseCaseProvider,
      Provider<GetDriverOnlineStatus> getDriverOnlineStatusProvider,
      Provider<GetDriverProfileUseCase> getDriverProfileUseCaseProvider,
      Provider<Session> sessionProvider) {
    return new DispatchActivityModule_ProvideOrderDetailsPresenterFactory(module, viewProvider, updateDriverOnlineStatusUseCaseProvider, getDriverOnlineStatusProvider, getDriverProfileUseCaseProvider, sessionProvider);
  }

  // The static form lets code produce the presenter from already-resolved values without going
  // through providers.
  public static DispatchPresenter provideOrderDetailsPresenter(
      DispatchActivityModule instance, DispatchView view,
      UpdateDriverOnlineStatusUseCase updateDriverOnlineStatusUseCase,
      GetDriverOnlineStatus getUserUseCase, GetDriverProfileUseCase getDriverProfileUseCase,
      Session session) {
    // A null result from the module method throws NullPointerException with this message instead
    // of handing null to the component.
    return Preconditions.checkNotNull(instance.provideOrderDetailsPresenter(view, updateDriverOnlineStatusUseCase, getUserUseCase, getDriverProfileUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

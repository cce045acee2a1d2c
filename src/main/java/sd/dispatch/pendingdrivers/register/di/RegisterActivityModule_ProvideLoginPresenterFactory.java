/*
 * Supplies RegisterPresenter to the component. It pulls the view, both use cases and Session from
 * their providers and hands them to the module's provideLoginPresenter. The static create and
 * provideLoginPresenter methods let callers build the factory, or the presenter itself, without
 * the constructor.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.domain.pendingdriver.DeletePendingDriverFilesUseCase;
import sd.dispatch.domain.pendingdriver.RegisterUseCase;
import sd.dispatch.pendingdrivers.register.RegisterPresenter;
import sd.dispatch.pendingdrivers.register.RegisterView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterActivityModule_ProvideLoginPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterActivityModule module;

  private final Provider<RegisterView> viewProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<DeletePendingDriverFilesUseCase> deleteFilesUseCaseProvider;

  private final Provider<Session> sessionProvider;

  // Only stores the module and the four providers; nothing is resolved until get is called.
  public RegisterActivityModule_ProvideLoginPresenterFactory(RegisterActivityModule module, Provider<RegisterView> viewProvider, Provider<RegisterUseCase> registerUseCaseProvider, Provider<DeletePendingDriverFilesUseCase> deleteFilesUseCaseProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.deleteFilesUseCaseProvider = deleteFilesUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call resolves all four dependencies in parameter order and builds through the static
    // method, so one null check covers both paths.
    return provideLoginPresenter(module, viewProvider.get(), registerUseCaseProvider.get(), deleteFilesUseCaseProvider.get(), sessionProvider.get());
  }

  public static RegisterActivityModule_ProvideLoginPresenterFactory create(RegisterActivityModule module, Provider<RegisterView> viewProvider, Provider<RegisterUseCase> registerUseCaseProvider, Provider<DeletePendingDriverFilesUseCase> deleteFilesUseCaseProvider, Provider<Session> sessionProvider) {
    return new RegisterActivityModule_ProvideLoginPresenterFactory(module, viewProvider, registerUseCaseProvider, deleteFilesUseCaseProvider, sessionProvider);
  }

  // Wraps the module call in a null check, so a module method returning null throws with the
  // quoted message instead of handing out a null presenter.
  public static RegisterPresenter provideLoginPresenter(RegisterActivityModule instance, RegisterView view, RegisterUseCase registerUseCase, DeletePendingDriverFilesUseCase deleteFilesUseCase, Session session) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(view, registerUseCase, deleteFilesUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

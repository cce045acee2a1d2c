/*
 * Builds the CancelReasonsPresenter from the view, the reasons-loading use case, both cancel use
 * cases and the session, each taken from its own provider. get() resolves every provider and
 * passes the results to the static provideCancelReasonsPresenter. That method calls the module and
 * rejects a null result. The dependency factories in this package are the ones that usually sit
 * behind these providers. For example, both cancel use cases come from factories that share the
 * DispatchRepository binding.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragmentView;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsPresenter;
import sd.dispatch.domain.dispatch.CancelDispatchUseCase;
import sd.dispatch.domain.dispatch.CancelMultipointDispatchUseCase;
import sd.dispatch.domain.dispatch.GetCancelReasonsUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CancelReasonsFragmentModule_ProvideCancelReasonsPresenterFactory implements Factory<CancelReasonsPresenter> {
  private final CancelReasonsFragmentModule module;

  // The view comes from the module's own view binding, so the presenter receives the view object
  // that the module holds.
  private final Provider<CancelReasonsFragmentView> viewProvider;

  private final Provider<GetCancelReasonsUseCase> getCancelReasonsUseCaseProvider;

  private final Provider<CancelDispatchUseCase> cancelDispatchUseCaseProvider;

  // The multipoint cancel use case has its own provider, separate from the single-dispatch one, so
  // the presenter gets both and chooses between them itself.
  private final Provider<CancelMultipointDispatchUseCase> cancelMultipointDispatchUseCaseProvider;

  // The session comes from outside this module, most likely the parent component, because no
  // factory in this package provides it.
  private final Provider<Session> sessionProvider;

  public CancelReasonsFragmentModule_ProvideCancelReasonsPresenterFactory(CancelReasonsFragmentModule module, Provider<CancelReasonsFragmentView> viewProvider, Provider<GetCancelReasonsUseCase> getCancelReasonsUseCaseProvider, Provider<CancelDispatchUseCase> cancelDispatchUseCaseProvider, Provider<CancelMultipointDispatchUseCase> cancelMultipointDispatchUseCaseProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getCancelReasonsUseCaseProvider = getCancelReasonsUseCaseProvider;
    this.cancelDispatchUseCaseProvider = cancelDispatchUseCaseProvider;
    this.cancelMultipointDispatchUseCaseProvider = cancelMultipointDispatchUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CancelReasonsPresenter get() {
    // Arguments are evaluated left to right: view, reasons use case, cancel, multipoint cancel,
    // then session. An exception from an earlier provider stops the later ones from being
    // resolved.
    return provideCancelReasonsPresenter(module, viewProvider.get(), getCancelReasonsUseCaseProvider.get(), cancelDispatchUseCaseProvider.get(), cancelMultipointDispatchUseCaseProvider.get(), sessionProvider.get());
  }

  public static CancelReasonsFragmentModule_ProvideCancelReasonsPresenterFactory create(CancelReasonsFragmentModule module, Provider<CancelReasonsFragmentView> viewProvider, Provider<GetCancelReasonsUseCase> getCancelReasonsUseCaseProvider, Provider<CancelDispatchUseCase> cancelDispatchUseCaseProvider, Provider<CancelMultipointDispatchUseCase> cancelMultipointDispatchUseCaseProvider, Provider<Session> sessionProvider) {
    return new CancelReasonsFragmentModule_ProvideCancelReasonsPresenterFactory(module, viewProvider, getCancelReasonsUseCaseProvider, cancelDispatchUseCaseProvider, cancelMultipointDispatchUseCaseProvider, sessionProvider);
  }

  public static CancelReasonsPresenter provideCancelReasonsPresenter(CancelReasonsFragmentModule instance, CancelReasonsFragmentView view, GetCancelReasonsUseCase getCancelReasonsUseCase, CancelDispatchUseCase cancelDispatchUseCase, CancelMultipointDispatchUseCase cancelMultipointDispatchUseCase, Session session) {
    // The five dependencies are passed to the module in the same order as its provider method's
    // parameters. A null presenter throws here.
    return Preconditions.checkNotNull(instance.provideCancelReasonsPresenter(view, getCancelReasonsUseCase, cancelDispatchUseCase, cancelMultipointDispatchUseCase, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the live-order presenter by resolving each dependency from its provider and calling the
 * module's provideLiveOrderPresenter. get caches nothing, so each call builds a new presenter. The
 * static helper rejects a null result with an exception that carries a fixed message.
 */
package sd.dispatch.liveorder.food.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import sd.dispatch.application.Session;
import sd.dispatch.domain.dispatch.AcceptDispatchUseCase;
import sd.dispatch.domain.dispatch.RejectDispatchUseCase;
import sd.dispatch.domain.dispatch.ViewDispatchUseCase;
import sd.dispatch.liveorder.food.FoodLiveOrderPresenter;
import sd.dispatch.liveorder.food.FoodLiveOrderView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FoodLiveOrderActivityModule_ProvideLiveOrderPresenterFactory implements Factory<FoodLiveOrderPresenter> {
  private final FoodLiveOrderActivityModule module;

  // There is one provider per parameter of the module method, in the same order.
  private final Provider<FoodLiveOrderView> viewProvider;

  private final Provider<AcceptDispatchUseCase> acceptDispatchUseCaseProvider;

  private final Provider<RejectDispatchUseCase> rejectDispatchUseCaseProvider;

  private final Provider<ViewDispatchUseCase> viewDispatchUseCaseProvider;

  private final Provider<Session> sessionProvider;

  // The two Scheduler providers are told apart only by position: observeOn comes before
  // subscribeOn, matching the presenter constructor.
  private final Provider<Scheduler> observeOnProvider;

  private final Provider<Scheduler> subscribeOnProvider;

  public FoodLiveOrderActivityModule_ProvideLiveOrderPresenterFactory(FoodLiveOrderActivityModule module, Provider<FoodLiveOrderView> viewProvider, Provider<AcceptDispatchUseCase> acceptDispatchUseCaseProvider, Provider<RejectDispatchUseCase> rejectDispatchUseCaseProvider, Provider<ViewDispatchUseCase> viewDispatchUseCaseProvider, Provider<Session> sessionProvider, Provider<Scheduler> observeOnProvider, Provider<Scheduler> subscribeOnProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.acceptDispatchUseCaseProvider = acceptDispatchUseCaseProvider;
    this.rejectDispatchUseCaseProvider = rejectDispatchUseCaseProvider;
    this.viewDispatchUseCaseProvider = viewDispatchUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.observeOnProvider = observeOnProvider;
    this.subscribeOnProvider = subscribeOnProvider;
  }

  @Override
  public FoodLiveOrderPresenter get() {
    // Each call pulls a fresh value from every provider, then delegates to the static helper.
    return provideLiveOrderPresenter(module, viewProvider.get(), acceptDispatchUseCaseProvider.get(), rejectDispatchUseCaseProvider.get(), viewDispatchUseCaseProvider.get(), sessionProvider.get(), observeOnProvider.get(), subscribeOnProvider.get());
  }

  // create only wraps the constructor.
  public static FoodLiveOrderActivityModule_ProvideLiveOrderPresenterFactory create(FoodLiveOrderActivityModule module, Provider<FoodLiveOrderView> viewProvider, Provider<AcceptDispatchUseCase> acceptDispatchUseCaseProvider, Provider<RejectDispatchUseCase> rejectDispatchUseCaseProvider, Provider<ViewDispatchUseCase> viewDispatchUseCaseProvider, Provider<Session> sessionProvider, Provider<Scheduler> observeOnProvider, Provider<Scheduler> subscribeOnProvider) {
    return new FoodLiveOrderActivityModule_ProvideLiveOrderPresenterFactory(module, viewProvider, acceptDispatchUseCaseProvider, rejectDispatchUseCaseProvider, viewDispatchUseCaseProvider, sessionProvider, observeOnProvider, subscribeOnProvider);
  }

  public static FoodLiveOrderPresenter provideLiveOrderPresenter(FoodLiveOrderActivityModule instance, FoodLiveOrderView view, AcceptDispatchUseCase acceptDispatchUseCase, RejectDispatchUseCase rejectDispatchUseCase, ViewDispatchUseCase viewDispatchUseCase, Session session, Scheduler observeOn, Scheduler subscribeOn) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideLiveOrderPresenter(view, acceptDispatchUseCase, rejectDispatchUseCase, viewDispatchUseCase, session, observeOn, subscribeOn), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts the module's presenter method to Dagger's Factory interface. It holds the module plus one
 * Provider for each of the ten presenter dependencies, and each get() resolves all of them and
 * calls the module. The static provideOrderDetailsPresenter turns a null result into a
 * NullPointerException, and the static create mirrors the constructor. The component wraps this
 * factory in DoubleCheck, so there get() runs once per component.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.dispatches.details.DispatchDetailsPresenter;
import sd.dispatch.dispatches.details.DispatchDetailsView;
import sd.dispatch.domain.chat.GetUnreadMessagesUseCase;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedDispatchUseCase;
import sd.dispatch.domain.dispatch.CompletedDispatchUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.GetOpenTripFareUseCase;
import sd.dispatch.domain.dispatch.PickedupDispatchUseCase;

/**
 * Nothing is cached in this class: every get() builds a new presenter and draws fresh values from
 * any uncached provider.
 */
public final class DispatchDetailsActivityModule_ProvideOrderDetailsPresenterFactory
    implements Factory<DispatchDetailsPresenter> {
  /**
   * Holds the module because provideOrderDetailsPresenter is an instance method, and the module
   * carries the activity used as the view.
   */
  private final DispatchDetailsActivityModule module;

  /**
   * Providers are stored rather than their values, so nothing is resolved until get(). This lets
   * the component wire this factory before any dependency exists.
   */
  private final Provider<DispatchDetailsView> viewProvider;

  private final Provider<ArrivedDispatchUseCase> arrivedDispatchUseCaseProvider;

  private final Provider<PickedupDispatchUseCase> pickedupDispatchUseCaseProvider;

  private final Provider<CompletedDispatchUseCase> completedDispatchUseCaseProvider;

  private final Provider<AddClientRemainderUseCase> addClientRemainderUseCaseProvider;

  private final Provider<GetOpenTripFareUseCase> getOpenTripFareUseCaseProvider;

  private final Provider<GetDispatchDetailsUseCase> getDispatchDetailsUseCaseProvider;

  private final Provider<GetUnreadMessagesUseCase> getUnreadMessagesUseCaseProvider;

  private final Provider<MessagingSocket> messagingSocketProvider;

  private final Provider<Session> sessionProvider;

  public DispatchDetailsActivityModule_ProvideOrderDetailsPresenterFactory(
      DispatchDetailsActivityModule module,
      Provider<DispatchDetailsView> viewProvider,
      Provider<ArrivedDispatchUseCase> arrivedDispatchUseCaseProvider,
      Provider<PickedupDispatchUseCase> pickedupDispatchUseCaseProvider,
      Provider<CompletedDispatchUseCase> completedDispatchUseCaseProvider,
      Provider<AddClientRemainderUseCase> addClientRemainderUseCaseProvider,
      Provider<GetOpenTripFareUseCase> getOpenTripFareUseCaseProvider,
      Provider<GetDispatchDetailsUseCase> getDispatchDetailsUseCaseProvider,
      Provider<GetUnreadMessagesUseCase> getUnreadMessagesUseCaseProvider,
      Provider<MessagingSocket> messagingSocketProvider,
      Provider<Session> sessionProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.arrivedDispatchUseCaseProvider = arrivedDispatchUseCaseProvider;
    this.pickedupDispatchUseCaseProvider = pickedupDispatchUseCaseProvider;
    this.completedDispatchUseCaseProvider = completedDispatchUseCaseProvider;
    this.addClientRemainderUseCaseProvider = addClientRemainderUseCaseProvider;
    this.getOpenTripFareUseCaseProvider = getOpenTripFareUseCaseProvider;
    this.getDispatchDetailsUseCaseProvider = getDispatchDetailsUseCaseProvider;
    this.getUnreadMessagesUseCaseProvider = getUnreadMessagesUseCaseProvider;
    this.messagingSocketProvider = messagingSocketProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers resolve in constructor order. With the
   * component's wiring, the three uncached use case providers each make a new instance here, while
   * the other providers return their cached values.
   */
  @Override
  public DispatchDetailsPresenter get() {
    return provideOrderDetailsPresenter(
        module,
        viewProvider.get(),
        arrivedDispatchUseCaseProvider.get(),
        pickedupDispatchUseCaseProvider.get(),
        completedDispatchUseCaseProvider.get(),
        addClientRemainderUseCaseProvider.get(),
        getOpenTripFareUseCaseProvider.get(),
        getDispatchDetailsUseCaseProvider.get(),
        getUnreadMessagesUseCaseProvider.get(),
        messagingSocketProvider.get(),
        sessionProvider.get());
  }

  /**
   * The static entry point the component uses. It forwards to the constructor and performs no null
   * checks on its arguments, so a null provider surfaces only when get() is called.
   */
  public static DispatchDetailsActivityModule_ProvideOrderDetailsPresenterFactory create(
      DispatchDetailsActivityModule module,
      Provider<DispatchDetailsView> viewProvider,
      Provider<ArrivedDispatchUseCase> arrivedDispatchUseCaseProvider,
      Provider<PickedupDispatchUseCase> pickedupDispatchUseCaseProvider,
      Provider<CompletedDispatchUseCase> completedDispatchUseCaseProvider,
      Provider<AddClientRemainderUseCase> addClientRemainderUseCaseProvider,
      Provider<GetOpenTripFareUseCase> getOpenTripFareUseCaseProvider,
      Provider<GetDispatchDetailsUseCase> getDispatchDetailsUseCaseProvider,
      Provider<GetUnreadMessagesUseCase> getUnreadMessagesUseCaseProvider,
      Provider<MessagingSocket> messagingSocketProvider,
      Provider<Session> sessionProvider) {
    return new DispatchDetailsActivityModule_ProvideOrderDetailsPresenterFactory(module,
        viewProvider,
        arrivedDispatchUseCaseProvider,
        pickedupDispatchUseCaseProvider,
        completedDispatchUseCaseProvider,
        addClientRemainderUseCaseProvider,
        getOpenTripFareUseCaseProvider,
        getDispatchDetailsUseCaseProvider,
        getUnreadMessagesUseCaseProvider,
        messagingSocketProvider,
        sessionProvider);
  }

  /**
   * Being public and static, it lets a caller holding plain values rather than providers build a
   * presenter. Its null check reports a null module result immediately, with the message below,
   * instead of failing later at first use.
   */
  public static DispatchDetailsPresenter provideOrderDetailsPresenter(
      DispatchDetailsActivityModule instance,
      DispatchDetailsView view,
      ArrivedDispatchUseCase arrivedDispatchUseCase,
      PickedupDispatchUseCase pickedupDispatchUseCase,
      CompletedDispatchUseCase completedDispatchUseCase,
      AddClientRemainderUseCase addClientRemainderUseCase,
      GetOpenTripFareUseCase getOpenTripFareUseCase,
      GetDispatchDetailsUseCase getDispatchDetailsUseCase,
      GetUnreadMessagesUseCase getUnreadMessagesUseCase,
      MessagingSocket messagingSocket,
      Session session) {
    return Preconditions.checkNotNull(instance.provideOrderDetailsPresenter(view,
        arrivedDispatchUseCase,
        pickedupDispatchUseCase,
        completedDispatchUseCase,
        addClientRemainderUseCase,
        getOpenTripFareUseCase,
        getDispatchDetailsUseCase,
        getUnreadMessagesUseCase,
        messagingSocket,
        session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

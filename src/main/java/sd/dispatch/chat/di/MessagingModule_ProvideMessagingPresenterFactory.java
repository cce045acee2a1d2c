/*
 * Dagger factory for MessagingPresenter. It keeps providers for GetMessagesUseCase,
 * MessagingSocket and Session. Each get() resolves all three in that order and passes them to the
 * module's provide method.
 */
package sd.dispatch.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.chat.MessagingPresenter;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.domain.chat.GetMessagesUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MessagingModule_ProvideMessagingPresenterFactory implements Factory<MessagingPresenter> {
  private final MessagingModule module;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<MessagingSocket> messagingSocketProvider;

  private final Provider<Session> sessionProvider;

  // Storing providers rather than values defers building the use case, socket and session until a
  // presenter is actually requested.
  public MessagingModule_ProvideMessagingPresenterFactory(MessagingModule module, Provider<GetMessagesUseCase> getMessagesUseCaseProvider, Provider<MessagingSocket> messagingSocketProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.messagingSocketProvider = messagingSocketProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MessagingPresenter get() {
    // The module method constructs a new MessagingPresenter on each call, so each get() here
    // yields a new presenter.
    return provideMessagingPresenter(module, getMessagesUseCaseProvider.get(), messagingSocketProvider.get(), sessionProvider.get());
  }

  public static MessagingModule_ProvideMessagingPresenterFactory create(MessagingModule module, Provider<GetMessagesUseCase> getMessagesUseCaseProvider, Provider<MessagingSocket> messagingSocketProvider, Provider<Session> sessionProvider) {
    return new MessagingModule_ProvideMessagingPresenterFactory(module, getMessagesUseCaseProvider, messagingSocketProvider, sessionProvider);
  }

  // A null from the module fails with a NullPointerException carrying this message.
  public static MessagingPresenter provideMessagingPresenter(MessagingModule instance, GetMessagesUseCase getMessagesUseCase, MessagingSocket messagingSocket, Session session) {
    return Preconditions.checkNotNull(instance.provideMessagingPresenter(getMessagesUseCase, messagingSocket, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for MessageReceivedUseCase. On every get() call, a MessagesRepository from its
 * provider goes to the module's provide method, which builds the use case around it.
 */
package sd.dispatch.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.chat.MessageReceivedUseCase;
import sd.dispatch.domain.chat.MessagesRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MessagingModule_ProvideMessageReceivedUseCaseFactory implements Factory<MessageReceivedUseCase> {
  private final MessagingModule module;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagingModule_ProvideMessageReceivedUseCaseFactory(MessagingModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MessageReceivedUseCase get() {
    // The repository is requested on every call and never cached here. Whether repeated calls
    // share one repository depends on the provider that was passed in.
    return provideMessageReceivedUseCase(module, messagesRepositoryProvider.get());
  }

  public static MessagingModule_ProvideMessageReceivedUseCaseFactory create(MessagingModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagingModule_ProvideMessageReceivedUseCaseFactory(module, messagesRepositoryProvider);
  }

  // A null return from the module is rejected with a NullPointerException carrying this message.
  public static MessageReceivedUseCase provideMessageReceivedUseCase(MessagingModule instance, MessagesRepository messagesRepository) {
    return Preconditions.checkNotNull(instance.provideMessageReceivedUseCase(messagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

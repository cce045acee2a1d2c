/*
 * Dagger factory for GetMessagesUseCase. get() asks the repository provider for a
 * MessagesRepository and passes it to the module, so what it returns depends on how that provider
 * is scoped.
 */
package sd.dispatch.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.chat.GetMessagesUseCase;
import sd.dispatch.domain.chat.MessagesRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MessagingModule_ProvideGetMessagesUseCaseFactory implements Factory<GetMessagesUseCase> {
  private final MessagingModule module;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagingModule_ProvideGetMessagesUseCaseFactory(MessagingModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    return provideGetMessagesUseCase(module, messagesRepositoryProvider.get());
  }

  // create only wraps its arguments, and no dependency is resolved until get() is called.
  public static MessagingModule_ProvideGetMessagesUseCaseFactory create(MessagingModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagingModule_ProvideGetMessagesUseCaseFactory(module, messagesRepositoryProvider);
  }

  // Static, so a caller holding a module and a repository can build the use case directly. A null
  // result throws a NullPointerException with the given message.
  public static GetMessagesUseCase provideGetMessagesUseCase(MessagingModule instance, MessagesRepository messagesRepository) {
    return Preconditions.checkNotNull(instance.provideGetMessagesUseCase(messagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

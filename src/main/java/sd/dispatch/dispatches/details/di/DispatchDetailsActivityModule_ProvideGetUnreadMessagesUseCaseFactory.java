/*
 * Builds the GetUnreadMessagesUseCase from a MessagesRepository instead of the dispatch
 * repository. get() resolves the messages repository and calls the static
 * provideGetUnreadMessagesUseCase, which rejects a null result. The chain runs from Retrofit to
 * the chat service, then the messages repository, then this use case.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.chat.GetUnreadMessagesUseCase;
import sd.dispatch.domain.chat.MessagesRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideGetUnreadMessagesUseCaseFactory implements Factory<GetUnreadMessagesUseCase> {
  private final DispatchDetailsActivityModule module;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public DispatchDetailsActivityModule_ProvideGetUnreadMessagesUseCaseFactory(DispatchDetailsActivityModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetUnreadMessagesUseCase get() {
    // The messages repository is resolved on every call. This factory stores only its provider.
    return provideGetUnreadMessagesUseCase(module, messagesRepositoryProvider.get());
  }

  public static DispatchDetailsActivityModule_ProvideGetUnreadMessagesUseCaseFactory create(DispatchDetailsActivityModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    return new DispatchDetailsActivityModule_ProvideGetUnreadMessagesUseCaseFactory(module, messagesRepositoryProvider);
  }

  public static GetUnreadMessagesUseCase provideGetUnreadMessagesUseCase(DispatchDetailsActivityModule instance, MessagesRepository messagesRepository) {
    // A null use case from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideGetUnreadMessagesUseCase(messagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

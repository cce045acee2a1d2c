/*
 * Dagger members injector that fills the service's use case field from a provider. injectMembers
 * asks the provider for an instance on each call. The static inject method lets a component assign
 * an instance it already has directly.
 */
package sd.dispatch.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.domain.chat.MessageReceivedUseCase;

public final class MessageReceivedService_MembersInjector implements MembersInjector<MessageReceivedService> {
  private final Provider<MessageReceivedUseCase> messageReceivedUseCaseProvider;

  public MessageReceivedService_MembersInjector(
      Provider<MessageReceivedUseCase> messageReceivedUseCaseProvider) {
    this.messageReceivedUseCaseProvider = messageReceivedUseCaseProvider;
  }

  public static MembersInjector<MessageReceivedService> create(
      Provider<MessageReceivedUseCase> messageReceivedUseCaseProvider) {
    return new MessageReceivedService_MembersInjector(messageReceivedUseCaseProvider);
  }

  @Override
  public void injectMembers(MessageReceivedService instance) {
    injectMessageReceivedUseCase(instance, messageReceivedUseCaseProvider.get());
  }

  public static void injectMessageReceivedUseCase(MessageReceivedService instance,
      MessageReceivedUseCase messageReceivedUseCase) {
    // Writes the lateinit field directly, so this must run before onStartCommand reads it.
    instance.messageReceivedUseCase = messageReceivedUseCase;
  }
}

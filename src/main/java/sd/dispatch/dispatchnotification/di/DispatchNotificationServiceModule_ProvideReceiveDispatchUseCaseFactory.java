/*
 * Dagger factory that creates a ReceiveDispatchUseCase. get resolves a DispatchRepository from its
 * provider and passes it, with the module, to the static helper that calls
 * provideReceiveDispatchUseCase.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.DispatchRepository;
import sd.dispatch.domain.dispatch.ReceiveDispatchUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchNotificationServiceModule_ProvideReceiveDispatchUseCaseFactory implements Factory<ReceiveDispatchUseCase> {
  private final DispatchNotificationServiceModule module;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchNotificationServiceModule_ProvideReceiveDispatchUseCaseFactory(DispatchNotificationServiceModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.module = module;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public ReceiveDispatchUseCase get() {
    // The repository comes from whatever binding the component supplies; in the notification
    // module that binding is DispatchApiImpl.
    return provideReceiveDispatchUseCase(module, dispatchRepositoryProvider.get());
  }

  public static DispatchNotificationServiceModule_ProvideReceiveDispatchUseCaseFactory create(DispatchNotificationServiceModule module, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DispatchNotificationServiceModule_ProvideReceiveDispatchUseCaseFactory(module, dispatchRepositoryProvider);
  }

  public static ReceiveDispatchUseCase provideReceiveDispatchUseCase(DispatchNotificationServiceModule instance, DispatchRepository dispatchRepository) {
    // Rejects a null use case with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideReceiveDispatchUseCase(dispatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

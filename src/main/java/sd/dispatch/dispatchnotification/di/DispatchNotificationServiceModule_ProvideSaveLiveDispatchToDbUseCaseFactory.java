/*
 * Dagger factory for SavePendingDispatchToDbUseCase, reached through the module method
 * provideSaveLiveDispatchToDbUseCase. get obtains a PendingDispatchLocalRepository from its
 * provider. It passes the repository with the module to the static helper, which calls the module
 * and rejects null.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.pendingdispatch.PendingDispatchLocalRepository;
import sd.dispatch.domain.pendingdispatch.SavePendingDispatchToDbUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchNotificationServiceModule_ProvideSaveLiveDispatchToDbUseCaseFactory implements Factory<SavePendingDispatchToDbUseCase> {
  private final DispatchNotificationServiceModule module;

  // Supplies the local repository; in the notification module it is a PendingDispatchDbImpl over
  // Realm.
  private final Provider<PendingDispatchLocalRepository> repositoryProvider;

  public DispatchNotificationServiceModule_ProvideSaveLiveDispatchToDbUseCaseFactory(DispatchNotificationServiceModule module, Provider<PendingDispatchLocalRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePendingDispatchToDbUseCase get() {
    // The repository is fetched each time get runs and is never cached in this factory.
    return provideSaveLiveDispatchToDbUseCase(module, repositoryProvider.get());
  }

  public static DispatchNotificationServiceModule_ProvideSaveLiveDispatchToDbUseCaseFactory create(DispatchNotificationServiceModule module, Provider<PendingDispatchLocalRepository> repositoryProvider) {
    return new DispatchNotificationServiceModule_ProvideSaveLiveDispatchToDbUseCaseFactory(module, repositoryProvider);
  }

  public static SavePendingDispatchToDbUseCase provideSaveLiveDispatchToDbUseCase(DispatchNotificationServiceModule instance, PendingDispatchLocalRepository repository) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSaveLiveDispatchToDbUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

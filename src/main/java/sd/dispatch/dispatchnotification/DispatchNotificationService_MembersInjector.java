/*
 * Dagger members injector that fills the two package-private use case fields of
 * DispatchNotificationService. injectMembers obtains one instance from each provider per call and
 * writes it through the static inject methods. The component can also call those methods field by
 * field.
 */
package sd.dispatch.dispatchnotification;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.domain.dispatch.ReceiveDispatchUseCase;
import sd.dispatch.domain.pendingdispatch.SavePendingDispatchToDbUseCase;

public final class DispatchNotificationService_MembersInjector implements MembersInjector<DispatchNotificationService> {
  private final Provider<SavePendingDispatchToDbUseCase> mSavePendingDispatchToDbUseCaseProvider;

  private final Provider<ReceiveDispatchUseCase> mReceiveDispatchUseCaseProvider;

  public DispatchNotificationService_MembersInjector(
      Provider<SavePendingDispatchToDbUseCase> mSavePendingDispatchToDbUseCaseProvider,
      Provider<ReceiveDispatchUseCase> mReceiveDispatchUseCaseProvider) {
    this.mSavePendingDispatchToDbUseCaseProvider = mSavePendingDispatchToDbUseCaseProvider;
    this.mReceiveDispatchUseCaseProvider = mReceiveDispatchUseCaseProvider;
  }

  public static MembersInjector<DispatchNotificationService> create(
      Provider<SavePendingDispatchToDbUseCase> mSavePendingDispatchToDbUseCaseProvider,
      Provider<ReceiveDispatchUseCase> mReceiveDispatchUseCaseProvider) {
    return new DispatchNotificationService_MembersInjector(mSavePendingDispatchToDbUseCaseProvider, mReceiveDispatchUseCaseProvider);
  }

  @Override
  public void injectMembers(DispatchNotificationService instance) {
    // Each provider is queried once per injection, so the scoping of those bindings decides
    // whether services share instances.
    injectMSavePendingDispatchToDbUseCase(instance, mSavePendingDispatchToDbUseCaseProvider.get());
    injectMReceiveDispatchUseCase(instance, mReceiveDispatchUseCaseProvider.get());
  }

  public static void injectMSavePendingDispatchToDbUseCase(DispatchNotificationService instance,
      SavePendingDispatchToDbUseCase mSavePendingDispatchToDbUseCase) {
    // Direct field assignment works because the target field is package-private and this class
    // sits in the same package.
    instance.mSavePendingDispatchToDbUseCase = mSavePendingDispatchToDbUseCase;
  }

  public static void injectMReceiveDispatchUseCase(DispatchNotificationService instance,
      ReceiveDispatchUseCase mReceiveDispatchUseCase) {
    // Overwrites any earlier value; calling injectMembers again replaces both fields.
    instance.mReceiveDispatchUseCase = mReceiveDispatchUseCase;
  }
}

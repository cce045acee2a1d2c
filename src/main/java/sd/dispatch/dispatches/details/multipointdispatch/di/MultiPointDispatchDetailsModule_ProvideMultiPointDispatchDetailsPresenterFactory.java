/*
 * Assembles a MultiPointDispatchDetailsPresenter from twelve dependencies: the session, ten
 * dispatch use cases and a messaging socket. Each dependency comes from its own provider. get()
 * resolves every provider once, in a fixed order, and passes the results positionally to the
 * module's provideMultiPointDispatchDetailsPresenter. The constructor and create() only store the
 * providers, so no dependency is built until a presenter is requested. In the same graph, each use
 * case provider would typically be backed by one of this package's use case factories, which in
 * turn draw on the repository factory.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.chat.MessagingSocket;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsPresenter;
import sd.dispatch.domain.dispatch.AcceptDispatchV2UseCase;
import sd.dispatch.domain.dispatch.AddClientRemainderUseCase;
import sd.dispatch.domain.dispatch.ArrivedPointUseCase;
import sd.dispatch.domain.dispatch.ClientNotShowUseCase;
import sd.dispatch.domain.dispatch.CompleteMultiPointDispatchUseCase;
import sd.dispatch.domain.dispatch.DropOffClientUseCase;
import sd.dispatch.domain.dispatch.GetDispatchDetailsUseCase;
import sd.dispatch.domain.dispatch.PickedPointUseCase;
import sd.dispatch.domain.dispatch.PickupClientUseCase;
import sd.dispatch.domain.dispatch.StartMultiPointDispatchUseCase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultiPointDispatchDetailsModule_ProvideMultiPointDispatchDetailsPresenterFactory implements Factory<MultiPointDispatchDetailsPresenter> {
  // The module instance whose provideMultiPointDispatchDetailsPresenter does the actual
  // construction; it is shared by every get() call on this factory.
  private final MultiPointDispatchDetailsModule module;

  // Source of the Session passed first to the module method.
  private final Provider<Session> sessionProvider;

  // The ten fields from here through addClientRemainderUseCaseProvider each hold one use case
  // provider. Each is dereferenced exactly once per get() call, never at construction.
  private final Provider<AcceptDispatchV2UseCase> acceptDispatchV2UseCaseProvider;

  private final Provider<GetDispatchDetailsUseCase> getDispatchDetailsUseCaseProvider;

  private final Provider<StartMultiPointDispatchUseCase> startMultiPointDispatchUseCaseProvider;

  private final Provider<ArrivedPointUseCase> arrivedPointUseCaseProvider;

  private final Provider<PickedPointUseCase> pickedPointUseCaseProvider;

  private final Provider<CompleteMultiPointDispatchUseCase> completeMultiPointDispatchUseCaseProvider;

  private final Provider<PickupClientUseCase> pickupClientUseCaseProvider;

  private final Provider<DropOffClientUseCase> dropOffClientUseCaseProvider;

  private final Provider<ClientNotShowUseCase> clientNotShowUseCaseProvider;

  private final Provider<AddClientRemainderUseCase> addClientRemainderUseCaseProvider;

  // Supplies the MessagingSocket, the last argument to the module method.
  private final Provider<MessagingSocket> messagingSocketProvider;

  // Parameter order is the same in the constructor, in create(), in get() and in the static
  // provide method. Every dependency has a distinct type, so a reordering that mixes two of them
  // fails to compile instead of miswiring the presenter.
  public MultiPointDispatchDetailsModule_ProvideMultiPointDispatchDetailsPresenterFactory(MultiPointDispatchDetailsModule module, Provider<Session> sessionProvider, Provider<AcceptDispatchV2UseCase> acceptDispatchV2UseCaseProvider, Provider<GetDispatchDetailsUseCase> getDispatchDetailsUseCaseProvider, Provider<StartMultiPointDispatchUseCase> startMultiPointDispatchUseCaseProvider, Provider<ArrivedPointUseCase> arrivedPointUseCaseProvider, Provider<PickedPointUseCase> pickedPointUseCaseProvider, Provider<CompleteMultiPointDispatchUseCase> completeMultiPointDispatchUseCaseProvider, Provider<PickupClientUseCase> pickupClientUseCaseProvider, Provider<DropOffClientUseCase> dropOffClientUseCaseProvider, Provider<ClientNotShowUseCase> clientNotShowUseCaseProvider, Provider<AddClientRemainderUseCase> addClientRemainderUseCaseProvider, Provider<MessagingSocket> messagingSocketProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.acceptDispatchV2UseCaseProvider = acceptDispatchV2UseCaseProvider;
    this.getDispatchDetailsUseCaseProvider = getDispatchDetailsUseCaseProvider;
    this.startMultiPointDispatchUseCaseProvider = startMultiPointDispatchUseCaseProvider;
    this.arrivedPointUseCaseProvider = arrivedPointUseCaseProvider;
    this.pickedPointUseCaseProvider = pickedPointUseCaseProvider;
    this.completeMultiPointDispatchUseCaseProvider = completeMultiPointDispatchUseCaseProvider;
    this.pickupClientUseCaseProvider = pickupClientUseCaseProvider;
    this.dropOffClientUseCaseProvider = dropOffClientUseCaseProvider;
    this.clientNotShowUseCaseProvider = clientNotShowUseCaseProvider;
    this.addClientRemainderUseCaseProvider = addClientRemainderUseCaseProvider;
    this.messagingSocketProvider = messagingSocketProvider;
  }

  @Override
  public MultiPointDispatchDetailsPresenter get() {
    // Providers are queried left to right: session, accept, details, start, arrived, picked,
    // complete, pickup, drop-off, no-show, remainder, socket. If any provider throws, the ones
    // after it are not queried and no presenter is built. Two get() calls perform two full rounds
    // of lookups.
    return provideMultiPointDispatchDetailsPresenter(module, sessionProvider.get(), acceptDispatchV2UseCaseProvider.get(), getDispatchDetailsUseCaseProvider.get(), startMultiPointDispatchUseCaseProvider.get(), arrivedPointUseCaseProvider.get(), pickedPointUseCaseProvider.get(), completeMultiPointDispatchUseCaseProvider.get(), pickupClientUseCaseProvider.get(), dropOffClientUseCaseProvider.get(), clientNotShowUseCaseProvider.get(), addClientRemainderUseCaseProvider.get(), messagingSocketProvider.get());
  }

  // Static convenience that only forwards to the constructor. It does not query any provider, so a
  // graph can be wired before its dependencies exist.
  public static MultiPointDispatchDetailsModule_ProvideMultiPointDispatchDetailsPresenterFactory create(MultiPointDispatchDetailsModule module, Provider<Session> sessionProvider, Provider<AcceptDispatchV2UseCase> acceptDispatchV2UseCaseProvider, Provider<GetDispatchDetailsUseCase> getDispatchDetailsUseCaseProvider, Provider<StartMultiPointDispatchUseCase> startMultiPointDispatchUseCaseProvider, Provider<ArrivedPointUseCase> arrivedPointUseCaseProvider, Provider<PickedPointUseCase> pickedPointUseCaseProvider, Provider<CompleteMultiPointDispatchUseCase> completeMultiPointDispatchUseCaseProvider, Provider<PickupClientUseCase> pickupClientUseCaseProvider, Provider<DropOffClientUseCase> dropOffClientUseCaseProvider, Provider<ClientNotShowUseCase> clientNotShowUseCaseProvider, Provider<AddClientRemainderUseCase> addClientRemainderUseCaseProvider, Provider<MessagingSocket> messagingSocketProvider) {
    return new MultiPointDispatchDetailsModule_ProvideMultiPointDispatchDetailsPresenterFactory(module, sessionProvider, acceptDispatchV2UseCaseProvider, getDispatchDetailsUseCaseProvider, startMultiPointDispatchUseCaseProvider, arrivedPointUseCaseProvider, pickedPointUseCaseProvider, completeMultiPointDispatchUseCaseProvider, pickupClientUseCaseProvider, dropOffClientUseCaseProvider, clientNotShowUseCaseProvider, addClientRemainderUseCaseProvider, messagingSocketProvider);
  }

  // Lets a caller that already holds all twelve resolved dependencies build the presenter without
  // a Factory instance.
  public static MultiPointDispatchDetailsPresenter provideMultiPointDispatchDetailsPresenter(MultiPointDispatchDetailsModule instance, Session session, AcceptDispatchV2UseCase acceptDispatchV2UseCase, GetDispatchDetailsUseCase getDispatchDetailsUseCase, StartMultiPointDispatchUseCase startMultiPointDispatchUseCase, ArrivedPointUseCase arrivedPointUseCase, PickedPointUseCase pickedPointUseCase, CompleteMultiPointDispatchUseCase completeMultiPointDispatchUseCase, PickupClientUseCase pickupClientUseCase, DropOffClientUseCase dropOffClientUseCase, ClientNotShowUseCase clientNotShowUseCase, AddClientRemainderUseCase addClientRemainderUseCase, MessagingSocket messagingSocket) {
    // A null presenter from the module is rejected here with the message below, so dependents
    // never receive null.
    return Preconditions.checkNotNull(instance.provideMultiPointDispatchDetailsPresenter(session, acceptDispatchV2UseCase, getDispatchDetailsUseCase, startMultiPointDispatchUseCase, arrivedPointUseCase, pickedPointUseCase, completeMultiPointDispatchUseCase, pickupClientUseCase, dropOffClientUseCase, clientNotShowUseCase, addClientRemainderUseCase, messagingSocket), "Cannot return null from a non-@Nullable @Provides method");
  }
}

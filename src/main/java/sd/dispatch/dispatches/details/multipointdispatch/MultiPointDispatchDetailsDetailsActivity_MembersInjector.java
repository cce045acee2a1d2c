/*
 * Fills the multi-point detail activity's injected fields. injectMembers takes a Session and a
 * presenter from their providers and assigns both: the Session goes through BaseActivity's
 * injector, and the presenter goes straight into the activity's presenter field. create and the
 * constructor only store the two providers, so nothing is fetched until injectMembers runs.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class MultiPointDispatchDetailsDetailsActivity_MembersInjector implements MembersInjector<MultiPointDispatchDetailsDetailsActivity> {
  private final Provider<Session> mSessionProvider;

  private final Provider<MultiPointDispatchDetailsPresenter> presenterProvider;

  public MultiPointDispatchDetailsDetailsActivity_MembersInjector(Provider<Session> mSessionProvider,
      Provider<MultiPointDispatchDetailsPresenter> presenterProvider) {
    this.mSessionProvider = mSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiPointDispatchDetailsDetailsActivity> create(
      Provider<Session> mSessionProvider, Provider<MultiPointDispatchDetailsPresenter> presenterProvider) {
    return new MultiPointDispatchDetailsDetailsActivity_MembersInjector(mSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MultiPointDispatchDetailsDetailsActivity instance) {
    // The Session field belongs to the base activity, so that class's own injector sets it before
    // the subclass's presenter field is assigned.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MultiPointDispatchDetailsDetailsActivity instance,
      MultiPointDispatchDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}

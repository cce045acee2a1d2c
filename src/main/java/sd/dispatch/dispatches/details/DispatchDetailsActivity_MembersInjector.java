/*
 * Fills the injectable fields of DispatchDetailsActivity: the session field set through the base
 * activity's injector, the presenter, and the activity's own session field. injectMembers resolves
 * each provider in turn and assigns the fields directly. The fields must therefore be reachable
 * from this package. The static inject methods let other generated code set one field at a time.
 */
package sd.dispatch.dispatches.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class DispatchDetailsActivity_MembersInjector implements MembersInjector<DispatchDetailsActivity> {
  /**
   * This provider feeds the session field declared in the base activity. sessionProvider feeds a
   * separate field in this activity. The two can be bound to the same Session.
   */
  private final Provider<Session> mSessionProvider;

  private final Provider<DispatchDetailsPresenter> mPresenterProvider;

  private final Provider<Session> sessionProvider;

  public DispatchDetailsActivity_MembersInjector(Provider<Session> mSessionProvider,
      Provider<DispatchDetailsPresenter> mPresenterProvider, Provider<Session> sessionProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DispatchDetailsActivity> create(Provider<Session> mSessionProvider,
      Provider<DispatchDetailsPresenter> mPresenterProvider, Provider<Session> sessionProvider) {
    return new DispatchDetailsActivity_MembersInjector(mSessionProvider, mPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(DispatchDetailsActivity instance) {
    // The base class field is filled first, then the subclass fields, so the presenter and session
    // are assigned after the base session is in place.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectMPresenter(DispatchDetailsActivity instance,
      DispatchDetailsPresenter mPresenter) {
    // This is a plain field write with no null check, so whatever the provider returns is stored.
    instance.mPresenter = mPresenter;
  }

  public static void injectSession(DispatchDetailsActivity instance, Session session) {
    instance.session = session;
  }
}

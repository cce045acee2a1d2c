/*
 * Fills RegisterActivity's injected fields: injectMembers takes a Session and a RegisterPresenter
 * from its two providers and assigns both.
 */
package sd.dispatch.pendingdrivers.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Session> mSessionProvider;

  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<Session> mSessionProvider,
      Provider<RegisterPresenter> mPresenterProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<Session> mSessionProvider,
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mSessionProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The Session field belongs to BaseActivity, so it is set through that class's injector, ahead
    // of the presenter.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned to an activity directly without building an injector.
   */
  public static void injectMPresenter(RegisterActivity instance, RegisterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

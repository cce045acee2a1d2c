/*
 * Fills a DispatchActivity's session and presenter from two providers. injectMembers sets the
 * session first through BaseActivity_MembersInjector's static setter, then assigns the presenter
 * directly.
 */
package sd.dispatch.dispatches.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class DispatchActivity_MembersInjector implements MembersInjector<DispatchActivity> {
  private final Provider<Session> mSessionProvider;

  private final Provider<DispatchPresenter> mPresenterProvider;

  public DispatchActivity_MembersInjector(Provider<Session> mSessionProvider,
      Provider<DispatchPresenter> mPresenterProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DispatchActivity> create(Provider<Session> mSessionProvider,
      Provider<DispatchPresenter> mPresenterProvider) {
    return new DispatchActivity_MembersInjector(mSessionProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DispatchActivity instance) {
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must be non-private and visible from this package. It
   * can be called alone to set just the presenter.
   */
  public static void injectMPresenter(DispatchActivity instance, DispatchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

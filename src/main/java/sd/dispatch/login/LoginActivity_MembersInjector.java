/*
 * Fills a LoginActivity's injectable fields from three providers. The session goes through
 * BaseActivity_MembersInjector, while the presenter and locale util are set by this class's static
 * helpers. A component that already holds the values can call those helpers itself.
 */
package sd.dispatch.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Session> mSessionProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<LocaleUtil> mLocaleUtilProvider;

  public LoginActivity_MembersInjector(Provider<Session> mSessionProvider,
      Provider<LoginPresenter> mPresenterProvider, Provider<LocaleUtil> mLocaleUtilProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocaleUtilProvider = mLocaleUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Session> mSessionProvider,
      Provider<LoginPresenter> mPresenterProvider, Provider<LocaleUtil> mLocaleUtilProvider) {
    return new LoginActivity_MembersInjector(mSessionProvider, mPresenterProvider, mLocaleUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call reads every provider afresh, so sharing instances with other objects depends on
    // how those providers are scoped. The session is set first, through the base-class injector.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocaleUtil(instance, mLocaleUtilProvider.get());
  }

  /**
   * A plain field write, so the activity's field must stay visible to this package.
   */
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocaleUtil(LoginActivity instance, LocaleUtil mLocaleUtil) {
    instance.mLocaleUtil = mLocaleUtil;
  }
}

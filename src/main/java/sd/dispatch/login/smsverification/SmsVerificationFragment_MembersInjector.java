/*
 * Sets a SmsVerificationFragment's session and presenter fields from two providers. injectMembers
 * reads each provider once per call. The static setters let a component pass in values it obtained
 * another way.
 */
package sd.dispatch.login.smsverification;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;

public final class SmsVerificationFragment_MembersInjector implements MembersInjector<SmsVerificationFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<SmsVerificationFragmentPresenter> mPresenterProvider;

  public SmsVerificationFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<SmsVerificationFragmentPresenter> mPresenterProvider) {
    this.sessionProvider = sessionProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsVerificationFragment> create(Provider<Session> sessionProvider,
      Provider<SmsVerificationFragmentPresenter> mPresenterProvider) {
    return new SmsVerificationFragment_MembersInjector(sessionProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsVerificationFragment instance) {
    // The session is set first, then the presenter. Both are plain field writes, so the fragment's
    // fields must be visible to this package.
    injectSession(instance, sessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectSession(SmsVerificationFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectMPresenter(SmsVerificationFragment instance,
      SmsVerificationFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

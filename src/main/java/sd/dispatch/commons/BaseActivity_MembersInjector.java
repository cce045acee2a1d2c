/*
 * Dagger injector that sets BaseActivity's mSession from a Session provider. The static setter can
 * also be called directly with a ready Session.
 */
package sd.dispatch.commons;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Session> mSessionProvider;

  public BaseActivity_MembersInjector(Provider<Session> mSessionProvider) {
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Session> mSessionProvider) {
    return new BaseActivity_MembersInjector(mSessionProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again on every injection call.
    injectMSession(instance, mSessionProvider.get());
  }

  public static void injectMSession(BaseActivity instance, Session mSession) {
    instance.mSession = mSession;
  }
}

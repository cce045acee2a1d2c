/*
 * Fills the activity's injectable fields. injectMembers first sets the session field inherited
 * from BaseActivity, using the base class injector, and then sets the presenter field; each value
 * is taken from its provider at that moment.
 */
package sd.dispatch.myprofile.profiledetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class ProfileDetailsDetailsActivity_MembersInjector implements MembersInjector<ProfileDetailsDetailsActivity> {
  private final Provider<Session> mSessionProvider;

  private final Provider<ProfileDetailsPresenter> presenterProvider;

  public ProfileDetailsDetailsActivity_MembersInjector(Provider<Session> mSessionProvider, Provider<ProfileDetailsPresenter> presenterProvider) {
    this.mSessionProvider = mSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileDetailsDetailsActivity> create(Provider<Session> mSessionProvider, Provider<ProfileDetailsPresenter> presenterProvider) {
    return new ProfileDetailsDetailsActivity_MembersInjector(mSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsDetailsActivity instance) {
    // The superclass field is injected first, so base members are set before subclass members.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the activity's
   * package.
   */
  public static void injectPresenter(ProfileDetailsDetailsActivity instance, ProfileDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}

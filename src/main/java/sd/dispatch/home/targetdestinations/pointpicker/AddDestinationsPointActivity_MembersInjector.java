/*
 * Fills two injected fields of an AddDestinationsPointActivity. The session field inherited from
 * BaseActivity is set through BaseActivity_MembersInjector, and the presenter field is declared on
 * the activity itself. Both values come from providers passed at construction.
 */
package sd.dispatch.home.targetdestinations.pointpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class AddDestinationsPointActivity_MembersInjector implements MembersInjector<AddDestinationsPointActivity> {
  private final Provider<Session> mSessionProvider;

  private final Provider<AddDestinationPointPresenter> presenterProvider;

  public AddDestinationsPointActivity_MembersInjector(Provider<Session> mSessionProvider, Provider<AddDestinationPointPresenter> presenterProvider) {
    this.mSessionProvider = mSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDestinationsPointActivity> create(Provider<Session> mSessionProvider, Provider<AddDestinationPointPresenter> presenterProvider) {
    return new AddDestinationsPointActivity_MembersInjector(mSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddDestinationsPointActivity instance) {
    // The base-class field is set before the subclass field, and each provider is asked once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddDestinationsPointActivity instance, AddDestinationPointPresenter presenter) {
    // Writes the field directly, which works only while presenter is not private.
    instance.presenter = presenter;
  }
}

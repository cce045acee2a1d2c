/*
 * Wraps the module's presenter method as a Factory. get() fetches a Session from its provider and
 * returns the module's ProfileDetailsPresenter, rejecting null.
 */
package sd.dispatch.myprofile.profiledetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsPresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UpdateProfileModule_ProvideUpdateProfilePresenterFactory implements Factory<ProfileDetailsPresenter> {
  private final UpdateProfileModule module;

  private final Provider<Session> sessionProvider;

  public UpdateProfileModule_ProvideUpdateProfilePresenterFactory(UpdateProfileModule module, Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // The factory keeps no instance of its own; each call asks the module again, and the module
    // creates a new presenter.
    return provideUpdateProfilePresenter(module, sessionProvider.get());
  }

  public static UpdateProfileModule_ProvideUpdateProfilePresenterFactory create(UpdateProfileModule module, Provider<Session> sessionProvider) {
    // Only stores its arguments; nothing is resolved until get() runs.
    return new UpdateProfileModule_ProvideUpdateProfilePresenterFactory(module, sessionProvider);
  }

  public static ProfileDetailsPresenter provideUpdateProfilePresenter(UpdateProfileModule instance, Session session) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdateProfilePresenter(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

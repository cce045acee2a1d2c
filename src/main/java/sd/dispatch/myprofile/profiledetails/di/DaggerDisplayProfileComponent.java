/*
 * Wires the profile-details activity. A Builder collects a required AppComponent and an optional
 * UpdateProfileModule, which defaults when absent; the constructor stores the app component and
 * builds the provider chain in initialize. inject then fills the activity's session and presenter
 * fields. The session is read from the app component on every request, while the presenter
 * provider is wrapped in DoubleCheck, so the first presenter created is reused for each later
 * inject on the same component instance. Call builder(), appComponent(...), build(), then inject.
 */
package sd.dispatch.myprofile.profiledetails.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity_MembersInjector;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity_MembersInjector;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsPresenter;

public final class DaggerDisplayProfileComponent implements DisplayProfileComponent {
  private final AppComponent appComponent;

  private Provider<Session> sessionProvider;

  /**
   * Memoized by DoubleCheck in initialize, so every activity injected through this component
   * instance receives the same presenter.
   */
  private Provider<ProfileDetailsPresenter> provideUpdateProfilePresenterProvider;

  private DaggerDisplayProfileComponent(
      UpdateProfileModule updateProfileModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(updateProfileModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final UpdateProfileModule updateProfileModuleParam, final AppComponent appComponentParam) {
    // Must be assigned before the presenter factory is created, because that factory takes this
    // provider as its session source.
    this.sessionProvider =
        new SessionProvider(appComponentParam);

    this.provideUpdateProfilePresenterProvider =
        DoubleCheck.provider(
            UpdateProfileModule_ProvideUpdateProfilePresenterFactory
                .create(updateProfileModuleParam, sessionProvider));
  }

  @Override
  public void inject(ProfileDetailsDetailsActivity profileDetailsActivityParam) {
    injectProfileDetailsDetailsActivity(profileDetailsActivityParam);
  }

  private ProfileDetailsDetailsActivity injectProfileDetailsDetailsActivity(
      ProfileDetailsDetailsActivity instance) {
    // Reads the session directly from appComponent instead of through sessionProvider. A null
    // session makes checkNotNull throw a NullPointerException with the message below.
    BaseActivity_MembersInjector.injectMSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileDetailsDetailsActivity_MembersInjector.injectPresenter(
        instance, provideUpdateProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Defers the session lookup to each get() call, so consumers see whatever the app component
   * returns at that moment; a null result throws.
   */
  private static class SessionProvider implements Provider<Session> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Session get() {
      return Preconditions.checkNotNull(
          appComponent.session(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UpdateProfileModule updateProfileModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder updateProfileModule(UpdateProfileModule updateProfileModule) {
      this.updateProfileModule = Preconditions.checkNotNull(updateProfileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DisplayProfileComponent build() {
      // Only the app component is mandatory; a missing module falls back to a fresh default
      // instance.
      if (updateProfileModule == null) {
        this.updateProfileModule = new UpdateProfileModule();
      }
      if (appComponent == null) {
        // A missing app component fails here, with a message built from AppComponent's canonical
        // class name.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisplayProfileComponent(updateProfileModule, appComponent);
    }
  }
}

/*
 * Binds the profile presenter, built from the session, with per-activity scope so that one
 * component hands out a single presenter.
 */
package sd.dispatch.myprofile.profiledetails.di;

import dagger.Module;
import dagger.Provides;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsPresenter;

@Module
public class UpdateProfileModule {

    @Provides
    @PerActivity
    public ProfileDetailsPresenter provideUpdateProfilePresenter(Session session) {
        return new ProfileDetailsPresenter(session);
    }
}

package sd.dispatch.myprofile.profiledetails.di;

import dagger.Module;
import dagger.Provides;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsPresenter;

/**
 * The driver's details screen's bindings: its presenter over the session.
 */
@Module
public class UpdateProfileModule {

    @Provides
    @PerActivity
    public ProfileDetailsPresenter provideUpdateProfilePresenter(Session session) {
        return new ProfileDetailsPresenter(session);
    }
}

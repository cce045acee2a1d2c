/*
 * Per-activity Dagger component that injects the profile activity; it takes app-wide bindings such
 * as Session from AppComponent and adds the presenter from UpdateProfileModule.
 */
package sd.dispatch.myprofile.profiledetails.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = UpdateProfileModule.class)
public interface DisplayProfileComponent {

    void inject(ProfileDetailsDetailsActivity profileDetailsDetailsActivity);
}

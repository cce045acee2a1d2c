/*
 * Dagger component, scoped per activity, that combines AppComponent with HomeModule to fill the
 * presenter field of either home fragment type.
 */
package sd.dispatch.home.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.home.HomeFragment;
import sd.dispatch.home.HuaweiHomeFragment;

@PerActivity
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeFragment homeFragment);

    void inject(HuaweiHomeFragment huaweiHomeFragment);
}

/*
 * Dagger component that injects a CarTypeFragment, taking shared bindings such as Retrofit and the
 * error converter from AppComponent and the car type chain from CarTypeModule, with one of each
 * scoped binding per component instance.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypeFragment;

@PerActivity
@Component(dependencies = AppComponent.class, modules = CarTypeModule.class)
public interface CarTypeComponent {

    void inject(CarTypeFragment carTypeFragment);
}

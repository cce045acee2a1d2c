/*
 * Declares the per-activity-scoped component that injects AddDestinationsPointActivity. It uses
 * AddDestinationPointModule plus the bindings AppComponent exposes, including Retrofit and the
 * error-body converter.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationsPointActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = AddDestinationPointModule.class)
public interface AddDestinationPointComponent {

    void inject(AddDestinationsPointActivity addDestinationsActivity);
}

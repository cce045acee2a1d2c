/*
 * Declares the per-activity-scoped component that injects an AddDestinationDialog's fields, using
 * AddDestinationModule plus the bindings exposed by AppComponent.
 */
package sd.dispatch.home.targetdestinations.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.home.targetdestinations.AddDestinationDialog;

@PerActivity
@Component(dependencies = AppComponent.class, modules = AddDestinationModule.class)
public interface AddDestinationComponent {

    void inject(AddDestinationDialog addDestinationDialog);
}

/*
 * Activity-scoped Dagger graph that injects the multi-point detail activity using
 * MultiPointDispatchDetailsModule. It takes what the module needs but does not build, such as
 * Retrofit, from AppComponent.
 */
package sd.dispatch.dispatches.details.multipointdispatch.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsDetailsActivity;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MultiPointDispatchDetailsModule.class)
public interface MultiPointDispatchDetailsComponent {

    void inject(MultiPointDispatchDetailsDetailsActivity activity);
}

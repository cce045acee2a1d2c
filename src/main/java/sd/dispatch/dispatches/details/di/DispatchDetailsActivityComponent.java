/*
 * Per-activity component that depends on AppComponent for shared bindings and on
 * DispatchDetailsActivityModule for screen bindings. It both injects the activity and exposes its
 * presenter.
 */
package sd.dispatch.dispatches.details.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatches.details.DispatchDetailsActivity;
import sd.dispatch.dispatches.details.DispatchDetailsPresenter;

@PerActivity
@Component(dependencies = AppComponent.class, modules = DispatchDetailsActivityModule.class)
public interface DispatchDetailsActivityComponent {

    /**
     * The inject method returns the same activity it was given, after its fields are filled.
     */
    DispatchDetailsActivity inject(DispatchDetailsActivity dispatchDetailsActivity);

    DispatchDetailsPresenter presenter();
}

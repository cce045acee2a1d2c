/*
 * Dagger component for the cancel-reasons fragment. It depends on AppComponent for shared
 * bindings, injects the fragment and exposes the presenter, all at PerActivity scope.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragment;
import sd.dispatch.dispatches.cancelreasons.CancelReasonsPresenter;

@PerActivity
@Component(dependencies = AppComponent.class, modules = CancelReasonsFragmentModule.class)
public interface CancelReasonsFragmentComponent {

    CancelReasonsFragment inject(CancelReasonsFragment cancelReasonsFragment);

    CancelReasonsPresenter presenter();
}

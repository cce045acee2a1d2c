/*
 * Dagger component for one activity-scoped graph: it draws shared bindings from AppComponent and
 * local ones from DispatchActivityModule, injects DispatchActivity and hands out the presenter.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.dispatches.presentation.DispatchPresenter;

@PerActivity
@Component(dependencies = AppComponent.class, modules = DispatchActivityModule.class)
public interface DispatchActivityComponent {

    DispatchActivity inject(DispatchActivity dispatchActivity);

    DispatchPresenter presenter();
}

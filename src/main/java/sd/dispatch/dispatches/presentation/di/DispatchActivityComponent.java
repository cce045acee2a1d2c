package sd.dispatch.dispatches.presentation.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.dispatches.presentation.DispatchPresenter;

/**
 * The main screen's component: its presenter and what the presenter needs.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = DispatchActivityModule.class)
public interface DispatchActivityComponent {

    DispatchActivity inject(DispatchActivity dispatchActivity);

    DispatchPresenter presenter();
}

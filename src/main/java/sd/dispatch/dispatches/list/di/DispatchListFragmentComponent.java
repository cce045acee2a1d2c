/*
 * Builds the list screen's graph from DispatchListFragmentModule plus AppComponent. Bindings the
 * module does not make itself, such as Retrofit and the error-body converter, must come from
 * AppComponent. inject fills a fragment, and presenter returns the scoped presenter.
 */
package sd.dispatch.dispatches.list.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatches.list.DispatchListFragment;
import sd.dispatch.dispatches.list.DispatchListPresenter;

@PerActivity
@Component(dependencies = AppComponent.class, modules = DispatchListFragmentModule.class)
public interface DispatchListFragmentComponent {

    DispatchListFragment inject(DispatchListFragment dispatchListFragment);

    DispatchListPresenter presenter();
}

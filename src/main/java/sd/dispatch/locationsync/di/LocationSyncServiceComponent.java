/*
 * Builds the service's object graph by combining bindings exposed by AppComponent with
 * LocationSyncServiceModule under PerActivity scope; inject fills the service's fields and returns
 * it.
 */
package sd.dispatch.locationsync.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.locationsync.LocationsSyncService;

@PerActivity
@Component(dependencies = AppComponent.class, modules = LocationSyncServiceModule.class)
public interface LocationSyncServiceComponent {

    LocationsSyncService inject(LocationsSyncService service);
}

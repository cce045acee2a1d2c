/*
 * Dagger component that combines AppComponent bindings with DispatchNotificationServiceModule to
 * inject DispatchNotificationService, reusing the PerActivity scope annotation for a service.
 */
package sd.dispatch.dispatchnotification.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.dispatchnotification.DispatchNotificationService;

@PerActivity
@Component(dependencies = AppComponent.class, modules = DispatchNotificationServiceModule.class)
public interface DispatchNotificationServiceComponent {

    DispatchNotificationService inject(DispatchNotificationService service);
}

/*
 * Dagger component that injects an OrdersChannelsFragment, taking the car type listing chain from
 * OrdersChannelsModule and shared bindings such as Retrofit and the error converter from
 * AppComponent; scoped bindings exist once per component instance.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.OrdersChannelsFragment;

@PerActivity
@Component(dependencies = AppComponent.class, modules = OrdersChannelsModule.class)
public interface OrdersChannelsComponent {

    void inject(OrdersChannelsFragment ordersChannelsFragment);
}

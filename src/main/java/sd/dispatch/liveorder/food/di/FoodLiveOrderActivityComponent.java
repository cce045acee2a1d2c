/*
 * Per-activity Dagger component that takes app-wide bindings from AppComponent and screen bindings
 * from its module. It fills the activity's fields through inject and can also hand out the
 * presenter directly.
 */
package sd.dispatch.liveorder.food.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.liveorder.food.FoodLiveOrderActivity;
import sd.dispatch.liveorder.food.FoodLiveOrderPresenter;

@PerActivity
@Component(dependencies = AppComponent.class, modules = FoodLiveOrderActivityModule.class)
public interface FoodLiveOrderActivityComponent {

    FoodLiveOrderActivity inject(FoodLiveOrderActivity activity);

    FoodLiveOrderPresenter presenter();
}

/*
 * Returns the view held by the module through provideNewOrderView each time get is called.
 */
package sd.dispatch.liveorder.food.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.liveorder.food.FoodLiveOrderView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FoodLiveOrderActivityModule_ProvideNewOrderViewFactory implements Factory<FoodLiveOrderView> {
  private final FoodLiveOrderActivityModule module;

  public FoodLiveOrderActivityModule_ProvideNewOrderViewFactory(FoodLiveOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public FoodLiveOrderView get() {
    return provideNewOrderView(module);
  }

  public static FoodLiveOrderActivityModule_ProvideNewOrderViewFactory create(FoodLiveOrderActivityModule module) {
    return new FoodLiveOrderActivityModule_ProvideNewOrderViewFactory(module);
  }

  public static FoodLiveOrderView provideNewOrderView(FoodLiveOrderActivityModule instance) {
    // Throws a NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(instance.provideNewOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

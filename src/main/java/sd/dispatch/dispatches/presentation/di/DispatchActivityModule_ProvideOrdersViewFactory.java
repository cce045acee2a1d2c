/*
 * Dagger factory for the DispatchView binding; it has no dependencies, so get simply asks the
 * stored module for the view each time it is called.
 */
package sd.dispatch.dispatches.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.dispatches.presentation.DispatchView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchActivityModule_ProvideOrdersViewFactory implements Factory<DispatchView> {
  private final DispatchActivityModule module;

  public DispatchActivityModule_ProvideOrdersViewFactory(DispatchActivityModule module) {
    this.module = module;
  }

  @Override
  public DispatchView get() {
    return provideOrdersView(module);
  }

  public static DispatchActivityModule_ProvideOrdersViewFactory create(DispatchActivityModule module) {
    return new DispatchActivityModule_ProvideOrdersViewFactory(module);
  }

  public static DispatchView provideOrdersView(DispatchActivityModule instance) {
    // Rejects a null view from the module with a NullPointerException, since the binding is
    // non-@Nullable.
    return Preconditions.checkNotNull(instance.provideOrdersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

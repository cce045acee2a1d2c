/*
 * Supplies the DispatchListView held by the module. get calls provideView through the static
 * method, which returns the stored view as is.
 */
package sd.dispatch.dispatches.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.dispatches.list.DispatchListView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchListFragmentModule_ProvideViewFactory implements Factory<DispatchListView> {
  private final DispatchListFragmentModule module;

  public DispatchListFragmentModule_ProvideViewFactory(DispatchListFragmentModule module) {
    this.module = module;
  }

  @Override
  public DispatchListView get() {
    return provideView(module);
  }

  public static DispatchListFragmentModule_ProvideViewFactory create(DispatchListFragmentModule module) {
    return new DispatchListFragmentModule_ProvideViewFactory(module);
  }

  public static DispatchListView provideView(DispatchListFragmentModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException with this
    // message instead of handing null to the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

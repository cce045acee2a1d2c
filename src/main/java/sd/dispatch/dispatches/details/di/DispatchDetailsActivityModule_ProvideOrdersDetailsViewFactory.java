/*
 * Supplies the DispatchDetailsView from the module. It needs no dependencies, and each get() asks
 * the module again.
 */
package sd.dispatch.dispatches.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.dispatches.details.DispatchDetailsView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DispatchDetailsActivityModule_ProvideOrdersDetailsViewFactory implements Factory<DispatchDetailsView> {
  private final DispatchDetailsActivityModule module;

  public DispatchDetailsActivityModule_ProvideOrdersDetailsViewFactory(DispatchDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public DispatchDetailsView get() {
    // get() and a direct call from the component share the static method, so both behave the same.
    return provideOrdersDetailsView(module);
  }

  public static DispatchDetailsActivityModule_ProvideOrdersDetailsViewFactory create(DispatchDetailsActivityModule module) {
    return new DispatchDetailsActivityModule_ProvideOrdersDetailsViewFactory(module);
  }

  public static DispatchDetailsView provideOrdersDetailsView(DispatchDetailsActivityModule instance) {
    // If the module returns null, this throws instead of handing null to the presenter.
    return Preconditions.checkNotNull(instance.provideOrdersDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

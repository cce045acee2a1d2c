/*
 * Supplies the CancelReasonsFragmentView from the module. It needs no other dependency, and each
 * get() calls the module again.
 */
package sd.dispatch.dispatches.cancelreasons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.dispatches.cancelreasons.CancelReasonsFragmentView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CancelReasonsFragmentModule_ProvideCancelReasonsFragmentViewFactory implements Factory<CancelReasonsFragmentView> {
  private final CancelReasonsFragmentModule module;

  public CancelReasonsFragmentModule_ProvideCancelReasonsFragmentViewFactory(CancelReasonsFragmentModule module) {
    this.module = module;
  }

  @Override
  public CancelReasonsFragmentView get() {
    // This delegates to the static method, so get() and a direct call from the component behave
    // the same way.
    return provideCancelReasonsFragmentView(module);
  }

  public static CancelReasonsFragmentModule_ProvideCancelReasonsFragmentViewFactory create(CancelReasonsFragmentModule module) {
    return new CancelReasonsFragmentModule_ProvideCancelReasonsFragmentViewFactory(module);
  }

  public static CancelReasonsFragmentView provideCancelReasonsFragmentView(CancelReasonsFragmentModule instance) {
    // If the module returns null, for example because no view was given to it, this throws with
    // this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideCancelReasonsFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

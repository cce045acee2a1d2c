/*
 * Supplies RegisterView to Dagger straight from RegisterActivityModule, with no other dependency
 * to resolve.
 */
package sd.dispatch.pendingdrivers.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.pendingdrivers.register.RegisterView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterActivityModule_ProvideRegisterViewFactory implements Factory<RegisterView> {
  private final RegisterActivityModule module;

  public RegisterActivityModule_ProvideRegisterViewFactory(RegisterActivityModule module) {
    this.module = module;
  }

  @Override
  public RegisterView get() {
    // Each call asks the module again instead of caching, so whether calls share one view depends
    // on the module's own method.
    return provideRegisterView(module);
  }

  public static RegisterActivityModule_ProvideRegisterViewFactory create(RegisterActivityModule module) {
    return new RegisterActivityModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterView provideRegisterView(RegisterActivityModule instance) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

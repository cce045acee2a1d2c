/*
 * Dagger factory returning the scheduler for delivering results, which AppModule sets to the
 * Android main thread.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideObserveOnFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideObserveOnFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Calls the module each time; the DoubleCheck wrapper in the component makes that happen once.
    return provideObserveOn(module);
  }

  public static AppModule_ProvideObserveOnFactory create(AppModule module) {
    return new AppModule_ProvideObserveOnFactory(module);
  }

  public static Scheduler provideObserveOn(AppModule instance) {
    // Null from the module throws here with the quoted message.
    return Preconditions.checkNotNull(instance.provideObserveOn(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

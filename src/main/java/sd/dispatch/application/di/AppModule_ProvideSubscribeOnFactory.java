/*
 * Dagger factory returning the scheduler on which work is subscribed, which AppModule sets to the
 * RxJava IO pool.
 */
package sd.dispatch.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideSubscribeOnFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSubscribeOnFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Delegates to the module each call; the component's DoubleCheck keeps one result.
    return provideSubscribeOn(module);
  }

  public static AppModule_ProvideSubscribeOnFactory create(AppModule module) {
    return new AppModule_ProvideSubscribeOnFactory(module);
  }

  public static Scheduler provideSubscribeOn(AppModule instance) {
    // A null scheduler throws with this message.
    return Preconditions.checkNotNull(instance.provideSubscribeOn(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

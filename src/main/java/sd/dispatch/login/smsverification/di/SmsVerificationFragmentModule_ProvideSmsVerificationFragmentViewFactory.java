/*
 * Supplies the SMS verification view from the module, which needs no other dependency; get()
 * delegates to the module method and null-checks its result.
 */
package sd.dispatch.login.smsverification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sd.dispatch.login.smsverification.SmsVerificationFragmentView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SmsVerificationFragmentModule_ProvideSmsVerificationFragmentViewFactory implements Factory<SmsVerificationFragmentView> {
  private final SmsVerificationFragmentModule module;

  public SmsVerificationFragmentModule_ProvideSmsVerificationFragmentViewFactory(SmsVerificationFragmentModule module) {
    this.module = module;
  }

  @Override
  public SmsVerificationFragmentView get() {
    // No provider is consulted, so each call returns whatever the module's
    // provideSmsVerificationFragmentView returns at that moment.
    return provideSmsVerificationFragmentView(module);
  }

  public static SmsVerificationFragmentModule_ProvideSmsVerificationFragmentViewFactory create(SmsVerificationFragmentModule module) {
    return new SmsVerificationFragmentModule_ProvideSmsVerificationFragmentViewFactory(module);
  }

  public static SmsVerificationFragmentView provideSmsVerificationFragmentView(SmsVerificationFragmentModule instance) {
    // A null view from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSmsVerificationFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies AddDestinationPointPresenter instances by taking a ReverseGeocodeUseCase from its
 * provider and calling the module's provideAddTargetDestinationPresenter. get forwards to the
 * static method of the same name. That method wraps the module call in a null check, so a null
 * presenter never reaches the activity's field.
 */
package sd.dispatch.home.targetdestinations.pointpicker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.map.ReverseGeocodeUseCase;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationPointPresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationPointModule_ProvideAddTargetDestinationPresenterFactory implements Factory<AddDestinationPointPresenter> {
  private final AddDestinationPointModule module;

  private final Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider;

  public AddDestinationPointModule_ProvideAddTargetDestinationPresenterFactory(AddDestinationPointModule module, Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider) {
    this.module = module;
    this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
  }

  @Override
  public AddDestinationPointPresenter get() {
    // Each get asks for the use case and builds again. Sharing one presenter depends on the
    // @PerActivity scope set on the component, not on this class.
    return provideAddTargetDestinationPresenter(module, reverseGeocodeUseCaseProvider.get());
  }

  public static AddDestinationPointModule_ProvideAddTargetDestinationPresenterFactory create(AddDestinationPointModule module, Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider) {
    return new AddDestinationPointModule_ProvideAddTargetDestinationPresenterFactory(module, reverseGeocodeUseCaseProvider);
  }

  public static AddDestinationPointPresenter provideAddTargetDestinationPresenter(AddDestinationPointModule instance, ReverseGeocodeUseCase reverseGeocodeUseCase) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideAddTargetDestinationPresenter(reverseGeocodeUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

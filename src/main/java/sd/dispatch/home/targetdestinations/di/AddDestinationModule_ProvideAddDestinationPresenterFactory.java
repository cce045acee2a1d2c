/*
 * Supplies AddDestinationPresenter instances by pulling a use case from its provider and calling
 * the module's provideAddDestinationPresenter. get delegates to the static
 * provideAddDestinationPresenter, which the component can also call directly. That method rejects
 * a null return with a NullPointerException carrying the given message.
 */
package sd.dispatch.home.targetdestinations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.targetdestinations.CreateTargetDestinationUseCase;
import sd.dispatch.home.targetdestinations.AddDestinationPresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationModule_ProvideAddDestinationPresenterFactory implements Factory<AddDestinationPresenter> {
  private final AddDestinationModule module;

  private final Provider<CreateTargetDestinationUseCase> createTargetDestinationUseCaseProvider;

  public AddDestinationModule_ProvideAddDestinationPresenterFactory(AddDestinationModule module, Provider<CreateTargetDestinationUseCase> createTargetDestinationUseCaseProvider) {
    this.module = module;
    this.createTargetDestinationUseCaseProvider = createTargetDestinationUseCaseProvider;
  }

  @Override
  public AddDestinationPresenter get() {
    // This class does no caching: each get calls the provider and the module again. Reusing one
    // presenter therefore relies on the @PerActivity scope applied by the component.
    return provideAddDestinationPresenter(module, createTargetDestinationUseCaseProvider.get());
  }

  public static AddDestinationModule_ProvideAddDestinationPresenterFactory create(AddDestinationModule module, Provider<CreateTargetDestinationUseCase> createTargetDestinationUseCaseProvider) {
    return new AddDestinationModule_ProvideAddDestinationPresenterFactory(module, createTargetDestinationUseCaseProvider);
  }

  public static AddDestinationPresenter provideAddDestinationPresenter(AddDestinationModule instance, CreateTargetDestinationUseCase createTargetDestinationUseCase) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideAddDestinationPresenter(createTargetDestinationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

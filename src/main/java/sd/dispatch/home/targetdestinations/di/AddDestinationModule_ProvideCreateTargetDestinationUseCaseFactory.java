/*
 * Supplies CreateTargetDestinationUseCase instances by fetching a TargetDestinationsRepository
 * from its provider and passing it to the module's provideCreateTargetDestinationUseCase. The
 * static helper wraps that call in a null check, so a null from the module fails at once with a
 * NullPointerException instead of reaching the presenter.
 */
package sd.dispatch.home.targetdestinations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sd.dispatch.domain.targetdestinations.CreateTargetDestinationUseCase;
import sd.dispatch.domain.targetdestinations.TargetDestinationsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddDestinationModule_ProvideCreateTargetDestinationUseCaseFactory implements Factory<CreateTargetDestinationUseCase> {
  private final AddDestinationModule module;

  private final Provider<TargetDestinationsRepository> repositoryProvider;

  public AddDestinationModule_ProvideCreateTargetDestinationUseCaseFactory(AddDestinationModule module, Provider<TargetDestinationsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTargetDestinationUseCase get() {
    // Every call asks the repository provider again and builds through the module again; the
    // factory holds no instance of its own.
    return provideCreateTargetDestinationUseCase(module, repositoryProvider.get());
  }

  public static AddDestinationModule_ProvideCreateTargetDestinationUseCaseFactory create(AddDestinationModule module, Provider<TargetDestinationsRepository> repositoryProvider) {
    return new AddDestinationModule_ProvideCreateTargetDestinationUseCaseFactory(module, repositoryProvider);
  }

  public static CreateTargetDestinationUseCase provideCreateTargetDestinationUseCase(AddDestinationModule instance, TargetDestinationsRepository repository) {
    // A null use case fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCreateTargetDestinationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Sets the presenter field of an AddDestinationDialog from a Provider. It does this either through
 * injectMembers or through the static injectPresenter helper, which writes the field directly.
 */
package sd.dispatch.home.targetdestinations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDestinationDialog_MembersInjector implements MembersInjector<AddDestinationDialog> {
  private final Provider<AddDestinationPresenter> presenterProvider;

  public AddDestinationDialog_MembersInjector(Provider<AddDestinationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDestinationDialog> create(Provider<AddDestinationPresenter> presenterProvider) {
    return new AddDestinationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDestinationDialog instance) {
    // Asks the provider for a presenter on each call, so whether dialogs share an instance depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddDestinationDialog instance, AddDestinationPresenter presenter) {
    instance.presenter = presenter;
  }
}

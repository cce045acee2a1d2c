/*
 * Sets the presenter field of an OrdersChannelsFragment. injectMembers asks the stored Provider
 * for a presenter at each call. The static injectPresenter writes the field directly, so that
 * field must be visible from this package.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersChannelsFragment_MembersInjector implements MembersInjector<OrdersChannelsFragment> {
  private final Provider<OrdersChannelsPresenter> presenterProvider;

  public OrdersChannelsFragment_MembersInjector(Provider<OrdersChannelsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersChannelsFragment> create(Provider<OrdersChannelsPresenter> presenterProvider) {
    return new OrdersChannelsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersChannelsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrdersChannelsFragment instance, OrdersChannelsPresenter presenter) {
    instance.presenter = presenter;
  }
}

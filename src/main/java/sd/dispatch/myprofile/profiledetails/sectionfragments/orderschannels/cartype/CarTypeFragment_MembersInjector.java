/*
 * Fills the presenter field of a CarTypeFragment: injectMembers pulls a value from the stored
 * provider and hands it to the static injectPresenter, which writes the field.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTypeFragment_MembersInjector implements MembersInjector<CarTypeFragment> {
  private final Provider<CarTypePresenter> presenterProvider;

  public CarTypeFragment_MembersInjector(Provider<CarTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarTypeFragment> create(Provider<CarTypePresenter> presenterProvider) {
    return new CarTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarTypeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and visible from this package; a
   * caller that already holds a presenter can use this without a provider.
   */
  public static void injectPresenter(CarTypeFragment instance, CarTypePresenter presenter) {
    instance.presenter = presenter;
  }
}

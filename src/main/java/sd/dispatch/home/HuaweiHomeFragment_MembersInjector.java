/*
 * Sets the presenter field of a HuaweiHomeFragment: injectMembers takes one HomePresenter from the
 * provider on each call and passes it to injectMPresenter, which assigns it to the mPresenter
 * field the fragment inherits from HomeFragment.
 */
package sd.dispatch.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaweiHomeFragment_MembersInjector implements MembersInjector<HuaweiHomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HuaweiHomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HuaweiHomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HuaweiHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HuaweiHomeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HuaweiHomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets the presenter field of a HomeFragment from a Provider: injectMembers takes one
 * HomePresenter from the provider on each call and hands it to injectMPresenter, which writes it
 * straight into the fragment's mPresenter field.
 */
package sd.dispatch.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

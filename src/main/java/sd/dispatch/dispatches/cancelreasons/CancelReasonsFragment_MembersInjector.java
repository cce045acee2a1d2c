/*
 * Dagger members injector that sets the fragment's mPresenter field from a provider. injectMembers
 * asks the provider for a presenter on each call, so scoping decides whether the instance is
 * shared.
 */
package sd.dispatch.dispatches.cancelreasons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelReasonsFragment_MembersInjector implements MembersInjector<CancelReasonsFragment> {
  private final Provider<CancelReasonsPresenter> mPresenterProvider;

  public CancelReasonsFragment_MembersInjector(Provider<CancelReasonsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelReasonsFragment> create(
      Provider<CancelReasonsPresenter> mPresenterProvider) {
    return new CancelReasonsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelReasonsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CancelReasonsFragment instance,
      CancelReasonsPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private in CancelReasonsFragment.
    instance.mPresenter = mPresenter;
  }
}

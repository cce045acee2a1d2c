/*
 * Fills the live-order activity's injected fields from providers. BaseActivity's injector sets the
 * base-class session field, then the presenter, the locale helper and the activity's own session
 * field are set. Each provider's get is called once per injectMembers call. The static inject
 * methods assign one field each directly, which needs package access to those fields.
 */
package sd.dispatch.liveorder.food;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.commons.BaseActivity_MembersInjector;

public final class FoodLiveOrderActivity_MembersInjector implements MembersInjector<FoodLiveOrderActivity> {
  /**
   * Supplies the session field declared in BaseActivity, which is separate from the activity's own
   * session field that sessionProvider fills.
   */
  private final Provider<Session> mSessionProvider;

  private final Provider<FoodLiveOrderPresenter> mPresenterProvider;

  private final Provider<LocaleUtil> mLocaleUtilProvider;

  private final Provider<Session> sessionProvider;

  public FoodLiveOrderActivity_MembersInjector(Provider<Session> mSessionProvider,
      Provider<FoodLiveOrderPresenter> mPresenterProvider, Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<Session> sessionProvider) {
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLocaleUtilProvider = mLocaleUtilProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FoodLiveOrderActivity> create(Provider<Session> mSessionProvider,
      Provider<FoodLiveOrderPresenter> mPresenterProvider, Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<Session> sessionProvider) {
    return new FoodLiveOrderActivity_MembersInjector(mSessionProvider, mPresenterProvider, mLocaleUtilProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FoodLiveOrderActivity instance) {
    // The superclass field is set first, then this class's fields in declaration order.
    BaseActivity_MembersInjector.injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLocaleUtil(instance, mLocaleUtilProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectMPresenter(FoodLiveOrderActivity instance, FoodLiveOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLocaleUtil(FoodLiveOrderActivity instance, LocaleUtil mLocaleUtil) {
    instance.mLocaleUtil = mLocaleUtil;
  }

  public static void injectSession(FoodLiveOrderActivity instance, Session session) {
    instance.session = session;
  }
}

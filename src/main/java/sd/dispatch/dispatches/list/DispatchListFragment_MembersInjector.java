/*
 * Fills a DispatchListFragment's presenter, API endpoint and session fields from three providers
 * given at construction. injectMembers takes one value from each provider per call, in presenter,
 * endpoint, session order. It passes each value to a static setter that assigns the field
 * directly, so those fields must be non-private and reachable from this package.
 */
package sd.dispatch.dispatches.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;
import sd.dispatch.data.commons.ApiEndpoint;

public final class DispatchListFragment_MembersInjector implements MembersInjector<DispatchListFragment> {
  private final Provider<DispatchListPresenter> mPresenterProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  private final Provider<Session> sessionProvider;

  public DispatchListFragment_MembersInjector(Provider<DispatchListPresenter> mPresenterProvider,
      Provider<ApiEndpoint> mApiEndpointProvider, Provider<Session> sessionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DispatchListFragment> create(
      Provider<DispatchListPresenter> mPresenterProvider, Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<Session> sessionProvider) {
    return new DispatchListFragment_MembersInjector(mPresenterProvider, mApiEndpointProvider, sessionProvider);
  }

  @Override
  public void injectMembers(DispatchListFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh
    // instance depends on how each provider was built.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectMPresenter(DispatchListFragment instance,
      DispatchListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMApiEndpoint(DispatchListFragment instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }

  public static void injectSession(DispatchListFragment instance, Session session) {
    instance.session = session;
  }
}

/*
 * Sets a MessagingFragment's presenter and session fields for Dagger. The constructor stores two
 * providers, and injectMembers pulls a value from each at call time and hands it to the static
 * setters. Those setters can also be called directly with values that are already built.
 */
package sd.dispatch.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.application.Session;

public final class MessagingFragment_MembersInjector implements MembersInjector<MessagingFragment> {
  private final Provider<MessagingPresenter> presenterProvider;

  private final Provider<Session> sessionProvider;

  public MessagingFragment_MembersInjector(Provider<MessagingPresenter> presenterProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MessagingFragment> create(
      Provider<MessagingPresenter> presenterProvider, Provider<Session> sessionProvider) {
    return new MessagingFragment_MembersInjector(presenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // The presenter is set before the session. Both providers are asked again on every call, so
    // scoping decides whether the fragment shares an instance or gets a new one.
    injectPresenter(instance, presenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectPresenter(MessagingFragment instance, MessagingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(MessagingFragment instance, Session session) {
    instance.session = session;
  }
}

/*
 * Dagger component that injects MessageReceivedService from AppComponent's exposed bindings plus
 * MessagingModule, holding one PerActivity instance of each scoped binding per component.
 */
package sd.dispatch.chat.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.chat.MessageReceivedService;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MessagingModule.class)
public interface MessageReceivedServiceComponent {

    void inject(MessageReceivedService messageReceivedService);
}

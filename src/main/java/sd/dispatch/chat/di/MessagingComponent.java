/*
 * Dagger component that injects MessagingFragment from AppComponent bindings plus MessagingModule,
 * keeping one PerActivity instance of each scoped binding per component.
 */
package sd.dispatch.chat.di;

import dagger.Component;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.PerActivity;
import sd.dispatch.chat.MessagingFragment;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MessagingModule.class)
public interface MessagingComponent {

    void inject(MessagingFragment messagingFragment);
}

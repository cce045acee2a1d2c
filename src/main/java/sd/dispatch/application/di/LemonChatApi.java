package sd.dispatch.application.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Retrofit of the chat server, beside the one of the main API.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LemonChatApi {
}

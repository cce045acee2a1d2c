/*
 * Source of the app configuration, delivered as an RxJava Observable for a given request.
 */
package sd.dispatch.domain.appconfig;

import rx.Observable;
import sd.dispatch.domain.appconfig.model.AppConfig;

public interface AppConfigRepository {

    Observable<AppConfig> getAppConfig(GetAppConfigUseCase.Request request);
}

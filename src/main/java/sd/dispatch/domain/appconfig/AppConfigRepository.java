package sd.dispatch.domain.appconfig;

import rx.Observable;
import sd.dispatch.domain.appconfig.model.AppConfig;

/**
 * The settings the API gives every driver's app.
 */
public interface AppConfigRepository {

    Observable<AppConfig> getAppConfig(GetAppConfigUseCase.Request request);
}

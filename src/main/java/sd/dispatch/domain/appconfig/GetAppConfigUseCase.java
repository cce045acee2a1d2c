/*
 * Use case that forwards its request unchanged to AppConfigRepository and returns the repository's
 * Observable; Request has no fields.
 */
package sd.dispatch.domain.appconfig;

import rx.Observable;
import sd.dispatch.domain.appconfig.model.AppConfig;

public class GetAppConfigUseCase {

    private final AppConfigRepository appConfigRepository;

    public GetAppConfigUseCase(AppConfigRepository appConfigRepository) {
        this.appConfigRepository = appConfigRepository;
    }

    public Observable<AppConfig> execute(Request request) {
        return appConfigRepository.getAppConfig(request);
    }

    public static class Request {
    }
}

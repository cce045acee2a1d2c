/*
 * Supplies the app configuration as an RxJava Observable by calling the Retrofit service and
 * passing the result through an ApiErrorHandler built from the error-body converter.
 */
package sd.dispatch.data.appconfig;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.appconfig.AppConfigRepository;
import sd.dispatch.domain.appconfig.GetAppConfigUseCase;
import sd.dispatch.domain.appconfig.model.AppConfig;

public class AppConfigApiImpl implements AppConfigRepository {

    private final AppConfigRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public AppConfigApiImpl(AppConfigRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        // The handler is created once here and reused for every getAppConfig call.
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<AppConfig> getAppConfig(GetAppConfigUseCase.Request request) {
        return errorHandler.handle(service.getAppConfig());
    }
}

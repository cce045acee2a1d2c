/*
 * Declares the Retrofit call that fetches the app configuration as an Observable.
 */
package sd.dispatch.data.appconfig;

import retrofit2.http.GET;
import rx.Observable;
import sd.dispatch.domain.appconfig.model.AppConfig;

public interface AppConfigRetrofitService {

    @GET("app-config")
    Observable<AppConfig> getAppConfig();
}

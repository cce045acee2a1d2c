package sd.dispatch.application;

import android.app.Application;

import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.AppModule;
import sd.dispatch.application.di.DaggerAppComponent;

/**
 * The app: builds the app-wide component that every screen and service takes its bindings from.
 */
public class DispatchApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}

/*
 * Starts process-wide setup: it registers a Firebase app from string resources unless one is
 * already registered, then builds the dependency graph that the rest of the app reaches through
 * getAppComponent.
 */
package sd.dispatch.application;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.di.AppModule;
import sd.dispatch.application.di.DaggerAppComponent;

public class DispatchApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initializing a second default Firebase app throws, so registration is skipped when one
        // already exists for this context.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.firebase_application_id))
                    .setApiKey(getString(R.string.firebase_api_key))
                    .setProjectId(getString(R.string.firebase_project_id))
                    .setGcmSenderId(getString(R.string.firebase_sender_id))
                    .build());
        }
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}

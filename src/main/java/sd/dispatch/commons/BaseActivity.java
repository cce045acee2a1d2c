package sd.dispatch.commons;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.utils.LocaleUtil;

/**
 * Every screen's base: the app component, the session, and the app's language.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected Session mSession;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleUtil(newBase).wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen that has no component of its own still has the session.
        mSession = getAppComponent().session();
    }

    public AppComponent getAppComponent() {
        return ((DispatchApplication) getApplication()).getAppComponent();
    }
}

/*
 * Base for activities. It wraps the context through LocaleUtil and takes the Session from the
 * application's AppComponent. syncAppConfig fetches the app config in the background, saves it
 * into the session and posts it on the default EventBus. checkAppUpdate reads the config from the
 * session and offers a store update dialog when a newer version code is published.
 */
package sd.dispatch.commons;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.application.utils.LocaleUtil;
import sd.dispatch.data.appconfig.AppConfigApiImpl;
import sd.dispatch.data.appconfig.AppConfigRetrofitService;
import sd.dispatch.domain.appconfig.GetAppConfigUseCase;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    @Inject
    protected Session mSession;

    private final CompositeSubscription appConfigSubscriptions = new CompositeSubscription();

    private AlertDialog updateDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super attaches it, so resources this activity resolves
        // come from the wrapped context.
        super.attachBaseContext(new LocaleUtil(newBase).wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any injected value with AppComponent's Session, so subclasses must call
        // super.onCreate before using mSession.
        mSession = getAppComponent().session();
    }

    @Override
    protected void onDestroy() {
        // Clearing unsubscribes any config fetch still in flight, so its callback cannot reach a
        // destroyed activity.
        appConfigSubscriptions.clear();
        super.onDestroy();
    }

    public AppComponent getAppComponent() {
        return ((DispatchApplication) getApplication()).getAppComponent();
    }

    protected void syncAppConfig() {
        AppComponent appComponent = getAppComponent();
        GetAppConfigUseCase getAppConfigUseCase = new GetAppConfigUseCase(new AppConfigApiImpl(
                appComponent.retrofit().create(AppConfigRetrofitService.class),
                appComponent.responseBodyConverter()));
        // Network work runs on the io scheduler and results arrive on the main thread. The session
        // is saved before the event is posted, so subscribers reading the session see the new
        // config. A failed fetch is only logged and leaves the stored config unchanged.
        appConfigSubscriptions.add(getAppConfigUseCase.execute(new GetAppConfigUseCase.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appConfig -> {
                    mSession.saveAppConfig(appConfig);
                    EventBus.getDefault().post(appConfig);
                }, error -> Log.v(TAG, "app config not fetched: " + error)));
    }

    protected void checkAppUpdate() {
        long versionCode;
        try {
            versionCode = PackageInfoCompat.getLongVersionCode(
                    getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // With a latest version code of 42 and 41 installed, the dialog shows, but with 42 or
        // higher installed it does not. A second dialog is never opened over one that is still
        // showing.
        if (mSession.getAppConfig().getLatestVersionCode() <= versionCode
                || updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        updateDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.new_version_available)
                .setPositiveButton(R.string.update_now, (dialog, which) -> openStorePage())
                .setNegativeButton(R.string.later, null)
                .show();
    }

    private void openStorePage() {
        // The market link opens the store app. When no activity handles it,
        // ActivityNotFoundException falls back to the store's web page for the same package.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}

/*
 * Runs the passcode screen. On view creation it injects dependencies, starts a 60-second resend
 * countdown, shows the mobile number from the activity intent, gives the number and device id to
 * the presenter and asks for SMS-receive permission. A passcode arrives either typed into four
 * one-character fields or in a MessageEvent posted on EventBus, and both paths end in
 * mPresenter.onSMSVerify. The presenter answers through the view callbacks, which close the
 * progress dialog and then show a toast, restart the countdown or open DispatchActivity. The timer
 * field is shared by the tick callback and onStart, and events arrive only between onStart and
 * onStop.
 */
package sd.dispatch.login.smsverification;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.dispatches.presentation.DispatchActivity;
import sd.dispatch.login.smsverification.di.DaggerSmsVerificationFragmentComponent;
import sd.dispatch.login.smsverification.di.SmsVerificationFragmentModule;
import sd.dispatch.utils.MessageEvent;

public class SmsVerificationFragment extends BaseFragment implements SmsVerificationFragmentView {
    private static final String TAG = "SmsVerificationFragment";
    /**
     * Device id read in onViewCreated and handed to the presenter with the mobile number.
     */
    private String androidId;
    /**
     * Request code sent with the RECEIVE_SMS permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_RECEIVE_SMS = 1;
    private ProgressDialog progressDialog;

    @BindView(R.id.et_v1)
    EditText v1EditText;

    @BindView(R.id.et_v2)
    EditText v2EditText;

    @BindView(R.id.et_v3)
    EditText v3EditText;

    @BindView(R.id.et_v4)
    EditText v4EditText;

    @BindView(R.id.mobile_number_textVIew)
    TextView mobileNumberTextView;

    @BindView(R.id.resendSMSViewGroup)
    ViewGroup resendSMSViewGroup;

    @BindView(R.id.timerTextVIew)
    TextView timerTextView;

    @Inject
    Session session;

    @Inject
    SmsVerificationFragmentPresenter mPresenter;
    private Subscription timerSubscription;
    /**
     * Seconds left on the resend countdown: the tick callback decrements it, and onStart reads it
     * to decide whether to restart.
     */
    private int timer = 60;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_verification, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before mPresenter.init below, because mPresenter stays null until inject fills
        // it; the views initTimerSubscription touches were already bound in onCreateView.
        initDaggerComponent();
        initTimerSubscription();

        // set mobile number from intent
        String mobile = getMobileFromIntent();
        mobileNumberTextView.setText(mobile);

        // get device id
        androidId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        mPresenter.init(mobile, androidId);


        if (!isSmsPermissionGranted()) {
            // The result of this request is delivered to the hosting activity, since the request
            // is made on it rather than on the fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECEIVE_SMS},
                    MY_PERMISSIONS_REQUEST_RECEIVE_SMS);
        }

        initEditText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // moves focus to the next digit field once a digit is entered
    private void initEditText() {
        v1EditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Focus moves only when the field holds exactly one character; emptying a field
                // does not move focus back, and v4EditText gets no watcher as the last field.
                if (v1EditText.getText().toString().length() == 1)
                {
                    v2EditText.requestFocus();
                }
            }
        });

        v2EditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (v2EditText.getText().toString().length() == 1)
                {
                    v3EditText.requestFocus();
                }
            }
        });

        v3EditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (v3EditText.getText().toString().length() == 1)
                {
                   v4EditText.requestFocus();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view once the fragment is destroyed.
        mPresenter.unbindView();
    }

    /**
     * Always resets to 60 rather than resuming, so a countdown stopped at 42 starts again from 60
     * when onStart restarts it; the resend group stays hidden until the count reaches zero.
     */
    private void initTimerSubscription() {
        timer = 60;
        timerTextView.setVisibility(View.VISIBLE);
        timerTextView.setText(String.valueOf(timer));
        resendSMSViewGroup.setVisibility(View.GONE);
        // interval fires at once and then every second, and takeWhile reads timer before the
        // decrement. The first tick shows 59, the sixtieth shows 0 and swaps the counter for the
        // resend group.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .takeWhile(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long num) {
                        return timer >= 0;
                    }
                }).subscribe(new Action1<Long>() {
            @Override
            public void call(Long value) {
                Log.v(TAG, "timer: " + String.valueOf(timer));
                timer--;
                timerTextView.setText(String.valueOf(timer));
                if (timer == 0) {
                    resendSMSViewGroup.setVisibility(View.VISIBLE);
                    timerTextView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // A countdown cancelled by onStop before it ran out starts again.
        if (timerSubscription != null && timerSubscription.isUnsubscribed() && timer > 0) {
            initTimerSubscription();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Once stopped, the countdown stays cancelled until onStart starts it again.
        cancelTimerSubscription();
    }

    private void cancelTimerSubscription() {
        // Guarded so a repeated call, or one before any countdown exists, does nothing.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            Log.v(TAG, "unsubscribe timerSubscription");
            timerSubscription.unsubscribe();
        }
    }

    private void initDaggerComponent() {
        // Builds a fresh component and injects session and mPresenter; the module is given this
        // fragment.
        DaggerSmsVerificationFragmentComponent.builder()
                .appComponent(getAppComponent())
                .smsVerificationFragmentModule(
                        new SmsVerificationFragmentModule(this)
                ).build()
                .inject(this);
    }

    @Override
    public void hideProgressDialog() {
        // showLoadProgress may never have run, so the dialog can be null here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void passcodeRequestSuccess() {
        hideProgressDialog();
        // Cancelling first keeps a single live subscription; two would both decrement the shared
        // timer, counting down two per second.
        cancelTimerSubscription();
        initTimerSubscription();
    }

    @OnClick(R.id.resendSMSViewGroup)
    public void onResendSMSClicked() {
        mPresenter.onRequestOTPClicked();
    }

    @Override
    public void verifySuccess() {
        hideProgressDialog();

        Intent intent = new Intent(getContext(), DispatchActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task before DispatchActivity
        // starts, so Back does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void handlePasscodeError(Throwable throwable) {
        Log.v("SMSFragment", String.valueOf(throwable.getMessage()));
        hideProgressDialog();
        Toast.makeText(getActivity(), R.string.not_valid_passcode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        hideProgressDialog();
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(Integer id) {
        hideProgressDialog();
        // The Integer is unboxed to choose the resource-id overload of makeText, so a null id
        // throws.
        Toast.makeText(getActivity(), id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTimeoutMessage() {
        hideProgressDialog();
        Toast.makeText(getActivity(), R.string.error_timeout, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showExceedLimitErrorMessage() {
        hideProgressDialog();
        Toast.makeText(getActivity(), R.string.please_try_after_some_time, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInvalidMobileNumber() {
        hideProgressDialog();
        Toast.makeText(getActivity(), R.string.invalid_mobile_number, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadProgress() {
        // Neither Back nor an outside touch can dismiss it, so only hideProgressDialog closes it,
        // and each result callback above calls that.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private String getMobileFromIntent() {
        // getStringExtra returns null when the activity was started without MOBILE_EXTRA_KEY.
        return getActivity().getIntent().getStringExtra(SmsVerificationActivity.MOBILE_EXTRA_KEY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String passcode = event.getVerificationCode();
        Log.v(TAG, "passcode received");

        // Needs at least four characters: a shorter passcode throws
        // StringIndexOutOfBoundsException and a null one a NullPointerException. Only the first
        // four fill the fields, but the whole string goes to the presenter.
        v1EditText.setText(String.valueOf(passcode.charAt(0)));
        v2EditText.setText(String.valueOf(passcode.charAt(1)));
        v3EditText.setText(String.valueOf(passcode.charAt(2)));
        v4EditText.setText(String.valueOf(passcode.charAt(3)));

        mPresenter.onSMSVerify(passcode);
    }

    private boolean isSmsPermissionGranted() {
        // Stays false until the user grants RECEIVE_SMS, so onViewCreated asks again each time the
        // view is created.
        return getContext().checkCallingOrSelfPermission(Manifest.permission.RECEIVE_SMS)
                == PackageManager.PERMISSION_GRANTED;
    }

    @OnClick(R.id.verifyButton)
    public void onVerifyClicked() {
        // Empty fields simply drop out: digits 1, 2, empty, 4 give "124", and the presenter
        // receives whatever length results.
        String passcode = v1EditText.getText().toString() +
                v2EditText.getText().toString() +
                v3EditText.getText().toString() +
                v4EditText.getText().toString();
        mPresenter.onSMSVerify(passcode);
    }
}

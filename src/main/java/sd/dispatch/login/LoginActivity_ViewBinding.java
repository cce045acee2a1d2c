/*
 * Binds LoginActivity's views and click handlers with ButterKnife. The constructor looks up
 * required views in a root view, assigns three activity fields, and attaches debounced click
 * listeners to four views that call the activity's handlers. unbind reverses this once, clearing
 * the fields and listeners.
 */
package sd.dispatch.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  private View languageView;

  private View registerView;

  private View deviceIdView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the field or method if the id
   * is absent from the layout.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    // The login button is both a field and a click source, so one lookup serves both and its view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onLoginClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops further clicks on any debounced view until its re-enable is
    // posted back on the main thread, so a double tap calls onLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
    // This view is bound only as a click source for the language handler, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.textView, "method 'onLanguageClicked'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTextView, "method 'onRegisterClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deviceIdImageView, "method 'onDeviceIdClicked'");
    deviceIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceIdClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNumberEditText = null;
    target.loginButton = null;
    target.appVersionTextView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    deviceIdView.setOnClickListener(null);
    deviceIdView = null;
  }
}

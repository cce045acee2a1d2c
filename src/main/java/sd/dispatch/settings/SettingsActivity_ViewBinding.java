/*
 * Connects SettingsActivity's view fields and the change-language click to views found by id, and
 * disconnects them again in unbind. The single-argument constructor searches the activity's decor
 * view, so the layout must already be set when binding happens; unbind may be called only once.
 */
package sd.dispatch.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public final class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on that view.
   */
  private View viewChangeLangButton;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id, or a view of another type, throws an exception naming
    // the field, so the layout must contain all of these ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.driverOnlineTextView = Utils.findRequiredViewAsType(source, R.id.driverOnlineTextView, "field 'driverOnlineTextView'", TextView.class);
    target.driverActiveTextView = Utils.findRequiredViewAsType(source, R.id.driverActiveTextView, "field 'driverActiveTextView'", TextView.class);
    target.driverAvailableTextView = Utils.findRequiredViewAsType(source, R.id.driverAvailableTextView, "field 'driverAvailableTextView'", TextView.class);
    target.currentDeviceTokenEditText = Utils.findRequiredViewAsType(source, R.id.currentDeviceTokenEditText, "field 'currentDeviceTokenEditText'", EditText.class);
    target.batteryOptimizationButton = Utils.findRequiredViewAsType(source, R.id.batteryOptimizationButton, "field 'batteryOptimizationButton'", TextView.class);
    target.locationUpdateSoundSwitch = Utils.findRequiredViewAsType(source, R.id.locationUpdateSoundSwitch, "field 'locationUpdateSoundSwitch'", Switch.class);
    target.gpsOnlySwitch = Utils.findRequiredViewAsType(source, R.id.gpsOnlySwitch, "field 'gpsOnlySwitch'", Switch.class);
    target.dispatchActionsRadiusEditText = Utils.findRequiredViewAsType(source, R.id.dispatchActionsRadiusEditText, "field 'dispatchActionsRadiusEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.changeLangButton, "method 'onChangeLangButtonClicked'");
    viewChangeLangButton = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // onChangeLangButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLangButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.driverOnlineTextView = null;
    target.driverActiveTextView = null;
    target.driverAvailableTextView = null;
    target.currentDeviceTokenEditText = null;
    target.batteryOptimizationButton = null;
    target.locationUpdateSoundSwitch = null;
    target.gpsOnlySwitch = null;
    target.dispatchActionsRadiusEditText = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    viewChangeLangButton.setOnClickListener(null);
    viewChangeLangButton = null;
  }
}

/*
 * Connects DispatchDetailsActivity to its layout by looking up each view by resource ID, casting
 * it, and storing it in the activity's fields. The constructor also attaches a click listener to
 * the chat card that calls the activity's onChatViewGroupClicked. unbind() nulls every field and
 * detaches that listener. It works only once per binding object, so it must follow construction
 * and must not be repeated.
 */
package sd.dispatch.dispatches.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public final class DispatchDetailsActivity_ViewBinding implements Unbinder {
  private DispatchDetailsActivity target;

  /**
   * Kept separately from the activity field so unbind() can still remove the listener after
   * nulling chatViewGroup.
   */
  private View chatViewGroupView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public DispatchDetailsActivity_ViewBinding(DispatchDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchDetailsActivity_ViewBinding(final DispatchDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the IllegalStateException thrown when the ID is absent from
    // the layout or the view is not of the given class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.clientImageView = Utils.findRequiredViewAsType(source, R.id.clientImageView, "field 'clientImageView'", ImageView.class);
    target.clientNameTextView = Utils.findRequiredViewAsType(source, R.id.clientNameTextView, "field 'clientNameTextView'", TextView.class);
    // Bound as ImageView, so the layout's callButton must be an ImageView or a subclass, not a
    // Button.
    target.callButton = Utils.findRequiredViewAsType(source, R.id.callButton, "field 'callButton'", ImageView.class);
    target.arrivedButton = Utils.findRequiredViewAsType(source, R.id.arrivedButton, "field 'arrivedButton'", Button.class);
    target.pickedupButton = Utils.findRequiredViewAsType(source, R.id.pickedupButton, "field 'pickedupButton'", Button.class);
    target.completeButton = Utils.findRequiredViewAsType(source, R.id.completeButton, "field 'completeButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.actionsViewGroup = Utils.findRequiredViewAsType(source, R.id.actionsViewGroup, "field 'actionsViewGroup'", ViewGroup.class);
    // Typed as ViewGroup despite the name; the layout element must be a container.
    target.navigateButton = Utils.findRequiredViewAsType(source, R.id.navigateButton, "field 'navigateButton'", ViewGroup.class);
    target.navigationTextView = Utils.findRequiredViewAsType(source, R.id.navigationTextView, "field 'navigationTextView'", TextView.class);
    target.priceViewGroup = Utils.findRequiredViewAsType(source, R.id.priceViewGroup, "field 'priceViewGroup'", ViewGroup.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.paidBalanceTextView = Utils.findRequiredViewAsType(source, R.id.paidBalanceTextView, "field 'paidBalanceTextView'", TextView.class);
    target.noteViewGroup = Utils.findRequiredViewAsType(source, R.id.noteViewGroup, "field 'noteViewGroup'", ViewGroup.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.noteTextView, "field 'noteTextView'", TextView.class);
    target.clientRemainderButton = Utils.findRequiredViewAsType(source, R.id.clientRemainderButton, "field 'clientRemainderButton'", Button.class);
    // The field name and the resource ID differ, so renaming either one requires updating this
    // lookup.
    target.tripTrackingViewGroup = Utils.findRequiredViewAsType(source, R.id.openTripFareViewGroup, "field 'tripTrackingViewGroup'", ViewGroup.class);
    target.tripTrackingDurationTextView = Utils.findRequiredViewAsType(source, R.id.tripTrackingDurationTextView, "field 'tripTrackingDurationTextView'", TextView.class);
    target.tripTrackingDistanceTextView = Utils.findRequiredViewAsType(source, R.id.tripTrackingDistanceTextView, "field 'tripTrackingDistanceTextView'", TextView.class);
    target.tripTrackingSpeedTextView = Utils.findRequiredViewAsType(source, R.id.tripTrackingSpeedTextView, "field 'tripTrackingSpeedTextView'", TextView.class);
    target.storeInfoViewGroup = Utils.findRequiredViewAsType(source, R.id.storeInfoViewGroup, "field 'storeInfoViewGroup'", ViewGroup.class);
    target.storeImageView = Utils.findRequiredViewAsType(source, R.id.storeImageView, "field 'storeImageView'", ImageView.class);
    target.storeCallButton = Utils.findRequiredViewAsType(source, R.id.storeCallButton, "field 'storeCallButton'", ImageView.class);
    target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.storeNameTextView, "field 'storeNameTextView'", TextView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.lastMessageTextView, "field 'lastMessageTextView'", TextView.class);
    target.cardBadgeTextView = Utils.findRequiredViewAsType(source, R.id.cardBadgeTextView, "field 'cardBadgeTextView'", TextView.class);
    target.sendMessageButton = Utils.findRequiredViewAsType(source, R.id.sendMessageButton, "field 'sendMessageButton'", ImageView.class);
    // Found and cast in two steps so that the uncast View can be stored for the listener below.
    view = Utils.findRequiredView(source, R.id.chatViewGroup, "field 'chatViewGroup' and method 'onChatViewGroupClicked'");
    target.chatViewGroup = Utils.castView(view, R.id.chatViewGroup, "field 'chatViewGroup'", CardView.class);
    chatViewGroupView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap invokes
    // onChatViewGroupClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatViewGroupClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second unbind() finds null and
    // throws.
    DispatchDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mToolbar = null;
    target.clientImageView = null;
    target.clientNameTextView = null;
    target.callButton = null;
    target.arrivedButton = null;
    target.pickedupButton = null;
    target.completeButton = null;
    target.progressBar = null;
    target.actionsViewGroup = null;
    target.navigateButton = null;
    target.navigationTextView = null;
    target.priceViewGroup = null;
    target.priceTextView = null;
    target.paidBalanceTextView = null;
    target.noteViewGroup = null;
    target.noteTextView = null;
    target.clientRemainderButton = null;
    target.tripTrackingViewGroup = null;
    target.tripTrackingDurationTextView = null;
    target.tripTrackingDistanceTextView = null;
    target.tripTrackingSpeedTextView = null;
    target.storeInfoViewGroup = null;
    target.storeImageView = null;
    target.storeCallButton = null;
    target.storeNameTextView = null;
    target.lastMessageTextView = null;
    target.cardBadgeTextView = null;
    target.sendMessageButton = null;
    target.chatViewGroup = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the view.
    chatViewGroupView.setOnClickListener(null);
    chatViewGroupView = null;
  }
}

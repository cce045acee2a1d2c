/*
 * Binds the views of the activity_dispatch_details layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload loads the layout, optionally adds
 * it to a parent, and hands the inflated root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind looks up every required child id in a fixed order and builds the
 * binding only when all of them are found. The first absent id stops the search and raises an
 * exception that names it. The resulting object never changes, because the private constructor
 * sets every field exactly once.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sd.dispatch.R;

/**
 * Only bind creates instances, so each public field holds a non-null view found under the same
 * root. The field list, the constructor parameters and the lookups in bind mirror one another, so
 * adding or removing an id means changing all three together.
 */
public final class ActivityDispatchDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It points to the same LinearLayout as the public rootView field, because
   * bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout actionsViewGroup;

  @NonNull
  public final Button arrivedButton;

  @NonNull
  public final AppCompatImageView callButton;

  @NonNull
  public final TextView cardBadgeTextView;

  @NonNull
  public final CardView chatViewGroup;

  @NonNull
  public final CircleImageView clientImageView;

  @NonNull
  public final TextView clientNameTextView;

  @NonNull
  public final Button clientRemainderButton;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView lastMessageTextView;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final LinearLayout navigateButton;

  @NonNull
  public final TextView navigationTextView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final LinearLayout noteViewGroup;

  @NonNull
  public final LinearLayout openTripFareViewGroup;

  @NonNull
  public final TextView paidBalanceTextView;

  @NonNull
  public final Button pickedupButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout priceViewGroup;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatImageView storeCallButton;

  @NonNull
  public final CircleImageView storeImageView;

  @NonNull
  public final LinearLayout storeInfoViewGroup;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TextView tripTrackingDistanceTextView;

  @NonNull
  public final TextView tripTrackingDurationTextView;

  @NonNull
  public final TextView tripTrackingSpeedTextView;

  @NonNull
  public final AppCompatImageView wazeButton;

  /**
   * Private, so bind is the only way to build an instance. The references are stored as given,
   * without checks, because bind has already rejected every null view before it calls this.
   */
  private ActivityDispatchDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout actionsViewGroup, @NonNull Button arrivedButton,
      @NonNull AppCompatImageView callButton, @NonNull TextView cardBadgeTextView,
      @NonNull CardView chatViewGroup, @NonNull CircleImageView clientImageView,
      @NonNull TextView clientNameTextView, @NonNull Button clientRemainderButton,
      @NonNull Button completeButton, @NonNull TextView lastMessageTextView,
      @NonNull FrameLayout mapFragment, @NonNull LinearLayout navigateButton,
      @NonNull TextView navigationTextView, @NonNull TextView noteTextView,
      @NonNull LinearLayout noteViewGroup, @NonNull LinearLayout openTripFareViewGroup,
      @NonNull TextView paidBalanceTextView, @NonNull Button pickedupButton,
      @NonNull TextView priceTextView, @NonNull LinearLayout priceViewGroup,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sendMessageButton, @NonNull AppCompatImageView storeCallButton,
      @NonNull CircleImageView storeImageView, @NonNull LinearLayout storeInfoViewGroup,
      @NonNull TextView storeNameTextView, @NonNull TextView tripTrackingDistanceTextView,
      @NonNull TextView tripTrackingDurationTextView, @NonNull TextView tripTrackingSpeedTextView,
      @NonNull AppCompatImageView wazeButton) {
    this.rootView_ = rootView_;
    this.actionsViewGroup = actionsViewGroup;
    this.arrivedButton = arrivedButton;
    this.callButton = callButton;
    this.cardBadgeTextView = cardBadgeTextView;
    this.chatViewGroup = chatViewGroup;
    this.clientImageView = clientImageView;
    this.clientNameTextView = clientNameTextView;
    this.clientRemainderButton = clientRemainderButton;
    this.completeButton = completeButton;
    this.lastMessageTextView = lastMessageTextView;
    this.mapFragment = mapFragment;
    this.navigateButton = navigateButton;
    this.navigationTextView = navigationTextView;
    this.noteTextView = noteTextView;
    this.noteViewGroup = noteViewGroup;
    this.openTripFareViewGroup = openTripFareViewGroup;
    this.paidBalanceTextView = paidBalanceTextView;
    this.pickedupButton = pickedupButton;
    this.priceTextView = priceTextView;
    this.priceViewGroup = priceViewGroup;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.sendMessageButton = sendMessageButton;
    this.storeCallButton = storeCallButton;
    this.storeImageView = storeImageView;
    this.storeInfoViewGroup = storeInfoViewGroup;
    this.storeNameTextView = storeNameTextView;
    this.tripTrackingDistanceTextView = tripTrackingDistanceTextView;
    this.tripTrackingDurationTextView = tripTrackingDurationTextView;
    this.tripTrackingSpeedTextView = tripTrackingSpeedTextView;
    this.wazeButton = wazeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater creates no layout
   * parameters for the root, so a caller that adds the view somewhere must supply them.
   */
  @NonNull
  public static ActivityDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters for that parent's type.
   * attachToParent then decides whether the root is also added to parent here.
   */
  @NonNull
  public static ActivityDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. When LayoutInflater attaches, it returns the
    // parent instead of the inflated view; adding the view by hand keeps root pointing at the
    // layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dispatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order written below and keeps each found view in a local until all of
   * them are present. Example: if the layout lacked both noteTextView and storeNameTextView, only
   * noteTextView is reported, because it is checked first and the search stops there.
   */
  @NonNull
  public static ActivityDispatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit. break jumps to the code after the
    // block, while the success path returns from inside the block and never reaches the throw.
    missingId: {
      // The checks run in alphabetical order of id name, and that order decides which missing view
      // gets reported.
      id = R.id.actionsViewGroup;
      // findChildViewById searches below rootView and returns null when nothing matches, instead
      // of throwing; each null check that follows relies on this.
      LinearLayout actionsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsViewGroup == null) {
        break missingId;
      }

      id = R.id.arrivedButton;
      Button arrivedButton = ViewBindings.findChildViewById(rootView, id);
      if (arrivedButton == null) {
        break missingId;
      }

      id = R.id.callButton;
      AppCompatImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cardBadgeTextView;
      TextView cardBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBadgeTextView == null) {
        break missingId;
      }

      id = R.id.chatViewGroup;
      CardView chatViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatViewGroup == null) {
        break missingId;
      }

      id = R.id.clientImageView;
      CircleImageView clientImageView = ViewBindings.findChildViewById(rootView, id);
      if (clientImageView == null) {
        break missingId;
      }

      id = R.id.clientNameTextView;
      TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.clientRemainderButton;
      Button clientRemainderButton = ViewBindings.findChildViewById(rootView, id);
      if (clientRemainderButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.lastMessageTextView;
      TextView lastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextView == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      LinearLayout navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.navigationTextView;
      TextView navigationTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.noteViewGroup;
      LinearLayout noteViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteViewGroup == null) {
        break missingId;
      }

      id = R.id.openTripFareViewGroup;
      LinearLayout openTripFareViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (openTripFareViewGroup == null) {
        break missingId;
      }

      id = R.id.paidBalanceTextView;
      TextView paidBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidBalanceTextView == null) {
        break missingId;
      }

      id = R.id.pickedupButton;
      Button pickedupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickedupButton == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceViewGroup;
      LinearLayout priceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceViewGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up because this field is the root view itself. A root
      // that is not a LinearLayout throws ClassCastException here, but only after every lookup
      // above has succeeded.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.sendMessageButton;
      AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.storeCallButton;
      AppCompatImageView storeCallButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCallButton == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      CircleImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeInfoViewGroup;
      LinearLayout storeInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoViewGroup == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.tripTrackingDistanceTextView;
      TextView tripTrackingDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTrackingDistanceTextView == null) {
        break missingId;
      }

      id = R.id.tripTrackingDurationTextView;
      TextView tripTrackingDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTrackingDurationTextView == null) {
        break missingId;
      }

      id = R.id.tripTrackingSpeedTextView;
      TextView tripTrackingSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTrackingSpeedTextView == null) {
        break missingId;
      }

      id = R.id.wazeButton;
      AppCompatImageView wazeButton = ViewBindings.findChildViewById(rootView, id);
      if (wazeButton == null) {
        break missingId;
      }

      // The root is cast again for the private rootView_ slot, so rootView_ and rootView2 refer to
      // the same object.
      return new ActivityDispatchDetailsBinding((LinearLayout) rootView, actionsViewGroup,
          arrivedButton, callButton, cardBadgeTextView, chatViewGroup, clientImageView,
          clientNameTextView, clientRemainderButton, completeButton, lastMessageTextView, mapFragment,
          navigateButton, navigationTextView, noteTextView, noteViewGroup, openTripFareViewGroup,
          paidBalanceTextView, pickedupButton, priceTextView, priceViewGroup, progressBar,
          rootView2, sendMessageButton, storeCallButton, storeImageView, storeInfoViewGroup,
          storeNameTextView, tripTrackingDistanceTextView, tripTrackingDurationTextView,
          tripTrackingSpeedTextView, wazeButton);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a
    // package:type/entry name, so a missing wazeButton produces a message ending in id/wazeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever view is missing, so callers see one exception
    // type; no binding is returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

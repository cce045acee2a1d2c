/*
 * Connects the navigation header layout to typed fields. `inflate` builds the view tree from
 * R.layout.view_nav_header and hands it to `bind`. `bind` finds ten child views by ID and passes
 * them, with the root cast to LinearLayout, to the private constructor. Code that already holds an
 * inflated header view can call `bind` directly. The object only keeps references and never
 * reassigns them, so each inflated tree needs its own instance.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import sd.dispatch.R;

public final class ViewNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeImageView;

  @NonNull
  public final ImageView availableImageView;

  @NonNull
  public final ProgressBar driverProfileLoadProgressBar;

  @NonNull
  public final ScaleRatingBar driverRatingBar;

  @NonNull
  public final TextView driverRatingTextView;

  @NonNull
  public final LinearLayout driverStatusViewGroup;

  @NonNull
  public final ImageView onlineImageView;

  @NonNull
  public final LinearLayout paymentBlockedMessageViewGroup;

  @NonNull
  public final TextView userFullNameTextView;

  @NonNull
  public final CircleImageView userProfileImageView;

  /**
   * Private so that every instance comes from `bind`, which has already checked that each view
   * argument was found.
   */
  private ViewNavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView activeImageView,
      @NonNull ImageView availableImageView, @NonNull ProgressBar driverProfileLoadProgressBar,
      @NonNull ScaleRatingBar driverRatingBar, @NonNull TextView driverRatingTextView,
      @NonNull LinearLayout driverStatusViewGroup, @NonNull ImageView onlineImageView,
      @NonNull LinearLayout paymentBlockedMessageViewGroup,
      @NonNull TextView userFullNameTextView, @NonNull CircleImageView userProfileImageView) {
    this.rootView = rootView;
    this.activeImageView = activeImageView;
    this.availableImageView = availableImageView;
    this.driverProfileLoadProgressBar = driverProfileLoadProgressBar;
    this.driverRatingBar = driverRatingBar;
    this.driverRatingTextView = driverRatingTextView;
    this.driverStatusViewGroup = driverStatusViewGroup;
    this.onlineImageView = onlineImageView;
    this.paymentBlockedMessageViewGroup = paymentBlockedMessageViewGroup;
    this.userFullNameTextView = userFullNameTextView;
    this.userProfileImageView = userProfileImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit that container, but
    // attaching is always false here so that `addView` below does it. With `attachToParent` true,
    // a null parent fails with NullPointerException at `addView`.
    View root = inflater.inflate(R.layout.view_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in `id` before searching, so breaking out of this labelled block
    // leaves `id` naming the first view that was not found. For example, if `driverRatingBar` is
    // absent, the three earlier lookups succeed, `id` holds R.id.driverRatingBar, and the later
    // six views are never searched.
    missingId: {
      id = R.id.activeImageView;
      ImageView activeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      id = R.id.availableImageView;
      ImageView availableImageView = ViewBindings.findChildViewById(rootView, id);
      if (availableImageView == null) {
        break missingId;
      }

      id = R.id.driverProfileLoadProgressBar;
      ProgressBar driverProfileLoadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileLoadProgressBar == null) {
        break missingId;
      }

      id = R.id.driverRatingBar;
      ScaleRatingBar driverRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingBar == null) {
        break missingId;
      }

      id = R.id.driverRatingTextView;
      TextView driverRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingTextView == null) {
        break missingId;
      }

      id = R.id.driverStatusViewGroup;
      LinearLayout driverStatusViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusViewGroup == null) {
        break missingId;
      }

      id = R.id.onlineImageView;
      ImageView onlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineImageView == null) {
        break missingId;
      }

      id = R.id.paymentBlockedMessageViewGroup;
      LinearLayout paymentBlockedMessageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockedMessageViewGroup == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      TextView userFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameTextView == null) {
        break missingId;
      }

      id = R.id.userProfileImageView;
      CircleImageView userProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // `rootView` is not a LinearLayout, such as a view from another layout that happens to
      // contain these IDs.
      return new ViewNavHeaderBinding((LinearLayout) rootView, activeImageView, availableImageView,
          driverProfileLoadProgressBar, driverRatingBar, driverRatingTextView,
          driverStatusViewGroup, onlineImageView, paymentBlockedMessageViewGroup,
          userFullNameTextView, userProfileImageView);
    }
    // `getResourceName` turns the numeric ID into its package:type/entry name, so the message
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile_fragment_layout tree, rooted at a CoordinatorLayout, to thirteen final view
 * fields of mixed types. Among them are three ProgressBars, a material FloatingActionButton and a
 * CircleImageView from the circleimageview library. The inflate overloads create the tree and hand
 * it to bind, which resolves all thirteen ids in a fixed order before calling the constructor, so
 * an instance is never partly filled. Callers read the fields directly and get the root from
 * getRoot. The binding keeps no other state and adds no behavior to the views.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import sd.dispatch.R;

public final class ProfileFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout carInformationViewGroup;

  @NonNull
  public final TextView carPlateTextView;

  @NonNull
  public final ProgressBar carTypesProgressBar;

  @NonNull
  public final TextView driverPaymentMethodsTextView;

  @NonNull
  public final LinearLayout driverPaymentMethodsViewGroup;

  @NonNull
  public final LinearLayout driverProfileViewGroup;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView orderChannelsTextView;

  @NonNull
  public final LinearLayout orderChannelsViewGroup;

  @NonNull
  public final ProgressBar paymentMethodsProgressBar;

  @NonNull
  public final ProgressBar profileImageProgressBar;

  @NonNull
  public final FloatingActionButton updateAvatarFab;

  @NonNull
  public final CircleImageView userAvatarCircleImageView;

  /**
   * Java matches these arguments by position only. Two same-typed views swapped in the call from
   * bind, such as carPlateTextView and driverPaymentMethodsTextView, would compile and silently
   * bind each field to the other view.
   */
  private ProfileFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout carInformationViewGroup, @NonNull TextView carPlateTextView,
      @NonNull ProgressBar carTypesProgressBar, @NonNull TextView driverPaymentMethodsTextView,
      @NonNull LinearLayout driverPaymentMethodsViewGroup,
      @NonNull LinearLayout driverProfileViewGroup, @NonNull TextView fullNameTextView,
      @NonNull TextView orderChannelsTextView, @NonNull LinearLayout orderChannelsViewGroup,
      @NonNull ProgressBar paymentMethodsProgressBar, @NonNull ProgressBar profileImageProgressBar,
      @NonNull FloatingActionButton updateAvatarFab,
      @NonNull CircleImageView userAvatarCircleImageView) {
    this.rootView = rootView;
    this.carInformationViewGroup = carInformationViewGroup;
    this.carPlateTextView = carPlateTextView;
    this.carTypesProgressBar = carTypesProgressBar;
    this.driverPaymentMethodsTextView = driverPaymentMethodsTextView;
    this.driverPaymentMethodsViewGroup = driverPaymentMethodsViewGroup;
    this.driverProfileViewGroup = driverProfileViewGroup;
    this.fullNameTextView = fullNameTextView;
    this.orderChannelsTextView = orderChannelsTextView;
    this.orderChannelsViewGroup = orderChannelsViewGroup;
    this.paymentMethodsProgressBar = paymentMethodsProgressBar;
    this.profileImageProgressBar = profileImageProgressBar;
    this.updateAvatarFab = updateAvatarFab;
    this.userAvatarCircleImageView = userAvatarCircleImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, so the caller decides where getRoot is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Thirteen lookups run in this order and stop at the first null. A tree missing both
    // fullNameTextView and updateAvatarFab reports only fullNameTextView.
    missingId: {
      id = R.id.carInformationViewGroup;
      LinearLayout carInformationViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (carInformationViewGroup == null) {
        break missingId;
      }

      id = R.id.carPlateTextView;
      TextView carPlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (carPlateTextView == null) {
        break missingId;
      }

      id = R.id.carTypesProgressBar;
      ProgressBar carTypesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (carTypesProgressBar == null) {
        break missingId;
      }

      id = R.id.driverPaymentMethodsTextView;
      TextView driverPaymentMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverPaymentMethodsTextView == null) {
        break missingId;
      }

      id = R.id.driverPaymentMethodsViewGroup;
      LinearLayout driverPaymentMethodsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverPaymentMethodsViewGroup == null) {
        break missingId;
      }

      id = R.id.driverProfileViewGroup;
      LinearLayout driverProfileViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileViewGroup == null) {
        break missingId;
      }

      id = R.id.fullNameTextView;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.orderChannelsTextView;
      TextView orderChannelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderChannelsTextView == null) {
        break missingId;
      }

      id = R.id.orderChannelsViewGroup;
      LinearLayout orderChannelsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderChannelsViewGroup == null) {
        break missingId;
      }

      id = R.id.paymentMethodsProgressBar;
      ProgressBar paymentMethodsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsProgressBar == null) {
        break missingId;
      }

      id = R.id.profileImageProgressBar;
      ProgressBar profileImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgressBar == null) {
        break missingId;
      }

      id = R.id.updateAvatarFab;
      // findChildViewById is generic and returns whatever view has the id. If that view is not a
      // FloatingActionButton, the assignment throws ClassCastException instead of breaking out,
      // since only null leads to the missing-view message.
      FloatingActionButton updateAvatarFab = ViewBindings.findChildViewById(rootView, id);
      if (updateAvatarFab == null) {
        break missingId;
      }

      id = R.id.userAvatarCircleImageView;
      CircleImageView userAvatarCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCircleImageView == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout is the last check. A tree with every id present but a
      // different root type fails here with ClassCastException.
      return new ProfileFragmentLayoutBinding((CoordinatorLayout) rootView,
          carInformationViewGroup, carPlateTextView, carTypesProgressBar,
          driverPaymentMethodsTextView, driverPaymentMethodsViewGroup, driverProfileViewGroup,
          fullNameTextView, orderChannelsTextView, orderChannelsViewGroup, paymentMethodsProgressBar,
          profileImageProgressBar, updateAvatarFab, userAvatarCircleImageView);
    }
    // Reached only through a break, so id holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

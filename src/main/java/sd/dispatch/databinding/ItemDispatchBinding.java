/*
 * Wraps one inflated item_dispatch layout and exposes its LinearLayout root plus eighteen child
 * views as final fields, so callers reach each view without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind, and bind can also be called directly on
 * a view inflated elsewhere. bind resolves every required id in a fixed order and either builds
 * the binding or throws on the first id it cannot find, so a constructed instance never holds a
 * null view.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

public final class ItemDispatchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding contract requires; it is the
   * same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carTypeImageView;

  @NonNull
  public final TextView carTypeTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryPriceTextView;

  /**
   * Typed as LinearLayout rather than TextView, so the view carrying this id must be a
   * LinearLayout or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout detailedPricesViewGroup;

  @NonNull
  public final TextView dispatchIdTextView;

  @NonNull
  public final Button foodOrderDetailsButton;

  @NonNull
  public final TextView fromAddressTextView;

  @NonNull
  public final Button orderDetailsButton;

  @NonNull
  public final TextView orderPriceTextView;

  @NonNull
  public final TextView paidBalanceTextView;

  @NonNull
  public final TextView paidCashTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final LinearLayout restaurantViewGroup;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView toAddressTextView;

  /**
   * Private, so only bind creates instances, and it does so only after checking every argument for
   * null.
   */
  private ItemDispatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView carTypeImageView,
      @NonNull TextView carTypeTextView, @NonNull CardView cardView,
      @NonNull TextView dateTextView, @NonNull TextView deliveryPriceTextView,
      @NonNull LinearLayout detailedPricesViewGroup, @NonNull TextView dispatchIdTextView,
      @NonNull Button foodOrderDetailsButton, @NonNull TextView fromAddressTextView,
      @NonNull Button orderDetailsButton, @NonNull TextView orderPriceTextView,
      @NonNull TextView paidBalanceTextView, @NonNull TextView paidCashTextView,
      @NonNull TextView priceTextView, @NonNull TextView restaurantNameTextView,
      @NonNull LinearLayout restaurantViewGroup, @NonNull TextView statusTextView,
      @NonNull TextView toAddressTextView) {
    this.rootView = rootView;
    this.carTypeImageView = carTypeImageView;
    this.carTypeTextView = carTypeTextView;
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.deliveryPriceTextView = deliveryPriceTextView;
    this.detailedPricesViewGroup = detailedPricesViewGroup;
    this.dispatchIdTextView = dispatchIdTextView;
    this.foodOrderDetailsButton = foodOrderDetailsButton;
    this.fromAddressTextView = fromAddressTextView;
    this.orderDetailsButton = orderDetailsButton;
    this.orderPriceTextView = orderPriceTextView;
    this.paidBalanceTextView = paidBalanceTextView;
    this.paidCashTextView = paidCashTextView;
    this.priceTextView = priceTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.restaurantViewGroup = restaurantViewGroup;
    this.statusTextView = statusTextView;
    this.toAddressTextView = toAddressTextView;
  }

  /**
   * Typed as LinearLayout rather than View because bind casts the root to that type before
   * constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater builds no parent-derived LayoutParams for the root;
   * the caller attaches the returned view itself.
   */
  @NonNull
  public static ItemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ItemDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to
    // parent while leaving it detached, and returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_dispatch, parent, false);
    if (attachToParent) {
      // Because attaching happens here by hand, bind receives root in both branches, never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose descendants carry every required id, however it was inflated;
   * a root of another type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ItemDispatchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks to the throw below the block; only a complete set of views reaches
    // the return inside it.
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the first one
      // checked is reported.
      id = R.id.carTypeImageView;
      ImageView carTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeImageView == null) {
        break missingId;
      }

      id = R.id.carTypeTextView;
      TextView carTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTextView;
      TextView deliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextView == null) {
        break missingId;
      }

      id = R.id.detailedPricesViewGroup;
      LinearLayout detailedPricesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailedPricesViewGroup == null) {
        break missingId;
      }

      id = R.id.dispatchIdTextView;
      TextView dispatchIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchIdTextView == null) {
        break missingId;
      }

      id = R.id.foodOrderDetailsButton;
      Button foodOrderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (foodOrderDetailsButton == null) {
        break missingId;
      }

      id = R.id.fromAddressTextView;
      TextView fromAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressTextView == null) {
        break missingId;
      }

      id = R.id.orderDetailsButton;
      Button orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsButton == null) {
        break missingId;
      }

      id = R.id.orderPriceTextView;
      TextView orderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextView == null) {
        break missingId;
      }

      id = R.id.paidBalanceTextView;
      TextView paidBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidBalanceTextView == null) {
        break missingId;
      }

      id = R.id.paidCashTextView;
      TextView paidCashTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidCashTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantViewGroup;
      LinearLayout restaurantViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (restaurantViewGroup == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toAddressTextView;
      TextView toAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (toAddressTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ItemDispatchBinding((LinearLayout) rootView, carTypeImageView, carTypeTextView,
          cardView, dateTextView, deliveryPriceTextView, detailedPricesViewGroup, dispatchIdTextView,
          foodOrderDetailsButton, fromAddressTextView, orderDetailsButton, orderPriceTextView,
          paidBalanceTextView, paidCashTextView, priceTextView, restaurantNameTextView,
          restaurantViewGroup, statusTextView, toAddressTextView);
    }
    // Turns the numeric id back into its full resource name; if statusTextView were the first
    // missing view, the message would end with a name of the form package:id/statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it propagates to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

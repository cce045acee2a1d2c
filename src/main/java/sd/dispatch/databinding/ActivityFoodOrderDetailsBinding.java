/*
 * Binds the views of the activity_food_order_details layout to typed final fields. inflate loads
 * the layout, optionally adds it to a parent, and passes the root to bind. bind checks thirteen
 * child ids in a fixed order and builds the binding only when every one of them is present; the
 * first missing id ends the search with an exception that names it. Each lookup result stays in a
 * local until the constructor call, so a failed bind leaves no partly built object.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sd.dispatch.R;

/**
 * Only bind creates instances, so every field holds a non-null view found under the root. The
 * field list, the constructor and the lookups in bind must change together.
 */
public final class ActivityFoodOrderDetailsBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. Unlike the child views, it is not found by id; bind
   * casts it from the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryPriceTextView;

  @NonNull
  public final TextView deliveryPriceTextViewBeforeDiscount;

  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  @NonNull
  public final TextView orderTotalTextView;

  @NonNull
  public final TextView orderTotalTextViewBeforeDiscount;

  @NonNull
  public final TextView paidBalanceTextView;

  @NonNull
  public final TextView paidCashTextView;

  @NonNull
  public final TextView paidPromoTextView;

  @NonNull
  public final LinearLayout paidPromoViewGroup;

  @NonNull
  public final TextView promoCodeTextView;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView totalTextViewBeforeDiscount;

  /**
   * Private and stores its arguments without checks; it relies on bind having found every view
   * first.
   */
  private ActivityFoodOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryPriceTextView,
      @NonNull TextView deliveryPriceTextViewBeforeDiscount,
      @NonNull RecyclerView orderItemsRecyclerView, @NonNull TextView orderTotalTextView,
      @NonNull TextView orderTotalTextViewBeforeDiscount, @NonNull TextView paidBalanceTextView,
      @NonNull TextView paidCashTextView, @NonNull TextView paidPromoTextView,
      @NonNull LinearLayout paidPromoViewGroup, @NonNull TextView promoCodeTextView,
      @NonNull TextView totalLabelTextView, @NonNull TextView totalTextView,
      @NonNull TextView totalTextViewBeforeDiscount) {
    this.rootView = rootView;
    this.deliveryPriceTextView = deliveryPriceTextView;
    this.deliveryPriceTextViewBeforeDiscount = deliveryPriceTextViewBeforeDiscount;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderTotalTextView = orderTotalTextView;
    this.orderTotalTextViewBeforeDiscount = orderTotalTextViewBeforeDiscount;
    this.paidBalanceTextView = paidBalanceTextView;
    this.paidCashTextView = paidCashTextView;
    this.paidPromoTextView = paidPromoTextView;
    this.paidPromoViewGroup = paidPromoViewGroup;
    this.promoCodeTextView = promoCodeTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalTextView = totalTextView;
    this.totalTextViewBeforeDiscount = totalTextViewBeforeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, because LayoutInflater would return the parent if
    // it attached, while bind needs the layout's own root. The parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_food_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if promoCodeTextView is missing, the nine lookups before it succeed and id is left at
   * R.id.promoCodeTextView. The exception names that id, and the ids after it are never checked.
   */
  @NonNull
  public static ActivityFoodOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // break leaves this block for the throw below; a run in which every lookup succeeds returns
    // from inside the block.
    missingId: {
      id = R.id.deliveryPriceTextView;
      TextView deliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTextViewBeforeDiscount;
      TextView deliveryPriceTextViewBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextViewBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.orderItemsRecyclerView;
      RecyclerView orderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderTotalTextView;
      TextView orderTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTextView == null) {
        break missingId;
      }

      id = R.id.orderTotalTextViewBeforeDiscount;
      TextView orderTotalTextViewBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTextViewBeforeDiscount == null) {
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

      id = R.id.paidPromoTextView;
      TextView paidPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidPromoTextView == null) {
        break missingId;
      }

      id = R.id.paidPromoViewGroup;
      LinearLayout paidPromoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidPromoViewGroup == null) {
        break missingId;
      }

      id = R.id.promoCodeTextView;
      TextView promoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.totalTextViewBeforeDiscount;
      TextView totalTextViewBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalTextViewBeforeDiscount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when no view is missing.
      return new ActivityFoodOrderDetailsBinding((LinearLayout) rootView, deliveryPriceTextView,
          deliveryPriceTextViewBeforeDiscount, orderItemsRecyclerView, orderTotalTextView,
          orderTotalTextViewBeforeDiscount, paidBalanceTextView, paidCashTextView, paidPromoTextView,
          paidPromoViewGroup, promoCodeTextView, totalLabelTextView, totalTextView,
          totalTextViewBeforeDiscount);
    }
    // Resolves the last id tried to its resource name, so the message ends in something like
    // id/promoCodeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_new_dispatch layout, rooted in a LinearLayout.
 * Both inflate overloads inflate that layout and then call bind, which can also be called directly
 * on an inflated root. bind finds all twenty-two child views, including a MapView and a
 * MapWrapper, in a fixed order, and passes them to the private constructor. A missing view stops
 * the lookup at that point and raises an exception that names the resource, so no instance is
 * built with a null field.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import sd.dispatch.R;
import sd.dispatch.liveorder.MapWrapper;

public final class ItemNewDispatchBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView counterTextView;

    @NonNull
    public final TextView fromAddressTextView;

    @NonNull
    public final TextView fromDistanceTextView;

    @NonNull
    public final LinearLayout fromViewGroup;

    @NonNull
    public final Button ignoreButton;

    /**
     * The binding only finds this MapView; nothing here forwards Activity or Fragment lifecycle
     * calls to it, which the Maps SDK needs before a MapView renders, so the holder of this
     * binding has to do that.
     */
    @NonNull
    public final MapView mapContentView;

    @NonNull
    public final TextView mapTextView;

    @NonNull
    public final TextView noteTextView;

    @NonNull
    public final LinearLayout noteViewGroup;

    @NonNull
    public final TextView openTripTextView;

    @NonNull
    public final LinearLayout orderActionViewGroup;

    @NonNull
    public final FrameLayout orderIdViewGroup;

    @NonNull
    public final TextView orderTypeTextView;

    @NonNull
    public final Button pickupButton;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final LinearLayout priceViewGroup;

    @NonNull
    public final TextView sdgLabelTextView;

    @NonNull
    public final TextView toAddressTextView;

    @NonNull
    public final TextView toDestLabelTextView;

    @NonNull
    public final TextView toDistanceTextView;

    @NonNull
    public final LinearLayout toViewGroup;

    /**
     * Typed as the app's own MapWrapper from the liveorder package; bind requires it like every
     * other view.
     */
    @NonNull
    public final MapWrapper wrapperView;

    /**
     * Reached only from bind, after each of the twenty-two lookups returned a view, so no field is
     * ever assigned null.
     */
    private ItemNewDispatchBinding(@NonNull LinearLayout rootView, @NonNull TextView counterTextView,
            @NonNull TextView fromAddressTextView, @NonNull TextView fromDistanceTextView,
            @NonNull LinearLayout fromViewGroup, @NonNull Button ignoreButton,
            @NonNull MapView mapContentView, @NonNull TextView mapTextView, @NonNull TextView noteTextView,
            @NonNull LinearLayout noteViewGroup, @NonNull TextView openTripTextView,
            @NonNull LinearLayout orderActionViewGroup, @NonNull FrameLayout orderIdViewGroup,
            @NonNull TextView orderTypeTextView, @NonNull Button pickupButton,
            @NonNull TextView priceTextView, @NonNull LinearLayout priceViewGroup,
            @NonNull TextView sdgLabelTextView, @NonNull TextView toAddressTextView,
            @NonNull TextView toDestLabelTextView, @NonNull TextView toDistanceTextView,
            @NonNull LinearLayout toViewGroup, @NonNull MapWrapper wrapperView) {
        this.rootView = rootView;
        this.counterTextView = counterTextView;
        this.fromAddressTextView = fromAddressTextView;
        this.fromDistanceTextView = fromDistanceTextView;
        this.fromViewGroup = fromViewGroup;
        this.ignoreButton = ignoreButton;
        this.mapContentView = mapContentView;
        this.mapTextView = mapTextView;
        this.noteTextView = noteTextView;
        this.noteViewGroup = noteViewGroup;
        this.openTripTextView = openTripTextView;
        this.orderActionViewGroup = orderActionViewGroup;
        this.orderIdViewGroup = orderIdViewGroup;
        this.orderTypeTextView = orderTypeTextView;
        this.pickupButton = pickupButton;
        this.priceTextView = priceTextView;
        this.priceViewGroup = priceViewGroup;
        this.sdgLabelTextView = sdgLabelTextView;
        this.toAddressTextView = toAddressTextView;
        this.toDestLabelTextView = toDestLabelTextView;
        this.toDistanceTextView = toDistanceTextView;
        this.toViewGroup = toViewGroup;
        this.wrapperView = wrapperView;
    }

    /**
     * Returns the root passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_width and layout_height get no parent-built
     * layout params.
     */
    @NonNull
    public static ItemNewDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false; attaching is done separately below, so parent only
        // shapes the layout params here. A true attachToParent with a null parent fails in addView
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.item_new_dispatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, on the same root view that was inflated.
        return bind(root);
    }

    @NonNull
    public static ItemNewDispatchBinding bind(@NonNull View rootView) {
        // Survives the break out of the labeled block, so the throw below can report which lookup
        // failed.
        int id;
        // Works as an early exit: the first null lookup breaks to the throw, and later views are
        // not searched. With both fromViewGroup and wrapperView missing, only fromViewGroup is
        // reported, since it comes earlier.
        missingId: {
            id = R.id.counterTextView;
            TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterTextView == null) {
                break missingId;
            }

            id = R.id.fromAddressTextView;
            TextView fromAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (fromAddressTextView == null) {
                break missingId;
            }

            id = R.id.fromDistanceTextView;
            TextView fromDistanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (fromDistanceTextView == null) {
                break missingId;
            }

            id = R.id.fromViewGroup;
            LinearLayout fromViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (fromViewGroup == null) {
                break missingId;
            }

            id = R.id.ignoreButton;
            Button ignoreButton = ViewBindings.findChildViewById(rootView, id);
            if (ignoreButton == null) {
                break missingId;
            }

            id = R.id.mapContentView;
            // The result is cast to MapView at this assignment; if the layout puts another view
            // class under this id, the failure is a ClassCastException, not the missing-view
            // message.
            MapView mapContentView = ViewBindings.findChildViewById(rootView, id);
            if (mapContentView == null) {
                break missingId;
            }

            id = R.id.mapTextView;
            TextView mapTextView = ViewBindings.findChildViewById(rootView, id);
            if (mapTextView == null) {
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

            id = R.id.openTripTextView;
            TextView openTripTextView = ViewBindings.findChildViewById(rootView, id);
            if (openTripTextView == null) {
                break missingId;
            }

            id = R.id.orderActionViewGroup;
            LinearLayout orderActionViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (orderActionViewGroup == null) {
                break missingId;
            }

            id = R.id.orderIdViewGroup;
            FrameLayout orderIdViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (orderIdViewGroup == null) {
                break missingId;
            }

            id = R.id.orderTypeTextView;
            TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeTextView == null) {
                break missingId;
            }

            id = R.id.pickupButton;
            Button pickupButton = ViewBindings.findChildViewById(rootView, id);
            if (pickupButton == null) {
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

            id = R.id.sdgLabelTextView;
            TextView sdgLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (sdgLabelTextView == null) {
                break missingId;
            }

            id = R.id.toAddressTextView;
            TextView toAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (toAddressTextView == null) {
                break missingId;
            }

            id = R.id.toDestLabelTextView;
            TextView toDestLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (toDestLabelTextView == null) {
                break missingId;
            }

            id = R.id.toDistanceTextView;
            TextView toDistanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (toDistanceTextView == null) {
                break missingId;
            }

            id = R.id.toViewGroup;
            LinearLayout toViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (toViewGroup == null) {
                break missingId;
            }

            id = R.id.wrapperView;
            // Last lookup; reaching the return below means every required view exists under the
            // root.
            MapWrapper wrapperView = ViewBindings.findChildViewById(rootView, id);
            if (wrapperView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout. Arguments
            // are matched by position, and many are TextViews, so reordering them would compile
            // but wire fields to the wrong views.
            return new ItemNewDispatchBinding((LinearLayout) rootView, counterTextView, fromAddressTextView,
                    fromDistanceTextView, fromViewGroup, ignoreButton, mapContentView, mapTextView,
                    noteTextView, noteViewGroup, openTripTextView, orderActionViewGroup, orderIdViewGroup,
                    orderTypeTextView, pickupButton, priceTextView, priceViewGroup, sdgLabelTextView,
                    toAddressTextView, toDestLabelTextView, toDistanceTextView, toViewGroup, wrapperView);
        }
        // Converts the failed numeric id into its resource name, for example a form like
        // package:id/wrapperView, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Raising an exception here, instead of returning null, keeps bind's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

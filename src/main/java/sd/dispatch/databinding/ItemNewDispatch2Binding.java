/*
 * Holds typed references to the views of the item_new_dispatch2 layout, so callers read them as
 * fields instead of searching the view tree each time. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up all twenty child
 * views in a fixed order and passes them to the private constructor. If any lookup fails, bind
 * throws and names the missing resource, so every instance holds non-null references; the root
 * must be a FrameLayout.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

import sd.dispatch.R;

public final class ItemNewDispatch2Binding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which is typed as FrameLayout so callers get the
     * concrete root without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView carTypeContainer;

    @NonNull
    public final TextView carTypeDescTextView;

    @NonNull
    public final ImageView carTypeImageView;

    @NonNull
    public final TextView counterLabelTextView;

    @NonNull
    public final TextView counterTextView;

    @NonNull
    public final ProgressBar dispatchProgressBar;

    @NonNull
    public final MaterialButton ignoreButton;

    @NonNull
    public final TextView noteTextView;

    @NonNull
    public final LinearLayout noteViewGroup;

    @NonNull
    public final TextView openTripTextView;

    @NonNull
    public final LinearLayout orderActionViewGroup;

    @NonNull
    public final TextView orderTypeTextView;

    @NonNull
    public final TextView peakRateTextView;

    /**
     * Declared as a SlideToActView, not a Button, so callers work with that view's own API; bind
     * assigns whatever view carries this id.
     */
    @NonNull
    public final SlideToActView pickupButton;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final LinearLayout priceViewGroup;

    @NonNull
    public final TextView sdgLabelTextView;

    @NonNull
    public final CircleImageView storeImageView;

    @NonNull
    public final TextView storeNameTextView;

    @NonNull
    public final LinearLayout storeViewGroup;

    private ItemNewDispatch2Binding(@NonNull FrameLayout rootView, @NonNull MaterialCardView carTypeContainer,
            @NonNull TextView carTypeDescTextView, @NonNull ImageView carTypeImageView,
            @NonNull TextView counterLabelTextView, @NonNull TextView counterTextView,
            @NonNull ProgressBar dispatchProgressBar, @NonNull MaterialButton ignoreButton,
            @NonNull TextView noteTextView, @NonNull LinearLayout noteViewGroup, @NonNull TextView openTripTextView,
            @NonNull LinearLayout orderActionViewGroup, @NonNull TextView orderTypeTextView,
            @NonNull TextView peakRateTextView, @NonNull SlideToActView pickupButton,
            @NonNull TextView priceTextView, @NonNull LinearLayout priceViewGroup,
            @NonNull TextView sdgLabelTextView, @NonNull CircleImageView storeImageView,
            @NonNull TextView storeNameTextView, @NonNull LinearLayout storeViewGroup) {
        this.rootView = rootView;
        this.carTypeContainer = carTypeContainer;
        this.carTypeDescTextView = carTypeDescTextView;
        this.carTypeImageView = carTypeImageView;
        this.counterLabelTextView = counterLabelTextView;
        this.counterTextView = counterTextView;
        this.dispatchProgressBar = dispatchProgressBar;
        this.ignoreButton = ignoreButton;
        this.noteTextView = noteTextView;
        this.noteViewGroup = noteViewGroup;
        this.openTripTextView = openTripTextView;
        this.orderActionViewGroup = orderActionViewGroup;
        this.orderTypeTextView = orderTypeTextView;
        this.peakRateTextView = peakRateTextView;
        this.pickupButton = pickupButton;
        this.priceTextView = priceTextView;
        this.priceViewGroup = priceViewGroup;
        this.sdgLabelTextView = sdgLabelTextView;
        this.storeImageView = storeImageView;
        this.storeNameTextView = storeNameTextView;
        this.storeViewGroup = storeViewGroup;
    }

    /**
     * Returns the same root view that bind received, not a copy, so changes to it show in the
     * inflated item.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup from which to build the root's layout params.
     */
    @NonNull
    public static ItemNewDispatch2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewDispatch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when the caller asked to attach, so parent only supplies layout params
        // here; the view is added by the addView call below. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_new_dispatch2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewDispatch2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message below reports.
        int id;
        // Each failed lookup breaks out of this block to the throw; the return inside runs only
        // when all twenty views were found. The order of lookups decides which id is reported: if
        // both noteTextView and storeViewGroup are absent, the message names noteTextView because
        // it is checked first.
        missingId: {
            id = R.id.carTypeContainer;
            // findChildViewById is generic and casts its result to the variable's type, so a view
            // of another class under this id raises a ClassCastException here rather than the
            // missing-view error.
            MaterialCardView carTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (carTypeContainer == null) {
                break missingId;
            }

            id = R.id.carTypeDescTextView;
            TextView carTypeDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (carTypeDescTextView == null) {
                break missingId;
            }

            id = R.id.carTypeImageView;
            ImageView carTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (carTypeImageView == null) {
                break missingId;
            }

            id = R.id.counterLabelTextView;
            TextView counterLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterLabelTextView == null) {
                break missingId;
            }

            id = R.id.counterTextView;
            TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterTextView == null) {
                break missingId;
            }

            id = R.id.dispatchProgressBar;
            ProgressBar dispatchProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dispatchProgressBar == null) {
                break missingId;
            }

            id = R.id.ignoreButton;
            MaterialButton ignoreButton = ViewBindings.findChildViewById(rootView, id);
            if (ignoreButton == null) {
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

            id = R.id.orderTypeTextView;
            TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeTextView == null) {
                break missingId;
            }

            id = R.id.peakRateTextView;
            TextView peakRateTextView = ViewBindings.findChildViewById(rootView, id);
            if (peakRateTextView == null) {
                break missingId;
            }

            // Lookup has the same shape as the others; only the target type differs, and it must
            // match the class used in the layout.
            id = R.id.pickupButton;
            SlideToActView pickupButton = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.storeImageView;
            CircleImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
            if (storeImageView == null) {
                break missingId;
            }

            id = R.id.storeNameTextView;
            TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeNameTextView == null) {
                break missingId;
            }

            id = R.id.storeViewGroup;
            LinearLayout storeViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (storeViewGroup == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a FrameLayout, for example
            // when bind gets a view from another layout. Arguments are positional and many share
            // the type TextView, so their order must match the constructor's parameters exactly; a
            // swap would still compile.
            return new ItemNewDispatch2Binding((FrameLayout) rootView, carTypeContainer, carTypeDescTextView,
                    carTypeImageView, counterLabelTextView, counterTextView, dispatchProgressBar,
                    ignoreButton, noteTextView, noteViewGroup, openTripTextView,
                    orderActionViewGroup, orderTypeTextView, peakRateTextView, pickupButton,
                    priceTextView, priceViewGroup, sdgLabelTextView, storeImageView,
                    storeNameTextView, storeViewGroup);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

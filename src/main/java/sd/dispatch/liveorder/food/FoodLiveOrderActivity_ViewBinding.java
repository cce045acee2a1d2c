/*
 * Binds the views of a FoodLiveOrderActivity layout into the activity's fields and wires the
 * pickup and ignore buttons to its click handlers, then undoes all of it in unbind. The
 * constructor looks up every view under one root. It keeps the two button views in fields of its
 * own so that unbind can detach their listeners after the activity's fields have been cleared.
 * Each binding can be used only once, since unbind refuses a second call.
 */
package sd.dispatch.liveorder.food;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sd.dispatch.R;

public final class FoodLiveOrderActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind, where it is set to null to mark the binding as spent.
     */
    private FoodLiveOrderActivity target;

    private View pickupButtonView;
    private View ignoreButtonView;

    public FoodLiveOrderActivity_ViewBinding(FoodLiveOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public FoodLiveOrderActivity_ViewBinding(final FoodLiveOrderActivity target,
                                             View source) {
        this.target = target;

        View view;

        // Each required lookup throws with the quoted field description if the id is missing under
        // source or the view is not of the given class.
        target.toAddressTextView = Utils.findRequiredViewAsType(source,
                R.id.toAddressTextView, "field 'toAddressTextView'", TextView.class);
        target.toDistanceTextView = Utils.findRequiredViewAsType(source,
                R.id.toDistanceTextView, "field 'toDistanceTextView'", TextView.class);
        target.fromAddressTextView = Utils.findRequiredViewAsType(source,
                R.id.fromAddressTextView, "field 'fromAddressTextView'", TextView.class);
        target.fromDistanceTextView = Utils.findRequiredViewAsType(source,
                R.id.fromDistanceTextView, "field 'fromDistanceTextView'", TextView.class);
        target.counterTextView = Utils.findRequiredViewAsType(source,
                R.id.counterTextView, "field 'counterTextView'", TextView.class);
        target.restaurantNameTextView = Utils.findRequiredViewAsType(source,
                R.id.restaurantNameTextView, "field 'restaurantNameTextView'", TextView.class);
        target.restaurantLogoImageView = Utils.findRequiredViewAsType(source,
                R.id.restaurantLogoImageView, "field 'restaurantLogoImageView'",
                ImageView.class);
        // Looked up once as a plain View so the same reference serves the field cast, the click
        // listener and the later unbind.
        view = Utils.findRequiredView(source, R.id.pickupButton,
                "field 'pickupButton' and method 'onPickupClicked'");
        target.pickupButton = Utils.castView(view, R.id.pickupButton,
                "field 'pickupButton'", Button.class);
        pickupButtonView = view;
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap on pickup
        // does not call onPickupClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickupClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ignoreButton,
                "field 'ignoreButton' and method 'onIgnoreClicked'");
        target.ignoreButton = Utils.castView(view, R.id.ignoreButton,
                "field 'ignoreButton'", Button.class);
        ignoreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIgnoreClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FoodLiveOrderActivity target = this.target;
        // Checking and nulling target first makes a second unbind throw here instead of writing to
        // fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toAddressTextView = null;
        target.toDistanceTextView = null;
        target.fromAddressTextView = null;
        target.fromDistanceTextView = null;
        target.counterTextView = null;
        target.restaurantNameTextView = null;
        target.restaurantLogoImageView = null;
        target.pickupButton = null;
        target.ignoreButton = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // button views stop referencing it.
        pickupButtonView.setOnClickListener(null);
        pickupButtonView = null;
        ignoreButtonView.setOnClickListener(null);
        ignoreButtonView = null;
    }
}

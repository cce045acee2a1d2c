/*
 * Holds typed references to the five views of the item_point_order layout, whose root is a
 * CardView. The inflate overloads inflate that layout and call bind, which looks up each child
 * view in order and builds the binding through the private constructor. A missing view makes bind
 * throw with the resource name of the first one not found.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sd.dispatch.R;

public final class ItemPointOrderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as a TextView despite its name, so callers use View methods such as click listeners on
     * it rather than Button-specific API.
     */
    @NonNull
    public final TextView clientRemainderButton;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final CircleImageView userAvatarCircleImageView;

    @NonNull
    public final TextView userFullNameTextView;

    @NonNull
    public final TextView userMobileTextView;

    /**
     * Called only from bind once all five lookups have succeeded.
     */
    private ItemPointOrderBinding(@NonNull CardView rootView, @NonNull TextView clientRemainderButton,
            @NonNull TextView statusTextView, @NonNull CircleImageView userAvatarCircleImageView,
            @NonNull TextView userFullNameTextView, @NonNull TextView userMobileTextView) {
        this.rootView = rootView;
        this.clientRemainderButton = clientRemainderButton;
        this.statusTextView = statusTextView;
        this.userAvatarCircleImageView = userAvatarCircleImageView;
        this.userFullNameTextView = userFullNameTextView;
        this.userMobileTextView = userMobileTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached; when attachToParent is true, the addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_point_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointOrderBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks to the throw, and id then holds that lookup's id. If
        // statusTextView and userMobileTextView are both absent, statusTextView is reported.
        missingId: {
            id = R.id.clientRemainderButton;
            TextView clientRemainderButton = ViewBindings.findChildViewById(rootView, id);
            if (clientRemainderButton == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.userAvatarCircleImageView;
            CircleImageView userAvatarCircleImageView = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarCircleImageView == null) {
                break missingId;
            }

            id = R.id.userFullNameTextView;
            TextView userFullNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userFullNameTextView == null) {
                break missingId;
            }

            id = R.id.userMobileTextView;
            TextView userMobileTextView = ViewBindings.findChildViewById(rootView, id);
            if (userMobileTextView == null) {
                break missingId;
            }

            // The cast needs a CardView root and throws ClassCastException otherwise.
            return new ItemPointOrderBinding((CardView) rootView, clientRemainderButton, statusTextView,
                    userAvatarCircleImageView, userFullNameTextView, userMobileTextView);
        }
        // getResourceName turns the failed id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

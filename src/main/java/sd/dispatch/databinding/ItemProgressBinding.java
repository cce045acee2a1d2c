/*
 * Holds the one CircularProgressView of the item_progress layout under its LinearLayout root. The
 * inflate overloads inflate that layout and then call bind, which throws if the view is missing.
 */
package sd.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import sd.dispatch.R;

public final class ItemProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircularProgressView progressView;

    /**
     * Reached only from bind after the lookup returned a view.
     */
    private ItemProgressBinding(@NonNull LinearLayout rootView, @NonNull CircularProgressView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached; addView below attaches it and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressBinding bind(@NonNull View rootView) {
        // The id is held as a literal int; if no child carries it, getResourceName below turns it
        // into a name for the message.
        int id = 2131296799;
        CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a LinearLayout root and throws ClassCastException for any other root
        // type.
        return new ItemProgressBinding((LinearLayout) rootView, progressView);
    }
}

/*
 * Fills eleven view fields of InboxMessageDetailsActivity by finding required views under a root
 * view, and nulls them all again in unbind(). The one-argument constructor uses the activity
 * window's decor view as that root, so the activity's layout must already be in the window when it
 * is called. After unbind the activity's view fields are null, and a second unbind throws.
 */
package sd.dispatch.inboxmessages.details;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.R;

public final class InboxMessageDetailsActivity_ViewBinding implements Unbinder {
    private InboxMessageDetailsActivity target;

    public InboxMessageDetailsActivity_ViewBinding(InboxMessageDetailsActivity target) {
        // Uses the decor view as the search root, so every view anywhere in the window's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is filled by a typed lookup that throws, naming the field, if the view is missing
     * or of another type.
     */
    public InboxMessageDetailsActivity_ViewBinding(InboxMessageDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
        target.messageWebView = Utils.findRequiredViewAsType(source, R.id.messageWebView, "field 'messageWebView'", WebView.class);
        target.webViewLoadingProgress = Utils.findRequiredViewAsType(source, R.id.webViewLoadingProgress, "field 'webViewLoadingProgress'", ProgressBar.class);
        // The field name and the view id differ here; the description string uses the field name,
        // so errors name the field.
        target.inboxMessageImage = Utils.findRequiredViewAsType(source, R.id.inboxMessageImageView, "field 'inboxMessageImage'", ImageView.class);
        target.createdAtTextView = Utils.findRequiredViewAsType(source, R.id.createdAtTextView, "field 'createdAtTextView'", TextView.class);
        target.notificationViewedImageView = Utils.findRequiredViewAsType(source, R.id.notificationViewedImageView, "field 'notificationViewedImageView'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The root layout is bound only as a ViewGroup, so code using it sees just ViewGroup
        // methods.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        InboxMessageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        // Every field set in the constructor is nulled, so the activity keeps no view references
        // after unbind and must not touch these fields again.
        target.toolbar = null;
        target.titleTextView = null;
        target.messageTextView = null;
        target.messageWebView = null;
        target.webViewLoadingProgress = null;
        target.inboxMessageImage = null;
        target.createdAtTextView = null;
        target.notificationViewedImageView = null;
        target.cardView = null;
        target.progressBar = null;
        target.rootView = null;
    }
}

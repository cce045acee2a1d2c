/*
 * Fills InboxMessagesFragment's swipe-refresh layout and stateful recycler view from a root view
 * that the caller passes in, and clears them on unbind.
 */
package sd.dispatch.inboxmessages;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sd.dispatch.commons.widgets.StatefulRecyclerView;

public final class InboxMessagesFragment_ViewBinding implements Unbinder {
    private InboxMessagesFragment target;

    public InboxMessagesFragment_ViewBinding(InboxMessagesFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type under source or it fails with a message
        // naming the field, so the layout must contain both views.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131296920, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.statefulRecyclerView = Utils.findRequiredViewAsType(source, 2131296904, "field 'statefulRecyclerView'", StatefulRecyclerView.class);
    }

    @Override
    public void unbind() {
        InboxMessagesFragment target = this.target;
        // Unbinding is one-shot: the target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.statefulRecyclerView = null;
    }
}

/*
 * Shows inbox messages in a RecyclerView, one row per message with its title and creation time,
 * and reports row clicks to a listener. set replaces the whole list and refreshes every row. Each
 * bind reads the message at its position from that same list.
 */
package sd.dispatch.inboxmessages;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;

public class InboxMessagesAdapter extends RecyclerView.Adapter<InboxMessagesAdapter.ViewHolder> {

    public interface OnInboxMessageClickListener {
        void onInboxMessageClicked(InboxMessage inboxMessage);
    }

    /**
     * The adapter's own list: set copies the caller's elements in, so later changes to the
     * caller's list don't show until set is called again.
     */
    private final List<InboxMessage> inboxMessages = new ArrayList<>();
    private final OnInboxMessageClickListener listener;

    public InboxMessagesAdapter(OnInboxMessageClickListener listener) {
        this.listener = listener;
    }

    public void set(List<InboxMessage> list) {
        inboxMessages.clear();
        inboxMessages.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InboxMessage inboxMessage = inboxMessages.get(position);
        holder.titleTextView.setText(inboxMessage.getTitle());
        // Unread messages get a bold title and read ones a normal title. Passing null keeps the
        // default font family and changes only the style.
        holder.titleTextView.setTypeface(null, inboxMessage.isViewed() ? Typeface.NORMAL : Typeface.BOLD);
        holder.createdAtTextView.setText(inboxMessage.getCreatedAt());
        // The click captures this row's message, so a recycled holder gets a fresh listener on
        // each bind.
        holder.itemView.setOnClickListener(v -> listener.onInboxMessageClicked(inboxMessage));
    }

    @Override
    public int getItemCount() {
        return inboxMessages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTextView;
        final TextView createdAtTextView;

        ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            createdAtTextView = itemView.findViewById(R.id.createdAtTextView);
        }
    }
}

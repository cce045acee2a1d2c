/*
 * Feeds a RecyclerView with ticket rows showing the subject, an optional order line and the
 * creation time. The rows come from a list the adapter owns and replaces wholesale on each set
 * call.
 */
package sd.dispatch.tickets.ticketslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.domain.tickets.model.Ticket;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {

    /**
     * The adapter keeps its own copy of the data, so later changes to a list passed to set do not
     * affect what is displayed.
     */
    private final List<Ticket> tickets = new ArrayList<>();

    public void set(List<Ticket> list) {
        tickets.clear();
        // Copies the given items and redraws every row. An empty list clears the view, and a null
        // list throws NullPointerException from addAll.
        tickets.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ticket ticket = tickets.get(position);
        holder.titleTextView.setText(ticket.getSubject());
        // The order line is hidden when a ticket has no order id; its text is set either way.
        holder.orderTextView.setVisibility(ticket.getOrderId() == null ? View.GONE : View.VISIBLE);
        holder.orderTextView.setText(holder.itemView.getContext().getString(R.string.about_order, ticket.getOrderId()));
        holder.createdAtTextView.setText(ticket.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTextView;
        final TextView orderTextView;
        final TextView createdAtTextView;

        /**
         * View lookups happen once per holder, so binding only sets text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            orderTextView = itemView.findViewById(R.id.orderTextView);
            createdAtTextView = itemView.findViewById(R.id.createdAtTextView);
        }
    }
}

/*
 * Shows the given orders as RecyclerView rows bound through ItemPointOrderBinding, with client
 * name, mobile, avatar and status text. A row's remainder button appears only for a dropped-off
 * order and hands that order to the listener. StationsAdapter also uses statusText, so both lists
 * name statuses the same way.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import sd.dispatch.R;
import sd.dispatch.databinding.ItemPointOrderBinding;
import sd.dispatch.domain.dispatch.model.DispatchPointOrder;

public class PointOrdersAdapter extends RecyclerView.Adapter<PointOrdersAdapter.ViewHolder> {

    public interface OnClientRemainderClickListener {
        void onClientRemainderClicked(DispatchPointOrder order);
    }

    private final List<DispatchPointOrder> orders;
    private final OnClientRemainderClickListener listener;

    public PointOrdersAdapter(List<DispatchPointOrder> orders, OnClientRemainderClickListener listener) {
        this.orders = orders;
        this.listener = listener;
    }

    /**
     * Null or waiting maps to waiting, picked up to on board, and dropped off to dropped off. Any
     * other id falls through to client not shown. null is tested before the other comparisons.
     */
    static int statusText(Integer statusId) {
        if (statusId == null || statusId == DispatchPointOrder.STATUS_WAITING) {
            return R.string.order_waiting;
        } else if (statusId == DispatchPointOrder.STATUS_PICKED_UP) {
            return R.string.order_on_board;
        } else if (statusId == DispatchPointOrder.STATUS_DROPPED_OFF) {
            return R.string.order_dropped_off;
        }
        return R.string.client_not_shown;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPointOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DispatchPointOrder order = orders.get(position);
        holder.binding.userFullNameTextView.setText(order.getClientName());
        holder.binding.userMobileTextView.setText(order.getClientMobile());
        holder.binding.statusTextView.setText(statusText(order.getStatusId()));
        // Picasso fetches the avatar only when a non-empty image address is present.
        if (order.getClientImage() != null && !order.getClientImage().isEmpty()) {
            Picasso.get().load(order.getClientImage()).into(holder.binding.userAvatarCircleImageView);
        }
        // The click listener is attached on every row, but it can only be reached when the button
        // is visible, which is for dropped-off orders.
        boolean droppedOff = Integer.valueOf(DispatchPointOrder.STATUS_DROPPED_OFF).equals(order.getStatusId());
        holder.binding.clientRemainderButton.setVisibility(droppedOff ? View.VISIBLE : View.GONE);
        holder.binding.clientRemainderButton.setOnClickListener(v -> listener.onClientRemainderClicked(order));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPointOrderBinding binding;

        ViewHolder(ItemPointOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * List adapter that shows each balance movement as a row with a kind label, a dispatch id and a
 * signed amount. set replaces the whole list: it copies the given items into the adapter's own
 * list and redraws every row.
 */
package sd.dispatch.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.domain.balance.model.BalanceMovement;

public class BalanceMovementsAdapter extends RecyclerView.Adapter<BalanceMovementsAdapter.ViewHolder> {

    private final List<BalanceMovement> movements = new ArrayList<>();

    public void set(List<BalanceMovement> movements) {
        this.movements.clear();
        this.movements.addAll(movements);
        notifyDataSetChanged();
    }

    /**
     * Maps a movement kind to its label resource. Any kind other than fine or client remainder,
     * including null, falls back to the paid-balance label.
     */
    static int kindText(String kind) {
        if (BalanceMovement.KIND_FINE.equals(kind)) {
            return R.string.balance_movement_fine;
        }
        if (BalanceMovement.KIND_CLIENT_REMAINDER.equals(kind)) {
            return R.string.balance_movement_client_remainder;
        }
        return R.string.balance_movement_paid_balance;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_balance_movement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceMovement movement = movements.get(position);
        holder.kindTextView.setText(kindText(movement.getKind()));
        holder.dispatchTextView.setText(movement.getDispatchId());
        // Positive amounts get an explicit plus sign, so 12.5 shows as +12.5. Negative amounts
        // keep the minus sign from formatting, and zero shows as 0.
        holder.amountTextView.setText(holder.itemView.getContext().getString(R.string.price_sdg,
                (movement.getAmount() > 0 ? "+" : "") + BalanceActivity.formatAmount(movement.getAmount())));
    }

    @Override
    public int getItemCount() {
        return movements.size();
    }

    /**
     * Caches the row's three text views so binding doesn't search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView kindTextView;
        final TextView dispatchTextView;
        final TextView amountTextView;

        ViewHolder(View itemView) {
            super(itemView);
            kindTextView = itemView.findViewById(R.id.kindTextView);
            dispatchTextView = itemView.findViewById(R.id.dispatchTextView);
            amountTextView = itemView.findViewById(R.id.amountTextView);
        }
    }
}

/*
 * Shows driver payment methods in a RecyclerView, one row per method with its name and account
 * number. The owner fills the rows through set. It receives taps through the Listener passed to
 * the constructor: a tap on the row reports that method for editing, and a tap on the row's delete
 * view reports it for deletion. Rows are inflated from item_driver_payment_method. Each ViewHolder
 * looks up its three child views once, so binding only sets text and listeners.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public class DriverPaymentMethodsAdapter extends RecyclerView.Adapter<DriverPaymentMethodsAdapter.ViewHolder> {

    /**
     * Callback that row taps are reported to; both methods receive the item bound to the tapped
     * row.
     */
    public interface Listener {
        void onEdit(DriverPaymentMethod paymentMethod);

        void onDelete(DriverPaymentMethod paymentMethod);
    }

    /**
     * The adapter's own copy of the items; only set changes it, and getItemCount and binding read
     * from it.
     */
    private final List<DriverPaymentMethod> paymentMethods = new ArrayList<>();
    private final Listener listener;

    public DriverPaymentMethodsAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every row by clearing the copy and refilling it from the argument. Later changes to
     * the caller's list are not seen until set is called again. The whole list is redrawn, since
     * no finer-grained change is signalled.
     */
    public void set(List<DriverPaymentMethod> paymentMethods) {
        this.paymentMethods.clear();
        this.paymentMethods.addAll(paymentMethods);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_driver_payment_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DriverPaymentMethod paymentMethod = paymentMethods.get(position);
        holder.nameTextView.setText(paymentMethod.getName());
        holder.accountNumberTextView.setText(paymentMethod.getAccountNumber());
        // Listeners are set again on every bind because holders are recycled; each lambda captures
        // the item from this bind, so a tap always reports the row currently shown.
        holder.itemView.setOnClickListener(v -> listener.onEdit(paymentMethod));
        holder.deleteButton.setOnClickListener(v -> listener.onDelete(paymentMethod));
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;
        final TextView accountNumberTextView;
        final View deleteButton;

        ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            accountNumberTextView = itemView.findViewById(R.id.accountNumberTextView);
            deleteButton = itemView.findViewById(R.id.deleteButton);
        }
    }
}

/*
 * Shows each CancelReason as one line of text in a RecyclerView, using the platform's simple
 * one-line row. A tap on a row reports the reason bound to it through OnCancelReasonClickListener.
 * set() replaces the contents of the adapter's list in place and then redraws every row.
 */
package sd.dispatch.dispatches.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sd.dispatch.domain.dispatch.model.CancelReason;

public class CancelReasonsListAdapter extends RecyclerView.Adapter<CancelReasonsListAdapter.ViewHolder> {

    /**
     * Callback for row taps. It receives the reason object captured when the row was bound, not a
     * position.
     */
    public interface OnCancelReasonClickListener {
        void onCancelReasonClicked(CancelReason cancelReason);
    }

    private final Context mContext;
    private final List<CancelReason> mCancelReasons;
    private final OnCancelReasonClickListener mListener;

    public CancelReasonsListAdapter(Context context, List<CancelReason> cancelReasons,
                                    OnCancelReasonClickListener listener) {
        mContext = context;
        // The caller's list is kept by reference rather than copied. set() clears and refills it,
        // so it must be mutable, and outside changes to it show up in the adapter.
        mCancelReasons = cancelReasons;
        mListener = listener;
    }

    public void set(List<CancelReason> cancelReasons) {
        // Clearing and then adding everything replaces all items. notifyDataSetChanged is required
        // because the list was changed directly, and without it the RecyclerView would keep
        // showing stale rows.
        mCancelReasons.clear();
        mCancelReasons.addAll(cancelReasons);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_1 holds a TextView with id text1, which the ViewHolder looks up below.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The reason is captured as a final local, so the listener reports the item at this row's
        // position at bind time. Rebinding the holder replaces the listener.
        final CancelReason cancelReason = mCancelReasons.get(position);
        holder.reasonTextView.setText(cancelReason.getReason());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCancelReasonClicked(cancelReason);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCancelReasons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView reasonTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookup is done once per holder and then reused on every bind.
            reasonTextView = itemView.findViewById(android.R.id.text1);
        }
    }
}

/*
 * Lists dispatch points as two-line rows. The first line numbers the point and gives its address
 * and state; the second lists the clients boarding or leaving there. setStations swaps in new
 * lists and redraws every row. Both lists start empty, so the adapter can be attached before data
 * arrives.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.domain.dispatch.model.DispatchPoint;
import sd.dispatch.domain.dispatch.model.DispatchPointOrder;

public class StationsAdapter extends RecyclerView.Adapter<StationsAdapter.ViewHolder> {

    private List<DispatchPoint> points = new ArrayList<>();
    private List<DispatchPointOrder> orders = new ArrayList<>();

    public void setStations(List<DispatchPoint> points, List<DispatchPointOrder> orders) {
        this.points = points;
        this.orders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        DispatchPoint point = points.get(position);
        Integer status = point.getStatusId();
        // Numbering is one-based, so position 0 reads as station 1. Arrived and done get their own
        // labels; any other status, null included, reads as pending.
        holder.title.setText(context.getString(R.string.station, position + 1, point.getAddress(),
                context.getString(status != null && status == DispatchPoint.STATUS_ARRIVED ? R.string.arrived
                        : status != null && status == DispatchPoint.STATUS_DONE ? R.string.station_done : R.string.station_pending)));
        // Each order touching this point adds one line: the pick-up or drop-off label, the client
        // name and the status text, joined by newlines. Pick-up is tested first, so an order that
        // starts and ends at the same point is listed once, as pick-up.
        StringBuilder clients = new StringBuilder();
        for (DispatchPointOrder order : orders) {
            boolean pickUp = point.getDispatchPointId().equals(order.getPickUpPointId());
            if (pickUp || point.getDispatchPointId().equals(order.getDropOffPointId())) {
                clients.append(clients.length() == 0 ? "" : "\n")
                        .append(context.getString(pickUp ? R.string.start_location : R.string.end_location))
                        .append(": ").append(order.getClientName())
                        .append(" (").append(context.getString(PointOrdersAdapter.statusText(order.getStatusId()))).append(")");
            }
        }
        holder.clients.setText(clients);
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView clients;

        ViewHolder(View itemView) {
            super(itemView);
            // Rows use the platform two-line layout, so text1 and text2 are its built-in ids.
            title = itemView.findViewById(android.R.id.text1);
            clients = itemView.findViewById(android.R.id.text2);
        }
    }
}

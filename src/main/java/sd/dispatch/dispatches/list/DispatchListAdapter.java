/*
 * Feeds a RecyclerView from a list of Dispatch entries, where a null entry stands for a loading
 * row. getItemViewType maps each position to one of three row kinds, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then fills that holder from the same
 * list and wires its buttons to the shared OrderClickListener. The list is the caller's own
 * ArrayList, held by reference. Each mutator changes it and then sends the matching notify call,
 * so any change made from outside needs its own notify. removeLast and removeLastAndAppend drop
 * whatever sits in the last slot, which is the loading row when a caller has appended null with
 * add.
 */
package sd.dispatch.dispatches.list;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sd.dispatch.R;
import sd.dispatch.commons.TimeUtil;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.FoodOrder;

public class DispatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the mutators' verbose traces.
     */
    private static final String TAG = "DispatchAdapter";
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder. They must stay
     * distinct, and any code other than these two falls through to the progress row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int VIEW_MULTI_POINT_DISPATCH = 2;
    /**
     * Context supplied by the caller. The holders use their own row context for string and colour
     * lookups instead.
     */
    private Context mContext;
    /**
     * The same list object the constructor received, not a copy. It may contain null entries, each
     * shown as a progress row.
     */
    private List<Dispatch> mDispatchList;
    /**
     * Receives every button click from both dispatch row kinds.
     */
    private OrderClickListener mListener;

    public DispatchListAdapter(Context context, ArrayList<Dispatch> dispatches,
                               OrderClickListener listener) {
        mContext = context;
        mDispatchList = dispatches;
        mListener = listener;
    }

    /**
     * Drops the last entry and does nothing on an empty list. With 11 entries it removes index 10
     * and reports position 10 as removed.
     */
    public void removeLast() {
        Log.v(TAG, "removeLast");
        int lastPosition = mDispatchList.size();
        if (lastPosition > 0) {
            mDispatchList.remove(lastPosition - 1);
            notifyItemRemoved(lastPosition - 1);
        }
    }

    /**
     * Swaps the trailing entry for a page of new items. Example: 10 dispatches plus the null
     * loading row give size 11. Index 10 is removed, insertionPosition becomes 10, and 5 new items
     * fill positions 10 to 14 in one range insert.
     */
    public void removeLastAndAppend(List<Dispatch> newItems) {
        Log.v(TAG, "removeLastAndAppend");
        int lastPosition = mDispatchList.size();
        // No size check is made here, so the list must hold at least one entry when this is
        // called.
        mDispatchList.remove(lastPosition - 1);
        notifyItemRemoved(lastPosition - 1);

        int insertionPosition = mDispatchList.size();
        mDispatchList.addAll(insertionPosition, newItems);
        notifyItemRangeInserted(insertionPosition, newItems.size());
    }


    /**
     * Appends at the end. Passing null adds a loading row, which getItemViewType turns into
     * VIEW_PROG.
     */
    public void add(Dispatch dispatch) {
        Log.v(TAG, "add");
        mDispatchList.add(dispatch);
        notifyItemInserted(mDispatchList.size() - 1);
    }


    /**
     * Replaces the whole contents while keeping the same list object, so callers holding that list
     * see the new entries. The removal is reported before the insertion: for example, 8 old and 3
     * new entries give a removed range of 0 to 7 and an inserted range of 0 to 2.
     */
    public void update(List<Dispatch> dispatches) {
        Log.v(TAG, "set");
        int size = mDispatchList.size();
        mDispatchList.clear();
        notifyItemRangeRemoved(0, size);

        for (int i = 0; i < dispatches.size(); i++) {
            mDispatchList.add(dispatches.get(i));
        }
        notifyItemRangeInserted(0, dispatches.size());
    }


    /**
     * Returns the entry at position, which is null for a loading row. An out-of-range position
     * throws from List.get.
     */
    public Dispatch getDispatch(int position) {
        return mDispatchList.get(position);
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Type 1 gives
     * item_dispatch, type 2 gives item_multi_point_dispatch, and any other type gives
     * item_progress.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dispatch, parent, false);
            vh = new DispatchViewHolder(v);
        } else if (viewType == VIEW_MULTI_POINT_DISPATCH) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_multi_point_dispatch, parent, false);
            vh = new MultiPointDispatchViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progress, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }


    @Override
    public int getItemViewType(int position) {
        Dispatch dispatch = mDispatchList.get(position);
        // A null entry stands for the loading row
        if (dispatch == null) {
            return VIEW_PROG;
        }

        // The schema version decides the row kind. Entries whose version equals DISPATCH_SCHEMA_V2
        // get the multi-point layout, and every other non-null entry gets the single dispatch
        // layout.
        if (dispatch.getDispatchSchemaVersion().intValue() == Dispatch.DISPATCH_SCHEMA_V2) {
            return VIEW_MULTI_POINT_DISPATCH;
        }
        return VIEW_ITEM;
    }


    /**
     * Branches on the holder class that onCreateViewHolder built for this position's type, so the
     * two methods must list the same holder kinds. The progress row reads nothing from the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DispatchViewHolder) {
            DispatchViewHolder vh = (DispatchViewHolder) holder;
            Dispatch dispatch = mDispatchList.get(position);
            // The listeners capture this dispatch, so binding a recycled holder again replaces its
            // old click targets.
            vh.bindListener(dispatch, mListener);
            vh.bindValues(dispatch);
        } else if (holder instanceof MultiPointDispatchViewHolder) {
            MultiPointDispatchViewHolder vh = (MultiPointDispatchViewHolder) holder;
            Dispatch dispatch = mDispatchList.get(position);
            vh.bindValues(dispatch);
            vh.bindListener(dispatch, mListener);
        } else {
            ProgressViewHolder vh = (ProgressViewHolder) holder;
            // Set on every bind of a loading row, so the spinner runs without a known progress
            // value.
            vh.progressView.setIndeterminate(true);
        }
    }


    /**
     * Loading rows count too, since null entries are list items.
     */
    @Override
    public int getItemCount() {
        return mDispatchList.size();
    }


    /**
     * Callback for the row buttons. Each method gets the clicked view and the dispatch the row was
     * last bound to.
     */
    public interface OrderClickListener {
        void onOrderClicked(View view, Dispatch dispatch);

        void onFoodOrderClicked(View view, Dispatch dispatch);

        void onMultiPointDispatchClicked(View view, Dispatch dispatch);
    }


    /**
     * Row for dispatches whose schema version is DISPATCH_SCHEMA_V2. Its view fields are
     * package-private so the binding class can assign them.
     */
    public static class MultiPointDispatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.dispatchIdTextView)
        TextView dispatchIdTextView;
        @BindView(R.id.priceTextView)
        TextView priceTextView;
        @BindView(R.id.statusTextView)
        TextView statusTextView;
        @BindView(R.id.dateTextView)
        TextView dateTextView;
        @BindView(R.id.scheduledDateTextView)
        TextView scheduledStartDateTextView;
        @BindView(R.id.scheduledDateViewGroup)
        ViewGroup scheduledDateViewGroup;
        @BindView(R.id.multipointTextView)
        TextView multipointTextView;
        @BindView(R.id.paidCashTextView)
        TextView paidCashTextView;
        @BindView(R.id.paidBalanceTextView)
        TextView paidBalanceTextView;
        @BindView(R.id.firstStationTextView)
        TextView firstStationTextView;
        @BindView(R.id.lastStationTextView)
        TextView lastStationTextView;
        @BindView(R.id.distanceTextView)
        TextView distanceTextView;
        @BindView(R.id.dispatchDetailsButton)
        Button dispatchDetailsButton;

        /**
         * Taken from the row view and used for every string and colour lookup in this holder.
         */
        private Context mContext;

        public MultiPointDispatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
        }


        /**
         * Writes every view on each bind, because a recycled row keeps whatever the previous
         * dispatch left. Null paid amounts become empty text rather than being skipped.
         */
        public void bindValues(Dispatch dispatch) {
            BigDecimal paidBalance = dispatch.getPaidBalance();
            BigDecimal paidCash = dispatch.getPaidCash();

            // Renders the scheduled start as a date plus 12-hour time with an AM/PM marker, using
            // US marker text whatever the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.US);


            dateTextView.setText(TimeUtil.getUpdatedAtPrettyTime(dispatch.getUpdatedAt()));
            dispatchIdTextView.setText(dispatch.getDispatchId());
            // A missing scheduled start empties this text, and the next step hides its whole
            // group.
            scheduledStartDateTextView.setText(dispatch.getScheduledStartDate() == null ? "" :
                    sdf.format(TimeUtil.parseDate(dispatch.getScheduledStartDate())));

            scheduledDateViewGroup.setVisibility(dispatch.getScheduledStartDate() == null ?
                    View.GONE : View.VISIBLE);
            // Only V2 dispatches reach this holder through getItemViewType, so this resolves to
            // VISIBLE for rows the adapter creates.
            multipointTextView.setVisibility(
                    dispatch.getDispatchSchemaVersion().intValue() == Dispatch.DISPATCH_SCHEMA_V2 ?
                            View.VISIBLE : View.GONE);

            // Writes the status name first; the Accepted case below replaces it.
            statusTextView.setText(dispatch.getStatus().toString());
            // Price, paid amounts and distance are formatted with Locale.US through string
            // resource patterns. Each pattern's placeholder must accept the value passed to it.
            priceTextView.setText(String.format(Locale.US, mContext.getString(R.string.price_sdg),
                    dispatch.getPrice()));

            paidCashTextView.setText(paidCash == null ? "" :
                    String.format(Locale.US, mContext.getString(R.string.as_cash), paidCash));
            paidBalanceTextView.setText(paidBalance == null ? "" :
                    String.format(Locale.US, mContext.getString(R.string.as_balance), paidBalance));

            distanceTextView.setText(String.format(Locale.US, mContext.getString(R.string.distance_km), dispatch.getDistanceKm()));


            // The first and last stations reuse the dispatch's from and to addresses.
            firstStationTextView.setText(dispatch.getFromAddress());
            lastStationTextView.setText(dispatch.getToAddress());


            // Only the four listed statuses get a colour here. Any other status shows no badge,
            // whatever the recycled row showed before.
            switch (dispatch.getStatus()) {
                case Completed:
                    // A completed status has no badge background.
                    statusTextView.setBackgroundColor(Color.TRANSPARENT);
                    statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryText));
                    break;
                case Ongoing:
                    statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                    statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case Accepted:
                    // Overrides the status name written above with the new_label string.
                    statusTextView.setText(R.string.new_label);
                    statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case Pending:
                    statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                    statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                default:
                    statusTextView.setBackgroundColor(Color.TRANSPARENT);
                    statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryText));
                    break;
            }
        }

        /**
         * Only the details button is wired. The lambda captures this dispatch and is replaced on
         * the next bind.
         */
        void bindListener(Dispatch dispatch, OrderClickListener listener) {
            dispatchDetailsButton.setOnClickListener(view -> listener.onMultiPointDispatchClicked(view, dispatch));
        }
    }


    /**
     * Row for dispatches of any other schema version. It adds restaurant, food-order and detailed
     * price views, which are shown only for food dispatches.
     */
    public static class DispatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.dispatchIdTextView)
        TextView dispatchIdTextView;
        @BindView(R.id.priceTextView)
        TextView priceTextView;
        @BindView(R.id.statusTextView)
        TextView statusTextView;
        @BindView(R.id.fromAddressTextView)
        TextView fromAddressTextView;
        @BindView(R.id.toAddressTextView)
        TextView toAddressTextView;
        @BindView(R.id.dateTextView)
        TextView dateTextView;
        @BindView(R.id.paidCashTextView)
        TextView paidCashTextView;
        @BindView(R.id.paidBalanceTextView)
        TextView paidBalanceTextView;
        @BindView(R.id.orderDetailsButton)
        Button orderDetailsButton;
        @BindView(R.id.foodOrderDetailsButton)
        Button foodOrderDetailsButton;

        @BindView(R.id.restaurantViewGroup)
        ViewGroup restaurantViewGroup;
        @BindView(R.id.restaurantNameTextView)
        TextView restaurantNameTextView;

        @BindView(R.id.detailedPricesViewGroup)
        ViewGroup detailedPricesViewGroup;
        @BindView(R.id.deliveryPriceTextView)
        TextView deliveryPriceTextView;
        @BindView(R.id.orderPriceTextView)
        TextView orderPriceTextView;

        @BindView(R.id.carTypeTextView)
        TextView carTypeTextView;

        private Context mContext;

        public DispatchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = view.getContext();
        }


        /**
         * Both buttons get a listener even when the food button is hidden; a hidden button
         * receives no taps.
         */
        public void bindListener(Dispatch dispatch, OrderClickListener listener) {
            orderDetailsButton.setOnClickListener(view -> listener.onOrderClicked(view, dispatch));
            foodOrderDetailsButton.setOnClickListener(view -> listener.onFoodOrderClicked(view, dispatch));
        }


        /**
         * Rewrites or resets every view that a dispatch can change, so a recycled row carries
         * nothing over from a previous food order.
         */
        public void bindValues(Dispatch dispatch) {

            BigDecimal paidBalance = dispatch.getPaidBalance();
            BigDecimal paidCash = dispatch.getPaidCash();

            String updatedAtText = TimeUtil.getUpdatedAtPrettyTime(dispatch.getUpdatedAt());
            dateTextView.setText(updatedAtText);

            // A null type counts as FIXED. Any other type appends the open_trip label, so an id D1
            // shows as D1 followed by the label in " ( " and " )".
            if (dispatch.getDispatchType() == null ||
                    dispatch.getDispatchType() == Dispatch.DispatchType.FIXED) {
                dispatchIdTextView.setText(dispatch.getDispatchId());
            } else {
                dispatchIdTextView.setText(dispatch.getDispatchId() + " ( " +
                        mContext.getString(R.string.open_trip) + " )");
            }

            // Writes the status name first; the Accepted branch below replaces it.
            statusTextView.setText(dispatch.getStatus().toString());
            priceTextView.setText(String.format(Locale.US, mContext.getString(R.string.price_sdg),
                    dispatch.getPrice()));

            fromAddressTextView.setText(dispatch.getFromAddress());

            toAddressTextView.setText(dispatch.getToAddress());

            // For food dispatches, the cash amount comes from the attached FoodOrder when there is
            // one. Without a FoodOrder, and for every other reference type, the dispatch's own
            // paidCash is used.
            if (dispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
                FoodOrder foodOrder = dispatch.getFoodOrder();
                if (foodOrder != null) {
                    paidCashTextView.setText(foodOrder.getPaidCash() == null ? "" :
                            String.format(Locale.US, mContext.getString(R.string.as_cash), foodOrder.getPaidCash()));
                } else {
                    paidCashTextView.setText(paidCash == null ? "" :
                            String.format(Locale.US, mContext.getString(R.string.as_cash), paidCash));
                }
            } else {
                paidCashTextView.setText(paidCash == null ? "" :
                        String.format(Locale.US, mContext.getString(R.string.as_cash), paidCash));
            }

            paidBalanceTextView.setText(paidBalance == null ? "" :
                    String.format(Locale.US, mContext.getString(R.string.as_balance), paidBalance));


            // Picks the badge colours by status. Unlike the multi-point row, here Arrived is
            // orange, Picked is green and any unlisted status falls to red.
            if (dispatch.getStatus() == Dispatch.Status.Completed) {
                statusTextView.setBackgroundColor(Color.TRANSPARENT);
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryText));
            } else if (dispatch.getStatus() == Dispatch.Status.Arrived) {
                statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (dispatch.getStatus() == Dispatch.Status.Accepted) {
                // Replaces the status name written above with the new_label string.
                statusTextView.setText(R.string.new_label);
                statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (dispatch.getStatus() == Dispatch.Status.Picked) {
                statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                statusTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }


            // The food-only views start hidden on every bind. They are shown below only for a food
            // dispatch with a FoodOrder, so a recycled food row does not leave them visible.
            restaurantViewGroup.setVisibility(View.GONE);
            foodOrderDetailsButton.setVisibility(View.GONE);
            detailedPricesViewGroup.setVisibility(View.GONE);
            if (dispatch.getReferenceType() == Dispatch.FOOD_REFERENCE_TYPE) {
                FoodOrder foodOrder = dispatch.getFoodOrder();
                if (foodOrder != null) {
                    // The restaurant group is shown only when the food order names a restaurant.
                    if (dispatch.getFoodOrder().getRestaurant() != null) {
                        restaurantViewGroup.setVisibility(View.VISIBLE);
                        restaurantNameTextView.setText(dispatch.getFoodOrder().getRestaurant().getName());
                    }
                    foodOrderDetailsButton.setVisibility(View.VISIBLE);
                    detailedPricesViewGroup.setVisibility(View.VISIBLE);
                    orderPriceTextView.setVisibility(View.VISIBLE);
                    deliveryPriceTextView.setVisibility(View.VISIBLE);

                    // The delivery and order prices come from the dispatch, not the FoodOrder, and
                    // a null price shows as empty text.
                    BigDecimal foodDeliveryPrice = dispatch.getDeliveryPrice();
                    BigDecimal orderPrice = dispatch.getOrderPrice();
                    deliveryPriceTextView.setText(foodDeliveryPrice == null ? "" :
                            String.format(Locale.US, mContext.getString(R.string.price_sdg), foodDeliveryPrice));
                    orderPriceTextView.setText(orderPrice == null ? "" :
                            String.format(Locale.US, mContext.getString(R.string.price_sdg), orderPrice));
                }
            }
            // Runs for every dispatch this holder binds. getCarType is read without a null check,
            // so each dispatch shown here must carry a car type.
            carTypeTextView.setText(dispatch.getCarType().getCarName());
        }
    }


    /**
     * Loading row shown for null list entries; it holds only the spinner.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressView)
        CircularProgressView progressView;

        /**
         * Binding here fills progressView before onBindViewHolder sets it to indeterminate.
         */
        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows a multi-point dispatch on screen: its stations with their orders, the paid cash and
 * balance amounts, and action buttons whose visibility the presenter sets. The Dispatch arrives as
 * a serializable intent extra. onCreate sets up the toolbar and list, injects the presenter
 * through a component built on the app component, and then hands the presenter this view and the
 * dispatch. Polling of the dispatch runs only between onResume and onPause. Click handlers forward
 * to the presenter, and the presenter calls back through the view methods. The orders dialog leads
 * into a prompt that records a client remainder for one order.
 */
package sd.dispatch.dispatches.details.multipointdispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import sd.dispatch.R;
import sd.dispatch.chat.MessagingActivity;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.dispatches.details.multipointdispatch.di.DaggerMultiPointDispatchDetailsComponent;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchPoint;
import sd.dispatch.domain.dispatch.model.DispatchPointOrder;

public class MultiPointDispatchDetailsDetailsActivity extends BaseActivity implements MultiPointDispatchDetailsView {

    /**
     * createIntent writes the dispatch under this key and onCreate reads it back, so both must use
     * the same key.
     */
    public static final String EXTRA_DISPATCH = "EXTRA_DISPATCH";

    Toolbar mToolbar;
    RecyclerView stationsRecyclerView;
    Button startButton;
    Button arrivedButton;
    Button completeOrderButton;
    Button pickedupButton;
    Button notShowButton;
    Button acceptButton;
    Button completeButton;
    ViewGroup actionsViewGroup;
    ViewGroup priceViewGroup;
    TextView paidCashTextView;
    TextView paidBalanceTextView;
    TextView ordersCountTextView;

    @Inject
    MultiPointDispatchDetailsPresenter presenter;

    /**
     * The adapter exists before onCreate attaches it to the list. showStations later replaces its
     * contents.
     */
    private final StationsAdapter stationsAdapter = new StationsAdapter();

    /**
     * The dispatch goes in as a serializable extra because onCreate reads it with
     * getSerializableExtra and casts it.
     */
    public static Intent createIntent(Context context, Dispatch dispatch) {
        return new Intent(context, MultiPointDispatchDetailsDetailsActivity.class).putExtra(EXTRA_DISPATCH, dispatch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_point_dispatch_details);
        ButterKnife.bind(this);
        // Without this extra the value is null and the title line below throws, so the activity
        // must be started through createIntent.
        Dispatch dispatch = (Dispatch) getIntent().getSerializableExtra(EXTRA_DISPATCH);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(dispatch.getOrderId());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        stationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stationsRecyclerView.setAdapter(stationsAdapter);
        // Injection runs after the views are set up and before init, because the presenter field
        // stays null until inject fills it.
        DaggerMultiPointDispatchDetailsComponent.builder().appComponent(getAppComponent()).build().inject(this);
        // From here the presenter may call any view method, so the list and toolbar must already
        // be in place.
        presenter.init(this, dispatch);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling starts on every resume, so returning to the screen refreshes the dispatch.
        presenter.startDispatchPulling();
    }

    @Override
    protected void onPause() {
        // Polling is cancelled before super.onPause, so no refresh reaches the view while the
        // screen is hidden.
        presenter.cancelDispatchPulling();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity finishes tearing down, while the view is
        // still valid.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Each click handler only forwards to the matching presenter method, and the presenter holds
     * the state and network work. Note that onAcceptButtonClicked maps to onAcceptClicked and
     * onOrdersButtonClicked maps to onOrdersClicked.
     */
    public void onStartClicked() {
        presenter.onStartClicked();
    }

    public void onArrivedClicked() {
        presenter.onArrivedClicked();
    }

    public void onCompleteOrderClicked() {
        presenter.onCompleteOrderClicked();
    }

    public void onPickedupClicked() {
        presenter.onPickedupClicked();
    }

    public void onNotShowClicked() {
        presenter.onNotShowClicked();
    }

    public void onAcceptButtonClicked() {
        presenter.onAcceptClicked();
    }

    public void onCompleteClicked() {
        presenter.onCompleteClicked();
    }

    public void onOrdersButtonClicked() {
        presenter.onOrdersClicked();
    }

    public void onChatClicked() {
        presenter.onChatClicked();
    }

    @Override
    public void showStations(List<DispatchPoint> points, List<DispatchPointOrder> orders) {
        // Points and orders go to the adapter together, so the stations and their orders are shown
        // from one consistent pair of lists.
        stationsAdapter.setStations(points, orders);
    }

    @Override
    public void showOrdersCount(int count) {
        // The count is inserted into the orders_count string resource as its format argument.
        ordersCountTextView.setText(getString(R.string.orders_count, count));
    }

    @Override
    public void showActions(boolean accept, boolean start, boolean arrived, boolean pickedup, boolean notShow,
                            boolean completeOrder, boolean complete) {
        // Each flag controls one button. GONE, not INVISIBLE, is used so hidden buttons take no
        // space in the row.
        acceptButton.setVisibility(accept ? View.VISIBLE : View.GONE);
        startButton.setVisibility(start ? View.VISIBLE : View.GONE);
        arrivedButton.setVisibility(arrived ? View.VISIBLE : View.GONE);
        pickedupButton.setVisibility(pickedup ? View.VISIBLE : View.GONE);
        notShowButton.setVisibility(notShow ? View.VISIBLE : View.GONE);
        completeOrderButton.setVisibility(completeOrder ? View.VISIBLE : View.GONE);
        completeButton.setVisibility(complete ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrice(BigDecimal paidCash, BigDecimal paidBalance) {
        // The price group is made visible on the first call and nothing in this activity hides it
        // again.
        priceViewGroup.setVisibility(View.VISIBLE);
        paidCashTextView.setText(getString(R.string.paid_cash) + ": " + price(paidCash));
        paidBalanceTextView.setText(getString(R.string.paid_balance) + ": " + price(paidBalance));
    }

    private String price(BigDecimal amount) {
        // Locale.US fixes the number format regardless of device locale, and a null amount is
        // shown as BigDecimal.ZERO instead of failing.
        return String.format(Locale.US, getString(R.string.price_sdg), amount == null ? BigDecimal.ZERO : amount);
    }

    @Override
    public void showOrders(List<DispatchPointOrder> orders) {
        // A new list is built for each call and used as the dialog content. The dialog is shown
        // before the adapter is set, so the item callback can capture it.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.orders).setView(recyclerView)
                .setPositiveButton(R.string.close, null).show();
        // Tapping an order closes the list dialog first and then opens the remainder prompt for
        // that order.
        recyclerView.setAdapter(new PointOrdersAdapter(orders, order -> {
            dialog.dismiss();
            askClientRemainder(order);
        }));
    }

    private void askClientRemainder(DispatchPointOrder order) {
        EditText amountEditText = new EditText(this);
        // The field accepts numbers with a decimal point. The signed flag is not set.
        amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountEditText.setHint(R.string.amount);
        new AlertDialog.Builder(this).setTitle(R.string.add_client_remainder).setView(amountEditText)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    try {
                        // Double.valueOf parses the typed text, so "12.5" becomes 12.5. Empty text
                        // or a lone "." throws NumberFormatException and shows invalid_amount
                        // without calling the presenter.
                        presenter.addClientRemainder(order, Double.valueOf(amountEditText.getText().toString()));
                    } catch (NumberFormatException e) {
                        showErrorMessage(R.string.invalid_amount);
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void openChat(String channelId, String clientName, String clientMobile) {
        // A null name or mobile is replaced with an empty string before building the chat intent.
        startActivity(MessagingActivity.createIntent(this, channelId,
                clientName == null ? "" : clientName, clientMobile == null ? "" : clientMobile));
    }

    @Override
    public void showLoadProgress() {
        // While loading, the action group and its buttons are disabled so the same action cannot
        // be sent twice.
        setActionsEnabled(false);
    }

    @Override
    public void hideLoadProgress() {
        setActionsEnabled(true);
    }

    /**
     * ViewGroup.setEnabled does not pass down to children, so each direct child is also set.
     * Nested descendants are not reached.
     */
    private void setActionsEnabled(boolean enabled) {
        actionsViewGroup.setEnabled(enabled);
        for (int i = 0; i < actionsViewGroup.getChildCount(); i++) {
            actionsViewGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // This overload shows text passed in directly, while the overload below takes a string
        // resource id.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRemainderReturnSuccess() {
        // Called by the presenter after a client remainder is recorded. It only shows a toast.
        Toast.makeText(this, R.string.client_balance_added_successfully, Toast.LENGTH_LONG).show();
    }
}

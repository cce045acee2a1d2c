/*
 * Screen where the driver writes a support ticket, optionally tied to an order passed in the
 * starting intent. It builds a CreateTicketPresenter by hand and sends the subject, message and
 * order id on each tap. The presenter reports back through CreateTicketView, and on success the
 * activity returns RESULT_OK and closes.
 */
package sd.dispatch.tickets.createticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.data.tickets.TicketsApiImpl;
import sd.dispatch.data.tickets.TicketsRetrofitService;
import sd.dispatch.domain.tickets.CreateTicketUseCase;

public class CreateTicketActivity extends BaseActivity implements CreateTicketView {

    private static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";

    private EditText subjectEditText;
    private EditText messageEditText;
    private Button sendButton;
    private ProgressBar progressBar;
    private CreateTicketPresenter mPresenter;

    /**
     * orderId may be null to open a ticket not linked to an order; the extra is still written and
     * reads back as null.
     */
    public static Intent getIntent(Context context, @Nullable String orderId) {
        return new Intent(context, CreateTicketActivity.class).putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ticket);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.create_ticket);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        subjectEditText = findViewById(R.id.subjectEditText);
        messageEditText = findViewById(R.id.messageEditText);
        sendButton = findViewById(R.id.sendButton);
        progressBar = findViewById(R.id.progressBar);
        // This is the activity's own launching intent, not the static getIntent helper above.
        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        TextView orderTextView = findViewById(R.id.orderTextView);
        // With a null order id the order line is hidden; its text is still formatted but never
        // seen.
        orderTextView.setVisibility(orderId == null ? View.GONE : View.VISIBLE);
        orderTextView.setText(getString(R.string.about_order, orderId));

        AppComponent app = getAppComponent();
        mPresenter = new CreateTicketPresenter(this, new CreateTicketUseCase(new TicketsApiImpl(
                app.retrofit().create(TicketsRetrofitService.class), app.responseBodyConverter())));
        // The order id read once in onCreate is captured here, so every send uses the same value.
        // Subject and message are read from the fields at tap time.
        sendButton.setOnClickListener(v -> mPresenter.createTicket(subjectEditText.getText().toString(),
                messageEditText.getText().toString(), orderId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view from the presenter and cancels pending requests, so no callback touches a
        // finished activity.
        mPresenter.unbindView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Disabling send while a request runs keeps the driver from submitting the same ticket
        // twice; hideProgress enables it again.
        sendButton.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        sendButton.setEnabled(true);
    }

    @Override
    public void onTicketCreated() {
        Toast.makeText(this, R.string.ticket_sent, Toast.LENGTH_SHORT).show();
        // RESULT_OK tells a caller that started this screen for a result that a ticket was
        // created.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }
}

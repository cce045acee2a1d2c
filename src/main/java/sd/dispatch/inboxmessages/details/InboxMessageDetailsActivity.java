/*
 * Shows a single inbox message. The activity reads the message id from its launch intent and
 * builds a repository over the app's Retrofit instance. It passes both use cases to a presenter,
 * which drives the screen by calling the view methods here: showLoading first, then
 * showInboxMessage or an error. onInboxMessageViewed follows once the mark-viewed call emits. A
 * message with web content is rendered as HTML in a WebView with its own spinner; otherwise it
 * shows as plain text. Confirming a view also queues a background job that refreshes the unread
 * total.
 */
package sd.dispatch.inboxmessages.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;
import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.data.inboxmessages.InboxMessagesApiImpl;
import sd.dispatch.data.inboxmessages.InboxMessagesRetrofitService;
import sd.dispatch.domain.inboxmessages.GetInboxMessageDetailsUseCase;
import sd.dispatch.domain.inboxmessages.InboxMessagesRepository;
import sd.dispatch.domain.inboxmessages.MarkInboxMessageViewedUseCase;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;
import sd.dispatch.inboxmessages.services.GetNotViewedInboxMessagesTotalService;

public class InboxMessageDetailsActivity extends BaseActivity implements InboxMessageDetailsView {

    private static final String EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID";

    Toolbar toolbar;
    TextView titleTextView;
    TextView messageTextView;
    WebView messageWebView;
    ProgressBar webViewLoadingProgress;
    ImageView inboxMessageImage;
    TextView createdAtTextView;
    ImageView notificationViewedImageView;
    CardView cardView;
    ProgressBar progressBar;
    ViewGroup rootView;

    private InboxMessageDetailsPresenter mPresenter;

    /**
     * Callers should launch the screen through this method so the id sits under the key that
     * onCreate reads back.
     */
    public static Intent getIntent(Context context, int messageId) {
        return new Intent(context, InboxMessageDetailsActivity.class).putExtra(EXTRA_MESSAGE_ID, messageId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_message_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The toolbar is set as the action bar on the line before, so the up arrow it enables
        // reports clicks as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The WebView spinner is hidden only when the page finishes loading; showInboxMessage is
        // what makes it visible.
        messageWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewLoadingProgress.setVisibility(View.GONE);
            }
        });
        AppComponent app = getAppComponent();
        // The repository is built by hand from the app component's Retrofit and its error-body
        // converter, and both use cases share it.
        InboxMessagesRepository repository = new InboxMessagesApiImpl(
                app.retrofit().create(InboxMessagesRetrofitService.class), app.responseBodyConverter());
        mPresenter = new InboxMessageDetailsPresenter(this, new GetInboxMessageDetailsUseCase(repository),
                new MarkInboxMessageViewedUseCase(repository));
        // A missing extra falls back to id 0, which goes to the presenter unchanged.
        mPresenter.init(getIntent().getIntExtra(EXTRA_MESSAGE_ID, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the presenter's view and clears its pending requests, so late results no longer
        // reach this activity.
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
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void showInboxMessage(InboxMessage inboxMessage) {
        progressBar.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        titleTextView.setText(inboxMessage.getTitle());
        createdAtTextView.setText(inboxMessage.getCreatedAt());
        // The badge shows the viewed state as loaded; onInboxMessageViewed turns it on later if
        // the presenter marks the message.
        notificationViewedImageView.setVisibility(inboxMessage.isViewed() ? View.VISIBLE : View.GONE);
        // Null web content selects plain text; any non-null string, even an empty one, selects the
        // WebView.
        boolean web = inboxMessage.getWebContent() != null;
        messageTextView.setVisibility(web ? View.GONE : View.VISIBLE);
        messageWebView.setVisibility(web ? View.VISIBLE : View.GONE);
        webViewLoadingProgress.setVisibility(web ? View.VISIBLE : View.GONE);
        if (web) {
            // A null base URL loads the HTML string directly as page data in UTF-8.
            messageWebView.loadDataWithBaseURL(null, inboxMessage.getWebContent(), "text/html", "UTF-8", null);
        } else {
            messageTextView.setText(inboxMessage.getMessage());
        }
        // The image view is hidden when there is no URL; otherwise Picasso loads the image into it
        // asynchronously.
        inboxMessageImage.setVisibility(inboxMessage.getImageUrl() == null ? View.GONE : View.VISIBLE);
        if (inboxMessage.getImageUrl() != null) {
            Picasso.get().load(inboxMessage.getImageUrl()).into(inboxMessageImage);
        }
    }

    @Override
    public void onInboxMessageViewed() {
        notificationViewedImageView.setVisibility(View.VISIBLE);
        // Queues a job that refetches the not-viewed total and posts it on the event bus for badge
        // updates.
        GetNotViewedInboxMessagesTotalService.enqueueWork(this);
    }

    @Override
    public void showErrorMessage(String message) {
        // Only the spinner is hidden and the card keeps its visibility, so an error during the
        // first load leaves just the toast.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int resId) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }
}

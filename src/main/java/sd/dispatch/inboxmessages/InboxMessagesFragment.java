/*
 * Displays the user's inbox messages in a pull-to-refresh list and opens a message's details when
 * it is tapped. onCreateView calls ButterKnife.bind on the inflated layout and keeps the Unbinder
 * for onDestroyView. onViewCreated builds the presenter and its use case chain by hand from
 * AppComponent. Loading runs on every resume, on swipe and on the list's retry action. The
 * presenter reports back through the three show methods, each of which first stops the refresh
 * spinner.
 */
package sd.dispatch.inboxmessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.data.inboxmessages.InboxMessagesApiImpl;
import sd.dispatch.data.inboxmessages.InboxMessagesRetrofitService;
import sd.dispatch.domain.inboxmessages.GetInboxMessagesUseCase;
import sd.dispatch.domain.inboxmessages.model.InboxMessage;
import sd.dispatch.inboxmessages.details.InboxMessageDetailsActivity;

public class InboxMessagesFragment extends BaseFragment implements InboxMessagesView {

    SwipeRefreshLayout swipeRefreshLayout;
    StatefulRecyclerView statefulRecyclerView;

    private Unbinder unbinder;
    private InboxMessagesPresenter mPresenter;
    /**
     * Clicks open InboxMessageDetailsActivity with the message id; requireContext throws if the
     * fragment is detached.
     */
    private final InboxMessagesAdapter mAdapter = new InboxMessagesAdapter(inboxMessage ->
            startActivity(InboxMessageDetailsActivity.getIntent(requireContext(), inboxMessage.getId())));

    public static BaseFragment getInstance() {
        return new InboxMessagesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox_messages, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent app = getAppComponent();
        // A new presenter is built each time the view is created, so after onDestroyView it is
        // replaced rather than rebound.
        mPresenter = new InboxMessagesPresenter(this, new GetInboxMessagesUseCase(new InboxMessagesApiImpl(
                app.retrofit().create(InboxMessagesRetrofitService.class), app.responseBodyConverter())));
        // The retry action shows the loading state before reloading, while swipe-refresh reloads
        // without it and relies on the swipe spinner.
        statefulRecyclerView.init(mAdapter, v -> {
            statefulRecyclerView.showLoading();
            mPresenter.loadInboxMessages();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadInboxMessages());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so returning from the details screen
        // refreshes the list.
        mPresenter.loadInboxMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view and cancels its pending loads before unbinding, so no
        // callback reaches views that are gone.
        mPresenter.unbindView();
        unbinder.unbind();
    }

    @Override
    public void showInboxMessages(List<InboxMessage> inboxMessages) {
        swipeRefreshLayout.setRefreshing(false);
        mAdapter.set(inboxMessages);
    }

    @Override
    public void showConnectionError() {
        swipeRefreshLayout.setRefreshing(false);
        statefulRecyclerView.showConnectionError();
    }

    @Override
    public void showErrorMessage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        statefulRecyclerView.showBusinessError(message);
    }
}

/*
 * Shows a paged, pull-to-refresh list of dispatches of one list type and opens a detail screen for
 * the tapped item. refresh() requests page 1. Scrolling to the last row requests mLastPage + 1 and
 * appends a null placeholder row. showDispatches() and showErrorMessage() settle the request and
 * decide whether paging continues. mLoadingPage doubles as the in-flight marker and as the filter
 * that drops responses for pages no longer wanted. The view must be injected before the first
 * refresh, because mPresenter comes from that injection.
 */
package sd.dispatch.dispatches.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.application.Session;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.data.commons.ApiEndpoint;
import sd.dispatch.dispatches.details.DispatchDetailsActivity;
import sd.dispatch.dispatches.list.di.DaggerDispatchListFragmentComponent;
import sd.dispatch.dispatches.list.di.DispatchListFragmentModule;
import sd.dispatch.dispatches.details.multipointdispatch.MultiPointDispatchDetailsDetailsActivity;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.orderdetails.FoodOrderDetailsActivity;

public class DispatchListFragment extends BaseFragment implements DispatchListView,
        DispatchListAdapter.OrderClickListener {

    /**
     * Bundle key for the list type set by newInstance and read in onViewCreated.
     */
    private static final String ARG_LIST_TYPE = "ARG_LIST_TYPE";

    @Inject
    DispatchListPresenter mPresenter;
    @Inject
    ApiEndpoint mApiEndpoint;
    @Inject
    Session session;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView mMessageTextView;
    private LinearLayoutManager mLayoutManager;
    private DispatchListAdapter mAdapter;

    /**
     * The list type passed unchanged to every presenter request.
     */
    private int mListType;
    /**
     * 0 means no request is in flight; any other value is the page whose response is awaited.
     */
    private int mLoadingPage;
    /**
     * Last page whose response was shown; the next page requested is this plus one.
     */
    private int mLastPage;
    /**
     * Set once a page comes back empty or a request fails; it stops scroll-triggered loading until
     * refresh() clears it.
     */
    private boolean mPagingEnded;

    public static DispatchListFragment newInstance(int listType) {
        DispatchListFragment fragment = new DispatchListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispatch_list, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = view.findViewById(R.id.dispatchesRecyclerView);
        mMessageTextView = view.findViewById(R.id.messageTextView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so build it
        // through newInstance.
        mListType = requireArguments().getInt(ARG_LIST_TYPE);
        // Injection has to finish before refresh() below, which calls mPresenter.
        DaggerDispatchListFragmentComponent.builder()
                .appComponent(getAppComponent())
                .dispatchListFragmentModule(new DispatchListFragmentModule(this))
                .build()
                .inject(this);

        mAdapter = new DispatchListAdapter(requireContext(), new ArrayList<>(), this);
        mLayoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Posting runs the end-of-list check later on the UI thread instead of inside the
                // scroll callback. The guards in loadNextPageAtEnd absorb repeated posts from a
                // burst of scroll events.
                recyclerView.post(DispatchListFragment.this::loadNextPageAtEnd);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Unbinding here keeps late presenter results from reaching views that are being
        // destroyed.
        mPresenter.unbindView();
        super.onDestroyView();
    }

    private void refresh() {
        mPagingEnded = false;
        // Setting mLoadingPage to 1 makes showDispatches ignore any response for an older
        // in-flight page.
        mLoadingPage = 1;
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.loadDispatches(mListType, 1);
    }

    private void loadNextPageAtEnd() {
        // Loads more only when the view exists, nothing is in flight, paging has not ended, the
        // list is not empty, and the last visible row is the last item.
        if (getView() == null || mLoadingPage != 0 || mPagingEnded || mAdapter.getItemCount() == 0
                || mLayoutManager.findLastVisibleItemPosition() != mAdapter.getItemCount() - 1) {
            return;
        }
        // For example, with mLastPage = 3 the request is for page 4. The null row added next
        // stands in until the response removes it.
        mLoadingPage = mLastPage + 1;
        mAdapter.add(null);
        mPresenter.loadDispatches(mListType, mLoadingPage);
    }

    @Override
    public void showDispatches(int page, List<Dispatch> dispatches) {
        // Stale responses are discarded. For example, if refresh() ran while page 4 was loading,
        // mLoadingPage is 1 and the page 4 result is dropped.
        if (page != mLoadingPage) {
            return;
        }
        mLoadingPage = 0;
        mLastPage = page;
        mSwipeRefreshLayout.setRefreshing(false);
        mMessageTextView.setVisibility(View.GONE);
        // Page 1 replaces the whole list, and an empty first page ends paging. A later page that
        // comes back empty removes the placeholder and ends paging. Otherwise the placeholder is
        // swapped for the new items.
        if (page == 1) {
            mAdapter.update(dispatches);
            mPagingEnded = dispatches.isEmpty();
        } else if (dispatches.isEmpty()) {
            mAdapter.removeLast();
            mPagingEnded = true;
        } else {
            mAdapter.removeLastAndAppend(dispatches);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Only pages above 1 added a placeholder row, so only then is there one to remove.
        if (mLoadingPage > 1) {
            mAdapter.removeLast();
        }
        mLoadingPage = 0;
        // After an error, scrolling no longer retries; only refresh() reopens paging.
        mPagingEnded = true;
        mSwipeRefreshLayout.setRefreshing(false);
        mMessageTextView.setText(message);
        mMessageTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(int messageId) {
        // Resolves the string resource and reuses the text-based path above.
        showErrorMessage(getString(messageId));
    }

    @Override
    public void onOrderClicked(View view, Dispatch dispatch) {
        // The tapped Dispatch travels to the details screen as an intent extra.
        startActivity(new Intent(requireContext(), DispatchDetailsActivity.class)
                .putExtra(DispatchDetailsActivity.EXTRA_DISPATCH, dispatch));
    }

    @Override
    public void onFoodOrderClicked(View view, Dispatch dispatch) {
        // Only the dispatch's food order is passed on, not the whole dispatch.
        startActivity(new Intent(requireContext(), FoodOrderDetailsActivity.class)
                .putExtra(FoodOrderDetailsActivity.FOOD_ORDER_EXTRA, dispatch.getFoodOrder()));
    }

    @Override
    public void onMultiPointDispatchClicked(View view, Dispatch dispatch) {
        // The detail activity builds its own intent from the dispatch.
        startActivity(MultiPointDispatchDetailsDetailsActivity.createIntent(requireContext(), dispatch));
    }
}

/*
 * Shows a tab bar and swaps a new DispatchListFragment into its container for the list type of
 * whichever tab is selected.
 */
package sd.dispatch.dispatches.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import sd.dispatch.R;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.dispatches.list.DispatchListFragment;
import sd.dispatch.dispatches.list.DispatchListPresenter;

public class OrdersFragment extends BaseFragment {

    /**
     * Indexed by tab position: 0 is active, 1 completed, 2 pending. The layout's tab order must
     * match, and a fourth tab would index past the end.
     */
    private static final int[] LIST_TYPES = {DispatchListPresenter.ACTIVE,
            DispatchListPresenter.COMPLETED, DispatchListPresenter.PENDING};

    public static BaseFragment getInstance() {
        return new OrdersFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.ordersTabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the previous list with a new fragment, so switching tabs
                // reloads from scratch; reselecting the current tab does nothing.
                showList(LIST_TYPES[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs only on first creation. After recreation the child fragment manager restores the
        // list that was showing, so replacing it again would discard it for nothing.
        if (savedInstanceState == null) {
            showList(LIST_TYPES[tabLayout.getSelectedTabPosition()]);
        }
    }

    private void showList(int listType) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ordersContainerView, DispatchListFragment.newInstance(listType))
                .commit();
    }
}

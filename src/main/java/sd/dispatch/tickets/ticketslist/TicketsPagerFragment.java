/*
 * Lists the driver's tickets filtered by status, active or closed, which two chips switch between,
 * plus a chip that opens the create-ticket screen. Loading starts from onResume, from a status
 * chip, or from the callback given to the stateful list. Each path goes through loadTickets, which
 * syncs the chips, shows the loading state and asks TicketsPresenter for the current status.
 */
package sd.dispatch.tickets.ticketslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.data.tickets.TicketsApiImpl;
import sd.dispatch.data.tickets.TicketsRetrofitService;
import sd.dispatch.databinding.TicketsPagerLayoutBinding;
import sd.dispatch.domain.tickets.GetTicketsUseCase;
import sd.dispatch.domain.tickets.model.Ticket;
import sd.dispatch.tickets.createticket.CreateTicketActivity;

public class TicketsPagerFragment extends BaseFragment implements TicketsView {

    private TicketsPagerLayoutBinding binding;
    private StatefulRecyclerView statefulRecyclerView;
    private TicketsPresenter mPresenter;
    private final TicketsAdapter mAdapter = new TicketsAdapter();
    /**
     * The current filter, active by default; it lasts as long as the fragment instance and is used
     * by every reload.
     */
    private String mStatus = Ticket.ACTIVE;

    public static BaseFragment newInstance() {
        return new TicketsPagerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = TicketsPagerLayoutBinding.inflate(inflater, container, false);
        statefulRecyclerView = binding.container.findViewById(R.id.ticketsStatefulRecyclerView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent app = getAppComponent();
        mPresenter = new TicketsPresenter(this, new GetTicketsUseCase(new TicketsApiImpl(
                app.retrofit().create(TicketsRetrofitService.class), app.responseBodyConverter())));
        // The second argument reloads with the current status, the same path that onResume takes.
        statefulRecyclerView.init(mAdapter, v -> loadTickets());
        binding.activeChip.setOnClickListener(v -> showTickets(Ticket.ACTIVE));
        binding.closedChip.setOnClickListener(v -> showTickets(Ticket.CLOSED));
        // A null order id opens a ticket not tied to any order. No result is read back, but
        // onResume reloads the list on return.
        binding.createTicketChip.setOnClickListener(v ->
                startActivity(CreateTicketActivity.getIntent(requireContext(), null)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the create-ticket
        // screen.
        loadTickets();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unbindView();
    }

    private void showTickets(String status) {
        mStatus = status;
        loadTickets();
    }

    private void loadTickets() {
        // Both chips are set from mStatus, so exactly one is checked for the two statuses assigned
        // in this class.
        binding.activeChip.setChecked(Ticket.ACTIVE.equals(mStatus));
        binding.closedChip.setChecked(Ticket.CLOSED.equals(mStatus));
        statefulRecyclerView.showLoading();
        mPresenter.loadTickets(mStatus);
    }

    @Override
    public void showTickets(List<Ticket> tickets) {
        // This is the view-callback overload of showTickets, distinct from the private one that
        // takes a status string.
        mAdapter.set(tickets);
    }

    @Override
    public void showConnectionError() {
        statefulRecyclerView.showConnectionError();
    }

    @Override
    public void showErrorMessage(String message) {
        statefulRecyclerView.showBusinessError(message);
    }
}

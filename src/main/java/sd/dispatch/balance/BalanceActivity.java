/*
 * Screen that shows a point balance and the list of balance movements. onCreate builds the
 * presenter by hand from the app component's Retrofit and response converter, then starts the
 * first load. The presenter calls back through the view methods to hide progress, show the
 * balance, show filtered movements or show an error in the stateful list. A dialog picks a
 * movement kind; this class remembers the chosen index, and the presenter receives the kind value
 * and does the filtering.
 */
package sd.dispatch.balance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.data.balance.BalanceApiImpl;
import sd.dispatch.data.balance.BalanceRetrofitService;
import sd.dispatch.databinding.ActivityBalanceBinding;
import sd.dispatch.domain.balance.GetBalanceUseCase;
import sd.dispatch.domain.balance.model.BalanceMovement;

public class BalanceActivity extends BaseActivity implements BalanceView {

    /**
     * Filter choices in dialog order. The null entry means all movements, and index 0 is also the
     * first selection, because kindIndex starts at 0.
     */
    private static final String[] KINDS = {null, BalanceMovement.KIND_PAID_BALANCE,
            BalanceMovement.KIND_FINE, BalanceMovement.KIND_CLIENT_REMAINDER};

    private ActivityBalanceBinding binding;
    private BalancePresenter mPresenter;
    private final BalanceMovementsAdapter mAdapter = new BalanceMovementsAdapter();
    private int kindIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.my_points);
        AppComponent app = getAppComponent();
        mPresenter = new BalancePresenter(this, new GetBalanceUseCase(new BalanceApiImpl(
                app.retrofit().create(BalanceRetrofitService.class), app.responseBodyConverter())));
        // The callback given here shows the list's loading state, then reloads.
        binding.statefulRecyclerView.init(mAdapter, v -> {
            binding.statefulRecyclerView.showLoading();
            mPresenter.loadBalance();
        });
        binding.swiperefresh.setOnRefreshListener(() -> mPresenter.loadBalance());
        binding.filterFab.setOnClickListener(v -> showFilter());
        mPresenter.loadBalance();
    }

    @Override
    protected void onDestroy() {
        // Detaches the view and cancels pending loads, so no result reaches a destroyed activity.
        mPresenter.unbindView();
        super.onDestroy();
    }

    /**
     * Prints an amount with no trailing zeros and no scientific notation: 25.50 becomes 25.5, and
     * 100.0 would be 1E+2 after stripping but prints as 100.
     */
    static String formatAmount(double amount) {
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }

    private void showFilter() {
        String[] names = new String[KINDS.length];
        for (int i = 0; i < KINDS.length; i++) {
            names[i] = getString(KINDS[i] == null ? R.string.all_movements : BalanceMovementsAdapter.kindText(KINDS[i]));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.filter)
                .setSingleChoiceItems(names, kindIndex, (dialog, which) -> {
                    // Stores the choice so the dialog opens with it checked next time.
                    kindIndex = which;
                    mPresenter.filter(KINDS[which]);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void hideProgress() {
        binding.progressView.setVisibility(View.GONE);
        binding.swiperefresh.setRefreshing(false);
    }

    @Override
    public void displayBalance(double balance) {
        binding.balanceTextView.setText(getString(R.string.price_sdg, formatAmount(balance)));
    }

    @Override
    public void displayMovements(List<BalanceMovement> movements) {
        mAdapter.set(movements);
    }

    @Override
    public void showConnectionError() {
        binding.statefulRecyclerView.showConnectionError();
    }

    @Override
    public void showErrorMessage(String message) {
        binding.statefulRecyclerView.showBusinessError(message);
    }
}

package sd.dispatch.balance;

import java.util.List;

import sd.dispatch.domain.balance.model.BalanceMovement;

/**
 * The balance screen as its presenter drives it.
 */
public interface BalanceView {

    void hideProgress();

    void displayBalance(double balance);

    void displayMovements(List<BalanceMovement> movements);

    /** The balance could not be had: no connection or no answer in time. */
    void showConnectionError();

    /** The API refused to give the balance. */
    void showErrorMessage(String message);
}

/*
 * Callbacks the balance presenter uses to drive its screen: progress, balance, filtered movements
 * and two kinds of error.
 */
package sd.dispatch.balance;

import java.util.List;

import sd.dispatch.domain.balance.model.BalanceMovement;

public interface BalanceView {

    void hideProgress();

    void displayBalance(double balance);

    void displayMovements(List<BalanceMovement> movements);

    void showConnectionError();

    void showErrorMessage(String message);
}

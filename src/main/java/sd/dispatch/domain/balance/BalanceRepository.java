/*
 * Source of the balance as an Observable, taking no parameters.
 */
package sd.dispatch.domain.balance;

import rx.Observable;
import sd.dispatch.domain.balance.model.Balance;

public interface BalanceRepository {

    Observable<Balance> getBalance();
}

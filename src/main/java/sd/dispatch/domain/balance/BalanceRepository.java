package sd.dispatch.domain.balance;

import rx.Observable;
import sd.dispatch.domain.balance.model.Balance;

/**
 * The driver's balance on the API; errors come through onError as the data layer's exceptions.
 */
public interface BalanceRepository {

    Observable<Balance> getBalance();
}

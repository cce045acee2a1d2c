/*
 * Declares the GET call that fetches the current driver's balance.
 */
package sd.dispatch.data.balance;

import retrofit2.http.GET;
import rx.Observable;
import sd.dispatch.domain.balance.model.Balance;

public interface BalanceRetrofitService {

    @GET("drivers/me/balance")
    Observable<Balance> getBalance();
}

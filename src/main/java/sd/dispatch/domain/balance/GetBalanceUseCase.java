/*
 * Use case that returns the repository's balance Observable; the Request argument is accepted, but
 * its content is never read.
 */
package sd.dispatch.domain.balance;

import rx.Observable;
import sd.dispatch.domain.balance.model.Balance;

public class GetBalanceUseCase {

    private final BalanceRepository balanceRepository;

    public GetBalanceUseCase(BalanceRepository balanceRepository) {
        this.balanceRepository = balanceRepository;
    }

    public Observable<Balance> execute(Request request) {
        return balanceRepository.getBalance();
    }

    public static class Request {
    }
}

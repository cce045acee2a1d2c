/*
 * Supplies the driver's balance by calling the Retrofit service and wrapping the returned
 * Observable with an ApiErrorHandler built from the given error-body converter, so HTTP and
 * connection failures reach subscribers as the mapped exception types.
 */
package sd.dispatch.data.balance;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.balance.BalanceRepository;
import sd.dispatch.domain.balance.model.Balance;

public class BalanceApiImpl implements BalanceRepository {

    private final BalanceRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public BalanceApiImpl(BalanceRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<Balance> getBalance() {
        return errorHandler.handle(service.getBalance());
    }
}

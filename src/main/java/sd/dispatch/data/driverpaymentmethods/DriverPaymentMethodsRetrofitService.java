/*
 * Declares the payment-method calls for the current driver on one collection path. GET lists them
 * and POST adds one from a JSON body. PUT replaces the one whose int id fills the path, and DELETE
 * removes it, returning no body to callers.
 */
package sd.dispatch.data.driverpaymentmethods;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;

public interface DriverPaymentMethodsRetrofitService {

    @GET("drivers/me/payment-methods")
    Observable<List<DriverPaymentMethod>> getDriverPaymentMethods();

    @POST("drivers/me/payment-methods")
    Observable<DriverPaymentMethod> addDriverPaymentMethod(@Body DriverPaymentMethod paymentMethod);

    @PUT("drivers/me/payment-methods/{id}")
    Observable<DriverPaymentMethod> updateDriverPaymentMethod(@Path("id") int id, @Body DriverPaymentMethod paymentMethod);

    @DELETE("drivers/me/payment-methods/{id}")
    Observable<Void> deleteDriverPaymentMethod(@Path("id") int id);
}

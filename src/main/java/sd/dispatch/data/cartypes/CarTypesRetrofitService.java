/*
 * Declares the car-type calls for the current driver: a GET for the list, and a PUT or DELETE on
 * one type's int id to switch it on or off, each returning the affected CarType.
 */
package sd.dispatch.data.cartypes;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.cartypes.model.DriverCarTypes;

public interface CarTypesRetrofitService {

    @GET("drivers/me/car-types")
    Observable<DriverCarTypes> getCarTypes();

    @PUT("drivers/me/car-types/{id}")
    Observable<CarType> enableCarType(@Path("id") int carTypeId);

    @DELETE("drivers/me/car-types/{id}")
    Observable<CarType> disableCarType(@Path("id") int carTypeId);
}

package sd.dispatch.stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stub server (stands in for the service's order channels API): the car types whose orders a
 * driver takes. The car's own type (primary) is always taken; the other types the car type allows
 * may be turned on and off. Each car type has its terms page.
 */
final class CarTypesApi {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .create();
    private final State state;

    CarTypesApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "drivers/me/car-types", call -> {
            State.CarType primary = primary(call.driver());
            JsonArray optional = new JsonArray();
            for (State.CarType carType : state.carTypes) {
                if (!carType.id.equals(primary.id) && primary.allowedCarTypeIds.contains(carType.id)) {
                    optional.add(json(call.driver(), carType));
                }
            }
            JsonObject carTypes = new JsonObject();
            carTypes.add("primary_car_type", json(call.driver(), primary));
            carTypes.add("optional_car_types", optional);
            return carTypes;
        });
        router.route("PUT", "drivers/me/car-types/{id}", call -> {
            State.CarType carType = carType(call.param("id"));
            State.CarType primary = primary(call.driver());
            if (!primary.allowedCarTypeIds.contains(carType.id)) {
                throw new Router.ApiError(409, "a " + primary.carNameEn + " car cannot take " + carType.carNameEn + " orders");
            }
            if (!call.driver().enabledCarTypeIds.contains(carType.id)) {
                call.driver().enabledCarTypeIds.add(carType.id);
            }
            return json(call.driver(), carType);
        });
        router.route("DELETE", "drivers/me/car-types/{id}", call -> {
            State.CarType carType = carType(call.param("id"));
            if (carType.id.equals(primary(call.driver()).id)) {
                throw new Router.ApiError(409, carType.carNameEn + " is your car's own type: it cannot be turned off");
            }
            call.driver().enabledCarTypeIds.remove(carType.id);
            return json(call.driver(), carType);
        });
        router.publicRoute("GET", "car-types/{id}/terms", call -> {
            State.CarType carType = carType(call.param("id"));
            String page = "<html><body><h2>" + carType.carNameEn + " orders</h2>"
                    + (carType.description == null ? "" : "<p>" + carType.description + "</p>")
                    + "<p>Minimum fare " + carType.minimumFare + " SDG, " + carType.priceKm + " SDG a km ("
                    + carType.shortDistancePricePerKm + " SDG a km up to " + carType.shortDistanceKm + " km).</p>"
                    + "<p>By taking these orders you agree to serve them with a car of this type.</p></body></html>";
            return new Router.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The car type with whether the driver takes its orders. */
    private JsonObject json(State.Driver driver, State.CarType carType) {
        JsonObject json = gson.toJsonTree(carType).getAsJsonObject();
        json.addProperty("enabled", driver.enabledCarTypeIds.contains(carType.id));
        return json;
    }

    /** The type of the driver's car; a driver with no car → 409. */
    private State.CarType primary(State.Driver driver) {
        if (driver.carTypeId == null) {
            throw new Router.ApiError(409, "no car is registered for you");
        }
        return carType(String.valueOf(driver.carTypeId));
    }

    private State.CarType carType(String id) {
        for (State.CarType carType : state.carTypes) {
            if (String.valueOf(carType.id).equals(id)) {
                return carType;
            }
        }
        throw new Router.ApiError(404, "no car type " + id);
    }
}

package sd.dispatch.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stub server (stands in for the service's dispatch locations API): the locations of a driver's
 * dispatch's trip, as the app's location sync sends them, kept on the dispatch in their order.
 */
final class DispatchLocationsApi {

    private final State state;

    DispatchLocationsApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("POST", "dispatches/{id}/locations", this::addLocations);
    }

    private Object addLocations(Router.Call call) {
        State.Dispatch dispatch = null;
        for (State.Dispatch candidate : state.dispatches) {
            if (candidate.dispatchId.equals(call.param("id")) && call.driver().identityId.equals(candidate.driverId)) {
                dispatch = candidate;
            }
        }
        if (dispatch == null) {
            throw new Router.ApiError(404, "no dispatch " + call.param("id"));
        }
        JsonElement locations = call.json().get("locations");
        if (locations == null || !locations.isJsonArray()) {
            throw new Router.ApiError(400, "locations must be a list");
        }
        for (JsonElement location : (JsonArray) locations) {
            if (!location.isJsonObject() || !isNumber(location.getAsJsonObject(), "latitude")
                    || !isNumber(location.getAsJsonObject(), "longitude")) {
                throw new Router.ApiError(400, "each location needs a latitude and a longitude");
            }
        }
        dispatch.locations.addAll((JsonArray) locations);
        for (JsonElement location : (JsonArray) locations) {
            call.driver().latitude = location.getAsJsonObject().get("latitude").getAsDouble();
            call.driver().longitude = location.getAsJsonObject().get("longitude").getAsDouble();
        }
        return null;
    }

    private static boolean isNumber(JsonObject location, String name) {
        JsonElement value = location.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber();
    }
}

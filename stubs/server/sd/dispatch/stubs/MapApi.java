package sd.dispatch.stubs;

import java.util.Map;

/**
 * Stub server (stands in for the service's map API and the geocoder behind it): a point's address,
 * the name of the nearest place in the seed's gazetteer.
 */
final class MapApi {

    private final State state;

    MapApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "map/reverse-geocode", this::reverseGeocode);
    }

    /** ?lat=&lng=: {"address": the nearest place's name}. */
    private Object reverseGeocode(Router.Call call) {
        double lat = call.queryNumber("lat");
        double lng = call.queryNumber("lng");
        State.Place nearest = null;
        for (State.Place place : state.places) {
            if (nearest == null || State.distanceKm(lat, lng, place.latitude, place.longitude)
                    < State.distanceKm(lat, lng, nearest.latitude, nearest.longitude)) {
                nearest = place;
            }
        }
        if (nearest == null) {
            throw new Router.ApiError(404, "no place known");
        }
        return Map.of("address", nearest.name);
    }
}

package sd.dispatch.stubs;

import java.util.ArrayList;
import java.util.List;

/**
 * Stub server (stands in for the service's areas API): the peak or demand areas near a point.
 */
final class AreasApi {

    private final State state;

    AreasApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "areas/nearby", this::nearby);
    }

    /** ?type=peak|demand&lat=&lng=: the areas of the type whose middle is within NEARBY_KM of the point. */
    private Object nearby(Router.Call call) {
        String type = call.query("type");
        if (!"peak".equals(type) && !"demand".equals(type)) {
            throw new Router.ApiError(400, "type must be peak or demand");
        }
        double lat = call.queryNumber("lat");
        double lng = call.queryNumber("lng");
        List<State.Area> nearby = new ArrayList<>();
        for (State.Area area : state.areas) {
            double middleLat = 0;
            double middleLng = 0;
            for (double[] point : area.boundary) {
                middleLat += point[0] / area.boundary.length;
                middleLng += point[1] / area.boundary.length;
            }
            if (type.equals(area.type) && State.distanceKm(lat, lng, middleLat, middleLng) <= DriversApi.NEARBY_KM) {
                nearby.add(area);
            }
        }
        return nearby;
    }
}

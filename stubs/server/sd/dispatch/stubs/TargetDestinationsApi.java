package sd.dispatch.stubs;

/**
 * Stub server (stands in for the service's target destinations API): a driver's one active target
 * destination, made for DURATION_MILLIS, and its cancel.
 */
final class TargetDestinationsApi {

    static final long DURATION_MILLIS = 60 * 60 * 1000L;

    private final State state;

    TargetDestinationsApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "target-destinations/active", call -> active(call.driver()));
        router.route("POST", "target-destinations", this::create);
        router.route("DELETE", "target-destinations/{id}", this::cancel);
    }

    /** {"latitude", "longitude", "address"}: the new target destination; 409 while one is active. */
    private Object create(Router.Call call) {
        if (active(call.driver()) != null) {
            throw new Router.ApiError(409, "you already have a target destination");
        }
        State.TargetDestination destination = new State.TargetDestination();
        destination.latitude = call.number("latitude");
        destination.longitude = call.number("longitude");
        destination.address = call.string("address");
        destination.driverId = call.driver().identityId;
        destination.targetDestinationId = state.targetDestinations.size() + 1;
        destination.createdAt = System.currentTimeMillis();
        destination.expiresAt = destination.createdAt + DURATION_MILLIS;
        state.targetDestinations.add(destination);
        return destination;
    }

    private Object cancel(Router.Call call) {
        State.TargetDestination destination = active(call.driver());
        if (destination == null || !String.valueOf(destination.targetDestinationId).equals(call.param("id"))) {
            throw new Router.ApiError(404, "no active target destination " + call.param("id"));
        }
        destination.canceled = true;
        return null;
    }

    /** The driver's target destination neither canceled nor expired, or null. */
    private State.TargetDestination active(State.Driver driver) {
        for (State.TargetDestination destination : state.targetDestinations) {
            if (destination.driverId.equals(driver.identityId) && !destination.canceled
                    && destination.expiresAt > System.currentTimeMillis()) {
                return destination;
            }
        }
        return null;
    }
}

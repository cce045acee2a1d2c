/*
 * Registers the drivers' account routes on a Router: requesting a code and logging in are public
 * routes, and every other handler works on the driver that the call yields. All handlers read and
 * change the shared State. A code must be requested before login can match it, and login removes
 * the code it used. Login issues a token through State, and logout drops that token.
 */
package sd.dispatch.stubs;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stands in for the service's drivers' account API and its SMS gateway): login by
 * SMS code, the driver's profile, online status, auto-dispatch range, push token and logout, and
 * the other online drivers near a point. The SMS is printed to the server's log.
 */
final class DriversApi {

    /** At most this many codes for one number ... */
    static final int MAX_CODES = 3;
    /** ... within this time. */
    static final long CODE_WINDOW_MILLIS = 10 * 60 * 1000L;
    /** Drivers and areas this near (km) to a point are nearby. */
    static final double NEARBY_KM = 15;
    static final int MIN_RANGE_KM = 1;
    static final int MAX_RANGE_KM = 10;

    private final State state;

    DriversApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.publicRoute("POST", "drivers/otp", this::requestCode);
        router.publicRoute("POST", "drivers/login", this::login);
        router.route("POST", "drivers/logout", call -> {
            state.tokens.remove(call.token());
            return null;
        });
        router.route("GET", "drivers/me", Router.Call::driver);
        router.route("GET", "drivers/me/online-status", call -> Map.of("online", call.driver().online));
        router.route("PUT", "drivers/me/online-status", this::updateOnlineStatus);
        router.route("PUT", "drivers/me/auto-dispatch-range", this::updateAutoDispatchRange);
        router.route("GET", "drivers/nearby", this::nearby);
        router.route("PUT", "drivers/me/notification-token", call -> {
            call.driver().notificationToken = call.string("token");
            return null;
        });
    }

    private Object requestCode(Router.Call call) {
        String mobileNumber = call.string("mobile_number");
        knownDriver(mobileNumber);
        long now = System.currentTimeMillis();
        Deque<Long> requests = state.codeRequests(mobileNumber);
        while (!requests.isEmpty() && requests.peekFirst() <= now - CODE_WINDOW_MILLIS) {
            requests.removeFirst();
        }
        if (requests.size() >= MAX_CODES) {
            throw new Router.ApiError(429, "too many code requests, try again later");
        }
        requests.addLast(now);
        String code = String.format("%04d", state.random.nextInt(10000));
        state.pendingCodes.put(mobileNumber, code);
        state.sentCodes.put(mobileNumber, code);
        System.out.println("SMS to " + mobileNumber + ": your code is " + code);
        return Map.of("message", "code sent to " + mobileNumber);
    }

    private Object login(Router.Call call) {
        String mobileNumber = call.string("mobile_number");
        State.Driver driver = knownDriver(mobileNumber);
        JsonElement passcode = call.json().get("passcode");
        if (passcode == null || !passcode.isJsonPrimitive()
                || !passcode.getAsString().equals(state.pendingCodes.get(mobileNumber))) {
            throw new Router.ApiError(400, "wrong passcode");
        }
        state.pendingCodes.remove(mobileNumber);
        return loginResponse(state, driver);
    }

    /** {"access_token": a new token, "driver": ...}: the answer to a login. */
    static Map<String, Object> loginResponse(State state, State.Driver driver) {
        Map<String, Object> response = new HashMap<>();
        response.put("access_token", state.newToken(driver));
        response.put("driver", driver);
        return response;
    }

    private Object updateOnlineStatus(Router.Call call) {
        boolean online = call.bool("online");
        if (online && call.driver().paymentBlock) {
            throw new Router.ApiError(403, "your account is blocked until your payment is settled");
        }
        call.driver().online = online;
        return null;
    }

    /** {"range": whole km from MIN_RANGE_KM to MAX_RANGE_KM}. */
    private Object updateAutoDispatchRange(Router.Call call) {
        double range = call.number("range");
        if (range != Math.rint(range) || range < MIN_RANGE_KM || range > MAX_RANGE_KM) {
            throw new Router.ApiError(400, "the range must be from " + MIN_RANGE_KM + " to " + MAX_RANGE_KM + " km");
        }
        call.driver().autoDispatchRange = (int) range;
        return null;
    }

    /** ?lat=&lng=: the other online drivers within NEARBY_KM of the point, and where they are. */
    private Object nearby(Router.Call call) {
        double lat = call.queryNumber("lat");
        double lng = call.queryNumber("lng");
        List<Map<String, Object>> nearby = new ArrayList<>();
        for (State.Driver driver : state.drivers) {
            if (driver != call.driver() && driver.online && driver.latitude != null
                    && State.distanceKm(lat, lng, driver.latitude, driver.longitude) <= NEARBY_KM) {
                nearby.add(Map.of("identity_id", driver.identityId, "latitude", driver.latitude, "longitude", driver.longitude));
            }
        }
        return nearby;
    }

    private State.Driver knownDriver(String mobileNumber) {
        State.Driver driver = state.driverByMobile(mobileNumber);
        if (driver == null) {
            throw new Router.ApiError(401, "no driver with mobile number " + mobileNumber);
        }
        return driver;
    }
}

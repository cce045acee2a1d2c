package sd.dispatch.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stub server (stands in for the service's dispatch API): the logged-in driver's dispatches, paged
 * lists, and the steps of each dispatch as a state machine that refuses a step out of order (409)
 * or of the other schema (400). Completing prices the trip from the car type; the client pays from
 * their balance first, the rest in cash. The endpoints are those of the app's
 * DispatchRetrofitService.
 */
final class DispatchesApi {

    static final int PAGE_SIZE = 5;

    static final int PENDING = 1;
    static final int ACCEPTED = 2;
    static final int ARRIVED = 5;
    static final int PICKED = 6;
    static final int COMPLETED = 7;
    static final int CANCELED_BY_CLIENT = 9;
    static final int CANCELED_BY_DRIVER = 10;
    static final int ONGOING = 12;

    static final int FOOD = 2;
    /** The seconds a driver has to answer an offer. */
    static final int OFFER_SECONDS = 30;
    static final int OPEN_TRIP = 1;

    static final int POINT_PENDING = 1;
    static final int POINT_ARRIVED = 2;
    static final int POINT_DONE = 3;
    static final int ORDER_WAITING = 1;
    static final int ORDER_ON_BOARD = 2;
    static final int ORDER_DROPPED_OFF = 3;
    static final int ORDER_NOT_SHOWN = 4;

    private static final Set<Integer> UNDER_WAY = Set.of(ACCEPTED, ARRIVED, PICKED, ONGOING);
    private static final Set<Integer> FINISHED = Set.of(4, COMPLETED, CANCELED_BY_CLIENT, CANCELED_BY_DRIVER, 11);
    private static final Map<Integer, String> STATUS_NAMES = Map.ofEntries(Map.entry(PENDING, "pending"),
            Map.entry(ACCEPTED, "accepted"), Map.entry(3, "timed out"), Map.entry(4, "canceled"),
            Map.entry(ARRIVED, "arrived"), Map.entry(PICKED, "picked up"), Map.entry(COMPLETED, "completed"),
            Map.entry(CANCELED_BY_CLIENT, "canceled by the client"), Map.entry(CANCELED_BY_DRIVER, "canceled by the driver"),
            Map.entry(11, "canceled by support"), Map.entry(ONGOING, "ongoing"));

    private final State state;

    DispatchesApi(State state) {
        this.state = state;
        for (State.Dispatch dispatch : state.dispatches) {
            for (State.CarType carType : state.carTypes) {
                if (carType.id.equals(dispatch.carTypeId)) {
                    dispatch.carType = carType;
                }
            }
            // the seed holds a food order as an object; the API sends it as a json string
            if (dispatch.referenceData != null && dispatch.referenceData.isJsonObject()) {
                dispatch.referenceData = new JsonPrimitive(dispatch.referenceData.toString());
            }
            // a trip seeded as picked up started when the server did
            if (dispatch.statusId == PICKED && dispatch.pickedUpAt == null) {
                dispatch.pickedUpAt = System.currentTimeMillis();
            }
            if (dispatch.dispatchPoints != null) {
                dispatch.shortPoints = new ArrayList<>();
                for (State.Point point : dispatch.dispatchPoints) {
                    dispatch.shortPoints.add(new State.ShortPoint(point.latitude, point.longitude, point.address));
                }
            }
        }
    }

    void register(Router router) {
        router.route("GET", "dispatches/active", call -> page(call, d -> UNDER_WAY.contains(d.statusId), false));
        router.route("GET", "dispatches/completed", call -> page(call, d -> FINISHED.contains(d.statusId), true));
        router.route("GET", "dispatches/pending", call -> page(call, d -> d.statusId == PENDING, false));
        router.route("GET", "dispatches/{id}", this::dispatch);
        router.route("GET", "dispatches/{id}/cancel-reasons", call -> {
            cancelable(call, dispatch(call).dispatchSchemaVersion);
            return state.cancelReasons;
        });
        router.route("GET", "dispatches/{id}/open-trip-fare", this::openTripFare);
        router.route("POST", "dispatches/{id}/receive", call -> {
            step(call, 0, "receive", PENDING).received = true;
            return null;
        });
        router.route("POST", "dispatches/{id}/view", call -> {
            step(call, 0, "view", PENDING).viewed = true;
            return null;
        });
        router.route("POST", "dispatches/{id}/reject", call -> {
            // the offer goes back to the service: the dispatch is no longer the driver's
            touch(step(call, 0, "reject", PENDING)).driverId = null;
            return null;
        });
        router.route("POST", "dispatches/{id}/accept", call -> move(step(call, 1, "accept", PENDING), ACCEPTED));
        router.route("POST", "dispatches/{id}/arrived", call -> {
            move(step(call, 1, "arrive at", ACCEPTED), ARRIVED);
            return null;
        });
        router.route("POST", "dispatches/{id}/picked-up", call -> {
            move(step(call, 1, "pick up", ARRIVED), PICKED).pickedUpAt = System.currentTimeMillis();
            return null;
        });
        router.route("POST", "dispatches/{id}/complete", this::complete);
        router.route("POST", "dispatches/{id}/cancel", call -> cancel(call, 1));
        router.route("POST", "dispatches/{id}/cancel-multipoint", call -> cancel(call, 2));
        router.route("POST", "dispatches/{id}/client-remainder", this::addClientRemainder);
        router.route("POST", "dispatches/{id}/accept-v2", call -> move(step(call, 2, "accept", PENDING), ACCEPTED));
        router.route("POST", "dispatches/{id}/accept-start", call -> start(step(call, 2, "accept", PENDING)));
        router.route("POST", "dispatches/{id}/start", call -> start(step(call, 2, "start", ACCEPTED)));
        router.route("POST", "dispatches/{id}/finish", this::finish);
        router.route("POST", "dispatches/{id}/points/{pointId}/arrived", this::arrivedPoint);
        router.route("POST", "dispatches/{id}/points/{pointId}/picked", this::pickedPoint);
        router.route("POST", "dispatches/{id}/orders/{orderId}/picked-up",
                call -> orderStep(call, "pick up", ORDER_WAITING, ORDER_ON_BOARD));
        router.route("POST", "dispatches/{id}/orders/{orderId}/not-show",
                call -> orderStep(call, "mark as not shown", ORDER_WAITING, ORDER_NOT_SHOWN));
        router.route("POST", "dispatches/{id}/orders/{orderId}/dropped-off",
                call -> orderStep(call, "drop off", ORDER_ON_BOARD, ORDER_DROPPED_OFF));
    }

    /** A new pending food order offered to the driver: a copy of the first food order, under a new id. */
    static State.Dispatch newFoodOffer(State state, State.Driver driver, Gson gson) {
        if (driver == null) {
            throw new IllegalArgumentException("no such driver");
        }
        State.Dispatch template = null;
        for (State.Dispatch dispatch : state.dispatches) {
            if (template == null && dispatch.referenceType == FOOD) {
                template = dispatch;
            }
        }
        State.Dispatch offer = gson.fromJson(gson.toJson(template), State.Dispatch.class);
        int number = state.dispatches.size() + 100;
        while (exists(state, "DSP-" + number)) {
            number++;
        }
        offer.dispatchId = "DSP-" + number;
        offer.orderId = "FOOD-" + (7000 + number);
        offer.driverId = driver.identityId;
        offer.viewed = false;
        offer.received = false;
        offer.paidCash = null;
        offer.paidBalance = null;
        offer.pickedUpAt = null;
        offer.cancelReasonId = null;
        offer.fine = null;
        offer.clientRemainder = null;
        offer.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        state.dispatches.add(move(offer, PENDING));
        return offer;
    }

    private static boolean exists(State state, String dispatchId) {
        for (State.Dispatch dispatch : state.dispatches) {
            if (dispatch.dispatchId.equals(dispatchId)) {
                return true;
            }
        }
        return false;
    }

    /** The page the query asks for (1 first) of the driver's dispatches that fit. */
    private Object page(Router.Call call, Predicate<State.Dispatch> filter, boolean newestFirst) {
        int page;
        try {
            page = Integer.parseInt(String.valueOf(call.query("page")));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            throw new Router.ApiError(400, "page must be a number from 1");
        }
        List<State.Dispatch> mine = new ArrayList<>();
        for (State.Dispatch dispatch : state.dispatches) {
            if (call.driver().identityId.equals(dispatch.driverId) && filter.test(dispatch)) {
                mine.add(dispatch);
            }
        }
        if (newestFirst) {
            mine.sort(Comparator.comparing((State.Dispatch d) -> d.updatedAt).reversed());
        }
        int from = Math.min((page - 1) * PAGE_SIZE, mine.size());
        return mine.subList(from, Math.min(from + PAGE_SIZE, mine.size()));
    }

    /** The driver's dispatch of the path, or 404. */
    private State.Dispatch dispatch(Router.Call call) {
        for (State.Dispatch dispatch : state.dispatches) {
            if (dispatch.dispatchId.equals(call.param("id")) && call.driver().identityId.equals(dispatch.driverId)) {
                return dispatch;
            }
        }
        throw new Router.ApiError(404, "no dispatch " + call.param("id"));
    }

    /**
     * The driver's dispatch of the path, if it has the schema (0: either) and one of the statuses
     * the step needs; otherwise 400 (schema) or 409 (status).
     */
    private State.Dispatch step(Router.Call call, int schema, String verb, int... from) {
        State.Dispatch dispatch = dispatch(call);
        if (schema != 0 && dispatch.dispatchSchemaVersion != schema) {
            throw new Router.ApiError(400, "dispatch " + dispatch.dispatchId + (schema == 2
                    ? " is not a multi-point dispatch" : " is a multi-point dispatch"));
        }
        StringBuilder needed = new StringBuilder();
        for (int status : from) {
            if (dispatch.statusId == status) {
                return dispatch;
            }
            needed.append(needed.length() == 0 ? "" : " or ").append(name(status));
        }
        throw new Router.ApiError(409, "cannot " + verb + " dispatch " + dispatch.dispatchId + ": it is "
                + name(dispatch.statusId) + ", not " + needed);
    }

    private static String name(int status) {
        return STATUS_NAMES.getOrDefault(status, "status " + status);
    }

    private static State.Dispatch move(State.Dispatch dispatch, int status) {
        dispatch.statusId = status;
        return touch(dispatch);
    }

    private static State.Dispatch touch(State.Dispatch dispatch) {
        dispatch.updatedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        return dispatch;
    }

    /** A dispatch the driver may still cancel: accepted or arrived (multi-point: accepted or ongoing, nobody on board). */
    private State.Dispatch cancelable(Router.Call call, int schema) {
        if (schema == 2) {
            State.Dispatch dispatch = step(call, 2, "cancel", ACCEPTED, ONGOING);
            for (State.PointOrder order : dispatch.dispatchPointOrders) {
                if (order.statusId == ORDER_ON_BOARD) {
                    throw new Router.ApiError(409, "cannot cancel dispatch " + dispatch.dispatchId
                            + ": a client is on board");
                }
            }
            return dispatch;
        }
        return step(call, 1, "cancel", ACCEPTED, ARRIVED);
    }

    /** The client cancels the dispatch from their app while the driver is on the way to them. */
    void cancelAsClient(String dispatchId) {
        for (State.Dispatch dispatch : state.dispatches) {
            if (dispatch.dispatchId.equals(dispatchId)) {
                if (dispatch.statusId != ACCEPTED && dispatch.statusId != ARRIVED) {
                    throw new IllegalStateException("the client cannot cancel dispatch " + dispatchId
                            + ": it is " + name(dispatch.statusId));
                }
                move(dispatch, CANCELED_BY_CLIENT);
                return;
            }
        }
        throw new IllegalArgumentException("no dispatch " + dispatchId);
    }

    /** Cancels for the reason of the body and charges its fine to the driver. */
    private Object cancel(Router.Call call, int schema) {
        State.Dispatch dispatch = cancelable(call, schema);
        State.CancelReason reason = null;
        for (State.CancelReason candidate : state.cancelReasons) {
            if (call.string("reason_id").equals(String.valueOf(candidate.reasonId))) {
                reason = candidate;
            }
        }
        if (reason == null) {
            throw new Router.ApiError(400, "no cancel reason " + call.string("reason_id"));
        }
        dispatch.cancelReasonId = reason.reasonId;
        dispatch.fine = reason.fine == null ? BigDecimal.ZERO : BigDecimal.valueOf(reason.fine);
        state.fines.merge(dispatch.driverId, dispatch.fine, BigDecimal::add);
        move(dispatch, CANCELED_BY_DRIVER);
        return null;
    }

    /** Ends a single trip: prices it (food: the order's total) and takes the client's balance first. */
    private Object complete(Router.Call call) {
        State.Dispatch dispatch = step(call, 1, "complete", PICKED);
        if (dispatch.referenceType == FOOD) {
            JsonObject order = new JsonParser().parse(dispatch.referenceData.getAsString()).getAsJsonObject();
            BigDecimal total = amount(order, "total_price_after_discount");
            dispatch.totalPrice = total != null ? total : amount(order, "total_price");
            dispatch.paidCash = amount(order, "paid_cash");
            dispatch.paidBalance = amount(order, "paid_balance");
        } else {
            Double distance = number(call.json(), "distance");
            if (distance != null && distance < 0) {
                throw new Router.ApiError(400, "distance must not be negative");
            }
            if (dispatch.dispatchType != null && dispatch.dispatchType == OPEN_TRIP) {
                long minutes = (System.currentTimeMillis() - dispatch.pickedUpAt + 59_999) / 60_000;
                dispatch.totalPrice = openTripFare(dispatch, distance, minutes);
            } else {
                if (distance == null) {
                    distance = dispatch.distanceKm;
                }
                dispatch.totalPrice = fixedFare(dispatch, distance);
            }
            dispatch.distanceKm = distance;
            pay(dispatch.clientMobile, dispatch.totalPrice, paid -> {
                dispatch.paidBalance = paid;
                dispatch.paidCash = dispatch.totalPrice.subtract(paid);
            });
        }
        move(dispatch, COMPLETED);
        return payment(dispatch);
    }

    private static Map<String, Object> payment(State.Dispatch dispatch) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("total_price", dispatch.totalPrice);
        payment.put("paid_cash", dispatch.paidCash);
        payment.put("paid_balance", dispatch.paidBalance);
        return payment;
    }

    /** Tiered price: the first short_distance_km at their price, the rest at price_km; times the peak rate; at least the minimum fare. */
    private static BigDecimal fixedFare(State.Dispatch dispatch, double km) {
        State.CarType carType = carType(dispatch);
        double shortKm = Math.min(km, carType.shortDistanceKm);
        double fare = shortKm * carType.shortDistancePricePerKm + (km - shortKm) * carType.priceKm;
        return priced(dispatch, fare, carType.minimumFare);
    }

    /** Open trip: per km and per minute, or per minute at the backup price when the distance is unknown. */
    private static BigDecimal openTripFare(State.Dispatch dispatch, Double km, long minutes) {
        State.CarType carType = carType(dispatch);
        double fare = km == null ? minutes * carType.openTripBackupMinutePrice
                : km * carType.openTripPriceKm + minutes * carType.openTripMinutePrice;
        return priced(dispatch, fare, carType.openTripMinimumFare);
    }

    private static BigDecimal priced(State.Dispatch dispatch, double fare, int minimum) {
        double peak = dispatch.peakRate == null ? 1 : dispatch.peakRate;
        return BigDecimal.valueOf(Math.max(fare * peak, minimum)).setScale(2, RoundingMode.HALF_UP);
    }

    private static State.CarType carType(State.Dispatch dispatch) {
        if (dispatch.carType == null) {
            throw new Router.ApiError(409, "dispatch " + dispatch.dispatchId + " has no car type to price it");
        }
        return dispatch.carType;
    }

    private interface Paid {
        void from(BigDecimal balance);
    }

    /** The client pays from their balance as far as it goes; the part paid so is handed on. */
    private void pay(String clientMobile, BigDecimal price, Paid paid) {
        State.Client client = client(clientMobile);
        BigDecimal fromBalance = client.balance.min(price).max(BigDecimal.ZERO);
        client.balance = client.balance.subtract(fromBalance);
        paid.from(fromBalance);
    }

    private State.Client client(String mobileNumber) {
        for (State.Client client : state.clients) {
            if (client.mobileNumber.equals(mobileNumber)) {
                return client;
            }
        }
        State.Client client = new State.Client();
        client.mobileNumber = mobileNumber;
        state.clients.add(client);
        return client;
    }

    private Object openTripFare(Router.Call call) {
        State.Dispatch dispatch = step(call, 1, "price the open trip of", PICKED);
        if (dispatch.dispatchType == null || dispatch.dispatchType != OPEN_TRIP) {
            throw new Router.ApiError(400, "dispatch " + dispatch.dispatchId + " is not an open trip");
        }
        long seconds;
        Double km;
        try {
            seconds = Long.parseLong(String.valueOf(call.query("duration")));
            km = call.query("distance") == null ? null : Double.valueOf(call.query("distance"));
        } catch (NumberFormatException e) {
            throw new Router.ApiError(400, "duration (seconds) and distance (km) must be numbers");
        }
        return Map.of("fare", openTripFare(dispatch, km, (seconds + 59) / 60));
    }

    /** The client's change put on their balance, once per trip (multi-point: per dropped-off order). */
    private Object addClientRemainder(Router.Call call) {
        State.Dispatch dispatch = dispatch(call);
        Double amount = number(call.json(), "amount");
        if (amount == null || amount <= 0) {
            throw new Router.ApiError(400, "amount must be more than 0");
        }
        String mobile;
        if (dispatch.dispatchSchemaVersion == 2) {
            State.PointOrder order = order(dispatch, call.string("dispatch_point_order_id"));
            if (order.statusId != ORDER_DROPPED_OFF || order.clientRemainder != null) {
                throw new Router.ApiError(409, "the client of order " + order.dispatchPointOrderId
                        + (order.clientRemainder != null ? " already got the remainder" : " is not dropped off"));
            }
            order.clientRemainder = BigDecimal.valueOf(amount);
            mobile = order.clientMobile;
        } else {
            step(call, 1, "add a client remainder to", COMPLETED);
            if (dispatch.referenceType == FOOD || dispatch.clientRemainder != null) {
                throw new Router.ApiError(409, "dispatch " + dispatch.dispatchId
                        + (dispatch.clientRemainder != null ? " already has its client remainder" : " is a food order"));
            }
            dispatch.clientRemainder = BigDecimal.valueOf(amount);
            mobile = dispatch.clientMobile;
        }
        State.Client client = client(mobile);
        client.balance = client.balance.add(BigDecimal.valueOf(amount));
        return null;
    }

    private static Double number(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        try {
            return value.getAsDouble();
        } catch (RuntimeException e) {
            throw new Router.ApiError(400, name + " must be a number");
        }
    }

    private static BigDecimal amount(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsBigDecimal();
    }

    // multi-point (schema 2)

    /** Starts at the first station. */
    private static State.Dispatch start(State.Dispatch dispatch) {
        dispatch.currentDispatchPointId = dispatch.dispatchPoints.get(0).dispatchPointId;
        dispatch.nextDispatchPointId = dispatch.dispatchPoints.size() > 1
                ? dispatch.dispatchPoints.get(1).dispatchPointId : null;
        return move(dispatch, ONGOING);
    }

    /** The station of the path, if it is the current one and has the status; else 409. */
    private State.Point currentPoint(Router.Call call, State.Dispatch dispatch, String pointId, String verb, int status) {
        if (!pointId.equals(dispatch.currentDispatchPointId)) {
            throw new Router.ApiError(409, "cannot " + verb + ": station " + pointId + " is not the current station ("
                    + dispatch.currentDispatchPointId + ")");
        }
        for (State.Point point : dispatch.dispatchPoints) {
            if (point.dispatchPointId.equals(pointId)) {
                if (point.statusId != status) {
                    throw new Router.ApiError(409, "cannot " + verb + ": the driver has "
                            + (status == POINT_ARRIVED ? "not arrived at" : "already arrived at") + " station " + pointId);
                }
                return point;
            }
        }
        throw new Router.ApiError(404, "no station " + pointId);
    }

    private Object arrivedPoint(Router.Call call) {
        State.Dispatch dispatch = step(call, 2, "arrive at a station of", ONGOING);
        currentPoint(call, dispatch, call.param("pointId"), "arrive", POINT_PENDING).statusId = POINT_ARRIVED;
        return touch(dispatch);
    }

    /** Done at the current station (nobody left to pick up or drop off there): on to the next. */
    private Object pickedPoint(Router.Call call) {
        State.Dispatch dispatch = step(call, 2, "leave a station of", ONGOING);
        State.Point point = currentPoint(call, dispatch, call.param("pointId"), "leave the station", POINT_ARRIVED);
        for (State.PointOrder order : dispatch.dispatchPointOrders) {
            if ((order.statusId == ORDER_WAITING && point.dispatchPointId.equals(order.pickUpPointId))
                    || (order.statusId == ORDER_ON_BOARD && point.dispatchPointId.equals(order.dropOffPointId))) {
                throw new Router.ApiError(409, "cannot leave station " + point.dispatchPointId + ": order "
                        + order.dispatchPointOrderId + " is " + (order.statusId == ORDER_WAITING ? "waiting" : "on board"));
            }
        }
        point.statusId = POINT_DONE;
        int index = dispatch.dispatchPoints.indexOf(point);
        dispatch.currentDispatchPointId = dispatch.nextDispatchPointId;
        dispatch.nextDispatchPointId = index + 2 < dispatch.dispatchPoints.size()
                ? dispatch.dispatchPoints.get(index + 2).dispatchPointId : null;
        return touch(dispatch);
    }

    private static State.PointOrder order(State.Dispatch dispatch, String orderId) {
        for (State.PointOrder order : dispatch.dispatchPointOrders) {
            if (order.dispatchPointOrderId.equals(orderId)) {
                return order;
            }
        }
        throw new Router.ApiError(404, "no order " + orderId + " in dispatch " + dispatch.dispatchId);
    }

    /** A client's order moves on at the current station (arrived at), where it is picked up or dropped off. */
    private Object orderStep(Router.Call call, String verb, int from, int to) {
        State.Dispatch dispatch = step(call, 2, verb + " a client of", ONGOING);
        State.PointOrder order = order(dispatch, call.param("orderId"));
        if (order.statusId != from) {
            throw new Router.ApiError(409, "cannot " + verb + " order " + order.dispatchPointOrderId + ": the client is "
                    + (order.statusId == ORDER_WAITING ? "waiting" : order.statusId == ORDER_ON_BOARD ? "on board"
                    : order.statusId == ORDER_DROPPED_OFF ? "dropped off" : "not shown"));
        }
        currentPoint(call, dispatch, from == ORDER_WAITING ? order.pickUpPointId : order.dropOffPointId, verb, POINT_ARRIVED);
        order.statusId = to;
        if (to == ORDER_DROPPED_OFF) {
            pay(order.clientMobile, order.price, paid -> {
                order.paidBalance = paid;
                order.paidCash = order.price.subtract(paid);
            });
        }
        return touch(dispatch);
    }

    /** Every station done: completed, priced as the sum of the dropped-off orders. */
    private Object finish(Router.Call call) {
        State.Dispatch dispatch = step(call, 2, "finish", ONGOING);
        if (dispatch.currentDispatchPointId != null) {
            throw new Router.ApiError(409, "cannot finish dispatch " + dispatch.dispatchId + ": station "
                    + dispatch.currentDispatchPointId + " is not done");
        }
        dispatch.totalPrice = BigDecimal.ZERO;
        dispatch.paidCash = BigDecimal.ZERO;
        dispatch.paidBalance = BigDecimal.ZERO;
        for (State.PointOrder order : dispatch.dispatchPointOrders) {
            if (order.statusId == ORDER_DROPPED_OFF) {
                dispatch.totalPrice = dispatch.totalPrice.add(order.price);
                dispatch.paidCash = dispatch.paidCash.add(order.paidCash);
                dispatch.paidBalance = dispatch.paidBalance.add(order.paidBalance);
            }
        }
        return move(dispatch, COMPLETED);
    }
}

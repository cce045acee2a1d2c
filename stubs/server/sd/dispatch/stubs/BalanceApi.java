package sd.dispatch.stubs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stands in for the service's driver balance API): the driver's balance, computed
 * from the dispatches' payments. A completed dispatch's part paid from the client's balance is
 * owed to the driver; a fine and a client's change put on the client's balance are taken from the
 * driver's balance.
 */
final class BalanceApi {

    private final State state;

    BalanceApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "drivers/me/balance", call -> balance(call.driver()));
    }

    private Map<String, Object> balance(State.Driver driver) {
        List<Map<String, Object>> movements = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        for (State.Dispatch dispatch : state.dispatches) {
            if (!driver.identityId.equals(dispatch.driverId)) {
                continue;
            }
            if (dispatch.statusId == DispatchesApi.COMPLETED) {
                balance = balance.add(movement(movements, dispatch, "paid_balance", dispatch.paidBalance));
            }
            balance = balance.subtract(movement(movements, dispatch, "fine", dispatch.fine));
            balance = balance.subtract(movement(movements, dispatch, "client_remainder", dispatch.clientRemainder));
            if (dispatch.dispatchPointOrders != null) {
                for (State.PointOrder order : dispatch.dispatchPointOrders) {
                    balance = balance.subtract(movement(movements, dispatch, "client_remainder", order.clientRemainder));
                }
            }
        }
        movements.sort(Comparator.comparing(movement -> String.valueOf(movement.get("created_at")), Comparator.reverseOrder()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("balance", balance);
        answer.put("movements", movements);
        return answer;
    }

    /**
     * Adds the dispatch's movement of the kind when the amount is more than 0 (a fine or a
     * remainder is listed as taken, negative); returns the amount, 0 for none.
     */
    private static BigDecimal movement(List<Map<String, Object>> movements, State.Dispatch dispatch, String kind, BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        Map<String, Object> movement = new LinkedHashMap<>();
        movement.put("dispatch_id", dispatch.dispatchId);
        movement.put("kind", kind);
        movement.put("amount", kind.equals("paid_balance") ? amount : amount.negate());
        movement.put("created_at", dispatch.updatedAt);
        movements.add(movement);
        return amount;
    }
}

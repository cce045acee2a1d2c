package sd.dispatch.stubs;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stub server (stands in for the service's driver performance API): for a week or a month (UTC),
 * counts and sums over the driver's dispatches and payouts in the state. A dispatch counts at its
 * updated_at: completed (7) adds its fare to the earnings and its duration to the active time;
 * canceled (4, 9, 10, 11) adds its fine; timed out (3) is an ignored offer. Every dispatch but a
 * pending one was offered, and all offered but the ignored were accepted.
 */
final class PerformanceApi {

    private static final int TIMED_OUT = 3;
    private static final Set<Integer> CANCELED = Set.of(4, 9, DispatchesApi.CANCELED_BY_DRIVER, 11);

    private final State state;

    PerformanceApi(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.route("GET", "drivers/me/performance", this::performance);
    }

    /** ?basis=week|month&offset=0 (this period), -1 (the one before), ... */
    private Object performance(Router.Call call) {
        String basis = call.query("basis");
        if (!"week".equals(basis) && !"month".equals(basis)) {
            throw new Router.ApiError(400, "basis must be week or month");
        }
        int offset;
        try {
            offset = Integer.parseInt(call.query("offset"));
        } catch (NumberFormatException e) {
            throw new Router.ApiError(400, "offset must be a whole number");
        }
        if (offset > 0) {
            throw new Router.ApiError(400, "there is no performance for a period that has not started");
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate from = basis.equals("week")
                ? today.with(DayOfWeek.MONDAY).plusWeeks(offset) : today.withDayOfMonth(1).plusMonths(offset);
        LocalDate to = basis.equals("week") ? from.plusWeeks(1) : from.plusMonths(1);
        Instant start = from.atStartOfDay(ZoneOffset.UTC).toInstant();
        Instant end = to.atStartOfDay(ZoneOffset.UTC).toInstant();

        String driverId = call.driver().identityId;
        BigDecimal[] daily = zeros((int) (to.toEpochDay() - from.toEpochDay()));
        BigDecimal[] hourly = zeros(24);
        int completed = 0, canceled = 0, ignored = 0, offered = 0;
        BigDecimal completedTotal = BigDecimal.ZERO, finesTotal = BigDecimal.ZERO;
        long activeMinutes = 0;
        for (State.Dispatch dispatch : state.dispatches) {
            Instant at = dispatch.updatedAt == null ? null : Instant.parse(dispatch.updatedAt);
            if (!driverId.equals(dispatch.driverId) || at == null || at.isBefore(start) || !at.isBefore(end)
                    || dispatch.statusId == DispatchesApi.PENDING) {
                continue;
            }
            offered++;
            if (dispatch.statusId == TIMED_OUT) {
                ignored++;
            } else if (CANCELED.contains(dispatch.statusId)) {
                canceled++;
                finesTotal = finesTotal.add(orZero(dispatch.fine));
            } else if (dispatch.statusId == DispatchesApi.COMPLETED) {
                completed++;
                completedTotal = completedTotal.add(orZero(dispatch.totalPrice));
                earn(daily, hourly, from, at, orZero(dispatch.totalPrice));
                if (dispatch.createdAt != null) {
                    activeMinutes += Duration.between(Instant.parse(dispatch.createdAt), at).toMinutes();
                }
            }
        }
        int bonuses = 0, guarantees = 0;
        BigDecimal bonusesTotal = BigDecimal.ZERO, guaranteesTotal = BigDecimal.ZERO;
        for (State.Payout payout : state.payouts) {
            Instant at = Instant.parse(payout.paidAt);
            if (!driverId.equals(payout.driverId) || at.isBefore(start) || !at.isBefore(end)) {
                continue;
            }
            earn(daily, hourly, from, at, payout.amount);
            if (payout.kind.equals("bonus")) {
                bonuses++;
                bonusesTotal = bonusesTotal.add(payout.amount);
            } else {
                guarantees++;
                guaranteesTotal = guaranteesTotal.add(payout.amount);
            }
        }

        Map<String, Object> answer = new HashMap<>();
        answer.put("basis", basis);
        answer.put("from", from.toString());
        answer.put("to", to.minusDays(1).toString());
        answer.put("completed_orders_count", completed);
        answer.put("completed_orders_total", completedTotal);
        answer.put("canceled_orders_count", canceled);
        answer.put("canceled_orders_total", finesTotal);
        answer.put("ignored_orders_count", ignored);
        answer.put("bonuses_count", bonuses);
        answer.put("bonuses_total", bonusesTotal);
        answer.put("guarantees_count", guarantees);
        answer.put("guarantees_total", guaranteesTotal);
        answer.put("total_earnings", completedTotal.add(bonusesTotal).add(guaranteesTotal).subtract(finesTotal));
        answer.put("acceptance_rate", offered == 0 ? null : 100.0 * (offered - ignored) / offered);
        answer.put("rating", call.driver().avgRating);
        answer.put("active_time_minutes", activeMinutes);
        answer.put("daily_earnings", daily);
        answer.put("hourly_earnings", hourly);
        return answer;
    }

    /** Adds the amount to its day of the period and its hour of the day. */
    private static void earn(BigDecimal[] daily, BigDecimal[] hourly, LocalDate from, Instant at, BigDecimal amount) {
        ZonedDateTime time = at.atZone(ZoneOffset.UTC);
        int day = (int) (time.toLocalDate().toEpochDay() - from.toEpochDay());
        daily[day] = daily[day].add(amount);
        hourly[time.getHour()] = hourly[time.getHour()].add(amount);
    }

    private static BigDecimal[] zeros(int length) {
        BigDecimal[] values = new BigDecimal[length];
        Arrays.fill(values, BigDecimal.ZERO);
        return values;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}

/*
 * Gson-mapped driver performance report for one period: order counts and money totals, bonuses and
 * guarantees, total earnings, acceptance rate, rating, active minutes and per-day and per-hour
 * earnings series. Every field is set only by deserialization, since the class has no setters.
 */
package sd.dispatch.domain.user.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Performance {

    /**
     * Basis values passed as GetDriverPerformanceUseCase.Request basis; the basis field echoes the
     * one applied.
     */
    public static final String WEEK = "week";
    public static final String MONTH = "month";

    @SerializedName("basis")
    private String basis;

    /**
     * Period bounds are kept as raw strings and are not parsed here.
     */
    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    @SerializedName("completed_orders_count")
    private int completedOrdersCount;

    /**
     * Money amounts use BigDecimal, which avoids binary floating-point rounding; any total missing
     * from the JSON is left null, unlike the int counts, which default to 0.
     */
    @SerializedName("completed_orders_total")
    private BigDecimal completedOrdersTotal;

    @SerializedName("canceled_orders_count")
    private int canceledOrdersCount;

    @SerializedName("canceled_orders_total")
    private BigDecimal canceledOrdersTotal;

    /**
     * Counted orders have no matching money total, unlike completed and canceled orders.
     */
    @SerializedName("ignored_orders_count")
    private int ignoredOrdersCount;

    @SerializedName("bonuses_count")
    private int bonusesCount;

    @SerializedName("bonuses_total")
    private BigDecimal bonusesTotal;

    @SerializedName("guarantees_count")
    private int guaranteesCount;

    @SerializedName("guarantees_total")
    private BigDecimal guaranteesTotal;

    @SerializedName("total_earnings")
    private BigDecimal totalEarnings;

    /**
     * Boxed Double, so it is null rather than 0.0 when the key is absent; callers must check
     * before unboxing.
     */
    @SerializedName("acceptance_rate")
    private Double acceptanceRate;

    @SerializedName("rating")
    private Double rating;

    /**
     * Whole minutes; a missing key reads as 0.
     */
    @SerializedName("active_time_minutes")
    private int activeTimeMinutes;

    /**
     * The earnings series are null when absent; nothing here fixes their length or checks that
     * they sum to totalEarnings.
     */
    @SerializedName("daily_earnings")
    private List<BigDecimal> dailyEarnings;

    @SerializedName("hourly_earnings")
    private List<BigDecimal> hourlyEarnings;

    public String getBasis() {
        return basis;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public int getCompletedOrdersCount() {
        return completedOrdersCount;
    }

    public BigDecimal getCompletedOrdersTotal() {
        return completedOrdersTotal;
    }

    public int getCanceledOrdersCount() {
        return canceledOrdersCount;
    }

    public BigDecimal getCanceledOrdersTotal() {
        return canceledOrdersTotal;
    }

    public int getIgnoredOrdersCount() {
        return ignoredOrdersCount;
    }

    public int getBonusesCount() {
        return bonusesCount;
    }

    public BigDecimal getBonusesTotal() {
        return bonusesTotal;
    }

    public int getGuaranteesCount() {
        return guaranteesCount;
    }

    public BigDecimal getGuaranteesTotal() {
        return guaranteesTotal;
    }

    public BigDecimal getTotalEarnings() {
        return totalEarnings;
    }

    public Double getAcceptanceRate() {
        return acceptanceRate;
    }

    public Double getRating() {
        return rating;
    }

    public int getActiveTimeMinutes() {
        return activeTimeMinutes;
    }

    public List<BigDecimal> getDailyEarnings() {
        return dailyEarnings;
    }

    public List<BigDecimal> getHourlyEarnings() {
        return hourlyEarnings;
    }
}

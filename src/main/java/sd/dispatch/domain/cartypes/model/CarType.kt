/*
 * Holds one car type's names, allowed type ids and fare figures, read through Gson's JSON field
 * names; it is Serializable so it can be passed whole, and the display name is chosen from the
 * device locale.
 */
package sd.dispatch.domain.cartypes.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

data class CarType(
        @SerializedName("allowed_car_type_ids") val allowedCarTypeIds: List<Int>,
        @SerializedName("car_name_ar") val carNameAr: String,
        @SerializedName("car_name_en") val carNameEn: String,
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("minimum_fare") val minimumFare: Int,
        @SerializedName("open_trip_backup_minute_price") val openTripBackupMinutePrice: Int,
        @SerializedName("open_trip_minimum_fare") val openTripMinimumFare: Int,
        @SerializedName("open_trip_minute_price") val openTripMinutePrice: Int,
        @SerializedName("open_trip_price_km") val openTripPriceKm: Int,
        @SerializedName("price_km") val priceKm: Int,
        @SerializedName("short_distance_km") val shortDistanceKm: Int,
        @SerializedName("short_distance_price_per_km") val shortDistancePricePerKm: Int
) : Serializable {

    /**
     * Evaluated on every read, so a locale change applies without rebuilding; any language other
     * than "ar" gets the English name.
     */
    val carName: String
        get() = if (Locale.getDefault().language == "ar") carNameAr else carNameEn

    /**
     * Declared in the body, so it is excluded from equals, hashCode, copy and toString.
     */
    @SerializedName("enabled")
    var enabled: Boolean = false
}

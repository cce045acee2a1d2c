/*
 * Pairs one primary car type with a list of optional ones, both read from JSON keys.
 */
package sd.dispatch.domain.cartypes.model

import com.google.gson.annotations.SerializedName

data class DriverCarTypes(
        @SerializedName("primary_car_type") val primaryCarType: CarType,
        @SerializedName("optional_car_types") val optionalCarTypes: List<CarType>
)

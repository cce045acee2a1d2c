package sd.dispatch.domain.cartypes.model

import com.google.gson.annotations.SerializedName

/**
 * The driver's order channels: the car type of the driver's car, and the other car types whose
 * orders the car may also take.
 */
data class DriverCarTypes(
        @SerializedName("primary_car_type") val primaryCarType: CarType,
        @SerializedName("optional_car_types") val optionalCarTypes: List<CarType>
)

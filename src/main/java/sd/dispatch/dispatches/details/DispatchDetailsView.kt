/*
 * Declares the screen-side callbacks for dispatch details. They cover map markers and the route,
 * client, store and price details, the action buttons, chat, trip tracking, navigation and phone
 * apps, and progress and error feedback.
 */
package sd.dispatch.dispatches.details

import com.google.android.gms.maps.model.LatLng

import java.math.BigDecimal

import sd.dispatch.domain.chat.models.Message
import sd.dispatch.domain.dispatch.model.Restaurant

interface DispatchDetailsView {

    /**
     * The pickup point is always given, while the drop-off point, latitude and longitude may be null.
     */
    fun displayDropoffMarker(pickupLatLng: LatLng, dropoffLatLng: LatLng?, latitude: Double?, longitude: Double?)

    /**
     * Takes the same arguments as displayDropoffMarker, and the same values may be null.
     */
    fun displayPickupMarker(pickupLatLng: LatLng, dropoffLatLng: LatLng?, latitude: Double?, longitude: Double?)

    fun displayClientName(clientName: String?)

    fun displayStoreInfo(restaurant: Restaurant)

    /**
     * The cash amount is always given, while the balance part may be null.
     */
    fun showPrice(paidCash: BigDecimal, paidBalance: BigDecimal?)

    fun createTicket(orderId: String)

    fun displayMarkers(sourceLatLng: LatLng, destinationLatLng: LatLng?)

    fun showLoadProgress()

    fun hideProgressBar()

    fun finishSuccess()

    /**
     * This is the non-error counterpart to showErrorMessage(resId) and showDialogMessage.
     */
    fun showMessage(resId: Int)

    fun showErrorMessage(message: String)

    fun showErrorMessage(resId: Int)

    /**
     * The route reference may be null.
     */
    fun drawRoute(routeRef: String?)

    fun showAddClientRemainderButton()

    fun startLocationSyncService(dispatchId: String)

    fun showNote(note: String)

    fun openChatPage(channelId: String, clientName: String, clientMobile: String)

    fun disableChat()

    fun enableChat()

    /**
     * The button text is passed as an Int, as are the resId parameters.
     */
    fun showPickedupButton(buttonText: Int)

    fun showArrivedButton(buttonText: Int)

    fun startGoogleMapDirection(location: String)

    fun startCancelActivity(dispatchId: String)

    fun hideActionButton()

    /**
     * Distance may be null, and duration arrives as a ready-made string.
     */
    fun setTripTracking(distance: Double?, duration: String, speed: Float)

    fun initMapLocation()

    fun showCompleteButton(buttonText: Int)

    fun stopLocationListener()

    fun startPhoneCallActivity(phone: String)

    fun hideTripTrackingView()

    fun showTripTrackingView()

    fun hideMap()

    fun redirectToLoginPage()

    /**
     * The address may be null.
     */
    fun showNavigationButton(address: String?)

    fun hideNavigationButton()

    fun displayCompleteDispatchConfirmation()

    fun showDialogMessage(resId: Int)

    fun onRemainderReturnSuccess()

    fun hideCancelIcon()

    fun showCancelIcon()

    fun showTimeoutMessage()

    fun startWaze(location: String)

    fun dispatchCanceled()

    fun hideChat()

    /**
     * The message may be null, and size is passed alongside it.
     */
    fun displayLastUnreadMessage(message: Message?, size: Int)
}

/*
 * Declares the calls a dispatch screen accepts: profile name, image, rating and status display,
 * and a profile loading indicator. It also covers messages by text or string resource id, a
 * background service switch, and going to login or logging out.
 */
package sd.dispatch.dispatches.presentation

interface DispatchView {

    fun displayUploadProfileImageDialog()

    fun runBackgroundService(start: Boolean)

    fun startLoginPage()

    fun showMessage(resId: Int)

    /**
     * Two overloads: this one takes possibly-null text, and the Int one takes a string resource
     * id.
     */
    fun showErrorMessage(message: String?)

    fun showErrorMessage(message: Int)

    fun showTimeoutMessage()

    fun updateOnlineStatus(online: Boolean, showToast: Boolean)

    fun displayDriverProfileImage(profileImage: String?)

    fun displayDriverFullName(name: String?)

    fun showProfileLoading()

    fun hideProfileLoading()

    fun displayDriverRating(avgRating: Double?)

    fun displayDriverStatus(online: Boolean, active: Boolean, available: Boolean)

    fun displayPaymentBlockMessage()

    fun logout()
}

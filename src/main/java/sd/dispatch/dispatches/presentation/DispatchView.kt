package sd.dispatch.dispatches.presentation

/**
 * What DispatchPresenter asks of the main screen: the online status, the driver's profile in the
 * drawer header, messages, the tracker, and the way back to login.
 */
interface DispatchView {

    fun displayUploadProfileImageDialog()

    fun runBackgroundService(start: Boolean)

    fun startLoginPage()

    fun showMessage(resId: Int)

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

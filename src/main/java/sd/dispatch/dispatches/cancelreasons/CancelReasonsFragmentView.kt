/*
 * Screen contract the cancel-reasons presenter drives: progress, error and timeout messages, the
 * reason list, and finishing after a cancel.
 */
package sd.dispatch.dispatches.cancelreasons

import sd.dispatch.domain.dispatch.model.CancelReason

interface CancelReasonsFragmentView {

    fun showLoadProgress()

    fun hideProgressBar()

    fun showErrorMessage(message: String)

    fun showTimeoutMessage()

    fun showErrorMessage(resId: Int)

    fun showCancelReasons(cancelReasonList: List<CancelReason>)

    fun finishSuccess()
}

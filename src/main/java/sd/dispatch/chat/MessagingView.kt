package sd.dispatch.chat

import sd.dispatch.domain.chat.models.Message

/**
 * The chat screen as MessagingPresenter drives it. Lists are newest first.
 */
interface MessagingView {

    fun toast(message: String)

    /** Messages newer than all shown. */
    fun newMessages(messages: List<Message>)

    /** A shown message's new status. */
    fun updateMessage(message: Message)

    fun showProgress()

    fun hideProgress()

    fun showTimeoutMessage()

    fun showErrorMessage(message: String?)

    fun setMessages(messages: List<Message>)

    /** Messages older than all shown. */
    fun appendMessages(messages: List<Message>)

    /** A message of the driver's being sent (its sendingId set, no messageId yet). */
    fun addMessage(message: Message)

    /** The server's copy of the message being sent with the same sendingId. */
    fun messageSent(message: Message)
}

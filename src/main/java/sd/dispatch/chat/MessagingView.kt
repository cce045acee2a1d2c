/*
 * Operations a chat screen exposes: replacing, appending or adding messages, updating one, marking
 * one sent, toggling progress, and showing toast, timeout or error text.
 */
package sd.dispatch.chat

import sd.dispatch.domain.chat.models.Message

interface MessagingView {

    fun toast(message: String)

    fun newMessages(messages: List<Message>)

    fun updateMessage(message: Message)

    fun showProgress()

    fun hideProgress()

    fun showTimeoutMessage()

    fun showErrorMessage(message: String?)

    fun setMessages(messages: List<Message>)

    fun appendMessages(messages: List<Message>)

    fun addMessage(message: Message)

    fun messageSent(message: Message)
}

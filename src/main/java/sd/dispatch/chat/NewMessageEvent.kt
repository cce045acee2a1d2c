package sd.dispatch.chat

import sd.dispatch.domain.chat.models.Message

/**
 * A client's chat message that reached the app (EventBus).
 */
class NewMessageEvent(val message: Message)

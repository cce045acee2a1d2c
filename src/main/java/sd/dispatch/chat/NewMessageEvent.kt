/*
 * Carries one Message as a standalone event object, with no other state.
 */
package sd.dispatch.chat

import sd.dispatch.domain.chat.models.Message

class NewMessageEvent(val message: Message)

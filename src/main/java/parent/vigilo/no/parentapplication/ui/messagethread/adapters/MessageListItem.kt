/*
 * Sealed base for rows wrapping a Message; subclasses supply BaseDifferItem's itemIdentifier.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters

import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem
import parent.vigilo.no.parentapplication.ui.messagethread.models.Message

sealed class MessageListItem(open val message: Message) : BaseDifferItem

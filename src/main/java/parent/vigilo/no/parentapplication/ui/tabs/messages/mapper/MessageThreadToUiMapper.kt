/*
 * Converts a MessageThread into the MessageThreadUiModel that the messages list shows. map first
 * classifies the thread by its org unit and passes that type to each private builder. Each builder
 * decides whether the preview, avatar text, colour and picture come from the last sender or from
 * the org unit. Date text and string and colour resources come from the injected DateFormatter and
 * ResourceProvider, and the mapper keeps no other state.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model.MessageThreadType
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model.MessageThreadUiModel

class MessageThreadToUiMapper
    @Inject
    constructor(
        private val dateFormatter: DateFormatter,
        private val resourceProvider: ResourceProvider,
    ) {
        // SFO is tested before childcare, so a unit flagged as both counts as SFO; a thread with
        // no org unit, or with neither flag, is SCHOOL.
        private fun MessageThread.determineThreadType(): MessageThreadType =
            when {
                orgUnit?.isSfo == true -> MessageThreadType.SFO
                orgUnit?.isChildcare == true -> MessageThreadType.CHILDCARE
                else -> MessageThreadType.SCHOOL
            }

        private fun MessageThread.buildPreview(type: MessageThreadType): String {
            // A school thread last answered by the user lists its recipients instead of a sender and body
            if (isLastReplyAuthor && orgUnit?.isSchool == true) {
                // Example: 5 recipients with 3 listed gives "Ann, Bob, Cy (+2)"; a zero or
                // negative remainder adds no suffix.
                val remaining = numberOfRecipients - recipients.size
                val remainingText = if (remaining > 0) " (+$remaining)" else ""
                return recipients.joinToString { it.name } + remainingText
            }
            // For childcare and SFO, a guardian sender is named; any other sender is shown as the
            // org unit's name, or as an empty string when there is no org unit.
            val prefix =
                when (type) {
                    MessageThreadType.SCHOOL -> lastMessageSender.fullName

                    MessageThreadType.CHILDCARE,
                    MessageThreadType.SFO,
                    -> {
                        if (lastMessageSender.communicatorType == CommunicatorType.LEGAL_GUARDIAN) {
                            lastMessageSender.fullName
                        } else {
                            orgUnit?.name.orEmpty()
                        }
                    }
                }
            val body =
                if (isLastMessageDeleted) {
                    resourceProvider.get(R.string.message_deleted_text)
                } else {
                    this.body.toString()
                }
            return "${prefix.truncate()} - $body"
        }

        // A deleted thread shows the resource text in place of its title; SFO threads then get the
        // SFO label and " - " in front.
        private fun MessageThread.buildTitle(): String {
            val base =
                if (isDeleted) {
                    resourceProvider.get(R.string.message_thread_deleted)
                } else {
                    title
                }
            val isSfo = orgUnit?.isSfo == true
            return if (isSfo) {
                "${resourceProvider.getString(R.string.message_sfo)} - $base"
            } else {
                base
            }
        }

        private fun MessageThread.resolveAvatarColor(type: MessageThreadType): String =
            when (type) {
                MessageThreadType.SCHOOL ->
                    lastMessageSender.avatarColor.formatColorHex()
                MessageThreadType.CHILDCARE,
                MessageThreadType.SFO,
                -> {
                    // A sender counts as generic when it is an employee or of the type matching
                    // the thread (AFTERSCHOOL for SFO, CHILDCARE for childcare).
                    // resolveProfilePictureUrl and resolveAlias repeat this test, so changing one
                    // without the others mixes org-unit and sender values in one avatar.
                    val specialType =
                        if (type ==
                            MessageThreadType.SFO
                        ) {
                            CommunicatorType.AFTERSCHOOL
                        } else {
                            CommunicatorType.CHILDCARE
                        }
                    val isGeneric = lastMessageSender.communicatorType in arrayOf(CommunicatorType.EMPLOYEE, specialType)
                    // Generic senders take the org unit's own colour, else the colour
                    // ResourceProvider returns for the unit's name.
                    if (isGeneric) {
                        (orgUnit?.avatarColor ?: resourceProvider.getAvatarColor(orgUnit?.name)).formatColorHex()
                    } else {
                        lastMessageSender.avatarColor.formatColorHex()
                    }
                }
            }

        private fun MessageThread.resolveProfilePictureUrl(type: MessageThreadType): String? =
            when (type) {
                MessageThreadType.SCHOOL -> lastMessageSender.profilePictureUrl
                MessageThreadType.CHILDCARE,
                MessageThreadType.SFO,
                -> {
                    val specialType =
                        if (type ==
                            MessageThreadType.SFO
                        ) {
                            CommunicatorType.AFTERSCHOOL
                        } else {
                            CommunicatorType.CHILDCARE
                        }
                    val isGeneric = lastMessageSender.communicatorType in arrayOf(CommunicatorType.EMPLOYEE, specialType)
                    // Generic senders yield null, so an org-unit avatar carries no personal
                    // picture.
                    if (isGeneric) null else lastMessageSender.profilePictureUrl
                }
            }

        private fun MessageThread.resolveAlias(type: MessageThreadType): String? =
            when (type) {
                MessageThreadType.SCHOOL -> lastMessageSender.alias ?: lastMessageSender.abbreviation
                MessageThreadType.CHILDCARE,
                MessageThreadType.SFO,
                -> {
                    val specialType =
                        if (type ==
                            MessageThreadType.SFO
                        ) {
                            CommunicatorType.AFTERSCHOOL
                        } else {
                            CommunicatorType.CHILDCARE
                        }
                    val isGeneric = lastMessageSender.communicatorType in arrayOf(CommunicatorType.EMPLOYEE, specialType)
                    // Generic senders show the org unit's alias, then its name, and null when the
                    // thread has no org unit.
                    if (isGeneric) {
                        orgUnit?.alias ?: orgUnit?.name
                    } else {
                        lastMessageSender.alias ?: lastMessageSender.abbreviation
                    }
                }
            }

        // Prints all 32 bits as eight uppercase hex digits, alpha first; opaque 0xFF336699, a
        // negative Int, gives "#FF336699".
        private fun Int.formatColorHex(): String = String.format("#%08X", this)

        private fun String?.truncate(maxLength: Int = 25): String? =
            when {
                this == null -> null
                // Keeps maxLength - 1 characters plus "...", so a 30-character name becomes 24
                // characters and "..." (27 in all), while exactly 25 characters stay unchanged.
                length > maxLength -> substring(0, maxLength - 1) + "..."
                else -> this
            }

        fun map(thread: MessageThread): MessageThreadUiModel {
            // The type is computed once and passed to every builder so that all fields follow one
            // classification. A null formatted time becomes an empty string, and senderName is
            // always the last sender's full name, whatever the type.
            val type = thread.determineThreadType()
            return MessageThreadUiModel(
                id = thread.id,
                title = thread.buildTitle(),
                bodyText = thread.buildPreview(type),
                formattedDate = dateFormatter.formatMessageThreadTime(thread.lastUpdate) ?: "",
                isSeen = thread.isSeen,
                hasAttachment = thread.hasAttachment,
                threadType = type,
                avatarText = thread.resolveAlias(type),
                avatarColor = thread.resolveAvatarColor(type),
                avatarImageUrl = thread.resolveProfilePictureUrl(type),
                senderName = thread.lastMessageSender.fullName,
            )
        }
    }

// Part of the backend stand-in server (see StubServer.kt): meeting and registration invitations
// (collections meetings and registrations, one invitation per child: childPersonId). A meeting reply
// takes its time slot (the slot is no longer available to others) and frees the one it replaces; a
// registration reply stores the ranked choices; withdrawing a reply removes it (and frees the slot).
package stubs.server

import com.google.gson.JsonNull
import com.google.gson.JsonObject

private fun invitation(store: Store, collection: String, id: String, childId: String?): JsonObject =
    store.all(collection).firstOrNull { it.str("id") == id && it.str("childPersonId") == childId } ?: notFound("Invitation")

private fun slot(meeting: JsonObject, occurrenceId: String?): JsonObject? =
    meeting.array("meetingOccurrences").objects().firstOrNull { it.str("meetingOccurrenceId") == occurrenceId }

private fun withdrawMeetingReply(meeting: JsonObject) {
    slot(meeting, meeting.objOrNull("reply")?.str("meetingOccurrenceId"))?.addProperty("isAvailable", true)
    meeting.add("reply", JsonNull.INSTANCE)
}

internal fun formRoutes(router: Router, store: Store) {
    router.get("api/forms/meetings/invitations/{childId}") { call ->
        val items = store.all("meetings").filter { it.str("childPersonId") == call.path("childId") }
        Reply.json(obj("items" to arr(items.map { it.without("childPersonId") })))
    }

    router.post("api/forms/meetings/{meetingId}/replies") { call ->
        val body = call.json()
        val meeting = invitation(store, "meetings", call.path("meetingId"), body.str("childPersonId"))
        val occurrenceId = body.str("meetingOccurrenceId")
        val slot = slot(meeting, occurrenceId) ?: throw HttpError(400, "Unknown time slot $occurrenceId")
        val current = meeting.objOrNull("reply")?.str("meetingOccurrenceId")
        if (slot.bool("isAvailable") == false && current != occurrenceId) throw HttpError(400, "The time slot is taken")
        withdrawMeetingReply(meeting)
        slot.addProperty("isAvailable", false)
        meeting.add("reply", obj("meetingOccurrenceId" to occurrenceId, "confirmationSentTime" to now(), "replyTime" to now()))
        Reply.json(meeting.without("childPersonId"))
    }

    router.delete("api/forms/meetings/{meetingId}/replies/{personId}/{childId}") { call ->
        withdrawMeetingReply(invitation(store, "meetings", call.path("meetingId"), call.path("childId")))
        Reply.ok()
    }

    router.get("api/forms/registrations/invitations/{childId}") { call ->
        val items = store.all("registrations").filter { it.str("childPersonId") == call.path("childId") }
        Reply.json(obj("items" to arr(items.map { it.without("childPersonId") })))
    }

    router.post("api/forms/registrations/{registrationId}/replies") { call ->
        val body = call.json()
        val registration = invitation(store, "registrations", call.path("registrationId"), body.str("childPersonId"))
        val choices = registration.array("registrationChoices").objects()
        val selected = body.array("selectedRegistrationChoices").objects().map { selection ->
            val choice = choices.firstOrNull { it.str("registrationChoiceId") == selection.str("registrationChoiceId") }
                ?: throw HttpError(400, "Unknown choice ${selection.str("registrationChoiceId")}")
            obj("registrationChoiceId" to choice.str("registrationChoiceId"), "rank" to selection.get("rank"), "choiceText" to choice.str("choiceText"))
        }
        registration.add("reply", obj("confirmationSentTime" to now(), "replyTime" to now(), "selectedRegistrationChoices" to arr(selected)))
        Reply.json(registration.without("childPersonId"))
    }

    router.delete("api/forms/registrations/{registrationId}/replies/{personId}/{childId}") { call ->
        invitation(store, "registrations", call.path("registrationId"), call.path("childId")).add("reply", JsonNull.INSTANCE)
        Reply.ok()
    }
}

// Part of the backend stand-in server (see StubServer.kt): absences. childcareAbsences holds
// childcare absences; studentAbsences holds school (absenceType "school") absences, each with its
// thread's messages and its participants {recipients, messageThreadStarter} (served by the
// participants endpoint in MessagesApi.kt), and after-school ("afterSchool") ones, without a thread;
// absenceCodes holds the codes per unit.
// New absences join their list (refused with 400 and the app's error codes when their days overlap
// another absence of the child, or a day the child was checked in), deleted ones go, replies join
// the thread, and read marks set isSeen, which the unread counts follow.
package stubs.server

import com.google.gson.JsonObject

private fun overlapError(code: String, text: String, overlapping: String = text) = HttpError(
    400, text,
    obj(
        "errorCode" to code,
        "message" to text,
        "type" to "validation",
        "validationErrors" to obj("dateRangeOverlappingErrorCode" to obj("errorCode" to code, "message" to overlapping))
    )
)

/** Refuses days that overlap one of the given absences (listed in the refusal as [start;end]) or a check-in of the child. */
private fun checkDays(store: Store, childId: String?, fromDate: String?, toDate: String?, others: List<JsonObject>) {
    val overlapping = others.filter { it.str("childId") == childId && overlaps(fromDate, toDate, it.str("fromDate"), it.str("toDate")) }
    if (overlapping.isNotEmpty()) {
        throw overlapError("absence_dates_overlapped_by_absence", "The days overlap another absence",
            overlapping.joinToString("") { "[${it.str("fromDate")};${it.str("toDate")}]" })
    }
    if (store.all("checkIns").any {
            it.str("childId") == childId && it.str("checkInType") == "clientCheckedIn" &&
                overlaps(fromDate, toDate, it.str("createdAt"), it.str("createdAt"))
        }) {
        throw overlapError("absence_dates_overlapped_by_checkin", "The child was checked in on one of the days")
    }
}

private fun employeeOf(user: JsonObject) = obj(
    "id" to user.str("personId"),
    "firstName" to user.str("firstName"),
    "lastName" to user.str("lastName"),
    "alias" to user.str("alias")
)

private fun absenceCode(store: Store, orgUnitId: String?, codeId: String?): JsonObject? =
    store.all("absenceCodes").filter { it.str("organizationalUnitId") == orgUnitId }
        .flatMap { it.array("codes").objects() }.firstOrNull { it.str("id") == codeId }

private fun threadMessages(absence: JsonObject) = absence.array("messages").objects().sortedByDescending { it.str("createdAt").orEmpty() }

/** A school or after-school absence as the app reads it: its thread's latest message, not the thread. */
private fun studentView(absence: JsonObject): JsonObject = absence.without("messages", "participants").apply {
    val messages = threadMessages(absence)
    if (messages.isNotEmpty()) {
        add("lastMessage", messages.first())
        addProperty("lastReplyDate", messages.first().str("createdAt"))
        addProperty("hasAttachment", messages.any { it.array("attachments").size() > 0 })
    }
}

private fun absenceMessage(user: JsonObject, type: String, text: String?, absence: JsonObject, title: String?, attachments: List<JsonObject>) = obj(
    "type" to type,
    "id" to newId(),
    "text" to text,
    "createdAt" to now(),
    "sender" to obj("person" to employeeOf(user)),
    "attachments" to arr(attachments),
    "fromTime" to absence.str("fromDate"),
    "toTime" to absence.str("toDate"),
    "title" to title,
    "url" to null
)

private fun studentAbsence(store: Store, id: String): JsonObject = store.find("studentAbsences", "absenceId", id) ?: notFound("Absence")

/** A new school or after-school absence (without a thread) of the signed-in user's child. */
private fun newStudentAbsence(store: Store, user: JsonObject, body: JsonObject, type: String): JsonObject {
    val childId = body.str("childId")
    val orgUnitId = body.str("organizationalUnitId")
    val child = store.child(childId) ?: notFound("Child")
    val informational = type == "afterSchool"
    val threadId = if (informational) null else newId()
    return obj(
        "absenceId" to newId(),
        "absenceCode" to absenceCode(store, orgUnitId, body.str("absenceCodeId")),
        "fromDate" to asDateTime(body.str("fromDate")),
        "toDate" to asDateTime(body.str("toDate")),
        "childId" to childId,
        "note" to body.str("note"),
        "organizationalUnitId" to orgUnitId,
        "sender" to employeeOf(user),
        "timeCreated" to now(),
        "hasAttachment" to false,
        "lastReplyDate" to null,
        "lastMessage" to null,
        "isSeen" to true,
        "isInformational" to informational,
        "absenceType" to type,
        "relatedMessageThreadId" to threadId,
        "threadUId" to threadId,
        "updatedAt" to now(),
        "isEditable" to !informational,
        "student" to obj(
            "id" to childId,
            "firstName" to child.str("firstName"),
            "lastName" to child.str("lastName"),
            "currentGroup" to store.orgUnit(childId, orgUnitId)?.array("groups")?.objects()?.firstOrNull()?.str("name")
        ),
        "isReplyDisabled" to informational,
        "isDeletable" to false,
        "messageThreadType" to if (informational) null else "absenceMessage",
        "deletedAt" to null,
        "numberOfParticipants" to 1 + body.array("recipients").size(),
        "messages" to arr(emptyList())
    )
}

internal fun absenceRoutes(router: Router, store: Store, filesUrl: String) {
    router.get("api/absencecodes") { call ->
        val units = call.qs("organizationalUnitIds")
        Reply.json(obj("items" to arr(store.all("absenceCodes").filter { it.str("organizationalUnitId") in units })))
    }

    // Childcare absences of the given children, the latest first.
    router.get("api/absences") { call ->
        val childIds = call.qs("childIds")
        val pageId = call.qInt("pageId") ?: 1
        val absences = store.all("childcareAbsences").filter { it.str("childId") in childIds }
            .sortedByDescending { it.str("fromDate").orEmpty() }
        Reply.json(obj("pageId" to pageId, "absences" to arr(page(absences, pageId, call.qInt("pageSize")))))
    }

    router.get("api/absences/{absenceId}") { call ->
        Reply.json(store.find("childcareAbsences", "absenceId", call.path("absenceId")) ?: notFound("Absence"))
    }

    router.post("api/absences") { call ->
        val body = call.json()
        val childId = body.str("childId")
        val orgUnitId = body.str("organizationalUnitId")
        checkDays(store, childId, body.str("fromDate"), body.str("toDate"), store.all("childcareAbsences"))
        val unit = store.orgUnit(childId, orgUnitId)
        val absence = obj(
            "absenceId" to newId(),
            "absenceCode" to absenceCode(store, orgUnitId, body.str("absenceCodeId")),
            "fromDate" to asDateTime(body.str("fromDate")),
            "toDate" to asDateTime(body.str("toDate")),
            "childId" to childId,
            "note" to body.str("note"),
            "organizationalUnitId" to orgUnitId,
            "organizationalUnitName" to unit?.str("name"),
            "departmentName" to unit?.array("groups")?.objects()?.firstOrNull()?.str("name"),
            "sender" to employeeOf(call.user!!),
            "registeredTime" to now(),
            "isReplyDisabled" to true,
            "isDeletable" to true
        )
        store.list("childcareAbsences").add(absence)
        Reply.json(absence)
    }

    // Any absence the app lists: childcare, school or after-school
    router.delete("api/absences/{absenceId}") { call ->
        val (list, absence) = listOf("childcareAbsences", "studentAbsences")
            .firstNotNullOfOrNull { list -> store.find(list, "absenceId", call.path("absenceId"))?.let { list to it } } ?: notFound("Absence")
        if (absence.bool("isDeletable") == false) throw HttpError(403, "This absence can't be deleted")
        store.remove(list, absence)
        Reply.ok()
    }

    // School absences of the given students (all the user's children when none are given), with the
    // after-school ones only when asked for; the latest first.
    router.get("api/student-absences") { call ->
        val childIds = call.qs("studentIds").ifEmpty { store.childrenOf(call.personId).mapNotNull { it.str("childId") } }
        val withAfterSchool = call.qBool("includeAfterSchoolAbsences")
        val pageId = call.qInt("pageId") ?: 1
        val absences = store.all("studentAbsences")
            .filter { it.str("childId") in childIds && (withAfterSchool || it.str("absenceType") != "afterSchool") }
            .sortedByDescending { it.str("fromDate").orEmpty() }
        Reply.json(obj("pageId" to pageId, "absences" to arr(page(absences, pageId, call.qInt("pageSize")).map { studentView(it) })))
    }

    router.get("api/student-absences/unread-threads/count") { call ->
        val childIds = call.qs("studentIds").ifEmpty { store.childrenOf(call.personId).mapNotNull { it.str("childId") } }
        Reply.json(obj("items" to arr(childIds.map { childId ->
            obj(
                "childId" to childId,
                "numberOfUnreadAbsenceThreads" to store.all("studentAbsences").count { it.str("childId") == childId && it.bool("isSeen") == false }
            )
        })))
    }

    router.get("api/student-absences/{absenceId}") { call ->
        Reply.json(studentView(studentAbsence(store, call.path("absenceId"))))
    }

    router.put("api/student-absences/{absenceId}") { call ->
        val absence = studentAbsence(store, call.path("absenceId"))
        if (absence.bool("isEditable") == false) throw HttpError(403, "This absence can't be changed")
        val body = call.json()
        val fromDate = body.str("fromDate") ?: absence.str("fromDate")
        val toDate = body.str("toDate") ?: absence.str("toDate")
        checkDays(store, absence.str("childId"), fromDate, toDate,
            store.all("studentAbsences").filter { it !== absence && it.str("absenceType") == absence.str("absenceType") })
        absence.addProperty("fromDate", asDateTime(fromDate))
        absence.addProperty("toDate", asDateTime(toDate))
        absence.addProperty("updatedAt", now())
        absence.array("messages").add(absenceMessage(call.user!!, "absenceUpdated", absence.str("note"), absence, null, emptyList()))
        Reply.json(studentView(absence))
    }

    router.put("api/student-absences/{absenceId}/read-status") { call ->
        val absence = studentAbsence(store, call.path("absenceId"))
        absence.addProperty("isSeen", call.json().bool("isRead") == true)
        Reply.json(studentView(absence))
    }

    router.post("api/student-absences") { call ->
        val body = call.json()
        checkDays(store, body.str("childId"), body.str("fromDate"), body.str("toDate"),
            store.all("studentAbsences").filter { it.str("absenceType") == "school" })
        val absence = newStudentAbsence(store, call.user!!, body, "school")
        absence.array("messages").add(
            absenceMessage(call.user!!, "absenceCreated", body.str("note"), absence, body.str("title"), storeAttachments(store, filesUrl, body))
        )
        store.list("studentAbsences").add(absence)
        Reply.json(studentView(absence))
    }

    router.get("api/student-absence-message-threads/{messageThreadId}") { call ->
        val absence = store.find("studentAbsences", "relatedMessageThreadId", call.path("messageThreadId")) ?: notFound("Absence thread")
        val pageId = call.qInt("pageId") ?: 1
        Reply.json(
            obj(
                "pageId" to pageId,
                "absenceId" to absence.str("absenceId"),
                "organizationalUnitId" to absence.str("organizationalUnitId"),
                "messageThreadId" to absence.str("relatedMessageThreadId"),
                "messages" to arr(page(threadMessages(absence), pageId, call.qInt("pageSize"))),
                "isEditable" to (absence.bool("isEditable") ?: false),
                "messageThreadType" to absence.str("messageThreadType"),
                "numberOfParticipants" to (absence.get("numberOfParticipants")?.asInt ?: 0),
                "absenceDeletedAt" to absence.str("deletedAt")
            )
        )
    }

    router.post("api/student-absence-message-threads/{messageThreadId}/reply") { call ->
        val absence = store.find("studentAbsences", "relatedMessageThreadId", call.path("messageThreadId")) ?: notFound("Absence thread")
        if (absence.bool("isReplyDisabled") == true) throw HttpError(403, "Replies to this absence are disabled")
        val body = call.json()
        val message = absenceMessage(call.user!!, "message", body.str("body"), absence, null, storeAttachments(store, filesUrl, body))
        absence.array("messages").add(message)
        Reply.json(message)
    }

    router.get("api/after-school-absences/{absenceId}") { call ->
        Reply.json(studentView(studentAbsence(store, call.path("absenceId"))))
    }

    router.post("api/after-school-absences") { call ->
        val body = call.json()
        checkDays(store, body.str("childId"), body.str("fromDate"), body.str("toDate"),
            store.all("studentAbsences").filter { it.str("absenceType") == "afterSchool" })
        val absence = newStudentAbsence(store, call.user!!, body, "afterSchool")
        store.list("studentAbsences").add(absence)
        Reply.json(studentView(absence))
    }
}

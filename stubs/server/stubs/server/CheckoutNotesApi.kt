// Part of the backend stand-in server (see StubServer.kt): checkout notes (server path
// check-in-notes). checkoutNotes holds the notes, checkoutNoteTypes their types,
// checkoutNoteConfigurations the enabled categories per unit and checkoutNoteDeadlines the
// registration deadlines per unit and category. Created notes join the list (one per child), updates
// and deletions change it; a note's dateOccurrences are the days of its recurrence from fromDate up to
// (not including) toDate: every day for "daily", the chosen weekdays of every interval-th week for
// "weekly". A note for day D can be registered until numberOfDaysBefore days before D at timeOfDay
// (UTC); a note starting earlier than that allows is refused with the app's
// registration_deadline_has_passed_for_date error, and the deadlines answer the first day still open
// (earliestAllowedDate) unless the data file gives one.
package stubs.server

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

internal fun occurrences(fromDate: String?, toDate: String?, pattern: JsonObject?): List<String> {
    val from = day(fromDate)?.let { LocalDate.parse(it) } ?: return emptyList()
    val to = day(toDate)?.let { LocalDate.parse(it) } ?: return emptyList()
    val weekly = pattern?.str("recurrenceType") == "weekly"
    val interval = (pattern?.get("interval")?.takeUnless { it.isJsonNull }?.asInt ?: 1).coerceAtLeast(1)
    val days = pattern?.strings("daysOfWeek").orEmpty().map { DayOfWeek.valueOf(it.uppercase()) }.toSet()
    val firstMonday = from.with(DayOfWeek.MONDAY)
    return generateSequence(from) { it.plusDays(1) }.takeWhile { it.isBefore(to) }
        .filter { date ->
            !weekly || ((days.isEmpty() || date.dayOfWeek in days) &&
                ChronoUnit.WEEKS.between(firstMonday, date.with(DayOfWeek.MONDAY)) % interval == 0L)
        }
        .map { "${it}T00:00:00" }.toList()
}

private fun noteUser(user: JsonObject) = obj(
    "personId" to user.str("personId"),
    "firstName" to user.str("firstName"),
    "lastName" to user.str("lastName")
)

private fun noteType(store: Store, typeId: String?): JsonObject {
    val type = store.find("checkoutNoteTypes", "id", typeId) ?: throw HttpError(400, "Unknown note type $typeId")
    return obj("id" to type.str("id"), "name" to type.str("name"), "useComment" to (type.bool("useComment") ?: false))
}

private fun deadline(store: Store, unit: String?, category: String?): JsonObject? =
    store.all("checkoutNoteDeadlines").filter { it.str("organizationalUnitId") == unit }
        .let { deadlines -> deadlines.firstOrNull { it.str("noteCategory") == category } ?: deadlines.firstOrNull() }

/** The first day whose deadline (numberOfDaysBefore days before it, at timeOfDay) has not passed now. */
private fun earliestAllowedDate(deadline: JsonObject): LocalDate {
    deadline.str("earliestAllowedDate")?.let { return LocalDate.parse(day(it)) }
    val daysBefore = deadline.get("numberOfDaysBefore")?.takeUnless { it.isJsonNull }?.asLong ?: 0
    val time = deadline.str("timeOfDay")?.let { LocalTime.parse(it) } ?: LocalTime.of(14, 0)
    val now = LocalDateTime.now(ZoneOffset.UTC)
    val first = now.toLocalDate().plusDays(daysBefore)
    return if (now.toLocalTime().isAfter(time)) first.plusDays(1) else first
}

private fun deadlinePassed(fromDate: LocalDate) = HttpError(
    400, "The registration deadline has passed for $fromDate",
    obj(
        "message" to "The registration deadline has passed for $fromDate",
        "type" to "validation",
        "validationErrors" to obj(
            "fromDate" to obj("errorCode" to "registration_deadline_has_passed_for_date", "message" to "The registration deadline has passed for $fromDate")
        )
    )
)

/** Sets the fields a create or update body carries; refuses a start past its deadline. */
private fun JsonObject.fill(store: Store, body: JsonObject, user: JsonObject) {
    val fromDate = day(body.str("fromDate"))?.let { LocalDate.parse(it) }
    val deadline = deadline(store, str("organizationalUnitId"), body.str("category"))
    if (fromDate != null && deadline != null && fromDate.isBefore(earliestAllowedDate(deadline))) throw deadlinePassed(fromDate)
    addProperty("category", body.str("category"))
    add("type", noteType(store, body.str("typeId")))
    addProperty("fromDate", asDateTime(body.str("fromDate")))
    addProperty("toDate", asDateTime(body.str("toDate")))
    add("recurrencePattern", tree(body.objOrNull("recurrencePattern")))
    addProperty("isRecurring", body.objOrNull("recurrencePattern")?.str("recurrenceType") == "weekly")
    addProperty("timeOfDay", body.str("timeOfDay"))
    addProperty("noteText", body.str("noteText"))
    addProperty("lastUpdatedTime", now())
    add("lastUpdatedBy", noteUser(user))
    updateOccurrences()
}

private fun JsonObject.updateOccurrences() =
    add("dateOccurrences", arr(occurrences(str("fromDate"), str("toDate"), objOrNull("recurrencePattern"))))

private fun note(store: Store, id: String) = store.find("checkoutNotes", "id", id) ?: notFound("Checkout note")

internal fun checkoutNoteRoutes(router: Router, store: Store) {
    // The child's notes of the category that overlap [fromDate, toDate].
    router.get("api/check-in-notes") { call ->
        val category = call.q("category")
        val notes = store.all("checkoutNotes").filter {
            it.str("childPersonId") == call.q("childPersonId") &&
                (category == null || it.str("category") == category) &&
                (call.q("fromDate") == null || day(it.str("toDate"))!! >= day(call.q("fromDate"))!!) &&
                (call.q("toDate") == null || day(it.str("fromDate"))!! <= day(call.q("toDate"))!!)
        }
        Reply.json(obj("items" to arr(notes)))
    }

    router.post("api/check-in-notes") { call ->
        val body = call.json()
        val user = call.user!!
        val created = body.strings("childPersonIds").map { childId ->
            JsonObject().apply {
                addProperty("id", newId())
                addProperty("childPersonId", childId)
                addProperty("organizationalUnitId", call.header("X-Organizational-Unit-Id"))
                addProperty("isEnabled", true)
                addProperty("registeredTime", now())
                add("registeredBy", noteUser(user))
                addProperty("canUpdate", true)
                addProperty("canUpdateToDate", true)
                addProperty("canDelete", true)
                fill(store, body, user)
            }
        }
        created.forEach { store.list("checkoutNotes").add(it) }
        Reply.json(arr(created))
    }

    router.put("api/check-in-notes/{id}") { call ->
        val note = note(store, call.path("id"))
        if (note.bool("canUpdate") == false) throw HttpError(403, "This note can't be changed")
        note.fill(store, call.json(), call.user!!)
        Reply.json(note)
    }

    router.put("api/check-in-notes/{id}/to-date") { call ->
        val note = note(store, call.path("id"))
        if (note.bool("canUpdateToDate") == false) throw HttpError(403, "This note's end can't be changed")
        note.addProperty("toDate", asDateTime(call.json().str("toDate")))
        note.addProperty("lastUpdatedTime", now())
        note.add("lastUpdatedBy", noteUser(call.user!!))
        note.updateOccurrences()
        Reply.json(note)
    }

    router.delete("api/check-in-notes/{id}") { call ->
        val note = note(store, call.path("id"))
        if (note.bool("canDelete") == false) throw HttpError(403, "This note can't be deleted")
        store.remove("checkoutNotes", note)
        Reply.ok()
    }

    router.get("api/check-in-note-types") { call ->
        val category = call.q("category")
        Reply.json(obj("items" to arr(store.all("checkoutNoteTypes").filter { category == null || it.str("category") == category })))
    }

    // The unit's enabled categories; without a unit, those of every unit.
    router.get("api/check-in-note-configuration") { call ->
        val unit = call.header("X-Organizational-Unit-Id")
        val categories = store.all("checkoutNoteConfigurations")
            .filter { unit == null || it.str("organizationalUnitId") == unit }
            .flatMap { it.strings("enabledCategories") }.distinct()
        Reply.json(obj("enabledCategories" to arr(categories)))
    }

    router.get("api/check-in-note-configuration/registration-deadlines") { call ->
        val unit = call.q("organizationalUnitId")
        val category = call.q("noteCategory")
        val deadline = deadline(store, unit, category) ?: return@get Reply.json(obj("organizationalUnitId" to unit, "noteCategory" to category))
        Reply.json(deadline.deepCopy().apply { addProperty("earliestAllowedDate", "${earliestAllowedDate(deadline)}T00:00:00") })
    }
}

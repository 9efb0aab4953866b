// Part of the backend stand-in server (see StubServer.kt): small helpers over Gson's JSON tree, in
// which the server keeps all its data.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

internal val gson: Gson = GsonBuilder().serializeNulls().create()

/** Builds a JSON object; values go through Gson (null, strings, numbers, booleans, lists, JSON). */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((key, value) in pairs) add(key, tree(value))
}

internal fun tree(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    else -> gson.toJsonTree(value)
}

internal fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(tree(it)) } }

internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}

internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean

internal fun JsonObject.objOrNull(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/** The array under key, created empty when missing. */
internal fun JsonObject.array(key: String): JsonArray =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }

internal fun JsonObject.strings(key: String): List<String> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e -> e.takeUnless { it.isJsonNull }?.asString }.orEmpty()

internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

/** A copy without the given keys (the server's own link fields). */
internal fun JsonObject.without(vararg keys: String): JsonObject =
    deepCopy().also { copy -> keys.forEach { copy.remove(it) } }

internal fun newId(): String = UUID.randomUUID().toString()

/** UTC time stamp the app parses: yyyy-MM-ddTHH:mm:ssZ. */
internal fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

/** A date the app sends (yyyy-MM-dd or dd.MM.yyyy) as the date-time the app reads back; a date-time stays as it is. */
internal fun asDateTime(value: String?): String? =
    if (value != null && value.length == 10) isoDay(value) + "T00:00:00" else value

/** The calendar day (yyyy-MM-dd) of a date (yyyy-MM-dd or dd.MM.yyyy) or date-time string. */
internal fun day(value: String?): String? = value?.take(10)?.let(::isoDay)

/** dd.MM.yyyy (new absences send their days so) as yyyy-MM-dd; other forms stay as they are. */
private fun isoDay(value: String): String =
    if (value.length == 10 && value[2] == '.' && value[5] == '.') "${value.substring(6)}-${value.substring(3, 5)}-${value.substring(0, 2)}" else value

/**
 * The day after the last of days from [from] (yyyy-MM-dd): [to]'s day, as the app sends and stores an
 * absence's end, or the day after [from] when [to] is none or not after it (a check-in's time).
 */
private fun endDay(from: String, to: String?): String = maxOf(day(to) ?: from, LocalDate.parse(from).plusDays(1).toString())

/** True when the days from [from1] until [to1] and from [from2] until [to2] share a day (each end is the day after the last). */
internal fun overlaps(from1: String?, to1: String?, from2: String?, to2: String?): Boolean {
    val a1 = day(from1) ?: return false
    val a2 = day(from2) ?: return false
    return a1 < endDay(a2, to2) && a2 < endDay(a1, to1)
}

/** One page of a list: pageId counts from 1 (null is the first page); a null pageSize gives all. */
internal fun <T> page(items: List<T>, pageId: Int?, pageSize: Int?): List<T> {
    if (pageSize == null || pageSize <= 0) return if ((pageId ?: 1) <= 1) items else emptyList()
    val from = ((pageId ?: 1) - 1).coerceAtLeast(0) * pageSize
    return if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + pageSize))
}

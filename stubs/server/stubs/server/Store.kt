// Part of the backend stand-in server (see StubServer.kt): the data, held in memory as the JSON tree
// read from the data file and changed as the app calls. Tests read it (and may change it) through
// StubServer.store; every request runs while holding the store's lock.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Store(val root: JsonObject) {

    /** The named collection of the data file (an array of objects), created empty when missing. */
    fun list(name: String): JsonArray = root.array(name)

    fun all(name: String): List<JsonObject> = list(name).objects()

    /** The first object of the collection whose key holds value. */
    fun find(name: String, key: String, value: String?): JsonObject? =
        if (value == null) null else all(name).firstOrNull { it.str(key) == value }

    fun remove(name: String, item: JsonObject): Boolean = list(name).remove(item)

    fun user(personId: String?): JsonObject? = find("users", "personId", personId)

    /** The children whose guardianIds hold the person. */
    fun childrenOf(personId: String): List<JsonObject> = all("children").filter { personId in it.strings("guardianIds") }

    fun child(childId: String?): JsonObject? = find("children", "childId", childId)

    /** The organizational unit of a child (OrgUnitApiModel) with the given id. */
    fun orgUnit(childId: String?, orgUnitId: String?): JsonObject? =
        child(childId)?.array("organizationalUnits")?.objects()?.firstOrNull { it.str("id") == orgUnitId }

    /** Any child's organizational unit with the given id. */
    fun anyOrgUnit(orgUnitId: String?): JsonObject? =
        all("children").asSequence().flatMap { it.array("organizationalUnits").objects() }.firstOrNull { it.str("id") == orgUnitId }
}

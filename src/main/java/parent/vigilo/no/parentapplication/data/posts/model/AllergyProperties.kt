/*
 * Enumerates child and organizational-unit property names that Gson reads or writes by their
 * serialized names.
 */
package parent.vigilo.no.parentapplication.data.posts.model

import com.google.gson.annotations.SerializedName

/**
 * Each key repeats its constant's SerializedName string, so either form identifies the same
 * property.
 */
enum class AllergyProperties(val key: String) {
    @SerializedName("childFirstName")
    CHILD_FIRST_NAME("childFirstName"),

    @SerializedName("childId")
    CHILD_ID("childId"),

    @SerializedName("childLastName")
    CHILD_LAST_NAME("childLastName"),

    @SerializedName("organizationalUnitId")
    ORG_UNIT_ID("organizationalUnitId"),

    @SerializedName("organizationalUnitName")
    ORG_UNIT_NAME("organizationalUnitName")
}

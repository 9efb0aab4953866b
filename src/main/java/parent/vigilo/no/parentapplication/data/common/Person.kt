package parent.vigilo.no.parentapplication.data.common

import com.google.gson.annotations.SerializedName

/**
 * Names shared by the people in API payloads; Gson fills them from the subclass's JSON.
 */
abstract class Person {
    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("lastName")
    var lastName: String = ""
}

/*
 * Gson-mapped page of absences, pairing a page id with items of type T.
 */
package parent.vigilo.no.parentapplication.data.absences

import com.google.gson.annotations.SerializedName

class PagedAbsencesApiResponse<out T>(
    @SerializedName("pageId") val pageId: Int,
    @SerializedName("absences") val absences: List<T>
)

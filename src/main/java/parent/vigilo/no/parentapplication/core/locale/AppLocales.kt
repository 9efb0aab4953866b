/*
 * Supported app languages, each holding its language tag in sysName, and parcelable so they can
 * travel in bundles.
 */
package parent.vigilo.no.parentapplication.core.locale

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class AppLocales(val sysName: String) : Parcelable {
    EN(sysName = "en"),
    NB_NO(sysName = "nb-NO"),
    NN_NO(sysName = "nn-NO");
}

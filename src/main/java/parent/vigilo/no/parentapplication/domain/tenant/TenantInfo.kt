/*
 * Tenant record with an optional logo URL, made Parcelable for Android bundles.
 */
package parent.vigilo.no.parentapplication.domain.tenant

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantInfo(
    val id: String,
    val name: String,
    val key: String,
    val logoUrl: String?
) : Parcelable

/*
 * Parcelable image URL and title, so both can travel in a Bundle.
 */
package parent.vigilo.no.parentapplication.ui.photogallery

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class GalleryParams(
    val url: String,
    val title: String,
) : Parcelable

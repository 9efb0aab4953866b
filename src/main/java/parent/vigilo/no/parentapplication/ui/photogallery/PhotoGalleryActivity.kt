/*
 * Hosts a PhotoGalleryFragment. newIntent stores the gallery list and the start position as
 * extras, and onCreate reads them back through the params and selectedPosition getters, so the
 * keys written and read must match exactly.
 */
package parent.vigilo.no.parentapplication.ui.photogallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.base.BaseActivity2

class PhotoGalleryActivity : BaseActivity2() {

    /**
     * Read from the intent on each access; a missing extra gives an empty list rather than null.
     */
    private val params: List<GalleryParams>
        get() = intent.getParcelableArrayListExtra<GalleryParams>("params") ?: emptyList()

    private val selectedPosition: Int
        get() = intent.getIntExtra("selected attachment position key", 0)

    override fun getLayoutResId(): Int {
        return R.layout.activity_photo_gallery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // one only on first creation avoids a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    PhotoGalleryFragment.newInstance(
                        params,
                        selectedPosition
                    )
                )
                .commit()
        }
    }

    companion object {

        fun newIntent(
            context: Context,
            params: List<GalleryParams>,
            selectedAttachmentPosition: Int
        ): Intent {
            val intent = Intent(context, PhotoGalleryActivity::class.java)
            // Copied because putParcelableArrayListExtra takes only an ArrayList.
            intent.putParcelableArrayListExtra("params", ArrayList(params))
            intent.putExtra("selected attachment position key", selectedAttachmentPosition)
            return intent
        }
    }
}

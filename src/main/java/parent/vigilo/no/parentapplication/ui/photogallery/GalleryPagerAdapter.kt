/*
 * Supplies a view pager with one PhotoFragment per URL, in list order. Only the shown page is
 * resumed; the others stay started.
 */
package parent.vigilo.no.parentapplication.ui.photogallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GalleryPagerAdapter(
    fragmentManager: FragmentManager,
    private val urls: List<String> = emptyList()
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = urls.size

    /**
     * Position must be below urls.size, or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment = PhotoFragment.newInstance(urls[position])
}

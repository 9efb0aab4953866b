/*
 * Builds the pager page for a given child by returning a new MoreMenuFragment; the child is
 * ignored, so every page is the same menu.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import parent.vigilo.no.parentapplication.core.base.pager.BaseHostPagerAdapter
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.home.more.MoreMenuFragment

class MoreHostPagerAdapter(fragmentManager: FragmentManager) :
    BaseHostPagerAdapter(fragmentManager) {
    override fun createFragment(child: Child): Fragment {
        return MoreMenuFragment.newInstance()
    }
}

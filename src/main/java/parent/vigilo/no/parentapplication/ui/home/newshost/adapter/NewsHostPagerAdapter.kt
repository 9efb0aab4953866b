/*
 * Overrides the base host pager adapter's per-child createFragment hook so that each page it asks
 * for is a news page.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import parent.vigilo.no.parentapplication.core.base.pager.BaseHostPagerAdapter
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.home.news.NewsFragment

class NewsHostPagerAdapter(fragmentManager: FragmentManager) : BaseHostPagerAdapter(fragmentManager) {

    override fun createFragment(child: Child): Fragment {
        // The child argument is not used, so every page is built the same way.
        return NewsFragment.newInstance()
    }
}

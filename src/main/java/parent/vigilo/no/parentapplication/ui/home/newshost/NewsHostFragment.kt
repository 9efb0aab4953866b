/*
 * Shows one pager page per child, driven by the view model. Each UI model replaces the adapter's
 * children and moves the pager to the selected child. Side effects show a placeholder layout with
 * a title, or hide it. Paging is turned off with setPagingEnabled(false), and when a page is
 * selected the listener reports that child back to the view model. The adapter and listener are
 * fragment fields, kept across view recreation and reattached to each new pager in onViewCreated.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.FragmentNewsHostBinding
import parent.vigilo.no.parentapplication.ui.home.newshost.adapter.NewsHostPagerAdapter
import parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel.NewsHostSideEffect
import parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel.NewsHostUiModel
import parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel.NewsHostViewModel
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.FadeInPageTransformer

@AndroidEntryPoint
class NewsHostFragment :
    Hilt_NewsHostFragment<NewsHostViewModel, NewsHostUiModel, NewsHostSideEffect>() {

    /**
     * Outlives the view, so a recreated pager reuses the same adapter and the children it already
     * holds, instead of starting empty.
     */
    private var pagerAdapter: NewsHostPagerAdapter? = null

    override val viewModel: NewsHostViewModel by viewModels()
    override val contentView: Int
        get() = R.layout.fragment_news_host

    private val binding by viewBinding { view ->
        FragmentNewsHostBinding.bind(view)
    }

    /**
     * Lazy, so every new pager view gets this same listener instance, and it reads the fragment's
     * current lifecycle and adapter when a page is selected.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        createPageChangeListener()
    }

    @Inject lateinit var uiStateManager: UiStateManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first onViewCreated builds the adapter; later calls reuse it.
        if (pagerAdapter == null)
            pagerAdapter = NewsHostPagerAdapter(childFragmentManager)

        binding.vpNewsHostContainer.apply {
            setPagingEnabled(false)
            adapter = pagerAdapter
            addOnPageChangeListener(pageChangeListener)
            setPageTransformer(false, FadeInPageTransformer())
        }
    }

    override fun onSideEffectReceived(sideEffect: NewsHostSideEffect) {
        when (sideEffect) {
            is NewsHostSideEffect.ShowPlaceHolderSideEffect -> showPlaceholder(sideEffect.title)
            NewsHostSideEffect.HidePlaceHolderSideEffect -> hidePlaceholder()
        }
    }

    override fun onUiModelUpdated(newModel: NewsHostUiModel) {

        pagerAdapter?.updateChildren(newModel.children)
        // The pager moves to the position of the child whose id matches the selected one. For
        // example, children A, B, C with B selected give item 1. A null or unmatched selection
        // makes indexOfFirst return -1.
        binding.vpNewsHostContainer.currentItem =
            newModel.children.indexOfFirst { it.id == newModel.selectedChild?.id }
    }

    private fun showPlaceholder(title: String) {
        with(binding.layoutPlaceholder) {
            root.isVisible = true
            textViewUserFirstName.text = title
            textViewSecondaryNewsPlaceholder.text = getString(R.string.no_news_until_registration)
        }
    }

    private fun hidePlaceholder() {
        with(binding.layoutPlaceholder) { root.isVisible = false }
    }

    private fun createPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, even: Float, offset: Int) {
            }

            /**
             * Selections while the fragment is below RESUMED are dropped and never reach the view
             * model.
             */
            override fun onPageSelected(position: Int) {
                // Only react to page changes while the fragment is resumed
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    pagerAdapter?.let { adapter ->
                        val selectedChild = adapter.getChildAtPosition(position)
                        // A position for which the adapter returns no child is ignored.
                        selectedChild?.let { selected -> viewModel.setChildSelected(selected) }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    }
}

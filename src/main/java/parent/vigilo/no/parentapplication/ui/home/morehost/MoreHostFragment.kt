/*
 * Shows one pager page per child, and paging is switched off on the pager. The view model pushes
 * models into onUiModelUpdated, which refreshes the adapter and moves to the selected child's
 * page. The page change listener then reports selections back to the view model. The adapter lives
 * in the fragment and outlasts view recreation. The listener is added in onViewCreated and removed
 * in onDestroyView, so only the current pager reports to it.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.BaseFragment
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.databinding.FragmentMoreHostBinding
import parent.vigilo.no.parentapplication.ui.home.morehost.adapter.MoreHostPagerAdapter
import parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel.MoreHostUiModel
import parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel.MoreHostViewModel
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.FadeInPageTransformer

/**
 * Hosts a pager with one page per child. When a page is selected while the fragment is resumed,
 * the matching child is passed to [MoreHostViewModel.setChildSelected].
 */

@AndroidEntryPoint
class MoreHostFragment :
    Hilt_MoreHostFragment<MoreHostViewModel, MoreHostUiModel, SideEffect>() {

    /**
     * Created only when null in onViewCreated, so a recreated view reuses the same adapter
     * instance.
     */
    private var pagerAdapter: MoreHostPagerAdapter? = null

    /**
     * Lazy so the very instance added in onViewCreated is the one removed in onDestroyView; a
     * fresh object would not match on removal.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        createPageChangeListener(
                this
        )
    }

    @Inject
    lateinit var uiStateManager: UiStateManager

    override val viewModel: MoreHostViewModel by viewModels()

    private val binding: FragmentMoreHostBinding by viewBinding(FragmentMoreHostBinding::bind)


    fun initView() {}

    /**
     * Updates the pager's children and moves to the page of the selected child (or the first page).
     */
    override fun onUiModelUpdated(newModel: MoreHostUiModel) {
        pagerAdapter?.updateChildren(newModel.children)
        // indexOfFirst gives -1 when nothing matches or selectedChild is null, and coerceAtLeast
        // turns that into page 0; with children a, b, c and b selected the pager goes to 1, with
        // none selected to 0.
        binding.vpMoreHostContainer.setCurrentItem(newModel.children.indexOfFirst { it.id == newModel.selectedChild?.id }
            .coerceAtLeast(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pagerAdapter == null)
            pagerAdapter = MoreHostPagerAdapter(childFragmentManager)

        binding.vpMoreHostContainer.apply {
            setPagingEnabled(false)
            adapter = pagerAdapter
            addOnPageChangeListener(pageChangeListener)
            setPageTransformer(
                false,
                FadeInPageTransformer()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener from the pager of the view being destroyed, so it stops reporting
        // selections.
        binding.vpMoreHostContainer.removeOnPageChangeListener(pageChangeListener)
    }

    private fun createPageChangeListener(fragment: MoreHostFragment): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // Selections that happen before the fragment reaches RESUMED are not reported to
                // the view model.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The safe calls skip the update when there is no adapter or it yields no
                    // child for that position.
                    pagerAdapter?.getChildAtPosition(position)?.let { child ->
                        viewModel.setChildSelected(
                            child
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        }
    }

    override val contentView: Int = R.layout.fragment_more_host
}

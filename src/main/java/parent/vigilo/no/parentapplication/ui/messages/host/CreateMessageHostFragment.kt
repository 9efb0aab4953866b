/*
 * Hosts the new-message screen, where a horizontal list of children and a pager with one page per
 * child are kept showing the same child through the view model. setInitialChild reads the child
 * from the arguments bundle built by newArguments and hands it to viewModel.initialize. Tapping a
 * child in the list or swiping to a page calls viewModel.selectChild. render then pushes the
 * resulting model back into the list, the pager items and the current page. The toolbar's right
 * action creates a message for the child on the page currently shown.
 */
package parent.vigilo.no.parentapplication.ui.messages.host

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import base.BaseMvvmFragment
import childlist.ChildListAdapter
import createmessage.CreateMessageHostModel
import createmessage.CreateMessageHostViewModel
import di.DaggerCreateMessageComponent
import exceptions.MissingRedirectException
import extensions.viewBinding
import pager.ChildPagerAdapter
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.FragmentCreateMesageHostBinding
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.MainActivity

class CreateMessageHostFragment :
    BaseMvvmFragment<CreateMessageHostViewModel, CreateMessageHostModel, Any>() {

    /**
     * Public lateinit, not assigned by this class's own methods; it must be set before
     * onViewCreated and render read it, or they throw.
     */
    lateinit var childListAdapter: ChildListAdapter
    /**
     * Outlives the view: it is created once in onViewCreated and reused when the view is rebuilt,
     * and it stays null until then, so render's safe call skips it.
     */
    private var pagerAdapter: ChildPagerAdapter? = null
    private val binding by viewBinding { FragmentCreateMesageHostBinding.bind(it) }
    private val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page selections that happen before the fragment is resumed, such as those while
                // the pager is being set up, are not forwarded to the view model.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val child = pagerAdapter?.getItemAt(position)
                    child?.let(viewModel::selectChild)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_create_mesage_host
    }

    override fun setInitialChild() {
        val child = requireChild()
        viewModel.initialize(child)
    }

    private fun requireChild(): Child {
        // Reads the same "child" key that newArguments writes; with no arguments or no child under
        // that key, opening the screen fails with MissingRedirectException.
        return arguments?.getParcelable<Child>("child") ?: throw MissingRedirectException("Child is null", null)
    }

    override fun injectDependencies() {
        val component = DaggerCreateMessageComponent.builder()
            .authenticatedComponent(
                MainActivity.from(this).component()
            )
            .build()
        component.injectCreateMessageHostFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (pagerAdapter == null) {
            pagerAdapter = ChildPagerAdapter(childFragmentManager)
        }

        with(binding.recyclerChildren) {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = childListAdapter
        }

        with(binding.toolbar) {
            setRightActionCallback {
                // Uses whichever page the pager shows now; if the adapter has no item at that
                // position, the tap does nothing.
                val child = pagerAdapter?.getItemAt(binding.viewChildrenTabs.currentItem) ?: return@setRightActionCallback
                viewModel.createMessage(child)
            }
            setTitle(R.string.new_message)
            setLeftActionCallback {
                router.u()
            }
        }

        childListAdapter.setOnChildClickListener { child ->
            viewModel.selectChild(child)
        }

        with(binding.viewChildrenTabs) {
            adapter = pagerAdapter
            // The listener is lazy, so the same instance is registered each time the view is
            // created.
            c(pageChangeListener)
        }
    }

    override fun render(newModel: CreateMessageHostModel) {
        with(newModel) {
            childListAdapter.submitList(childItems) {
                // indexOfFirst gives -1 when no item's id matches selectedChild; coerceAtLeast
                // turns that into 0, so the list then scrolls to the first child.
                val selectedIndex = childItems.indexOfFirst { it.id == selectedChild }
                binding.recyclerChildren.q1(selectedIndex.coerceAtLeast(0))
            }

            // Items are replaced before the current page is set, so the index below refers to the
            // new list.
            pagerAdapter?.setItems(children)
            with(binding.viewChildrenTabs) {
                setCurrentItem(children.indexOf(selectedChild))
            }
        }
    }

    override fun createViewModel(factory: ViewModelProvider.Factory): CreateMessageHostViewModel {
        return ViewModelProviders.of(this, factory)[CreateMessageHostViewModel::class.java]
    }

    companion object {
        /**
         * Builds the bundle that requireChild reads; the key must stay in step with it.
         */
        fun newArguments(child: Child) = bundleOf("child" to child)
    }
}

/*
 * Hosts the absence form for one or more children: the child passed in the arguments starts the
 * view model, and a horizontal child list and a pager of children show the same selection. Tapping
 * a list item and swiping to a page both go through viewModel.selectChild. render pushes each new
 * state back into the list and the pager. The toolbar's right action saves the absence for the
 * child on the pager's current page.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.host

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import exceptions.MissingRedirectException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.MainActivity
import parent.vigilo.no.parentapplication.ui.base.BaseFragment

class CreateAbsenceHostFragment : BaseFragment<CreateAbsenceHostViewModel, CreateAbsenceHostState, Any>() {

    override fun getLayoutId(): Int = R.layout.fragment_create_absence_host

    private val binding by viewBinding(ViewBindingFactory)

    @Inject
    lateinit var childListAdapter: ChildListAdapter

    /**
     * Created once in onViewCreated and kept while the fragment instance lives, so a recreated
     * view reuses it; callers use safe calls because it may still be null.
     */
    private var pagerAdapter: ChildPagerAdapter? = null

    /**
     * Lazy, so the same listener instance is attached each time the view is created.
     */
    private val pageListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            /**
             * The page position is turned back into a child through the pager adapter; when
             * getItem yields null, nothing is selected.
             */
            override fun onPageSelected(position: Int) {
                // Only react to page changes while the fragment is resumed
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    pagerAdapter?.getItem(position)?.let {
                        viewModel.selectChild(it)
                    }
                }
            }
        }
    }

    /**
     * Throws MissingRedirectException when the arguments lack a parcelable under "child"; the key
     * must match createArguments.
     */
    private val childArgument: Child
        get() = arguments?.getParcelable<Child>("child")
            ?: throw MissingRedirectException("Child is null")

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): CreateAbsenceHostViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(CreateAbsenceHostViewModel::class.java)

    override fun initViewModel() {
        viewModel.init(childArgument)
    }

    override fun injectDependencies() {
        DaggerCreateAbsenceHostComponent.builder()
            .appComponent(MainActivity.from(this).appComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pagerAdapter == null) {
            pagerAdapter = ChildPagerAdapter(childFragmentManager)
        }
        with(binding.childList) {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = childListAdapter
        }
        binding.toolbar.apply {
            setRightActionCallback {
                // Reads the child from the pager's current page, not from the list; if there is no
                // adapter or no child, the tap is ignored.
                val child = pagerAdapter?.getItem(binding.pager.currentItem)
                if (child == null) {
                    return@setRightActionCallback
                }
                viewModel.saveAbsence(child)
            }
            setTitle(R.string.register_absence)
            setLeftActionCallback {
                navController.navigateUp()
            }
        }

        childListAdapter.setChildSelectionCallback { child ->
            viewModel.selectChild(child)
        }

        binding.pager.apply {
            adapter = pagerAdapter
            addOnPageChangeListener(pageListener)
        }
    }

    override fun render(newModel: CreateAbsenceHostState) {
        // The scroll runs in the submitList callback, after the new list is in place. indexOfFirst
        // gives -1 when the selected child is absent, which is raised to 0, the first item.
        childListAdapter.submitList(newModel.items) {
            binding.childList.scrollToPosition(
                newModel.items.indexOfFirst { it.child == newModel.selectedChild }.coerceAtLeast(0)
            )
        }
        pagerAdapter?.setChildren(newModel.children)
        // setChildren runs first so the index refers to the new list; indexOf gives -1 if
        // selectedChild is not among the children.
        binding.pager.currentItem = newModel.children.indexOf(newModel.selectedChild)
    }

    companion object {
        /**
         * Builds the bundle that childArgument reads back under the same "child" key.
         */
        fun createArguments(child: Child): Bundle = bundleOf("child" to child)
    }
}

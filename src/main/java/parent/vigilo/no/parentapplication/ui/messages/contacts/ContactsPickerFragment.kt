/*
 * Lets the user pick message recipients and returns the final selection to the screen that opened
 * it. Arguments packed by buildArgs are read back through getters and handed to the view model in
 * onViewCreated. The view model answers with a LiveData contacts model that fills two stacked
 * adapters. It also emits side effects, which this fragment receives only between onStart and
 * onStop. Search text and the search view's open state go to the view model, which can answer by
 * opening or closing the search view. A result goes out through setFragmentResult under
 * REQUEST_KEY just before navigating up.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.miguelcatalan.materialsearchview.MaterialSearchView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.SideEffectContract
import parent.vigilo.no.parentapplication.databinding.FragmentPickContactsBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactsAdapter
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.SelectedContactsAdapter
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactPickerSideEffect
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactsPickerViewModel
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.DeliverResultSideEffect
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.DiscardChangesSideEffect
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.SetSearchModeSideEffect

@AndroidEntryPoint
class ContactsPickerFragment : Hilt_ContactsPickerFragment(),
    SideEffectContract.Consumer<ContactPickerSideEffect> {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPickContactsBinding

    @Inject
    lateinit var contactsAdapter: ContactsAdapter

    @Inject
    lateinit var selectedContactsAdapter: SelectedContactsAdapter

    private val viewModel: ContactsPickerViewModel by viewModels()

    /**
     * Holds the last text seen by onQueryTextChange; a submit does not update it. It is passed
     * along on every selection toggle.
     */
    private var searchQuery = ""

    /**
     * Re-reads the arguments on each access. A missing array gives an empty list, and an element
     * that is not a MessageContact throws ClassCastException.
     */
    private val allContactsArg: List<MessageContact>
        get() = arguments?.getParcelableArray(ARG_KEY_ALL_CONTACTS)
            ?.map { it as MessageContact } ?: emptyList()

    /**
     * Throws WhatTheHellException when the arguments or the child entry are missing. It is read
     * only from onViewCreated, so a caller that skips buildArgs fails there.
     */
    private val childArg: Child
        get() = arguments?.getParcelable(ARG_KEY_CHILD)
            ?: throw WhatTheHellException("child is null", null)

    private val orgUnitArg: OrgUnit
        get() = arguments?.getParcelable(ARG_KEY_ORG_UNIT)
            ?: throw WhatTheHellException("Org unit is null", null)

    private val selectedContactsArg: List<MessageContact>
        get() = arguments?.getParcelableArray(ARG_KEY_SELECTED_CONTACTS)
            ?.map { it as MessageContact } ?: emptyList()

    /**
     * Puts the toolbar's menu after the title in TalkBack order, so the title is read before the
     * search icon. If the toolbar has no ActionMenuView child yet, nothing is changed.
     */
    private fun setupSearchIconAccessibilityTraversal() {
        val actionMenuView =
            binding.tbContactsSearch.children.filterIsInstance<ActionMenuView>().firstOrNull()
        actionMenuView?.apply {
            setAccessibilityTraversalAfter(binding.tvContactsTitle.id)
            // The menu item views are children of the ActionMenuView, so each one gets the same
            // traversal rule as its container.
            children.forEach { it.setAccessibilityTraversalAfter(binding.tvContactsTitle.id) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        binding.svContactsSearch.setMenuItem(item)
        // Posted so it runs after the toolbar has laid out the inflated menu, when the
        // ActionMenuView and its item views exist.
        binding.tbContactsSearch.post { setupSearchIconAccessibilityTraversal() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickContactsBinding.inflate(inflater, container, false)
        // Without this call onCreateOptionsMenu is never invoked, so the search item would not be
        // bound to the search view.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so side effects reach this fragment only while it
        // is started.
        viewModel.registerSideEffectConsumer(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.unregisterSideEffectConsumer(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.apply {
            // Making the toolbar the action bar is what places the options menu in it. The default
            // title is hidden because the layout shows its own title view.
            setSupportActionBar(binding.tbContactsSearch)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        with(binding.svContactsSearch) {
            setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Each keystroke filters the list and records the query used later by
                    // selection toggles.
                    viewModel.filter(newText)
                    searchQuery = newText
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // An empty submit is skipped; onQueryTextChange has already filtered on the
                    // same text.
                    if (query.isNotEmpty()) {
                        viewModel.filter(query)
                    }
                    return false
                }
            })
            setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
                override fun onSearchViewClosed() {
                    viewModel.setSearchMode(false)
                }

                override fun onSearchViewShown() {
                    viewModel.setSearchMode(true)
                }
            })
        }

        binding.ibContactsBack.setOnClickListener {
            // Back does not navigate directly. The view model decides and answers with a
            // DeliverResultSideEffect or a DiscardChangesSideEffect.
            viewModel.navigateBackRequested(binding.svContactsSearch.s())
        }

        with(binding.rvContacts) {
            // Selected contacts come first and the full list follows, in one scrolling list.
            adapter = ConcatAdapter(
                selectedContactsAdapter,
                contactsAdapter
            )
            layoutManager = LinearLayoutManager(requireActivity())
        }

        viewModel.getContactsLiveData().observe(viewLifecycleOwner) { contactsModel ->
            selectedContactsAdapter.submitList(contactsModel.selectedContacts)
            contactsAdapter.submitList(contactsModel.allContacts)

            // We show a "No contacts" placeholder, if we don't have any contacts at all
            val isContactListEmpty = contactsModel.allContacts.isEmpty()
            // Only allContacts decides this. If selected contacts exist but allContacts is empty,
            // the placeholder shows and the whole list, selected rows included, is hidden.
            binding.placeholderContact.root.visibility =
                if (isContactListEmpty) View.VISIBLE else View.GONE
            binding.rvContacts.visibility =
                if (isContactListEmpty) View.GONE else View.VISIBLE
        }

        // Called after the observer is attached. All four arguments are read here, so a missing
        // child or org unit throws at this point.
        viewModel.init(selectedContactsArg, allContactsArg, orgUnitArg, childArg)

        // These contacts can be selected from the main list and therefore need to trigger the
        // 'selection' event.
        contactsAdapter.setOnToggleContactSelectionCallback {
            // Passes the toggled contact, the value of s() on the search view, and the last typed
            // query.
            viewModel.toggleContactSelection(
                it,
                binding.svContactsSearch.s(),
                searchQuery
            )
        }
        contactsAdapter.setOnToggleSectionRequestedCallback { viewModel.toggleContactsSection(it) }

        selectedContactsAdapter.setOnToggleContactSelectionCallback {
            viewModel.toggleContactSelection(it, binding.svContactsSearch.s(), searchQuery)
        }
        selectedContactsAdapter.setOnToggleSectionRequestedCallback {
            viewModel.toggleContactsSection(
                it
            )
        }
        // The adapter's done callback and the bottom button lead to the same request.
        selectedContactsAdapter.setOnDoneClickedCallback { viewModel.doneRequested() }
        binding.bottomDoneContainer.btnDone.setOnClickListener { viewModel.doneRequested() }
        // Move focus to back button for TalkBack users
        binding.ibContactsBack.postDelayed({
            // Runs 100 ms after setup so the back button exists on screen before it takes
            // accessibility focus.
            binding.ibContactsBack.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }, ACCESSIBILITY_FOCUS_POSITION)
    }

    companion object {
        const val REQUEST_KEY = "contacts_picker_result"
        const val EXTRA_SELECTED_CONTACTS = "result selected contacts"

        private const val ARG_KEY_SELECTED_CONTACTS = "selected contacts"
        private const val ARG_KEY_ALL_CONTACTS = "all contacts"
        private const val ARG_KEY_ORG_UNIT = "orgUnit"
        private const val ARG_KEY_CHILD = "child"
        
        // Delay before moving accessibility focus to the back button
        private const val ACCESSIBILITY_FOCUS_POSITION = 100L

        /**
         * Lists become arrays so the getters can read them back with getParcelableArray. Org unit
         * and child are stored as single Parcelables under keys that match the getters.
         */
        fun buildArgs(
            selectedContacts: List<MessageContact>,
            allContacts: List<MessageContact>,
            orgUnit: OrgUnit,
            child: Child
        ) = bundleOf(
            ARG_KEY_SELECTED_CONTACTS to selectedContacts.toTypedArray(),
            ARG_KEY_ALL_CONTACTS to allContacts.toTypedArray(),
            ARG_KEY_ORG_UNIT to orgUnit,
            ARG_KEY_CHILD to child
        )
    }

    override fun onSideEffectReceived(sideEffect: ContactPickerSideEffect) {
        when (sideEffect) {
            is DeliverResultSideEffect -> {
                // The selection is copied into an ArrayList for the bundle. The caller must listen
                // on REQUEST_KEY and read EXTRA_SELECTED_CONTACTS. The result is set before
                // navigateUp, so it is in place when the caller resumes.
                setFragmentResult(
                    REQUEST_KEY, bundleOf(EXTRA_SELECTED_CONTACTS to ArrayList(sideEffect.selectedContacts))
                )
                findNavController().navigateUp()
            }
            is SetSearchModeSideEffect -> {
                // isSearchOpen chooses between A() and m() on the search view.
                if (sideEffect.isSearchOpen) {
                    binding.svContactsSearch.A()
                } else {
                    binding.svContactsSearch.m()
                }
            }

            is DiscardChangesSideEffect -> {
                // Leaves without setting any fragment result, so the caller keeps its previous
                // selection.
                findNavController().navigateUp()
            }
        }
    }
}

/*
 * Drives a fragment pager whose pages mirror a list of Child objects. updateChildren replaces the
 * list and refreshes the pager, and each position gets a fragment from the subclass's
 * createFragment. Only the current fragment is resumed.
 */
package parent.vigilo.no.parentapplication.core.base.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child

/**
 * Base pager adapter.
 * Its pages are dynamic, connected with children list.
 */
abstract class BaseHostPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var children = emptyList<Child>()

    /**
     * Page IDs come from the hash of the child's id, so a page's ID follows its child when the
     * list is reordered.
     */
    override fun getItemId(position: Int) = getChildOrThrow(position).id.hashCode().toLong()

    /**
     * Every page is reported as moved, so each refresh re-evaluates all pages.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun getItem(position: Int) = createFragment(getChildOrThrow(position))

    override fun getCount() = children.size

    fun updateChildren(data: List<Child>) {
        // An equal list skips the refresh.
        if (children == data) return
        children = data
        notifyDataSetChanged()
    }

    /**
     * True when every new child's id is already present. Old children missing from newList don't
     * count, and an empty list always matches.
     */
    fun doesChildrenMatch(newList: List<Child>): Boolean = newList.all { it.id in getChildIds() }

    fun getChildAtPosition(position: Int) = children[position]

    fun getChildIds() = children.map { it.id }

    protected abstract fun createFragment(child: Child): Fragment

    /**
     * An out-of-range position throws WhatTheHellException with the index in the message.
     */
    private fun getChildOrThrow(position: Int) = children.getOrNull(position)
        ?.let { return@let it }
        ?: run {
            val msg = "Failed to get child by index $position"
            throw WhatTheHellException(msg, null)
        }
}

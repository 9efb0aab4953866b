/*
 * Supplies a one-row adapter whose only row is the list_footer layout, with no data to bind.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R

class EmptySpaceFooterAdapter @Inject constructor() : ListAdapter<Unit, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    init {
        // The single Unit item is submitted at creation, so the footer is present before any
        // caller submits anything.
        submitList(listOf(Unit))
    }

    /**
     * The footer shows no data, so binding does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_footer, parent, false)) {

        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Unit>() {
            // Only Unit values exist here, so every comparison matches and resubmitting the list
            // produces no change.
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true

            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
        }
    }
}

/*
 * Feeds a Spinner of org units from the given list, which replaces ArrayAdapter's own item storage
 * for the count and for item lookup. The closed view and the drop-down rows inflate the same
 * layout and show the org unit name and a badge. In the drop-down, a row shows the badge only when
 * its own item has one. The closed view instead shows the badge when any other item has one.
 */
package parent.vigilo.no.parentapplication.ui.consents.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.consents.ConsentOrgUnitSelectorData

class OrgUnitSpinnerAdapter(
    context: Context,
    private val data: List<ConsentOrgUnitSelectorData>
) : ArrayAdapter<ConsentOrgUnitSelectorData>(context, android.R.layout.simple_spinner_item) {

    private val inflater = LayoutInflater.from(context)

    override fun getCount() = data.size

    override fun getItem(position: Int): ConsentOrgUnitSelectorData = data[position]

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return inflateItemView(
            R.layout.consents_orgunit_spinner_item_layout,
            position,
            convertView,
            parent,
            isDropDownMenuItem = true,
        )
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return inflateItemView(
            R.layout.consents_orgunit_spinner_item_layout,
            position,
            convertView,
            parent,
            isDropDownMenuItem = false,
        )
    }

    private fun inflateItemView(
        layoutRes: Int,
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isDropDownMenuItem: Boolean,
    ): View {
        val view = inflater.inflate(layoutRes, parent, false)
        // The layout must contain both views, or the !! throws.
        val textView = view.findViewById<TextView>(R.id.tvConsentOrgUnitName)!!
        val imageView = view.findViewById<ImageView>(R.id.ivConsentOrgUnitBadge)!!
        // Example: with A badged and B unbadged and B selected, the closed view shows the badge
        // because A has one. In the drop-down, only A's row shows it.
        val showBadge =
            ((hasOtherBadgedItem(data, position) && !isDropDownMenuItem) || (data[position].hasBadge && isDropDownMenuItem))
        imageView.isVisible = showBadge
        textView.text = data[position].orgUnit.name
        return view
    }

    // True if any item other than the one at [except] has a badge.
    private fun hasOtherBadgedItem(items: List<ConsentOrgUnitSelectorData>, except: Int): Boolean {
        val lastIndex = items.lastIndex
        // An empty list has lastIndex -1, so it returns false.
        if (lastIndex < 0) return false
        (0..lastIndex).forEach { index ->
            if (index != except && getItem(index).hasBadge) return true
        }
        return false
    }
}

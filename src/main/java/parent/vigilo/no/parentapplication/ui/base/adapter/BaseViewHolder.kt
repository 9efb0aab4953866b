/*
 * Base RecyclerView holder that captures the item view's context for subclasses and leaves binding
 * of one Data model to their bindModel.
 */
package parent.vigilo.no.parentapplication.ui.base.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import parent.vigilo.no.parentapplication.utils.locale

abstract class BaseViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val context: Context = itemView.context
    private val locale = context.locale()

    abstract fun bindModel(model: Data)
}

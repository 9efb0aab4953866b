/*
 * Turns the paging load state into an extra list row: a loading row while loading and a retry row
 * on error. No row appears when nothing is loading. The view type chosen for each state decides
 * which holder is created, and binding casts the state to match that holder. The error row hands
 * the failure's Throwable to retryAction when its button is tapped.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.FeedLoadingErrorStateViewBinding
import parent.vigilo.no.parentapplication.databinding.FeedLoadingStateViewBinding
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

/**
 * retryAction receives the error from the failed load; how to retry is left to the caller.
 */
class FeedLoadingStateAdapter(val retryAction: (Throwable) -> Unit) :
    LoadStateAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val LOADING_STATE_TYPE = 0
        private const val ERROR_STATE_TYPE = 1
        /**
         * Mapped for NotLoading, but no row of this type is created because NotLoading is never
         * displayed.
         */
        private const val EMPTY_STATE_TYPE = 2
    }

    /**
     * Declared inner so that it can reach the enclosing adapter's retryAction.
     */
    inner class LoadStateErrorViewHolder(private val binding: FeedLoadingErrorStateViewBinding) :
        BaseViewHolder<LoadState.Error>(binding.root) {

        override fun bindModel(model: LoadState.Error) {
            // The listener is replaced on every bind, so a reused holder reports the latest error.
            binding.btnFeedLoadingErrorRetry.setOnClickListener {
                retryAction(model.error)
            }
        }
    }

    class LoadStateViewHolder(private val binding: FeedLoadingStateViewBinding) :
        BaseViewHolder<LoadState.Loading>(binding.root) {

        /**
         * The loading row has no data to show, so binding does nothing.
         */
        override fun bindModel(model: LoadState.Loading) = Unit
    }

    /**
     * LoadStateAdapter shows its single item only while this returns true, so NotLoading removes
     * the row.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return when (loadState) {
            is LoadState.Loading,
            is LoadState.Error -> true
            is LoadState.NotLoading -> false
        }
    }

    override fun getStateViewType(loadState: LoadState): Int = when (loadState) {
        is LoadState.Loading -> LOADING_STATE_TYPE
        is LoadState.Error -> ERROR_STATE_TYPE
        is LoadState.NotLoading -> EMPTY_STATE_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The casts rely on each holder having been created for the same kind of state; any other
        // holder class is skipped.
        when (holder) {
            is LoadStateViewHolder -> holder.bindModel(loadState as LoadState.Loading)
            is LoadStateErrorViewHolder -> holder.bindModel(loadState as LoadState.Error)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
    ): RecyclerView.ViewHolder {
        return when (loadState) {
            is LoadState.Loading -> LoadStateViewHolder(
                FeedLoadingStateViewBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )

            is LoadState.NotLoading -> throw NotImplementedError()

            is LoadState.Error -> LoadStateErrorViewHolder(
                FeedLoadingErrorStateViewBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
        }
    }
}

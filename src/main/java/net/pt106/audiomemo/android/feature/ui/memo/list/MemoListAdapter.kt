package net.pt106.audiomemo.android.feature.ui.memo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.audiomemo.android.databinding.ListItemMemoBinding
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo

/**
 * A [ListAdapter] for rendering list data bound to list items.
 *
 * @param memoListener listener for memo item events
 */
class MemoListAdapter(
    memoListener: MemoListener
) : ListAdapter<Memo, MemoListAdapter.MemoViewHolder>(MemoDiffCallback()) {
    /**
     * One listener instance is shared by every row.
     */
    private val listener: MemoListener = memoListener

    override fun onBindViewHolder(holder: MemoViewHolder, position: Int) {
        val memo = getItem(position)
        holder.bind(memo, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoViewHolder {
        val binding = ListItemMemoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemoViewHolder(binding)
    }

    /**
     * [RecyclerView.ViewHolder] for entry view in the memo list.
     */
    class MemoViewHolder(private val binding: ListItemMemoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * @param memo Memo instance
         * @param memoListener listener for memo item events
         */
        fun bind(memo: Memo, memoListener: MemoListener) {
            binding.memo = memo
            binding.listHandler = memoListener
            // Binds now instead of on the next frame, so a recycled row is measured with the new
            // memo's data.
            binding.executePendingBindings()
        }
    }

    /**
     * The diff callback implementation for [ListAdapter].
     */
    class MemoDiffCallback : DiffUtil.ItemCallback<Memo>() {
        /**
         * Equality of the whole memo decides whether a row with the same id needs rebinding.
         */
        override fun areContentsTheSame(oldItem: Memo, newItem: Memo): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows are matched by memoId, so an edited memo is treated as a change to the same row,
         * not a removal and insertion.
         */
        override fun areItemsTheSame(oldItem: Memo, newItem: Memo): Boolean {
            return oldItem.memoId == newItem.memoId
        }
    }

    /**
     * Interface for item events from the list.
     */
    interface MemoListener {
        fun onDetailClick(memo: Memo)

        fun onReadClick(memo: Memo)

        fun onFavoriteClick(memo: Memo)

        fun onLongClick(memo: Memo): Boolean
    }
}

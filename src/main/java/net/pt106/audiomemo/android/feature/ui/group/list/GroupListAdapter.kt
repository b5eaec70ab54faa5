/*
 * Renders Group entities as RecyclerView rows backed by data-binding layouts. Each submitted list
 * is diffed through GroupDiffCallback, which matches rows by groupId and redraws a row when its
 * Group no longer equals the old value. Every row's binding receives its Group plus the single
 * ItemClickListener given to the adapter, so taps go back to whoever built the adapter.
 */
package net.pt106.audiomemo.android.feature.ui.group.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.audiomemo.android.databinding.ListItemGroupBinding
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group

class GroupListAdapter(
    private val groupListener: ItemClickListener
) : ListAdapter<Group, GroupListAdapter.GroupViewHolder>(GroupDiffCallback()) {
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = getItem(position)
        holder.bind(group, groupListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(ListItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class GroupDiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
            // Identity rests on groupId alone, so an edited group keeps its row and is animated as
            // a change, not a removal plus insertion.
            return oldItem.groupId == newItem.groupId
        }

        override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
            return oldItem == newItem
        }
    }

    class GroupViewHolder(
        private val binding: ListItemGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: Group, groupListener: ItemClickListener) {
            binding.apply {
                this.group = group
                this.listHandler = groupListener
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show its previous group.
                executePendingBindings()
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(group: Group)
    }
}

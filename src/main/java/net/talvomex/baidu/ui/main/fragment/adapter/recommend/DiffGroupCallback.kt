package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import androidx.recyclerview.widget.DiffUtil
import com.example.mvvmlibrary.bean.Group

/**
 * Diff 工具
 */
class DiffGroupCallback : DiffUtil.ItemCallback<Group>() {

    override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
        // Compares every video's id, so a group with changed or no videos is redrawn.
        return oldItem.videos.map { it.id } == newItem.videos.map { it.id }
    }

    override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
        // A group's identity is its title.
        return oldItem.title == newItem.title
    }
}

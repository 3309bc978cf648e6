package net.talvomex.baidu.ui.main.fragment.adapter.recommend

import androidx.recyclerview.widget.DiffUtil
import com.example.mvvmlibrary.bean.Group

/**
 * Diff 工具
 */
class DiffGroupCallback : DiffUtil.ItemCallback<Group>() {

    override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
        // Compares only the first video's id, so every group must hold at least one video.
        return oldItem.videos[0].id == newItem.videos[0].id
    }

    override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
        // A group's identity is its title.
        return oldItem.title == newItem.title
    }
}

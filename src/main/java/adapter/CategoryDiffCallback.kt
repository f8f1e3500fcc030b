/*
 * Diffs categories: items match by equals, and their contents count as unchanged when the names
 * are equal.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import model.Category

class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem.name == newItem.name
    }
}

/*
 * Compares list items for ListAdapter diffing, casting by kind: 0 treats items as Herb and any
 * other value treats them as HerbItem. Identity uses equals, and contents compare only names.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import model.Herb
import model.HerbItem

class ModelDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> (oldItem as Herb) == (newItem as Herb)
            else -> (oldItem as HerbItem) == (newItem as HerbItem)
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> (oldItem as Herb).name == (newItem as Herb).name
            else -> (oldItem as HerbItem).name == (newItem as HerbItem).name
        }
    }
}

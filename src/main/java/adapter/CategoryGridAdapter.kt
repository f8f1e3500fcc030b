package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMenuBinding
import com.pribezo.herbalhealthcare.R
import model.Category

class CategoryGridAdapter(context: Context) : ListAdapter<Category, RecyclerView.ViewHolder>(
    CategoryDiffCallback()
) {
    interface OnCategoryClickListener {
        fun onCategoryClick(position: Int, category: Category)
    }

    /**
     * Interface
     */
    var listener: OnCategoryClickListener? = null

    /**
     * This function is called by RecyclerView to display the data at the specified position
     * in the list.
     *
     * @param holder A [RecyclerView.ViewHolder] that describes an category item's contents.
     * @param position The position of the item within the adapter's list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CategoryViewHolder) {
            // The divider view carries both the accessibility label and the click target for each
            // cell.
            holder.binding.divider.contentDescription = item.name
            //set category type data to binding
            holder.binding.item = item
            // Applies the binding immediately so the cell shows the new category before the next
            // frame.
            holder.binding.executePendingBindings()

            //setting on click listener
            holder.binding.divider.setOnClickListener { v ->
                listener?.onCategoryClick(holder.bindingAdapterPosition, item)
            }
        }
    }

    class CategoryViewHolder(val binding: ItemMenuBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Every cell inflates row_category_grid as a CategoryViewHolder, so the holder check in
     * onBindViewHolder always passes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemMenuBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.row_category_grid,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

}

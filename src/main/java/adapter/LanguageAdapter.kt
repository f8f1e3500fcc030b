package adapter

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSectionBinding
import com.pribezo.herbalhealthcare.R
import model.HerbItem

class LanguageAdapter(context: Context) : ListAdapter<HerbItem, RecyclerView.ViewHolder>(
    ModelDiffCallback<HerbItem>(kind = 1)
) {

    /**
     * Adapter position whose row takes focus on TV; starts at the first row.
     */
    var selectedPosition = 0
    var currentLanguage: HerbItem? = null

    interface OnLanguageClickListener {
        fun onItemClick(position: Int, item: HerbItem)
    }

    /**
     * Interface
     */
    var listener: OnLanguageClickListener? = null

    /**
     * Context used to query the UI mode
     */
    private var context: Context

    init {
        this.context = context
    }

    /**
     * This function is called by RecyclerView to display the data at the specified position
     * in the list.
     *
     * @param holder A [RecyclerView.ViewHolder] that describes an section item's contents.
     * @param position The position of the item within the adapter's list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is LanguageViewHolder) {
            //set section type data to binding
            holder.binding.section = item
            holder.binding.row.contentDescription = item.name

            // On a TV, the row at selectedPosition requests focus whenever it is bound; other UI
            // modes skip this.
            if (holder.bindingAdapterPosition == selectedPosition) {
                val uiModeManager: UiModeManager =
                    context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    holder.binding.row.requestFocus()
                }
            }

            holder.binding.executePendingBindings()

            //setting on click listener
            holder.binding.row.setOnClickListener {
                // Fires only when no current language is set, its locale is empty, or the tapped
                // item's locale differs, so tapping the active language does nothing.
                if (currentLanguage?.locale.isNullOrEmpty() || currentLanguage?.locale != item.locale) {
                    // The position is read at click time, so it follows moves since binding and is
                    // NO_POSITION if the row was removed.
                    listener?.onItemClick(holder.bindingAdapterPosition, item)
                }
            }

            holder.binding.executePendingBindings()
        }
    }

    /**
     * The only holder type created, so the check in onBindViewHolder always passes.
     */
    class LanguageViewHolder(val binding: ItemSectionBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemSectionBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.row_change_lang,
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }
}

/*
 * Shows a list of Herb rows from row_herbs in a RecyclerView, diffed by ModelDiffCallback with
 * kind 0. Two margin sizes are read once at construction. On non-TV devices, each bind sets the
 * row's margins from its position. On a TV, attaching the adapter installs key and focus
 * listeners, and row 0 asks for focus when bound. showImages decides whether the row's image is
 * shown, picked by herb name. A click reports the holder's current position and the bound herb to
 * listener.
 */
package adapter

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowHerbsBinding
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.activity.HerbsActivity
import model.Herb

/**
 * Kind 0 makes the shared callback cast both items to Herb for identity and name comparisons.
 */
class HerbsAdapter(activity: HerbsActivity) : ListAdapter<Herb, RecyclerView.ViewHolder>(
    ModelDiffCallback<Herb>(kind = 0)
) {
    /**
     * Interface
     */
    var listener: OnHerbClickListener? = null
    /**
     * Pixel value from getDimension, used on the outer edge of the first and last rows; it is
     * truncated to Int when applied.
     */
    val topMargin: Float
    /**
     * Pixel spacing used between rows, truncated to Int when applied.
     */
    val normalMargin: Float
    /**
     * Only the value 1 shows images; 0 or any other value hides the image view. The flag is read
     * during binding, so a change shows only on rows bound afterwards.
     */
    var showImages = 0

    /**
     * Context used for resources and to query the UI mode
     */
    private var context: Context

    /**
     * The activity serves as the context, and both dimensions are read here once, so every bind
     * reuses the same pixel values.
     */
    init {
        context = activity
        topMargin = context.resources.getDimension(R.dimen.catRowTopMargin)
        normalMargin = context.resources.getDimension(R.dimen.catRowNormalMargin)
    }

    /**
     * The owner implements this and assigns it to listener; it receives the holder's
     * bindingAdapterPosition at click time, which RecyclerView reports as NO_POSITION (-1) if the
     * holder is no longer bound.
     */
    interface OnHerbClickListener {
        fun onHerbClick(position: Int, herb: Herb)
    }

    /**
     * Runs when the adapter is set on a RecyclerView; on non-TV devices it leaves the view
     * untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

        val uiModeManager: UiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {

            // The key and focus listeners are installed only when the device reports television
            // mode.
            recyclerView.setOnKeyListener(RecyclerKeyListener(recyclerView))

            recyclerView.onFocusChangeListener = RecyclerFocusListener()
        }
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

        // onCreateViewHolder always builds a HerbViewHolder; the check also smart-casts holder so
        // its binding can be reached.
        if (holder is HerbViewHolder) {
            // Gives accessibility services the herb's name for the whole row.
            holder.binding.row.contentDescription = item.name

            // The UI mode is queried on every bind instead of being cached.
            val uiModeManager: UiModeManager =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            // On TV the margins are never set, so rows keep whatever margins the layout declares.
            if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
                // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for
                // rows inflated with the RecyclerView as parent. The params are changed in place,
                // and recycled holders carry old values, so each branch sets all four margins.
                val lp = holder.binding.row.layoutParams as ViewGroup.MarginLayoutParams
                // Example with 5 items: row 0 gets top=topMargin, bottom=normalMargin; row 4 gets
                // top=normalMargin, bottom=topMargin; rows 1 to 3 get normalMargin on both sides.
                // A single item matches this first branch, so only its top edge gets topMargin.
                if (holder.bindingAdapterPosition == 0) {
                    lp.setMargins(0, topMargin.toInt(), 0, normalMargin.toInt())
                } else if (holder.bindingAdapterPosition == itemCount - 1) {
                    lp.setMargins(0, normalMargin.toInt(), 0, topMargin.toInt())
                } else {
                    lp.setMargins(0, normalMargin.toInt(), 0, normalMargin.toInt())
                }
            } else {
                // Each time position 0 is bound on a TV, for example when scrolling back to the
                // top, focus moves to that row.
                if (holder.bindingAdapterPosition == 0) {

                    holder.binding.row.requestFocus()

                }
            }

            //set section type data to binding
            holder.binding.herb = item

            // Applies the herb variable to the views immediately instead of waiting for the next
            // frame, so the row is current before the image and the click handler are set.
            holder.binding.executePendingBindings()

            if (showImages == 1) {
                // The view must be made visible again because a recycled holder may have been
                // hidden by the GONE branch.
                holder.binding.image.visibility = View.VISIBLE

                // The image is picked by exact display name, so spacing and brackets must match
                // character for character. An unmatched name shows the placeholder.
                when (item.name) {
                    "Cinnamon" -> {
                        holder.binding.image.setImageResource(R.drawable.cinnamon)
                    }
                    "Licorice root (Mulethi)" -> {
                        holder.binding.image.setImageResource(R.drawable.licorice_root)
                    }
                    "Ashwagandha" -> {
                        holder.binding.image.setImageResource(R.drawable.ashwagandha)
                    }
                    "Turmeric (Haldi)" -> {
                        holder.binding.image.setImageResource(R.drawable.turmeric)
                    }
                    "Boswellia" -> {
                        holder.binding.image.setImageResource(R.drawable.boswellia)
                    }
                    "Tulsi (Basil)" -> {
                        holder.binding.image.setImageResource(R.drawable.tulsi)
                    }
                    "Poppy seeds(Khus khus)" -> {
                        holder.binding.image.setImageResource(R.drawable.poppy_seeds)
                    }
                    "Shankhpushpi" -> {
                        holder.binding.image.setImageResource(R.drawable.shankhpushpi)
                    }
                    "Lemongrass" -> {
                        holder.binding.image.setImageResource(R.drawable.lemongrass)
                    }
                    "Amla" -> {
                        holder.binding.image.setImageResource(R.drawable.amla)
                    }
                    "Neem" -> {
                        holder.binding.image.setImageResource(R.drawable.neem)
                    }
                    "Cardamom" -> {
                        holder.binding.image.setImageResource(R.drawable.cardamom)
                    }
                    "Clove" -> {
                        holder.binding.image.setImageResource(R.drawable.clove)
                    }
                    "Cumin" -> {
                        holder.binding.image.setImageResource(R.drawable.cumin)
                    }
                    "Aloe Vera" -> {
                        holder.binding.image.setImageResource(R.drawable.aloe_vera)
                    }
                    "Shatavari" -> {
                        holder.binding.image.setImageResource(R.drawable.shatavari)
                    }
                    "Coriander" -> {
                        holder.binding.image.setImageResource(R.drawable.corriander)
                    }
                    "Fenugreek (Methi)" -> {
                        holder.binding.image.setImageResource(R.drawable.fenugreek)
                    }
                    "Guduchi (Giloy)" -> {
                        holder.binding.image.setImageResource(R.drawable.guduchi)
                    }
                    "Peppermint (Pudina)" -> {
                        holder.binding.image.setImageResource(R.drawable.peppermint)
                    }
                    "Brahmi (Gotu kola)" -> {
                        holder.binding.image.setImageResource(R.drawable.brahmi)
                    }
                    "Curry leaves" -> {
                        holder.binding.image.setImageResource(R.drawable.curry_leaves)
                    }
                    "Bitter Melon (Bitter Gourd / Karela)" -> {
                        holder.binding.image.setImageResource(R.drawable.bitter_melon_bitter_gourd_karela)
                    }
                    "Triphala" -> {
                        holder.binding.image.setImageResource(R.drawable.triphala)
                    }
                    "Manjistha" -> {
                        holder.binding.image.setImageResource(R.drawable.manjistha)
                    }
                    "Ajwain" -> {
                        holder.binding.image.setImageResource(R.drawable.ajwain)
                    }
                    "Haritaki (Harad)" -> {
                        holder.binding.image.setImageResource(R.drawable.haritaki)
                    }
                    "Fennel" -> {
                        holder.binding.image.setImageResource(R.drawable.fennel)
                    }
                    "Guggul" -> {
                        holder.binding.image.setImageResource(R.drawable.guggul)
                    }
                    else -> {
                        holder.binding.image.setImageResource(R.drawable.place_holder)
                    }
                }
            } else {
                // GONE rather than INVISIBLE, so the hidden image takes up no space in the row.
                holder.binding.image.visibility = View.GONE
            }

            //setting on click listener
            holder.binding.root.setOnClickListener {

                // The position is read when the click happens, so it reflects moves made after
                // binding, while item stays the herb captured at bind time. listener is also read
                // at click time, so a listener assigned after binding still receives clicks.
                listener?.onHerbClick(holder.bindingAdapterPosition, item)

            }

            holder.binding.executePendingBindings()
        }
    }

    /**
     * Holds the generated binding so that binding code reaches the row, the image and the herb
     * variable directly.
     */
    class HerbViewHolder(val binding: RowHerbsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * getItemViewType is not overridden, so RecyclerView's default type of 0 matches this
             * value for every row.
             */
            val viewType: Int = 0
        }
    }

    /**
     * The viewType argument is ignored; every row is inflated from row_herbs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // gives the row the layout params that onBindViewHolder casts.
        val binding: RowHerbsBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.row_herbs,
            parent,
            false
        )
        return HerbViewHolder(binding)
    }

}

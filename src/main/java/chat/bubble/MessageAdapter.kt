/*
 * A RecyclerView adapter that shows a template message's items as rows of two text lines. The
 * items list goes through an observable property delegate that is tied to this adapter. The
 * message property must be set before the first row is created, because onCreateViewHolder reads
 * its priority with no check. The text colour is picked from that priority when a holder is
 * created, not when it is bound. onBindViewHolder checks the message too: when it is unset, it
 * logs an error and leaves the row unbound.
 */
package chat.bubble

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ObservableListProperty
import app.chat.message.MessageTemplate as TemplateMessage
import app.databinding.PairTextBinding
import app.logging.log
import app.ui.text.setTextColorResource
import app.util.dpToPx
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem

class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The delegate gets this adapter, so changing the list can reach the adapter.
     */
    var items: List<TitleSubtitleItem> by ObservableListProperty(6, emptyList(), this)
    lateinit var message: TemplateMessage

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TemplateViewHolder

        // The binding is skipped rather than failing, so a recycled row keeps its old content
        // until the message is set.
        if (!this::message.isInitialized) {
            log.error("message was not initialized")
        } else {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflateBinding<PairTextBinding>(R.layout.pair_text)
        val context = binding.root.context

        binding.secondText.apply {
            isAllCaps = true
            // Both text lines turn blush for URGENT messages; every other priority uses
            // paletteLight.
            if (message.priority == MessagePriority.URGENT) {
                setTextColorResource(R.color.blush)
            } else {
                setTextColorResource(R.color.paletteLight)
            }
        }
        binding.firstText.apply {
            maxLines = 1
            if (message.priority == MessagePriority.URGENT) {
                setTextColorResource(R.color.blush)
            } else {
                setTextColorResource(R.color.paletteLight)
            }
        }

        // Keeps the inflated left and right padding and sets the top and bottom to 8 dp, converted
        // for the screen density.
        binding.container.apply {
            val start = paddingLeft
            val bottom = context.dpToPx(8)
            val end = paddingRight
            val top = context.dpToPx(8)

            setPadding(start, top, end, bottom)
        }

        return TemplateViewHolder(binding)
    }

}

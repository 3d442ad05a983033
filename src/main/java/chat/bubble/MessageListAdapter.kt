/*
 * Adapter for the nested list of title/subtitle rows in a template-message card. The owner sets
 * message first and then items. Rows are styled once per created holder from the message's
 * priority, and each bind only assigns the row's model.
 */
package chat.bubble

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ObservableListProperty
import app.chat.message.ChatMessage as ChatMessage2
import app.databinding.PairTextBinding
import app.util.AppLog
import app.util.CommonUtils
import app.util.inflateBinding
import app.util.setTextColorRes
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem

class MessageListAdapter : RecyclerView.Adapter<BubbleViewHolder>() {

  lateinit var message: ChatMessage2

  var items: List<TitleSubtitleItem> by ObservableListProperty(
    initialValue = emptyList(),
    adapter = this
  )

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(
    holder: BubbleViewHolder,
    i: Int
  ) {

    // Without a message, the row keeps whatever model it had and an error is logged.
    if (!this::message.isInitialized) {
      AppLog.error("message was not initialized")
      return
    }

    val item = items[i]
    holder.binding.model = item
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    i: Int
  ): BubbleViewHolder {
    val binding = parent.inflateBinding<PairTextBinding>(R.layout.pair_text)
    binding.secondText.setAllCaps(true)
    // URGENT messages show both texts in the accent color; all others use the secondary text
    // color.
    if (message.priority === MessagePriority.URGENT) {
      binding.secondText.setTextColorRes(R.color.colorAccent)
    } else {
      binding.secondText.setTextColorRes(R.color.colorSecondaryText)
    }
    binding.firstText.setMaxLines(1)
    if (message.priority === MessagePriority.URGENT) {
      binding.firstText.setTextColorRes(R.color.colorAccent)
    } else {
      binding.firstText.setTextColorRes(R.color.colorSecondaryText)
    }
    // Only the vertical padding changes, to 8 dp top and bottom; the horizontal padding is kept.
    binding.container.setPadding(
      binding.container.paddingLeft,
      CommonUtils.dpToPx(binding.root.context, 8), binding.container.paddingRight,
      CommonUtils.dpToPx(binding.root.context, 8)
    )

    return BubbleViewHolder(binding)
  }
}

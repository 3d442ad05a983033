package app.settings.notifications

import app.databinding.TextViewBinding
import android.widget.TextView
import com.melvedor.drarolio.common.widget.models.CheckableAddress
import com.melvedor.drarolio.users.models.Address

// What the backup contact adapter reads its row and item by.

/** The text view of a backup address row's included text layout. */
internal val TextViewBinding.nestedBinding: TextView get() = textView

/** The address text ([Address.address]). */
internal fun Address.getAddress(): String = address

/** Whether the address is ticked to receive backup notifications ([CheckableAddress.isChecked]). */
internal fun CheckableAddress.isChecked(): Boolean = isChecked

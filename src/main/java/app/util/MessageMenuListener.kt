/*
 * Handles the message screen's toolbar menu and the fragment result that carries a picked address.
 * Menu items either open the conversation settings fragment or ask the activity to choose an
 * address, passing an AddressActionHandler whose kind selects SMS, page or phone handling.
 * onFragmentResult reads an address and an optional call option from the bundle and dispatches on
 * address type: pagers go to the page sheet, SMS to the SMS sheet, and phones to a dial mode
 * chosen by the call option.
 */
package app.util

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.FragmentResultListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorFragment
import com.melvedor.drarolio.ui.profile.CallOption
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import picker.AddressPickerTitle

class MessageMenuListener(
    private val activity: MessageActivity
) : Toolbar.OnMenuItemClickListener,
    FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // These keys must match the ones the sender writes; a missing address makes the whole
        // result a no-op.
        val address = bundle.getParcelable<Address>("melvedor:bundle-key:address")
        val option = bundle.getParcelable<CallOption?>("melvedor:bundle-key:call-option")
        address?.let { a ->
            when (a.type) {
                AddressType.PAGER, AddressType.ALPHANUMERIC_PAGER -> {
                    activity.showSendPageSheet(a)
                }
                AddressType.SMS -> activity.showSmsSheet(a.address)
                // A phone address without a call option does nothing.
                AddressType.PHONE -> option?.let {
                    when (it) {
                        is CallOption.Show -> {
                            activity.analyticsService.logHandoffCallUnmasked()
                            // false dials without masking, while Hide passes true; Mask uses the
                            // separate masked-number dial and logs no analytics event.
                            activity.dialPhoneNumber(a.address, false)
                        }

                        is CallOption.Hide -> {
                            activity.analyticsService.logHandoffCallMasked()
                            activity.dialPhoneNumber(a.address, true)
                        }

                        is CallOption.Mask -> {
                            activity.dialPhoneNumberMasked(a.address)
                        }
                    }
                }

                else -> activity.logger.warn("Address type not handled: $a")
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = activity.run {
        when (item.itemId) {
            R.id.menu_item_conversation_settings -> {
                logger.info("Message Settings MenuItem clicked")
                val TAG = FenreDorFragment::class.java.simpleName
                // Skips the transaction if the settings fragment is already added, so repeated
                // taps do not stack copies.
                if (supportFragmentManager.findFragmentByTag(TAG) == null) {
                    supportFragmentManager.commit {
                        // Enter, exit, pop-enter and pop-exit animations, in that order; the pop
                        // pair plays when back removes the fragment.
                        setCustomAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_left,
                            R.anim.slide_in_from_left,
                            R.anim.slide_out_to_right,
                        )

                        add(
                            R.id.conversation_settings_nav_host,
                            FenreDorFragment::class.java,
                            bundleOf("melvedor:bundle-key:chat-id" to chatId),
                            TAG,
                        )
                        setReorderingAllowed(true)
                        // Adding to the back stack lets back remove the settings fragment instead
                        // of finishing the activity.
                        addToBackStack(TAG)
                    }
                }
                // true marks the click as consumed; unknown items return false so other handlers
                // can take them.
                true
            }
            R.id.menu_item_text_drarolio -> {
                chooseAddress(AddressPickerTitle.SMS, AddressActionHandler(this, SMS_KIND))
                true
            }
            R.id.menu_item_page_drarolio -> {
                chooseAddress(AddressPickerTitle.PAGE, AddressActionHandler(this, PAGE_KIND))
                true
            }
            R.id.menu_item_phone_drarolio -> {
                analyticsService.delegate.trackEvent("chat_generic_phone_button_pressed", null)
                chooseAddress(AddressPickerTitle.PHONE, AddressActionHandler(this, PHONE_KIND))
                true
            }
            else -> false
        }
    }

    /**
     * These values must stay in step with the kind branches in AddressActionHandler.
     */
    private companion object {
        const val PHONE_KIND = 2
        const val PAGE_KIND = 1
        const val SMS_KIND = 0
    }
}

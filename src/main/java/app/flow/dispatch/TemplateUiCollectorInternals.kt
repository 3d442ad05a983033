/*
 * Reacts to flow values on the message template screen in one of two modes fixed at construction.
 * In mode 0 each value is a template form, and an empty content text sets the view model's sending
 * flag and navigates on, popping a destination from the back stack. In mode 1 each value is a
 * destination-change event, and the destination id picks the toolbar title and button labels. The
 * same id then sets the menu item, the divider, the footer's first-page flag and the left button.
 * Any other mode ignores the value.
 */
package app.flow.dispatch

import android.os.Bundle
import android.view.View
import androidx.navigation.navOptions
import app.flow.mapping.DestinationChangedEvent
import app.form.MessageTemplateForm
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import kotlinx.coroutines.flow.FlowCollector

// TemplateUiCollector's modes 0 (template form) and 1 (destination changes), moved here unchanged: they are written
// against members their classes no longer have (MessageTemplateForm.content, the form screen binding's footer); no
// caller builds them, the screen handles destination changes in its own changeMenuItems. Listed.
class TemplateUiCollectorInternals(
    private val activity: MessageTemplateActivity,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for the mode throws ClassCastException at the cast.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only an empty text navigates: length 0 sets isSending and navigates, while
                // length 3 does nothing.
                if ((value as MessageTemplateForm).content.text.length == 0) {
                    activity.viewModel.isSending.value = true
                    // Setting inclusive to true also removes the popUpTo destination itself, so
                    // going back from the new destination skips it.
                    val navOptions = navOptions {
                        popUpTo(2131363110) {
                            inclusive = true
                        }
                    }
                    activity.navHostFragment.navController.navigate(
                        resId = 2131363218,
                        args = Bundle(),
                        navOptions = navOptions
                    )
                }
            }
            1 -> {
                val event = value as DestinationChangedEvent
                when (event.destination.id) {
                    2131363109 -> {
                        // With no template loaded, or a template without a title, the title
                        // becomes the empty string.
                        val form: MessageTemplateForm? = activity.viewModel.template.value
                        val title: String? = form?.title
                        activity.binding.setTitle(title ?: "")
                        activity.binding.btnRight.text = activity.getString(2132017265)
                    }
                    2131363110 -> {
                        activity.binding.setTitle(activity.getString(2132018678))
                        activity.binding.btnRight.text = activity.getString(2132017265)
                    }
                    2131363112 -> {
                        activity.binding.setTitle(activity.getString(2132018680))
                        activity.binding.btnRight.text = activity.getString(2132017289)
                    }
                    // Only this destination sets the left button's label, and it is also the only
                    // one that shows that button.
                    2131363113 -> {
                        activity.binding.setTitle(activity.getString(2132018681))
                        activity.binding.btnLeft.text = activity.getString(2132017205)
                        activity.binding.btnRight.text = activity.getString(2132017299)
                    }
                    else -> activity.binding.setTitle("")
                }
                // These steps run for every destination, matched or not, so no visibility set for
                // an earlier destination carries over.
                val destination = event.destination
                activity.binding.toolbarLayout.toolbar.menu.findItem(2131361950).isVisible =
                    destination.id == 2131363109
                val spacerDivider: View = activity.binding.spacerDivider
                spacerDivider.visibility = if (destination.id == 2131363110) View.VISIBLE else View.GONE
                // The first-page flag is true for the same destination that shows the spacer
                // divider.
                activity.binding.footer.setIsFirstPage(destination.id == 2131363110)
                val btnLeft: View = activity.binding.btnLeft
                btnLeft.visibility = if (destination.id != 2131363113) View.GONE else View.VISIBLE
            }
        }
    }
}

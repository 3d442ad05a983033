/*
 * Reacts to values emitted by the department calendar view model, with kind choosing how one
 * instance treats each value. Kinds 0 to 3 update the schedule list, the loading banner, the
 * banner text and the indicator. Kinds 4, 5 and 8 open the send-page dialog, an alerts bottom
 * sheet and a team distribution dialog. Kinds 6 and 9 and every other value navigate to a chat, a
 * URL and a user profile, and kind 7 shows the navigator's snackbar. Each kind casts value to one
 * type, so each instance must collect the flow whose values match its kind.
 */
package app.injection.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment2.ChatIntentInitializer
import app.hilt.fragment2.Page
import app.hilt.fragment2.RecipientCallback
import app.ui.decoration.InsetDividerDecoration
import app.ui.helpers.ActivityHelpers
import app.ui.recycler.SubtitleDelegate
import app.util.CommonHelpers
import app.util.CommonUtils
import app.util.FocusAndParseHelpers
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.oncall.department.CalendarActionHandler
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF
import com.melvedor.drarolio.ui.profile.ProfileActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the view model flows of [DepartmentCalendarActivity]; [kind] selects which flow is handled.
 */
class DepartmentCalendarStateCollector(
    val activity: DepartmentCalendarActivity,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val schedule = value as List<Nothing>
                activity.roleAdapter.submitList(schedule)
            }
            1 -> {
                val loading = value as Boolean
                val spinner = activity.getActivityBinding().mainLayout.bannerLayout.mcvBanner
                // 8 is View.GONE and 0 is View.VISIBLE, so the banner shows only while loading is
                // true.
                spinner.setVisibility(if (!loading) 8 else 0)
            }
            2 -> {
                val dateStr = value as String
                activity.getActivityBinding().mainLayout.bannerLayout.bannerText.setText(dateStr)
            }
            3 -> {
                // The value arrives as any Number and is narrowed to an Int before the indicator
                // is updated.
                val indicatorRes = (value as Number).toInt()
                ActivityHelpers.updateIndicator(activity, indicatorRes)
            }
            4 -> {
                val page = value as Page
                activity.showSendPageDialog(page)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val alerts = value as List<Nothing>
                val disposer = activity
                val dialog = com.afollestad.materialdialogs.MaterialDialog(disposer, com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT))
                val adapter = SubtitleDelegate(CalendarActionHandler(disposer, dialog))
                adapter.submitList(alerts)
                // Tying the dialog to the activity's lifecycle lets it go away with the activity.
                dialog.lifecycleOwner(disposer)
                dialog.title(R.string.hcStr_action_alerts_header, null)
                // The list must be attached before the recycler view is fetched below; otherwise
                // contentLayout holds no recycler view and the check throws.
                CommonHelpers.attachListAdapter(dialog, adapter, LinearLayoutManager(disposer))
                val dividerDrawable = ContextCompat.getDrawable(disposer, R.drawable.simple_divider_layout_drawable)
                // Dividers are inset by 16 dp, converted to pixels for this device.
                val px = CommonUtils.dpToPx(disposer, 16)
                val dividerDecoration = InsetDividerDecoration(dividerDrawable, px, false, 22)
                val targetDialog: com.afollestad.materialdialogs.MaterialDialog = dialog
                val layoutContainer = targetDialog.view.contentLayout
                val recyclerView = layoutContainer.recyclerView
                if (recyclerView == null) {
                    throw IllegalStateException("This dialog is not a list dialog.")
                }
                recyclerView.addItemDecoration(dividerDecoration)
                dialog.show()
            }
            6 -> {
                val chatInfo = value as Chat
                val target = activity
                // ChatIntentInitializer fills the MessageActivity intent with the emitted chat
                // before launch.
                val configurator = ChatIntentInitializer(chatInfo, 1)
                val intent = Intent(target, MessageActivity::class.java)
                configurator.invoke(intent)
                target.startActivity(intent, null)
            }
            7 -> {
                // Only the Unit signal matters here, and any other type fails the cast.
                val unused = value as Unit
                val nav = activity.navigator
                nav.showSnackbar()
            }
            8 -> {
                val team = value as Team
                val supportFragmentManager = activity.supportFragmentManager
                val fragment = TeamDistributionListDF()
                val dialogBundle = Bundle()
                // The team reaches the dialog fragment under the bundle_key_team argument.
                dialogBundle.putParcelable("bundle_key_team", team)
                fragment.setArguments(dialogBundle)
                FocusAndParseHelpers.replaceFragment(supportFragmentManager, fragment, false, 14)
            }
            9 -> {
                val uri = value as Uri
                CommonUtils.openUrlInCustomTab(activity, uri)
            }
            else -> {
                // The UserId is unboxed to its raw value and passed to RecipientCallback, which
                // configures the ProfileActivity intent.
                val userId = (value as UserId).unbox_impl()
                val target = activity
                val configurator = RecipientCallback(userId, 2)
                val intent = Intent(target, ProfileActivity::class.java)
                configurator.invoke(intent)
                target.startActivity(intent, null)
            }
        }
    }
}

/*
 * Routes each value from a flow into one UI reaction on the on-call fragment, with the branch
 * fixed by the tag passed at construction, so one instance serves one stream. The value is cast to
 * the type its branch expects, and a mismatch throws ClassCastException. Branches reload sites,
 * open profile, department calendar or chat screens, feed site lists to the spinner or list
 * adapter, update the content title and visibility, raise toasts and snackbars, select a page, or
 * build a bottom-sheet list dialog.
 */
package app.hilt.fragment2

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.db.runtime.OnCallSitesCallback
import app.models.roster.DepartmentItem
import app.models.roster.Site
import app.ui.recycler.SubtitleDelegate
import app.util.CommonHelpers
import app.util.CommonUtils
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.profile.ProfileActivity
import androidx.core.content.ContextCompat
import dividers.DividerDecoration
import util.CursorUtil
import kotlinx.coroutines.flow.FlowCollector

class OnCallEmitter(
    val fragment: OnCallFragment,
    val tag: Int
) : FlowCollector<Any?> {

    /**
     * Any tag outside 0 to 12, negatives included, reaches the chat branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // The cast only asserts that a signal arrived; the Unit value itself is unused.
                value as Unit

                fragment.viewModel.loadSites()
            }

            1 -> {
                value as UserId
                val intent = Intent(fragment.requireContext(), ProfileActivity::class.java).apply {
                    putExtra(UserId.INTENT_KEY, value)
                }
                fragment.startActivity(intent)
            }

            2 -> {
                value as Boolean
                fragment.binding.contentBinding.root.visibility = if (value) View.VISIBLE else View.GONE
            }

            3 -> {
                value as String
                fragment.binding.contentBinding.title.setText(value)
            }

            4 -> {
                value as DepartmentItem
                fragment.navigator.startDepartmentCalendarActivity(
                    value.id,
                    fragment.viewModel.selectedSite.value?.timezone,
                    value.name
                )
            }

            5 -> {
                // Generic types are erased at runtime, so this cast checks only that the value is
                // a List, not that its elements are Site.
                value as List<Site>
                fragment.onCallSiteSpinnerAdapter.submitListWithAutoSelect(
                    value,
                    OnCallSitesCallback(1, value, fragment)
                )
            }

            6 -> {
                value as OrganizationId
                fragment.viewModel.loadSites()
            }

            7 -> {
                value as List<Site>
                fragment.onCallSiteAdapter.submitList(value)
            }

            8 -> {
                value as List<Site>
                fragment.onCallSiteAdapter.submitList(value)
            }

            9 -> {
                value as Number
                // Any numeric type is accepted and narrowed with toInt, so a Double such as 2.9
                // becomes 2.
                CursorUtil.showToast(fragment, value.toInt(), Toast.LENGTH_LONG)
            }

            10 -> {
                value as Unit
                fragment.navigator.showSnackbar()
            }

            11 -> {
                value as Page
                fragment.onPagerSelected(value)
            }

            12 -> {
                value as List<Nothing>
                val context = fragment.requireContext()
                val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                val adapter = SubtitleDelegate(OnCallItemClick(0, fragment, dialog))
                adapter.submitList(value)
                // Binding the dialog to the view lifecycle lets it be dismissed when the
                // fragment's view is destroyed, rather than outliving it.
                dialog.lifecycleOwner(fragment.viewLifecycleOwner)
                dialog.title(2132017587)
                // This must run before the recycler view is read below, because that view exists
                // only once the dialog has a list adapter.
                CommonHelpers.setListAdapter(dialog, adapter, LinearLayoutManager(context))
                val divider = DividerDecoration(
                    ContextCompat.getDrawable(context, 2131231464),
                    CommonUtils.dpToPx(context, 16),
                    false,
                    22
                )
                val recyclerView = dialog.view.contentLayout.recyclerView
                    ?: throw IllegalStateException("This dialog is not a list dialog.")
                recyclerView.addItemDecoration(divider)
                // The dialog is shown only after the adapter and divider are in place.
                dialog.show()
            }

            else -> {
                // Here the Chat is passed to ChatIntentSetup, which fills the intent before
                // MessageActivity is launched.
                value as Chat
                val setup = ChatIntentSetup(value, 0)
                val intent = Intent(fragment.requireContext(), MessageActivity::class.java)
                setup.invoke(intent)
                fragment.startActivity(intent)
            }
        }
    }
}

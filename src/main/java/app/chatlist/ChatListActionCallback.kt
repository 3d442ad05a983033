/*
 * Routes several fragment events through one Kotlin function object, picking the behaviour by the
 * caseIndex fixed at construction. Each case casts the untyped argument to the type it expects, so
 * a callback must only be wired to events of that type; a wrong pairing fails with a
 * ClassCastException. Cases cover starting a new chat, reacting to paging load states, opening
 * another screen, toggling the banner, refreshing on lifecycle changes and starting or ending the
 * contextual action mode. Every call returns Unit.
 */
package app.chatlist

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.melvedor.drarolio.ui.home.chat.ffsHelper
import com.melvedor.drarolio.ui.home.chat.messageLauncher
import com.melvedor.drarolio.ui.home.chat.statLoading
import com.melvedor.drarolio.ui.home.chat.urgentLoading
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.widget.transition.RotateX
import com.melvedor.drarolio.users.models.UserStatus
import extensions.showToast

class ChatListActionCallback(
    val fragment : ChatListFragment,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?) : Any? {
        // caseIndex values 0 to 6 pick the cases below; any other value falls to the stat list
        // load-state case.
        when (this.caseIndex) {
            0 -> {
                val it = p1 as View
                // A missing organization and an id of -1 are treated alike. For example, with no
                // organization selected, the user gets a toast and no picker opens.
                if ((fragment.mainViewModel.selectedOrganization.value?.id ?: -1) == -1) {
                    showToast(fragment, R.string.select_organization, Toast.LENGTH_LONG)
                } else {
                    val intent: Intent
                    // The feature flag chooses between two contact screens. The picker accepts
                    // both ACTIVE and LOCKED users. The older selection screen filters to ACTIVE
                    // users only.
                    if (fragment.ffsHelper.isPcFeatureEnabled()) {
                        val ph = ChooseContactListActivity.Companion
                        val c = fragment.requireContext()
                        val ns = fragment.getString(R.string.new_chat)
                        val btnText = fragment.getString(R.string.start_chat)
                        intent = ph.createContactPickerIntent(
                            builderContext = c,
                            namespace = ns,
                            submitButtonText = btnText,
                            icon = R.drawable.ic_new_chat,
                            selectionOptions = ContactSelectionOptions.MULTI,
                            activeStatuses = listOf(UserStatus.ACTIVE, UserStatus.LOCKED)
                        )
                    } else {
                        val selectionCompanion = ContactSelectionListActivity.Companion
                        val context = fragment.requireContext()
                        val namespace = fragment.getString(R.string.new_chat)
                        intent = selectionCompanion.createContactSelectionIntent(
                            context,
                            namespace = namespace,
                            submitButtonText = fragment.getString(R.string.start_chat),
                            icon = R.drawable.ic_new_chat,
                            selectionOptions = ContactSelectionOptions.MULTI,
                            activeStatus = UserStatus.ACTIVE,
                            filterByStatus = true
                        )
                    }
                    // The contact screen's result comes back through messageLauncher, not through
                    // this callback.
                    fragment.messageLauncher.launch(intent)
                }
            }

            1 -> {
                val loadStates = p1 as CombinedLoadStates
                // The flag is true only when the refresh has settled and the urgent list is still
                // empty. For example, NotLoading with 0 items gives true, while a refresh that is
                // still Loading gives false even with 0 items.
                fragment.urgentLoading.value =
                    loadStates.refresh is LoadState.NotLoading && fragment.urgentListAdapter.itemCount == 0
            }

            2 -> {
                p1 as View
                // The argument only has to be a View. Its value is otherwise ignored.
                val i = Intent(fragment.requireContext(), MiriVelActivity::class.java)
                fragment.chatResultLauncher.launch(i)
            }

            3 -> {
                ((p1 as View) as? ViewGroup)?.let {
                    // The delayed transition must begin before expanded changes, so the layout
                    // change that follows is captured and animated as a rotation of the badge plus
                    // a bounds change.
                    TransitionManager.beginDelayedTransition(
                        it,
                        TransitionSet().apply {
                            this.addTransition(RotateX().addTarget(R.id.badge_added))
                            this.addTransition(androidx.transition.ChangeBounds())
                            this.interpolator = FastOutSlowInInterpolator()
                        })
                    fragment.bannerState.expanded = !fragment.bannerState.expanded
                }
            }

            4 -> {
                val lifecycleOwner = p1 as LifecycleOwner
                // The refresh runs only when a refresh is pending and the fragment is at least
                // STARTED. A pending refresh while stopped waits for a later call.
                val activeState = fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                if (fragment.needsRefresh && activeState)
                    fragment.refreshChatList()
            }

            5 -> {
                val isInfected = p1 as Boolean
                // When true, the action mode returned by startSupportActionMode is stored. If
                // menuCallback is null, the stored value becomes null. False only drops the
                // reference and does not finish an open mode.
                fragment.stopCallback = if (isInfected) {
                    fragment.menuCallback?.let { mc ->
                        (fragment.requireActivity() as AppCompatActivity).startSupportActionMode(mc)
                    }
                } else {
                    null
                }
            }

            6 -> {
                p1 as Unit
                // Finishes any stored action mode. The toast is shown even when no mode was open.
                fragment.stopCallback?.finish()
                showToast(
                    fragment,
                    fragment.getString(R.string.menu_callback_cancelled)
                )
            }

            else -> {
                val loadStates = p1 as CombinedLoadStates
                // Same rule as the urgent list, applied to the stat list and statLoading.
                fragment.statLoading.value =
                    loadStates.refresh is LoadState.NotLoading && fragment.statListAdapter.itemCount == 0
            }
        }
        return (Unit)
    }
}

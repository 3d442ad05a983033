package app.databinding

import android.widget.ImageView
import android.widget.TextView
import app.models.roster.Role
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM

// The on-call role row's views and variables (OnCallHeaderBinding's fields) under the names OnCallRoleBinding uses.

/** The user's avatar or initials. */
val OnCallHeaderBinding.icon: ImageView
    get() = iconView

/** The role's pager number. */
val OnCallHeaderBinding.subtitle: TextView
    get() = subtitleView

/** The role's name: view 5 of the mapped views, the fourth the base is given. */
val OnCallHeaderBinding.mboundView5: TextView
    get() = timeView

/** The user's name, or the pager status when the role has no user. */
val OnCallHeaderBinding.status: TextView
    get() = statusView

/** The bound role. */
var OnCallHeaderBinding.stateItem: Role?
    get() = mStateItem
    set(value) {
        mStateItem = value
    }

/** The on-call screen's view model, read when the row is clicked. */
var OnCallHeaderBinding.viewModel: OnCallFragmentVM?
    get() = mViewModel
    set(value) {
        mViewModel = value
    }

package app.ui.holders

import app.databinding.OnCallDepartmentBinding
import app.databinding.OnCallHeaderBinding
import app.models.roster.Role
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM

// The on-call rows' variables under the names the list holder sets them by.

/** The role the on-call header row shows. */
var OnCallHeaderBinding.stateItem: Role?
    get() = mStateItem
    set(value) = setStateItem(value)

/** The on-call screen's view model of the header row. */
var OnCallHeaderBinding.viewModel: OnCallFragmentVM?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The on-call screen's view model of the department row. */
var OnCallDepartmentBinding.viewModel: OnCallFragmentVM?
    get() = mOnCallFragmentVM
    set(value) = setViewModel(value)

/** The department the on-call department row shows. */
var OnCallDepartmentBinding.department: app.models.roster.DepartmentItem?
    get() = mDepartment
    set(value) = setDepartment(value)

package com.melvedor.drarolio.ui.profile

/**
 * Reacts to a job-title input change and updates the dirty flag.
 */
class ProfileJobTitleChanged(private val vm: ProfileVM) {

    /** Recomputes the dirty state from the freshly entered job title. */
    fun onChanged(jobTitle: String) {
        val user = vm.profileState.flow.value
        // With no loaded profile the first comparison is true, so the `!!` operand is never
        // evaluated and dirty becomes true.
        vm.dirty = jobTitle != user?.jobTitle ||
            vm.nameInput.value != user!!.firstName ||
            vm.surnameInput.value != user.lastName
    }
}

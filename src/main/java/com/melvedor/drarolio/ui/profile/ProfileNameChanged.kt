package com.melvedor.drarolio.ui.profile

/**
 * Reacts to a name input change and updates the dirty flag.
 */
class ProfileNameChanged(private val vm: ProfileVM) {

    /** Recomputes the dirty state from the freshly entered name. */
    fun onChanged(name: String) {
        val user = vm.profileState.flow.value
        // With no loaded profile the first comparison is true, so the `!!` operand is never
        // evaluated and dirty becomes true.
        vm.dirty = name != user?.firstName ||
            vm.surnameInput.value != user!!.lastName ||
            vm.phoneInput.value != user.jobTitle
    }
}

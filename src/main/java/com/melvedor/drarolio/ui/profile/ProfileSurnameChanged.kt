package com.melvedor.drarolio.ui.profile

/**
 * Reacts to a surname input change and updates the dirty flag.
 */
class ProfileSurnameChanged(private val vm: ProfileVM) {

    /** Recomputes the dirty state from the freshly entered surname. */
    fun onChanged(surname: String) {
        val user = vm.profileState.flow.value
        // With no loaded profile the first comparison is true, so the `!!` operand is never
        // evaluated and dirty becomes true.
        vm.dirty = surname != user?.lastName ||
            vm.nameInput.value != user!!.firstName ||
            vm.phoneInput.value != user.jobTitle
    }
}

/*
 * Saves the trimmed name, surname and phone inputs of ProfileVM through profileRepository and
 * reports any failure via emitErrorMessage. Nothing is saved while hasNotes is true.
 */
package com.melvedor.drarolio.ui.profile

import app.core.result.EitherLeft
import app.core.result.EitherRight

object SaveProfileBody {
    suspend fun ProfileVM.saveProfileBody() {
        if (hasNotes.value) return

        val firstName = nameInput.value.trim()

        // Blank names throw to the caller instead of going through emitErrorMessage.
        if (firstName.isBlank()) throw IllegalArgumentException("FirstName cannot be empty")

        val lastName = surnameInput.value.trim()

        if (lastName.isBlank()) throw IllegalArgumentException("LastName cannot be empty")

        // Phone is passed on even when blank.
        val phoneNumber = phoneInput.value.trim()

        val nameResult = profileRepository.updateProfile(
            firstName,
            lastName,
            phoneNumber
        )

        when (nameResult) {
            is EitherLeft -> {
                isFirstLoad = false
                emitErrorMessage(nameResult.value)
            }
            is EitherRight -> isFirstLoad = true
        }
    }
}

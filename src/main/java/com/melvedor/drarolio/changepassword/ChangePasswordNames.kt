package com.melvedor.drarolio.changepassword

import app.databinding.ChangePasswordBinding
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.Flow

/** The old-password field: the binding's second input, which ChangePasswordBinding2 binds as the old password. */
internal val ChangePasswordBinding.oldPasswordEditText: TextInputEditText
    get() = confirmPasswordInput

/** The view model the layout reads. */
internal var ChangePasswordBinding.viewModel: ChangePasswordVM?
    get() = mViewModel
    set(value) = setViewModel(value)

/** A view model stream as the screen collects it. */
internal val <T> Flow<T>.flow: Flow<T>
    get() = this

package com.melvedor.drarolio.ui.auth.signup

import kotlinx.coroutines.flow.StateFlow

/** Whether an SSO sign-up is running, as the sign-up activity shows it in its toolbar. */
internal val SignUpViewModel.isLoading: StateFlow<Boolean>
    get() = loading

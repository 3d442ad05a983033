package com.melvedor.drarolio.ui.auth.signup

import auth.AuthRepository
import com.melvedor.drarolio.common.prefs.PreferenceStore

/**
 * What the sign-up screens read besides their own state: the auth repository for address and SSO
 * lookups, and the preference store for the user's region.
 */
class SignUpRepositories(val authRepository: AuthRepository, val preferenceStore: PreferenceStore)

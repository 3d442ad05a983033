package com.melvedor.drarolio.auth.data

import com.melvedor.drarolio.common.prefs.PreferenceStore

/** The key the scope token is stored under. */
internal val PreferenceStore.Companion.SCOPE_TOKEN_KEY
    get() = PreferenceStore.scopeTokenKey

/** Stores the scope token, encrypted (PreferenceStore.storeScopeToken). */
internal suspend fun PreferenceStore.setScopeToken(token: String) = storeScopeToken(token)

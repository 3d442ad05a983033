package com.melvedor.drarolio.common.prefs

import android.content.Context

/**
 * Encrypted counterpart of the plain "hc-prefs" storage; SecuredPrefsProvider opens its
 * "hc-secured-prefs" file with this context.
 */
class SecuredSharedPreferenceStorage(val context: Context)

package app.mirivel.ui

import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.utils.PermissionsManager

// The invite step fragment's members under the names the invite options use.

/** The fragment's permissions manager (its appUtils field). */
internal val MiriVelFragment.permissionsManager: PermissionsManager get() = appUtils

package app.mirivel.ui

import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.utils.PermissionsManager
import logging.Logger

// The invite step fragment's members under the names the invite options use.

/** The fragment's permissions manager (its appUtils field). */
internal val MiriVelFragment.permissionsManager: PermissionsManager get() = appUtils

/** The fragment's logger (its analytics field). */
internal val MiriVelFragment.logger: Logger get() = analytics

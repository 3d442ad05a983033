package app.mirivel.ui

import app.api.errors.TaggedWrapperInternals
import app.permissions.PermissionCallbacks
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment

/**
 * The invite step fragment's contacts-permission callbacks, the wrapper's kind [tag] (1) for
 * [payload]: they stand in TaggedWrapperInternals until they go back into TaggedWrapper.
 */
internal fun TaggedWrapper(payload: MiriVelFragment, tag: Int): PermissionCallbacks = TaggedWrapperInternals(payload, tag)

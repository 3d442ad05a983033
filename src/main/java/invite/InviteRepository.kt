package invite

import javax.inject.Inject

/**
 * The invite repository the join-organization screens (email verification, its success step, the
 * confirm- and create-organization steps) have injected; they call none of its members.
 */
class InviteRepository @Inject constructor() {

    /** The form of it the email verification screen has injected. */
    class Factory @Inject constructor()
}

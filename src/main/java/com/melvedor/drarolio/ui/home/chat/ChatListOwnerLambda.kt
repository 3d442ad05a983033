package com.melvedor.drarolio.ui.home.chat

/** Returns the owner fragment directly as the ViewModelStoreOwner. */
internal class ChatListOwnerLambda(
    private val fragment: ChatListFragment,
) : Function0<Any?> {
    /**
     * The result is typed Any?, and ChatListOwnerStoreLambda casts it to ViewModelStoreOwner.
     */
    override fun invoke(): Any? = fragment
}

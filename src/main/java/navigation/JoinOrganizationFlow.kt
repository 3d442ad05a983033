package navigation

/** The join-organization flow of the onboarding's email verification. */
object JoinOrganizationFlow {

    /** Moves the flow on to [Destination]; the screens of the flow call it. */
    interface Navigator {
        /**
         * Opens [destination], handing it [navArgument] (or nothing); with [clearBackStack] the
         * steps before it are dropped.
         */
        fun navigate(destination: Destination, clearBackStack: Boolean, navArgument: Any?)
    }
}

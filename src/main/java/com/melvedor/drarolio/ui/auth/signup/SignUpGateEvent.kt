package com.melvedor.drarolio.ui.auth.signup

/** An event of the sign-up gate, where the user picks a country before signing up. */
sealed interface SignUpGateEvent

package com.melvedor.drarolio.utils.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.Flow

/** Each destination this controller moves to ([destinationChangedEvents]), read as a property. */
val NavController.destinationChangedEvents: Flow<NavDestination>
    get() = destinationChangedEvents()

package app.flow.mapping

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Data class to hold destination change information
 */
data class DestinationChangedEvent(
    val navController: NavController,
    val destination: NavDestination,
    val arguments: Bundle?,
)

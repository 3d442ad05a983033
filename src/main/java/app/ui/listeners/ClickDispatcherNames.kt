package app.ui.listeners

import androidx.navigation.NavController
import app.flow.dispatch.MessageTemplateDetailsBaseActivity

/** The template details screen's navigation controller, as the back-button clicks read it. */
fun MessageTemplateDetailsBaseActivity.getNavController(): NavController = navController

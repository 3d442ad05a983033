/*
 * Runs startup checks in turn and queues a start event for each prompt the device state calls for.
 * These are notifications off, EULA not accepted, DND bypass missing and battery optimizations
 * active. It also launches organization-state collectors in the given scope, then calls
 * consumeOnStartEvent after every check.
 */
package com.melvedor.drarolio.ui

import androidx.core.app.NotificationManagerCompat
import app.auth.query.FlowMapper
import com.melvedor.drarolio.ui.PowerManagerWrapper as ConversationBuilder
import app.flow.mapping.AddFieldsBase
import app.flow.mapping.EnableNotificationsEvent
import app.flow.mapping.IgnoreBatteryOptimizationsEvent
import app.flow.mapping.OrganizationStateCollector
import app.flow.mapping.ProfileSectionSelections
import logging.Logger as Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.startup(scope: CoroutineScope, builder: ConversationBuilder) {
    val notificationsEnabled = NotificationManagerCompat.from(notificationHelper.context).areNotificationsEnabled()
    if (!notificationsEnabled) {addOnStartEvent(EnableNotificationsEvent)}
    val eulaAccepted = fetchEulaStatus()
    if (!eulaAccepted) {addOnStartEvent(ProfileSectionSelections)}
    scope.launch { organizationState.collect(FlowMapper(MainViewModelCollector(this@startup, 0), 15)) }
    // True only when both channels can bypass DND; if either cannot, AddFieldsBase is queued
    // below.
    val shouldPromptEnableBypassDnd = notificationHelper.canBypassDnd("com.melvedor.drarolio.channel_stat") && notificationHelper.canBypassDnd("com.melvedor.drarolio.channel_urgent")
    Logger2.log(logger, "shouldPromptEnableBypassDnd: ${shouldPromptEnableBypassDnd}")
    if (!shouldPromptEnableBypassDnd) {addOnStartEvent(AddFieldsBase)}
    if (!builder.powerManager.isIgnoringBatteryOptimizations(builder.app.packageName)) {addOnStartEvent(IgnoreBatteryOptimizationsEvent)}
    if (shouldShowSecureNotificationDialog())
        // This second collector starts only when the secure notification dialog should show. Both
        // collectors run in the scope, so startup does not wait on them.
        scope.launch { organizationState.collect(FlowMapper(OrganizationStateCollector(this@startup, 0), 15)) }
    consumeOnStartEvent()
}

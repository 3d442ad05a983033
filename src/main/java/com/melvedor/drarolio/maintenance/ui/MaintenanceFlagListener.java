/*
 * Feature-flag listener bound to a MaintenancePageActivity: on any flag change, whatever its key,
 * it hands that activity to MaintenancePageActivityFfsListenerKt.onMaintenanceFlagChange.
 */
package com.melvedor.drarolio.maintenance.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MaintenanceFlagListener implements FeatureFlagChangeListener {
    public final MaintenancePageActivity activity;

    public MaintenanceFlagListener(MaintenancePageActivity maintenancePageActivity) {
        this.activity = maintenancePageActivity;
    }

    @Override
    public final void onFeatureFlagChange(String flagKey) {
        // Reading this static field makes sure MaintenancePageActivity is initialized before the
        // handler runs.
        AtomicBoolean isActive = MaintenancePageActivity.isActive;
        MaintenancePageActivity maintenancePageActivity = this.activity;
        MaintenancePageActivityFfsListenerKt.onMaintenanceFlagChange(maintenancePageActivity);
    }
}

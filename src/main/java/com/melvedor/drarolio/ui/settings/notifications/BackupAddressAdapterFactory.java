/*
 * Creates the backup contact list adapter and wires its two callbacks to the notification settings
 * view model. Selecting an address reaches onAddressSelected and deselecting one reaches
 * onAddressUnSelected.
 */
package com.melvedor.drarolio.ui.settings.notifications;

import kotlin.jvm.functions.Function0;

import R8.BackupContactAdapter;

public final class BackupAddressAdapterFactory implements Function0 {

    public final BackupContactListFragment fragment;

    public BackupAddressAdapterFactory(BackupContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        BackupContactListFragment backupContactListFragment = this.fragment;
        // Each callback is a one-argument function reference bound to the view model. The strings
        // give the method name and its JVM signature, which takes a CheckableAddress.
        return new BackupContactAdapter(new BackupContactListFragment$backupAddressListAdapter$2$1(1, (NotificationSettingsVM) backupContactListFragment.viewModel.getValue(), NotificationSettingsVM.class, "onAddressSelected", "onAddressSelected(Lcom/melvedor/drarolio/common/widget/models/CheckableAddress;)V", 0), new BackupContactListFragment$backupAddressListAdapter$2$2(1, (NotificationSettingsVM) backupContactListFragment.viewModel.getValue(), NotificationSettingsVM.class, "onAddressUnSelected", "onAddressUnSelected(Lcom/melvedor/drarolio/common/widget/models/CheckableAddress;)V", 0));
    }
}

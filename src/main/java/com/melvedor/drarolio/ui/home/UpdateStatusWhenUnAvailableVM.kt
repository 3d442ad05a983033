/*
 * Supplies the preset list with only ACTIVE and BUSY, in WorkStatus declaration order, and with
 * ACTIVE preselected.
 */
package com.melvedor.drarolio.ui.home

import app.presets.StatusPreset
import com.melvedor.drarolio.users.models.WorkStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class UpdateStatusWhenUnAvailableVM @Inject constructor() : UpdateStatusVM() {
  /**
   * Exactly one item starts selected, the ACTIVE one.
   */
  override fun buildItems(): ArrayList<StatusPreset> = WorkStatus.values()
    .filter { it == WorkStatus.ACTIVE || it == WorkStatus.BUSY }
    .map { item -> StatusPreset(item, isSelected = item == WorkStatus.ACTIVE) }
    .toCollection(ArrayList(10))
}

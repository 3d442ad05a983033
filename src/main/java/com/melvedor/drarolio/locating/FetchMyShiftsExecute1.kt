package com.melvedor.drarolio.locating

import com.melvedor.drarolio.locating.data.ShiftDataRecord
import session.CurrentUser

// Builds the shift record for the user and the requested date range.
internal class FetchMyShiftsExecute1(
  private val source: CurrentUser,
  private val request: FetchMyShiftsRequest,
) : () -> Any? {
  /**
   * Narrows the declared Any? result; id comes from the current user, dates pass as given.
   */
  override fun invoke(): ShiftDataRecord {
    return ShiftDataRecord(
      id = source.id,
      startDate = request.startDate,
      endDate = request.endDate,
    )
  }
}

/*
 * Writes a department's id, name and timezone into an Intent as extras, and is itself a function
 * value, so it can be passed wherever an Intent setup block is expected.
 */
package com.melvedor.drarolio.ui.oncall

import android.content.Intent
import com.melvedor.drarolio.common.types.DepartmentId

internal class DepartmentIntentInitializer(
    private val departmentId: Int,
    private val departmentName: String,
    private val departmentTimezone: String
) : (Intent) -> Unit {
    override fun invoke(arg: Intent) {
        // The raw int is wrapped in DepartmentId before it is stored.
        arg.putExtra("melvedor:intent-key:department-id", DepartmentId(departmentId))
        arg.putExtra("melvedor:intent-key:department-name", departmentName)
        arg.putExtra("melvedor:intent-key:department-timezone", departmentTimezone)
    }
}

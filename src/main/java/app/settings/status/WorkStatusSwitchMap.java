/*
 * Maps each WorkStatus ordinal to a case number: ACTIVE 1, BUSY 2, UNAVAILABLE 3, NONE 4.
 */
package app.settings.status;

import com.melvedor.drarolio.users.models.WorkStatus;

public abstract class WorkStatusSwitchMap {
	public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$WorkStatus;

	static {
		int[] iArr = new int[WorkStatus.values().length];
		// If a constant is missing at run time, NoSuchFieldError is swallowed and that slot stays
		// 0.
		try {
			iArr[WorkStatus.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[WorkStatus.BUSY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[WorkStatus.UNAVAILABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[WorkStatus.NONE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$melvedor$drarolio$users$models$WorkStatus = iArr;
	}
}

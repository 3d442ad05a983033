/*
 * Builds, once at class initialization, an int table indexed by WorkStatus ordinal for a switch to
 * read: ACTIVE maps to 1, BUSY to 2, and any other constant keeps 0. The table length equals the
 * number of WorkStatus constants, so indexing with any constant's ordinal stays in range.
 */
package app.home.status;

import com.melvedor.drarolio.users.models.WorkStatus;

/** Maps {@link WorkStatus} ordinals to switch case indexes. */
public abstract class WorkStatusSwitchMap {
	public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$WorkStatus;

	static {
		// Java zero-fills new int arrays, so 0 marks every constant that has no case.
		int[] map = new int[WorkStatus.values().length];
		try {
			// If ACTIVE is absent from WorkStatus at run time, the NoSuchFieldError is caught and
			// its slot stays 0, so the class still initializes.
			map[WorkStatus.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[WorkStatus.BUSY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$melvedor$drarolio$users$models$WorkStatus = map;
	}
}

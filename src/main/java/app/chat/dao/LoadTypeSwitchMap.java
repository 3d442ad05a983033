/*
 * Maps each paging LoadType ordinal to a switch label: REFRESH 1, PREPEND 2, APPEND 3; any
 * unlisted ordinal stays 0.
 */
package app.chat.dao;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap {
	public static final int[] $SwitchMap$androidx$paging$LoadType;

	static {
		int[] iArr = new int[LoadType.values().length];
		iArr[LoadType.REFRESH.ordinal()] = 1;
		iArr[LoadType.PREPEND.ordinal()] = 2;
		iArr[LoadType.APPEND.ordinal()] = 3;
		$SwitchMap$androidx$paging$LoadType = iArr;
	}
}

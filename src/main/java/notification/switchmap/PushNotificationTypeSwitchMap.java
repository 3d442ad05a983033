/*
 * Builds at class initialization an int table sized to the number of PushNotificationType
 * constants, where CHAT_MESSAGE's ordinal maps to 1 and every other constant keeps the zero
 * default, so a switch can index it with any constant's ordinal.
 */
package notification.switchmap;

import com.melvedor.drarolio.notification.models.PushNotificationType;

/** Maps {@link PushNotificationType} ordinals to switch case indexes. */
public abstract class PushNotificationTypeSwitchMap {
	public static final int[] $SwitchMap$com$melvedor$drarolio$notification$models$PushNotificationType;

	static {
		int[] map = new int[PushNotificationType.values().length];
		try {
			// If CHAT_MESSAGE is missing at run time, the caught NoSuchFieldError leaves its slot
			// at 0 and initialization carries on.
			map[PushNotificationType.CHAT_MESSAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$melvedor$drarolio$notification$models$PushNotificationType = map;
	}
}

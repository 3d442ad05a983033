/*
 * Keeps the parent from stealing touches on the recycler view while a finger is down.
 */
package app.settings.status;

import kotlin.reflect.KProperty;

import android.view.MotionEvent;
import android.view.View;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity;

public final class ScrollLockTouchListener implements View.OnTouchListener {
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		KProperty[] delegatedProperties = ChangeStatusActivity.signUpViewModel;
		if (view.getId() == R.id.recycler_view) {
			// Keep the parent from intercepting the gesture until the finger is lifted
			view.getParent().requestDisallowInterceptTouchEvent(true);
			// Masking with 255 keeps only the action code, and 1 is ACTION_UP.
			if ((motionEvent.getAction() & 255) == 1) {
				view.getParent().requestDisallowInterceptTouchEvent(false);
			}
		}
		// Returning false leaves the event to the view itself.
		return false;
	}
}

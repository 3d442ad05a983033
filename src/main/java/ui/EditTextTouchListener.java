/*
 * Touch listener that stops parent views from intercepting gestures aimed at one EditText, so the
 * EditText handles those gestures itself.
 */
package ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public EditTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Views are matched by id, so any view sharing the EditText's id is treated the same.
        if (view.getId() == this.editText.getId()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // 255 is the action mask and 1 is ACTION_UP, so parents may intercept again once the
            // finger lifts.
            if ((event.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}

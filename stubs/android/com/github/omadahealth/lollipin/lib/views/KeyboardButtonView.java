// Stand-in for the unserved omadahealth lollipin library: one key of the PIN keyboard.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum;

public class KeyboardButtonView extends TextView {
    private KeyboardButtonEnum button;

    public KeyboardButtonView(Context context) {
        this(context, null);
    }

    public KeyboardButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        setClickable(true);
        setFocusable(true);
    }

    public KeyboardButtonEnum getButton() {
        return button;
    }

    public void setButton(KeyboardButtonEnum button) {
        this.button = button;
        switch (button) {
            case BUTTON_CLEAR:
                setText("\u232b");
                break;
            case BUTTON_BIOMETRICS:
                setText("\u2609");
                break;
            default:
                setText(String.valueOf(button.getButtonValue()));
        }
    }
}

// Stand-in for the unserved omadahealth lollipin library: the PIN keyboard, rows 1-2-3 / 4-5-6 / 7-8-9 / biometrics-0-clear;
// k holds its keys in that order and each press goes to the KeyboardButtonClickedListener; the keys draw no ripple, so
// the ripple's end is reported right after the press.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum;
import com.github.omadahealth.lollipin.lib.interfaces.KeyboardButtonClickedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyboardView extends LinearLayout implements View.OnClickListener {
    private static final KeyboardButtonEnum[] KEYS = {
            KeyboardButtonEnum.BUTTON_1, KeyboardButtonEnum.BUTTON_2, KeyboardButtonEnum.BUTTON_3,
            KeyboardButtonEnum.BUTTON_4, KeyboardButtonEnum.BUTTON_5, KeyboardButtonEnum.BUTTON_6,
            KeyboardButtonEnum.BUTTON_7, KeyboardButtonEnum.BUTTON_8, KeyboardButtonEnum.BUTTON_9,
            KeyboardButtonEnum.BUTTON_BIOMETRICS, KeyboardButtonEnum.BUTTON_0, KeyboardButtonEnum.BUTTON_CLEAR,
    };

    public final List<KeyboardButtonView> k;
    private KeyboardButtonClickedListener listener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        List<KeyboardButtonView> buttons = new ArrayList<>(KEYS.length);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
            KeyboardButtonView button = new KeyboardButtonView(context);
            button.setButton(KEYS[i]);
            button.setOnClickListener(this);
            row.addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            buttons.add(button);
        }
        k = Collections.unmodifiableList(buttons);
    }

    public void setKeyboardButtonClickedListener(KeyboardButtonClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && v instanceof KeyboardButtonView) {
            listener.onKeyboardClick(((KeyboardButtonView) v).getButton());
            listener.onRippleAnimationEnd();
        }
    }
}

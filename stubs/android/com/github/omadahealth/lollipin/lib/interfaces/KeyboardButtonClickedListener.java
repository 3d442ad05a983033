// Stand-in for the unserved omadahealth lollipin library: told which key of the PIN keyboard was pressed, and when the
// key's ripple has ended (the PIN screen takes a full PIN then).
package com.github.omadahealth.lollipin.lib.interfaces;

import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum;

public interface KeyboardButtonClickedListener {
    void onKeyboardClick(KeyboardButtonEnum keyboardButtonEnum);

    void onRippleAnimationEnd();
}

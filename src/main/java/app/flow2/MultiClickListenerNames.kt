package app.flow2

import app.chat.member.AddFieldOption
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.Balloon

// Members MultiClickListener reads under other names than the classes give them.

/** The value an add-field row hands to its click callback: the field's label. */
internal val AddFieldOption.value: String
    get() = label

/** The tooltip's show and hide animation (Balloon.Builder.balloonAnimation). */
internal var Balloon.Builder.animation: BalloonAnimation
    get() = balloonAnimation
    set(value) { setBalloonAnimation(value) }

internal var Balloon.Builder.focusable: Boolean
    get() = isFocusable
    set(value) { isFocusable = value }

/** The tooltip is as wide and high as its text. */
internal fun Balloon.Builder.applyLayoutDefaults() {
    width = BalloonSizeSpec.WRAP
    height = BalloonSizeSpec.WRAP
}

/** Padding at the text's end; the tooltip is laid out left to right. */
internal var Balloon.Builder.paddingEnd: Int
    get() = paddingRight
    set(value) { paddingRight = value }

internal var Balloon.Builder.paddingStart: Int
    get() = paddingLeft
    set(value) { paddingLeft = value }

internal var Balloon.Builder.dismissOnClick: Boolean
    get() = dismissWhenClicked
    set(value) { dismissWhenClicked = value }

internal var Balloon.Builder.dismissOnTouchOutside: Boolean
    get() = dismissWhenTouchOutside
    set(value) { dismissWhenTouchOutside = value }

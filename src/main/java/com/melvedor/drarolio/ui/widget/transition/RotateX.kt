/*
 * Transition that animates a view's rotation around its X axis between two scenes. Both capture
 * methods record rotationX under one key, but only for views with nonzero width and height.
 * createAnimator returns null when either value is missing or the two angles are equal, and
 * otherwise animates ROTATION_X from the start angle to the end angle. The two @Keep constructors
 * are the ones the transition framework calls, the second when the transition is inflated from
 * XML.
 */
package com.melvedor.drarolio.ui.widget.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.transition.Transition
import androidx.transition.TransitionValues

class RotateX : Transition {
    @Keep constructor() : super()

    @Keep constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        private val TRANSITION_PROPERTIES = arrayOf(
            "melvedor:rotate:rotation")

        fun captureValues(transitionValues: TransitionValues) {
            val view = transitionValues.view
            if (view != null && (view.width > 0) && (view.height > 0)) {
                transitionValues.values["melvedor:rotate:rotation"] = view.rotationX
            }
        }
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        return if (startValues == null || endValues == null) {
            null
        } else {
            val startRotation = startValues.values["melvedor:rotate:rotation"] as? Float ?: return null
            val endRotation = endValues.values["melvedor:rotate:rotation"] as? Float ?: return null
            val view = endValues.view
            if (startRotation == endRotation) {
                null
            } else {
                // The pivot is moved to the view's centre; for example, a 200 by 80 view rotates
                // about (100, 40). The pivot stays there after the animation ends.
                view.pivotX = view.width / 2.0f
                view.pivotY = view.height / 2.0f
                ObjectAnimator.ofFloat(view, View.ROTATION_X, startRotation, endRotation)
            }
        }
    }

    /**
     * Lists the captured key so the framework can compare start and end values.
     */
    override fun getTransitionProperties(): Array<String> = TRANSITION_PROPERTIES
}

package app.flow.dispatch

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.databinding.MessageTemplateBinding
import app.databinding.MessageTemplateBinding2
import android.widget.Space
import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import util.CursorUtil

/**
 * The views of the template details screen under the names its collectors use: the left button
 * steps back (secondary), the right one goes on (primary), both sit in the button row under the
 * divider.
 */
val MessageTemplateBinding2.btnLeft: MaterialButton
    get() = secondaryButton

val MessageTemplateBinding2.btnRight: MaterialButton
    get() = primaryButton

val MessageTemplateBinding2.btnContainer: LinearLayout
    get() = contentLayout

val MessageTemplateBinding2.dividerTop: MaterialDivider
    get() = divider

val MessageTemplateBinding2.toolbarLayout: ToolbarPrimaryBinding
    get() = extraView

/** The toolbar of the included primary toolbar layout. */
val ToolbarPrimaryBinding.appBar: Toolbar
    get() = toolbar

/** The details screen's binding, as the collectors read it from the activity. */
val MessageTemplateDetailsBaseActivity.binding2: MessageTemplateBinding2
    get() = binding

/** Shows [text] as a toast over [context]. */
fun CursorUtil.showMessage(context: Context, text: String) = showToast(context, text)

/** The same names on the template form screen's binding (layout activity_message_template). */
val MessageTemplateBinding.btnLeft: MaterialButton
    get() = secondaryButton

val MessageTemplateBinding.btnRight: MaterialButton
    get() = primaryButton

/** The space above the buttons, shown on the first page only. */
val MessageTemplateBinding.spacerDivider: Space
    get() = spacer

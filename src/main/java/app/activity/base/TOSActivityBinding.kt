package app.activity.base

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityTosBinding
import com.melvedor.drarolio.ui.tos.TOSActivity

/**
 * The TOS screen's binding, the one its ActivityBindingDelegate set as the content view (found
 * through the content view's binding tag, since the activity keeps its own reference private).
 */
internal val TOSActivity.binding2: ActivityTosBinding
    get() = DataBindingUtil.findBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

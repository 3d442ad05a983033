package app.ui.base

import android.app.Dialog
import android.content.Context
import com.melvedor.drarolio.R

/**
 * The modal loading spinner (the view_loading layout) a screen shows while a request runs; it
 * can't be dismissed by the user, only by the screen.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.view_loading)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}

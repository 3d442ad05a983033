package app.auth

import android.content.Context
import androidx.navigation.NavController
import com.melvedor.drarolio.ui.auth.password.SelectWhereToSendCodeFragment

/** The themed context the address options are built with ([SendCodeDialogProvider] index 0). */
@Suppress("UNCHECKED_CAST")
internal val SelectWhereToSendCodeFragment.lazyFirst: Lazy<Context>
    get() = sendCodeDialogProviderFirstAddr as Lazy<Context>

/** The screen's NavController ([SendCodeDialogProvider] index 1). */
@Suppress("UNCHECKED_CAST")
internal val SelectWhereToSendCodeFragment.lazySecond: Lazy<NavController>
    get() = sendCodeDialogProviderSecondAddr as Lazy<NavController>

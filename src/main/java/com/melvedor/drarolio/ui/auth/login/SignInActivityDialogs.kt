package com.melvedor.drarolio.ui.auth.login

import app.ui.base.DialogManager

/** The dialog helper injected into SignInActivity (its field connectivity), under the name the SSO result handler uses. */
internal val SignInActivity.dialogHelper: DialogManager
    get() = connectivity

package util

import android.content.Context
import app.util.CommonUtils

// The link and mail openers the profile screens import from here.

/** Opens [url] in a browser (nothing happens without one). */
fun Context.openUrl(url: String) = CommonUtils.openUrl(this, url)

/** Starts an email to [email] in the mail app (nothing happens without one). */
fun Context.sendEmail(email: String) = CommonUtils.sendEmail(this, email)

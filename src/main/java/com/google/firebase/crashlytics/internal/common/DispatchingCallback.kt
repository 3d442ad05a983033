/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer id fixed at construction, and each override casts target to the type its branch
 * expects before forwarding the call. Only then, onActivityResult and onDismiss read id; every
 * other override assumes a single target type. A mismatched id and target pairing is not caught
 * when the object is built and fails with ClassCastException only when the callback fires.
 */
package com.google.firebase.crashlytics.internal.common

import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.navigation.C_2
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.hbb20.q_2
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.ui.auth.password.EnterResetCodeFragment
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailVerificationFragment
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEnterEmailFragment
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberFragment
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
import com.kizitonwose.calendarview.CalendarView
import com.skydoves.powerspinner.PowerSpinnerView
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import listener.SelectionListener
import listener.TextWatcherListener
import logging.ErrorLogger
import net.openid.appauth.AuthorizationException
import v8.ScheduleDateRunnable
import session.SessionListener
import sso.WorkOsAuthResult
import app.transport.event.ActivityResultListener
import util.CursorUtil
import viewstate.ViewStateListener

/** One callback type shared by several call sites; [id] selects the behaviour run for [target]. */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val id: Int) : Continuation<Any?, Any?>, ActivityResultListener, callback.ResultCallback, TextWatcherListener, SelectionListener, ViewStateListener, NavigationBarView.OnItemSelectedListener, SessionListener, outcome.ResultCallback, q_2 {

    override fun then(task: Task<Any?>): Any? {
        // Id 0 expects a CountDownLatch target and id 1 a Runnable; any other id, not just 2, is
        // treated as a SuccessContinuation.
        return when (id) {
            0 -> Utils.a(target as CountDownLatch, task)
            1 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }

    override fun apply(obj: Any?): Any? {
        // Ignores id, so every instance whose apply is called must hold an EventGDTLogger target
        // and receive a SessionEvent.
        return EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)
    }

    override fun onActivityResult(value: Any?) {
        // Only ids 5 and 10 have their own branches; every other id falls through to the sign-up
        // SSO branch and casts target to SignUpEnterEmailFragment.
        when (id) {
            5 -> {
                val isGranted = value as Boolean
                val fragment = target as ImagePickerFragment
                // A denied permission finishes the hosting activity rather than staying on the
                // picker screen.
                if (isGranted) {
                    Log.d("ImagePicker", "Write External permission granted")
                    fragment.j()
                } else {
                    Log.e("ImagePicker", "Permission not granted")
                    (fragment.p as ImagePickerActivity).finish()
                }
                return
            }
            10 -> {
                val result = value as ActivityResult
                val fragment = target as EnterResetCodeFragment
                val data = result.data
                // -1 is the platform's RESULT_OK; a cancelled result or one without an intent only
                // shows a toast.
                if (result.resultCode == -1 && data != null) {
                    val smsMessage: String? = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (smsMessage != null) {
                        // First six-digit run in the SMS is the reset code
                        val code: String = Regex("\\d{6}").find(smsMessage, 0)?.value ?: ""
                        fragment.requireBinding().codeInput.setText(code)
                    }
                } else {
                    CursorUtil.showToast(fragment, 2132017852, 1)
                }
                return
            }
            else -> {
                val result = value as ActivityResult
                val data = result.data
                // If the result is not OK or carries no intent, this branch does nothing, unlike
                // the reset-code branch, which shows a toast.
                if (result.resultCode == -1 && data != null) {
                    val authResult = WorkOsAuthResult.fromIntent(data)
                    val fragment = target as SignUpEnterEmailFragment
                    if (authResult != null) {
                        // A WorkOS result with a null code is still sent on, as an empty string.
                        fragment.getSignUpViewModel().loginWithSSO(authResult.code ?: "", SSOProvider.WORKOS)
                    } else {
                        val exception: AuthorizationException? = AuthorizationException.c(data)
                        if (exception != null) {
                            (fragment.errorLogger as ErrorLogger).log(exception)
                        }
                        // The error text is taken from the exception when one was parsed and
                        // non-empty, else from a fixed string resource, so the dialog always has a
                        // message.
                        var msg: String = exception?.m ?: ""
                        if (msg.isEmpty()) {
                            msg = fragment.getString(2132017877)
                        }
                        fragment.dialogHelper.showConfirmDialog(fragment.viewLifecycleOwner, fragment.getString(2132017643), fragment.getString(2132017642, msg), fragment.getString(2132017233))
                    }
                }
                return
            }
        }
    }

    /**
     * The !! throws NullPointerException if the entered text is null.
     */
    override fun onTextEntered(str: String?) {
        (target as SignUpEmailVerificationFragment).getViewModel().verifyOtp(str!!)
    }

    override fun onHeaderSet(key: String, value: String) {
        val builder = target as J9.a_2
        // w is called for every key, but c is called only for the four x-datadog headers matched
        // below.
        builder.w(key)
        when (key) {
            "x-datadog-origin", "x-datadog-parent-id", "x-datadog-tags", "x-datadog-trace-id" -> builder.c(key, value)
            else -> return
        }
    }

    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based while LocalDate counts months from 1, so 0 becomes 1 and 11
        // becomes 12.
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        val fragment = target as MyScheduleFragment
        val binding = fragment.getBinding()
        binding.calendarView.scrollToDate(date)
        // Posting the runnable defers it to a later pass of the view's message queue, after
        // scrollToDate has been issued.
        fragment.getBinding().calendarView.post(ScheduleDateRunnable(fragment, date, 1))
    }

    override fun f(z: Boolean) {
        (target as SignUpAddPhoneNumberFragment).getViewModel().phoneNumberValid.value = z
    }

    override fun onDismiss() {
        when (id) {
            // Id 6 expects a Kb.a_2 target; every other id expects a PowerSpinnerView.
            6 -> PowerSpinnerView.e(target as Kb.a_2)
            else -> PowerSpinnerView.d(target as PowerSpinnerView)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return v0.b_2.b(item, target as C_2)
    }
}

/*
 * One instance stands in for whichever callback its caller needs, and the kind fixed at
 * construction picks the branch inside the methods that vary: transition notifications, version
 * extraction, the converter, the task continuation and the generic apply. The other methods ignore
 * kind and forward straight to a library helper. Kind is the only state, so a caller must build it
 * with the kind meant for the interface it hands it to; an unmatched kind takes each when's else
 * branch.
 */
package app.transport.runtime

import Y.b_2
import Y.q_2
import Y.t_2
import android.content.Context
import android.database.Cursor
import android.text.Editable
import androidx.transition.Transition
import app.core.events.Converter
import app.logging.AppLog
import app.rum.event.ErrorEvent
import app.transport.event.ActivityResultListener
import app.transport.event.EventHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.lang.ref.ReferenceQueue

// The library-internal roles merged into DispatchAdapter (transitions, Material shapes and counters, Firebase
// registrars and Crashlytics, FCM, data binding's weak listeners, the RUM error converter), split from it so that
// the role its importers use (the image viewer's loader) compiles; they stand here unchanged.
/**
 * One class behind several small callbacks; [kind] selects what the varying methods do.
 */
class DispatchAdapterInternals(val kind: Int) : EventHandler,
	ReportHandler,
	b_2,
	Transition.TransitionNotification,
	ShapeAppearanceModel.CornerSizeUnaryOperator,
	TextInputLayout.LengthCounter,
	LibraryVersionComponent.VersionExtractor<Any?>,
	OnFailureListener,
	ActivityResultListener,
	Continuation<Any?, Any?>,
	Converter<Any?, Any?> {

	override fun notifyListener(
		listener: Transition.TransitionListener,
		transition: Transition,
		isReverse: Boolean
	) {
		// Kinds 6 to 9 map to start, end, cancel and pause; every other kind resumes the
		// transition. Only start and end pass isReverse on.
		when (kind) {
			6 -> listener.onTransitionStart(transition, isReverse)
			7 -> listener.onTransitionEnd(transition, isReverse)
			8 -> listener.onTransitionCancel(transition)
			9 -> listener.onTransitionPause(transition)
			else -> listener.onTransitionResume(transition)
		}
	}

	override fun apply(size: CornerSize): CornerSize {
		return MaskableFrameLayout.a(size)
	}

	override fun ignoreError(e: Exception) {
	}


	override fun countLength(editable: Editable?): Int {
		return TextInputLayout.b(editable)
	}

	/**
	 * Kinds 15, 16 and 17 each pick one registrar helper and any other kind the fourth; the
	 * argument is cast to Context, so any other type throws ClassCastException.
	 */
	override fun extract(context: Any?): String {
		return when (kind) {
			15 -> FirebaseCommonRegistrar.c(context as Context)
			16 -> FirebaseCommonRegistrar.b(context as Context)
			17 -> FirebaseCommonRegistrar.d(context as Context)
			else -> FirebaseCommonRegistrar.a(context as Context)
		}
	}

	/**
	 * Kind 26 logs the error event and returns the same object; every other kind returns null.
	 */
	override fun convert(value: Any?): Any? {
		when (kind) {
			26 -> {
				val errorEvent = value as ErrorEvent
				AppLog.log("ErrorEvent: ${errorEvent}")
				return errorEvent
			}
			27 -> {
				return null
			}
			else -> {
				return null
			}
		}
	}

	override fun o(
		binder: q_2,
		localFieldId: Int,
		referenceQueue: ReferenceQueue<q_2>?
	): t_2 {
		// The !! makes a null reference queue throw NullPointerException before any listener is
		// built.
		return androidx.databinding.a_2(binder, localFieldId, referenceQueue!!).l
	}

	override fun onFailure(e: Exception) {
		FirebaseCrashlytics.a(e)
	}

	override fun then(task: Task<Any?>): Any? {
		return when (kind) {
			21 -> FcmBroadcastProcessor.d(task)
			else -> FcmBroadcastProcessor.c(task)
		}
	}

	/**
	 * Kind 1 tells whether the cursor has rows (a count of 0 gives false), kind 20 passes the
	 * report to the sender helper, and any other kind serializes the extension to bytes; each
	 * branch casts input, so a mismatched type throws ClassCastException.
	 */
	override fun apply(input: Any?): Any? {
		return when (kind) {
			1 -> (input as Cursor).count > 0
			20 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
			else -> (input as MessagingClientEventExtension).toByteArray()
		}
	}
}

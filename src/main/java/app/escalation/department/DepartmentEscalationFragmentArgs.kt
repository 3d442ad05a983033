package app.escalation.department

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvedor.drarolio.escalation.models.Escalation

/**
 * Arguments of DepartmentEscalationFragment: the escalation builder that DepartmentEscalationActivity
 * passes as the start arguments of the department escalation graph. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null.
 */
data class DepartmentEscalationFragmentArgs(
    val builder: Escalation.Builder,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentEscalationFragmentArgs {
            // This class's loader is set so that the Parcelable builder can be unparceled.
            bundle.classLoader = DepartmentEscalationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("melvedor:bundle-key:escalation-builder")) {
                throw IllegalArgumentException(
                    "Required argument \"melvedor:bundle-key:escalation-builder\" is missing and does not have an android:defaultValue",
                )
            }
            val builder = bundle.getParcelable<Escalation.Builder>("melvedor:bundle-key:escalation-builder")
                ?: throw IllegalArgumentException(
                    "Argument \"melvedor:bundle-key:escalation-builder\" is marked as non-null but was passed a null value.",
                )
            return DepartmentEscalationFragmentArgs(builder)
        }
    }
}

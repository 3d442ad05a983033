/*
 * Supplies one of two values for the department escalation fragment, chosen by mode: the
 * escalation builder stored in its arguments, or its navigation controller.
 */
package app.escalation.department;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import com.melvedor.drarolio.escalation.models.Escalation;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment;

public final class EscalationBuilderSupplier implements Function0 {
    public final DepartmentEscalationFragment fragment;
    public final int mode;

    public EscalationBuilderSupplier(DepartmentEscalationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final Object invoke() {
        switch (mode) {
            case 0: {
                Bundle arguments = this.fragment.getArguments();
                Escalation.Builder builder = null;
                // Returns null when the fragment has no arguments or the parcelable is absent
                // under that key.
                if (arguments != null) {
                    builder = (Escalation.Builder) arguments.getParcelable("melvedor:bundle-key:escalation-builder");
                }
                return builder;
            }
            default: {
                // Any mode other than 0 ends up here.
                return NavHostFragment.findNavController(this.fragment);
            }
        }
    }
}

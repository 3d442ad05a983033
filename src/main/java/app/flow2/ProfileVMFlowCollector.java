/*
 * Builds a Flow over a SwitchedFlow whose emissions are routed through a collector that also holds
 * the profile view model, so downstream values can draw on view-model state. The variant picks
 * that intermediate collector. collect creates it, collects the source into it with the caller's
 * continuation, and returns either the suspension marker or Unit.
 */
package app.flow2;

import app.auth.query.SwitchedFlow;

import com.melvedor.drarolio.ui.profile.ProfileFieldMapper;
import com.melvedor.drarolio.ui.profile.ProfileVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileVMFlowCollector implements Flow {

    /**
     * 0, 1 and 2 have their own branches; every other value takes the default.
     */
    public final int variant;

    public final SwitchedFlow source;

    /**
     * Handed to every wrapper this instance creates, so all collections of it share one view
     * model.
     */
    public final ProfileVM viewModel;

    public ProfileVMFlowCollector(SwitchedFlow switchedFlow, ProfileVM profileVM, int variant) {
        this.variant = variant;
        this.source = switchedFlow;
        this.viewModel = profileVM;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                SwitchedFlow switchedFlow = this.source;
                // Variants 0 and 1 pass their own number to ProfileAddressFlowCollector.
                ProfileAddressFlowCollector profileAddressFlowCollector = new ProfileAddressFlowCollector(flowCollector, this.viewModel, 0);
                Object collect = switchedFlow.collect(profileAddressFlowCollector, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A completed result is replaced with Unit, so the only values that can leave this
                // method are Unit and the suspension marker.
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                // Returning the marker lets the caller suspend until the source resumes the
                // continuation.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                SwitchedFlow switchedFlow2 = this.source;
                ProfileAddressFlowCollector profileAddressFlowCollector2 = new ProfileAddressFlowCollector(flowCollector, this.viewModel, 1);
                Object collect2 = switchedFlow2.collect(profileAddressFlowCollector2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != coroutineSingletons2) {
                    collect2 = Unit.INSTANCE;
                }
                if (collect2 == coroutineSingletons2) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                SwitchedFlow switchedFlow3 = this.source;
                // Variant 2 is the only branch using ProfileFieldMapper, which takes no variant of
                // its own.
                ProfileFieldMapper profileFieldMapper = new ProfileFieldMapper(flowCollector, this.viewModel);
                Object collect3 = switchedFlow3.collect(profileFieldMapper, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect3 != coroutineSingletons3) {
                    collect3 = Unit.INSTANCE;
                }
                if (collect3 == coroutineSingletons3) {
                    return collect3;
                }
                return Unit.INSTANCE;
            default:
                SwitchedFlow switchedFlow4 = this.source;
                // The default passes 2, not its own value, so variants 3 or 7 both produce a
                // ProfileAddressFlowCollector built with 2. Variant 2 of this class does not
                // produce one.
                ProfileAddressFlowCollector profileAddressFlowCollector3 = new ProfileAddressFlowCollector(flowCollector, this.viewModel, 2);
                Object collect4 = switchedFlow4.collect(profileAddressFlowCollector3, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect4 != coroutineSingletons4) {
                    collect4 = Unit.INSTANCE;
                }
                if (collect4 == coroutineSingletons4) {
                    return collect4;
                }
                return Unit.INSTANCE;
        }
    }
}

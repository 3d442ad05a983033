/*
 * Collects Result2 values on behalf of SignInVM. For an EitherRight it pushes Unit into
 * vm.retryEvents and passes back the suspension marker if that emit suspends; for an EitherLeft it
 * hands the ApiError2 to SignInVM.handleLoginResult and returns Unit. Any other Result2 throws
 * NoWhenBranchMatchedException.
 */
package app.ui.auth;

import com.melvedor.drarolio.ui.auth.login.SignInVM;
import com.melvedor.drarolio.users.models.User;

import app.api.model.ApiError2;

import kotlin.Unit;
import app.core.result.EitherLeft;
import app.core.result.EitherRight;
import app.core.result.Result2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Forwards a successful result as a retry event and reports a failure to the view model. */
public final class SignInVmCollector implements FlowCollector {
    /**
     * Selects the switch branch; case 0 and every other value run the same logic.
     */
    public final int kind;
    public final SignInVM vm;

    public SignInVmCollector(SignInVM signInVM, int kind) {
        this.kind = kind;
        this.vm = signInVM;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        switch (this.kind) {
            case 0:
                Result2 result2 = (Result2) obj;
                boolean z = result2 instanceof EitherRight;
                Object unit = Unit.INSTANCE;
                SignInVM vm = this.vm;
                if (z) {
                    User user = (User) ((EitherRight) result2).value;
                    // The success value itself is not forwarded; only Unit reaches retryEvents.
                    Object emit = vm.retryEvents.emit(unit, continuation);
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Returning COROUTINE_SUSPENDED tells the caller this emit is suspended;
                    // otherwise Unit signals it completed.
                    if (emit == coroutineSingletons) {
                        unit = emit;
                    }
                    obj2 = unit;
                }
                else {
                    // Result2 is expected to be EitherRight or EitherLeft; anything else ends in
                    // an exception.
                    if (!(result2 instanceof EitherLeft)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Errors are handled synchronously, so this path never suspends and always
                    // returns Unit.
                    SignInVM.handleLoginResult(vm, (ApiError2) ((EitherLeft) result2).value);
                    obj2 = unit;
                }
                return obj2;
            default:
                Result2 result22 = (Result2) obj;
                boolean z2 = result22 instanceof EitherRight;
                Object unit2 = Unit.INSTANCE;
                SignInVM vm2 = this.vm;
                if (z2) {
                    User user2 = (User) ((EitherRight) result22).value;
                    // Same flow as case 0: the emit result decides whether the marker or Unit is
                    // returned.
                    Object emit2 = vm2.retryEvents.emit(unit2, continuation);
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (emit2 == coroutineSingletons2) {
                        unit2 = emit2;
                    }
                    return unit2;
                }
                // A failure goes to handleLoginResult; a value of neither type falls through to
                // the throw.
                if (result22 instanceof EitherLeft) {
                    SignInVM.handleLoginResult(vm2, (ApiError2) ((EitherLeft) result22).value);
                    return unit2;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}

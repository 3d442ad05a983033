/*
 * Single-method callback that copies part of a result into a MediatorLiveData, with kind choosing
 * what to copy. Kind 0 publishes the data of a SuccessResult. Kind 1 publishes field j of the Pair
 * inside an EitherRight. Kinds 2 to 5 publish an error TextResource for any EitherLeft. Kind 6
 * publishes a non-null ActiveEscalation from an EitherRight. Any other kind publishes the
 * EitherRight value as is. A result of any other shape leaves the current value untouched, and
 * every call returns Unit.
 */
package app.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.Unit;
import app.core.result.EitherLeft;
import app.core.result.EitherRight;
import app.core.result.Result2;
import escalation.ActiveEscalation;
import app.functions.Function1;
import app.model.Result;
import app.model.SuccessResult;
import app.reflect.KProperty;
import app.ui.TextResource;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM;

import kotlin.Pair;

public final class LiveDataObserver implements Function1 {
    // Selects which handler this instance runs.
    public final int kind;
    /**
     * Written with setValue, which LiveData requires on the main thread, so this callback must be
     * invoked there.
     */
    public final MediatorLiveData liveData;

    public LiveDataObserver(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableLiveData mutableLiveData = this.liveData;
        switch (this.kind) {
            case 0:
                Result result2 = (Result) obj;
                // A Result that is not a SuccessResult is ignored, keeping the last published
                // data.
                if (result2 instanceof SuccessResult) {
                    mutableLiveData.setValue(((SuccessResult) result2).data);
                }
                break;
            case 1:
                Result2 result22 = (Result2) obj;
                KProperty[] kPropertyArr = DepartmentEscalationVM.K;
                if (result22 instanceof EitherRight) {
                    // Only field j of the pair is published.
                    mutableLiveData.setValue(((Pair) ((EitherRight) result22).value).j);
                }
                break;
            case 2:
                Result2 result23 = (Result2) obj;
                KProperty[] kPropertyArr2 = DepartmentEscalationVM.K;
                if (result23 instanceof EitherLeft) {
                    // The failure's own details are dropped, and one fixed error string is shown
                    // instead. Kinds 3 to 5 do the same.
                    mutableLiveData.setValue(new TextResource(R.string.error_message));
                }
                break;
            case 3:
                Result2 result24 = (Result2) obj;
                KProperty[] kPropertyArr3 = DepartmentEscalationVM.K;
                if (result24 instanceof EitherLeft) {
                    mutableLiveData.setValue(new TextResource(R.string.error_message));
                }
                break;
            case 4:
                Result2 result25 = (Result2) obj;
                if (result25 instanceof EitherLeft) {
                    mutableLiveData.setValue(new TextResource(R.string.error_message));
                }
                break;
            case 5:
                Result2 result26 = (Result2) obj;
                if (result26 instanceof EitherLeft) {
                    mutableLiveData.setValue(new TextResource(R.string.error_message));
                }
                break;
            case 6:
                Result2 result27 = (Result2) obj;
                if (result27 instanceof EitherRight) {
                    ActiveEscalation activeEscalation = (ActiveEscalation) result27.valueOrNull();
                    // valueOrNull can still give null here. The check keeps a null escalation from
                    // overwriting the current value.
                    if (activeEscalation != null) {
                        mutableLiveData.setValue(activeEscalation);
                    }
                }
                break;
            // Reached for any kind outside 0 to 6, negatives included.
            default:
                Result2 result28 = (Result2) obj;
                if (result28 instanceof EitherRight) {
                    mutableLiveData.setValue(((EitherRight) result28).value);
                }
                break;
        }
        return unit;
    }
}

/*
 * Collects flow values for the status screen, and mode picks the target. Mode 0 takes a user
 * profile for the header label, and any other mode takes a list for the preset adapter. It returns
 * Unit without suspending.
 */
package app.settings.status;

import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import android.widget.TextView;

import app.chat.member.UserProfile;
import chat.selection.ToggleItemBinder;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.Unit;

public final class StatusUserCollector implements FlowCollector {
	public final /* synthetic */ int mode;
	public final /* synthetic */ ChangeStatusActivity activity;

	public /* synthetic */ StatusUserCollector(ChangeStatusActivity activity, int i) {
		this.mode = i;
		this.activity = activity;
	}

	@Override // kotlinx.coroutines.flow.FlowCollector
	public final Object emit(Object value, Continuation continuation) {
		Unit unit = Unit.INSTANCE;
		ChangeStatusActivity activity = this.activity;
		switch (this.mode) {
			case 0:
				UserProfile userProfile = (UserProfile) value;
				// A null profile shows a not-found message and clears the tag, so the label's tag
				// holds either the shown user's id or nothing.
				if (userProfile == null) {
					KProperty[] delegatedProperties = ChangeStatusActivity.signUpViewModel;
					TextView textView = activity.getBinding().header.labelView;
					textView.setText(activity.getString(R.string.work_status_cant_find_name));
					textView.setTag(null);
					break;
				} else {
					KProperty[] delegatedProperties = ChangeStatusActivity.signUpViewModel;
					TextView textView = activity.getBinding().header.labelView;
					textView.setText(userProfile.getFullName());
					textView.setTag(userProfile.getId());
					break;
				}
			default:
				// The value is cast without a check, so a value that is not a List throws
				// ClassCastException.
				List list = (List) value;
				KProperty[] delegatedProperties = ChangeStatusActivity.signUpViewModel;
				((ToggleItemBinder) activity.statusPresetAdapter.getValue()).setItems(list);
				break;
		}
		return unit;
	}
}

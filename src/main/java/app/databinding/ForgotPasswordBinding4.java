/*
 * Declares the abstract binding for fragment_enter_reset_code. It holds the header, subtitle and
 * timer texts, the submit button and an OtpView, and leaves setViewModel for a ForgotPasswordVM to
 * a subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;
import com.mukesh.OtpView;

public abstract class ForgotPasswordBinding4 extends ViewDataBinding {

	public static final int NO_ID = 0;

	// fields
	public final TextView headerView;
	public final TextView subtitleView;
	public final TextView timerView;
	public final MaterialButton submitButton;
	public final OtpView otpView;
	// variables
	public ForgotPasswordVM viewModel;

	/**
	 * Passes 3 as the local field count, giving the subclass three observable slots. Views arrive
	 * in a different order than they are assigned, but each lands in its own field.
	 */
	public ForgotPasswordBinding4(DataBindingComponent bindingComponent, View root, TextView headerView, TextView subtitleView, TextView timerView, MaterialButton submitButton, OtpView otpView) {
		super(bindingComponent, root, 3);
		this.submitButton = submitButton;
		this.otpView = otpView;
		this.headerView = headerView;
		this.subtitleView = subtitleView;
		this.timerView = timerView;
	}

	public abstract void setViewModel(ForgotPasswordVM vm);

	/**
	 * Inflates through inflateInternal with the default component, attaching to root only when
	 * attachToRoot is true.
	 */
	public static ForgotPasswordBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<ForgotPasswordBinding4>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_enter_reset_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;
import com.mukesh.OtpView;

/**
 * Base for the forgot-password view with an OtpView; the subclass implements setViewModel and
 * keeps viewModel.
 */
public abstract class ForgotPasswordBinding4 extends Y.q_2 {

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
	 * Callers pass views in parameter order: header, subtitle, timer, submit button, OTP view;
	 * assignment order here differs without effect.
	 */
	public ForgotPasswordBinding4(Y.d_2 bindingComponent, View root, TextView headerView, TextView subtitleView, TextView timerView, MaterialButton submitButton, OtpView otpView) {
		super(3, root, bindingComponent);
		this.submitButton = submitButton;
		this.otpView = otpView;
		this.headerView = headerView;
		this.subtitleView = subtitleView;
		this.timerView = timerView;
	}

	public abstract void setViewModel(ForgotPasswordVM vm);
}

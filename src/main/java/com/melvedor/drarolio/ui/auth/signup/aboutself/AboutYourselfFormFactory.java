/*
 * Zero-argument factory that builds a fresh AboutYourselfModel on each call, wiring a reference to
 * the view model's onFormDataChanged into it.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself;

import onboarding.AboutYourselfModel;

public final class AboutYourselfFormFactory implements kotlin.jvm.functions.Function0 {
    public final TellAboutYourselfViewModel viewModel;

    public AboutYourselfFormFactory(TellAboutYourselfViewModel tellAboutYourselfViewModel) {
        this.viewModel = tellAboutYourselfViewModel;
    }

    @Override
    public final Object invoke() {
        TellAboutYourselfViewModel tellAboutYourselfViewModel = this.viewModel;
        // The 3 and the descriptor say onFormDataChanged takes three Strings and returns void;
        // change them if that signature changes.
        return new AboutYourselfModel(new TellAboutYourselfViewModel$form$2$1(3, tellAboutYourselfViewModel, TellAboutYourselfViewModel.class, "onFormDataChanged", "onFormDataChanged(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0));
    }
}

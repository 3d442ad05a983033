/*
 * Applies the dark theme switch at once through AppCompatDelegate, then stores the choice through
 * the view model.
 */
package com.melvedor.drarolio.ui.settings;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;


import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Unit;

public final class DarkThemeToggleHandler implements Function1 {

    public final SettingsFragmentVM viewModel;

    public DarkThemeToggleHandler(SettingsFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {

        boolean booleanValue = ((Boolean) object).booleanValue();

        SettingsFragmentVM settingsFragmentVM = this.viewModel;
        settingsFragmentVM.getClass();

        // In AppCompatDelegate, 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO, so the theme follows
        // the switch rather than the system.
        AppCompatDelegate.setDefaultNightMode(booleanValue ? 2 : 1);
        settingsFragmentVM.toggleDarkTheme(booleanValue);

        return Unit.INSTANCE;
    }
}

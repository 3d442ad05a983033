package com.melvedor.drarolio.ui.tos;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import dd.A_2;

/**
 * A click runs the EULA step in the activity's lifecycle scope, so that step is tied to the
 * activity's lifecycle.
 */
public final class EulaClickListener implements View.OnClickListener {

    public final EULAActivity activity;

    public EulaClickListener(EULAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int noFlags = EULAActivity.NO_FLAGS;

        A_2.m(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new EULAActivity$onCreate$1$1(this.activity, null), 3);
    }
}

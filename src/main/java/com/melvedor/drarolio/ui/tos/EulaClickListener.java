package com.melvedor.drarolio.ui.tos;

import android.view.View;
import app.ui.listeners.ClickDispatcher;

/**
 * The back button declines the EULA: through ClickDispatcher's EULA kind (29) it signs the user out,
 * which clears the session and opens onboarding.
 */
public final class EulaClickListener implements View.OnClickListener {

    public final EULAActivity activity;

    public EulaClickListener(EULAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int noFlags = EULAActivity.NO_FLAGS;

        new ClickDispatcher(this.activity, 29).onClick(view);
    }
}

package app.auth;

import com.melvedor.drarolio.ui.auth.password.SelectWhereToSendCodeFragment;


/**
 * Index 0 supplies a themed context for the fragment; any other index supplies its navigation controller.
 */
public final class SendCodeDialogProvider implements kotlin.jvm.functions.Function0 {

    // --- Properties ---

    public final SelectWhereToSendCodeFragment fragment;

    public final int index;

    // --- Lifecycle ---

    public SendCodeDialogProvider(final SelectWhereToSendCodeFragment fragment, final int index) {
        this.fragment = fragment;
        this.index = index;
    }

    // --- Function ---

    @Override
    public final Object invoke() {
        // Any index other than 0, negative ones included, yields the navigation controller. Index
        // 0 builds a new themed context on every call.
        switch (index) {
            case 0:
                return new androidx.appcompat.view.ContextThemeWrapper(fragment.requireContext(), 2132083694);
            default:
                return androidx.navigation.fragment.FragmentKt.findNavController(fragment);
        }
    }
}

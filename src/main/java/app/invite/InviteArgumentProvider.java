/*
 * Reads required organization arguments from the fragment's bundle. Kind 0 returns the name string
 * and any other kind returns the id. Both throw IllegalStateException when the value is missing.
 */
package app.invite;

import functions.Function0;

import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment;

public final class InviteArgumentProvider implements Function0 {
    public final int kind;
    public final MiriVelFragment fragment;

    public InviteArgumentProvider(MiriVelFragment miriVelFragment, int i) {
        this.kind = i;
        this.fragment = miriVelFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // requireArguments throws if the fragment has no arguments bundle. A missing key
                // gives null here.
                String str = this.fragment.requireArguments().getString("bundle_key_organization_name");
                if (str != null) {
                    return str;
                }
                throw new IllegalStateException("organization name key cannot be null");
            }
            default: {
                // -1 stands for absent, so a bundle holding id 42 returns Integer 42. A bundle
                // without the key, or one that explicitly stores -1, throws.
                int i = this.fragment.requireArguments().getInt("bundle_organization_id", -1);
                Integer id = null;
                if (i != -1) {
                    id = Integer.valueOf(i);
                }
                if (id == null) {
                    throw new IllegalStateException("organization id key cannot be null");
                }
                return id;
            }
        }
    }
}

/*
 * A one-argument callback over an Address whose two flags decide how strict it is. The variant
 * picks whether invoke runs the address's own validation or only answers whether the address
 * counts as valid.
 */
package app.flow2;

import com.melvedor.drarolio.users.models.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressValidator implements Function1 {

    public final int variant;

    public final boolean optional;

    public final boolean required;

    public AddressValidator(int variant, boolean optional, boolean required) {
        this.variant = variant;
        this.optional = optional;
        this.required = required;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 validates strictly unless the address is optional and not required. For
        // example, optional=true and required=false passes false.
        switch (this.variant) {
            case 0:
                ((Address) obj).validate(!this.optional || this.required);
                return Unit.INSTANCE;
            default:
                Address address = (Address) obj;
                boolean valid = false;
                // Valid if the address is mandatory (not optional, or required) or already has a
                // label. For example, optional=true, required=false and a null label give false.
                if (!this.optional || this.required || address.getLabel_xaLyUBw() != null) {
                    valid = true;
                }
                return Boolean.valueOf(valid);
        }
    }
}

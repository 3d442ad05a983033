/*
 * Builds an OrganizationId from an int inside a raise scope and returns the outcome as a left or
 * right result.
 */
package app.siteid;

import app.api.errors.ApiErrorMappers;
import app.core.result.EitherLeft;
import app.core.result.EitherRight;
import app.core.result.Result2;
import app.util.FocusAndParseHelpers;

import arrow.core.raise.RaiseCancellationException;

import com.melvedor.drarolio.common.types.OrganizationId;

public final class OrganizationIdKt {
    public static Result2 createOrganizationId(int rawValue) {
        arrow.core.raise.a_2 raise = new arrow.core.raise.a_2();
        try {
            // Example: -1 raises a ValidationError that comes back as EitherLeft through the
            // cancellation catch; 0 or more gives EitherRight holding the boxed id.
            if (rawValue < 0) {
                raise.b(new ValidationError("OrganizationId must be >= 0"));
                // Raising never returns normally.
                throw null;
            }
            OrganizationId id = OrganizationId.box_impl(OrganizationId.constructor_impl(rawValue));
            // raise.a() is called on every exit path, whether success, raised error or another
            // throwable, before the result is returned or the error rethrown.
            raise.a();
            return new EitherRight(id);
        } catch (RaiseCancellationException e) {
            raise.a();
            return new EitherLeft(ApiErrorMappers.unwrapRaiseCancellation(e, raise));
        } catch (Throwable e) {
            raise.a();
            FocusAndParseHelpers.rethrowIfFatal(e);
            throw e;
        }
    }
}

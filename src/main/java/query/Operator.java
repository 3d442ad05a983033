/*
 * Base type that carries a name and an ordinal and also acts as a Logger2. Each log method returns
 * early when isEnabled rejects the level. Otherwise it formats the text into a StringBuilder by
 * threading the index from each N_2.C call into the next, then appends the rest of the template.
 * The finished string goes to the subclass's emit.
 */
package query;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.android.N_2;
import logging.Logger2;

public abstract class Operator implements Logger2 {
    public final int ordinal;
    public final String name;

    public Operator(String name, int ordinal) {
        this.ordinal = ordinal;
        this.name = name;
    }

    // N_2.C appends the next message part and its argument, returning the position after the placeholder.
    @Override
    public void logMessage(LDLogLevel level, String messageWithPlaceholders, Object msgArg) {
        // Checking first skips all string building when the level is off.
        if (!isEnabled(level)) {
            return;
        }

        StringBuilder log = new StringBuilder();
        // The substring from the returned index adds whatever template text follows the one
        // placeholder.
        emit(level, log.append(messageWithPlaceholders.substring(N_2.C(log, 0, messageWithPlaceholders, msgArg))).toString());
    }

    @Override
    public void logWithTwoArgs(LDLogLevel level, String messageWithPlaceholders, Object msgArg1, Object msgArg2) {
        if (!isEnabled(level)) {
            return;
        }

        StringBuilder log = new StringBuilder();
        // The inner call handles msgArg1 starting at index 0, and its result becomes the start
        // index for msgArg2.
        emit(level, log.append(messageWithPlaceholders.substring(N_2.C(log,
                N_2.C(log, 0, messageWithPlaceholders, msgArg1), messageWithPlaceholders, msgArg2))).toString());
    }

    @Override
    public void logWithArgs(LDLogLevel level, String messageWithPlaceholders, Object... msgArgs) {
        if (!isEnabled(level)) {
            return;
        }

        StringBuilder log = new StringBuilder();
        int index = 0;
        // An empty msgArgs array leaves index at 0, so the whole template is emitted unchanged.
        for (Object msgArg : msgArgs) {
            index = N_2.C(log, index, messageWithPlaceholders, msgArg);
        }

        String string = messageWithPlaceholders.substring(index);
        emit(level, log.append(string).toString());
    }

    @Override
    public void logObject(LDLogLevel level, Object o) {
        if (!isEnabled(level)) {
            return;
        }

        // A null object reaches emit as null, not as the text "null".
        emit(level, o == null ? null : o.toString());
    }

    @Override
    public String toString() {
        // Any nonzero ordinal falls back to Object.toString, which gives the class name and hash.
        switch (this.ordinal) {
            case 0:
                return this.name;

            default:
                return super.toString();
        }
    }

    public abstract void emit(LDLogLevel level, String message);
}

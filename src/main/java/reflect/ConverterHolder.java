package reflect;

import app.db.holder.CalendarDayBinding;

public final class ConverterHolder {
    /**
     * Static and non-final, so one value is shared by every caller.
     */
    public static CalendarDayBinding converterFactory;
    public static final ConverterHolder INSTANCE = new ConverterHolder();
}

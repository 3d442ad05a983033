/*
 * Singleton with a mutable static ParameterNamesCache slot, null until assigned.
 */
package reflect;

public final class ConverterHolder {
    public static ParameterNamesCache converterFactory;
    public static final ConverterHolder INSTANCE = new ConverterHolder();
}

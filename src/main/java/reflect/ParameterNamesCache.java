package reflect;

import java.lang.reflect.Method;

/**
 * The two reflection methods that read a member's parameter names on Java 8 and later
 * (Executable.getParameters and Parameter.getName), looked up once.
 */
public final class ParameterNamesCache {
    public final Method getParameters;
    public final Method getName;

    public ParameterNamesCache(Method getParameters, Method getName) {
        this.getParameters = getParameters;
        this.getName = getName;
    }
}

package unnamed;

/**
 * Each getter reports one function modifier flag.
 */
public interface FunctionAttributes extends nxHVDb4j, LmR {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}

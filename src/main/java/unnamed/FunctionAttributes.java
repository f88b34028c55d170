package unnamed;

/**
 * Each getter reports one function modifier flag.
 */
public interface FunctionAttributes extends kotlin.reflect.KCallable, kotlin.Function {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}

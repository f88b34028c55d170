package unnamed;

public interface BiFunction extends AdapterBase {
    /**
     * Arguments and result are untyped Object; any casting happens at the call site.
     */
    Object invoke(Object obj, Object obj2);
}

package unnamed;

import java.util.List;

/**
 * Concrete subclass that fixes List<String> as the type argument of its superclass.
 */
public final class StringListHolder extends GenericTypeToken<List<String>> {

}

/*
 * A source of elements that can hand out a raw-typed Iterator over them.
 */
package unnamed;

import java.util.Iterator;

public interface ElementSequence {
    Iterator iterator();
}

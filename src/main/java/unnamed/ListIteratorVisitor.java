/*
 * Callback type that receives a ListIterator through its single visit method.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator listIterator);
}

/*
 * Combines the List contract with EmptyTag into one interface type.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List, EmptyTag {}

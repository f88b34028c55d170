/*
 * Lets an item report an int type code through getItemType.
 */
package unnamed;

public interface ItemTyped {

    int getItemType();
}

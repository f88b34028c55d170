/*
 * Selection indices and a weight that each start at -1 until assigned.
 */
package unnamed;

public final class SelectionState {
    public int childIndex = -1;
    public int itemIndex = -1;
    public int pageIndex = -1;
    public int rowIndex = -1;
    public int selectedIndex = -1;
    public float weight = -1.0f;
}

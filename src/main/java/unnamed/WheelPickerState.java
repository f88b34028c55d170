/*
 * Groups the mutable state of a three-column wheel picker: each WheelView with its item list, one
 * formatter, and a cyclic flag.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.List;

public final class WheelPickerState {
    public boolean cyclic;
    public WheelView firstWheel;
    public List firstColumnItems;
    public WheelFormatter formatter;
    public WheelView secondWheel;
    public List secondColumnItems;
    public WheelView thirdWheel;
    public List thirdColumnItems;
}

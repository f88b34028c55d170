/*
 * Picker dialog with up to three linked wheels, where the chosen first-column entry becomes the
 * city on a TrafficRestrictionFragment. updateWheels positions the wheels from the settings in
 * QIyHVVD9N and refills the dependent wheels. onClick reads the positions back and clamps them to
 * the current sub-lists. On submit it hands the first index to the callback's fragment.
 * pickerConfig must be set before any submit click, since onClick reads it without a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.contrarywind.view.WheelView;
import com.ralterix.android.tools.common.MMKVUtil;
import com.ralterix.android.tools.widget.traffic.TrafficRestrictionFragment;

import java.util.List;

public final class CityPickerView extends BasePickerView implements View.OnClickListener {
    public WheelPickerState pickerConfig;

    public CityPickerView(Context context) {
        super(context);
    }

    /**
     * Sets the first wheel to selectedIndex and rebuilds the second and third wheels from the
     * lists at that index, resetting both to position 0. For example, index 2 shows
     * secondColumnItems[2] and thirdColumnItems[2][0]. The index must be valid in every non-null
     * list.
     */
    public final void updateWheels() {
        WheelPickerState wheelPickerState = this.pickerConfig;
        if (wheelPickerState != null) {
            int i = this.QIyHVVD9N.selectedIndex;
            if (wheelPickerState.firstColumnItems != null) {
                wheelPickerState.firstWheel.setCurrentItem(i);
            }
            List list = wheelPickerState.secondColumnItems;
            if (list != null) {
                WheelView secondWheel = wheelPickerState.secondWheel;
                secondWheel.setAdapter(new ScheduleTaskManager((List) list.get(i)));
                secondWheel.setCurrentItem(0);
            }
            List list2 = wheelPickerState.thirdColumnItems;
            if (list2 != null) {
                WheelView thirdWheel = wheelPickerState.thirdWheel;
                thirdWheel.setAdapter(new ScheduleTaskManager((List) ((List) list2.get(i)).get(0)));
                thirdWheel.setCurrentItem(0);
            }
        }
    }

    @Override // com.bigkoo.pickerview.view.BasePickerView
    public final void I5() {
        this.QIyHVVD9N.getClass();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int[] indices;
        // Every clicked view must carry a non-null String tag. Only "submit" and "cancel" are
        // looked for, and every click, whatever the tag, ends with RANI2zTy().
        String tag = (String) view.getTag();
        boolean isSubmit = tag.equals("submit");
        PickerSettings pickerOptions = this.QIyHVVD9N;
        if (isSubmit) {
            if (pickerOptions.callback != null) {
                WheelPickerState wheelPickerState = this.pickerConfig;
                int[] positions = new int[3];
                positions[0] = wheelPickerState.firstWheel.getCurrentItem();
                List secondItems = wheelPickerState.secondColumnItems;
                WheelView secondWheel = wheelPickerState.secondWheel;
                if (secondItems == null || secondItems.size() <= 0) {
                    indices = positions;
                    indices[1] = secondWheel.getCurrentItem();
                } else {
                    // A second-wheel position left over from a longer sub-list falls back to 0.
                    // With first index 1, a three-item sub-list and the wheel at 4, indices[1]
                    // becomes 0.
                    if (secondWheel.getCurrentItem() > ((List) wheelPickerState.secondColumnItems.get(positions[0])).size() - 1) {
                        indices = positions;
                        indices[1] = 0;
                    } else {
                        indices = positions;
                        indices[1] = secondWheel.getCurrentItem();
                    }
                }
                List thirdItems = wheelPickerState.thirdColumnItems;
                WheelView thirdWheel = wheelPickerState.thirdWheel;
                if (thirdItems == null || thirdItems.size() <= 0) {
                    indices[2] = thirdWheel.getCurrentItem();
                } else {
                    // The third position is clamped the same way against
                    // thirdColumnItems[first][second]; the callback below uses only indices[0].
                    indices[2] = thirdWheel.getCurrentItem() <= ((List) ((List) wheelPickerState.thirdColumnItems.get(indices[0])).get(indices[1])).size() + (-1) ? thirdWheel.getCurrentItem() : 0;
                }
                PermissionDialogCallback permissionDialogCallback = pickerOptions.callback;
                int firstIndex = indices[0];
                // The callback's target is read as the city list and its extra as the fragment.
                List cities = (List) permissionDialogCallback.target;
                TrafficRestrictionFragment fragment = (TrafficRestrictionFragment) permissionDialogCallback.extra;
                // Read only to trigger the fragment class initialization.
                int clinit = TrafficRestrictionFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(cities, "$list");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String city = (String) kotlin.collections.RANI2zTy.ebPPqA6yJK(firstIndex, cities);
                // A null result from the lookup by firstIndex becomes an empty city name, so
                // neither the stored value nor the fragment update receives null.
                if (city == null) {
                    city = "";
                }
                fragment.selectedCity = city;
                // The city is passed to MMKVUtil together with the string "select_limit_city"
                // before the fragment is notified.
                MMKVUtil.put(city, "select_limit_city");
                fragment.onCitySelected(city);
            }
        } else if (tag.equals("cancel")) {
            // Cancel adds nothing here beyond the shared RANI2zTy() call below.
            pickerOptions.getClass();
        }
        RANI2zTy();
    }
}

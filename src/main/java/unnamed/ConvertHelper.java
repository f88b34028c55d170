package unnamed;

import android.widget.EditText;

import com.ralterix.android.tools.conversion.UnitConvertActivity;

/**
 * The setConvertedText that UnitConvertWatcher calls. unnamed.CommonUtils holds the same member but stays
 * out of the build (it also logs through ad/video SDK classes nothing serves).
 */
public final class ConvertHelper {
    public static void setConvertedText(UnitConvertActivity activity, String first, String second, String third, EditText text) {
        text.setText(UnitConvertActivity.convertValue(activity, first, second, third).toString());
    }
}

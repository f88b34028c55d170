/*
 * Holds the RedPacketRainActivity it was built with; only that field and the constructor are
 * declared.
 */
package unnamed;

import com.ralterix.android.tools.redenvelope.RedPacketRainActivity;

public final class RedPacketRainBinder implements RedPacketClickListener {
    public final RedPacketRainActivity activity;

    public RedPacketRainBinder(RedPacketRainActivity redPacketRainActivity) {
        this.activity = redPacketRainActivity;
    }

}

/*
 * Two static lookup tables map the twelve star-sign names written in Chinese to mipmap resource
 * ids. DIALOG_ICON_MAP gives the dialog variant of each icon and ICON_MAP gives the plain one.
 * Both tables have the same twelve keys, so a name found in one is found in the other. An unknown
 * name returns null from get, and unboxing that null to int throws NullPointerException. The maps
 * are public mutable HashMaps, so a change made by any caller is seen by every reader.
 */
package unnamed;

import com.ralterix.android.tools.widget.R;

import java.util.HashMap;

import kotlin.Pair;

/**
 * Holds only static fields.
 */
public abstract class ZodiacIconMaps {
    
    public static final HashMap<String, Integer> DIALOG_ICON_MAP = kotlin.collections.MapsKt.hashMapOf(new Pair[]{
            new Pair("白羊座", R.mipmap.icon_dialog_baiyang),
            new Pair("处女座", R.mipmap.icon_dialog_chunv),
            new Pair("金牛座", R.mipmap.icon_dialog_jinniu),
            new Pair("巨蟹座", R.mipmap.icon_dialog_juxie),
            new Pair("摩羯座", R.mipmap.icon_dialog_mojie),
            new Pair("射手座", R.mipmap.icon_dialog_sheshou),
            new Pair("狮子座", R.mipmap.icon_dialog_shizi),
            new Pair("双鱼座", R.mipmap.icon_dialog_shuangyu),
            new Pair("双子座", R.mipmap.icon_dialog_shuangzi),
            new Pair("水瓶座", R.mipmap.icon_dialog_shuiping),
            new Pair("天秤座", R.mipmap.icon_dialog_tiancheng),
            new Pair("天蝎座", R.mipmap.icon_dialog_tianxie)});
    
    /**
     * Same keys as DIALOG_ICON_MAP, pointing at the icons without the dialog prefix.
     */
    public static final HashMap<String, Integer> ICON_MAP = kotlin.collections.MapsKt.hashMapOf(new Pair[]{
            new Pair("白羊座", R.mipmap.icon_baiyang),
            new Pair("处女座", R.mipmap.icon_chunv),
            new Pair("金牛座", R.mipmap.icon_jinniu),
            new Pair("巨蟹座", R.mipmap.icon_juxie),
            new Pair("摩羯座", R.mipmap.icon_mojie),
            new Pair("射手座", R.mipmap.icon_sheshou),
            new Pair("狮子座", R.mipmap.icon_shizi),
            new Pair("双鱼座", R.mipmap.icon_shuangyu),
            new Pair("双子座", R.mipmap.icon_shuangzi),
            new Pair("水瓶座", R.mipmap.icon_shuiping),
            new Pair("天秤座", R.mipmap.icon_tiancheng),
            new Pair("天蝎座", R.mipmap.icon_tianxie)});
}

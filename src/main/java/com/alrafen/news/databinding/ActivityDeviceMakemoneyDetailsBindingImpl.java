/*
 * Binds a layout of sixty-six id-mapped views plus a root to the data-binding runtime, without
 * setting data on any of them. Construction runs in two steps. The public constructor has
 * mapBindings fill a 67-slot array from the view tree using the id-to-slot table. The private
 * constructor casts every slot to the widget type the layout must hold, clears the root's tag,
 * stores this binding on the root and marks it dirty. After that, invalidateAll, executeBindings
 * and hasPendingBindings share one dirty flag, guarded by this object's lock.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityDeviceMakemoneyDetailsBindingImpl extends ActivityDeviceMakemoneyDetailsBinding  {

    // 视图 id 到绑定数组下标的映射
    public static final SparseIntArray sViewIdIndices = new SparseIntArray();

    static {

        // Slot 0 is not in this table because the constructor reads the root ConstraintLayout from
        // it; dd_top takes slot 1 and the dd_baseInfo ids take slots 2 through 20.
        sViewIdIndices.put(R.id.dd_top, 1);
        sViewIdIndices.put(R.id.dd_baseInfo_img1, 2);
        sViewIdIndices.put(R.id.dd_baseInfo_img2, 3);
        sViewIdIndices.put(R.id.dd_baseInfo_img3, 4);
        // Slots 5, 6 and 7 hold must_dd_baseInfo_ResolutionH_tv, dd_baseInfo_Resolutionx and
        // must_dd_baseInfo_ResolutionW_tv in that order, and all three are cast to TextView.
        sViewIdIndices.put(R.id.must_dd_baseInfo_ResolutionH_tv, 5);
        sViewIdIndices.put(R.id.dd_baseInfo_Resolutionx, 6);
        sViewIdIndices.put(R.id.must_dd_baseInfo_ResolutionW_tv, 7);
        sViewIdIndices.put(R.id.dd_baseInfo_txt1, 8);
        sViewIdIndices.put(R.id.dd_baseInfo_txt2, 9);
        sViewIdIndices.put(R.id.dd_baseInfo_txt3, 10);
        sViewIdIndices.put(R.id.dd_baseInfo_txt4, 11);
        sViewIdIndices.put(R.id.dd_baseInfo_txt5, 12);
        sViewIdIndices.put(R.id.dd_baseInfo_txt6, 13);
        sViewIdIndices.put(R.id.dd_baseInfo_txt7, 14);
        sViewIdIndices.put(R.id.must_dd_baseInfo_firm_tv, 15);
        sViewIdIndices.put(R.id.must_dd_baseInfo_type_tv, 16);
        sViewIdIndices.put(R.id.must_dd_baseInfo_android_tv, 17);
        sViewIdIndices.put(R.id.must_dd_baseInfo_cpu_tv, 18);
        sViewIdIndices.put(R.id.must_dd_baseInfo_time_tv, 19);
        sViewIdIndices.put(R.id.must_dd_baseInfo_Rom_tv, 20);
        // The dd_network ids take slots 21 to 29, but slots 30 and 31 go to
        // must_dd_baseInfo_down_tv and must_dd_baseInfo_ip_tv, so an id's prefix does not tell its
        // slot.
        sViewIdIndices.put(R.id.dd_network_img1, 21);
        sViewIdIndices.put(R.id.dd_network_img2, 22);
        sViewIdIndices.put(R.id.dd_network_img3, 23);
        sViewIdIndices.put(R.id.must_dd_network_type_tv, 24);
        sViewIdIndices.put(R.id.dd_network_txt1, 25);
        sViewIdIndices.put(R.id.dd_network_txt2, 26);
        sViewIdIndices.put(R.id.dd_network_txt3, 27);
        sViewIdIndices.put(R.id.dd_network_txt4, 28);
        sViewIdIndices.put(R.id.must_dd_network_up_tv, 29);
        sViewIdIndices.put(R.id.must_dd_baseInfo_down_tv, 30);
        sViewIdIndices.put(R.id.must_dd_baseInfo_ip_tv, 31);
        // The ram ids run from slot 32 to 42; of slots 40 to 42, only dd_ram2 at 41 lacks the
        // must_ prefix.
        sViewIdIndices.put(R.id.dd_ram_img1, 32);
        sViewIdIndices.put(R.id.dd_ram_img2, 33);
        sViewIdIndices.put(R.id.dd_ram_img3, 34);
        sViewIdIndices.put(R.id.must_dd_ram_lave_tv, 35);
        sViewIdIndices.put(R.id.dd_ram_txt1, 36);
        sViewIdIndices.put(R.id.dd_ram_txt2, 37);
        sViewIdIndices.put(R.id.dd_ram_txt3, 38);
        sViewIdIndices.put(R.id.dd_ram_txt4, 39);
        sViewIdIndices.put(R.id.must_dd_ram1_tv, 40);
        sViewIdIndices.put(R.id.dd_ram2, 41);
        sViewIdIndices.put(R.id.must_dd_ram3_tv, 42);
        // Battery ids fill slots 43 to 55, and slot 55, must_dd_battery4_any, is still read as a
        // TextView by the constructor.
        sViewIdIndices.put(R.id.dd_battery_img1, 43);
        sViewIdIndices.put(R.id.dd_battery_img2, 44);
        sViewIdIndices.put(R.id.dd_battery_img3, 45);
        sViewIdIndices.put(R.id.must_dd_battery_lave_tv, 46);
        sViewIdIndices.put(R.id.dd_battery_txt1, 47);
        sViewIdIndices.put(R.id.dd_battery_txt2, 48);
        sViewIdIndices.put(R.id.dd_battery_txt3, 49);
        sViewIdIndices.put(R.id.dd_battery_txt4, 50);
        sViewIdIndices.put(R.id.dd_battery_txt5, 51);
        sViewIdIndices.put(R.id.must_dd_battery1_tv, 52);
        sViewIdIndices.put(R.id.must_dd_battery2_tv, 53);
        sViewIdIndices.put(R.id.must_dd_battery3_tv, 54);
        sViewIdIndices.put(R.id.must_dd_battery4_any, 55);
        // The dd_sd ids end the table at slot 66, the highest slot, which is why the array passed
        // to mapBindings has 67 entries.
        sViewIdIndices.put(R.id.dd_sd_img1, 56);
        sViewIdIndices.put(R.id.dd_sd_img2, 57);
        sViewIdIndices.put(R.id.dd_sd_img3, 58);
        sViewIdIndices.put(R.id.must_dd_sd_lave_tv, 59);
        sViewIdIndices.put(R.id.dd_sd_txt1, 60);
        sViewIdIndices.put(R.id.dd_sd_txt2, 61);
        sViewIdIndices.put(R.id.dd_sd_txt3, 62);
        sViewIdIndices.put(R.id.dd_sd_txt4, 63);
        sViewIdIndices.put(R.id.must_dd_sd1_tv, 64);
        sViewIdIndices.put(R.id.must_dd_sd2_tv, 65);
        sViewIdIndices.put(R.id.must_dd_sd3_tv, 66);
    }
    // 数据是否变换
    public long mDirtyFlags = -1L;
    public ActivityDeviceMakemoneyDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A table id that is absent from the layout leaves its slot null, and a null slot passes
        // any cast, so the casts below throw ClassCastException only when a view has another type.
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 67, null, sViewIdIndices));
    }

    private ActivityDeviceMakemoneyDetailsBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Zero observable local fields are registered, which fits onFieldChange never marking the
        // binding dirty.
        super(bindingComponent, root, 0);

        // 校验布局中各视图的类型
        ImageView ddBaseInfoImg1 = (ImageView) bindings[2];
        ImageView ddBaseInfoImg2 = (ImageView) bindings[3];
        ImageView ddBaseInfoImg3 = (ImageView) bindings[4];
        TextView ddBaseInfoResolutionx = (TextView) bindings[6];
        TextView ddBaseInfoTxt1 = (TextView) bindings[8];
        TextView ddBaseInfoTxt2 = (TextView) bindings[9];
        TextView ddBaseInfoTxt3 = (TextView) bindings[10];
        TextView ddBaseInfoTxt4 = (TextView) bindings[11];
        TextView ddBaseInfoTxt5 = (TextView) bindings[12];
        TextView ddBaseInfoTxt6 = (TextView) bindings[13];
        TextView ddBaseInfoTxt7 = (TextView) bindings[14];
        ImageView ddBatteryImg1 = (ImageView) bindings[43];
        ImageView ddBatteryImg2 = (ImageView) bindings[44];
        ImageView ddBatteryImg3 = (ImageView) bindings[45];
        TextView ddBatteryTxt1 = (TextView) bindings[47];
        TextView ddBatteryTxt2 = (TextView) bindings[48];
        TextView ddBatteryTxt3 = (TextView) bindings[49];
        TextView ddBatteryTxt4 = (TextView) bindings[50];
        TextView ddBatteryTxt5 = (TextView) bindings[51];
        ImageView ddNetworkImg1 = (ImageView) bindings[21];
        ImageView ddNetworkImg2 = (ImageView) bindings[22];
        ImageView ddNetworkImg3 = (ImageView) bindings[23];
        TextView ddNetworkTxt1 = (TextView) bindings[25];
        TextView ddNetworkTxt2 = (TextView) bindings[26];
        TextView ddNetworkTxt3 = (TextView) bindings[27];
        TextView ddNetworkTxt4 = (TextView) bindings[28];
        TextView ddRam2 = (TextView) bindings[41];
        ImageView ddRamImg1 = (ImageView) bindings[32];
        ImageView ddRamImg2 = (ImageView) bindings[33];
        ImageView ddRamImg3 = (ImageView) bindings[34];
        TextView ddRamTxt1 = (TextView) bindings[36];
        TextView ddRamTxt2 = (TextView) bindings[37];
        TextView ddRamTxt3 = (TextView) bindings[38];
        TextView ddRamTxt4 = (TextView) bindings[39];
        ImageView ddSdImg1 = (ImageView) bindings[56];
        ImageView ddSdImg2 = (ImageView) bindings[57];
        ImageView ddSdImg3 = (ImageView) bindings[58];
        TextView ddSdTxt1 = (TextView) bindings[60];
        TextView ddSdTxt2 = (TextView) bindings[61];
        TextView ddSdTxt3 = (TextView) bindings[62];
        TextView ddSdTxt4 = (TextView) bindings[63];
        // Slot 1 is cast only to View, so dd_top may be any kind of view.
        View ddTop = (View) bindings[1];
        TextView mustDdBaseInfoAndroidTv = (TextView) bindings[17];
        TextView mustDdBaseInfoCpuTv = (TextView) bindings[18];
        TextView mustDdBaseInfoDownTv = (TextView) bindings[30];
        TextView mustDdBaseInfoFirmTv = (TextView) bindings[15];
        TextView mustDdBaseInfoIpTv = (TextView) bindings[31];
        TextView mustDdBaseInfoResolutionHTv = (TextView) bindings[5];
        TextView mustDdBaseInfoResolutionWTv = (TextView) bindings[7];
        TextView mustDdBaseInfoRomTv = (TextView) bindings[20];
        TextView mustDdBaseInfoTimeTv = (TextView) bindings[19];
        TextView mustDdBaseInfoTypeTv = (TextView) bindings[16];
        TextView mustDdBattery1Tv = (TextView) bindings[52];
        TextView mustDdBattery2Tv = (TextView) bindings[53];
        TextView mustDdBattery3Tv = (TextView) bindings[54];
        // The view with id must_dd_battery4_any must be a TextView or one of its subclasses, such
        // as Button, or this cast throws.
        TextView mustDdBattery4Any = (TextView) bindings[55];
        TextView mustDdBatteryLaveTv = (TextView) bindings[46];
        TextView mustDdNetworkTypeTv = (TextView) bindings[24];
        TextView mustDdNetworkUpTv = (TextView) bindings[29];
        TextView mustDdRam1Tv = (TextView) bindings[40];
        TextView mustDdRam3Tv = (TextView) bindings[42];
        TextView mustDdRamLaveTv = (TextView) bindings[35];
        TextView mustDdSd1Tv = (TextView) bindings[64];
        TextView mustDdSd2Tv = (TextView) bindings[65];
        TextView mustDdSd3Tv = (TextView) bindings[66];
        TextView mustDdSdLaveTv = (TextView) bindings[59];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root's own tag was cleared on the previous line; setRootTag now stores this binding
        // on the root view so the library can look it up from that view.
        setRootTag(root);
        // mDirtyFlags was already -1 from its initializer when this body runs; invalidateAll
        // replaces it with 1 and schedules the first executeBindings.
        invalidateAll();

    }


    /**
     * No view is bound to data, so running the bindings only resets the flag to 0, under the same
     * lock that invalidateAll and hasPendingBindings take.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    /**
     * The flag is written inside the lock, but requestRebind is called after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, such as -1 before the constructor finishes or 1 after
     * invalidateAll; it returns false only once the flag is 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports every variable id as handled while storing nothing, since this class keeps no
     * variable fields.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observable fields registered, a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Rebuilds parcelled objects of one chosen class, picked by the int type passed at construction: 0
 * to 5 cover the location, geofence, POI and point classes, 6 to 13 the holiday, lunar, vacation,
 * restriction, solar-term and preview models, 14 is dn, 15 is ParcelableNativeKV, and any other
 * value gives ParcelableMMKV. createFromParcel reads fields in a fixed sequence and newArray
 * returns a typed array, both switching on the same type values, so the two must be changed
 * together. A Parcel is read sequentially with no field tags, so each branch must read exactly the
 * order and types its writer used; one missing or extra read shifts every later value.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import com.amap.api.fence.DistrictItem;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.PoiItem;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.ralterix.android.tools.network.model.HolidaysChildModel;
import com.ralterix.android.tools.network.model.HolidaysModel;
import com.ralterix.android.tools.network.model.LunarDate;
import com.ralterix.android.tools.network.model.PublicVacationChildModel;
import com.ralterix.android.tools.network.model.PublicVacationModel;
import com.ralterix.android.tools.network.model.RestrictionRulesModel;
import com.ralterix.android.tools.network.model.SolarTermModel;
import com.ralterix.android.tools.widget.wallpaper.PreviewImageModel;
import com.loc.dn;
import com.nativekv.ParcelableNativeKV;
import com.tencent.mmkv.ParcelableMMKV;

import java.util.ArrayList;

public final class ParcelableModelCreator implements android.os.Parcelable.Creator {
    /**
     * Chooses the model for both methods; any value outside 0 to 15, negatives included, falls to
     * the ParcelableMMKV branch.
     */
    public final int type;

    public ParcelableModelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                DistrictItem districtItem = new DistrictItem(0);
                // Every preset is replaced by the reads below: three strings, then a list of
                // DPoint built with DPoint's own creator.
                districtItem.wYTmP4pU = "";
                districtItem.DbXmLKN = null;
                districtItem.PaLFc = null;
                districtItem.QIyHVVD9N = null;
                districtItem.wYTmP4pU = parcel.readString();
                districtItem.DbXmLKN = parcel.readString();
                districtItem.PaLFc = parcel.readString();
                districtItem.QIyHVVD9N = parcel.createTypedArrayList(DPoint.CREATOR);
                return districtItem;
            }
            case 1: {
                GeoFence geoFence = new GeoFence(0);
                geoFence.QIyHVVD9N = null;
                geoFence.X3utnJzBtc = 0;
                geoFence.Px14inA = null;
                geoFence.OClwxoWS = null;
                geoFence.zax4Y = 0.0F;
                geoFence.vqAXsI1xN = -1L;
                geoFence.d67lm8z = 1;
                geoFence.PvX = 0.0F;
                geoFence.Goo4U6 = 0.0F;
                geoFence.r9stbM0DZa = null;
                geoFence.JmLrxx70x = 0;
                geoFence.V0ra = -1L;
                geoFence.PnV = true;
                geoFence.zC = null;
                // MFA1Nj is not preset here and is assigned only when the list count read below is
                // non-zero, so a count of 0 leaves whatever value the constructor gave it.
                geoFence.wYTmP4pU = parcel.readString();
                geoFence.DbXmLKN = parcel.readString();
                geoFence.PaLFc = parcel.readString();
                // Nested parcelables are read with their own class's loader so the platform can
                // resolve the class; a null the writer put in comes back as null.
                geoFence.QIyHVVD9N = (PendingIntent) parcel.readParcelable(PendingIntent.class.getClassLoader());
                geoFence.X3utnJzBtc = parcel.readInt();
                geoFence.Px14inA = (PoiItem) parcel.readParcelable(PoiItem.class.getClassLoader());
                geoFence.OClwxoWS = parcel.createTypedArrayList(DistrictItem.CREATOR);
                geoFence.zax4Y = parcel.readFloat();
                geoFence.vqAXsI1xN = parcel.readLong();
                geoFence.d67lm8z = parcel.readInt();
                geoFence.PvX = parcel.readFloat();
                geoFence.Goo4U6 = parcel.readFloat();
                geoFence.r9stbM0DZa = (DPoint) parcel.readParcelable(DPoint.class.getClassLoader());
                geoFence.JmLrxx70x = parcel.readInt();
                geoFence.V0ra = parcel.readLong();
                // A count followed by that many DPoint lists: for a count of 2 the parcel holds
                // two typed lists back to back, each with its own length prefix.
                int listCount = parcel.readInt();
                if (listCount != 0) {
                    geoFence.MFA1Nj = new ArrayList<>();

                    for (int i = 0; i < listCount; i++) {
                        geoFence.MFA1Nj.add(parcel.createTypedArrayList(DPoint.CREATOR));
                    }
                }

                // This boolean is stored as a byte, non-zero meaning true; other branches use an
                // int for the same purpose, and each must match its writer.
                geoFence.PnV = parcel.readByte() != 0;
                geoFence.zC = (AMapLocation) parcel.readParcelable(AMapLocation.class.getClassLoader());
                return geoFence;
            }
            case 2: {
                PoiItem poiItem = new PoiItem(0);
                poiItem.wYTmP4pU = "";
                poiItem.DbXmLKN = "";
                poiItem.PaLFc = "";
                poiItem.QIyHVVD9N = "";
                poiItem.X3utnJzBtc = "";
                poiItem.Px14inA = 0.0;
                poiItem.OClwxoWS = 0.0;
                poiItem.MFA1Nj = "";
                poiItem.zax4Y = "";
                poiItem.vqAXsI1xN = "";
                poiItem.d67lm8z = "";
                poiItem.wYTmP4pU = parcel.readString();
                poiItem.DbXmLKN = parcel.readString();
                poiItem.PaLFc = parcel.readString();
                poiItem.QIyHVVD9N = parcel.readString();
                poiItem.X3utnJzBtc = parcel.readString();
                poiItem.Px14inA = parcel.readDouble();
                poiItem.OClwxoWS = parcel.readDouble();
                poiItem.MFA1Nj = parcel.readString();
                poiItem.zax4Y = parcel.readString();
                poiItem.vqAXsI1xN = parcel.readString();
                poiItem.d67lm8z = parcel.readString();
                return poiItem;
            }
            case 3: {
                // The base Location fields come first in the parcel and are read by the platform
                // creator, then wrapped; the AMapLocation fields follow in the order below.
                Location location = Location.CREATOR.createFromParcel(parcel);
                AMapLocation aMapLocation = new AMapLocation(location);
                aMapLocation.X3utnJzBtc = parcel.readString();
                aMapLocation.Px14inA = parcel.readString();
                aMapLocation.hCVjVy4 = parcel.readString();
                aMapLocation.IO3ingNn = parcel.readString();
                aMapLocation.DbXmLKN = parcel.readString();
                aMapLocation.QIyHVVD9N = parcel.readString();
                aMapLocation.MFA1Nj = parcel.readString();
                aMapLocation.PaLFc = parcel.readString();
                aMapLocation.Goo4U6 = parcel.readInt();
                aMapLocation.r9stbM0DZa = parcel.readString();
                aMapLocation.Sqx = parcel.readString();
                // Int flags: any non-zero value reads as true.
                aMapLocation.DnDVHcyB = parcel.readInt() != 0;
                aMapLocation.PvX = parcel.readInt() != 0;
                aMapLocation.PnV = parcel.readDouble();
                aMapLocation.JmLrxx70x = parcel.readString();
                aMapLocation.V0ra = parcel.readInt();
                aMapLocation.zC = parcel.readDouble();
                aMapLocation.TiSCKXw = parcel.readInt() != 0;
                aMapLocation.d67lm8z = parcel.readString();
                aMapLocation.OClwxoWS = parcel.readString();
                aMapLocation.wYTmP4pU = parcel.readString();
                aMapLocation.zax4Y = parcel.readString();
                aMapLocation.XuE6 = parcel.readInt();
                aMapLocation.Xv7 = parcel.readInt();
                aMapLocation.vqAXsI1xN = parcel.readString();
                aMapLocation.Ex1H8W = parcel.readString();
                aMapLocation.ofhw1VCP8 = parcel.readString();
                aMapLocation.TsQ = parcel.readInt();
                aMapLocation.htDyHV9 = parcel.readInt();
                return aMapLocation;
            }
            case 4: {
                AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption(0);
                // Most presets are overwritten by the reads below, but XuE6, hCVjVy4 and Xv7 have
                // no read, so they keep false, 1500 and 21600000.
                aMapLocationClientOption.wYTmP4pU = 2000L;
                aMapLocationClientOption.DbXmLKN = LocationDefaults.defaultOptionValue;
                aMapLocationClientOption.PaLFc = false;
                aMapLocationClientOption.QIyHVVD9N = true;
                aMapLocationClientOption.X3utnJzBtc = true;
                aMapLocationClientOption.Px14inA = true;
                aMapLocationClientOption.OClwxoWS = true;
                // The chained assignment keeps defaultMode so that a mode index of -1 can fall
                // back to high accuracy.
                AMapLocationClientOption.AMapLocationMode defaultMode = aMapLocationClientOption.MFA1Nj = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                aMapLocationClientOption.zax4Y = false;
                aMapLocationClientOption.vqAXsI1xN = false;
                aMapLocationClientOption.d67lm8z = true;
                aMapLocationClientOption.PvX = true;
                aMapLocationClientOption.Goo4U6 = false;
                aMapLocationClientOption.r9stbM0DZa = false;
                aMapLocationClientOption.JmLrxx70x = true;
                aMapLocationClientOption.V0ra = 30000L;
                aMapLocationClientOption.PnV = 30000L;
                AMapLocationClientOption.GeoLanguage defaultLanguage = aMapLocationClientOption.zC = AMapLocationClientOption.GeoLanguage.DEFAULT;
                aMapLocationClientOption.XuE6 = false;
                aMapLocationClientOption.hCVjVy4 = 1500;
                aMapLocationClientOption.Xv7 = 21600000;
                aMapLocationClientOption.TiSCKXw = 0.0F;
                aMapLocationClientOption.Ex1H8W = null;
                aMapLocationClientOption.wYTmP4pU = parcel.readLong();
                aMapLocationClientOption.DbXmLKN = parcel.readLong();
                aMapLocationClientOption.PaLFc = parcel.readByte() != 0;
                aMapLocationClientOption.QIyHVVD9N = parcel.readByte() != 0;
                aMapLocationClientOption.X3utnJzBtc = parcel.readByte() != 0;
                aMapLocationClientOption.Px14inA = parcel.readByte() != 0;
                aMapLocationClientOption.OClwxoWS = parcel.readByte() != 0;
                int modeIndex = parcel.readInt();
                // Enums are read as ordinals with -1 standing for the default: index 0 gives
                // values()[0], -1 gives defaultMode, and an index past the end throws
                // ArrayIndexOutOfBoundsException.
                aMapLocationClientOption.MFA1Nj = modeIndex != -1 ? AMapLocationClientOption.AMapLocationMode.values()[modeIndex] : defaultMode;
                aMapLocationClientOption.zax4Y = parcel.readByte() != 0;
                aMapLocationClientOption.vqAXsI1xN = parcel.readByte() != 0;
                aMapLocationClientOption.d67lm8z = parcel.readByte() != 0;
                aMapLocationClientOption.PvX = parcel.readByte() != 0;
                aMapLocationClientOption.Goo4U6 = parcel.readByte() != 0;
                aMapLocationClientOption.r9stbM0DZa = parcel.readByte() != 0;
                aMapLocationClientOption.JmLrxx70x = parcel.readByte() != 0;
                aMapLocationClientOption.V0ra = parcel.readLong();
                int protocolIndex = parcel.readInt();
                // DnDVHcyB is assigned through the class, so it is static; this read changes the
                // protocol for every instance, with -1 mapping to HTTP.
                AMapLocationClientOption.DnDVHcyB = protocolIndex == -1
                        ? AMapLocationClientOption.AMapLocationProtocol.HTTP
                        : AMapLocationClientOption.AMapLocationProtocol.values()[protocolIndex];
                int languageIndex = parcel.readInt();
                aMapLocationClientOption.zC = languageIndex != -1 ? AMapLocationClientOption.GeoLanguage.values()[languageIndex] : defaultLanguage;
                aMapLocationClientOption.TiSCKXw = parcel.readFloat();
                int purposeIndex = parcel.readInt();
                // Unlike mode and language, a purpose index of -1 leaves the purpose null instead
                // of choosing a default.
                AMapLocationClientOption.AMapLocationPurpose purpose = null;
                if (purposeIndex != -1) {
                    purpose = AMapLocationClientOption.AMapLocationPurpose.values()[purposeIndex];
                }
                aMapLocationClientOption.Ex1H8W = purpose;
                // Also assigned through the class, so this byte sets a value shared by all
                // instances.
                AMapLocationClientOption.IO3ingNn = parcel.readByte() != 0;
                aMapLocationClientOption.PnV = parcel.readLong();
                return aMapLocationClientOption;
            }
            case 5: {
                // Two doubles in order; the zero presets are always replaced.
                DPoint dPoint = new DPoint(0);
                dPoint.wYTmP4pU = 0.0;
                dPoint.DbXmLKN = 0.0;
                dPoint.wYTmP4pU = parcel.readDouble();
                dPoint.DbXmLKN = parcel.readDouble();
                return dPoint;
            }
            case 6:
                // Java evaluates arguments left to right, so the three strings and then the value
                // are read in parameter order; readValue reads a type tag before the value, and
                // the cast throws ClassCastException if the value is not a SpannableStringBuilder.
                return new HolidaysChildModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        (SpannableStringBuilder) parcel.readValue(HolidaysChildModel.class.getClassLoader()));
            case 7: {
                String title = parcel.readString();
                // A count followed by that many children read directly with the child creator,
                // with no per-item type marker; a count of 0 gives an empty list and a negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList children = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    children.add(HolidaysChildModel.CREATOR.createFromParcel(parcel));
                }
                return new HolidaysModel(title, children);
            }
            case 8:
                // Nullable Integers use a presence int: 0 means null and no value follows,
                // otherwise the next int is the value, so a null takes one slot and a present
                // value two. Left-to-right argument evaluation keeps every read in parameter
                // order.
                return new LunarDate(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.createStringArrayList(),
                        parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 9:
                return new PublicVacationChildModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            // Same count-then-children layout as type 7, with PublicVacationChildModel as the
            // child.
            case 10: {
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList children = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    children.add(PublicVacationChildModel.CREATOR.createFromParcel(parcel));
                }
                return new PublicVacationModel(title, children);
            }
            case 11:
                return new RestrictionRulesModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 12:
                // Two strings followed by an int flag, where non-zero means true.
                return new SolarTermModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 13:
                // Two ints, then a string.
                return new PreviewImageModel(parcel.readInt(), parcel.readInt(), parcel.readString());
            case 14: {
                // Five strings, then four longs, then one more string, in that order.
                dn dnItem = new dn();
                dnItem.X3utnJzBtc = parcel.readString();
                dnItem.Px14inA = parcel.readString();
                dnItem.OClwxoWS = parcel.readString();
                dnItem.MFA1Nj = parcel.readString();
                dnItem.vqAXsI1xN = parcel.readString();
                dnItem.wYTmP4pU = parcel.readLong();
                dnItem.DbXmLKN = parcel.readLong();
                dnItem.PaLFc = parcel.readLong();
                dnItem.QIyHVVD9N = parcel.readLong();
                dnItem.zax4Y = parcel.readString();
                return dnItem;
            }
            case 15: {
                String name = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                // Both descriptors are read before the key, so even when one is null the key is
                // still consumed and the parcel position stays in line with what the writer
                // produced.
                ParcelFileDescriptor firstDescriptor = creator.createFromParcel(parcel);
                ParcelFileDescriptor secondDescriptor = creator.createFromParcel(parcel);
                String key = parcel.readString();
                // Both descriptors are required; otherwise nothing is created
                if (firstDescriptor != null && secondDescriptor != null) {
                    // detachFd returns the raw descriptor number and makes the wrapper give up
                    // ownership, so closing it becomes the concern of the object built next.
                    int firstFd = firstDescriptor.detachFd();
                    int secondFd = secondDescriptor.detachFd();
                    return new ParcelableNativeKV(name, firstFd, secondFd, key);
                }
                return null;
            }
            default: {
                // Same layout and null rule as type 15, but built as ParcelableMMKV.
                String name = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor firstDescriptor = creator.createFromParcel(parcel);
                ParcelFileDescriptor secondDescriptor = creator.createFromParcel(parcel);
                String key = parcel.readString();
                if (firstDescriptor != null && secondDescriptor != null) {
                    int firstFd = firstDescriptor.detachFd();
                    int secondFd = secondDescriptor.detachFd();
                    return new ParcelableMMKV(name, firstFd, secondFd, key);
                }
                return null;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new DistrictItem[i];
            case 1:
                return new GeoFence[i];
            case 2:
                return new PoiItem[i];
            case 3:
                return new AMapLocation[i];
            case 4:
                return new AMapLocationClientOption[i];
            case 5:
                return new DPoint[i];
            case 6:
                return new HolidaysChildModel[i];
            case 7:
                return new HolidaysModel[i];
            case 8:
                return new LunarDate[i];
            case 9:
                return new PublicVacationChildModel[i];
            case 10:
                return new PublicVacationModel[i];
            case 11:
                return new RestrictionRulesModel[i];
            case 12:
                return new SolarTermModel[i];
            case 13:
                return new PreviewImageModel[i];
            case 14:
                return new dn[i];
            case 15:
                return new ParcelableNativeKV[i];
            default:
                return new ParcelableMMKV[i];
        }
    }
}

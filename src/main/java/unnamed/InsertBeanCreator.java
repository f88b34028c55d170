/*
 * Rebuilds InsertBean objects from a Parcel for Android's Parcelable machinery, and supplies typed
 * arrays of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralterix.android.ad.repository.model.InsertBean;

public final class InsertBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        // A null parcel throws here, before InsertBean reads from it.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InsertBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new InsertBean[i];
    }
}

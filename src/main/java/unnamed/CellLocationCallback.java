/*
 * Receives the asynchronous cell-info result from TelephonyManager and feeds it into the
 * com.loc.dx held in locator. It sets Goo4U6, converts the list with tDy(), and on a non-null
 * result stores it in MFA1Nj, sets vqAXsI1xN, calls Px14inA(false) and stamps zax4Y with
 * elapsedRealtime; PnV() runs after either outcome.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import java.util.List;

public final class CellLocationCallback extends TelephonyManager.CellInfoCallback {
    public final com.loc.dx locator;

    public CellLocationCallback(com.loc.dx dxVar) {
        this.locator = dxVar;
    }

    @Override
    public final void onCellInfo(List<CellInfo> list) {
        try {
            this.locator.Goo4U6 = true;
            CellLocation tDy = this.locator.tDy(list);
            if (tDy != null) {
                this.locator.MFA1Nj = tDy;
                this.locator.vqAXsI1xN = true;
                this.locator.Px14inA(false);
                this.locator.zax4Y = SystemClock.elapsedRealtime();
            }
            this.locator.PnV();
        } catch (SecurityException e) {
            this.locator.r9stbM0DZa = e.getMessage();
        } catch (Throwable th) {
            AppConstants.reportError("Cgi", "cellInfo", th);
        }
    }
}

/*
 * Holds the anchor state a FlexboxLayoutManager works from: position, flex line index, coordinate,
 * direction flag and validity flags. reset() returns every field except perpendicularCoordinate to
 * its unset value and derives layoutFromEnd from the manager's settings.
 * assignCoordinateFromPadding() then reads layoutFromEnd to pick an edge, so it depends on that
 * flag already being set.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public int coordinate;
    public int flexLinePosition;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinateFromPadding(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When OClwxoWS() is true or X3utnJzBtc is false, the coordinate is the start or end after
        // padding. Otherwise the start side is mirrored against the width: with width 1080 and
        // start padding 40, the coordinate is 1040.
        if (flexboxLayoutManager.OClwxoWS() || !flexboxLayoutManager.X3utnJzBtc) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? flexboxLayoutManager.Goo4U6.getEndAfterPadding() : flexboxLayoutManager.Goo4U6.getStartAfterPadding();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? flexboxLayoutManager.Goo4U6.getEndAfterPadding() : flexboxLayoutManager.getWidth() - flexboxLayoutManager.Goo4U6.getStartAfterPadding();
        }
    }

    public static void reset(AnchorInfo anchorInfo) {
        // The values -1 and Integer.MIN_VALUE mark position, line and coordinate as unset.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        // With DbXmLKN at 0, layoutFromEnd compares wYTmP4pU with 1 when OClwxoWS() holds and with
        // 3 otherwise; any nonzero DbXmLKN gives true only for the value 2.
        if (anchorInfo.layoutManager.OClwxoWS()) {
            if (anchorInfo.layoutManager.DbXmLKN == 0) {
                anchorInfo.layoutFromEnd = anchorInfo.layoutManager.wYTmP4pU == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = anchorInfo.layoutManager.DbXmLKN == 2;
                return;
            }
        }
        if (anchorInfo.layoutManager.DbXmLKN == 0) {
            anchorInfo.layoutFromEnd = anchorInfo.layoutManager.wYTmP4pU == 3;
        } else {
            anchorInfo.layoutFromEnd = anchorInfo.layoutManager.DbXmLKN == 2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(this.assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}

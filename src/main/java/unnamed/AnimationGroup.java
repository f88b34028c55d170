/*
 * Builds an immutable animation group from an id, a layer and a list of animations. The list is
 * sorted first, then searched for its anchor-point animation, and only then wrapped for storage.
 */
package unnamed;

import com.facebook.keyframes.model.KFAnimation$PropertyType;

import java.util.Collections;
import java.util.List;

public final class AnimationGroup {
    public final int groupId;
    public final int layer;
    public final com.facebook.keyframes.model.RANI2zTy anchorAnimation;
    public final List animations;

    public AnimationGroup(int groupId, int layer, List animations) {
        // A group id of zero or below fails this check, since only positive ids pass.
        IdValidator.checkArg("group_id", groupId > 0, groupId);
        this.groupId = groupId;
        this.layer = layer;

        FunctionReference1Impl groupComparator = com.facebook.keyframes.model.RANI2zTy.wYTmP4pU;
        if (animations != null && !animations.isEmpty()) {
            // This sorts the caller's own list in place before it is wrapped. A null or empty list
            // skips the sort.
            Collections.sort(animations, groupComparator);
        }
        this.anchorAnimation =
                ViewClickUtils.findAnimationOfType(animations, KFAnimation$PropertyType.ANCHOR_POINT);

        List localList = ApmInsightUtils.unmodifiableOrEmpty(animations);
        // The emptiness check runs on the wrapped list, after the anchor lookup.
        IdValidator.checkArg("animations", localList.size() > 0, localList);
        this.animations = localList;
    }
}

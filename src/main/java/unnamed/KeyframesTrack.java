/*
 * Pairs an integer value with keyframe data parsed from a list of strings. The constructor
 * converts each string through the keyframes utility and stores the results in a
 * ScheduleTaskManager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyframesTrack implements IntProvider {
    public final int value;
    public final ScheduleTaskManager keyframeData;

    @Override
    public final int getValue() {
        return this.value;
    }

    public KeyframesTrack(int value, List keyframes) {
        super();
        this.value = value;
        ScheduleTaskManager internal = new ScheduleTaskManager();
        ArrayList parsed = new ArrayList<>();
        int size = keyframes.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a String, or the cast throws ClassCastException.
            parsed.add(com.facebook.keyframes.util.I5.wYTmP4pU((String) keyframes.get(i)));
        }
        internal.tasks = ApmInsightUtils.unmodifiableOrEmpty(parsed);
        this.keyframeData = internal;
    }
}

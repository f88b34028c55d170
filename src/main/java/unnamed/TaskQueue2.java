/*
 * Pairs a mutable, untyped task list, empty at construction, with the Scheduler it is given.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueue2 {
    public final ArrayList tasks = new ArrayList();
    public final Scheduler scheduler;

    public TaskQueue2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}

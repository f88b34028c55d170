/*
 * Declares a single task contract whose execute call runs the job.
 */
package unnamed;

public interface ApmJob {
    /**
     * execute任务
     */
    void execute();
}

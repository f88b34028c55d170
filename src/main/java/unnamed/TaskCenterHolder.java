/*
 * Holds one mutable, process-wide TaskCenterData instance, created when the class is first
 * initialised.
 */
package unnamed;

import com.alrafen.news.bean.TaskCenterData;

public abstract class TaskCenterHolder {
    public static TaskCenterData taskCenterData = new TaskCenterData();
}

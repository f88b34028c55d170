/*
 * A contract for a component that is given a data source URL and is then started and stopped.
 */
package com.bytedance.awemeopen;

public interface SourceController {
    void setDataSource(String url);
    void start();
    void stop();
}

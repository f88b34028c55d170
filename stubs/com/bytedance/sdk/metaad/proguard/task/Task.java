// Stand-in for the Meta ad SDK's internal task type (com.bytedance.sdk.metaad.proguard.task.Task; the SDK is
// not served): a unit of work its TaskExecutor runs.
package com.bytedance.sdk.metaad.proguard.task;

public abstract class Task implements Runnable {
}

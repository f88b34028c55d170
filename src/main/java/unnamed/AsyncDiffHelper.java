/*
 * Holds the item-comparison callback that decides whether list entries match, next to a shared
 * lock, a static background executor and a per-instance main executor. The constructor sets only
 * the callback; both executors start null.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * 差异计算助手类
 */
public final class AsyncDiffHelper {

    /**
     * 差异工具回调，提供差异判断标准
     */
    public final DiffUtil.ItemCallback mDiffCallback;

    /**
     * 静态锁对象
     */
    public static final Object lock = new Object();

    /**
     * 静态线程池
     */
    public static ExecutorService backgroundExecutor;

    /**
     * 执行器实例
     */
    public Executor mainExecutor;

    /**
     * 构造函数
     *
     * @param diffCallback 差异回调，用于定义如何判断项目是否相同
     */
    public AsyncDiffHelper(DiffUtil.ItemCallback diffCallback) {
        mDiffCallback = diffCallback;
    }
}

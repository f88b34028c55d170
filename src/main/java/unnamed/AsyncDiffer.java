/*
 * Holds the state for diffing a BaseQuickAdapter's data: the adapter, its DifferConfig, a
 * list-update callback bound to the adapter, an executor for background work and a thread-safe
 * listener list. runAfterListeners walks the listeners before running the caller's optional
 * callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncDiffer
{

	public int generation;

	// 关联的 adapter
	public final BaseQuickAdapter adapter;

	public final DifferConfig config;

	public final BrvahListUpdateCallback updateCallback;

	// 配置中未指定时使用默认的 Executor
	public final Executor backgroundExecutor;

	// 列表更新监听器
	public final CopyOnWriteArrayList listeners;

	public AsyncDiffer(BaseQuickAdapter adapter, DifferConfig config)
	{
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		Intrinsics.checkNotNullParameter(config, "config");

		this.adapter = adapter;
		this.config = config;

		// Built once from the adapter, so any list changes dispatched through it land on that same
		// adapter.
		updateCallback = new BrvahListUpdateCallback(adapter);

		final Executor mainThreadExecutor = new MainThreadExecutor(0);
		final Executor executor = config.backgroundExecutor;
		// The config's executor wins whenever it is non-null. A MainThreadExecutor created with
		// argument 0 is the fallback.
		backgroundExecutor = executor != null ? executor : mainThreadExecutor;
		listeners = new CopyOnWriteArrayList<>();
	}

	public final void runAfterListeners(final Runnable onListUpdateCallback)
	{
		final Iterator iterator = listeners.iterator();
		if (iterator.hasNext())
		{
			CommonUtils.requireNullCast(iterator.next());
			adapter.getData();
			throw null;
		}
		if (onListUpdateCallback != null)
		{
			onListUpdateCallback.run();
		}
	}
}

/*
 * Provides kotlinx.coroutines with a main dispatcher built on Android's main Looper. The high load
 * priority lets it be picked when several factories are found, and the hint text is reported when
 * creation fails.
 */
package unnamed;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidMainDispatcherFactory implements MainDispatcherFactory
{

	@Override
	public int getLoadPriority()
	{
		return 1073741823;
	}

	@Override
	public String hintOnError()
	{
		return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
	}

	@Override
	public ParallelDispatcher createDispatcher(List allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
	        InvocationTargetException
	{
		final Looper it = Looper.getMainLooper();
		// Looper.getMainLooper() can be null where no Android main looper exists. This fails fast
		// in that case, and hintOnError points to Dispatchers.setMain instead.
		if (it == null)
		{
			throw new IllegalStateException("The main looper is not available");
		}
		return new kotlinx.coroutines.android.RANI2zTy(HandlerContexts.fromLooper(it));
	}
}

/*
 * Wraps an IBinder as a RemoteInterface2. asBinder returns the field exactly as last assigned,
 * which is null until set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements RemoteInterface2
{

	public IBinder binder;

	@Override
	public final IBinder asBinder()
	{
		return binder;
	}
}

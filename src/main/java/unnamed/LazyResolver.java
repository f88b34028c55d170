/*
 * Resolves a key to a single shared decision computed lazily. The first resolve calls createValue,
 * then publishes the result through an atomic compare-and-set on _consensus. Every caller,
 * including later ones, gets whichever value was installed first and passes it to onResolved.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyResolver extends Resolver2
{

	public static final AtomicReferenceFieldUpdater<LazyResolver, Object> consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(LazyResolver.class,
	        Object.class, "_consensus");

	private volatile Object _consensus = ApmUtils.noDecision;

	@Override
	public final Object resolve(final Object key)
	{
		Object current = null;
		if ((current = consensusUpdater.get(this)) == ApmUtils.noDecision)
		{
			// Under contention, several threads may each call createValue. Only one
			// compare-and-set succeeds, and the losing values are discarded, so createValue should
			// tolerate running more than once.
			final DecisionMarker created = createValue(key);
			current = consensusUpdater.get(this);
			if (current == ApmUtils.noDecision)
			{
				do
				{
					if (consensusUpdater.compareAndSet(this, ApmUtils.noDecision, created))
					{
						current = created;
						break;
					}
				}
				while ((current = consensusUpdater.get(this)) == ApmUtils.noDecision);
			}
		}

		// onResolved runs on every call, not only the first, and always receives the winning value
		// rather than this thread's own created one.
		onResolved(key, current);
		return current;
	}

	public abstract DecisionMarker createValue(Object key);

	public abstract void onResolved(Object key, Object value);
}

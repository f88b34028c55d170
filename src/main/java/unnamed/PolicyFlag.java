/*
 * Fixed policy modifiers, each with a numeric code, a visible flag and a persistent flag.
 */
package unnamed;

/**
 * 策略修饰符
 */
public final class PolicyFlag
{

	public static final PolicyFlag DEFAULT = new PolicyFlag(0, true, false);

	public static final PolicyFlag DISABLED = new PolicyFlag(2, false, false);

	public static final PolicyFlag ACTIVE = new PolicyFlag(3, true, false);

	public static final PolicyFlag LEGACY = new PolicyFlag(4, true, false);

	/**
	 * Each element's index equals its code, 0 through 4. Code 1 exists only here and is the one
	 * entry with persistent set.
	 */
	public static final PolicyFlag[] VALUES = new PolicyFlag[] { DEFAULT, new PolicyFlag(1, true, true), DISABLED, ACTIVE, LEGACY };

	public final int code;

	public final boolean persistent;

	public final boolean visible;

	public PolicyFlag(int code, boolean visible, boolean persistent)
	{
		this.code = code;
		this.visible = visible;
		this.persistent = persistent;
	}
}

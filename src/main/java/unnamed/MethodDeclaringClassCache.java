/*
 * Tracks, for each method name and class name, the most derived declaring class seen so far. It
 * uses a reusable StringBuilder to form keys such as "foo>com.x.C". A later registration from a
 * superclass is rejected and leaves the stored subclass in place.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 记录“方法名 + '>' + 类名 -> 方法的声明类”，用于判断同名方法是否已被子类声明覆盖。
 */
public final class MethodDeclaringClassCache
{
	public Serializable payload;

	public Serializable extra;

	public JSONObject json;

	public boolean flag;

	public List list;

	public Serializable valueMap;

	// 键：方法名 + '>' + 类名，值：声明该方法的类
	public Serializable declaringClassMap;

	// 拼键用的 StringBuilder
	public Object keyBuilder;

	public MethodDeclaringClassCache(int mode)
	{
		// Only mode 1 allocates the maps, list and key builder. With any other mode they stay
		// null, and registerObservedDeclaringClass would fail on the null builder.
		if (mode != 1)
		{
			return;
		}
		list = new ArrayList<>();
		valueMap = new HashMap<>();
		declaringClassMap = new HashMap<>();
		keyBuilder = new StringBuilder(128);
	}

	/**
	 * @param method
	 * @param thisClass
	 * @return 已记录的声明类不是当前声明类本身或其父类时返回 false，并保留原记录
	 */
	public final boolean registerObservedDeclaringClass(Method method, Class<?> thisClass)
	{
		((StringBuilder) keyBuilder).setLength(0);
		((StringBuilder) keyBuilder).append(method.getName());
		((StringBuilder) keyBuilder).append('>').append(thisClass.getName());
		final String key = ((StringBuilder) keyBuilder).toString();
		final Class<?> declaringClass = method.getDeclaringClass();
		// Example for key "foo>C": registering A.foo stores A. Registering B.foo, where B extends
		// A, replaces it, since A.isAssignableFrom(B) holds. Registering A.foo again then finds B,
		// which is not assignable from A, so it restores B and returns false.
		final Class<?> previous = (Class<?>) ((Map) declaringClassMap).put(key, declaringClass);
		if (previous != null && !previous.isAssignableFrom(declaringClass))
		{
			((Map) declaringClassMap).put(key, previous);
			return false;
		}
		return true;
	}
}

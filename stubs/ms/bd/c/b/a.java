// Stand-in for MetaSec (ms.bd, not served by any registry): the SDK's request-callback base class
// that the app's MetaSec handlers extend; the SDK calls a(...) and uses what it returns.
package ms.bd.c.b;

public abstract class a {
    public abstract Object a(int what, long ts, String key, Object arg);
}

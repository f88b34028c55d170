// Stand-in for MetaSec (ms.bd, not served by any registry): the SDK's init-config base class and its
// builder, whose fields a subclass's builder fills (g = sdk id, h = license, i = value, l = the
// reporting area code).
package ms.bd.c;

public abstract class c0 {
    public static abstract class a<T extends a<T>> {
        protected String g;
        protected String h;
        protected String i;
        protected int l;
    }
}

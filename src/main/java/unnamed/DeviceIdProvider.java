/*
 * Serves several unrelated roles through two untyped fields whose meaning depends on which method
 * is called. For the id-source interfaces, helper is a cached support flag and next is an optional
 * fallback provider, consulted when the flag is false. Other methods treat next as a lock-guarded
 * queue, a drawable map, the head of a listener chain, a formatter, or the Type of an EnumSet.
 * Each method casts the fields without checking, so callers must only use methods that match how
 * the fields were set.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;

public final class DeviceIdProvider implements AdSupportProvider, AdStateListener, AdDataSource, ValueConverter, ValueProvider {
    /**
     * Cast per method to a CachedValue, a StartupLoader, or the tail ListenerNode.
     */
    public Object helper;
    public Object next;

    public DeviceIdProvider(final Object next, final Object helper) {
        super();
        this.next = next;
        this.helper = helper;
    }

    public DeviceIdProvider(final Object helper, final Object next, final int variant) {
        super();
        this.helper = helper;
        this.next = next;
    }

    /**
     * The given source becomes the fallback, and helper becomes a newly built lookup that supplies
     * the support flag.
     */
    public DeviceIdProvider(final DeviceIdSource next) {
        super();
        this.helper = new DeviceIdLookup(5, 0);
        this.next = next;
    }

    public DeviceIdProvider(final OpenIdSource next) {
        super();
        this.helper = new OpenIdLookup(5, 0);
        this.next = next;
    }

    /**
     * Leaves both fields null; setListener treats a null next as an empty chain, and putDrawables
     * overwrites next.
     */
    public DeviceIdProvider() {
        super();
    }

    @Override
    public final String describe() {
        // Builds a diagnostic line from the clear key held in next, the static channel name, and
        // the value the StartupLoader's worker reads for an empty key and default.
        return StringHelper.builderOf("DeviceParamsProvider#clearDidAndIid clearKey=").append((String) this.next).append(" sDeviceId=")
                .append(StartupLoader.channelName).append(" mCacheHandler.loadDeviceId()=")
                .append(((StartupLoader) this.helper).worker.read("", "")).toString();
    }

    public final void drainInto(final ArrayList list) {
        final LinkedList linkedList = (LinkedList) this.next;
        // Holding the list's monitor across the copy and the clear means other code synchronized
        // on the same list cannot add an item between them and have it cleared unseen.
        synchronized (linkedList) {
            ((LinkedList) this.next).size();
            list.addAll((LinkedList) this.next);
            ((LinkedList) this.next).clear();
        }
    }

    @Override
    public final OaidResult fetchId(final Context context) {
        String invokeRemote;
        // With a fallback present and the cached flag false, the whole request goes to the
        // fallback. Otherwise the fixed remote identity service is called directly.
        if (this.next != null && !(Boolean) ((CachedValue) this.helper).getOrCompute()) {
            return ((AdSupportProvider) this.next).fetchId(context);
        }
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // The bound call goes through CrashDispatcher with an OpenIdHelper of variant 1, and its
        // string result becomes the id.
        invokeRemote = (String) new CrashDispatcher(context, intent, (RemoteCallAdapter) new OpenIdHelper(1, this, context)).invokeRemote();
        final OaidResult oaidResult = new OaidResult();
        oaidResult.id = invokeRemote;
        return oaidResult;
    }

    @Override
    public final boolean checkSupport(final Context context) {
        boolean b = false;
        // A null context answers false without computing or reading the cached flag.
        if (context == null) {
            return false;
        }
        final Boolean supported = (Boolean) ((CachedValue) this.helper).getOrCompute(context);
        // Only a false flag with a fallback asks the fallback; a true flag, or no fallback,
        // returns the flag itself.
        if (this.next != null && !supported) {
            b = ((AdSupportProvider) this.next).checkSupport(context);
        }
        else {
            b = supported;
        }
        return b;
    }

    @Override
    public final String convert(final Object o) {
        // The input must be an Integer, and next must be an IntToStringMapper.
        return ((IntToStringMapper)this.next).format((Integer)o);
    }

    @Override
    public final OaidResult requestId(final Context context) {
        String invokeRemote;
        if (this.next != null && !(Boolean) ((CachedValue) this.helper).getOrCompute()) {
            return ((AdDataSource) this.next).requestId(context);
        }
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // Works like fetchId, but with OpenIdHelper variant 6 and the AdDataSource fallback.
        invokeRemote = (String) new CrashDispatcher(context, intent, (RemoteBinderProxy)new OpenIdHelper(6, this, context)).invokeRemote();
        final OaidResult result = new OaidResult();
        result.id = invokeRemote;
        return result;
    }

    @Override
    public final boolean isSupported(final Context context) {
        boolean b = false;
        if (context == null) {
            return false;
        }
        final Boolean supported = (Boolean) ((CachedValue) this.helper).getOrCompute(context);
        if (this.next != null && !supported) {
            b = ((AdDataSource) this.next).isSupported(context);
        }
        else {
            b = supported;
        }
        return b;
    }

    public final void putDrawables(final Pair... array) {
        // Each call replaces the whole map, and a later pair with an equal key overwrites an
        // earlier one. Every pair's second value is itself a Pair of a Drawable and a Matrix.
        this.next = new HashMap();
        for (final Pair pair : array) {
            ((HashMap) this.next).put(pair.first, new DrawableMatrixPair((Drawable)((Pair) pair.second).first, (Matrix)((Pair) pair.second).second));
        }
    }

    // Appends the node to the chain: the first node is kept as the head, the last one as the tail.
    public final void setListener(final ListenerNode node) {
        if (this.next == null) {
            this.next = node;
        }
        // helper holds the tail, so the old tail is linked to the new node before the new node
        // becomes the tail.
        final ListenerNode previous = (ListenerNode) this.helper;
        if (previous != null) {
            previous.next = node;
        }
        this.helper = node;
    }

    @Override
    public final Object construct() {
        // next must be a parameterized type such as EnumSet<Color>, and its first type argument
        // must be a concrete Class. A raw EnumSet, a wildcard or a type variable raises
        // JsonIOException.
        if (!(this.next instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.next).toString());
        }
        final Type type = ((ParameterizedType)this.next).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return EnumSet.noneOf((Class<Enum>)type);
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.next).toString());
    }
}

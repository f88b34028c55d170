/*
 * Holds five loosely typed fields whose meaning depends on which constructor built the instance,
 * and kind records which layout that is. Kind 5 stores converter chains. Kind 6 stores a
 * Koin-style container: scope registry, definition store, property helper, extension registry and
 * logger, used by the scope, module and property methods. Kind 4 holds a lock file and a closer
 * for lockFile and then release. Kind 1 prepares a native crash marker. Methods cast fields to the
 * types they expect, so one called on another layout can throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.apm.insight.nativecrash.NativeImpl;
import com.apm.insight.nativecrash.b;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.error.ScopeAlreadyCreatedException;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.scope.Scope;

public final class RuntimeHolder {
    public final int kind;
    public final Object holder;
    public Object scopeStore;
    public Object lockState;
    public Object secondary;
    public Object logger;

    public static RuntimeHolder instance;

    /**
     * The type picks the layout: 5 gives converter chains, 6 gives container parts and 3 a list
     * holder. Any other value gives five empty CopyOnWriteArrayLists. For 3, scopeStore, lockState
     * and secondary stay null.
     */
    public RuntimeHolder(int type) {
        int index = this.kind = type;
        switch (index) {
            case 5: {
                // Arrays go to ConverterChain in the order written. The sizes are 6 for instant, 7
                // for partial (DateTimeValidator in front), 5 for duration, 5 for period and 3 for
                // interval, and toString reports these counts.
                final ClassProvider[] instant = new ClassProvider[]{
                        ChronologyConverter.INSTANCE,
                        StringDateParser.INSTANCE,
                        CalendarConverter.INSTANCE,
                        DateAdapter.INSTANCE,
                        LongTypeAdapter.INSTANCE,
                        ConverterFallback.INSTANCE
                };
                this.scopeStore = new ConverterChain(instant);
                final ClassProvider[] partial = new ClassProvider[]{
                        DateTimeValidator.INSTANCE,
                        ChronologyConverter.INSTANCE,
                        StringDateParser.INSTANCE,
                        CalendarConverter.INSTANCE,
                        DateAdapter.INSTANCE,
                        LongTypeAdapter.INSTANCE,
                        ConverterFallback.INSTANCE
                };
                this.lockState = new ConverterChain(partial);
                final ClassProvider[] duration = new ClassProvider[]{
                        ConverterCommon.INSTANCE,
                        DefaultClassProvider.INSTANCE,
                        StringDateParser.INSTANCE,
                        LongTypeAdapter.INSTANCE,
                        ConverterFallback.INSTANCE
                };
                this.secondary = new ConverterChain(duration);
                final ClassProvider[] period = new ClassProvider[]{
                        ConverterCommon.INSTANCE,
                        SingleFieldPeriodType.INSTANCE,
                        DefaultClassProvider.INSTANCE,
                        StringDateParser.INSTANCE,
                        ConverterFallback.INSTANCE
                };
                this.holder = new ConverterChain(period);
                final ClassProvider[] interval = new ClassProvider[]{
                        DefaultClassProvider.INSTANCE,
                        StringDateParser.INSTANCE,
                        ConverterFallback.INSTANCE
                };
                this.logger = new ConverterChain(interval);
                break;
            }
            case 6: {
                // Each part gets this instance as its owner. Code that reaches back through
                // registry.owner or store.owner therefore uses this holder's logger and scope
                // registry.
                this.scopeStore = new ScopeRegistry(this);
                this.lockState = new DefinitionStore(this);
                this.secondary = new OpenIdHelper(this);
                final ExtensionRegistry registry = new ExtensionRegistry();
                registry.owner = this;
                registry.extensions = new HashMap<>();
                this.holder = registry;
                this.logger = new DefaultLogger();
                break;
            }
            case 3: {
                final ListHolder list = new ListHolder();
                list.items = new ArrayList<>();
                list.extras = new ArrayList<>();
                this.holder = list;
                // The capacity of 3 only presizes the list; it starts empty.
                this.logger = new ArrayList<>(3);
                break;
            }
            default: {
                this.scopeStore = new CopyOnWriteArrayList();
                this.lockState = new CopyOnWriteArrayList();
                this.secondary = new CopyOnWriteArrayList();
                this.holder = new CopyOnWriteArrayList();
                this.logger = new CopyOnWriteArrayList();
                break;
            }
        }
    }

    /**
     * Kind 0 stores the animator and the four list sources as given, with no checks.
     */
    public RuntimeHolder(MultiKeyframeAnimator pAnimation, ListSourceImpl value,
                         ListSourceImpl list,
                         ListSourceImpl dest, ListSourceImpl list1) {
        this.kind = 0;
        this.scopeStore = pAnimation;
        this.lockState = value;
        this.secondary = list;
        this.holder = dest;
        this.logger = list1;
    }

    /**
     * Kind 7 gives each instance its own fresh Object in holder, plus a DefaultHandler bound back
     * to this instance with argument 1.
     */
    public RuntimeHolder() {
        this.kind = 7;
        this.scopeStore = null;
        this.lockState = null;
        this.secondary = null;
        this.holder = new Object();
        this.logger = new DefaultHandler(this, 1);
    }

    /**
     * Kind 1 derives the paths from the given file. Only when AdMediationAdapter reports a valid
     * header and no marker exists yet does it run the native call and mark the crash file.
     */
    public RuntimeHolder(b pReport, File pUuidProvider) {
        this.kind = 1;
        this.logger = pReport;
        this.secondary = pUuidProvider;
        this.holder = CoroutineUtils.resolvePath(AppConfig.INSTANCE, pUuidProvider.getName());
        this.lockState = new AdMediationAdapter(pUuidProvider);
        this.scopeStore = new FileMarker(pUuidProvider);
        if (((AdMediationAdapter) this.lockState).hasValidHeader()) {
            final FileMarker mRedundantMarker = (FileMarker) this.scopeStore;
            if (mRedundantMarker.marked == null) {
                final File crashFile = CoroutineUtils.getCrashFile(pUuidProvider);
                if (crashFile.exists()) {
                    // The earlier crash file is moved aside with a .old suffix before the native
                    // call. The boolean result of renameTo is not checked.
                    crashFile.renameTo(new File(crashFile.getAbsoluteFile() + ".old"));
                }
                NativeImpl.wYTmP4pU(pUuidProvider);
                mRedundantMarker.mark(CoroutineUtils.getCrashFile(pUuidProvider));
            }
        }
    }

    /**
     * Kind 4 sets only logger and holder. scopeStore, lockState and secondary stay null until
     * lockFile fills them.
     */
    public RuntimeHolder(FileCloser closer, File lockFile) {
        kind = 4;
        logger = closer;
        holder = lockFile;
    }

    /**
     * Opens the file in "rw" mode, which creates it if missing, takes its channel, and blocks in
     * lock() until it holds an exclusive lock. The file, channel and lock are kept in fields so
     * release can undo them in reverse.
     */
    public final void lockFile() throws IOException {
        final RandomAccessFile mLockFile = (RandomAccessFile) (this.scopeStore = new RandomAccessFile((File) holder, "rw"));
        try {
            final FileChannel mChannel = (FileChannel) (this.secondary = ((RandomAccessFile) mLockFile).getChannel());
            try {
                final CountdownFormatter formatter = ((FileCloser) this.logger).formatter;
                ((File) this.holder).getPath();
                formatter.getClass();
                this.lockState = mChannel.lock();
            } catch (IOException e) {
                ((FileCloser) this.logger).close((FileChannel) this.secondary);
                // This rethrow is caught by the outer handler, which then closes the
                // RandomAccessFile too. A failed lock therefore closes both the channel and the
                // file.
                throw e;
            }
            final CountdownFormatter formatter2 = ((FileCloser) this.logger).formatter;
            ((File) this.holder).getPath();
            formatter2.getClass();
        } catch (IOException e2) {
            ((FileCloser) this.logger).close((RandomAccessFile) this.scopeStore);
            throw e2;
        }
    }

    /**
     * Fills lockState with the package name and secondary with the signing-certificate hash, each
     * only while that field is empty. It then queries the remote service through a raw Binder
     * transaction. A null or empty reply string becomes "".
     */
    public final String getOpenId(final Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) this.lockState)) {
            this.lockState = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.secondary)) {
            final String s = (String) this.lockState;
            String hexString = null;
            Signature[] signatures;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package prints the error
                // and leaves signatures null.
                signatures = context.getPackageManager().getPackageInfo(s, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            // With no signature, or no SHA1 provider, hexString stays null and is stored. The next
            // call then computes it again, because TextUtils.isEmpty(null) is true.
            if (signatures != null && signatures.length > 0) {
                final byte[] byteArray = signatures[0].toByteArray();
                try {
                    final MessageDigest digester = MessageDigest.getInstance("SHA1");
                    if (digester != null) {
                        final byte[] digest = digester.digest(byteArray);
                        final StringBuilder sb = new StringBuilder();
                        // two lowercase hex digits per byte
                        for (int length = digest.length, i = 0; i < length; ++i) {
                            // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps
                            // a leading zero. For example, byte 0x0A becomes "10a" and then "0a",
                            // and byte -1 masks to 0xFF, becomes "1ff" and then "ff". A 20-byte
                            // SHA-1 gives 40 characters.
                            sb.append(Integer.toHexString(digest[i] & 0xFF | 0x100).substring(1, 3));
                        }
                        hexString = sb.toString();
                    }
                } catch (NoSuchAlgorithmException ex) {
                    ex.printStackTrace();
                }
            }
            this.secondary = hexString;
        }
        final OpenIdService service = (OpenIdService) this.scopeStore;
        final String packageName = (String) this.lockState;
        final String signature = (String) this.secondary;
        // scopeStore must hold an OpenIdProxy, since the transaction goes through its remote
        // binder.
        final OpenIdProxy proxy = (OpenIdProxy) service;
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        String result;
        try {
            // asks the OpenID service for the OUID of this package
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the string is read.
            reply.readException();
            result = reply.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Reads from the property map of the OpenIdHelper held in secondary. A missing key or a null
     * value yields "" instead of null.
     */
    public final Object getProperty(final String s) {
        Object value = ((Map) ((OpenIdHelper) this.secondary).properties).get(s);
        if (value == null) {
            value = null;
        }
        return value == null ? "" : value;
    }

    /**
     * Lock release errors are swallowed so the channel and file are still closed. The channel is
     * closed before the file, the reverse of the order lockFile opened them.
     */
    public final void release() {
        final FileLock mFileLock = (FileLock) this.lockState;
        if (mFileLock != null) {
            try {
                mFileLock.release();
            } catch (IOException ex) {
            }
        }
        final CountdownFormatter formatter = ((FileCloser) this.logger).formatter;
        ((File) this.holder).getPath();
        formatter.getClass();
        ((FileCloser) this.logger).close((FileChannel) this.secondary);
        ((FileCloser) this.logger).close((RandomAccessFile) this.scopeStore);
    }

    /**
     * Creates a scope with id s and qualifier q, linked to the registry's root scope. Any
     * throwable, checked ones included, propagates unchanged through sneakyThrow.
     */
    public final Scope createScope(final String s, final TypeQualifier q, final Object source) {
        try {
            Intrinsics.checkNotNullParameter(s, "scopeId");
            final ScopeRegistry registry = (ScopeRegistry) this.scopeStore;
            final RuntimeHolder next = registry.owner;
            ((KoinLogger) next.logger).debug("|- (+) Scope - id:'" + s + "' q:" + q);
            final HashSet createdScopeIds = registry.createdScopeIds;
            if (!createdScopeIds.contains(q)) {
                ((KoinLogger) next.logger).debug("| Scope '" + q + "' not defined. Creating it ...");
                // A qualifier seen for the first time is recorded even if creation then fails on a
                // duplicate id.
                createdScopeIds.add(q);
            }
            final ConcurrentHashMap scopesById = registry.scopesById;
            // Each id may be used once; a second createScope with the same id throws
            // ScopeAlreadyCreatedException.
            if (scopesById.containsKey(s)) {
                final String message = "Scope with id '" + s + "' is already created";
                Intrinsics.checkNotNullParameter(message, "s");
                throw new ScopeAlreadyCreatedException(message);
            }
            final Scope mScope = new Scope(q, s, false, next);
            if (source != null) {
                ((KoinLogger) next.logger).debug("|- Scope source set id:'" + s + "' -> " + source);
                mScope.PaLFc = source;
            }
            final Scope[] links = {registry.rootScope};
            // If the new scope's I5 flag is set, this throws before the link is added and before
            // the scope is stored.
            if (mScope.I5) {
                throw new IllegalStateException("Can't add scope link to a root scope");
            }
            CollectionUtils.addAll(mScope.DbXmLKN, links);
            // The scope is stored only after every check has passed, so a failed call leaves
            // scopesById unchanged.
            scopesById.put(s, mScope);
            return mScope;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Scope getScope(final String s) {
        // A null id fails this check. An unknown id returns null, as ConcurrentHashMap.get does.
        Intrinsics.checkNotNullParameter(s, "scopeId");
        final ScopeRegistry registry = (ScopeRegistry) this.scopeStore;
        return (Scope) registry.scopesById.get(s);
    }

    /**
     * Indexes every mapping of the flattened modules into the definition store and queues their
     * eager factories by definition hash. It then records their scope qualifiers and, when
     * isLazyMode is true, creates the eager instances.
     */
    public final void loadModules(final List mModeKeys, final boolean isFallback, final boolean isLazyMode) {
        try {
            // A LinkedHashSet keeps each module once, in the order first added.
            final LinkedHashSet mScopeKeys = new LinkedHashSet<>();
            ModuleFlattener.flatten(mModeKeys, mScopeKeys);
            final DefinitionStore mScopeContainer = (DefinitionStore) this.lockState;
            for (KoinModule module : (LinkedHashSet<KoinModule>) mScopeKeys) {
                for (Map.Entry entry : (Set<Map.Entry>) module.mappings.entrySet()) {
                    final String key = (String) entry.getKey();
                    final DefinitionFactory value = (DefinitionFactory) entry.getValue();
                    Intrinsics.checkNotNullParameter(key, "mapping");
                    Intrinsics.checkNotNullParameter(value, "factory");
                    final boolean containsKey = ((Map) mScopeContainer.factories).containsKey(key);
                    final BeanDefinition definition = value.definition;
                    // A duplicate key throws DefinitionOverrideException unless isFallback is
                    // true. With isFallback true, a warning is logged and the new factory replaces
                    // the old one. Example: two modules both map key K. With false, the second
                    // throws after the first module's mappings are already stored; with true, the
                    // second wins.
                    if (containsKey) {
                        if (!isFallback) {
                            final String message = "Already existing definition for " + definition + " at " + key;
                            Intrinsics.checkNotNullParameter(message, "msg");
                            throw new DefinitionOverrideException(message);
                        }
                        final KoinLogger koinLogger = (KoinLogger) ((RuntimeHolder) mScopeContainer.owner).logger;
                        final String message = "(+) override index '" + key + "' -> '" + definition + "'";
                        Intrinsics.checkNotNullParameter(message, "msg");
                        koinLogger.log(Level.WARNING, message);
                    }
                    ((KoinLogger) ((RuntimeHolder) mScopeContainer.owner).logger).debug("(+) index '" + key + "' -> '" + definition + "'");
                    ((Map) mScopeContainer.factories).put(key, value);
                }
                final Iterator iterator = module.eagerInstances.iterator();
                while (iterator.hasNext()) {
                    // Entries are keyed by definition hashCode, so two definitions with equal
                    // hashes keep only the later factory.
                    final DefinitionFactory factory = (SingleInstanceFactory) iterator.next();
                    ((HashMap) mScopeContainer.eagerInstances).put(factory.definition.hashCode(), factory);
                }
            }
            final ScopeRegistry registry = (ScopeRegistry) this.scopeStore;
            // Qualifiers are added only after all mappings succeed, so a rejected override adds
            // none of them.
            for (KoinModule module : (LinkedHashSet<KoinModule>) mScopeKeys) {
                registry.createdScopeIds.addAll(module.scopes);
            }
            if (isLazyMode) {
                createEagerInstances();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // For kind 5 the counts come out as "ConverterManager[6 instant,7 partial,5 duration,5
        // period,3 interval]". Any other kind falls back to Object.toString.
        if (this.kind != 5) {
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder("ConverterManager[");
        sb.append(((ConverterChain) this.scopeStore).converters.length);
        sb.append(" instant,");
        sb.append(((ConverterChain) this.lockState).converters.length);
        sb.append(" partial,");
        sb.append(((ConverterChain) this.secondary).converters.length);
        sb.append(" duration,");
        sb.append(((ConverterChain) this.holder).converters.length);
        sb.append(" period,");
        sb.append(((ConverterChain) this.logger).converters.length);
        sb.append(" interval]");
        return sb.toString();
    }

    /**
     * Creates the queued eager singletons against the owner's root scope and logs how long that
     * took.
     */
    public final void createEagerInstances() {
        ((KoinLogger) this.logger).debug("Create eager instances ...");
        final long nanoTime = System.nanoTime();
        final DefinitionStore store = (DefinitionStore) this.lockState;
        final Collection collection = ((HashMap) store.eagerInstances).values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        final SingleInstanceFactory[] factories = (SingleInstanceFactory[]) collection.toArray(new SingleInstanceFactory[0]);
        final Iterable instances = ListUtils.listOf(Arrays.copyOf(factories, factories.length));
        ((HashMap) store.eagerInstances).clear();
        final RuntimeHolder owner = (RuntimeHolder) store.owner;
        final FactoryContext context = new FactoryContext((KoinLogger) owner.logger, ((ScopeRegistry) owner.scopeStore).rootScope, null);
        for (SingleInstanceFactory factory : (Iterable<SingleInstanceFactory>) instances) {
            // Every factory gets the same context, built from the owner's logger and root scope
            // with null as the third argument.
            factory.tDy(context);
        }
        final Unit unit = Unit.INSTANCE;
        // The nanosecond difference is divided by 1E06 as a double, so 2,500,000 ns is logged as
        // 2.5 ms.
        final long nanoTime2 = System.nanoTime();
        // elapsed time in milliseconds
        final double elapsedMs = ((Number) new Pair<>(unit, (nanoTime2 - nanoTime) / 1E06).wYTmP4pU()).doubleValue();
        ((KoinLogger) this.logger).debug("Created eager instances in " + elapsedMs + " ms");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable is
        // rethrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}

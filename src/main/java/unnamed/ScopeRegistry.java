/*
 * Starts a Koin scope registry with a root scope already created and recorded. The constructor
 * rejects a null RuntimeHolder. It then builds the scope with the shared static rootQualifier and
 * the id "_root_", adds the scope's RANI2zTy to createdScopeIds and maps its tDy to the scope in
 * scopesById.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {
    public static final RootQualifier rootQualifier;
    public final RuntimeHolder koin;
    public final HashSet createdScopeIds;
    public final ConcurrentHashMap scopesById;
    public final org.koin.core.scope.Scope rootScope;

    static {
        rootQualifier = new RootQualifier();
    }

    public ScopeRegistry(RuntimeHolder koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.createdScopeIds = new HashSet();
        this.scopesById = new ConcurrentHashMap();
        org.koin.core.scope.Scope scope = new org.koin.core.scope.Scope(rootQualifier, "_root_", true, koin);
        this.rootScope = scope;
        createdScopeIds.add(scope.RANI2zTy);
        scopesById.put(scope.tDy, scope);
    }
}

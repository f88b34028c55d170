/*
 * Exposes the Koin scope that an implementer resolves its dependencies from.
 */
package unnamed;

public interface ScopeProvider {
    org.koin.core.scope.Scope getScope();
}

/*
 * Declares one operation that computes a result from an emitter and a query.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(Emitter emitter, Query query);
}

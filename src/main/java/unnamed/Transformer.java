/*
 * Single-method factory that builds an Evaluator from an IntReplayBuffer.
 */
package unnamed;

public interface Transformer {
    Evaluator createEvaluator(IntReplayBuffer buffer);
}

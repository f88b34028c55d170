/*
 * Steps through an ordered list of work nodes. next() finds the current node's position, picks the
 * first later node whose canEnter() is true, makes it current and enters it with this runner. When
 * no such node remains, it clears the current node and invokes onComplete. currentNode must be set
 * before next() is called, otherwise next() only logs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WorkFlowRunner implements WorkFlow {
    public WorkNode currentNode;
    public final Function0 onComplete;
    /**
     * Position is found with indexOf, so with duplicates the first equal node's index is used.
     */
    public final List<WorkNode> nodes;

    public WorkFlowRunner(List<WorkNode> nodes, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.nodes = nodes;
        this.onComplete = onComplete;
    }

    @Override
    public final void next() {
        Object obj;
        WorkNode node = this.currentNode;
        if (node == null) {
            AdLogger.info("CJAdSdk.WorkFlow", "current node is null, forget to call start() ? ");
            return;
        }
        List list = this.nodes;
        Intrinsics.checkNotNullParameter(list, "<this>");
        int indexOf = list.indexOf(node);
        // A current node missing from the list leaves everything unchanged and does not invoke
        // onComplete.
        if (indexOf == -1) {
            return;
        }
        // first node after the current one that can be entered
        Iterator it = CollectionsKt.withIndex((Iterable) list).iterator();
        do {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            IndexedValue indexedValue = (IndexedValue) next;
            // With nodes [A, B, C], current A, and B unable to enter, C is chosen; canEnter is not
            // called on nodes after the match.
            if (indexedValue.getIndex() > indexOf && ((WorkNode) indexedValue.getValue()).canEnter()) {
                obj = next;
                break;
            }
        } while (obj == null);
        IndexedValue indexedValue2 = (IndexedValue) obj;
        WorkNode nextNode = indexedValue2 == null ? null : (WorkNode) indexedValue2.getValue();
        // This becomes null when no node follows, so a later next() logs and returns.
        this.currentNode = nextNode;
        if (nextNode == null) {
            AdLogger.warn("CJAdSdk.WorkFlow", "nextNode not found, work flow exit.");
            // Completion fires once per exhausted walk, because the cleared node stops a repeated
            // next() from getting here.
            this.onComplete.invoke();
            return;
        }
        AdLogger.warn("CJAdSdk.WorkFlow", "nextNode found, ready to enter.");
        // The node receives this runner, so it can call next() itself to advance the flow.
        nextNode.enter(this);
    }
}

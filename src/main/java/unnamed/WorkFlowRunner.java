package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Steps through nodes in list order, entering the next node whose canEnter() is true, and invokes
 * onComplete once none is left.
 */
public final class WorkFlowRunner implements FlowNode {
    public Registrable currentNode;
    public final Function0 onComplete;
    public final List nodes;

    public WorkFlowRunner(ListBuilder nodes, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.nodes = nodes;
        this.onComplete = onComplete;
    }

    public final void advance() {
        Object obj;
        Registrable registrable = this.currentNode;
        // currentNode must already be set (see the log text); otherwise this only logs.
        if (registrable == null) {
            SdkLogger.info("CJAdSdk.WorkFlow", "current node is null, forget to call start() ? ");
            return;
        }
        List list = this.nodes;
        Intrinsics.checkNotNullParameter(list, "<this>");
        int indexOf = list.indexOf(registrable);
        // If the current node is not in the list, the flow stops silently: onComplete is not
        // called and currentNode is kept.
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
            // Nodes that cannot enter are skipped, not removed. indexOf finds the first equal
            // element, so a node listed twice resumes after its first position.
            if (indexedValue.index > indexOf && ((Registrable) indexedValue.value).canEnter()) {
                obj = next;
                break;
            }
        } while (obj == null);
        IndexedValue indexedValue2 = (IndexedValue) obj;
        Registrable registrable2 = indexedValue2 == null ? null : (Registrable) indexedValue2.value;
        // This becomes null when no node follows, so a later advance() logs and returns.
        this.currentNode = registrable2;
        if (registrable2 == null) {
            SdkLogger.warn("CJAdSdk.WorkFlow", "nextNode not found, work flow exit.");
            this.onComplete.invoke();
            return;
        }
        SdkLogger.warn("CJAdSdk.WorkFlow", "nextNode found, ready to enter.");
        registrable2.register(this);
    }
}

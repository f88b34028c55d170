/*
 * The claim and release pair for one collector slot of a SharedFlowImpl. allocate starts a free
 * slot at the flow's replayIndex and lowers the flow's minCollectorIndex if needed. resolve resets
 * the slot and passes its old index to updateCollectorIndexLocked, returning the Waiter array that
 * call produces.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowImpl;

// SharedFlow 收集器的槽位，记录每个收集器读取到的位置
public final class IndexSlot extends Resolver {

    public long index; // 槽位索引，小于 0 表示未被占用
    public TimeRecord pendingNode;

    @Override
    public final boolean allocate(AbstractSharedFlow abstractSharedFlow) {
        boolean allocated;
        SharedFlowImpl sharedFlow = (SharedFlowImpl)abstractSharedFlow;

        // A slot already in use cannot be claimed again, so false is returned and nothing changes.
        if (this.index >= 0L) {
            allocated = false;
        } else {
            // 新收集器从 replayIndex 开始读取
            long startIndex = sharedFlow.replayIndex;
            // Keeps minCollectorIndex no higher than the new collector's start. For example,
            // replayIndex 5 with a minimum of 8 lowers the minimum to 5.
            if (startIndex < sharedFlow.minCollectorIndex) {
                sharedFlow.minCollectorIndex = startIndex;
            }
            this.index = startIndex;
            
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Waiter[] resolve(AbstractSharedFlow abstractSharedFlow) {
        SharedFlowImpl sharedFlow = (SharedFlowImpl)abstractSharedFlow;

        long oldIndex = this.index;
        this.index = -1L;
        this.pendingNode = null;
        Waiter[] slotArray = sharedFlow.updateCollectorIndexLocked(oldIndex);

        return slotArray;
    }
}

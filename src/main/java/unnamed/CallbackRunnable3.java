/*
 * Adapts a Kotlin no-argument function to Runnable so it can be posted or executed where a
 * Runnable is expected. Each of the eleven numbered cases 0 to 10 and the default branch call
 * action.invoke() exactly once, so run behaves the same whatever kind holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.permissionx.guolindev.request.InvisibleFragment;

public final class CallbackRunnable3 implements Runnable {
    /**
     * Any int is accepted; a value outside 0 to 10, such as 42, takes the default branch.
     */
    public final  int kind;
    /**
     * Invoked on whichever thread calls run; its return value is discarded.
     */
    public final  Function0 action;


    public CallbackRunnable3(int kind, Function0 action) {
        this.kind =kind;
        this.action = action;
    }


    @Override
    public final void run() {
        switch (kind){
            case 0:{
                action.invoke();
                break;
            }
            case 1:{
                action.invoke();
                break;
            }
            case 2:{
                action.invoke();
                break;
            }
            case 3:{
                action.invoke();
                break;
            }
            case 4:{
                action.invoke();
                break;
            }
            case 5:{
                action.invoke();
                break;
            }
            case 6:{
                action.invoke();
                break;
            }
            case 7:{
                action.invoke();
                break;
            }
            case 8:{
                action.invoke();
                break;
            }
            case 9:{
                action.invoke();
                break;
            }
            case 10:{
                action.invoke();
                break;
            }
            default:{
                int requestCode = InvisibleFragment.PvX;
                action.invoke();
                break;
            }
        }
    }

}

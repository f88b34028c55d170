/*
 * Runs one action on a NotifierHolder, picked by kind: 0 closes it, any other value sends a win
 * notification with its cpm.
 */
package unnamed;

public final class NotificationRunnable implements Runnable {
    public final  int kind;
    public final  NotifierHolder owner;


    public NotificationRunnable(NotifierHolder owner, int kind) {
        this.kind =kind;
        this.owner = owner;
    }


    @Override
    public final void run() {
        switch (kind){
            case 0:{
                owner.close();
                break;
            }
            default:{
                // A fractional cpm such as 12.9 is cut to 12 by the int cast.
                int cpm = (int)owner.getCpm();
                owner.notifier.sendWinNotification(cpm);
                break;
            }
        }
    }

}

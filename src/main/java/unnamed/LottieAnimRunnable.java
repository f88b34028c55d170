/*
 * Pending task that calls one of two methods on a stored Lottie target when run. Kind 0 selects
 * the first method and every other kind selects the second.
 */
package unnamed;

public final class LottieAnimRunnable implements PendingTask {
    public final int kind;
    public final com.airbnb.lottie.tDy target;

    public LottieAnimRunnable(com.airbnb.lottie.tDy target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                this.target.d67lm8z();
                break;
            default:
                this.target.zax4Y();
                break;
        }
    }
}

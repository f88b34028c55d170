/*
 * Handles a failed composition load by sorting the Throwable it receives. Network and connection
 * failures are reported through TagReporter and the method returns normally. Every other Throwable
 * is wrapped in an IllegalStateException and thrown back to whoever invoked the callback.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements ResultCallback2 {
    @Override
    public final void onResult(Object obj) {
        // The result object must be a Throwable; any other type makes this cast throw
        // ClassCastException.
        Throwable throwable = (Throwable) obj;
        CompositionErrorListener defaultFailureListener = LottieAnimationView.r9stbM0DZa;
        DrawingHelper sharedHelper = DrawingUtils.sharedHelper;
        // Network failures are only logged; anything else is a parse failure
        if (throwable instanceof SocketException || throwable instanceof ClosedChannelException
                || throwable instanceof InterruptedIOException || throwable instanceof ProtocolException
                || throwable instanceof SSLException || throwable instanceof UnknownHostException
                || throwable instanceof UnknownServiceException) {
            // The method returns after this report, so a dropped socket or an SSL handshake
            // failure never reaches the throw below.
            TagReporter.recordError("Unable to load composition.", throwable);
            return;
        }
        // For example, a malformed JSON error lands here, and the original Throwable stays
        // attached as the cause.
        throw new IllegalStateException("Unable to parse composition", throwable);
    }
}

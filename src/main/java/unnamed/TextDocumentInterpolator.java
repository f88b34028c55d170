/*
 * Animates text as a value callback. Keyframe timing is copied into a reused frame holding only
 * the two strings, and the wrapped callback is asked for the text. A reused output document then
 * receives that text plus every style field from the end keyframe at progress exactly 1, or from
 * the start keyframe otherwise.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;

public final class TextDocumentInterpolator extends ValueCallback2 {
    /**
     * Reused as scratch input for the wrapped callback on every call.
     */
    public final KeyframeValues startDocument;
    public final ValueCallback2 interpolator;
    /**
     * The same object is returned from every call, so a result kept by a caller changes on the
     * next call.
     */
    public final TextDocument outputDocument;

    public TextDocumentInterpolator(KeyframeValues startDocument, ValueCallback2 interpolator, TextDocument outputDocument) {
        this.startDocument = startDocument;
        this.interpolator = interpolator;
        this.outputDocument = outputDocument;
    }

    // Interpolates the text through the wrapped callback and copies the rest of the style from the current keyframe.
    @Override
    public Object getValue(KeyframeValues frame) {
        float startFrame = frame.startFrame;
        float endFrame = frame.endFrame;
        // Both keyframe values must be TextDocument, or these casts throw ClassCastException.
        String startText = ((TextDocument) frame.startValue).text;
        String endText = ((TextDocument) frame.endValue).text;
        float progress = frame.progress;
        float interpolatedProgress = frame.interpolatedProgress;
        float overallProgress = frame.overallProgress;
        KeyframeValues interpolatedFrame = this.startDocument;
        interpolatedFrame.startFrame = startFrame;
        interpolatedFrame.endFrame = endFrame;
        // Only the strings are passed on, so the wrapped callback sees String values and must
        // return a String for the cast below.
        interpolatedFrame.startValue = startText;
        interpolatedFrame.endValue = endText;
        interpolatedFrame.progress = progress;
        interpolatedFrame.interpolatedProgress = interpolatedProgress;
        interpolatedFrame.overallProgress = overallProgress;

        String text = (String) interpolator.getValue(interpolatedFrame);
        // Only exactly 1.0 selects the end style; 0.999 still uses the start keyframe's style.
        TextDocument document = (TextDocument) (frame.interpolatedProgress == 1.0f ? frame.endValue : frame.startValue);
        String fontFamily = document.fontFamily;
        float size = document.size;
        DocumentData.Justification justification = document.justification;
        int fillColor = document.fillColor;
        float lineHeight = document.lineHeight;
        float tracking = document.tracking;
        int boxLines = document.boxLines;
        int strokeColor = document.strokeColor;
        float strokeWidth = document.strokeWidth;
        boolean strokeOverFill = document.strokeOverFill;
        // The PointF references are shared, not copied, so later changes to the keyframe's points
        // show in the output.
        PointF boxPos = document.boxPosition;
        PointF boxSize = document.boxSize;

        TextDocument outputDocument = this.outputDocument;
        outputDocument.text = text;
        outputDocument.fontFamily = fontFamily;
        outputDocument.size = size;
        outputDocument.justification = justification;
        outputDocument.fillColor = fillColor;
        outputDocument.lineHeight = lineHeight;
        outputDocument.tracking = tracking;
        outputDocument.boxLines = boxLines;
        outputDocument.strokeColor = strokeColor;
        outputDocument.strokeWidth = strokeWidth;
        outputDocument.strokeOverFill = strokeOverFill;
        outputDocument.boxPosition = boxPos;
        outputDocument.boxSize = boxSize;
        return outputDocument;
    }
}

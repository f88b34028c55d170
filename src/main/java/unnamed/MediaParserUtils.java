/*
 * Static wrappers around Android platform calls: MediaParser options, loading a resource table
 * from a file descriptor, an in-memory file, the extension level and system bar behavior. Every
 * API used here first appeared at API level 30, so callers must check the SDK version before
 * calling any of them.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.MediaParser;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsController;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaParserUtils {
    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor pfd) throws IOException {
        // A null assets provider means only the resources table is loaded, with no asset files.
        return ResourcesProvider.loadFromTable(pfd, null);
    }

    public static void doNothing() {
        return;
    }

    /**
     * MediaParser accepts parameters only before the first advance() call and matches keys
     * exactly, so the mixed "mediaparser" and "mediaParser" casing in these keys must stay as
     * written.
     */
    public static void enableDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void enableChunkIndexExposure(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void configureSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static FileDescriptor createTempMemfd() throws ErrnoException {
        // Flags of 0 leave the descriptor inheritable across exec; the name is only a label for
        // debugging.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static void enableCaptionOverride(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }

    public static void setCaptionFormats(MediaParser mediaParser, ArrayList captionFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}

/*
 * Builds crash reports for one crash kind chosen by an integer code, adding header data stage by
 * stage on top of the base class. The code fixes the CrashType passed to the base constructor and
 * also picks which extra steps processReport runs. Each call first lets the base class process the
 * report. Then, for codes 5, 6 and 7, it fills or updates the report's Header according to the
 * stage number.
 */
package unnamed;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

public final class CrashTypeReporter extends CrashReporterBase {

    public final int crashTypeCode;

    public CrashTypeReporter(Context context, AppEventRecorder appEventRecord, MultiRouter behaviorRecord, int crashTypeCode) {
        // Codes 1 to 7 map in order to BLOCK, CUSTOM_JAVA, DART, ENSURE, JAVA, LAUNCH and NATIVE;
        // any other value, such as 0 or 8, yields ANR.
        super(crashTypeCode == 1 ? CrashType.BLOCK : crashTypeCode == 2 ? CrashType.CUSTOM_JAVA : crashTypeCode == 3 ? CrashType.DART : crashTypeCode == 4 ? CrashType.ENSURE : crashTypeCode == 5 ? CrashType.JAVA : crashTypeCode == 6 ? CrashType.LAUNCH : crashTypeCode == 7 ? CrashType.NATIVE : CrashType.ANR, context, appEventRecord, behaviorRecord);
        this.crashTypeCode = crashTypeCode;
    }

    @Override
    public final CrashReport processReport(int stage, CrashReport report) {
        final CrashType currentCrashType = this.crashType;
        final Context ctx = this.context;
        // Only codes 5, 6 and 7 add anything; every other code, and any stage without a case
        // below, returns the base result unchanged.
        switch (crashTypeCode) {
            case 5: {
                CrashReport crashReport1 = super.processReport(stage, report);
                switch (stage) {
                    case 0: {
                        // Only code 5 adds these two fields at stage 0; the launch and native
                        // branches build the header without them.
                        crashReport1.put("app_count", 1);
                        crashReport1.put("magic_tag", "ss_app_log");
                        // Stage 0 creates the header from the context and attaches it. Stages 1, 2
                        // and 5 read it back through getHeader, so they act on whatever header the
                        // report carries at that point.
                        Header header = Header.tDy(ctx);
                        header.X3utnJzBtc();
                        crashReport1.setHeader(header);
                        ALogManager.logHeader(crashReport1, header, currentCrashType);
                        break;
                    }
                    case 1: {
                        Header header = crashReport1.getHeader();
                        header.OClwxoWS();
                        header.MFA1Nj();
                        break;
                    }
                    case 2: {
                        Header.addRuntimeHeader(crashReport1.getHeader().RANI2zTy);
                        break;
                    }
                    case 5: {
                        Header.PaLFc(crashReport1.getHeader());
                        break;
                    }
                }
                return crashReport1;
            }
            case 6: {
                CrashReport crashReport2 = super.processReport(stage, report);
                switch (stage) {
                    case 0: {
                        Header header = Header.tDy(ctx);
                        header.X3utnJzBtc();
                        crashReport2.setHeader(header);
                        ALogManager.logHeader(crashReport2, header, currentCrashType);
                        break;
                    }
                    case 1: {
                        Header header = crashReport2.getHeader();
                        header.OClwxoWS();
                        header.MFA1Nj();
                        break;
                    }
                    case 2: {
                        Header.addRuntimeHeader(crashReport2.getHeader().RANI2zTy);

                        // A failure while reading the device ID or storing launch_did is
                        // swallowed, so the report is still returned without that entry.
                        try {
                            crashReport2.getHeader().RANI2zTy.put("launch_did", DeviceUtils.getDeviceId(ctx));
                            break;
                        } catch (Throwable ignored) {
                            break;
                        }
                    }
                    case 5: {
                        Header header = crashReport2.getHeader();
                        Header.PaLFc(header);
                        break;
                    }
                }
                return crashReport2;
            }
            // The native branch has no stage 5 step, unlike codes 5 and 6.
            case 7: {
                CrashReport crashReport3 = super.processReport(stage, report);
                switch (stage) {
                    case 0: {
                        Header header = Header.tDy(ctx);
                        header.X3utnJzBtc();
                        crashReport3.setHeader(header);
                        ALogManager.logHeader(crashReport3, header, currentCrashType);
                        break;
                    }
                    case 1: {
                        Header header = crashReport3.getHeader();
                        header.OClwxoWS();
                        header.MFA1Nj();
                        break;
                    }
                    case 2: {
                        Header header = crashReport3.getHeader();
                        Header.addRuntimeHeader(header.RANI2zTy);
                        break;
                    }
                }
                return crashReport3;
            }
            default:
                return super.processReport(stage, report);
        }
    }
}

/*
 * Reports cloud-control results and uploads task files to fixed HTTPS endpoints. sendUploadInfo
 * builds a multipart POST from an UploadInfo by hand, using the boundary and extra headers shared
 * through UploadConfig. packageAndUpload checks that a task is due and that a network is
 * connected. It then optionally zips the task's files, naming each archive with toZipName, and
 * hands each result to UploadConfig.uploadFile. All three methods are static and keep no state of
 * their own; they read AppHolder.context and UploadConfig's shared settings and write only the
 * task's outputFiles.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class CloudMsgUploader {

    static {
        new ArrayList<>();
    }

    /**
     * Returns without sending when cid is null or empty. Otherwise every Throwable, from URL
     * creation through reading the response code, is printed and swallowed, and the connection and
     * stream are released; callers get no result.
     */
    public static void sendUploadInfo(UploadInfo uploadInfo) {
        if (DebugConfig.enabled) {
            DebugLog.log(new String[]{"uploadInfo=" + uploadInfo});
        }

        if (TextUtils.isEmpty(uploadInfo.cid)) {
            return;
        }

        HashMap<String, String> extras = UploadConfig.extraHeaders;
        int status = uploadInfo.status;
        String cid = uploadInfo.cid;
        String errLogStr = uploadInfo.errMsg;
        long operateTime = uploadInfo.operateTime;

        URL url;
        HttpURLConnection conn = null;
        DataOutputStream outputStream = null;
        try {
            String uploadUrl = "https://mon.snssdk.com/monitor/collect/c/cloudcontrol/file";
            url = new URL(uploadUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 30 * 1000 = 30000 ms.
            conn.setReadTimeout(30 * 1000);
            conn.setConnectTimeout(30 * 1000);
            conn.setDoInput(true);// 允许输入
            conn.setDoOutput(true);// 允许输出
            conn.setUseCaches(false);// 不允许使用缓存
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("connection", "keep-alive");
            String BOUNDARY = UploadConfig.boundary;
            // Every part written below opens with "--" plus this same BOUNDARY, so the header and
            // the body must agree on it.
            conn.setRequestProperty(
                    "Content-Type", "multipart/form-data;boundary=" + BOUNDARY
            );

            // Headers must be set before connect(). Entries whose key or value is null or empty
            // are skipped rather than sent.
            if (extras != null && !extras.isEmpty()) {
                Set<Map.Entry<String, String>> entries = extras.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    conn.setRequestProperty(key, value);
                }
            }
            conn.connect();

            outputStream = new DataOutputStream(conn.getOutputStream());

            // Each value is followed by CRLF and the next part's opening boundary, so the parts
            // chain with no extra separators. Example: status 2 gives "--B\r\nContent-Disposition:
            // form-data; name="status"\r\n\r\n2\r\n--B\r\n".
            StringBuffer sb = new StringBuffer();
            sb.append("--");
            sb.append(BOUNDARY);
            sb.append("\r\n");

            sb.append("Content-Disposition: form-data; name=\"status\"\r\n\r\n")
                    .append(status)
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n");


            sb.append("Content-Disposition: form-data; name=\"cid\"\r\n\r\n")
                    .append(cid)
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n");

            // A null errMsg is appended as the text "null".
            sb.append("Content-Disposition: form-data; name=\"err_msg\"\r\n\r\n")
                    .append(errLogStr)
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n");

            AppHolder.getInstance();
            sb.append("Content-Disposition: form-data; name=\"aid\"\r\n\r\n")
                    .append("")//App Id
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n");

            AppHolder.getInstance();
            sb.append("Content-Disposition: form-data; name=\"update_version_code\"\r\n\r\n")
                    .append("")//版本code
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n");

            sb.append("Content-Disposition: form-data; name=\"operate_time\"\r\n\r\n")
                    .append(operateTime)//操作的时间戳
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n")
            ;


            // Only status 2 or 3, or status 0 with a non-empty extras map, takes this path. It
            // writes the parts so far, lets UploadConfig.writeExtras write the extras straight to
            // the stream, and clears the buffer. Every other status sends no extras, and all parts
            // go out in the single write below.
            if (status == 2
                    || status == 3
                    || (status == 0 && (uploadInfo.extras != null && !uploadInfo.extras.isEmpty()))) {
                outputStream.write(sb.toString().getBytes());

                UploadConfig.writeExtras(outputStream, uploadInfo.extras);

                sb.setLength(0);
            }

            AppHolder.getInstance();
            sb.append("Content-Disposition: form-data; name=\"uid\"\r\n\r\n")
                    .append("")//用户Id
                    .append("\r\n")
                    .append("--")
                    .append(BOUNDARY)
                    .append("\r\n");

            // The uid part is always written last, after the extras when they were sent.
            outputStream.write(sb.toString().getBytes());

            outputStream.flush();
            // 关闭流，写入的东西自动生成Http正文
            outputStream.close();
            // 获取响应码
            int responseCode = conn.getResponseCode();

            // The response code is read before disconnecting, and a non-200 reply is not treated
            // as an error.
            conn.disconnect();
            try {
                if (responseCode == 200) {
                    outputStream.close();
                } else {
                    outputStream.close();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable throwable1) {
                        throwable1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Replaces the last dot and everything after it with "-cloudMsg.zip", or appends that suffix
     * when there is no dot. For example, "app.log" gives "app-cloudMsg.zip", "a.b.c" gives
     * "a.b-cloudMsg.zip", "trace" gives "trace-cloudMsg.zip", and null or "" gives "".
     */
    public static String toZipName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf == -1) {
            return str + "-cloudMsg.zip";
        }
        return str.substring(0, lastIndexOf) + "-cloudMsg.zip";
    }

    /**
     * Does nothing when the file list is null or empty, the task is finished, or the task is not
     * immediate and scheduledTime is still ahead. For example, a scheduledTime one minute in the
     * future makes now - scheduledTime negative, so the task waits.
     */
    public static void packageAndUpload(UploadTask2 task) {
        if (task.files == null
                || task.files.getFiles().size() == 0
                || task.finished
                || !(task.immediate
                || System.currentTimeMillis() - task.scheduledTime >= 0)
        ) {
            return;
        }

        // A null context or no connected active network also ends the call. An exception while
        // querying connectivity is printed and treated as offline.
        AppHolder.getInstance();
        Context context = AppHolder.context;
        if (context == null) {
            return;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }

        // Fills task.outputFiles, the list the upload loop reads: the source paths as they are
        // when zipFiles is false, otherwise the archive paths.
        if (!task.zipFiles) {
            task.outputFiles = task.files.getFiles();
        } else {
            //zip 打包
            if (task.files.getFiles().size() != 1 && !task.singleZip) {
                // With several files and singleZip false, each file gets its own archive in its
                // own directory.
                ArrayList<String> zipOutputFiles = new ArrayList<>();
                for (String filePath : (ArrayList<String>) task.files.getFiles()) {
                    File fromFile = new File(filePath);
                    File toZipFile;
                    String zipBaseName = fromFile.getName();
                    toZipFile = new File(fromFile.getParent(), toZipName(zipBaseName));
                    // Files sharing a base name keep their extension in the archive name.
                    while (zipOutputFiles.contains(toZipFile.getAbsolutePath())) {
                        zipBaseName = zipBaseName + ".zip";
                        toZipFile = new File(fromFile.getParent(), toZipName(zipBaseName));
                    }
                    // A leftover archive at the chosen path is deleted before ToastUtils3.zip
                    // writes to it.
                    if (toZipFile.exists()) {
                        toZipFile.delete();
                    }

                    ToastUtils3.zip(toZipFile.getAbsolutePath(), filePath);
                    zipOutputFiles.add(toZipFile.getAbsolutePath());
                }
                task.outputFiles = zipOutputFiles;
            } else {
                // With exactly one file, or with singleZip set, all files go into one archive
                // named after the first file and placed in its directory.
                File fromFile = new File((String) task.files.getFiles().get(0));
                File toZipFile = new File(fromFile.getParent(), toZipName(fromFile.getName()));
                if (toZipFile.exists()) {
                    toZipFile.delete();
                }
                String[] files = new String[task.files.getFiles().size()];
                //打入同一个压缩包
                ToastUtils3.zip(
                        toZipFile.getAbsolutePath(),
                        (String[]) task.files.getFiles().toArray(files)
                );
                ArrayList<String> zipOutputFiles = new ArrayList<>(1);
                zipOutputFiles.add(toZipFile.getAbsolutePath());
                task.outputFiles = zipOutputFiles;
            }
        }

        HashMap extras = UploadConfig.extraHeaders;

        boolean uploadSuccess = false;
        // sliceType depends only on position in outputFiles: 1 for every entry but the last and 2
        // for the last. With three outputs, indexes 0, 1 and 2 get 1, 1 and 2, even if the last
        // file is missing and skipped.
        for (int i = 0; i < task.outputFiles.size(); i++) {
            File file = new File((String) task.outputFiles.get(i));
            if (!file.exists()) {
                continue;
            }
            int sliceType = 2;
            if (i < task.outputFiles.size() - 1) {
                sliceType = 1;
            }

            boolean uploadSuccessTmp =
                    UploadConfig.uploadFile(file, sliceType, task.status, task.aid, task.cid, task.operateTime, task.extras);
            // 上传后删除
            if (uploadSuccessTmp && task.zipFiles) {
                // Only archives built above are deleted after a successful upload. With zipFiles
                // false the outputs are the sources themselves, and they stay.
                file.delete();
            }
            // The result starts from the outcome at index 0 and is ANDed with each later existing
            // file's outcome. If index 0 is missing, it stays false and the sources are kept.
            if (i == 0) {
                uploadSuccess = uploadSuccessTmp;

            } else {
                uploadSuccess = uploadSuccess && uploadSuccessTmp;
            }
        }

        //上传后删除任务中的文件
        if (task.deleteSourcesOnSuccess && uploadSuccess) {
            // Sources are removed only when deleteSourcesOnSuccess is set and uploadSuccess held
            // across the uploads.
            for (String deletePath : (ArrayList<String>) task.files.getFiles()) {
                File modFile = new File(deletePath);
                if (modFile.exists()) {
                    modFile.delete();
                }
            }
        }
    }
}

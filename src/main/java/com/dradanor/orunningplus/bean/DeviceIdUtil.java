/*
 * Each method writes a string as UTF-8 into one fixed file under AppConstants.filesDir. If the
 * file is missing, StorageUtil creates it first. Each write replaces the whole content of the
 * file. The two methods differ in how they handle an IOException from the write. The JSON writer
 * prints it and carries on. The text writer prints it and rethrows it to the caller.
 */
package com.dradanor.orunningplus.bean;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import app.shared.AppConstants;
import app.storage.StorageUtil;

public class DeviceIdUtil {
    private static final String CACHE_DEVICES_DIR = "csair-mmp-devices/devices";
    private static final String DEVICES_FILE_NAME = ".DEVICES";

    public static void saveDeviceAuthorityManagement(String str, Context context) throws IOException {
        StringBuilder sb = new StringBuilder();
        String absolutePath = AppConstants.filesDir.getAbsolutePath();
        sb.append(absolutePath).append(File.separator);
        // With filesDir at /x/files, this resolves to /x/files/DoNotDeleteDiagnosticLogs.json.
        File file = new File(sb.toString(), "DoNotDeleteDiagnosticLogs.json");
        int flagNone = StorageUtil.flagNone;
        boolean isExistingFile = StorageUtil.isExistingFile(file.getAbsolutePath());
        if (!isExistingFile) {
            StorageUtil.createFile(absolutePath + File.separator, "DoNotDeleteDiagnosticLogs.json");
        }
        // FileOutputStream is opened without append, so any earlier content is truncated before
        // the new string is written.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
             OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8")) {
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveDeviceAuthorityManagementText(String str, Context context) throws IOException {
        StringBuilder sb = new StringBuilder();
        String absolutePath = AppConstants.filesDir.getAbsolutePath();
        sb.append(absolutePath).append(File.separator);
        // Built the same way as the JSON file path, only with the name AppDateExportLogs.txt.
        File file = new File(sb.toString(), "AppDateExportLogs.txt");
        int flagNone = StorageUtil.flagNone;
        boolean isExistingFile = StorageUtil.isExistingFile(file.getAbsolutePath());
        if (!isExistingFile) {
            StorageUtil.createFile(absolutePath + File.separator, "AppDateExportLogs.txt");
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
             OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8")) {
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after printing, so callers see the failure, unlike the JSON writer above.
            throw e;
        }
    }
}

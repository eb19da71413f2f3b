package otautil;

import android.content.Context;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;

import app.util6.VersionCompareUtil;
import image.ImageFile;
import ota.ImageDescriptor;
import ota.OtaImageChecker;
import ota.OtaParams;
import otamodel.DeviceInfo2;
import otamodel.OtaResult;
import section.SectionChecks;
import stream.ImageStream;

import java.io.IOException;

/**
 * Helpers of the firmware update check (the Realtek OTA image checker builds on them): new results, image
 * loading from a path or the app's assets, and the per-image version and section checks. The checks return
 * 1 when the image passes; a version check otherwise returns 0 (same version) or -1 (older), a section check 2.
 */
public abstract class OtaUtils {
    public static boolean DEBUG = false;
    public static boolean VERBOSE = false;

    /** The header image id that a pack made for OTA carries (see ImageDescriptor). */
    public static final int OTA_HEADER_IMAGE_ID = 10130;

    /** Checks the file that params name for an update; the result says what to send, or why not. */
    public static OtaResult check(OtaParams params) throws LoadFileException {
        return OtaImageChecker.buildOtaResult(params);
    }

    public static OtaResult createResult(OtaParams params) {
        OtaResult result = new OtaResult();
        result.filePath = params.filePath;
        result.icType = params.icType;
        result.otaHeaderId = OTA_HEADER_IMAGE_ID;
        return result;
    }

    /** As createResult, for a file among the app's assets. */
    public static OtaResult createAssetResult(OtaParams params) {
        OtaResult result = createResult(params);
        result.fileType = 0;
        return result;
    }

    public static ImageFile loadImageFile(int icType, String filePath, int addressMode) throws IOException {
        return ImageFile.open(filePath, icType, addressMode, 0L);
    }

    public static ImageFile readImageFile(int icType, int addressMode, long startAddr, String filePath) throws IOException {
        return ImageFile.open(filePath, icType, addressMode, startAddr);
    }

    public static ImageFile loadAssetImageFile(Context context, int icType, String filePath, long startAddr, int addressMode) throws IOException {
        return ImageFile.openAsset(context, filePath, icType, addressMode, startAddr);
    }

    /** Compares the image with the device's active image of the same id, at the level its kind asks for. */
    public static int checkImageVersion(ImageStream file, DeviceInfo2 deviceInfo) {
        ImageDescriptor descriptor = ImageDescriptor.forImageId(file.icType, file.imageId);
        return checkVersionByLevel(file, deviceInfo, descriptor != null ? descriptor.level : 1);
    }

    /** The older devices' rule: the whole version is compared. */
    public static int checkLegacyImageVersion(ImageStream file, DeviceInfo2 deviceInfo) {
        return checkVersionByLevel(file, deviceInfo, 4);
    }

    /** Compares the image with the device's active image at bitNumber. */
    public static int checkVersionByBitNumber(ImageStream file, int bitNumber, DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            return 1;
        }
        ImageDescriptor descriptor = ImageDescriptor.forImage(file.icType, file.imageId, bitNumber);
        return compareWith(file, deviceInfo, deviceInfo.findActiveImageVersion(bitNumber), descriptor != null ? descriptor.level : 1);
    }

    public static int checkVersionByDescriptor(ImageDescriptor descriptor, ImageStream file, DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            return 1;
        }
        int imageId = descriptor != null && descriptor.name != -1 ? descriptor.name : file.imageId;
        return compareWith(file, deviceInfo, deviceInfo.getActiveImageVersion(imageId), descriptor != null ? descriptor.level : 1);
    }

    public static int checkVersionByLevel(ImageStream file, DeviceInfo2 deviceInfo, int level) {
        if (deviceInfo == null) {
            return 1;
        }
        return compareWith(file, deviceInfo, deviceInfo.getActiveImageVersion(file.imageId), level);
    }

    private static int compareWith(ImageStream file, DeviceInfo2 deviceInfo, ImageVersionInfo info, int level) {
        // An image the device does not report, or reports without a version, counts as newer.
        if (info == null || info.e == -1) {
            return 1;
        }
        return VersionCompareUtil.compare(file.icType, file.binId, file.imageId, file.version, file.otaPolicy,
                deviceInfo.specVersion, info.e, deviceInfo.protocolVersion, level, deviceInfo.dualBankEnabled);
    }

    public static int verifySectionSize(ImageStream file, DeviceInfo2 deviceInfo) {
        return verifySectionSizeById(file, file.imageId, deviceInfo);
    }

    public static int verifySectionSizeById(ImageStream file, int imageId, DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            return 1;
        }
        return SectionChecks.matches(file, deviceInfo.getActiveImageVersion(imageId)) ? 1 : 2;
    }
}

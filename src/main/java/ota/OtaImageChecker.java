/*
 * Turns a firmware file, either a pack of sub-files or a single image, into an OtaResult that
 * lists which images go to the device and whether the build failed, and with which code.
 * buildOtaResult is the entry point: it picks a builder from the file location, protocol type, OTA
 * version, dual-bank flag and protocol variant. Each builder loads the file, optionally checks the
 * ic type, compares image versions against the device's active and inactive records, and fills
 * images, upgradeImages and subFiles on the result. The filter helpers pick which pack sub-files
 * belong to the bank being written. After the builder returns, buildOtaResult re-derives a 4096
 * code for device ic types 5, 9 and 12 from the bank sub-file lists the builder recorded.
 */
package ota;

import android.content.Context;
import android.util.SparseIntArray;

import app.firmware.bank.ImageBankInfo;
import app.firmware.bank.PackFile;
import app.partition.PartitionTable;
import app.util4.ThemeLog;
import app.util6.VersionCompareUtil;
import appcontext.AppContext;
import com.dradanor.orunningplus.manager.SortComparator;
import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;
import image.ImageFile;
import loader.PackLoader;
import otamodel.DeviceInfo2;
import otamodel.OtaResult;
import otautil.OtaUtils;
import section.SectionChecks;
import stream.ImageStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static. The builders share a shape: load a pack or a single image, run the
 * checks, fill three parallel lists, and either return early with an error code or store the lists
 * at the end.
 */
public abstract class OtaImageChecker extends OtaUtils {
    /**
     * Builder that buildOtaResult uses for protocol type 17, OTA version 6 or more, dual bank and
     * protocol variant 24. A pack must hold the OTA header, else the build fails with 4115. Each
     * sub-file from filterImagesByVersion is opened, compared with the device and queued, except
     * image id 10148 under variant 24, which is queued only when its vpId differs from
     * params.vpId. A single image gets the ic, version and optional section-size checks.
     */
    public static OtaResult buildVpIdResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        boolean icCheck = params.icCheckEnabled;
        boolean versionCheck = params.versionCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        // The filePath and otaHeaderId read from result further down are whatever this call put
        // there. Early returns hand back this object without the three lists set by this method.
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack;
        try {
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            // A load failure is not rethrown here: it becomes a failed result whose errorCode is
            // the value of e.a(), and the method returns at once.
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        // No pack was found, so the file is treated as one image. The requested ic type is stored
        // first, so the result carries it even when loadImageFile returns null.
        if (pack == null) {
            result.icType = icType;
            try {
                ImageFile file = OtaUtils.loadImageFile(icType, result.filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    // Masking with 0xff keeps only the low 8 bits of the file's ic type, so a
                    // value of 0x1FF would be stored as 0xFF.
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    // On an ic mismatch the result is returned at once. The image has been read,
                    // but none of the three lists is stored on the result.
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    // An image that fails the version check is left out without any error code.
                    // The lists are still stored below, so the result comes back with an empty
                    // upgradeImages.
                    if (!versionCheck || 1 == OtaUtils.checkImageVersion(file, params.deviceInfo)) {
                        if (!params.sectionSizeCheckEnabled) {
                            preparedImages.add(file);
                        } else {
                            // checkSectionSize returns 1 when the sizes match or cannot be
                            // checked. Any other value ends the build with 4109 before the lists
                            // are stored.
                            if (1 != checkSectionSize(file, params.deviceInfo)) {
                                result.success = false;
                                result.errorCode = 4109;
                                return result;
                            }
                            preparedImages.add(file);
                        }
                    }
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                // An IOException while reading the image is wrapped as a LoadFileException with
                // code 4097. Unlike a pack load failure, this one propagates to the caller.
                throw new LoadFileException(e.getMessage(), 4097);
            }
            result.images = imageStreams;
            result.upgradeImages = preparedImages;
            result.subFiles = uprgBankFileItems;
            return result;
        }
        // From here on a pack is loaded. Its ic type replaces the requested one, and both banks'
        // sub-file lists are recorded, because the bank check at the end of buildOtaResult reads
        // them.
        result.isPackFile = true;
        result.icType = pack.icType;
        result.bank0Files = pack.getBankFiles(0);
        result.bank1Files = pack.getBankFiles(1);
        // The pack is closed before this early return. No list is stored.
        if (icCheck && !result.checkIcType(icType)) {
            pack.close();
            return result;
        }
        // Without an OTA header matching otaHeaderId the build fails with 4115. This builder
        // offers no allowHeaderMissing escape.
        if (!pack.containsOtaHeader(result.otaHeaderId)) {
            ThemeLog.logInfo("OtaHeader Miss");
            result.success = false;
            result.errorCode = 4115;
            pack.close();
            return result;
        }
        // hasVpId records whether an opened sub-file has bin id 1024. systemCompare and
        // otherCompare fold the active-bank comparisons of system and non-system images.
        // vpIdChanged is only logged.
        boolean hasVpId = false;
        int systemCompare = 0;
        int otherCompare = 0;
        boolean vpIdChanged = false;
        // filterImagesByVersion yields the sub-files of the bank to be written, or the pack's
        // getUpgradeFiles list when there is no device info.
        for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByVersion(pack, params)) {
            // The descriptor found for the pack's ic type and the sub-file's bin id supplies the
            // comparison level. A bin id it does not know falls back to level 1.
            ImageDescriptor descriptor = ImageDescriptor.forBinId(result.icType, target.binId);
            int level;
            if (descriptor != null) {
                level = descriptor.level;
            } else {
                level = 1;
            }
            ImageStream file = target.openStream(result.icType, params.addressMode);
            boolean verbose = OtaUtils.VERBOSE;
            // A sub-file whose stream cannot be opened is logged and kept out of all three lists.
            // It also has no effect on the folds.
            if (file == null) {
                ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
            } else {
                if (target.binId == 1024) {
                    hasVpId = true;
                }
                // The category stored here is read by the versionCompareMode scan below, which
                // skips images of category 254.
                file.imageCategory = AppContext.getImageCategory(file.imageId);
                DeviceInfo2 deviceInfo = params.deviceInfo;
                // Without device info no comparison is made. activeCompare and inactiveCompare
                // keep whatever the stream already holds, and both folds stay 0.
                if (deviceInfo != null) {
                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                    if (activeInfo != null) {
                        int deviceVersion = activeInfo.e;
                        // A device version of -1 is logged as invalid. The image is then counted
                        // as newer (1), so this bank cannot block the update.
                        if (deviceVersion == -1) {
                            ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check", Integer.valueOf(deviceVersion)), verbose);
                            file.activeCompare = 1;
                        } else {
                            // The comparison takes the file's bin id, image id, version and OTA
                            // policy, the device's spec version, reported version and protocol
                            // version, the level and params.dualBank. The folds and the scan below
                            // read a positive result as newer and a negative one as older.
                            int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                            ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image, imageId=0x%04X, compare=%d ", Integer.valueOf(file.imageId), Integer.valueOf(compare)));
                            file.activeCompare = compare;
                        }
                    } else {
                        ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                        file.activeCompare = 1;
                    }
                    // The inactive-bank result is stored on the stream. In this builder only
                    // activeCompare feeds the folds and the compare-mode scan.
                    ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                    if (inactiveInfo != null) {
                        int deviceVersion = inactiveInfo.e;
                        if (deviceVersion == -1) {
                            ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check", Integer.valueOf(deviceVersion)), verbose);
                            file.inactiveCompare = 1;
                        } else {
                            int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                            ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(target.bitNumber), Integer.valueOf(compare)));
                            file.inactiveCompare = compare;
                        }
                    } else {
                        ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                        file.inactiveCompare = 1;
                    }
                    // The fold keeps a negative value once it is seen, lets a value replace 0, and
                    // ignores 0 after a positive. Traced for system-image active comparisons 0, 1,
                    // 0, -1: 0 → 1 → 1 → -1. So the final value is the first negative if there is
                    // one, else the first positive, else 0.
                    if (PartitionTable.isSystemImage(target.getBitNumber())) {
                        if (systemCompare > 0) {
                            if (file.activeCompare < 0) {
                                systemCompare = file.activeCompare;
                            }
                        } else if (systemCompare == 0) {
                            systemCompare = file.activeCompare;
                        }
                    } else {
                        if (otherCompare > 0) {
                            if (file.activeCompare < 0) {
                                otherCompare = file.activeCompare;
                            }
                        } else if (otherCompare == 0) {
                            otherCompare = file.activeCompare;
                        }
                    }
                }
                // Image id 10148 is gated on the VP id only under protocol variant 24. With
                // another variant, or any other image id, the stream is queued without that test.
                if (file.imageId == 10148) {
                    if (params.protocolVariant == 24) {
                        int fileVpId = file.vpId;
                        int deviceVpId = params.vpId;
                        // Example: device vpId 0x0001 and file vpId 0x0002 differ, so the image is
                        // queued and vpIdChanged is set. Equal ids keep it out of upgradeImages,
                        // but it is still added to images and subFiles below.
                        if (fileVpId != deviceVpId) {
                            ThemeLog.logDebug(String.format(Locale.US, "VP ID conflict:0x%04X->0x%04X", Integer.valueOf(deviceVpId), Integer.valueOf(file.vpId)));
                            preparedImages.add(file);
                            vpIdChanged = true;
                        } else {
                            ThemeLog.logDebug("VP ID not changed, no need to update");
                        }
                    } else {
                        preparedImages.add(file);
                    }
                } else {
                    preparedImages.add(file);
                }
                // images and subFiles receive every opened stream. upgradeImages can therefore be
                // shorter than both when a VP id image is held back.
                imageStreams.add(file);
                uprgBankFileItems.add(target);
            }
        }
        // The pack is closed before the version decision, so the early returns below do not need
        // their own close.
        pack.close();
        if (versionCheck) {
            ThemeLog.logVerboseDefault("vpIdChanged=" + vpIdChanged);
            // With a non-zero versionCompareMode, imageStreams is sorted and scanned. The first
            // image outside category 254 with a non-zero activeCompare decides: a positive value
            // passes and a negative one fails. If every scanned image compares 0, compareResult
            // ends at 0 and the build passes. An empty or fully skipped list leaves -1 and fails
            // with 4114.
            if (params.versionCompareMode != 0) {
                // Sorting with SortComparator(10) reorders imageStreams itself, which becomes
                // result.images. upgradeImages keeps the order in which sub-files were queued.
                Collections.sort(imageStreams, new SortComparator(10));
                int compareResult = -1;
                for (ImageStream image : (ArrayList<ImageStream>) imageStreams) {
                    if (image.imageCategory == 254) {
                        continue;
                    }
                    // Example: after sorting, comparisons 0, 0, -1 give 0, 0 and then -1 with a
                    // break, so the build fails. Comparisons 0, 1, -1 stop at 1 and pass.
                    int activeCompare = image.activeCompare;
                    if (activeCompare > 0) {
                        compareResult = 1;
                        break;
                    }
                    if (activeCompare < 0) {
                        ThemeLog.logDebug(String.format(Locale.US, "low version image: 0x%04X", Integer.valueOf(image.imageId)));
                        compareResult = -1;
                        break;
                    }
                    compareResult = 0;
                }
                if (compareResult == -1) {
                    result.success = false;
                    result.errorCode = 4114;
                    return result;
                }
            } else {
                // The two folds and the presence of a bin id 1024 sub-file go to
                // checkVersionResultWithVp. The success flag it leaves on the result decides
                // whether the lists are stored.
                result.checkVersionResultWithVp(systemCompare, otherCompare, hasVpId);
                if (!result.success) {
                    return result;
                }
            }
        }
        // The lists are stored only on paths that reach this point, so any failed check above
        // leaves them as createResult made them.
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        return result;
    }

    /**
     * Dual-bank builder chosen for protocol variant 19. A pack's sub-files with bit numbers 2 and
     * 1 are opened and compared but never sent. A single image is only version checked, and a read
     * error is thrown as 4097.
     */
    public static OtaResult buildDualBankResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        // As in buildVpIdResult, a pack load failure below becomes a failed result with the value
        // of e.a() instead of an exception.
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack;
        try {
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        // An unreadable single file ends the build with a LoadFileException (4097).
        if (pack == null) {
            try {
                ImageFile file = OtaUtils.loadImageFile(icType, filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    // A failed version check only keeps the image out of upgradeImages. No error
                    // code is set, and success is left untouched.
                    if (!versionCheck || 1 == OtaUtils.checkImageVersion(file, deviceInfo)) {
                        preparedImages.add(file);
                    }
                }
            } catch (IOException e) {
                ThemeLog.logVerboseDefault(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        } else {
            boolean verbose = OtaUtils.VERBOSE;
            ThemeLog.logVerbose(pack.toString(), verbose);
            // No OTA header presence test is made on this path before the loop.
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            // An ic mismatch returns with the bank sub-file lists recorded but none of the image
            // lists stored.
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            int systemCompare = 0;
            int otherCompare = 0;
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByVersion(pack, params)) {
                // The descriptor is looked up by bin id for the pack's ic type. Its level drives
                // both comparisons below, with level 1 when none matches.
                ImageDescriptor descriptor = ImageDescriptor.forBinId(result.icType, target.binId);
                int level;
                if (descriptor != null) {
                    boolean debug = OtaUtils.DEBUG;
                    ThemeLog.logVerbose(descriptor.toString(), debug);
                    level = descriptor.level;
                } else {
                    level = 1;
                }
                ImageStream file = target.openStream(result.icType, params.addressMode);
                if (file == null) {
                    // The missing stream is named by its descriptor when there is one, otherwise
                    // by image id. The sub-file is then skipped entirely.
                    ThemeLog.logVerbose("not find image: " + (descriptor != null ? descriptor.name : target.imageId), verbose);
                    continue;
                }
                if (deviceInfo != null) {
                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                    int bitNumber = target.bitNumber;
                    if (activeInfo != null) {
                        int deviceVersion = activeInfo.e;
                        // The device's -1 is treated as an invalid active version, and the image
                        // counts as newer so it is not held back on this bank.
                        if (deviceVersion == -1) {
                            ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check", Integer.valueOf(deviceVersion)), verbose);
                            file.activeCompare = 1;
                        } else {
                            int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                            ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                            file.activeCompare = compare;
                        }
                    } else {
                        ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                        file.activeCompare = 1;
                    }
                    // The inactive bank is compared the same way and the result is stored, but it
                    // is not used in this method's decision.
                    ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                    if (inactiveInfo != null) {
                        int deviceVersion = inactiveInfo.e;
                        if (deviceVersion == -1) {
                            ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check", Integer.valueOf(deviceVersion)), verbose);
                            file.inactiveCompare = 1;
                        } else {
                            int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                            ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                            file.inactiveCompare = compare;
                        }
                    } else {
                        ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                        file.inactiveCompare = 1;
                    }
                    // This fold runs before the bit-number filter below. As a result, the header
                    // and system-config sub-files still move systemCompare or otherCompare even
                    // though they are never sent.
                    if (PartitionTable.isSystemImage(target.getBitNumber())) {
                        if (systemCompare > 0) {
                            if (file.activeCompare < 0) {
                                systemCompare = file.activeCompare;
                            }
                        } else if (systemCompare == 0) {
                            systemCompare = file.activeCompare;
                        }
                    } else {
                        if (otherCompare > 0) {
                            if (file.activeCompare < 0) {
                                otherCompare = file.activeCompare;
                            }
                        } else if (otherCompare == 0) {
                            otherCompare = file.activeCompare;
                        }
                    }
                }
                // Every opened stream is listed in images, so images can be longer than
                // upgradeImages and subFiles by the ignored sub-files.
                imageStreams.add(file);
                if (target.getBitNumber() == 2) {
                    ThemeLog.logVerboseDefault("ignore OTA_HEADER_FILE");
                } else if (target.getBitNumber() == 1) {
                    ThemeLog.logVerboseDefault("ignore SYSTEM_CONFIG_FILE");
                } else {
                    preparedImages.add(file);
                    uprgBankFileItems.add(target);
                }
            }
            // The pack is closed before the version decision. An early return on failure therefore
            // leaves nothing open from this method.
            pack.close();
            if (versionCheck) {
                // checkVersionResult gets the two folds. The success flag it leaves decides
                // whether the lists are stored.
                result.checkVersionResult(systemCompare, otherCompare);
                if (!result.success) {
                    return result;
                }
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        return result;
    }

    /**
     * Entry point: picks a builder, then re-derives a 4096 result code for device ic types 5, 9
     * and 12 from the bank sub-files. fileLocation 1 goes to buildPackResult, which reads from the
     * app's assets. Protocol types 16 and 20 are built inline. Type 17 is routed by OTA version,
     * dual bank and variant to one of nine builders. Types 21, 18 and any other type go to
     * buildPackFileResultAlt, buildPackFileResultAlt2 and buildPackFileResult.
     */
    public static OtaResult buildOtaResult(OtaParams params) throws LoadFileException {
        ThemeLog.logVerboseDefault(params.toString());
        OtaResult result;
        if (params.fileLocation == 1) {
            result = buildPackResult(params);
        } else {
            int protocolType = params.protocolType;
            int otaVersion = params.otaVersion;
            boolean verbose = OtaUtils.VERBOSE;
            if (protocolType == 16) {
                // The labeled block lets any inline protocol 16 path stop with break build and
                // still reach the bank check at the end. result is assigned before every break.
                build:
                {
                    // OTA version 5 or more with a dual-bank device. A pack must hold the OTA
                    // header unless a missing one is allowed. The version decision comes from the
                    // compare-mode scan or from the folded active comparisons.
                    if (otaVersion >= 5) {
                        if (params.dualBank) {
                            int icType = params.icType;
                            DeviceInfo2 deviceInfo = params.deviceInfo;
                            boolean icCheck = params.icCheckEnabled;
                            boolean versionCheck = params.versionCheckEnabled;
                            ArrayList uprgBankFileItems = new ArrayList<>();
                            ArrayList imageStreams = new ArrayList<>();
                            ArrayList preparedImages = new ArrayList<>();
                            result = OtaUtils.createResult(params);
                            PackFile pack;
                            try {
                                pack = PackLoader.loadPackFile(params);
                            } catch (LoadFileException e) {
                                // A pack load failure sets the value of e.a() as errorCode and
                                // skips straight to the bank check, which leaves a code other than
                                // 4096 untouched.
                                result.success = false;
                                result.errorCode = e.a();
                                break build;
                            }
                            if (pack == null) {
                                result.icType = icType;
                                try {
                                    // Here the single image is read with readImageFile and 0L
                                    // rather than loadImageFile. The requested ic type was stored
                                    // just before, so it survives a null read.
                                    ImageFile file = OtaUtils.readImageFile(result.icType, params.addressMode, 0L, params.filePath);
                                    if (file != null) {
                                        imageStreams.add(file);
                                        result.icType = file.icType & 0xff;
                                        result.version = file.version;
                                        if (icCheck && !result.checkIcType(icType)) {
                                            break build;
                                        }
                                        // A single image is accepted only when PartitionTable
                                        // reports that its image id supports dual bank. Otherwise
                                        // 4118 ends the build before any list is stored.
                                        if (!PartitionTable.supportsDualBank(file.imageId)) {
                                            result.success = false;
                                            result.errorCode = 4118;
                                            break build;
                                        }
                                        // A failed version check sets 4104 but does not break, so
                                        // the lists are still stored below, with upgradeImages
                                        // empty. The section-size check runs only after the
                                        // version check passes and only for the multi-section ic
                                        // types 4, 6, 7 and 8. Its failure breaks before any list
                                        // is stored.
                                        if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                            result.success = false;
                                            result.errorCode = 4104;
                                        } else if (params.sectionSizeCheckEnabled && isMultiSectionType(result.icType) && 1 != OtaUtils.verifySectionSize(file, deviceInfo)) {
                                            result.success = false;
                                            result.errorCode = 4109;
                                            break build;
                                        } else {
                                            preparedImages.add(file);
                                        }
                                    }
                                } catch (IOException e) {
                                    ThemeLog.logInfo(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                                result.images = imageStreams;
                                result.upgradeImages = preparedImages;
                                result.subFiles = uprgBankFileItems;
                                break build;
                            }
                            result.isPackFile = true;
                            result.icType = pack.icType;
                            result.bank0Files = pack.getBankFiles(0);
                            result.bank1Files = pack.getBankFiles(1);
                            // When the ic check fails, nothing else in this branch runs. No list
                            // is stored, and control drops to the bank check with whatever code
                            // checkIcType left.
                            if (!icCheck || result.checkIcType(icType)) {
                                ArrayList targets = filterImagesByStatus(pack, params);
                                if (!pack.containsOtaHeader(result.otaHeaderId)) {
                                    ThemeLog.logInfo("OtaHeader Miss");
                                    // A missing header is tolerated only when
                                    // params.allowHeaderMissing is set and the pack reports that
                                    // the header can be skipped. versionCheck is then switched off
                                    // for the rest of this build, so every opened image is stored
                                    // without a version decision.
                                    if (!params.allowHeaderMissing || !pack.canSkipOtaHeader()) {
                                        result.success = false;
                                        result.errorCode = 4115;
                                        break build;
                                    }
                                    versionCheck = false;
                                }
                                int otherCompare = 0;
                                int systemCompare = 0;
                                for (ImageBankInfo target : (ArrayList<ImageBankInfo>) targets) {
                                    int bitNumber = target.getBitNumber();
                                    int packIcType = result.icType;
                                    ImageDescriptor descriptor;
                                    // The descriptor table depends on the pack's ic type: 11 and
                                    // 17 look up by bin id, while 10 and every other type look up
                                    // by bit number.
                                    if (packIcType == 11) {
                                        descriptor = ImageKindA.find(target.binId);
                                    } else if (packIcType == 17) {
                                        descriptor = ImageKindB.find(target.binId);
                                    } else if (packIcType == 10) {
                                        descriptor = ImageKindC.find(bitNumber);
                                    } else {
                                        descriptor = ImageKindD.find(bitNumber);
                                    }
                                    // A sub-file without a descriptor is logged and skipped
                                    // altogether. This path therefore sends only images the
                                    // descriptor tables know, and it can use descriptor.level
                                    // below without a fallback.
                                    if (descriptor == null) {
                                        ThemeLog.logVerboseDefault("undefined image, bitNumber=" + bitNumber);
                                    } else {
                                        ThemeLog.logVerbose(descriptor.toString(), verbose);
                                        ImageStream file = target.openStream(result.icType, params.addressMode);
                                        if (file == null) {
                                            ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
                                        } else {
                                            // The category is stored for the compare-mode scan,
                                            // which skips category 254.
                                            file.imageCategory = AppContext.getImageCategory(file.imageId);
                                            // Only the active bank is compared on this path.
                                            // inactiveCompare is not set here.
                                            if (deviceInfo != null) {
                                                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                                                if (activeInfo != null) {
                                                    int deviceVersion = activeInfo.e;
                                                    // The device's -1 is logged as invalid, and the
                                                    // image is counted as newer.
                                                    if (deviceVersion == -1) {
                                                        ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check",
                                                                Integer.valueOf(deviceVersion)), verbose);
                                                        file.activeCompare = 1;
                                                    } else {
                                                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion,
                                                                deviceInfo.protocolVersion, descriptor.level, params.dualBank);
                                                        ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                                "compare active image, bitNumber=%d, compare=%d ",
                                                                Integer.valueOf(target.bitNumber), Integer.valueOf(compare)));
                                                        file.activeCompare = compare;
                                                    }
                                                } else {
                                                    ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X",
                                                            Integer.valueOf(file.imageId)), verbose);
                                                    file.activeCompare = 1;
                                                }
                                                // The same fold as in buildVpIdResult: the first
                                                // negative sticks, else the first positive, else 0.
                                                // System and non-system images are folded apart.
                                                if (PartitionTable.isSystemImage(target.getBitNumber())) {
                                                    if (systemCompare > 0) {
                                                        if (file.activeCompare < 0) {
                                                            systemCompare = file.activeCompare;
                                                        }
                                                    } else if (systemCompare == 0) {
                                                        systemCompare = file.activeCompare;
                                                    }
                                                } else {
                                                    if (otherCompare > 0) {
                                                        if (file.activeCompare < 0) {
                                                            otherCompare = file.activeCompare;
                                                        }
                                                    } else if (otherCompare == 0) {
                                                        otherCompare = file.activeCompare;
                                                    }
                                                }
                                            }
                                            // The three lists grow together on this path, so
                                            // images, upgradeImages and subFiles have the same
                                            // length, though sorting later reorders images.
                                            imageStreams.add(file);
                                            preparedImages.add(file);
                                            uprgBankFileItems.add(target);
                                        }
                                    }
                                }
                                pack.close();
                                if (versionCheck) {
                                    // Sorted with SortComparator(6) and then scanned. The first
                                    // image outside category 254 with a non-zero activeCompare
                                    // decides. newerFound is set only by a positive value, so a
                                    // list where every image compares 0 fails here too. Example:
                                    // comparisons 0, 0, 1 pass; comparisons 0, -1, 1 stop at -1
                                    // and fail with 4114.
                                    if (params.versionCompareMode != 0) {
                                        Collections.sort(imageStreams, new SortComparator(6));
                                        boolean newerFound = false;
                                        Iterator iterator = imageStreams.iterator();
                                        while (iterator.hasNext()) {
                                            ImageStream image = (ImageStream) iterator.next();
                                            if (image.imageCategory == 254) {
                                                continue;
                                            }
                                            int activeCompare = image.activeCompare;
                                            if (activeCompare > 0) {
                                                newerFound = true;
                                                break;
                                            }
                                            if (activeCompare < 0) {
                                                ThemeLog.logDebug(String.format(Locale.US, "low version image: 0x%04X",
                                                        Integer.valueOf(image.imageId)));
                                                break;
                                            }
                                        }
                                        // On failure no list is stored. The 4114 code then passes
                                        // through the bank check unchanged.
                                        if (!newerFound) {
                                            result.success = false;
                                            result.errorCode = 4114;
                                        } else {
                                            result.images = imageStreams;
                                            result.upgradeImages = preparedImages;
                                            result.subFiles = uprgBankFileItems;
                                        }
                                    } else {
                                        // checkVersionResult decides from the system and
                                        // non-system folds, and the lists are stored only if it
                                        // leaves success set.
                                        result.checkVersionResult(systemCompare, otherCompare);
                                        if (result.success) {
                                            result.images = imageStreams;
                                            result.upgradeImages = preparedImages;
                                            result.subFiles = uprgBankFileItems;
                                        }
                                    }
                                } else {
                                    // Reached when version checking is off, or was switched off by
                                    // a tolerated missing header. The lists are stored without any
                                    // decision.
                                    result.images = imageStreams;
                                    result.upgradeImages = preparedImages;
                                    result.subFiles = uprgBankFileItems;
                                }
                            }
                        } else {
                            // Non-dual-bank devices with OTA version 5 or more. The OTA header's
                            // section sizes may be checked once for the whole pack, and each image
                            // then passes or fails its own version check. 4104 is set only when
                            // something was rejected and nothing is left to send.
                            int icType = params.icType;
                            String filePath = params.filePath;
                            DeviceInfo2 deviceInfo = params.deviceInfo;
                            boolean versionCheck = params.versionCheckEnabled;
                            boolean icCheck = params.icCheckEnabled;
                            boolean sectionCheck = params.sectionSizeCheckEnabled;
                            result = OtaUtils.createResult(params);
                            ArrayList uprgBankFileItems = new ArrayList<>();
                            ArrayList imageStreams = new ArrayList<>();
                            ArrayList preparedImages = new ArrayList<>();
                            result.icType = icType;
                            // loadPackFile is not wrapped in a try here, so its LoadFileException
                            // reaches the caller instead of becoming an error code.
                            PackFile pack = PackLoader.loadPackFile(params);
                            boolean rejected;
                            if (pack != null) {
                                result.isPackFile = true;
                                result.icType = pack.icType;
                                result.bank0Files = pack.getBankFiles(0);
                                result.bank1Files = pack.getBankFiles(1);
                                // bankFlags is reset to 0, and nothing in this block sets it
                                // again.
                                result.bankFlags = 0;
                                if (icCheck && !result.checkIcType(icType)) {
                                    break build;
                                }
                                ImageBankInfo headerFile;
                                boolean headerVerified;
                                boolean headerChecked;
                                // Pre-verify: this happens only with section checking on, a
                                // multi-section ic type and an OTA header sub-file. The header's
                                // section sizes are then checked against the device once. A header
                                // stream that cannot be opened counts as verified. headerChecked
                                // tells the loop to skip per-image section checks.
                                if (sectionCheck && isMultiSectionType(result.icType) && (headerFile = pack.getOtaHeaderFile()) != null) {
                                    ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                                    headerVerified = headerImage == null || 1 == OtaUtils.verifySectionSizeById(headerImage, headerFile.imageId, deviceInfo);
                                    headerChecked = true;
                                } else {
                                    headerVerified = true;
                                    headerChecked = false;
                                }
                                // A header that failed the pre-verify skips the loop entirely.
                                // Nothing is queued, rejected stays false, and the result carries
                                // empty lists but no error code from this block.
                                if (headerVerified) {
                                    rejected = false;
                                    for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByStatus(pack, params)) {
                                        int bitNumber = target.getBitNumber();
                                        int packIcType = result.icType;
                                        ImageDescriptor descriptor;
                                        // Same descriptor choice as the dual-bank block: ic type
                                        // 11 and 17 by bin id, 10 and all others by bit number. A
                                        // missing descriptor is allowed here and gives level 1.
                                        if (packIcType == 11) {
                                            descriptor = ImageKindA.find(target.binId);
                                        } else if (packIcType == 17) {
                                            descriptor = ImageKindB.find(target.binId);
                                        } else if (packIcType == 10) {
                                            descriptor = ImageKindC.find(bitNumber);
                                        } else {
                                            descriptor = ImageKindD.find(bitNumber);
                                        }
                                        ImageFile file = target.openStream(result.icType, params.addressMode);
                                        if (file == null) {
                                            ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
                                        } else {
                                            // Each opened stream enters images before its checks,
                                            // so images also lists streams that are then rejected.
                                            imageStreams.add(file);
                                            if (versionCheck) {
                                                int level;
                                                if (descriptor != null) {
                                                    level = descriptor.level;
                                                } else {
                                                    level = 1;
                                                }
                                                // Within this block otaVersion is at least 5, so
                                                // checkVersionByLevel with the descriptor's level is
                                                // the check that runs.
                                                if (params.otaVersion >= 5 ? 1 != OtaUtils.checkVersionByLevel(file, deviceInfo, level) : 1 != OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                                    // A rejected image is only skipped, and later images
                                                    // are still checked. rejected matters only if no
                                                    // image at all gets queued.
                                                    rejected = true;
                                                    continue;
                                                }
                                            }
                                            // After a verified header, per-image section sizes are
                                            // not checked again. Without a header check, the first
                                            // image that fails ends the whole build with 4109.
                                            if (sectionCheck && isMultiSectionType(result.icType)) {
                                                if (headerChecked) {
                                                    ThemeLog.logDebug("preVerify OTA_HEADER_FILE ok, need to check section size");
                                                } else if (1 != OtaUtils.verifySectionSizeById(file, target.imageId, deviceInfo)) {
                                                    result.success = false;
                                                    result.errorCode = 4109;
                                                    break build;
                                                }
                                            }
                                            preparedImages.add(file);
                                            uprgBankFileItems.add(target);
                                        }
                                    }
                                } else {
                                    ThemeLog.logInfo("pre verify failed");
                                    rejected = false;
                                }
                                // The pack is closed on both the verified and the failed
                                // pre-verify path. The breaks above jump past this line.
                                pack.close();
                            } else {
                                try {
                                    ImageFile file = OtaUtils.readImageFile(result.icType, params.addressMode, 0L, filePath);
                                    if (file != null) {
                                        imageStreams.add(file);
                                        result.icType = file.icType & 0xff;
                                        result.version = file.version;
                                        if (icCheck && !result.checkIcType(icType)) {
                                            break build;
                                        }
                                        if (params.dualBank && !PartitionTable.supportsDualBank(file.imageId)) {
                                            result.success = false;
                                            result.errorCode = 4118;
                                            break build;
                                        }
                                        // A rejected single image leaves upgradeImages empty,
                                        // which produces 4104 below.
                                        if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                            rejected = true;
                                        } else {
                                            // For multi-section ic types a section-size mismatch
                                            // fails the build with 4109. The OTA version below 5
                                            // block, by contrast, just drops the image.
                                            if (sectionCheck && isMultiSectionType(result.icType)) {
                                                if (1 != OtaUtils.verifySectionSize(file, deviceInfo)) {
                                                    result.success = false;
                                                    result.errorCode = 4109;
                                                    break build;
                                                }
                                                preparedImages.add(file);
                                            } else {
                                                preparedImages.add(file);
                                            }
                                            rejected = false;
                                        }
                                    } else {
                                        // A null image with no exception leaves all three lists
                                        // empty. rejected is false, so no error code is set.
                                        rejected = false;
                                    }
                                } catch (IOException e) {
                                    ThemeLog.logInfo(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                            }
                            result.images = imageStreams;
                            result.upgradeImages = preparedImages;
                            result.subFiles = uprgBankFileItems;
                            // Example: three sub-files, two older than the device and one newer.
                            // rejected is true but one image is queued, so there is no error. If
                            // all three were older, upgradeImages would be empty and the code
                            // would become 4104.
                            if (versionCheck && rejected && preparedImages.size() < 1) {
                                result.success = false;
                                result.errorCode = 4104;
                            }
                        }
                    } else {
                        // OTA version below 5. The shape matches the block above with three
                        // differences: SectionChecks.isSupported decides whether section sizes
                        // apply, getUpgradeFiles supplies the sub-files without a bank filter of
                        // this class, and a single image failing its section check is dropped
                        // without an error.
                        int icType = params.icType;
                        String filePath = params.filePath;
                        DeviceInfo2 deviceInfo = params.deviceInfo;
                        boolean versionCheck = params.versionCheckEnabled;
                        boolean icCheck = params.icCheckEnabled;
                        boolean sectionCheck = params.sectionSizeCheckEnabled;
                        result = OtaUtils.createResult(params);
                        ThemeLog.logVerboseDefault(String.format(Locale.US,
                                "filePath=%s, versionCheckEnabled=%b, sectionSizeCheckEnabled=%b", filePath,
                                Boolean.valueOf(versionCheck), Boolean.valueOf(sectionCheck)));
                        ArrayList uprgBankFileItems = new ArrayList<>();
                        ArrayList imageStreams = new ArrayList<>();
                        ArrayList preparedImages = new ArrayList<>();
                        result.icType = icType;
                        // As above, a pack load failure here propagates as a LoadFileException.
                        PackFile pack = PackLoader.loadPackFile(params);
                        boolean rejected;
                        if (pack != null) {
                            result.isPackFile = true;
                            result.icType = pack.icType;
                            result.bank0Files = pack.getBankFiles(0);
                            result.bank1Files = pack.getBankFiles(1);
                            result.bankFlags = 0;
                            if (icCheck && !result.checkIcType(icType)) {
                                break build;
                            }
                            ImageBankInfo headerFile;
                            boolean headerVerified;
                            boolean headerChecked;
                            // The header pre-verify is gated on SectionChecks.isSupported for the
                            // pack's ic type, not on isMultiSectionType.
                            if (sectionCheck && SectionChecks.isSupported(result.icType) && (headerFile = pack.getOtaHeaderFile()) != null) {
                                ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                                headerVerified = headerImage == null || 1 == OtaUtils.verifySectionSizeById(headerImage, headerFile.imageId, deviceInfo);
                                headerChecked = true;
                            } else {
                                headerVerified = true;
                                headerChecked = false;
                            }
                            if (headerVerified) {
                                rejected = false;
                                // getUpgradeFiles is called with params and returns the sub-files
                                // to consider. None of the filter methods below is applied.
                                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                                    int bitNumber = target.getBitNumber();
                                    if (result.icType == 11) {
                                        ImageKindA.find(target.binId);
                                    }
                                    int packIcType = result.icType;
                                    ImageDescriptor descriptor;
                                    // The descriptor used below comes from ImageKindB by bin id
                                    // for ic type 17, from ImageKindC by bit number for 10, and
                                    // from ImageKindD by bit number for every other type, 11
                                    // included.
                                    if (packIcType == 17) {
                                        descriptor = ImageKindB.find(target.binId);
                                    } else if (packIcType == 10) {
                                        descriptor = ImageKindC.find(bitNumber);
                                    } else {
                                        descriptor = ImageKindD.find(bitNumber);
                                    }
                                    ImageFile file = target.openStream(result.icType, params.addressMode);
                                    if (file == null) {
                                        ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
                                    } else {
                                        // images receives each opened stream before the version
                                        // and section checks.
                                        imageStreams.add(file);
                                        if (versionCheck) {
                                            int level;
                                            if (descriptor != null) {
                                                level = descriptor.level;
                                            } else {
                                                level = 1;
                                            }
                                            // Within this block otaVersion is below 5, so the
                                            // version is checked by bit number rather than by
                                            // level.
                                            if (params.otaVersion >= 5 ? 1 != OtaUtils.checkVersionByLevel(file, deviceInfo, level) : 1 != OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                                rejected = true;
                                                continue;
                                            }
                                        }
                                        if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                                            if (headerChecked) {
                                                // The header already passed, so a second per-image
                                                // section check is skipped and only logged.
                                                ThemeLog.logDebug("preVerify OTA_HEADER_FILE ok, need to check section size");
                                            } else if (1 != OtaUtils.verifySectionSizeById(file, target.imageId, deviceInfo)) {
                                                result.success = false;
                                                result.errorCode = 4109;
                                                break build;
                                            }
                                        }
                                        preparedImages.add(file);
                                        uprgBankFileItems.add(target);
                                    }
                                }
                            } else {
                                // A failed pre-verify leaves all image lists empty with rejected
                                // false, so the result has no error code from this block.
                                ThemeLog.logInfo("pre verify failed");
                                rejected = false;
                            }
                            pack.close();
                        } else {
                            try {
                                ImageFile file = OtaUtils.readImageFile(result.icType, params.addressMode, 0L, filePath);
                                if (file != null) {
                                    imageStreams.add(file);
                                    result.icType = file.icType & 0xff;
                                    result.version = file.version;
                                    if (icCheck && !result.checkIcType(icType)) {
                                        break build;
                                    }
                                    if (params.dualBank && !PartitionTable.supportsDualBank(file.imageId)) {
                                        result.success = false;
                                        result.errorCode = 4118;
                                        break build;
                                    }
                                    if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                        rejected = true;
                                    } else {
                                        // A section-size mismatch here only keeps the image out of
                                        // upgradeImages. rejected is still set false, so the
                                        // result carries no error, just an empty list.
                                        if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                                            if (1 == OtaUtils.verifySectionSize(file, deviceInfo)) {
                                                preparedImages.add(file);
                                            }
                                        } else {
                                            preparedImages.add(file);
                                        }
                                        rejected = false;
                                    }
                                } else {
                                    rejected = false;
                                }
                            } catch (IOException e) {
                                ThemeLog.logInfo(e.toString());
                                throw new LoadFileException(e.getMessage(), 4097);
                            }
                        }
                        result.images = imageStreams;
                        result.upgradeImages = preparedImages;
                        result.subFiles = uprgBankFileItems;
                        // Zero queued images after a version rejection give 4104. Zero queued
                        // images after a section drop do not, because rejected is false in that
                        // case.
                        if (versionCheck && rejected && preparedImages.size() < 1) {
                            result.success = false;
                            result.errorCode = 4104;
                        }
                    }
                }
            } else if (protocolType == 17) {
                // OTA version 6 or more with dual bank splits by protocolVariant: 19, 23 and 24
                // have their own builders, and any other value uses buildVersionedResult. Without
                // dual bank, buildNoSectionResult is used.
                if (otaVersion >= 6) {
                    if (params.dualBank) {
                        int protocolVariant = params.protocolVariant;
                        if (protocolVariant == 19) {
                            result = buildDualBankResult(params);
                        } else if (protocolVariant == 23) {
                            result = buildVersionedAlt(params);
                        } else if (protocolVariant == 24) {
                            result = buildVpIdResult(params);
                        } else {
                            result = buildVersionedResult(params);
                        }
                    } else {
                        result = buildNoSectionResult(params);
                    }
                } else if (otaVersion == 5) {
                    // Exactly OTA version 5. With dual bank, variant 19 uses buildSparseResult and
                    // every other variant buildSparseAltResult. Without dual bank,
                    // buildAssetsSimple runs; it loads through PackLoader.loadPackFile and checks
                    // versions inline by bit number.
                    if (params.dualBank) {
                        if (params.protocolVariant == 19) {
                            result = buildSparseResult(params);
                        } else {
                            result = buildSparseAltResult(params);
                        }
                    } else {
                        result = buildAssetsSimple(params);
                    }
                } else {
                    // Protocol 17 with OTA version below 5 goes to buildPlainResult.
                    result = buildPlainResult(params);
                }
            } else if (protocolType == 20) {
                // Protocol 20. Every pack image gets an updateMode from its bin id, and versions
                // are compared with compareVersion by level. A pre-system or pre-upper-stack image
                // can regroup what is sent.
                int icType = params.icType;
                String filePath = params.filePath;
                DeviceInfo2 deviceInfo = params.deviceInfo;
                boolean versionCheck = params.versionCheckEnabled;
                boolean icCheck = params.icCheckEnabled;
                boolean sectionCheck = params.sectionSizeCheckEnabled;
                result = OtaUtils.createResult(params);
                ArrayList uprgBankFileItems = new ArrayList<>();
                ArrayList imageStreams = new ArrayList<>();
                ArrayList preparedImages = new ArrayList<>();
                result.icType = icType;
                // loadPackFile runs before the labeled block and outside any try, so its exception
                // propagates.
                PackFile pack = PackLoader.loadPackFile(params);
                build:
                {
                    boolean rejected;
                    if (pack != null) {
                        result.isPackFile = true;
                        result.icType = pack.icType;
                        result.bank0Files = pack.getBankFiles(0);
                        result.bank1Files = pack.getBankFiles(1);
                        result.bankFlags = 0;
                        if (icCheck && !result.checkIcType(icType)) {
                            break build;
                        }
                        ImageBankInfo headerFile;
                        boolean headerVerified;
                        boolean headerChecked;
                        // The header pre-verify needs section checking, a supported ic type and an
                        // OTA header sub-file. A failure is logged here and skips the loop.
                        if (sectionCheck && SectionChecks.isSupported(result.icType) && (headerFile = pack.getOtaHeaderFile()) != null) {
                            ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                            if (headerImage != null && 1 != OtaUtils.verifySectionSizeById(headerImage, headerFile.imageId, deviceInfo)) {
                                ThemeLog.logInfo("pre verify failed");
                                headerVerified = false;
                            } else {
                                headerVerified = true;
                            }
                            headerChecked = true;
                        } else {
                            headerVerified = true;
                            headerChecked = false;
                        }
                        boolean hasPreSystem;
                        boolean hasPreUpperStack;
                        if (headerVerified) {
                            hasPreSystem = false;
                            hasPreUpperStack = false;
                            // filterTargetImages picks the bank's sub-files and may read
                            // patchBankConfig for some bin ids on newer device protocols.
                            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterTargetImages(pack, params)) {
                                // The descriptor comes from ImageKindA by bin id whatever the
                                // pack's ic type. A missing one gives level 1 below.
                                ImageDescriptor descriptor = ImageKindA.find(target.binId);
                                ImageFile file = target.openStream(result.icType, params.addressMode);
                                if (file == null) {
                                    ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
                                    continue;
                                }
                                int binId = file.binId;
                                int updateMode;
                                // updateMode by bin id: 513, 517, 519 and 768 get 3, 61441 to
                                // 61448 get 0, and every other bin id gets 1. Example: bin id
                                // 61443 gets 0, 769 gets 1, and 519 gets 3.
                                if (binId != 513 && binId != 517 && binId != 519 && binId != 768) {
                                    switch (binId) {
                                        case 61441:
                                        case 61442:
                                        case 61443:
                                        case 61444:
                                        case 61445:
                                        case 61446:
                                        case 61447:
                                        case 61448:
                                            updateMode = 0;
                                            break;
                                        default:
                                            updateMode = 1;
                                            break;
                                    }
                                } else {
                                    updateMode = 3;
                                }
                                file.updateMode = updateMode;
                                // hasPreSystem marks a bin id 517 and hasPreUpperStack a bin id
                                // 519. Both are set as soon as such a stream opens, whether or not
                                // that image is later queued.
                                if (binId != 517) {
                                    if (binId == 519) {
                                        hasPreUpperStack = true;
                                    }
                                } else {
                                    hasPreSystem = true;
                                }
                                // Versions are compared only with version checking on and device
                                // info present. With version checking on but no device info,
                                // activeCompare keeps the stream's own value, and the queueing
                                // test below reads it.
                                if (versionCheck && deviceInfo != null) {
                                    int level;
                                    if (descriptor != null) {
                                        level = descriptor.level;
                                    } else {
                                        level = 1;
                                    }
                                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                                    int bitNumber = target.bitNumber;
                                    if (activeInfo != null) {
                                        int deviceVersion = activeInfo.e;
                                        // The device's -1 is logged as invalid, and the image
                                        // counts as newer on the active bank.
                                        if (deviceVersion == -1) {
                                            ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check",
                                                    Integer.valueOf(deviceVersion)), verbose);
                                            file.activeCompare = 1;
                                        } else {
                                            // compareVersion uses only the two versions and the
                                            // level. It ignores the ic type, policy and protocol
                                            // arguments that VersionCompareUtil.compare takes
                                            // elsewhere.
                                            int compare = VersionCompareUtil.compareVersion(file.version, deviceVersion, level);
                                            ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                    "compare active image, bitNumber=%d, compare=%d ",
                                                    Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                                            file.activeCompare = compare;
                                        }
                                    } else {
                                        ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X",
                                                Integer.valueOf(file.imageId)), verbose);
                                        file.activeCompare = 1;
                                    }
                                    // The inactive bank is compared and stored the same way. Only
                                    // activeCompare decides queueing in this block.
                                    ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                                    if (inactiveInfo != null) {
                                        int deviceVersion = inactiveInfo.e;
                                        if (deviceVersion == -1) {
                                            ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check",
                                                    Integer.valueOf(deviceVersion)), verbose);
                                            file.inactiveCompare = 1;
                                        } else {
                                            int compare = VersionCompareUtil.compareVersion(file.version, deviceVersion, level);
                                            ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                    "compare inactive image, bitNumber=%d, compare=%d ",
                                                    Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                                            file.inactiveCompare = compare;
                                        }
                                    } else {
                                        ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X",
                                                Integer.valueOf(file.imageId)), verbose);
                                        file.inactiveCompare = 1;
                                    }
                                }
                                if (verbose) {
                                    ThemeLog.logVerboseDefault(file.toString());
                                }
                                imageStreams.add(file);
                                // A failing image closes the pack itself before breaking, because
                                // the break jumps past the close at the end of this path.
                                if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                                    if (headerChecked) {
                                        ThemeLog.logDebug("preVerify OTA_HEADER_FILE ok, need to check section size");
                                    } else if (1 != OtaUtils.verifySectionSizeById(file, target.imageId, deviceInfo)) {
                                        result.success = false;
                                        result.errorCode = 4109;
                                        pack.close();
                                        break build;
                                    }
                                }
                                // With version checking on, only an image whose active comparison
                                // is exactly 1 is queued. Any other value leaves it listed in
                                // images only.
                                if (versionCheck) {
                                    if (file.activeCompare == 1) {
                                        preparedImages.add(file);
                                        uprgBankFileItems.add(target);
                                    }
                                } else {
                                    preparedImages.add(file);
                                    uprgBankFileItems.add(target);
                                }
                            }
                        } else {
                            hasPreUpperStack = false;
                            hasPreSystem = false;
                        }
                        // With sortFlag unset, images are sorted by SortComparator(3). When
                        // versions are checked and a pre image was seen, upgradeImages is also
                        // regrouped.
                        if (!params.sortFlag) {
                            Collections.sort(imageStreams, new SortComparator(3));
                            if (versionCheck && (hasPreSystem || hasPreUpperStack)) {
                                ArrayList preSystemImages = new ArrayList<>();
                                ArrayList preUpperStackImages = new ArrayList<>();
                                ArrayList otherImages = new ArrayList<>();
                                // Bin id 513 joins the pre-system group when a 517 was seen, else
                                // the pre-upper-stack group when a 519 was seen. 517 joins
                                // pre-system, and 519 and 768 join pre-upper-stack, when their
                                // flag is set. Everything else, and any of these whose flag is
                                // off, goes to the other group.
                                if (preparedImages.size() > 0) {
                                    for (ImageStream image : (ArrayList<ImageStream>) preparedImages) {
                                        int binId = image.binId;
                                        if (binId == 513) {
                                            if (hasPreSystem) {
                                                preSystemImages.add(image);
                                            } else if (hasPreUpperStack) {
                                                preUpperStackImages.add(image);
                                            } else {
                                                otherImages.add(image);
                                            }
                                        } else if (binId == 517) {
                                            if (hasPreSystem) {
                                                preSystemImages.add(image);
                                            } else {
                                                otherImages.add(image);
                                            }
                                        } else if (binId == 519 || binId == 768) {
                                            if (hasPreUpperStack) {
                                                preUpperStackImages.add(image);
                                            } else {
                                                otherImages.add(image);
                                            }
                                        } else {
                                            otherImages.add(image);
                                        }
                                    }
                                }
                                // The rebuilt list keeps the pre-system group only with exactly 2
                                // images and the pre-upper-stack group only with exactly 3, then
                                // appends the rest. Example: queued bin ids 513, 517, 519, 768 and
                                // 769 with both flags set give [513, 517] (kept), [519, 768] (only
                                // 2, dropped) and [769], so 513, 517 and 769 are sent. subFiles is
                                // not regrouped and still lists all five.
                                preparedImages = new ArrayList<>();
                                if (preSystemImages.size() == 2) {
                                    preparedImages.addAll(preSystemImages);
                                }
                                if (preUpperStackImages.size() == 3) {
                                    preparedImages.addAll(preUpperStackImages);
                                }
                                if (otherImages.size() > 0) {
                                    preparedImages.addAll(otherImages);
                                }
                            }
                        }
                        // Also reached after a failed pre-verify, so the pack is closed then too.
                        // rejected is false for a pack, so this path never sets 4104.
                        pack.close();
                        rejected = false;
                    } else {
                        try {
                            ImageFile file = OtaUtils.readImageFile(result.icType, params.addressMode, 0L, filePath);
                            if (file != null) {
                                imageStreams.add(file);
                                result.icType = file.icType & 0xff;
                                result.version = file.version;
                                // A device with otaMechanism 3 refuses some single images with
                                // LoadFileException 4117 before the ic check: bin ids 517 and 519,
                                // and bin ids 61441 to 61448 whose otaPolicy is 255. Accepted
                                // images on such a device get updateMode 0.
                                DeviceInfo2 currentDevice = params.deviceInfo;
                                if (currentDevice != null && currentDevice.otaMechanism == 3) {
                                    int binId = file.binId;
                                    if (binId == 517) {
                                        throw new LoadFileException("PRE_SYSTEM not support single", 4117);
                                    }
                                    if (binId == 519) {
                                        throw new LoadFileException("PRE_UPPER_STACK not support single", 4117);
                                    }
                                    switch (binId) {
                                        case 61441:
                                        case 61442:
                                        case 61443:
                                        case 61444:
                                        case 61445:
                                        case 61446:
                                        case 61447:
                                        case 61448:
                                            if (file.otaPolicy == 255) {
                                                throw new LoadFileException(String.format("USER_DATA(0x%04X) not support RTK OTA policy",
                                                        Integer.valueOf(file.binId)), 4117);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    file.updateMode = 0;
                                }
                                if (icCheck && !result.checkIcType(icType)) {
                                    break build;
                                }
                                // A failed version check leaves upgradeImages empty and sets
                                // rejected, which produces 4104 below.
                                if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                    rejected = true;
                                } else {
                                    if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                                        // A section-size mismatch only drops the image, with no
                                        // error code.
                                        if (1 == OtaUtils.verifySectionSize(file, deviceInfo)) {
                                            preparedImages.add(file);
                                        }
                                    } else {
                                        preparedImages.add(file);
                                    }
                                    rejected = false;
                                }
                            } else {
                                rejected = false;
                            }
                        } catch (IOException e) {
                            ThemeLog.logInfo(e.toString());
                            throw new LoadFileException(e.getMessage(), 4097);
                        }
                    }
                    result.images = imageStreams;
                    result.upgradeImages = preparedImages;
                    result.subFiles = uprgBankFileItems;
                    // The test <= 0 is the same as the < 1 used elsewhere: 4104 needs version
                    // checking, a rejection and an empty upgradeImages.
                    if (versionCheck && rejected && preparedImages.size() <= 0) {
                        result.success = false;
                        result.errorCode = 4104;
                    }
                }
            } else if (protocolType == 21) {
                result = buildPackFileResultAlt(params);
            } else if (protocolType == 18) {
                result = buildPackFileResultAlt2(params);
            } else {
                result = buildPackFileResult(params);
            }
        }
        // result is null when an asset builder cannot open its file. Such a result skips the bank
        // check and is returned as null.
        if (result != null) {
            int errorCode = result.errorCode;
            int finalCode = 4096;
            // Only a result still at 4096 is re-examined. finalCode starts at 4096 and is written
            // back even when no rule changes it, while any other code passes through untouched.
            if (errorCode == 4096) {
                DeviceInfo2 deviceInfo = params.deviceInfo;
                if (deviceInfo != null) {
                    int deviceIcType = deviceInfo.icType;
                    // The bank rules apply only to devices whose ic type is 5, 9 or 12. Other
                    // devices keep 4096.
                    if (deviceIcType == 5 || deviceIcType == 9 || deviceIcType == 12) {
                        // bank index 1 selects the bank1 sub-files, every other value the bank0 sub-files
                        int bankIndex = 0;
                        // Single-bank device with a pack. activeBank 1 keeps index 0, activeBank 2
                        // sets index 1, and any other value sets 15. A missing or empty list for
                        // the chosen bank gives 4110, and a bin id 2048 sub-file in it gives 4112.
                        if (!deviceInfo.dualBankEnabled) {
                            if (result.isPackFile) {
                                int activeBank = deviceInfo.activeBank;
                                if (activeBank != 1) {
                                    if (activeBank == 2) {
                                        bankIndex = 1;
                                    } else {
                                        bankIndex = 15;
                                    }
                                }
                                List bankFiles;
                                if (bankIndex == 1) {
                                    bankFiles = result.bank1Files;
                                } else {
                                    bankFiles = result.bank0Files;
                                }
                                if (bankFiles == null || bankFiles.size() <= 0) {
                                    finalCode = 4110;
                                } else {
                                    Iterator iterator = bankFiles.iterator();
                                    while (iterator.hasNext()) {
                                        if (((ImageBankInfo) iterator.next()).binId == 2048) {
                                            finalCode = 4112;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // Single-bank device with a single image: 4112 when an image in
                                // images has bin id 2048, otherwise 4096 stays.
                                ArrayList images = result.images;
                                ImageStream found = null;
                                if (images != null && images.size() > 0) {
                                    Iterator iterator = result.images.iterator();
                                    while (iterator.hasNext()) {
                                        ImageStream image = (ImageStream) iterator.next();
                                        if (image.binId == 2048) {
                                            found = image;
                                            break;
                                        }
                                    }
                                }
                                if (found != null) {
                                    finalCode = 4112;
                                }
                            }
                        } else if (!result.isPackFile) {
                            // A dual-bank device needs a pack, so a single image gives 4108.
                            finalCode = 4108;
                        } else {
                            // Dual-bank device with a pack. The bank picked from activeBank must
                            // be non-empty, else 4110, and must hold a bin id 2048 sub-file, else
                            // 4111. Example: activeBank 2 with bank1Files holding bin ids 769 and
                            // 2048 leaves 4096.
                            int activeBank = deviceInfo.activeBank;
                            if (activeBank != 1) {
                                if (activeBank == 2) {
                                    bankIndex = 1;
                                } else {
                                    bankIndex = 15;
                                }
                            }
                            List bankFiles;
                            if (bankIndex == 1) {
                                bankFiles = result.bank1Files;
                            } else {
                                bankFiles = result.bank0Files;
                            }
                            if (bankFiles != null && bankFiles.size() > 0) {
                                boolean found = false;
                                Iterator iterator = bankFiles.iterator();
                                while (iterator.hasNext()) {
                                    if (((ImageBankInfo) iterator.next()).binId == 2048) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    finalCode = 4111;
                                }
                            } else {
                                finalCode = 4110;
                            }
                        }
                    }
                }
                result.errorCode = finalCode;
            }
        }
        return result;
    }

    /**
     * Builder for protocol types not otherwise matched. Multi-pack files are refused with 4103 and
     * fileType 4, and a pack not marked OTA-capable throws 4116. A pack sets fileType 2 and a
     * single image sets fileType 1. Sub-files come from getUpgradeFiles and are version-checked by
     * bit number. OTA versions 0 and 2 record in bankFlags which banks the pack covers, and
     * version 0 drops some app images on ic types up to 3.
     */
    public static OtaResult buildPackFileResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        OtaResult result = OtaUtils.createResult(params);
        new ArrayList<>();
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        result.icType = icType;
        // Any non-null multi-pack result refuses the file before PackFile.load is tried.
        PackLoader multiPack = PackLoader.loadMultiPack(params);
        boolean rejected = false;
        if (multiPack != null) {
            ThemeLog.logInfo("not support multi pack file");
            result.success = false;
            result.fileType = 4;
            result.errorCode = 4103;
            return result;
        }
        // PackFile.load reads filePath directly. A null return means the file is handled as a
        // single image.
        PackFile pack = PackFile.load(filePath);
        if (pack != null) {
            if (!pack.otaSupported) {
                ThemeLog.logInfo("pack for MP can not be OTA");
                // The exception is thrown rather than returned, so the caller sees code 4116
                // instead of a result.
                throw new LoadFileException("not support pack file.", 4116);
            }
            boolean verbose = OtaUtils.VERBOSE;
            ThemeLog.logVerbose(pack.toString(), verbose);
            result.fileType = 2;
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            result.bankFlags = 0;
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            int otaVersion = params.otaVersion;
            // Only OTA versions 0, 1 and 2 read sub-files. Any other value leaves all lists empty
            // and, with rejected false, no error code.
            if (otaVersion == 0) {
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    // bankFlags bit 0 marks a sub-file with bit number below 16 and bit 1 one at
                    // 16 or above. It is set before the stream is opened, so unopenable sub-files
                    // count too. Example: bit numbers 3 and 20 give 1 | 2 = 3.
                    if (target.bitNumber < 16) {
                        result.bankFlags |= 1;
                    } else {
                        result.bankFlags |= 2;
                    }
                    ImageFile file = target.openStream(result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        // On ic types up to 3 with dual bank, bit number 1 is kept only when
                        // appFreeBank is 0 or there is no device info, and bit number 2 only when
                        // appFreeBank is 1 or there is no device info. Without dual bank, bit
                        // number 2 is dropped. Dropped images stay in images.
                        if (result.icType <= 3) {
                            if (params.dualBank) {
                                if (bitNumber == 1) {
                                    if (deviceInfo != null && deviceInfo.appFreeBank != 0) {
                                        ThemeLog.logDebug("ignore subfile, appFreeBank=" + deviceInfo.appFreeBank);
                                        continue;
                                    }
                                } else if (bitNumber == 2 && deviceInfo != null && deviceInfo.appFreeBank != 1) {
                                    ThemeLog.logDebug("ignore subfile, appFreeBank=" + deviceInfo.appFreeBank);
                                    continue;
                                }
                            } else if (bitNumber == 2) {
                                ThemeLog.logDebug("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                                continue;
                            }
                        }
                        if (versionCheck) {
                            // checkVersionByBitNumber returns 1 for an acceptable image. Any other
                            // value counts as a rejection, and the image is skipped.
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            rejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            } else if (otaVersion == 1) {
                // Version 1 reads the same sub-files but neither updates bankFlags nor drops app
                // images.
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openStream(result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            rejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            } else if (otaVersion == 2) {
                // Version 2 records bankFlags like version 0 but keeps every opened image.
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    if (target.bitNumber < 16) {
                        result.bankFlags |= 1;
                    } else {
                        result.bankFlags |= 2;
                    }
                    ImageFile file = target.openStream(result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            rejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            }
            pack.close();
        } else {
            // For a single image fileType is 1 and bankFlags is 0, and checkLegacyImageVersion
            // decides the version.
            result.fileType = 1;
            result.bankFlags = 0;
            try {
                ImageFile file = OtaUtils.readImageFile(icType, params.addressMode, 0L, filePath);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    if (versionCheck && 1 != OtaUtils.checkLegacyImageVersion(file, deviceInfo)) {
                        rejected = true;
                    } else {
                        preparedImages.add(file);
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        // Example: a pack with two sub-files that both fail the bit-number check gives rejected
        // true and an empty upgradeImages, so the code becomes 4104. One passing sub-file would
        // avoid it.
        if (versionCheck && rejected && preparedImages.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Builder for protocol type 18 from a file path. It refuses multi-pack files and packs not
     * meant for OTA like buildPackFileResult. However, it reads the sub-files the same way for
     * every OTA version, leaves bankFlags at 0, and checks a single image with checkImageVersion
     * instead of the legacy check.
     */
    public static OtaResult buildPackFileResultAlt2(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        OtaResult result = OtaUtils.createResult(params);
        new ArrayList<>();
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        result.icType = icType;
        PackLoader multiPack = PackLoader.loadMultiPack(params);
        boolean rejected = false;
        if (multiPack != null) {
            ThemeLog.logInfo("not support multi pack file");
            result.success = false;
            result.fileType = 4;
            result.errorCode = 4103;
            return result;
        }
        PackFile pack = PackFile.load(filePath);
        if (pack != null) {
            if (!pack.otaSupported) {
                ThemeLog.logInfo("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.", 4116);
            }
            boolean verbose = OtaUtils.VERBOSE;
            ThemeLog.logVerbose(pack.toString(), verbose);
            result.fileType = 2;
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            result.bankFlags = 0;
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            for (ImageBankInfo uprgBankFileItem : pack.getUpgradeFiles(params)) {
                int bitNumber = uprgBankFileItem.getBitNumber();
                ImageFile file = uprgBankFileItem.openStream(result.icType, params.addressMode);
                // Unopenable sub-files are logged under the DEBUG flag and skipped without
                // touching any list.
                if (file == null) {
                    ThemeLog.logVerbose("invalid stream: " + uprgBankFileItem.toString(), OtaUtils.DEBUG);
                    continue;
                }
                imageStreams.add(file);
                if (versionCheck) {
                    if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                        preparedImages.add(file);
                        uprgBankFileItems.add(uprgBankFileItem);
                        continue;
                    }
                    rejected = true;
                    continue;
                }
                preparedImages.add(file);
                uprgBankFileItems.add(uprgBankFileItem);
            }
            pack.close();
        } else {
            result.fileType = 1;
            result.bankFlags = 0;
            try {
                ImageFile file = OtaUtils.readImageFile(icType, params.addressMode, 0L, filePath);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    // A single image is version-checked with checkImageVersion, and a failure
                    // leaves upgradeImages empty, which produces 4104.
                    if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                        rejected = true;
                    } else {
                        preparedImages.add(file);
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        if (versionCheck && rejected && preparedImages.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Builder for protocol type 21. Sub-files come from filterImagesByType, and an optional OTA
     * header pre-verify replaces the per-image section checks. Under version checking, an image is
     * queued only when its active comparison is exactly 1. For a pack rejected is fixed at false,
     * so a pack with nothing newer returns an empty upgradeImages without an error code from this
     * builder.
     */
    public static OtaResult buildPackFileResultAlt(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        OtaResult result = OtaUtils.createResult(params);
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        result.icType = icType;
        // loadPackFile is not wrapped, so its LoadFileException reaches the caller.
        PackFile pack = PackLoader.loadPackFile(params);
        boolean rejected;
        if (pack != null) {
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            result.bankFlags = 0;
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            boolean headerVerified;
            boolean headerChecked;
            // The header pre-verify here depends only on sectionSizeCheckEnabled, not on the ic
            // type. A header whose stream cannot be opened still counts as checked, so the
            // per-image section checks are skipped in that case too.
            if (params.sectionSizeCheckEnabled) {
                ImageBankInfo headerFile = pack.getOtaHeaderFile();
                if (headerFile != null) {
                    ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                    if (headerImage != null && 1 != OtaUtils.verifySectionSizeById(headerImage, headerFile.imageId, deviceInfo)) {
                        ThemeLog.logInfo("pre verify failed");
                        headerVerified = false;
                        headerChecked = true;
                    } else {
                        headerVerified = true;
                        headerChecked = true;
                    }
                } else {
                    headerChecked = false;
                    headerVerified = true;
                }
            } else {
                headerChecked = false;
                headerVerified = true;
            }
            // A failed header leaves the loop unrun: nothing is queued and no error code is set.
            if (headerVerified) {
                for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByType(pack, params)) {
                    ImageFile file = target.openStream(result.icType, params.addressMode);
                    boolean verbose = OtaUtils.VERBOSE;
                    if (file == null) {
                        ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
                        continue;
                    }
                    // Without a header check, each image's section sizes are checked, and the
                    // first failure returns 4109 with none of the lists stored.
                    if (params.sectionSizeCheckEnabled && !headerChecked && 1 != OtaUtils.verifySectionSizeById(file, target.imageId, deviceInfo)) {
                        result.success = false;
                        result.errorCode = 4109;
                        return result;
                    }
                    boolean debug = OtaUtils.DEBUG;
                    if (versionCheck && deviceInfo != null) {
                        // The level comes from a descriptor found by image id, not by bin id.
                        ImageDescriptor descriptor = ImageDescriptor.forImageId(result.icType, target.imageId);
                        int level;
                        if (descriptor != null) {
                            level = descriptor.level;
                        } else {
                            level = 1;
                        }
                        ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                        if (activeInfo != null) {
                            int deviceVersion = activeInfo.e;
                            // The device's -1 is logged as invalid, and the image counts as newer
                            // on the active bank.
                            if (deviceVersion == -1) {
                                ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check",
                                        Integer.valueOf(deviceVersion)), debug);
                                file.activeCompare = 1;
                            } else {
                                int compare = VersionCompareUtil.compareVersion(file.version, deviceVersion, level);
                                ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image(%04X), compare=%d ",
                                        Integer.valueOf(file.imageId), Integer.valueOf(compare)));
                                file.activeCompare = compare;
                            }
                        } else {
                            ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X", Integer.valueOf(file.imageId)), debug);
                            file.activeCompare = 1;
                        }
                        ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                        if (inactiveInfo != null) {
                            int deviceVersion = inactiveInfo.e;
                            if (deviceVersion == -1) {
                                ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check",
                                        Integer.valueOf(deviceVersion)), verbose);
                                file.inactiveCompare = 1;
                            } else {
                                int compare = VersionCompareUtil.compareVersion(file.version, deviceVersion, level);
                                ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image(%04X), compare=%d ",
                                        Integer.valueOf(file.imageId), Integer.valueOf(compare)));
                                file.inactiveCompare = compare;
                            }
                        } else {
                            ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                            file.inactiveCompare = 1;
                        }
                    }
                    if (debug) {
                        ThemeLog.logVerboseDefault(file.toString());
                    }
                    imageStreams.add(file);
                    // Under version checking only an active comparison of exactly 1 queues the
                    // image. Without device info, activeCompare keeps the stream's own value.
                    if (versionCheck) {
                        if (file.activeCompare == 1) {
                            preparedImages.add(file);
                            uprgBankFileItems.add(target);
                        }
                    } else {
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            }
            pack.close();
            // rejected is set false for every pack, so the 4104 rule below can only fire for a
            // single image.
            rejected = false;
        } else {
            try {
                ImageFile file = OtaUtils.readImageFile(result.icType, params.addressMode, 0L, filePath);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    // A single image is checked through the descriptor found for its image id,
                    // with 0 as the third argument. A section mismatch just leaves it out.
                    ImageDescriptor descriptor = ImageDescriptor.forImage(result.icType, file.imageId, 0);
                    if (versionCheck && 1 != OtaUtils.checkVersionByDescriptor(descriptor, file, deviceInfo)) {
                        rejected = true;
                    } else {
                        if (!params.sectionSizeCheckEnabled) {
                            preparedImages.add(file);
                        } else if (1 == OtaUtils.verifySectionSize(file, deviceInfo)) {
                            preparedImages.add(file);
                        }
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                // A read failure is thrown as 4097 without being logged first.
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        if (versionCheck && rejected && preparedImages.size() <= 0) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Builder for protocol type 17 below OTA version 5. Besides the usual pack and single-image
     * paths, it picks which bank's OTA header sub-file to pre-verify from the device's imageFlags
     * and activeBank.
     */
    public static OtaResult buildPlainResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        boolean sectionCheck = params.sectionSizeCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack = PackLoader.loadPackFile(params);
        boolean rejected;
        if (pack != null) {
            boolean verbose = OtaUtils.VERBOSE;
            ThemeLog.logVerbose(pack.toString(), verbose);
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            boolean headerVerified;
            boolean headerChecked;
            // This branch reads deviceInfo fields without a null test, so section checking on a
            // supported ic type needs device info.
            if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                int imageFlags = deviceInfo.imageFlags;
                int activeBank = deviceInfo.activeBank;
                // bankSelect is bits 4 and 5 of imageFlags. A value of 0 defers to activeBank (2
                // picks sub-file 18, anything else 2), 1 picks 18, and 2 or 3 pick 2. Example:
                // imageFlags 0x10 gives bankSelect 1 and sub-file 18, while 0x2A gives 2 and
                // sub-file 2.
                int bankSelect = imageFlags >> 4 & 3;
                // the header of bank1 is sub-file 18, the one of bank0 is sub-file 2
                ImageBankInfo headerFile = pack.findSubFile((bankSelect == 0 ? activeBank == 2 : bankSelect == 1) ? 18 : 2);
                if (headerFile != null) {
                    ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                    // An unopenable header counts as checked and verified, which also turns off
                    // the per-image section checks.
                    if (headerImage != null && 1 != OtaUtils.verifySectionSizeById(headerImage, headerFile.imageId, deviceInfo)) {
                        headerVerified = false;
                        headerChecked = true;
                    } else {
                        headerVerified = true;
                        headerChecked = true;
                    }
                } else {
                    headerChecked = false;
                    headerVerified = true;
                }
            } else {
                headerChecked = false;
                headerVerified = true;
            }
            if (headerVerified) {
                rejected = false;
                // All upgrade files from getUpgradeFiles are considered, without one of the bank
                // filters of this class.
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openStream(result.icType, params.addressMode);
                    if (file == null) {
                        continue;
                    }
                    imageStreams.add(file);
                    // Versions are checked by bit number. A failing image stays in images but is
                    // not queued.
                    if (versionCheck && 1 != OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                        rejected = true;
                        continue;
                    }
                    // Without a header check, one image with mismatched section sizes ends the
                    // build with 4109, and the pack is not closed on that return.
                    if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                        if (headerChecked) {
                            ThemeLog.logDebug("preVerify OTA_HEADER_FILE ok, no need to check section size");
                        } else if (1 != OtaUtils.verifySectionSizeById(file, target.imageId, deviceInfo)) {
                            result.success = false;
                            result.errorCode = 4109;
                            return result;
                        }
                    }
                    preparedImages.add(file);
                    uprgBankFileItems.add(target);
                }
            } else {
                // A failed header pre-verify queues nothing and sets no error code, so the caller
                // sees empty lists.
                ThemeLog.logInfo("pre verify failed");
                rejected = false;
            }
            pack.close();
        } else {
            try {
                ImageFile file = OtaUtils.loadImageFile(icType, filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                        rejected = true;
                    } else {
                        // A single image with a section mismatch is dropped without an error,
                        // since rejected is set false.
                        if (sectionCheck && SectionChecks.isSupported(result.icType)) {
                            if (1 == OtaUtils.verifySectionSize(file, deviceInfo)) {
                                preparedImages.add(file);
                            }
                        } else {
                            preparedImages.add(file);
                        }
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        if (versionCheck && rejected && preparedImages.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Builder for protocol type 17 at OTA version 6 or more, without dual bank. When an OTA header
     * is present and section checking is on, the header is section-checked once: a failure ends
     * the build with 4109, and success turns section checking off for the sub-files. Sub-files
     * from filterImagesByVersion then pass a level-based version check and, if still on, a
     * section-size check. Only images passing both reach any list.
     */
    public static OtaResult buildNoSectionResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        boolean sectionCheck = params.sectionSizeCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack;
        try {
            // A pack load failure becomes a failed result with the value of e.a().
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        boolean rejected;
        if (pack != null) {
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            // The header sub-file is looked up regardless of section checking, but it is only
            // verified when section checking is on and its stream opens.
            ImageBankInfo headerFile = pack.getOtaHeaderFile();
            if (headerFile != null) {
                ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                if (sectionCheck && headerImage != null) {
                    if (1 != OtaUtils.verifySectionSizeById(headerImage, headerImage.imageId, deviceInfo)) {
                        ThemeLog.logInfo("ota header section size check failed: ");
                        result.success = false;
                        result.errorCode = 4109;
                        return result;
                    }
                    ThemeLog.logDebug("preVerify OTA_HEADER_FILE ok, no need to check section size");
                    // Clearing the local flag is what skips the per-image section check in the
                    // loop below.
                    sectionCheck = false;
                }
            }
            rejected = false;
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByVersion(pack, params)) {
                target.getBitNumber();
                ImageDescriptor descriptor = ImageDescriptor.forBinId(result.icType, target.binId);
                int level;
                if (descriptor != null) {
                    boolean debug = OtaUtils.DEBUG;
                    ThemeLog.logVerbose(descriptor.toString(), debug);
                    level = descriptor.level;
                } else {
                    level = 1;
                }
                ImageFile file = target.openStream(result.icType, params.addressMode);
                if (file == null) {
                    ThemeLog.logVerbose("not find image: " + target.imageId, OtaUtils.VERBOSE);
                    continue;
                }
                // A level-based version failure counts as a rejection and skips the image.
                if (versionCheck && 1 != OtaUtils.checkVersionByLevel(file, deviceInfo, level)) {
                    rejected = true;
                    continue;
                }
                // A section-size failure drops the image without counting it as rejected. A pack
                // whose images all fail here therefore returns empty lists with no error code.
                if (sectionCheck && 1 != OtaUtils.verifySectionSizeById(file, file.imageId, deviceInfo)) {
                    continue;
                }
                // images only receives streams that passed every check here, so it matches
                // upgradeImages in length and order.
                imageStreams.add(file);
                preparedImages.add(file);
                uprgBankFileItems.add(target);
            }
            pack.close();
        } else {
            result.icType = icType;
            try {
                ImageFile file = OtaUtils.loadImageFile(icType, filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                        rejected = true;
                    } else {
                        if (!sectionCheck) {
                            preparedImages.add(file);
                        } else {
                            // For a single image, checkSectionSize decides, and a mismatch ends
                            // the build with 4109.
                            if (1 != checkSectionSize(file, deviceInfo)) {
                                result.success = false;
                                result.errorCode = 4109;
                                return result;
                            }
                            preparedImages.add(file);
                        }
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        if (versionCheck && rejected && preparedImages.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Runs the whole build and returns the images to send only when the final code is 4096. A null
     * result or any other code gives a new empty list. A LoadFileException from the builders still
     * propagates.
     */
    public static ArrayList getPreparedImages(OtaParams params) throws LoadFileException {
        OtaResult buildOtaResult = buildOtaResult(params);
        if (buildOtaResult != null) {
            if (buildOtaResult.errorCode == 4096) {
                return buildOtaResult.upgradeImages;
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * Picks the sub-files of the bank to be written; used by the protocol 20 builders. Without
     * device info, the pack's getUpgradeFiles list is returned. Otherwise a supported sub-file is
     * kept when the action is 1 and it lies at or above bank1StartBit, or when the action is
     * anything else and it lies below. sortFlag sorts the kept list with SortComparator(2).
     */
    public static ArrayList filterTargetImages(PackFile packFile, OtaParams params) {
        DeviceInfo2 deviceInfo = params.deviceInfo;
        if (deviceInfo == null) {
            return packFile.getUpgradeFiles(params);
        }
        ArrayList subFiles = packFile.subFiles;
        ArrayList targets = new ArrayList<>();
        // A missing or empty sub-file list returns an empty list, not the getUpgradeFiles list.
        if (subFiles != null && subFiles.size() != 0) {
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) subFiles) {
                // Sub-files that PackFile.isSupported rejects for these params are never kept,
                // whatever their bank.
                if (!PackFile.isSupported(target, params)) {
                    continue;
                }
                DeviceInfo2 currentDevice = params.deviceInfo;
                boolean selected = false;
                int action;
                // On device protocol version 2 or above, the action for bin id 2817 in an ic type
                // 15 pack, or 2561 in an ic type 17 pack, comes from patchBankConfig. Every other
                // case uses params.imageAction.
                if ((currentDevice == null ? 0 : currentDevice.protocolVersion) <= 1) {
                    action = params.imageAction;
                } else {
                    int packIcType = packFile.icType;
                    action = packIcType == 15 ? target.binId == 2817 ? deviceInfo.patchBankConfig.action : params.imageAction
                            : packIcType == 17 ? target.binId == 2561 ? deviceInfo.patchBankConfig.action : params.imageAction : params.imageAction;
                }
                // Example: bank1StartBit 16 with action 1 keeps bit number 18 and drops 3. Any
                // other action keeps 3 and drops 18.
                if (action == 1) {
                    if (target.bitNumber >= packFile.bank1StartBit) {
                        selected = true;
                    }
                    if (selected) {
                        PackFile.applyParams(target, params);
                        targets.add(target);
                    }
                    continue;
                }
                // In this path applyParams runs on every supported sub-file before the bank test,
                // so sub-files that end up not kept are passed to it as well.
                PackFile.applyParams(target, params);
                if (target.bitNumber < packFile.bank1StartBit) {
                    selected = true;
                }
                if (selected) {
                    PackFile.applyParams(target, params);
                    targets.add(target);
                }
            }
            if (params.sortFlag) {
                Collections.sort(targets, new SortComparator(2));
            }
        }
        return targets;
    }

    /**
     * True for ic types 4, 6, 7 and 8. The protocol 16 blocks of buildOtaResult use it to decide
     * whether section sizes apply.
     */
    public static boolean isMultiSectionType(int icType) {
        return icType == 4 || icType == 6 || icType == 7 || icType == 8;
    }

    /**
     * Same bank selection as filterTargetImages, used by the protocol 21 builders, but with its
     * own action rule and SortComparator(4).
     */
    public static ArrayList filterImagesByType(PackFile packFile, OtaParams params) {
        DeviceInfo2 deviceInfo = params.deviceInfo;
        if (deviceInfo == null) {
            return packFile.getUpgradeFiles(params);
        }
        ArrayList subFiles = packFile.subFiles;
        ArrayList newImages = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) subFiles) {
                if (!PackFile.isSupported(target, params)) {
                    continue;
                }
                DeviceInfo2 currentDevice = params.deviceInfo;
                boolean selected = false;
                int action;
                // On any device protocol version above 0, per-image actions are looked up: bin id
                // 2817 reads patchBankConfig and 769 reads appBankConfig, while other bin ids use
                // params.imageAction.
                if ((currentDevice == null ? 0 : currentDevice.protocolVersion) <= 0) {
                    action = params.imageAction;
                } else {
                    int binId = target.binId;
                    action = binId == 2817 ? deviceInfo.patchBankConfig.action : binId == 769 ? deviceInfo.appBankConfig.action : params.imageAction;
                }
                if (action == 1) {
                    if (target.bitNumber >= packFile.bank1StartBit) {
                        selected = true;
                    }
                    if (selected) {
                        PackFile.applyParams(target, params);
                        newImages.add(target);
                    }
                    continue;
                }
                PackFile.applyParams(target, params);
                if (target.bitNumber < packFile.bank1StartBit) {
                    selected = true;
                }
                if (selected) {
                    PackFile.applyParams(target, params);
                    newImages.add(target);
                }
            }
            if (params.sortFlag) {
                Collections.sort(newImages, new SortComparator(4));
            }
        }
        return newImages;
    }

    /**
     * Same bank selection, used by the protocol 16 builders. The patchBankConfig action for bin id
     * 2817 applies only on device protocol version 8 or above, and sortFlag sorts with
     * SortComparator(5).
     */
    public static ArrayList filterImagesByStatus(PackFile packFile, OtaParams params) {
        DeviceInfo2 deviceInfo = params.deviceInfo;
        if (deviceInfo == null) {
            return packFile.getUpgradeFiles(params);
        }
        ArrayList subFiles = packFile.subFiles;
        ArrayList newImages = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) subFiles) {
                if (!PackFile.isSupported(target, params)) {
                    continue;
                }
                DeviceInfo2 currentDevice = params.deviceInfo;
                boolean selected = false;
                // On protocol version 7 or below, the action is params.imageAction for every
                // sub-file.
                if (((currentDevice == null ? 0 : currentDevice.protocolVersion) <= 7 ? params.imageAction
                        : target.binId == 2817 ? deviceInfo.patchBankConfig.action : params.imageAction) == 1) {
                    if (target.bitNumber >= packFile.bank1StartBit) {
                        selected = true;
                    }
                    if (selected) {
                        PackFile.applyParams(target, params);
                        newImages.add(target);
                    }
                    continue;
                }
                PackFile.applyParams(target, params);
                if (target.bitNumber < packFile.bank1StartBit) {
                    selected = true;
                }
                if (selected) {
                    PackFile.applyParams(target, params);
                    newImages.add(target);
                }
            }
            if (params.sortFlag) {
                Collections.sort(newImages, new SortComparator(5));
            }
        }
        return newImages;
    }

    /**
     * Bank selection used by most OTA version 6 builders and by the asset protocol 17 paths. With
     * action 1 it keeps bank 1 sub-files plus some bank 0 sub-files chosen by the sub-file's ic
     * type. The patchBankConfig action for bin id 2817 starts at device protocol version 10, and
     * sortFlag sorts with SortComparator(7).
     */
    public static ArrayList filterImagesByVersion(PackFile packFile, OtaParams params) {
        DeviceInfo2 deviceInfo = params.deviceInfo;
        if (deviceInfo == null) {
            return packFile.getUpgradeFiles(params);
        }
        ArrayList subFiles = packFile.subFiles;
        ArrayList newImages = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) subFiles) {
                if (!PackFile.isSupported(target, params)) {
                    continue;
                }
                DeviceInfo2 currentDevice = params.deviceInfo;
                boolean selected = false;
                if (((currentDevice == null ? 0 : currentDevice.protocolVersion) <= 9 ? params.imageAction
                        : target.binId == 2817 ? deviceInfo.patchBankConfig.action : params.imageAction) == 1) {
                    int bitNumber = target.bitNumber;
                    // A sub-file at or above bank1StartBit is passed to applyParams and kept.
                    if ((bitNumber >= packFile.bank1StartBit ? 1 : 0) != 0) {
                        PackFile.applyParams(target, params);
                        newImages.add(target);
                        continue;
                    }
                    // Bank 0 sub-files kept under action 1 depend on the sub-file's own ic type:
                    // 11 keeps bit numbers 24 and 25, 15 keeps those VersionCompare.isSharedImage
                    // accepts, 5, 9 and 12 keep 14 and 15, and 17 keeps every bit number except
                    // 14; any other type keeps none. These are added without applyParams. Example:
                    // ic type 5 with bit number 14 is kept, while bit number 3 is not.
                    int kind = target.icType;
                    if (kind == 11) {
                        ArrayList patchBitNumbers = ImageKindA.patchBitNumbers;
                        if (bitNumber == 24 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25
                                || bitNumber == 25 || bitNumber == 25) {
                            selected = true;
                        }
                    } else if (kind == 15) {
                        selected = VersionCompare.isSharedImage(bitNumber);
                    } else if (kind != 5 && kind != 9 && kind != 12 ? kind == 17 && bitNumber != 14 : bitNumber == 14 || bitNumber == 15) {
                        selected = true;
                    }
                    if (selected) {
                        newImages.add(target);
                    }
                    continue;
                }
                // With an action other than 1, applyParams runs before the bank test, just as in
                // the other filters.
                PackFile.applyParams(target, params);
                if (target.bitNumber < packFile.bank1StartBit) {
                    selected = true;
                }
                if (selected) {
                    PackFile.applyParams(target, params);
                    newImages.add(target);
                }
            }
            if (params.sortFlag) {
                Collections.sort(newImages, new SortComparator(7));
            }
        }
        return newImages;
    }

    /**
     * @param imageFile  指定分区
     * @param deviceInfo 设备信息
     * @return 1 校验成功 2校验失败
     */
    public static int checkSectionSize(ImageFile imageFile, DeviceInfo2 deviceInfo) {
        // Without device info there is nothing to compare against, so the image passes.
        if (deviceInfo == null) {
            return 1;
        }
        // The descriptor is found from the device's ic type and the image's bin id. Only a
        // descriptor with sectionCheck set is tested, so an unknown bin id passes.
        ImageDescriptor d = ImageDescriptor.forBinId(deviceInfo.icType, imageFile.binId);
        if (d != null && d.sectionCheck) {
            ThemeLog.logVerboseDefault(d.toString());
            // The device's active record is looked up by the descriptor's name and handed,
            // together with the image, to SectionChecks.matches.
            if (!SectionChecks.matches(imageFile, deviceInfo.getActiveImageVersion(d.name))) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Builds from a file in the app's assets (fileLocation 1), with one branch per protocol type
     * 16, 17, 20, 21 and 18; anything else goes to buildPackResultFallback. Results come from
     * createAssetResult. Packs load through loadAssetPackFile, except in the protocol 18 branch,
     * which opens the asset stream itself.
     */
    public static OtaResult buildPackResult(OtaParams params) throws LoadFileException {
        int otaVersion = params.otaVersion;
        int protocolType = params.protocolType;
        // rejected is only used by the protocol 16 branch for OTA version 5 or more. The other
        // branches keep their own packRejected.
        boolean rejected = false;
        if (protocolType == 16) {
            if (otaVersion >= 5) {
                DeviceInfo2 deviceInfo = params.deviceInfo;
                boolean versionCheck = params.versionCheckEnabled;
                boolean icCheck = params.icCheckEnabled;
                int icType = params.icType;
                OtaResult result = OtaUtils.createAssetResult(params);
                result.icType = icType;
                ArrayList uprgBankFileItems = new ArrayList<>();
                ArrayList imageStreams = new ArrayList<>();
                ArrayList preparedImages = new ArrayList<>();
                // The asset pack loads without a try, so a load failure propagates to
                // buildOtaResult's caller.
                PackFile pack = PackLoader.loadAssetPackFile(params);
                if (pack != null) {
                    result.isPackFile = true;
                    result.icType = pack.icType;
                    result.bank0Files = pack.getBankFiles(0);
                    result.bank1Files = pack.getBankFiles(1);
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    // Sub-files are filtered for the bank by filterImagesByStatus and
                    // version-checked by bit number.
                    for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByStatus(pack, params)) {
                        int bitNumber = target.getBitNumber();
                        ImageFile file = target.openAssetStream(params.context, result.icType, params.addressMode);
                        if (file != null) {
                            imageStreams.add(file);
                            if (versionCheck) {
                                if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                    preparedImages.add(file);
                                    uprgBankFileItems.add(target);
                                    continue;
                                }
                                rejected = true;
                                continue;
                            }
                            preparedImages.add(file);
                            uprgBankFileItems.add(target);
                        }
                    }
                    pack.close();
                } else {
                    try {
                        ImageFile file = OtaUtils.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.addressMode);
                        if (file != null) {
                            imageStreams.add(file);
                            result.icType = file.icType & 0xff;
                            result.version = file.version;
                            if (icCheck && !result.checkIcType(icType)) {
                                return result;
                            }
                            if (versionCheck) {
                                // A single asset image is checked with checkImageVersion, and a
                                // failure leaves upgradeImages empty, which produces 4104.
                                if (1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                    rejected = true;
                                } else {
                                    preparedImages.add(file);
                                    rejected = false;
                                }
                            } else {
                                preparedImages.add(file);
                                rejected = false;
                            }
                        } else {
                            rejected = false;
                        }
                    } catch (IOException e) {
                        ThemeLog.logInfo(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }
                result.images = imageStreams;
                result.upgradeImages = preparedImages;
                result.subFiles = uprgBankFileItems;
                if (versionCheck && rejected && preparedImages.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
                return result;
            }
            // Protocol 16 below OTA version 5: the same steps, but all upgrade files come from
            // getUpgradeFiles without a bank filter.
            DeviceInfo2 deviceInfo = params.deviceInfo;
            boolean versionCheck = params.versionCheckEnabled;
            boolean icCheck = params.icCheckEnabled;
            int icType = params.icType;
            OtaResult result = OtaUtils.createAssetResult(params);
            result.icType = icType;
            ArrayList uprgBankFileItems = new ArrayList<>();
            ArrayList imageStreams = new ArrayList<>();
            ArrayList preparedImages = new ArrayList<>();
            ThemeLog.logVerboseDefault(String.format(Locale.US, "versionCheckEnabled=%b", Boolean.valueOf(versionCheck)));
            PackFile pack = PackLoader.loadAssetPackFile(params);
            boolean packRejected;
            if (pack != null) {
                result.isPackFile = true;
                result.icType = pack.icType;
                result.bank0Files = pack.getBankFiles(0);
                result.bank1Files = pack.getBankFiles(1);
                if (icCheck && !result.checkIcType(icType)) {
                    return result;
                }
                packRejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openAssetStream(params.context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            packRejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
                pack.close();
            } else {
                try {
                    ImageFile file = OtaUtils.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        result.icType = file.icType & 0xff;
                        result.version = file.version;
                        if (icCheck && !result.checkIcType(icType)) {
                            return result;
                        }
                        if (versionCheck) {
                            if (1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                packRejected = true;
                            } else {
                                preparedImages.add(file);
                                packRejected = false;
                            }
                        } else {
                            preparedImages.add(file);
                            packRejected = false;
                        }
                    } else {
                        packRejected = false;
                    }
                } catch (IOException e) {
                    ThemeLog.logInfo(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            result.images = imageStreams;
            result.upgradeImages = preparedImages;
            result.subFiles = uprgBankFileItems;
            if (versionCheck && packRejected && preparedImages.size() < 1) {
                result.success = false;
                result.errorCode = 4104;
            }
            return result;
        }
        boolean verbose = OtaUtils.VERBOSE;
        if (protocolType == 17) {
            if (otaVersion >= 6) {
                // The dualAsset label lets a missing pack leave this dual-bank branch. Control
                // then falls into the non-dual code below, which loads the asset again and handles
                // it as a single image.
                dualAsset:
                if (params.dualBank) {
                    Context context = params.context;
                    int icType = params.icType;
                    DeviceInfo2 deviceInfo = params.deviceInfo;
                    boolean icCheck = params.icCheckEnabled;
                    boolean versionCheck = params.versionCheckEnabled;
                    ArrayList uprgBankFileItems = new ArrayList<>();
                    ArrayList imageStreams = new ArrayList<>();
                    ArrayList preparedImages = new ArrayList<>();
                    OtaResult result = OtaUtils.createAssetResult(params);
                    PackFile pack;
                    try {
                        // Only this branch turns a load failure into an error code; the
                        // fall-through code below lets a second load failure propagate.
                        pack = PackLoader.loadAssetPackFile(params);
                    } catch (LoadFileException e) {
                        result.success = false;
                        result.errorCode = e.a();
                        return result;
                    }
                    if (pack == null) {
                        break dualAsset;
                    }
                    ThemeLog.logVerboseDefault(pack.toString());
                    result.isPackFile = true;
                    result.icType = pack.icType;
                    result.bank0Files = pack.getBankFiles(0);
                    result.bank1Files = pack.getBankFiles(1);
                    if (!icCheck || result.checkIcType(icType)) {
                        // The sub-files are filtered before the header test, and a tolerated
                        // missing header turns off version checking for the rest of the build.
                        ArrayList targets = filterImagesByVersion(pack, params);
                        if (!pack.containsOtaHeader(result.otaHeaderId)) {
                            ThemeLog.logInfo("OtaHeader Miss");
                            if (!params.allowHeaderMissing || !pack.canSkipOtaHeader()) {
                                result.success = false;
                                result.errorCode = 4115;
                                return result;
                            }
                            versionCheck = false;
                        }
                        int systemCompare = 0;
                        int otherCompare = 0;
                        for (ImageBankInfo target : (ArrayList<ImageBankInfo>) targets) {
                            ImageDescriptor descriptor = ImageDescriptor.forBinId(result.icType, target.binId);
                            int level;
                            if (descriptor != null) {
                                boolean debug = OtaUtils.DEBUG;
                                ThemeLog.logVerbose(descriptor.toString(), debug);
                                level = descriptor.level;
                            } else {
                                level = 1;
                            }
                            ImageStream file = target.openAssetStream(context, result.icType, params.addressMode);
                            if (file == null) {
                                ThemeLog.logVerbose("not find image: " + (descriptor != null ? descriptor.name : target.imageId), verbose);
                                continue;
                            }
                            if (deviceInfo != null) {
                                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                                int bitNumber = target.bitNumber;
                                if (activeInfo != null) {
                                    int deviceVersion = activeInfo.e;
                                    if (deviceVersion == -1) {
                                        ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check",
                                                Integer.valueOf(deviceVersion)), verbose);
                                        file.activeCompare = 1;
                                    } else {
                                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                                        ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                                Integer.valueOf(compare)));
                                        file.activeCompare = compare;
                                    }
                                } else {
                                    ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X",
                                            Integer.valueOf(file.imageId)), verbose);
                                    file.activeCompare = 1;
                                }
                                ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                                if (inactiveInfo != null) {
                                    int deviceVersion = inactiveInfo.e;
                                    if (deviceVersion == -1) {
                                        ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check",
                                                Integer.valueOf(deviceVersion)), verbose);
                                        file.inactiveCompare = 1;
                                    } else {
                                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                                        ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                "compare inactive image, bitNumber=%d, compare=%d ",
                                                Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                                        file.inactiveCompare = compare;
                                    }
                                } else {
                                    ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X",
                                            Integer.valueOf(file.imageId)), verbose);
                                    file.inactiveCompare = 1;
                                }
                                // The same fold as the file-path builders: the first negative
                                // sticks, else the first positive, else 0.
                                if (PartitionTable.isSystemImage(target.getBitNumber())) {
                                    if (systemCompare > 0) {
                                        if (file.activeCompare < 0) {
                                            systemCompare = file.activeCompare;
                                        }
                                    } else if (systemCompare == 0) {
                                        systemCompare = file.activeCompare;
                                    }
                                } else {
                                    if (otherCompare > 0) {
                                        if (file.activeCompare < 0) {
                                            otherCompare = file.activeCompare;
                                        }
                                    } else if (otherCompare == 0) {
                                        otherCompare = file.activeCompare;
                                    }
                                }
                            }
                            imageStreams.add(file);
                            preparedImages.add(file);
                            uprgBankFileItems.add(target);
                        }
                        pack.close();
                        if (versionCheck) {
                            // checkVersionResult decides from the two folds. A failure returns
                            // before the lists are stored.
                            result.checkVersionResult(systemCompare, otherCompare);
                            if (!result.success) {
                                return result;
                            }
                        }
                        result.images = imageStreams;
                        result.upgradeImages = preparedImages;
                        result.subFiles = uprgBankFileItems;
                    }
                    return result;
                }
                // Reached for non-dual-bank devices and for dual-bank ones whose asset is not a
                // pack. Sub-files come from filterImagesByVersion and are checked by bit number.
                Context context = params.context;
                int icType = params.icType;
                String filePath = params.filePath;
                DeviceInfo2 deviceInfo = params.deviceInfo;
                boolean versionCheck = params.versionCheckEnabled;
                boolean icCheck = params.icCheckEnabled;
                OtaResult result = OtaUtils.createAssetResult(params);
                ArrayList uprgBankFileItems = new ArrayList<>();
                ArrayList imageStreams = new ArrayList<>();
                ArrayList preparedImages = new ArrayList<>();
                ThemeLog.logVerboseDefault(String.format(Locale.US, "versionCheckEnabled=%b", Boolean.valueOf(versionCheck)));
                PackFile pack = PackLoader.loadAssetPackFile(params);
                boolean packRejected;
                if (pack != null) {
                    result.isPackFile = true;
                    result.icType = pack.icType;
                    result.bank0Files = pack.getBankFiles(0);
                    result.bank1Files = pack.getBankFiles(1);
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    packRejected = false;
                    for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByVersion(pack, params)) {
                        int bitNumber = target.getBitNumber();
                        ImageFile file = target.openAssetStream(context, result.icType, params.addressMode);
                        if (file != null) {
                            imageStreams.add(file);
                            if (versionCheck) {
                                if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                    preparedImages.add(file);
                                    uprgBankFileItems.add(target);
                                    continue;
                                }
                                packRejected = true;
                                continue;
                            }
                            preparedImages.add(file);
                            uprgBankFileItems.add(target);
                        }
                    }
                    pack.close();
                } else {
                    try {
                        ImageFile file = OtaUtils.loadAssetImageFile(context, icType, filePath, 0L, params.addressMode);
                        if (file != null) {
                            imageStreams.add(file);
                            result.icType = file.icType & 0xff;
                            result.version = file.version;
                            if (icCheck && !result.checkIcType(icType)) {
                                return result;
                            }
                            if (versionCheck) {
                                if (1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                    packRejected = true;
                                } else {
                                    preparedImages.add(file);
                                    packRejected = false;
                                }
                            } else {
                                preparedImages.add(file);
                                packRejected = false;
                            }
                        } else {
                            packRejected = false;
                        }
                    } catch (IOException e) {
                        ThemeLog.logInfo(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }
                result.images = imageStreams;
                result.upgradeImages = preparedImages;
                result.subFiles = uprgBankFileItems;
                if (versionCheck && packRejected && preparedImages.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
                return result;
            }
            // Protocol 17 below OTA version 6. A pack is refused with an exception of code 4107
            // when otaVersion is 1 or less; otherwise getUpgradeFiles is used with the bit-number
            // check.
            Context context = params.context;
            int icType = params.icType;
            String filePath = params.filePath;
            DeviceInfo2 deviceInfo = params.deviceInfo;
            boolean versionCheck = params.versionCheckEnabled;
            boolean icCheck = params.icCheckEnabled;
            OtaResult result = OtaUtils.createAssetResult(params);
            ArrayList uprgBankFileItems = new ArrayList<>();
            ArrayList imageStreams = new ArrayList<>();
            ArrayList preparedImages = new ArrayList<>();
            PackFile pack = PackLoader.loadAssetPackFile(params);
            boolean packRejected;
            if (pack != null) {
                if (params.otaVersion <= 1) {
                    throw new LoadFileException("not support pack file", 4107);
                }
                result.isPackFile = true;
                result.icType = pack.icType;
                result.bank0Files = pack.getBankFiles(0);
                result.bank1Files = pack.getBankFiles(1);
                if (icCheck && !result.checkIcType(icType)) {
                    return result;
                }
                packRejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openAssetStream(context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            packRejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
                pack.close();
            } else {
                try {
                    ImageFile file = OtaUtils.loadAssetImageFile(context, icType, filePath, 0L, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        result.icType = file.icType & 0xff;
                        result.version = file.version;
                        if (icCheck && !result.checkIcType(icType)) {
                            return result;
                        }
                        if (versionCheck) {
                            if (1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                packRejected = true;
                            } else {
                                preparedImages.add(file);
                                packRejected = false;
                            }
                        } else {
                            preparedImages.add(file);
                            packRejected = false;
                        }
                    } else {
                        packRejected = false;
                    }
                } catch (IOException e) {
                    ThemeLog.logInfo(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            result.images = imageStreams;
            result.upgradeImages = preparedImages;
            result.subFiles = uprgBankFileItems;
            if (versionCheck && packRejected && preparedImages.size() < 1) {
                result.success = false;
                result.errorCode = 4104;
            }
            return result;
        }
        // This branch sets no updateMode and does no regrouping. filterTargetImages supplies the
        // sub-files, and each is checked by bit number.
        if (protocolType == 20) {
            DeviceInfo2 deviceInfo = params.deviceInfo;
            boolean versionCheck = params.versionCheckEnabled;
            boolean icCheck = params.icCheckEnabled;
            int icType = params.icType;
            OtaResult result = OtaUtils.createAssetResult(params);
            result.icType = icType;
            ArrayList uprgBankFileItems = new ArrayList<>();
            ArrayList imageStreams = new ArrayList<>();
            ArrayList preparedImages = new ArrayList<>();
            PackFile pack = PackLoader.loadAssetPackFile(params);
            boolean packRejected;
            if (pack != null) {
                result.isPackFile = true;
                result.icType = pack.icType;
                result.bank0Files = pack.getBankFiles(0);
                result.bank1Files = pack.getBankFiles(1);
                if (icCheck && !result.checkIcType(icType)) {
                    return result;
                }
                packRejected = false;
                for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterTargetImages(pack, params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openAssetStream(params.context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            packRejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
                pack.close();
            } else {
                try {
                    ImageFile file = OtaUtils.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        result.icType = file.icType & 0xff;
                        result.version = file.version;
                        if (icCheck && !result.checkIcType(icType)) {
                            return result;
                        }
                        if (versionCheck) {
                            if (1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                packRejected = true;
                            } else {
                                preparedImages.add(file);
                                packRejected = false;
                            }
                        } else {
                            preparedImages.add(file);
                            packRejected = false;
                        }
                    } else {
                        packRejected = false;
                    }
                } catch (IOException e) {
                    ThemeLog.logInfo(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            result.images = imageStreams;
            result.upgradeImages = preparedImages;
            result.subFiles = uprgBankFileItems;
            if (versionCheck && packRejected && preparedImages.size() < 1) {
                result.success = false;
                result.errorCode = 4104;
            }
            return result;
        }
        // Pack handling here matches buildPackFileResultAlt without the section-size pre-verify:
        // sub-files come from filterImagesByType, versions are compared with compareVersion by
        // level, and only activeCompare 1 is queued under version checking.
        if (protocolType == 21) {
            DeviceInfo2 deviceInfo = params.deviceInfo;
            boolean versionCheck = params.versionCheckEnabled;
            boolean icCheck = params.icCheckEnabled;
            int icType = params.icType;
            OtaResult result = OtaUtils.createAssetResult(params);
            result.icType = icType;
            ArrayList uprgBankFileItems = new ArrayList<>();
            ArrayList imageStreams = new ArrayList<>();
            ArrayList preparedImages = new ArrayList<>();
            PackFile pack = PackLoader.loadAssetPackFile(params);
            boolean packRejected;
            if (pack != null) {
                result.isPackFile = true;
                result.icType = pack.icType;
                result.bank0Files = pack.getBankFiles(0);
                result.bank1Files = pack.getBankFiles(1);
                if (icCheck && !result.checkIcType(icType)) {
                    return result;
                }
                for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByType(pack, params)) {
                    ImageStream file = target.openAssetStream(params.context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck && deviceInfo != null) {
                            ImageDescriptor descriptor = ImageDescriptor.forImageId(result.icType, target.imageId);
                            int level;
                            if (descriptor != null) {
                                level = descriptor.level;
                            } else {
                                level = 1;
                            }
                            ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                            if (activeInfo != null) {
                                int deviceVersion = activeInfo.e;
                                // The device's -1 is logged as invalid, and the image counts as
                                // newer on the active bank.
                                if (deviceVersion == -1) {
                                    ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check",
                                            Integer.valueOf(deviceVersion)), verbose);
                                    file.activeCompare = 1;
                                } else {
                                    int compare = VersionCompareUtil.compareVersion(file.version, deviceVersion, level);
                                    ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image(%04X), compare=%d ",
                                            Integer.valueOf(file.imageId), Integer.valueOf(compare)));
                                    file.activeCompare = compare;
                                }
                            } else {
                                ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X", Integer.valueOf(file.imageId)),
                                        verbose);
                                file.activeCompare = 1;
                            }
                            ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                            if (inactiveInfo != null) {
                                int deviceVersion = inactiveInfo.e;
                                if (deviceVersion == -1) {
                                    ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check",
                                            Integer.valueOf(deviceVersion)), verbose);
                                    file.inactiveCompare = 1;
                                } else {
                                    int compare = VersionCompareUtil.compareVersion(file.version, deviceVersion, level);
                                    ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image(%04X), compare=%d ",
                                            Integer.valueOf(file.imageId), Integer.valueOf(compare)));
                                    file.inactiveCompare = compare;
                                }
                            } else {
                                ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X", Integer.valueOf(file.imageId)),
                                        verbose);
                                file.inactiveCompare = 1;
                            }
                        }
                        // Under version checking only an active comparison of exactly 1 queues the
                        // image. Without device info, activeCompare keeps the stream's own value.
                        if (versionCheck) {
                            if (file.activeCompare == 1) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                            }
                        } else {
                            preparedImages.add(file);
                            uprgBankFileItems.add(target);
                        }
                    }
                }
                pack.close();
                // rejected is fixed false for a pack, so a pack with nothing newer gets no 4104.
                packRejected = false;
            } else {
                try {
                    ImageFile file = OtaUtils.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        result.icType = file.icType & 0xff;
                        result.version = file.version;
                        if (icCheck && !result.checkIcType(icType)) {
                            return result;
                        }
                        ImageDescriptor descriptor = ImageDescriptor.forImage(result.icType, file.imageId, 0);
                        if (versionCheck && 1 != OtaUtils.checkVersionByDescriptor(descriptor, file, deviceInfo)) {
                            packRejected = true;
                        } else {
                            // The single image's section check runs whenever
                            // sectionSizeCheckEnabled is set, with no ic type test, and a failure
                            // just drops it.
                            if (!params.sectionSizeCheckEnabled) {
                                preparedImages.add(file);
                            } else if (1 == OtaUtils.verifySectionSize(file, deviceInfo)) {
                                preparedImages.add(file);
                            }
                            packRejected = false;
                        }
                    } else {
                        packRejected = false;
                    }
                } catch (IOException e) {
                    ThemeLog.logInfo(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            result.images = imageStreams;
            result.upgradeImages = preparedImages;
            result.subFiles = uprgBankFileItems;
            if (versionCheck && packRejected && preparedImages.size() < 1) {
                result.success = false;
                result.errorCode = 4104;
            }
            return result;
        }
        if (protocolType == 18) {
            Context context = params.context;
            int icType = params.icType;
            String filePath = params.filePath;
            DeviceInfo2 deviceInfo = params.deviceInfo;
            boolean versionCheck = params.versionCheckEnabled;
            boolean icCheck = params.icCheckEnabled;
            InputStream assetsInputStream;
            try {
                // The asset is opened before anything else. An IOException returns null, and
                // buildOtaResult passes that null through untouched.
                assetsInputStream = context.getAssets().open(filePath);
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                return null;
            }
            OtaResult result = OtaUtils.createAssetResult(params);
            new ArrayList<>();
            ArrayList uprgBankFileItems = new ArrayList<>();
            ArrayList imageStreams = new ArrayList<>();
            ArrayList preparedImages = new ArrayList<>();
            result.icType = icType;
            // loadFromStream gets the context, the path, the opened stream and 0L. A null return
            // means the asset is handled as a single image.
            PackFile pack = PackFile.loadFromStream(context, filePath, assetsInputStream, 0L);
            boolean packRejected;
            if (pack != null) {
                if (!pack.otaSupported) {
                    ThemeLog.logInfo("pack for MP can not be OTA");
                    throw new LoadFileException("not support pack file.", 4116);
                }
                result.isPackFile = true;
                result.icType = pack.icType;
                result.bank0Files = pack.getBankFiles(0);
                result.bank1Files = pack.getBankFiles(1);
                result.bankFlags = 0;
                if (icCheck && !result.checkIcType(icType)) {
                    return result;
                }
                packRejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openAssetStream(context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (versionCheck) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, deviceInfo)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            packRejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
                pack.close();
            } else {
                try {
                    ImageFile file = OtaUtils.loadAssetImageFile(context, result.icType, filePath, 0L, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        result.icType = file.icType & 0xff;
                        result.version = file.version;
                        if (icCheck && !result.checkIcType(icType)) {
                            return result;
                        }
                        if (versionCheck) {
                            if (1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                                packRejected = true;
                            } else {
                                preparedImages.add(file);
                                packRejected = false;
                            }
                        } else {
                            preparedImages.add(file);
                            packRejected = false;
                        }
                    } else {
                        packRejected = false;
                    }
                } catch (IOException e) {
                    ThemeLog.logInfo(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            result.images = imageStreams;
            result.upgradeImages = preparedImages;
            result.subFiles = uprgBankFileItems;
            if (versionCheck && packRejected && preparedImages.size() < 1) {
                result.success = false;
                result.errorCode = 4104;
            }
            return result;
        }
        // Any other protocol type falls to the asset version of buildPackFileResult.
        return buildPackResultFallback(params);
    }

    /**
     * Asset counterpart of buildPackFileResult, without its multi-pack check. bank holds
     * params.icType, needPatch holds versionCheckEnabled, and needPreCheck holds icCheckEnabled.
     * It opens the asset itself and returns null if that fails, and a pack not meant for OTA
     * throws 4116. OTA versions 0, 1 and 2 read sub-files as in buildPackFileResult, and other
     * values read none.
     */
    public static OtaResult buildPackResultFallback(OtaParams params) throws LoadFileException {
        Context context = params.context;
        int bank = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 device = params.deviceInfo;
        boolean needPatch = params.versionCheckEnabled;
        boolean needPreCheck = params.icCheckEnabled;
        InputStream assetsInputStream;
        try {
            assetsInputStream = context.getAssets().open(filePath);
        } catch (IOException e) {
            ThemeLog.logInfo(e.toString());
            return null;
        }
        OtaResult result = OtaUtils.createAssetResult(params);
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        result.icType = bank;
        PackFile pack = PackFile.loadFromStream(context, filePath, assetsInputStream, 0L);
        boolean rejected;
        if (pack != null) {
            if (!pack.otaSupported) {
                ThemeLog.logInfo("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.", 4116);
            }
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            result.bankFlags = 0;
            if (needPreCheck && !result.checkIcType(bank)) {
                return result;
            }
            int otaVersion = params.otaVersion;
            if (otaVersion == 0) {
                rejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    // bankFlags bit 0 marks sub-files below bit number 16 and bit 1 those at 16 or
                    // above. Both are set before the stream opens.
                    if (target.bitNumber < 16) {
                        result.bankFlags |= 1;
                    } else {
                        result.bankFlags |= 2;
                    }
                    ImageFile file = target.openAssetStream(context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        // On ic types up to 3, the dual-bank appFreeBank rule and the non-dual
                        // drop of bit number 2 work as in buildPackFileResult, and dropped images
                        // stay in images.
                        if (result.icType <= 3) {
                            if (params.dualBank) {
                                if (bitNumber == 1) {
                                    if (device != null && device.appFreeBank != 0) {
                                        ThemeLog.logDebug("ignore subfile, appFreeBank=" + device.appFreeBank);
                                        continue;
                                    }
                                } else if (bitNumber == 2 && device != null && device.appFreeBank != 1) {
                                    ThemeLog.logDebug("ignore subfile, appFreeBank=" + device.appFreeBank);
                                    continue;
                                }
                            } else if (bitNumber == 2) {
                                ThemeLog.logDebug("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                                continue;
                            }
                        }
                        if (needPatch) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, device)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                            } else {
                                rejected = true;
                            }
                        } else {
                            preparedImages.add(file);
                            uprgBankFileItems.add(target);
                        }
                    }
                }
            } else if (otaVersion == 1) {
                rejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openAssetStream(context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (needPatch) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, device)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            rejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            } else if (otaVersion == 2) {
                rejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    if (target.bitNumber < 16) {
                        result.bankFlags |= 1;
                    } else {
                        result.bankFlags |= 2;
                    }
                    ImageFile file = target.openAssetStream(context, result.icType, params.addressMode);
                    if (file != null) {
                        imageStreams.add(file);
                        if (needPatch) {
                            if (1 == OtaUtils.checkVersionByBitNumber(file, bitNumber, device)) {
                                preparedImages.add(file);
                                uprgBankFileItems.add(target);
                                continue;
                            }
                            rejected = true;
                            continue;
                        }
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            } else {
                // An unhandled OTA version reads no sub-file and sets rejected false, so the
                // result has empty lists and no error code.
                rejected = false;
            }
            pack.close();
        } else {
            try {
                ImageFile file = OtaUtils.loadAssetImageFile(context, result.icType, filePath, 0L, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (needPreCheck && !result.checkIcType(bank)) {
                        return result;
                    }
                    if (needPatch) {
                        // checkLegacyImageVersion decides for a single image, as in
                        // buildPackFileResult.
                        if (1 != OtaUtils.checkLegacyImageVersion(file, device)) {
                            rejected = true;
                        } else {
                            preparedImages.add(file);
                            rejected = false;
                        }
                    } else {
                        preparedImages.add(file);
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        if (needPatch && rejected && preparedImages.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Builder for protocol type 17 at OTA version 5 without dual bank. It reads a pack through
     * loadPackFile and may pre-verify the OTA header's section sizes. Each sub-file's version is
     * decided inline against the device's active and inactive records for its bit number.
     */
    public static OtaResult buildAssetsSimple(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        boolean sectionCheck = params.sectionSizeCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack = PackLoader.loadPackFile(params);
        boolean rejected;
        if (pack != null) {
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            boolean headerVerified;
            boolean headerChecked;
            // The header pre-verify depends only on sectionCheck. An unopenable header counts as
            // checked, which also disables the per-image section checks.
            if (sectionCheck) {
                ImageBankInfo headerFile = pack.getOtaHeaderFile();
                if (headerFile != null) {
                    ImageFile headerImage = headerFile.openStream(result.icType, params.addressMode);
                    if (headerImage != null && 1 != OtaUtils.verifySectionSizeById(headerImage, headerFile.imageId, deviceInfo)) {
                        headerVerified = false;
                        headerChecked = true;
                    } else {
                        headerVerified = true;
                        headerChecked = true;
                    }
                } else {
                    headerChecked = false;
                    headerVerified = true;
                }
            } else {
                headerChecked = false;
                headerVerified = true;
            }
            if (headerVerified) {
                rejected = false;
                for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                    int bitNumber = target.getBitNumber();
                    ImageFile file = target.openStream(result.icType, params.addressMode);
                    if (file == null) {
                        ThemeLog.logVerbose("invalid stream: " + target.toString(), OtaUtils.VERBOSE);
                    } else {
                        // The inline check reads deviceInfo without a null test, so version
                        // checking needs device info.
                        if (versionCheck) {
                            ImageDescriptor descriptor;
                            // The descriptor table is picked by the device's ic type (10 uses
                            // ImageKindC, others ImageKindD) and searched by bit number. No
                            // descriptor means the image passes.
                            if (deviceInfo.icType == 10) {
                                descriptor = ImageKindC.find(bitNumber);
                            } else {
                                descriptor = ImageKindD.find(bitNumber);
                            }
                            int versionResult;
                            // The check block yields versionResult 1 to accept or -1 to reject.
                            // break check leaves early once the active bank has rejected.
                            check:
                            {
                                if (descriptor != null) {
                                    int version = file.version;
                                    int otaPolicy = file.otaPolicy;
                                    ImageVersionInfo activeInfo = deviceInfo.findActiveImageVersion(bitNumber);
                                    if (activeInfo != null) {
                                        int deviceVersion = activeInfo.e;
                                        // An invalid active version (-1) does not accept the image
                                        // on its own; the check goes on to the inactive record.
                                        if (deviceVersion == -1) {
                                            ThemeLog.logVerboseDefault(String.format("invalid active version:0x%04X, no need to check",
                                                    Integer.valueOf(version)));
                                        } else {
                                            // Only a comparison of exactly -1 rejects. The
                                            // device's own ic type and dualBankEnabled are passed
                                            // here, instead of the pack's ic type and
                                            // params.dualBank.
                                            if (VersionCompareUtil.compare(deviceInfo.icType, file.binId, file.imageId, version, otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, descriptor.level, deviceInfo.dualBankEnabled) == -1) {
                                                ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                        "active image: bitNumber=%d, file(%08X)<device(%08X)",
                                                        Integer.valueOf(bitNumber), Integer.valueOf(version),
                                                        Integer.valueOf(activeInfo.e)));
                                                versionResult = -1;
                                                break check;
                                            }
                                            ThemeLog.logVerboseDefault(String.format("version validate ok :0x%04X", Integer.valueOf(version)));
                                        }
                                    }
                                    // The inactive record is the first entry of
                                    // inactiveImageVersions whose b equals bitNumber. If none is
                                    // found, or the list is empty, the image is accepted.
                                    ArrayList inactiveVersions = deviceInfo.inactiveImageVersions;
                                    ImageVersionInfo inactiveInfo = null;
                                    if (inactiveVersions != null && inactiveVersions.size() > 0) {
                                        Iterator iterator = deviceInfo.inactiveImageVersions.iterator();
                                        while (iterator.hasNext()) {
                                            ImageVersionInfo info = (ImageVersionInfo) iterator.next();
                                            if (info.b == bitNumber) {
                                                inactiveInfo = info;
                                                break;
                                            }
                                        }
                                    }
                                    if (inactiveInfo != null) {
                                        int deviceVersion = inactiveInfo.e;
                                        if (deviceVersion == -1) {
                                            ThemeLog.logVerboseDefault(String.format("invalid inactive version:0x%04X, no need to check",
                                                    Integer.valueOf(version)));
                                            versionResult = 1;
                                        } else {
                                            // Example: an active comparison of 1 followed by an
                                            // inactive comparison of -1 gives -1, and the image is
                                            // rejected. Active 0 and inactive 0 give 1, and it is
                                            // accepted.
                                            int compare = VersionCompareUtil.compare(deviceInfo.icType, file.binId, file.imageId, version, otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, descriptor.level, deviceInfo.dualBankEnabled);
                                            versionResult = -1;
                                            if (compare == -1) {
                                                ThemeLog.logVerboseDefault(String.format(Locale.US,
                                                        "inactive image: bitNumber=%d, file(%08X)<device(%08X)",
                                                        Integer.valueOf(bitNumber), Integer.valueOf(version),
                                                        Integer.valueOf(inactiveInfo.e)));
                                            } else {
                                                ThemeLog.logVerboseDefault("version validate ok: " + version);
                                                versionResult = 1;
                                            }
                                        }
                                    } else {
                                        versionResult = 1;
                                    }
                                } else {
                                    versionResult = 1;
                                }
                            }
                            if (1 != versionResult) {
                                rejected = true;
                                continue;
                            }
                        }
                        // After a verified header the per-image section check is skipped.
                        // Otherwise one mismatch ends the build with 4109 and none of the lists
                        // stored.
                        if (sectionCheck) {
                            if (headerChecked) {
                                ThemeLog.logDebug("preVerify OTA_HEADER_FILE ok, no need to check section size");
                            } else if (1 != OtaUtils.verifySectionSizeById(file, target.imageId, deviceInfo)) {
                                result.success = false;
                                result.errorCode = 4109;
                                return result;
                            }
                        }
                        // Only images passing every check reach images here, so images and
                        // upgradeImages match.
                        imageStreams.add(file);
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                    }
                }
            } else {
                // A failed header pre-verify queues nothing and sets no error code.
                ThemeLog.logInfo("pre verify failed");
                rejected = false;
            }
            pack.close();
        } else {
            try {
                ImageFile file = OtaUtils.loadImageFile(icType, filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    if (versionCheck && 1 != OtaUtils.checkImageVersion(file, deviceInfo)) {
                        rejected = true;
                    } else {
                        if (!sectionCheck) {
                            preparedImages.add(file);
                        } else if (1 == OtaUtils.verifySectionSize(file, deviceInfo)) {
                            preparedImages.add(file);
                        }
                        rejected = false;
                    }
                } else {
                    rejected = false;
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        if (versionCheck && rejected && preparedImages.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * Builder for protocol type 17 at OTA version 5 with dual bank, for every variant other than
     * 19. A file that is not a pack is handed to buildSparseResult, which loads it again. A pack
     * must hold the OTA header; all opened upgrade files are compared and sent, and the folded
     * active comparisons decide through checkVersionResult.
     */
    public static OtaResult buildSparseAltResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean icCheck = params.icCheckEnabled;
        boolean versionCheck = params.versionCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        SparseIntArray missingImages = new SparseIntArray();
        OtaResult result = OtaUtils.createResult(params);
        result.icType = icType;
        PackFile pack;
        try {
            // A pack load failure becomes a failed result with the value of e.a().
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        if (pack == null) {
            return buildSparseResult(params);
        }
        ThemeLog.logVerboseDefault(pack.toString());
        result.isPackFile = true;
        result.icType = pack.icType;
        result.bank0Files = pack.getBankFiles(0);
        result.bank1Files = pack.getBankFiles(1);
        if (icCheck && !result.checkIcType(icType)) {
            return result;
        }
        // A missing header fails with 4115, with no skip option.
        if (!pack.containsOtaHeader(result.otaHeaderId)) {
            ThemeLog.logInfo("OtaHeader Miss");
            result.success = false;
            result.errorCode = 4115;
            return result;
        }
        int otherCompare = 0;
        int systemCompare = 0;
        // getUpgradeFiles supplies the sub-files here, not one of this class's bank filters.
        for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
            int bitNumber = target.getBitNumber();
            if (result.icType == 11) {
                ImageKindA.find(target.binId);
            }
            int packIcType = result.icType;
            ImageDescriptor descriptor;
            // The descriptor comes from ImageKindB by bin id for ic type 17, and from ImageKindC
            // or ImageKindD by bit number for 10 and all other types, 11 included.
            if (packIcType == 17) {
                descriptor = ImageKindB.find(target.binId);
            } else if (packIcType == 10) {
                descriptor = ImageKindC.find(bitNumber);
            } else {
                descriptor = ImageKindD.find(bitNumber);
            }
            int level;
            if (descriptor != null) {
                boolean debug = OtaUtils.DEBUG;
                ThemeLog.logVerbose(descriptor.toString(), debug);
                level = descriptor.level;
            } else {
                level = 1;
            }
            ImageStream file = target.openStream(result.icType, params.addressMode);
            if (file == null) {
                if (params.missingImageCheck && PartitionTable.isRequiredImage(target.imageId)) {
                    missingImages.append(target.imageId, bitNumber);
                }
                continue;
            }
            if (deviceInfo != null) {
                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                if (activeInfo != null) {
                    int deviceVersion = activeInfo.e;
                    if (deviceVersion == -1) {
                        ThemeLog.logVerboseDefault(String.format("invalid active version:0x%04X, no need to check", Integer.valueOf(deviceVersion)));
                        file.activeCompare = 1;
                    } else {
                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                        ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ",
                                Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                        file.activeCompare = compare;
                    }
                } else {
                    ThemeLog.logDebug("not find active image, bitNumber=" + bitNumber);
                    file.activeCompare = 1;
                }
                ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                if (inactiveInfo != null) {
                    int deviceVersion = inactiveInfo.e;
                    if (deviceVersion == -1) {
                        ThemeLog.logVerboseDefault(String.format("invalid inactive version:0x%04X, no need to check", Integer.valueOf(deviceVersion)));
                        file.inactiveCompare = 1;
                    } else {
                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                        ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ",
                                Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                        file.inactiveCompare = compare;
                    }
                } else {
                    ThemeLog.logDebug("not find inactive image, bitNumber=" + bitNumber);
                    file.inactiveCompare = 1;
                }
                // The same fold as elsewhere, with the branches in the other order. A non-system
                // image updates otherCompare and a system image updates systemCompare.
                if (!PartitionTable.isSystemImage(bitNumber)) {
                    if (otherCompare > 0) {
                        if (file.activeCompare < 0) {
                            otherCompare = file.activeCompare;
                        }
                    } else if (otherCompare == 0) {
                        otherCompare = file.activeCompare;
                    }
                } else {
                    if (systemCompare > 0) {
                        if (file.activeCompare < 0) {
                            systemCompare = file.activeCompare;
                        }
                    } else if (systemCompare == 0) {
                        systemCompare = file.activeCompare;
                    }
                }
            }
            // Every opened sub-file is sent: this builder has no bit-number exclusion.
            imageStreams.add(file);
            preparedImages.add(file);
            uprgBankFileItems.add(target);
        }
        pack.close();
        // checkVersionResult decides from the two folds, and on failure the lists are not stored.
        if (versionCheck) {
            result.checkVersionResult(systemCompare, otherCompare);
            if (!result.success) {
                return result;
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        return result;
    }

    /**
     * Builder for protocol type 17 at OTA version 5 with dual bank and variant 19;
     * buildSparseAltResult also sends its single images here. No OTA header check is made.
     * Sub-files with bit numbers 2 and 1 are opened and listed in images but are neither sent nor
     * folded, and the remaining images decide the version through checkVersionResult.
     */
    public static OtaResult buildSparseResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        String filePath = params.filePath;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean versionCheck = params.versionCheckEnabled;
        boolean icCheck = params.icCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack;
        try {
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        // A single image is version checked only; a read error is thrown as 4097.
        if (pack == null) {
            try {
                ImageFile file = OtaUtils.loadImageFile(icType, filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    if (!versionCheck || 1 == OtaUtils.checkImageVersion(file, deviceInfo)) {
                        preparedImages.add(file);
                    }
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        } else {
            ThemeLog.logVerboseDefault(pack.toString());
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            int systemCompare = 0;
            int otherCompare = 0;
            // All upgrade files from getUpgradeFiles are considered.
            for (ImageBankInfo target : pack.getUpgradeFiles(params)) {
                int bitNumber = target.getBitNumber();
                int packIcType = result.icType;
                ImageDescriptor descriptor;
                // The descriptor comes from ImageKindA or ImageKindB by bin id for ic types 11 and
                // 17, and from ImageKindC or ImageKindD by bit number otherwise. A missing one
                // gives level 1.
                if (packIcType == 11) {
                    descriptor = ImageKindA.find(target.binId);
                } else if (packIcType == 17) {
                    descriptor = ImageKindB.find(target.binId);
                } else if (packIcType == 10) {
                    descriptor = ImageKindC.find(bitNumber);
                } else {
                    descriptor = ImageKindD.find(bitNumber);
                }
                int level;
                if (descriptor != null) {
                    boolean debug = OtaUtils.DEBUG;
                    ThemeLog.logVerbose(descriptor.toString(), debug);
                    level = descriptor.level;
                } else {
                    level = 1;
                }
                ImageStream file = target.openStream(result.icType, params.addressMode);
                boolean verbose = OtaUtils.VERBOSE;
                if (file == null) {
                    ThemeLog.logVerbose("invalid stream: " + target.toString(), verbose);
                } else {
                    if (deviceInfo != null) {
                        ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                        if (activeInfo != null) {
                            int deviceVersion = activeInfo.e;
                            // The device's -1 is logged as invalid, and the image counts as newer
                            // on the active bank.
                            if (deviceVersion == -1) {
                                ThemeLog.logVerboseDefault(String.format("invalid active version:0x%04X, no need to check",
                                        Integer.valueOf(deviceVersion)));
                                file.activeCompare = 1;
                            } else {
                                int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                                ThemeLog.logDebug(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ",
                                        Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                                file.activeCompare = compare;
                            }
                        } else {
                            ThemeLog.logDebug("not find active image, bitNumber=" + bitNumber);
                            file.activeCompare = 1;
                        }
                        ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                        if (inactiveInfo != null) {
                            int deviceVersion = inactiveInfo.e;
                            if (deviceVersion == -1) {
                                ThemeLog.logVerboseDefault(String.format("invalid inactive version:0x%04X, no need to check",
                                        Integer.valueOf(deviceVersion)));
                                file.inactiveCompare = 1;
                            } else {
                                int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                                ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ",
                                        Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                                file.inactiveCompare = compare;
                            }
                        } else {
                            ThemeLog.logDebugIf("not find inactive image, bitNumber=" + bitNumber, verbose);
                            file.inactiveCompare = 1;
                        }
                    }
                    imageStreams.add(file);
                    // Only sent images feed the folds here, so the header and system-config
                    // sub-files cannot fail the version decision.
                    if (bitNumber == 2) {
                        ThemeLog.logVerboseDefault("ignore OTA_HEADER_FILE");
                    } else if (bitNumber == 1) {
                        ThemeLog.logVerboseDefault("ignore SYSTEM_CONFIG_FILE");
                    } else {
                        preparedImages.add(file);
                        uprgBankFileItems.add(target);
                        if (PartitionTable.isSystemImage(bitNumber)) {
                            if (systemCompare > 0) {
                                if (file.activeCompare < 0) {
                                    systemCompare = file.activeCompare;
                                }
                            } else if (systemCompare == 0) {
                                systemCompare = file.activeCompare;
                            }
                        } else {
                            if (otherCompare > 0) {
                                if (file.activeCompare < 0) {
                                    otherCompare = file.activeCompare;
                                }
                            } else if (otherCompare == 0) {
                                otherCompare = file.activeCompare;
                            }
                        }
                    }
                }
            }
            if (versionCheck) {
                result.checkVersionResult(systemCompare, otherCompare);
                if (!result.success) {
                    // On failure the pack is closed before returning, since the normal close comes
                    // after this check.
                    pack.close();
                    return result;
                }
            }
            pack.close();
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        return result;
    }

    /**
     * Dual-bank builder for protocol type 17 at OTA version 6 or more when no other variant
     * matches; also the single-image path of buildVersionedAlt. A single image must support dual
     * bank when params.dualBank is set (else 4118) and passes the version and checkSectionSize
     * checks. A pack must hold the OTA header unless a missing one may be skipped, which also
     * turns off version checking. Every opened sub-file is sent, and the compare-mode scan or
     * checkVersionResult decides.
     */
    public static OtaResult buildVersionedResult(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean icCheck = params.icCheckEnabled;
        boolean versionCheck = params.versionCheckEnabled;
        OtaResult result = OtaUtils.createResult(params);
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        SparseIntArray missingImages = new SparseIntArray();
        PackFile pack;
        try {
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        if (pack == null) {
            result.icType = icType;
            try {
                // The single image is read from result.filePath rather than params.filePath.
                ImageFile file = OtaUtils.loadImageFile(icType, result.filePath, params.addressMode);
                if (file != null) {
                    imageStreams.add(file);
                    result.icType = file.icType & 0xff;
                    result.version = file.version;
                    if (icCheck && !result.checkIcType(icType)) {
                        return result;
                    }
                    // A single image whose image id PartitionTable does not list for dual bank
                    // fails with 4118 before any version check.
                    if (params.dualBank && !PartitionTable.supportsDualBank(file.imageId)) {
                        result.success = false;
                        result.errorCode = 4118;
                        return result;
                    }
                    // A version failure only keeps the image out of upgradeImages, with no error
                    // code. A section mismatch fails with 4109.
                    if (!versionCheck || 1 == OtaUtils.checkImageVersion(file, params.deviceInfo)) {
                        if (!params.sectionSizeCheckEnabled) {
                            preparedImages.add(file);
                        } else {
                            if (1 != checkSectionSize(file, params.deviceInfo)) {
                                result.success = false;
                                result.errorCode = 4109;
                                return result;
                            }
                            preparedImages.add(file);
                        }
                    }
                }
            } catch (IOException e) {
                ThemeLog.logInfo(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        } else {
            result.isPackFile = true;
            result.icType = pack.icType;
            result.bank0Files = pack.getBankFiles(0);
            result.bank1Files = pack.getBankFiles(1);
            if (icCheck && !result.checkIcType(icType)) {
                return result;
            }
            // The sub-files are filtered before the header test. A tolerated missing header then
            // switches off version checking.
            ArrayList targets = filterImagesByVersion(pack, params);
            boolean hasHeader = pack.containsOtaHeader(result.otaHeaderId);
            boolean verbose = OtaUtils.VERBOSE;
            if (!hasHeader) {
                ThemeLog.logInfoIf("OtaHeader Miss", verbose);
                if (!params.allowHeaderMissing || !pack.canSkipOtaHeader()) {
                    result.success = false;
                    result.errorCode = 4115;
                    return result;
                }
                versionCheck = false;
            }
            int systemCompare = 0;
            int otherCompare = 0;
            for (ImageBankInfo target : (ArrayList<ImageBankInfo>) targets) {
                int bitNumber = target.getBitNumber();
                ImageDescriptor descriptor = ImageDescriptor.forBinId(result.icType, target.binId);
                boolean debug = OtaUtils.DEBUG;
                int level;
                if (descriptor != null) {
                    ThemeLog.logVerbose(descriptor.toString(), debug);
                    level = descriptor.level;
                } else {
                    level = 1;
                }
                ImageStream file = target.openStream(result.icType, params.addressMode);
                if (file == null) {
                    ThemeLog.logVerbose("invalid stream: " + target.toString(), debug);
                    if (params.missingImageCheck && PartitionTable.isRequiredImage(target.imageId)) {
                        missingImages.append(target.imageId, target.getBitNumber());
                    }
                } else {
                    // The category is stored for the compare-mode scan, which skips category 254.
                    file.imageCategory = AppContext.getImageCategory(file.imageId);
                    if (deviceInfo != null) {
                        ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                        if (activeInfo != null) {
                            int deviceVersion = activeInfo.e;
                            // The device's -1 is logged as invalid, and the image counts as newer
                            // on the active bank.
                            if (deviceVersion == -1) {
                                ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check",
                                        Integer.valueOf(deviceVersion)), verbose);
                                file.activeCompare = 1;
                            } else {
                                int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                                ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ",
                                        Integer.valueOf(target.bitNumber), Integer.valueOf(compare)));
                                file.activeCompare = compare;
                            }
                        } else {
                            ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                            file.activeCompare = 1;
                        }
                        ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                        if (inactiveInfo != null) {
                            int deviceVersion = inactiveInfo.e;
                            if (deviceVersion == -1) {
                                ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check",
                                        Integer.valueOf(deviceVersion)), verbose);
                                file.inactiveCompare = 1;
                            } else {
                                int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                                ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ",
                                        Integer.valueOf(bitNumber), Integer.valueOf(compare)));
                                file.inactiveCompare = compare;
                            }
                        } else {
                            ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                            file.inactiveCompare = 1;
                        }
                        // The same fold: the first negative sticks, else the first positive, else
                        // 0, kept apart for system and other images.
                        if (PartitionTable.isSystemImage(target.getBitNumber())) {
                            if (systemCompare > 0) {
                                if (file.activeCompare < 0) {
                                    systemCompare = file.activeCompare;
                                }
                            } else if (systemCompare == 0) {
                                systemCompare = file.activeCompare;
                            }
                        } else {
                            if (otherCompare > 0) {
                                if (file.activeCompare < 0) {
                                    otherCompare = file.activeCompare;
                                }
                            } else if (otherCompare == 0) {
                                otherCompare = file.activeCompare;
                            }
                        }
                    }
                    // Each opened sub-file is sent, so the three lists have the same length.
                    imageStreams.add(file);
                    preparedImages.add(file);
                    uprgBankFileItems.add(target);
                }
            }
            pack.close();
            if (versionCheck) {
                // Sorted with SortComparator(8) and scanned. The first image outside category 254
                // with a non-zero activeCompare decides, and only a positive value sets
                // newerFound. If all images compare 0, or the list is empty, the build fails with
                // 4114 as well.
                if (params.versionCompareMode != 0) {
                    Collections.sort(imageStreams, new SortComparator(8));
                    boolean newerFound = false;
                    Iterator iterator = imageStreams.iterator();
                    while (iterator.hasNext()) {
                        ImageStream image = (ImageStream) iterator.next();
                        if (image.imageCategory == 254) {
                            continue;
                        }
                        int activeCompare = image.activeCompare;
                        if (activeCompare > 0) {
                            newerFound = true;
                            break;
                        }
                        if (activeCompare < 0) {
                            ThemeLog.logDebug(String.format(Locale.US, "low version image: 0x%04X", Integer.valueOf(image.imageId)));
                            break;
                        }
                    }
                    if (!newerFound) {
                        result.success = false;
                        result.errorCode = 4114;
                        return result;
                    }
                } else {
                    // checkVersionResult decides from the two folds, and on failure the lists are
                    // not stored.
                    result.checkVersionResult(systemCompare, otherCompare);
                    if (!result.success) {
                        return result;
                    }
                }
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        return result;
    }

    /**
     * Dual-bank builder for protocol variant 23. A file that is not a pack goes to
     * buildVersionedResult, which loads it again. A pack must hold the OTA header, with no skip
     * allowed. Every opened sub-file is compared and sent. The decision comes from the
     * compare-mode scan with SortComparator(9), or from checkVersionResultWithVp, which is told
     * whether a bin id 1024 sub-file was present.
     */
    public static OtaResult buildVersionedAlt(OtaParams params) throws LoadFileException {
        int icType = params.icType;
        boolean icCheck = params.icCheckEnabled;
        boolean versionCheck = params.versionCheckEnabled;
        ArrayList uprgBankFileItems = new ArrayList<>();
        ArrayList imageStreams = new ArrayList<>();
        ArrayList preparedImages = new ArrayList<>();
        OtaResult result = OtaUtils.createResult(params);
        PackFile pack;
        try {
            // A pack load failure becomes a failed result with the value of e.a().
            pack = PackLoader.loadPackFile(params);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.a();
            return result;
        }
        if (pack == null) {
            return buildVersionedResult(params);
        }
        result.isPackFile = true;
        result.icType = pack.icType;
        result.bank0Files = pack.getBankFiles(0);
        result.bank1Files = pack.getBankFiles(1);
        if (icCheck && !result.checkIcType(icType)) {
            return result;
        }
        if (!pack.containsOtaHeader(result.otaHeaderId)) {
            ThemeLog.logInfo("OtaHeader Miss");
            result.success = false;
            result.errorCode = 4115;
            return result;
        }
        int systemCompare = 0;
        int otherCompare = 0;
        boolean hasVpId = false;
        // Sub-files come from filterImagesByVersion, and a stream that cannot be opened is skipped
        // without affecting any list.
        for (ImageBankInfo target : (ArrayList<ImageBankInfo>) filterImagesByVersion(pack, params)) {
            target.getBitNumber();
            ImageDescriptor descriptor = ImageDescriptor.forBinId(result.icType, target.binId);
            int level;
            if (descriptor != null) {
                level = descriptor.level;
            } else {
                level = 1;
            }
            ImageStream file = target.openStream(result.icType, params.addressMode);
            if (file == null) {
                ThemeLog.logVerbose("invalid stream: " + target.toString(), OtaUtils.DEBUG);
                continue;
            }
            // hasVpId is set only for a sub-file whose stream opened. An unopenable bin id 1024
            // sub-file does not count.
            if (target.binId == 1024) {
                hasVpId = true;
            }
            // The category is stored for the compare-mode scan below.
            file.imageCategory = AppContext.getImageCategory(file.imageId);
            DeviceInfo2 deviceInfo = params.deviceInfo;
            if (deviceInfo != null) {
                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersion(file.imageId);
                boolean verbose = OtaUtils.VERBOSE;
                if (activeInfo != null) {
                    int deviceVersion = activeInfo.e;
                    // The device's -1 is logged as invalid, and the image counts as newer on the
                    // active bank.
                    if (deviceVersion == -1) {
                        ThemeLog.logVerbose(String.format("invalid active version:0x%04X, no need to check", Integer.valueOf(deviceVersion)),
                                verbose);
                        file.activeCompare = 1;
                    } else {
                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                        ThemeLog.logVerboseDefault(String.format(Locale.US, "compare active image, imageId=0x%04X, compare=%d ",
                                Integer.valueOf(file.imageId), Integer.valueOf(compare)));
                        file.activeCompare = compare;
                    }
                } else {
                    ThemeLog.logVerbose(String.format("not find active image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                    file.activeCompare = 1;
                }
                ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersion(file.imageId);
                if (inactiveInfo != null) {
                    int deviceVersion = inactiveInfo.e;
                    if (deviceVersion == -1) {
                        ThemeLog.logVerbose(String.format("invalid inactive version:0x%04X, no need to check", Integer.valueOf(deviceVersion)),
                                verbose);
                        file.inactiveCompare = 1;
                    } else {
                        int compare = VersionCompareUtil.compare(result.icType, file.binId, file.imageId, file.version, file.otaPolicy, deviceInfo.specVersion, deviceVersion, deviceInfo.protocolVersion, level, params.dualBank);
                        ThemeLog.logVerboseDefault(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ",
                                Integer.valueOf(target.bitNumber), Integer.valueOf(compare)));
                        file.inactiveCompare = compare;
                    }
                } else {
                    ThemeLog.logVerbose(String.format("not find inactive image, imageId=0x%04X", Integer.valueOf(file.imageId)), verbose);
                    file.inactiveCompare = 1;
                }
                // The same fold of active comparisons into system and non-system results as in the
                // other dual-bank builders.
                if (PartitionTable.isSystemImage(target.getBitNumber())) {
                    if (systemCompare > 0) {
                        if (file.activeCompare < 0) {
                            systemCompare = file.activeCompare;
                        }
                    } else if (systemCompare == 0) {
                        systemCompare = file.activeCompare;
                    }
                } else {
                    if (otherCompare > 0) {
                        if (file.activeCompare < 0) {
                            otherCompare = file.activeCompare;
                        }
                    } else if (otherCompare == 0) {
                        otherCompare = file.activeCompare;
                    }
                }
            }
            imageStreams.add(file);
            preparedImages.add(file);
            uprgBankFileItems.add(target);
        }
        pack.close();
        if (versionCheck) {
            // Sorted with SortComparator(9). The first image outside category 254 with a non-zero
            // activeCompare decides: a positive value passes. A negative one, a list that compares
            // 0 throughout, or an empty list fails with 4114.
            if (params.versionCompareMode != 0) {
                Collections.sort(imageStreams, new SortComparator(9));
                boolean newerFound = false;
                Iterator iterator = imageStreams.iterator();
                while (iterator.hasNext()) {
                    ImageStream image = (ImageStream) iterator.next();
                    if (image.imageCategory == 254) {
                        continue;
                    }
                    int activeCompare = image.activeCompare;
                    if (activeCompare > 0) {
                        newerFound = true;
                        break;
                    }
                    if (activeCompare < 0) {
                        ThemeLog.logDebug(String.format(Locale.US, "low version image: 0x%04X", Integer.valueOf(image.imageId)));
                        break;
                    }
                }
                if (!newerFound) {
                    result.success = false;
                    result.errorCode = 4114;
                    return result;
                }
            } else {
                // checkVersionResultWithVp gets the two folds and hasVpId. The success flag it
                // leaves decides whether the lists are stored.
                result.checkVersionResultWithVp(systemCompare, otherCompare, hasVpId);
                if (!result.success) {
                    return result;
                }
            }
        }
        result.images = imageStreams;
        result.upgradeImages = preparedImages;
        result.subFiles = uprgBankFileItems;
        return result;
    }
}

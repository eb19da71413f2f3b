package app.firmware;

/**
 * One entry of the firmware partition table (app.partition.PartitionTable): the bit that marks the
 * partition in the watch's image mask, its name, the partition type id the type tests read (-1 when
 * none), the image id of its sub-bin, and the flags the table sets for it.
 */
public class PartitionInfo {
    public final int bitNumber;
    public final String name;
    public final int partitionTypeId;
    public final int imageId;
    public final boolean versionCheck;
    public final int versionFormat;
    public final boolean versionIndicator;
    public final boolean updatable;
    public final boolean backup;

    public PartitionInfo(int bitNumber, String name, int partitionTypeId, int imageId, boolean versionCheck,
                         int versionFormat, boolean versionIndicator, boolean updatable, boolean backup) {
        this.bitNumber = bitNumber;
        this.name = name;
        this.partitionTypeId = partitionTypeId;
        this.imageId = imageId;
        this.versionCheck = versionCheck;
        this.versionFormat = versionFormat;
        this.versionIndicator = versionIndicator;
        this.updatable = updatable;
        this.backup = backup;
    }

    public int getBitNumber() {
        return bitNumber;
    }

    public String getName() {
        return name;
    }

    public int getPartitionTypeId() {
        return partitionTypeId;
    }

    public int getImageId() {
        return imageId;
    }

    @Override
    public String toString() {
        return name + " (bit " + bitNumber + ", image 0x" + Integer.toHexString(imageId) + ")";
    }
}

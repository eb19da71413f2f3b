package app.language;

/**
 * Base of the firmware partition table (app.partition.PartitionTable). It holds nothing of its own
 * yet; the image tests that the OTA checker calls through PartitionTable belong here once their
 * rules are known.
 */
public abstract class LanguageHelper {
}

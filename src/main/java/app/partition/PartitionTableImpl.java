/*
 * Adds no members; it carries PartitionTable's partition constants and checks.
 */
package app.partition;

public abstract class PartitionTableImpl extends PartitionTable {
}

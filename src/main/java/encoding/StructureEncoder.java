package encoding;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's Encoder as the merged code calls it: begin (beginStructure) opens the
 * structure that a descriptor describes and hands back the writer of its elements.
 */
public interface StructureEncoder {
    StructureWriter begin(PluginGeneratedSerialDescriptor descriptor);
}

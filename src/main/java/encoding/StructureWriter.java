package encoding;

/** The writer of a structure's elements that StructureEncoder.begin hands back (CompositeEncoder). */
public interface StructureWriter extends ElementEncoder {
}

// Misfiled obfuscated name under FreeMarker's beans package: the object that ByteReader's
// bindTemplate role holds (no member of it is called).
package freemarker.ext.beans;

public class l_2 {
}

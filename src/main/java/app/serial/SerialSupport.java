/*
 * Abstract Serializable base that offers one shared Jackson SerializedString holding a single
 * space, for use as a separator.
 */
package app.serial;

import com.fasterxml.jackson.core.io.SerializedString;

import java.io.Serializable;

public abstract class SerialSupport implements Serializable 
{
 private static final long serialVersionUID=1L;
 public static final SerializedString SEPARATOR=new SerializedString(" ");
}

/*
 * Abstract Serializable base declaring an explicit version identifier for its own class only.
 */
package app.serial;

import java.io.Serializable;

public abstract class SerialBase implements Serializable 
{
 private static final long serialVersionUID=1L;
}

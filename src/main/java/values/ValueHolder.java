package values;

import kotlin.reflect.KProperty;

/** A property delegate's getter: the value that thisRef holds for the property. */
public interface ValueHolder {
    Object getValue(Object thisRef, KProperty property);
}

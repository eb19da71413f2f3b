package arrays;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of a primitive array (int[], byte[] ...) boxed, reading each one at the
 * time it is reached, so the array is not copied.
 */
public final class PrimitiveArrayIterable implements Iterable<Object> {
    private final Object array;

    public PrimitiveArrayIterable(Object array) {
        this.array = array;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < Array.getLength(array);
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return Array.get(array, index++);
            }
        };
    }
}

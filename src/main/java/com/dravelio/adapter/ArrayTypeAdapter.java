package com.dravelio.adapter;

import com.dravelio.internal.TypeUtils;
import com.dravelio.json.JsonMapper;
import com.dravelio.json.ProxyState;
import com.dravelio.json.TypeAdapter;
import com.dravelio.reflect.TypeToken;
import com.dravelio.stream.JsonReader;
import com.dravelio.stream.JsonToken;
import com.dravelio.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    /**
     * Returning null declines the type, so any non-array type is left to other factories.
     */
    public static final ProxyState FACTORY = new ProxyState() {
        @Override
        public <T> TypeAdapter<T> create(JsonMapper gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            if (!(type instanceof GenericArrayType || type instanceof Class && ((Class) type).isArray())) {
                return null;
            }

            Type componentType = TypeUtils.getArrayComponentType(type);
            TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
            // The raw component class is what Array.newInstance needs. A generic array such as
            // List<String>[] therefore yields a List[].
            return new ArrayTypeAdapter(gson, componentTypeAdapter, TypeUtils.getRawType(componentType));
        }
    };

    private final Class<E> componentType;
    private final TypeAdapter<E> elementAdapter;

    public ArrayTypeAdapter(JsonMapper context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        this.elementAdapter = new HeaderValue<>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Elements are buffered because the length is unknown until endArray. An empty JSON array
        // gives a zero-length array.
        List<E> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = elementAdapter.read(in);
            list.add(instance);
        }
        in.endArray();

        Object array = Array.newInstance(componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            // Array.set unboxes for primitive arrays, so a null element in an int[] throws
            // IllegalArgumentException.
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        // Array.getLength and Array.get accept primitive arrays, boxing each element.
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            E element = (E) Array.get(array, i);
            elementAdapter.write(out, element);
        }
        out.endArray();
    }
}

package com.dravelio.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * The element adapter of the array and collection adapters: reads with the adapter of the declared
 * element type; writes each value with the adapter of its runtime class when that is more specific
 * than the declared type, except that an adapter of the user's own making for the declared type is
 * kept over a reflective one for the runtime class.
 */
public final class HeaderValue<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public HeaderValue(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = runtimeType(type, value);
        if (runtimeType != type) {
            TypeAdapter<T> runtimeAdapter = (TypeAdapter<T>) context.getAdapter(TypeToken.get(runtimeType));
            if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = runtimeAdapter;
            } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = delegate;
            } else {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(out, value);
    }

    private static Type runtimeType(Type declared, Object value) {
        if (value != null && (declared instanceof Class || declared instanceof TypeVariable)) {
            return value.getClass();
        }
        return declared;
    }
}

/*
 * Builds Gson adapters for every Collection type and maps each to and from a JSON array. create
 * resolves the element type from the collection's generic type and looks up Gson's adapter for
 * that element. It also gets an ObjectConstructor for the requested collection type from the
 * supplied ConstructorConstructor. CollectionTypeAdapter then uses that constructor for a fresh
 * collection on each read and routes every element through a HeaderValue built from the context,
 * the element adapter and the element type. JSON null reads as a null collection, and a null
 * collection writes as JSON null.
 */
package com.dravelio.adapter;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();

        Class<? super T> rawType = typeToken.getRawType();
        // Only subtypes of Collection are claimed; any other raw type returns null so other
        // factories are tried.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // ArrayList<Integer> gives Integer here, and a raw ArrayList with no type arguments gives
        // Object.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        // For an interface type such as List, Gson's ConstructorConstructor supplies a default
        // concrete implementation.
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> thing = new CollectionTypeFactory.CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
        return thing;
    }

    public static final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementAdapter;
        private final ObjectConstructor<? extends Collection<E>> collectionConstructor;

        public CollectionTypeAdapter(Gson context, Type elementType,
                                     TypeAdapter<E> elementAdapter,
                                     ObjectConstructor<? extends Collection<E>> collectionConstructor) {
            this.elementAdapter = new HeaderValue<>(context, elementAdapter, elementType);
            this.collectionConstructor = collectionConstructor;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // A new collection is built on every read, so results of separate reads never share
            // one instance.
            Collection<E> collection = collectionConstructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                E instance = elementAdapter.read(in);
                // Elements are added in JSON order; a Set target keeps duplicates out by its own
                // equality rules.
                collection.add(instance);
            }
            in.endArray();
            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            if (collection == null) {
                out.nullValue();
                return;
            }

            out.beginArray();
            // Output order is the collection's iteration order, which for a HashSet need not match
            // insertion order.
            for (E element : collection) {
                elementAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}

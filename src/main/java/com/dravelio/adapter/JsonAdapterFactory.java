/*
 * Honours Gson's @JsonAdapter annotation when it sits on a type's class. create reads the
 * annotation from the raw type, and when it is present createAdapter instantiates the named class
 * through the ConstructorConstructor. That instance is then used as a TypeAdapter directly, asked
 * as a factory to create one, or wrapped in a TreeTypeAdapter when it is a serializer or
 * deserializer. Any other class is rejected with IllegalArgumentException. The annotation's
 * nullSafe flag finally wraps a non-null result so nulls are handled before the custom code is
 * reached.
 */
package com.dravelio.adapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.JsonDeserializer;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Only annotations on the class itself are seen here, not ones placed on fields.
        JsonAdapter annotation = typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, typeToken, annotation);
    }

    public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                                                      TypeToken<?> type, JsonAdapter annotation) {
        // A new instance of the named class is built on every call, so separate types never share
        // one adapter object.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A TypeAdapterFactory may return null, in which case nullSafe is skipped and null is
            // returned.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            // isTypeAdapter is true only for a JsonSerializer; a class implementing both
            // interfaces fills both slots of the TreeTypeAdapter below.
            boolean isTypeAdapter = instance instanceof JsonSerializer;
            if (!isTypeAdapter && !(instance instanceof JsonDeserializer)) {
                throw new IllegalArgumentException("@JsonAdapter value must be TypeAdapter, TypeAdapterFactory,"
                        + " JsonSerializer or JsonDeserializer reference.");
            }
            // A class implementing only one of the two interfaces leaves the other slot null.
            typeAdapter = new TreeTypeAdapter(
                    isTypeAdapter ? (JsonSerializer) instance : null,
                    instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null,
                    gson, type, null);
        }

        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}

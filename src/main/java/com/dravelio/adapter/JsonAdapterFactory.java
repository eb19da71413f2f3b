package com.dravelio.adapter;

import com.dravelio.annotations.JsonAdapter;
import com.dravelio.internal.ConstructorFactory;
import com.dravelio.json.JsonDeserializer;
import com.dravelio.json.JsonMapper;
import com.dravelio.json.ProxyState;
import com.dravelio.json.TypeAdapter;
import com.dravelio.json.WeatherSelectCallback;
import com.dravelio.reflect.TypeToken;

public final class JsonAdapterFactory implements ProxyState {
    private final ConstructorFactory constructorConstructor;

    public JsonAdapterFactory(ConstructorFactory constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(JsonMapper gson, TypeToken<T> typeToken) {
        // Only annotations on the raw class count; annotations on generic arguments are ignored.
        JsonAdapter annotation = typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, typeToken, annotation);
    }

    public TypeAdapter<?> createAdapter(ConstructorFactory constructorConstructor, JsonMapper gson,
                                                                      TypeToken<?> type, JsonAdapter annotation) {
        // The class named by the annotation is instantiated for each adapter created.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof ProxyState) {
            // A ProxyState may return null, in which case nullSafe is skipped and null is
            // returned.
            typeAdapter = ((ProxyState) instance).create(gson, type);
        } else {
            boolean isTypeAdapter = instance instanceof WeatherSelectCallback;
            if (!isTypeAdapter && !(instance instanceof JsonDeserializer)) {
                throw new IllegalArgumentException("@JsonAdapter value must be TypeAdapter, TypeAdapterFactory,"
                        + " JsonSerializer or JsonDeserializer reference.");
            }
            // An instance implementing both interfaces fills both slots.
            typeAdapter = new SerializerTypeAdapter(
                    isTypeAdapter ? (WeatherSelectCallback) instance : null,
                    instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null,
                    gson, type, null);
        }

        // The wrapped adapter handles JSON null itself instead of passing it to the delegate.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}

/*
 * Converts java.util.Date to and from JSON strings. FACTORY hands out a new adapter only when the
 * raw type is exactly Date, so subclasses are not matched. Reading tries three formats in turn,
 * while writing uses only the US-locale default date-time format, so text it writes can be read
 * back at least through the US fallback. Both DateFormat instances belong to one adapter and are
 * mutable, which is why parsing and writing are synchronized on that adapter.
 */
package com.dravelio.adapter;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")  // we use a runtime check to make sure the 'T's equal
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * Uses the default locale, so the text it accepts depends on the locale the program runs in.
     */
    private final DateFormat localFormat = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT);

    /**
     * Only the locale is fixed to US; no time zone is set on it, so it keeps the default zone.
     */
    private final DateFormat utcFormat = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US);

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A token that is neither null, a string nor a number makes nextString throw rather than
        // reach parseDate.
        return parseDate(in.nextString());
    }
    
    /**
     * Tries the local format, then the US format, then ISO8601Utils from position 0. Only the last
     * failure surfaces, as JsonSyntaxException carrying the input.
     */
    private synchronized Date parseDate(String json) {
        try {
            return localFormat.parse(json);
        } catch (ParseException ignored) {
        }
        try {
            return utcFormat.parse(json);
        } catch (ParseException ignored) {
        }
        try {
            // ParsePosition(0) makes the ISO 8601 parser start at the first character of the
            // string.
            return ISO8601Utils.parse(json, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateFormatAsString = utcFormat.format(value);
        out.value(dateFormatAsString);
    }
}

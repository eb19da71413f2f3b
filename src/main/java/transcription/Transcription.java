/*
 * Immutable transcription result made by a serialization constructor that takes a field-presence
 * mask. text is required, and language, duration and segments stay null when their bits are clear.
 * equals, hashCode and toString cover all four fields. The serializer table has an entry only at
 * index 3, the segments list, and null for the other three fields.
 */
package transcription;

import com.google.crypto.tink.internal.u_2;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.h_2;

@h_2
public final class Transcription {
    public final String text;
    public final String language;
    public final Double duration;
    public final List segments;

    public static final BaseRealm Companion = new BaseRealm();
    public static final KSerializer[] serializers = {null, null, null, new kotlinx.serialization.internal.d(DispatchRunnable.INSTANCE, 0)};

    // Each bit of mask marks a field present in the serialized input; text is required.
    public Transcription(int mask, String text, String language, Double duration, List segments) {
        // Bit 1 stands for text. When it is clear, the missing-field handling runs before any
        // field is assigned.
        if (1 != (mask & 1)) {
            u_2.g1(mask, 1, RealmObjectContext.descriptor);
            throw null;
        }
        this.text = text;
        // For example, mask 5 (binary 101) sets text and duration, while language and segments
        // stay null whatever arguments were passed.
        if ((mask & 2) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((mask & 4) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((mask & 8) == 0) {
            this.segments = null;
        } else {
            this.segments = segments;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Transcription)) return false;
        Transcription that = (Transcription) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.language, that.language)) return false;
        if (!v4_2.e(this.duration, that.duration)) return false;
        return Intrinsics.areEqual(this.segments, that.segments);
    }

    @Override
    public final int hashCode() {
        // text is hashed directly as the required field. Each optional field adds 0 when null, and
        // the fields are combined with the usual multiplier of 31.
        int result = this.text.hashCode();
        result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.segments == null ? 0 : this.segments.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return androidx.datastore.preferences.protobuf.a_2.r(new StringBuilder("Transcription(text=").append(this.text)
                .append(", language=").append(this.language).append(", duration=").append(this.duration).append(", segments="), this.segments, ")");
    }
}

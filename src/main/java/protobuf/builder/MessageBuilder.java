/*
 * One builder class serves two protobuf message types, and its fixed variant picks which one every
 * method works on. The builder holds two int fields plus presence bits: bit value 1 marks the
 * first int as set and bit value 2 marks the second. Merging a message copies only the fields that
 * message has and sets their bits. Building copies the fields and bits into a new message. Parsing
 * merges the parsed result, or the partial message from a failed parse, before any error is
 * rethrown. Clone builds a snapshot and merges it into a fresh builder of the same type.
 */
package protobuf.builder;

import com.google.android.gms.internal.auth.f0_2;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.v_2;

public final class MessageBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.j_2 {
    // 0 builds a FirstMessage, any other value a SecondMessage.
    public final int variant;
    /**
     * Only meaningful while bit value 1 of presenceBits_ is set.
     */
    public int firstInt_;
    /**
     * Merges only set bits and nothing shown clears them; merging a message that has only the
     * second int from an empty builder leaves 2.
     */
    public int presenceBits_;
    public int secondInt_;

    public MessageBuilder(int i) {
        this.variant = i;
    }

    /**
     * Unlike buildFirst and buildSecond, which return whatever they build, this throws
     * UninitializedMessageException when the built message reports it is not initialized.
     */
    @Override
    public final v_2 b() {
        switch (this.variant) {
            case 0:
                FirstMessage result = buildFirst();
                if (result.isInitialized()) {
                    return result;
                }
                throw new UninitializedMessageException();
            default:
                SecondMessage result2 = buildSecond();
                if (result2.isInitialized()) {
                    return result2;
                }
                throw new UninitializedMessageException();
        }
    }

    /**
     * The current state is copied by building a message and merging it into a new builder; every
     * non-zero variant clones as variant 1.
     */
    @Override
    public final Object clone() {
        switch (this.variant) {
            case 0:
                MessageBuilder messageBuilder = new MessageBuilder(0);
                messageBuilder.mergeFirst(buildFirst());
                return messageBuilder;
            default:
                MessageBuilder messageBuilder2 = new MessageBuilder(1);
                messageBuilder2.mergeSecond(buildSecond());
                return messageBuilder2;
        }
    }

    // A partially parsed message is merged before the parse error is rethrown.
    @Override
    public final f0_2 d(kotlin.reflect.jvm.internal.impl.protobuf.f_2 input,
            kotlin.reflect.jvm.internal.impl.protobuf.h_2 extensionRegistry) throws InvalidProtocolBufferException {
        int i = this.variant;
        SecondMessage unfinishedSecond = null;
        FirstMessage unfinishedFirst = null;
        switch (i) {
            case 0: {
                FirstMessage parsedFirst;
                // The locals stay null unless the parser throws InvalidProtocolBufferException, so
                // any other throwable reaches the outer catch and is rethrown without a merge.
                try {
                    try {
                        parsedFirst = (FirstMessage) FirstMessage.PARSER.c(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException exception) {
                        // The exception may carry no partial message; the outer null check then
                        // skips the merge.
                        unfinishedFirst = (FirstMessage) exception.a();
                        throw exception;
                    }
                } catch (Throwable thrown) {
                    if (unfinishedFirst != null) {
                        mergeFirst(unfinishedFirst);
                    }
                    throw thrown;
                }
                // Success merges the parsed message and returns this builder so calls can chain.
                mergeFirst(parsedFirst);
                return this;
            }
            default: {
                SecondMessage parsedSecond;
                try {
                    try {
                        parsedSecond = (SecondMessage) SecondMessage.PARSER.c(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException exception) {
                        unfinishedSecond = (SecondMessage) exception.a();
                        throw exception;
                    }
                } catch (Throwable thrown) {
                    if (unfinishedSecond != null) {
                        mergeSecond(unfinishedSecond);
                    }
                    throw thrown;
                }
                mergeSecond(parsedSecond);
                return this;
            }
        }
    }

    /**
     * The cast follows the variant, so passing the other message type throws ClassCastException.
     */
    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.j_2 e(o_2 other) {
        switch (this.variant) {
            case 0:
                mergeFirst((FirstMessage) other);
                return this;
            default:
                mergeSecond((SecondMessage) other);
                return this;
        }
    }

    /**
     * Both ints are copied whether set or not, but only bit values 1 and 2 carry over:
     * presenceBits_ 3 gives 1 | 2 = 3, 2 gives 0 | 2 = 2, and 7 also gives 3.
     */
    public final FirstMessage buildFirst() {
        FirstMessage result = new FirstMessage(this);
        int i = 0;
        int tmpPresenceBits = this.presenceBits_;
        int i2 = 1;
        if ((tmpPresenceBits & 1) != 1) {
            i2 = 0;
        }
        FirstMessage.setFirstInt(result, this.firstInt_);
        if ((tmpPresenceBits & 2) == 2) {
            i = 2;
        }
        FirstMessage.setSecondInt(result, this.secondInt_);
        FirstMessage.setPresenceBits(result, i2 | i);
        return result;
    }

    /**
     * Same bit mapping as buildFirst, applied to a SecondMessage.
     */
    public final SecondMessage buildSecond() {
        SecondMessage result = new SecondMessage(this);
        int i = 0;
        int tmpPresenceBits = this.presenceBits_;
        int i2 = 1;
        if ((tmpPresenceBits & 1) != 1) {
            i2 = 0;
        }
        SecondMessage.setFirstInt(result, this.firstInt_);
        if ((tmpPresenceBits & 2) == 2) {
            i = 2;
        }
        SecondMessage.setSecondInt(result, this.secondInt_);
        SecondMessage.setPresenceBits(result, i2 | i);
        return result;
    }

    /**
     * The default instance is skipped outright, and fields the other message lacks keep this
     * builder's values; each present field overwrites its value and sets its bit.
     */
    public final void mergeFirst(FirstMessage other) {
        if (other == FirstMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasFirstInt()) {
            int otherFirst = other.getFirstInt();
            presenceBits_ |= 1;
            firstInt_ = otherFirst;
        }
        if (other.hasSecondInt()) {
            int otherSecond = other.getSecondInt();
            presenceBits_ |= 2;
            secondInt_ = otherSecond;
        }
        // The other message's unknown fields are combined into the inherited field b through its b
        // method.
        b = b.b(FirstMessage.unknownFields(other));
    }

    /**
     * Mirrors mergeFirst for SecondMessage, including the early return for the default instance.
     */
    public final void mergeSecond(SecondMessage other) {
        if (other == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasFirstInt()) {
            int otherFirst = other.getFirstInt();
            presenceBits_ |= 1;
            firstInt_ = otherFirst;
        }
        if (other.hasSecondInt()) {
            int otherSecond = other.getSecondInt();
            presenceBits_ |= 2;
            secondInt_ = otherSecond;
        }
        b = b.b(SecondMessage.unknownFields(other));
    }
}

/*
 * Keeps three untyped slots, owner, responder and text, which each constructor fills with
 * different objects. Only notifyUpdateResult reads them, and it needs the layout from the
 * PasswordRequest constructor: a responder implementing IUpdateSdkResponse, a PasswordRequest
 * owner and a StringBuffer text. On an instance whose slots don't match those casts, it throws.
 */
package app.dispatch3;

import com.evmero.protocol.listener.base.IUpdateSdkResponse;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2;

public final class UpdateResponseHandler {
    public Object owner;
    public Object responder;
    public Object text;

    public UpdateResponseHandler(stream.DataSource source) {
        this.owner = source;
        this.text = source;
        // Stores the source as both owner and text, and a new 768-element short array as
        // responder.
        this.responder = new short[768];
    }

    /**
     * Leaves all three slots null.
     */
    public UpdateResponseHandler() {
    }

    /**
     * Passes the result to the response listener and saves the collected text through the request's callback.
     * @param status
     * @param message
     */
    public void notifyUpdateResult(int status, String message) {
        ((IUpdateSdkResponse)this.responder).response(status, message);
        PasswordRequest sm;
        sm = (PasswordRequest)this.owner;
        // The buffer is read at call time, so text appended after construction is included.
        sm.callback.saveAllInfo(((StringBuffer)this.text).toString());
    }

    public UpdateResponseHandler(PasswordRequest request, detection.DiseaseDetector detector, StringBuffer buffer) {
        this.owner = request;
        this.responder = detector;
        this.text = buffer;
    }

    /**
     * Slot order differs per constructor: here the getter goes to responder and the resetter to
     * owner.
     */
    public UpdateResponseHandler(Method getter, Method setter, Method resetter) {
        this.responder = getter;
        this.text = setter;
        this.owner = resetter;
    }

    public UpdateResponseHandler(kotlin.reflect.jvm.internal.impl.descriptors.k_2 classifierDescriptor, List arguments, UpdateResponseHandler parent) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        // Both checks throw on null, so a null descriptor or argument list never reaches the
        // slots.
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.responder = classifierDescriptor;
        this.text = arguments;
        this.owner = parent;
    }


    public UpdateResponseHandler(r_2 resolver, finder.ClassFinder classFinder) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        this.responder = resolver;
        this.text = classFinder;
        this.owner = new ConcurrentHashMap();
    }

    public UpdateResponseHandler(range.IntRange2 argumentRange, List[] lists, Method method) {
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.responder = argumentRange;
        this.text = lists;
        this.owner = method;
    }
}

/*
 * Buffers lifecycle calls for a target that may not exist yet. queueAction runs an action at once
 * when delegate is set; otherwise it appends the action to pendingActions, merges its bundle into
 * savedState and calls initialize with host. Teardown callbacks forward to the target when one
 * exists, otherwise they call unwindTo to drop queued actions of that stage or later. onCreateView
 * always returns a new FrameLayout and, with no target, fills it with an availability error
 * message and an optional button. Other constructors reuse the same fields for a keystore key pair
 * or a Realm query result.
 */
package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import io.realm.BaseRealm;
import io.realm.internal.OsResults;

import listener.Callback2;

import java.io.IOException;
import java.io.Serializable;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.LinkedList;

import security.KeyHolder;

import availability.AvailabilityChecker;

import common.DeviceSession;

import text.ChecksumUtils;

import log.Logger2;

public abstract class LifecycleDelegate {
    /**
     * Lifecycle target, cast to FragmentLifecycle by the lifecycle methods; null means calls get
     * buffered. loadPrivateKey stores a PrivateKey here and the Realm constructor a BaseRealm.
     */
    public Object delegate;
    /**
     * LinkedList of LifecycleAction in call order, created lazily by queueAction; the Realm
     * constructor stores a Class here instead.
     */
    public Serializable pendingActions;
    /**
     * Bundle merged from every buffered action's bundle, copied out by onSaveInstanceState while
     * no target exists; otherwise a public key or an OsResults, depending on the constructor.
     */
    public Object savedState;
    /**
     * Passed to initialize as a Callback2, read as a KeyHolder by loadPrivateKey, or a class name
     * string, depending on the constructor.
     */
    public final Object host;

    public LifecycleDelegate(KeyHolder keyHolder) {
        this.host = keyHolder;
    }

    public LifecycleDelegate() {
        this.host = new Callback2(this, 7);
    }

    public LifecycleDelegate(BaseRealm realm, OsResults osResults, Class type, String className) {
        this.delegate = realm;
        this.savedState = osResults;
        this.pendingActions = type;
        this.host = className;
    }

    /**
     * queueAction calls this after every buffered action, so it may run repeatedly while the
     * target is still null.
     */
    public abstract void initialize(Callback2 callback);

    public abstract Object resolveValue(int i);

    public abstract Object resolveValueWith(int i, OsResults osResults);

    /**
     * The action is queued before the null check: with a target it has already run and filled the
     * frame, and without one the frame shows the error views until the queued action later
     * replaces them.
     */
    public final FrameLayout onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AvailabilityChecker availabilityHelper;
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        queueAction(bundle, new ViewCreateAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        FragmentLifecycle lifecycle = (FragmentLifecycle) this.delegate;
        if (lifecycle == null) {
            availabilityHelper = AvailabilityChecker.instance;
            Context context = frameLayout.getContext();
            // One error code drives the message text, the button text and the resolution intent
            // lookup.
            int isGooglePlayServicesAvailable = availabilityHelper.getErrorCode(context);
            String errorString = DeviceSession.errorText(isGooglePlayServicesAvailable, context);
            String errorPositiveButtonString = DeviceSession.actionText(isGooglePlayServicesAvailable, context);
            LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // -2 is WRAP_CONTENT for both width and height.
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(errorString);
            linearLayout.addView(textView);
            Intent intent = availabilityHelper.getErrorResolutionIntent(context, isGooglePlayServicesAvailable, null);
            // With no resolution intent, only the message is shown.
            if (intent != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(errorPositiveButtonString);
                linearLayout.addView(button);
                button.setOnClickListener(new ColorTable(context, intent));
            }
        }
        return frameLayout;
    }

    public final void onDestroy() {
        FragmentLifecycle lifecycle = (FragmentLifecycle) this.delegate;
        if (lifecycle != null) {
            lifecycle.onDestroy();
        } else {
            // Without a target, trailing create, view, start and resume actions are dropped,
            // leaving stage 0 inflate actions in place.
            unwindTo(1);
        }
    }

    public final void onDestroyView() {
        FragmentLifecycle lifecycle = (FragmentLifecycle) this.delegate;
        if (lifecycle != null) {
            lifecycle.onDestroyView();
        } else {
            // Drops trailing view, start and resume actions; create and inflate actions stay.
            unwindTo(2);
        }
    }

    public final void onPause() {
        FragmentLifecycle lifecycle = (FragmentLifecycle) this.delegate;
        if (lifecycle != null) {
            lifecycle.onPause();
        } else {
            // Only a pending resume action (stage 5) is dropped.
            unwindTo(5);
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        FragmentLifecycle lifecycle = (FragmentLifecycle) this.delegate;
        if (lifecycle != null) {
            // With a target, only the target writes state; the buffered bundle is not added.
            lifecycle.onSaveInstanceState(bundle);
            return;
        }
        // Without a target, the bundles merged from buffered actions are copied out, so state
        // given before the target existed still gets saved.
        Bundle bundle2 = (Bundle) this.savedState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    public final void onStop() {
        FragmentLifecycle lifecycle = (FragmentLifecycle) this.delegate;
        if (lifecycle != null) {
            lifecycle.onStop();
        } else {
            // Drops trailing start and resume actions (stages 4 and 5).
            unwindTo(4);
        }
    }

    /**
     * Loads the keystore type named by the KeyHolder with no input stream, reads the alias entry
     * without a password, and stores the private key in delegate and the certificate's public key
     * in savedState.
     */
    public final void loadPrivateKey(String str) throws KfsException {
        try {
            KeyStore keyStore = KeyStore.getInstance(((KeyHolder) this.host).getKeyStoreType());
            keyStore.load(null);
            Key key = keyStore.getKey(str, null);
            if (key instanceof PrivateKey) {
                this.delegate = (PrivateKey) key;
                this.savedState = keyStore.getCertificate(str).getPublicKey();
                return;
            }
            // Reached for a key of another type, or when getKey returns null because the alias has
            // no key entry.
            throw new KfsException("bad private key type");
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException e) {
            // Checked keystore failures are rethrown as KfsException with a prefixed description
            // of the cause.
            throw new KfsException(Logger2.describe(e, ChecksumUtils.withPrefix("keystore get key with alias failed, ")));
        }
    }

    // Drops queued actions whose lifecycle stage is at or past the given one.
    public final void unwindTo(int i) {
        // Works only from the tail and stops at the first lower stage: a queue of stages
        // [0,1,2,4,5] with i=4 becomes [0,1,2].
        while (!((LinkedList) this.pendingActions).isEmpty() && ((LifecycleAction) ((LinkedList) this.pendingActions).getLast()).priority() >= i) {
            ((LinkedList) this.pendingActions).removeLast();
        }
    }

    public final void queueAction(Bundle bundle, LifecycleAction lifecycleAction) {
        // With a target the action runs immediately and the bundle is not merged.
        if (((FragmentLifecycle) this.delegate) != null) {
            lifecycleAction.run();
            return;
        }
        if (((LinkedList) this.pendingActions) == null) {
            this.pendingActions = new LinkedList();
        }
        ((LinkedList) this.pendingActions).add(lifecycleAction);
        // A null bundle adds no state. The first non-null bundle is cloned, so later merges leave
        // the caller's bundle unchanged; later ones are merged with putAll, so a repeated key
        // keeps the newest value.
        if (bundle != null) {
            Bundle bundle2 = (Bundle) this.savedState;
            if (bundle2 == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                bundle2.putAll(bundle);
            }
        }
        // Called on every buffered action, not only the first.
        initialize((Callback2) this.host);
    }

}

package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.core.Observer;
import streams.Subscriber;

/**
 * COMPLETE is matched by identity and errors arrive wrapped in k_2. Any other object, including a
 * j_2 or l_2 outside c and d, is delivered as a plain value.
 */
public enum m_2 {
	COMPLETE;

	/**
	 * Returns true if the notification represents a complete event.
	 * @param o the notification object to check
	 * @return true if the notification represents a complete event
	 */
	public static boolean f(Object o) {
		return o == COMPLETE;
	}

	/**
	 * Returns the {@link Throwable} of an error notification.
	 * @param o the error notification object
	 * @return the Throwable within the notification object
	 */
	public static Throwable e(Object o) {
		// o must be a k_2, otherwise the cast throws. Check the type before calling this.
		return ((k_2)o).e;
	}

	/**
	 * Calls the appropriate {@code on}X method (X being Next, Error or Complete) of the given Observer
	 * with the object semantic of the signal.
	 * @param observer the target Observer
	 * @param o the object to check for terminal state or a wrapped onNext value
	 * @return true if the {@code o} was a terminal notification
	 */
	public static boolean a(Observer observer, Object o) {
		// Terminal checks run before onNext, so COMPLETE or a k_2 is never delivered as an
		// ordinary value.
		if (o == COMPLETE) {
			observer.onComplete();
			return true;
		}
		if (o instanceof k_2) {
			observer.onError(((k_2)o).e);
			return true;
		}
		observer.onNext(o);
		return false;
	}

	/**
	 * Like {@link #a(Observer, Object)}, but a wrapped {@link j_2} is forwarded
	 * to onSubscribe with its contained upstream.
	 * @param observer the target Observer
	 * @param o the object to check for terminal state or a wrapped onNext value
	 * @return true if the {@code o} was a terminal notification
	 */
	public static boolean c(Observer observer, Object o) {
		if (o == COMPLETE) {
			observer.onComplete();
			return true;
		}
		if (o instanceof k_2) {
			observer.onError(((k_2)o).e);
			return true;
		}
		// Forwarding the upstream does not end the sequence, so false is returned.
		if (o instanceof j_2) {
			observer.onSubscribe(((j_2)o).upstream);
			return false;
		}
		observer.onNext(o);
		return false;
	}

	/**
	 * Calls the appropriate {@code on}X method (X being Next, Error or Complete) of the given Subscriber
	 * with the object semantic of the signal.
	 * @param subscriber the target Subscriber
	 * @param o the object to check for terminal state or a wrapped onNext value
	 * @return true if the {@code o} was a terminal notification
	 */
	public static boolean b(Object o, Subscriber subscriber) {
		// The argument order is the reverse of the Observer overload: the notification comes first
		// and the subscriber second.
		if (o == COMPLETE) {
			subscriber.onComplete();
			return true;
		}
		if (o instanceof k_2) {
			subscriber.onError(((k_2)o).e);
			return true;
		}
		subscriber.onNext(o);
		return false;
	}

	/**
	 * Like {@link #b(Object, Subscriber)}, but a wrapped {@link l_2} is forwarded
	 * to onSubscribe with its contained upstream.
	 * @param subscriber the target Subscriber
	 * @param o the object to check for terminal state or a wrapped onNext value
	 * @return true if the {@code o} was a terminal notification
	 */
	public static boolean d(Object o, Subscriber subscriber) {
		if (o == COMPLETE) {
			subscriber.onComplete();
			return true;
		}
		if (o instanceof k_2) {
			subscriber.onError(((k_2)o).e);
			return true;
		}
		// This check runs after the terminal checks, so an l_2 can never be mistaken for COMPLETE
		// or an error.
		if (o instanceof l_2) {
			subscriber.onSubscribe(((l_2)o).upstream);
			return false;
		}
		subscriber.onNext(o);
		return false;
	}

	@Override
	public String toString() {
		return "NotificationLite.Complete";
	}
}

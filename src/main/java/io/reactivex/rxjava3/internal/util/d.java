package io.reactivex.rxjava3.internal.util;

import functions.Consumer2;
import functions.Runnable;

import java.util.concurrent.CountDownLatch;

/**
 * Latch that counts down once on an error or a completion and keeps the error.
 */
public final class d extends CountDownLatch implements Consumer2, Runnable {

	/**
	 * Count of one, so the first accept or run releases every waiter. b stays null when completion
	 * came through run.
	 */
	public d() {
		super(1);
	}

	public Throwable b;

	@Override
	public void accept(Object e) {
		this.b = (Throwable) e;
		countDown();
	}

	@Override
	public void run() {
		countDown();
	}
}

package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Hands on the names of the analytics events that the messaging triggers listen for, to whoever
 * observes them.
 */
public final class EventSubject {
    private final PublishSubject<String> subject = PublishSubject.create();

    public void onNext(String eventName) {
        if (eventName != null) {
            subject.onNext(eventName);
        }
    }

    public Observable<String> observe() {
        return subject;
    }
}

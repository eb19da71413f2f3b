package quote;

import app.dispatch3.BackgroundCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the quote of the day: refresh hands the callback today's quote, from the stored quotes when
 * one for today and the chosen language is there, else fetched from the quote server (the loading
 * itself is BackgroundCallback.loadTodayQuote). Callers lock on the manager while they refresh.
 */
public final class TodayQuoteManager {
    public static final TodayQuoteManager instance = new TodayQuoteManager();

    private final BackgroundCallback loader = new BackgroundCallback();

    private TodayQuoteManager() {
    }

    public static TodayQuoteManager getInstance() {
        return instance;
    }

    /** The callback gets the quote model, or null when the quote features are off. */
    public synchronized void refresh(Function1<Object, Unit> callback) {
        loader.loadTodayQuote(callback);
    }
}

/*
 * Pairs an okio Source with a string tag, both fixed at construction.
 */
package app.source;

import okio.Source;

public final class TaggedSource {
    public final String tag;

    public final Source source;

    public TaggedSource(Source source, String tag) {
        this.tag = tag;
        this.source = source;
    }
}

/*
 * An AckCode paired with a progress value, equal by both. progress starts at -1, meaning not yet
 * reported, and OtaSession.updateProgress changes it in place.
 */
package app.ota;

public final class OtaResult
{
    public final AckCode ackType;
    /**
     * Mutable while the object is shared through progressSubject, so equals and hashCode change as
     * progress moves.
     */
    public int progress;

    public OtaResult(final AckCode ackType)
    {
        this.ackType = ackType;
        this.progress = -1;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (!(o instanceof OtaResult)) return false;

        final OtaResult that = (OtaResult) o;
        if (this.ackType != that.ackType) return false;
        if (this.progress != that.progress) return false;
        return true;

    }

    @Override
    public int hashCode()
    {
        return ((this.ackType.hashCode() * 31) + Integer.hashCode(progress));
    }

    @Override
    public String toString()
    {
        return "FcResultData(ackType=" + this.ackType + ", progress=" + this.progress+ ')';
    }
}

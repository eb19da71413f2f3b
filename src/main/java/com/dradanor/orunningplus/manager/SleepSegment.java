/*
 * Immutable value that pairs a SleepModel with a sublevel flag. Equality, hashing and text output
 * use both fields.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.SleepModel;

import java.util.Objects;

public final class SleepSegment {
    public final boolean sublevel;
    public final SleepModel sleepModel;

    public SleepSegment(SleepModel sleepModel, boolean sublevel) {
        this.sleepModel = sleepModel;
        this.sublevel = sublevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepSegment)) {
            return false;
        }
        SleepSegment sleepSegment = (SleepSegment) obj;
        if (!Objects.equals(this.sleepModel, sleepSegment.sleepModel)) {
            return false;
        }
        return this.sublevel == sleepSegment.sublevel;
    }

    @Override
    public final int hashCode() {
        // The sleepModel must be non-null here, because it is dereferenced. A true sublevel adds
        // 1, so two segments with the same model have hashes that differ by exactly one.
        return (this.sleepModel.hashCode() * 31) + (this.sublevel ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SleepSegment(sleepMode=" + this.sleepModel + ", sublevel=" + this.sublevel + ")";
    }
}

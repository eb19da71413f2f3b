/*
 * Holds one image file together with a selection flag that a list screen toggles. Equality and
 * hashing use both the file and the flag, so two beans for the same file differ while only one of
 * them is selected.
 */
package com.dradanor.orunningplus.function.ai;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AIImageBean {
    public final File imageFile;
    public boolean isSelect = false;

    public AIImageBean(File file) {
        this.imageFile = file;
    }

    /** The label the watch service finds the picture by: its file's path. */
    public final String getLabel() {
        return this.imageFile.getAbsolutePath();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AIImageBean)) {
            return false;
        }
        AIImageBean aIImageBean = (AIImageBean) obj;
        if (this.isSelect != aIImageBean.isSelect || !Intrinsics.areEqual(this.imageFile, aIImageBean.imageFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isSelect;
        // A selected bean adds 31 to the file's hash. For example, a file hashing to 100 gives 131
        // when selected and 100 when not, so changing isSelect changes the hash of a bean already
        // stored in a hash set.
        return this.imageFile.hashCode() + (z ? 1 : 0) * 31;
    }

    @Override
    public final String toString() {
        return "AIImageBean(isSelect=" + this.isSelect + ", imageFile=" + this.imageFile + ")";
    }
}

/*
 * Describes one selectable dial element option: its ElementType, a selected-state and a normal
 * drawable resource id, a name, and a mutable selected flag. Equality, hash and text form are
 * value based over all five fields.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.datastore.preferences.protobuf.a_2;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

import watch.display.ElementType;

public final class ElementImageModel {
    /**
     * The only mutable field. Because equals and hashCode include it, toggling selection makes an
     * item unequal to its earlier copy and gives it a different hash. This matters for sets, maps
     * and any list diffing that compares items.
     */
    public boolean selected;
    public final ElementType elementType;
    public final int selectIconRes;
    public final int iconRes;
    public final String dialElementName;

    public ElementImageModel(boolean selected, ElementType elementType, int selectIconRes, int iconRes, String dialElementName) {
        // A null elementType or name throws here, so equals, hashCode and toString never meet them
        // as null.
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        Intrinsics.checkNotNullParameter(dialElementName, "dialElementName");
        this.selected = selected;
        this.elementType = elementType;
        this.selectIconRes = selectIconRes;
        this.iconRes = iconRes;
        this.dialElementName = dialElementName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementImageModel)) {
            return false;
        }
        ElementImageModel elementImageModel = (ElementImageModel) obj;
        // The name is compared with Intrinsics.areEqual, a null-tolerant equals.
        return this.selected == elementImageModel.selected && this.elementType == elementImageModel.elementType && this.selectIconRes == elementImageModel.selectIconRes && this.iconRes == elementImageModel.iconRes && Intrinsics.areEqual(this.dialElementName, elementImageModel.dialElementName);
    }

    @Override
    public final int hashCode() {
        // selected adds 31 for true and 0 for false before elementType's hash is added and the
        // result is multiplied by 31 again.
        int i = (this.selected ? 1 : 0) * 31;
        return this.dialElementName.hashCode() + a_2.b(this.iconRes, a_2.b(this.selectIconRes, (this.elementType.hashCode() + i) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        return Helpers.appendTwo(new StringBuilder("ElementImageModel(selected=").append(selected).append(", elementType=").append(this.elementType)
                .append(", selectIconRees=").append(this.selectIconRes).append(", iconRes1=").append(this.iconRes).append(", dialElementName="),
                this.dialElementName, ")");
    }
}

/*
 * Immutable value holding one dial component's current style and style count plus its position and
 * size. It has field-by-field equality, a hash built from the same fields and a readable string
 * form.
 */
package dial;

import app.handler.ExceptionMessages;

import util.ActivityStateChecker;

public final class DialComponent {
    public final int styleCurrent;
    public final int styleCount;
    public final int positionX;
    public final int positionY;
    public final int width;
    public final int height;

    /**
     * Arguments map in order to styleCurrent, styleCount, positionX, positionY, width and height,
     * with no range checks.
     */
    public DialComponent(int n, int n2, int n3, int n4, int n5, int n6) {
        this.styleCurrent = n;
        this.styleCount = n2;
        this.positionX = n3;
        this.positionY = n4;
        this.width = n5;
        this.height = n6;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DialComponent)) {
            return false;
        }
        object = (DialComponent)object;
        // All six ints must match, and the first difference returns false.
        if (this.styleCurrent != ((DialComponent)object).styleCurrent) return false;
        if (this.styleCount != ((DialComponent)object).styleCount) return false;
        if (this.positionX != ((DialComponent)object).positionX) return false;
        if (this.positionY != ((DialComponent)object).positionY) return false;
        if (this.width != ((DialComponent)object).width) return false;
        if (this.height != ((DialComponent)object).height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        // The hash is a chain: the first field times 31, then each middle field passed to hashStep
        // with the running total, then height added last with no multiply. Because it uses the
        // same fields as equals, equal objects hash equally.
        int n2 = Integer.hashCode(this.styleCurrent) * 31;
        int n3 = ExceptionMessages.hashStep(this.styleCount, n2);
        int n4 = ExceptionMessages.hashStep(this.positionX, n3);
        int n5 = ExceptionMessages.hashStep(this.positionY, n4);
        n3 = ExceptionMessages.hashStep(this.width, n5);
        return n3 + (n = Integer.hashCode(this.height));
    }

    @Override
    public final String toString() {
        // The builder, the last value and ')' are handed to appendAndBuild to finish the text,
        // which begins with FcDialComponent.
        return ActivityStateChecker.appendAndBuild(new StringBuilder("FcDialComponent(styleCurrent=").append(this.styleCurrent).append(", styleCount=").append(this.styleCount).append(", positionX=").append(this.positionX).append(", positionY=").append(this.positionY).append(", width=").append(this.width).append(", height="), this.height, ')');
    }
}

// Stand-in for Firebase In-App Messaging display's layout config (firebase-inappmessaging-display,
// not served): size, window flags and gravity of a message's window, and whether it slides in.
package overlay;

public class LayoutConfig {
    public Integer width = -1;
    public Integer height = -2;
    public Integer flags = 0;
    public Integer gravity = 48;
    public boolean animate;

    public LayoutConfig() {
    }

    public LayoutConfig(Integer width, Integer height, Integer flags, Integer gravity, boolean animate) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.gravity = gravity;
        this.animate = animate;
    }
}

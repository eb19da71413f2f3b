/*
 * A RefreshComponent for the header role that adds no members of its own.
 */
package ui.refresh2;

public interface RefreshHeader extends RefreshComponent {
}

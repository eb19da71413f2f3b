/*
 * Holds the resource ID for the classic footer as a non-final static int.
 */
package ui.refresh;

public abstract class ClassicsFooterIds {
    public static int srl_classics_footer = 2131493596;
}

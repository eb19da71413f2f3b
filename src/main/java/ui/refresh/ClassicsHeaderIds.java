/*
 * Holds non-final static resource IDs for the classic header's arrow, progress and title.
 */
package ui.refresh;

public abstract class ClassicsHeaderIds {
    public static int srl_classics_arrow = 2131299420;
    public static int srl_classics_progress = 2131299422;
    public static int srl_classics_title = 2131299423;

}

/*
 * Five int identifiers, named title, arrow, progress, update and center, held in public static
 * fields that are not final.
 */
package ui.classics.ids;

public abstract class ClassicsHeaderIds
{
    public static int srl_classics_title = 2131299423;

    public static int srl_classics_arrow = 2131299420;

    public static int srl_classics_progress = 2131299422;

    public static int srl_classics_update = 2131299424;

    public static int srl_classics_center = 2131299421;
}

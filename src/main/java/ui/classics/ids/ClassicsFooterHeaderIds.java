/*
 * Two int identifiers held in public static fields that are not final, so they can be reassigned.
 */
package ui.classics.ids;

public abstract class ClassicsFooterHeaderIds
{
    public static int srl_classics_footer = 2131493596;

    public static int srl_classics_header = 2131493597;
}

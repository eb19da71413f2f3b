/*
 * Holds non-final static resource IDs of footer strings, one for each state name: pulling,
 * release, refreshing, loading, finish, failed and nothing.
 */
package ui.refresh;

public abstract class FooterStringIds {
    public static int srl_footer_failed = 2131887794;
    public static int srl_footer_finish = 2131887795;
    public static int srl_footer_loading = 2131887796;
    public static int srl_footer_nothing = 2131887797;
    public static int srl_footer_pulling = 2131887798;
    public static int srl_footer_refreshing = 2131887799;
    public static int srl_footer_release = 2131887800;
}

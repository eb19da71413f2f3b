/*
 * Table of integer ids for color resources, one public static int per color, most named with a
 * dark or light theme variant. The class is abstract and holds only static fields. The fields are
 * not final, so they are not compile-time constants, cannot serve as switch case labels, and can
 * be reassigned by any code.
 */
package resources;

public abstract class ColorResourceIds
{
    /**
     * Ids ascend in the same order as the names sort, with gaps between groups; the dark and light
     * variants of one color sit on consecutive ids, dark first, for example 2131099648 and
     * 2131099649.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int background_floating_material_dark = 2131099686;
    public static int background_floating_material_light = 2131099687;
    public static int background_material_dark = 2131099688;
    public static int background_material_light = 2131099689;
    /**
     * Button background colors come as a normal and a pressed id, again consecutive: 2131099693,
     * then 2131099694.
     */
    public static int blue_btn_bg_color = 2131099693;
    public static int blue_btn_bg_pressed_color = 2131099694;
    public static int bright_foreground_disabled_material_dark = 2131099702;
    public static int bright_foreground_disabled_material_light = 2131099703;
    public static int bright_foreground_inverse_material_dark = 2131099704;
    public static int bright_foreground_inverse_material_light = 2131099705;
    public static int bright_foreground_material_dark = 2131099706;
    public static int bright_foreground_material_light = 2131099707;
    public static int button_material_dark = 2131099714;
    public static int button_material_light = 2131099715;
    public static int button_text_color = 2131099716;
    /**
     * The button group ends at 2131099716 and this group starts at 2131099841; no field here holds
     * any id in that gap.
     */
    public static int dim_foreground_disabled_material_dark = 2131099841;
    public static int dim_foreground_disabled_material_light = 2131099842;
    public static int dim_foreground_material_dark = 2131099843;
    public static int dim_foreground_material_light = 2131099844;
    public static int error_stroke_color = 2131099863;
    public static int float_transparent = 2131099864;
    public static int gray_btn_bg_color = 2131099872;
    public static int gray_btn_bg_pressed_color = 2131099873;
    public static int highlighted_text_material_dark = 2131099881;
    public static int highlighted_text_material_light = 2131099882;
    /**
     * The palette names end in a shade number, and the ids follow string order, so blue_grey_80
     * (2131100328) comes before blue_grey_800 (2131100329), which comes before blue_grey_90.
     */
    public static int material_blue_grey_80 = 2131100328;
    public static int material_blue_grey_800 = 2131100329;
    public static int material_blue_grey_90 = 2131100330;
    public static int material_blue_grey_900 = 2131100331;
    public static int material_blue_grey_95 = 2131100332;
    public static int material_blue_grey_950 = 2131100333;
    public static int material_deep_teal_20 = 2131100335;
    public static int material_deep_teal_200 = 2131100336;
    public static int material_deep_teal_50 = 2131100337;
    public static int material_deep_teal_500 = 2131100338;
    /**
     * The dark-then-light pairing holds here too, for example 2131100579 for the dark variant and
     * 2131100580 for the light one.
     */
    public static int primary_dark_material_dark = 2131100579;
    public static int primary_dark_material_light = 2131100580;
    public static int primary_material_dark = 2131100581;
    public static int primary_material_light = 2131100582;
    public static int primary_text_default_material_dark = 2131100583;
    public static int primary_text_default_material_light = 2131100584;
    public static int primary_text_disabled_material_dark = 2131100585;
    public static int primary_text_disabled_material_light = 2131100586;
    /**
     * Red button colors follow the same normal-then-pressed pairing as blue and gray: 2131100588,
     * then 2131100589.
     */
    public static int red_btn_bg_color = 2131100588;
    public static int red_btn_bg_pressed_color = 2131100589;
    public static int ripple_material_dark = 2131100594;
    public static int ripple_material_light = 2131100595;
    public static int secondary_text_default_material_dark = 2131100603;
    public static int secondary_text_default_material_light = 2131100604;
    public static int secondary_text_disabled_material_dark = 2131100605;
    public static int secondary_text_disabled_material_light = 2131100606;
    /**
     * The stroke colors are single ids with no theme variant; success_stroke_color and
     * trans_success_stroke_color are separate entries.
     */
    public static int success_stroke_color = 2131100620;
    public static int sweet_dialog_bg_color = 2131100621;
    public static int switch_thumb_normal_material_dark = 2131100626;
    public static int switch_thumb_normal_material_light = 2131100627;
    public static int text_color = 2131100636;
    public static int trans_success_stroke_color = 2131100644;
    public static int warning_stroke_color = 2131100674;
}

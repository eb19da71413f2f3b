/*
 * Lists the languages the app offers, each as a three-string array: the name written in that
 * language, a language code and a region code. Every array is built once at class load and placed
 * into two lists, the full list and a short default list, which share the same array objects.
 */
package app.shared;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class LanguageTable {
    /**
     * Holds all 43 entries. Its order differs from the declaration order, with Brazilian
     * Portuguese before Portuguese, so anything that relies on a position in this list depends on
     * this order.
     */
    public static final List<String[]> languages;
    /**
     * Holds five entries taken from the full list. Because the arrays are the same objects,
     * writing into an element changes it in both lists.
     */
    public static final List<String[]> defaultLanguages;

    static {
        String[] english = {"English", "en", "US"};
        String[] polish = {"Polski", "pl", "PL"};
        String[] danish = {"Dansk", "da", "DK"};
        String[] german = {"Deutsch", "de", "DE"};
        String[] russian = {"P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", "RU"};
        String[] french = {"Français", "fr", "FR"};
        String[] finnish = {"Suomi", "fi", "FI"};
        String[] dutch = {"Nederlands", "nl", "NL"};
        String[] czech = {"čeština", "cs", "CZ"};
        String[] romanian = {"Română", "ro", "RO"};
        String[] portuguese = {"Português", "pt", "PT"};
        String[] swedish = {"Svenska", "sv", "SE"};
        String[] serbian = {"Српски", "sr", "RS"};
        String[] slovak = {"Slovák", "sk", "SK"};
        String[] turkish = {"Türkçe", "tr", "TR"};
        String[] ukrainian = {"\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439", "uk", "UA"};
        String[] spanish = {"Español", "es", "ES"};
        // Shares the language code "pt" with portuguese, so only the region code, BR versus PT,
        // tells the two apart; the two Chinese entries likewise differ only by TW versus CN.
        String[] brazilianPortuguese = {"Português brasileiro", "pt", "BR"};
        // Uses "iw", the older Hebrew code that java.util.Locale has long used in place of "he".
        String[] hebrew = {"\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw", "IL"};
        String[] greek = {"Ελληνικά", "el", "GR"};
        String[] norwegian = {"Norsk", "nb", "NO"};
        String[] hungarian = {"Magyar", "hu", "HU"};
        String[] italian = {"Italiano", "it", "IT"};
        String[] kazakh = {"\u049b\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456", "kk", "KZ"};
        String[] persian = {"\u0641\u0627\u0631\u0633\u06cc", "fa", "FA"};
        String[] catalan = {"Català", "ca", "CA"};
        String[] japanese = {"日本", "ja", "JP"};
        String[] korean = {"한국인", "ko", "KR"};
        String[] indonesian = {"bahasa Indonesia", "id", "ID"};
        String[] hindi = {"\u0939\u093f\u0902\u0926\u0940", "hi", "IN"};
        String[] arabic = {"\u0639\u0631\u0628\u064a", "ar", "AE"};
        String[] thai = {"แบบไทย", "th", "TH"};
        String[] croatian = {"Hrvatski", "hr", "HR"};
        String[] bulgarian = {"Български език", "bg", "BG"};
        String[] latvian = {"latviski", "lv", "LV"};
        String[] slovenian = {"Slovenija", "sl", "SL"};
        String[] bosnian = {"bosanski", "bs", "BA"};
        String[] lithuanian = {"lietuvi\u0173", "lt", "LT"};
        String[] estonian = {"eesti keel", "et", "EE"};
        String[] vietnamese = {"Ti\u1ebfng Vi\u1ec7t", "vi", "VN"};
        String[] georgian = {"ქართული ენა", "ka", "GE"};
        String[] traditionalChinese = {"繁体中文", "zh", "TW"};
        String[] simplifiedChinese = {"简体中文", "zh", "CN"};

        // listOf wraps the array as a fixed-size list, so adding or removing entries fails at run
        // time.
        languages = CollectionsKt.listOf(new String[][]{
                english, polish, danish, german, russian, french, finnish, dutch, czech, romanian,
                brazilianPortuguese, portuguese, swedish, serbian, slovak, turkish, ukrainian, spanish,
                hebrew, greek, norwegian,
                hungarian, italian, kazakh, persian,
                catalan,
                japanese, korean, indonesian, hindi,
                arabic, thai, croatian, bulgarian, latvian, slovenian, bosnian, lithuanian, estonian,
                vietnamese, georgian,
                traditionalChinese, simplifiedChinese});

        defaultLanguages = CollectionsKt.listOf(new String[][]{
                english, danish, finnish, swedish, norwegian});
    }
}

/*
 * Static lists built once, when the class initializes, that feed the UI: four onboarding cards,
 * six whiteboard tool buttons and fifteen selectable languages. Each entry pairs drawable and
 * string resources or display text. The same initializer also builds printer brand names grouped
 * under letter headers from A to Z.
 */
package app.config;

import com.weltevo.smartprinter.R;
import app.analytics.ErrorReporter;

import app.model.CustomPLParentModel;
import app.model.OnboardingModel;
import app.model.WhiteBoardMenuModel;

import locale.Language;

import java.util.ArrayList;
import java.util.List;

public abstract class LookupTables {
    /**
     * Onboarding pages in display order; each entry pairs one image with a title and a description
     * string resource.
     */
    public static final ArrayList featureCards;
    /**
     * Whiteboard toolbar entries; each carries a normal icon, a selected icon and a text label.
     */
    public static final ArrayList toolButtons;
    /**
     * Language choices; each pairs a flag drawable with an English display name and a short
     * language code.
     */
    public static final ArrayList languages;

    static {
        // These are shared mutable ArrayLists, so a change made through one reader is seen by
        // every later reader in the process.
        featureCards = ErrorReporter.arrayListOf(
                new OnboardingModel(R.drawable.onboarding_one, R.string.onboarding_title_one, R.string.onboarding_description_one),
                new OnboardingModel(R.drawable.onboarding_two, R.string.onboarding_title_two, R.string.onboarding_description_two),
                new OnboardingModel(R.drawable.onboarding_three, R.string.onboarding_title_three, R.string.onboarding_description_three),
                new OnboardingModel(R.drawable.onboarding_four, R.string.onboarding_title_four, R.string.onboarding_description_four));
        // Labels are literal strings rather than string resources, and they are listed in the
        // order Brush, Text, Emoji, Background, Eraser, Clear.
        toolButtons = ErrorReporter.arrayListOf(
                new WhiteBoardMenuModel(R.drawable.ic_wb_brush, R.drawable.ic_wb_brush_selected, "Brush"),
                new WhiteBoardMenuModel(R.drawable.ic_wb_text, R.drawable.ic_wb_text_selected, "Text"),
                new WhiteBoardMenuModel(R.drawable.ic_wb_emoji, R.drawable.ic_wb_emoji_selected, "Emoji"),
                new WhiteBoardMenuModel(R.drawable.ic_wb_background, R.drawable.ic_wb_background_selected, "Background"),
                new WhiteBoardMenuModel(R.drawable.ic_wb_eraser, R.drawable.ic_wb_eraser_selected, "Eraser"),
                new WhiteBoardMenuModel(R.drawable.ic_wb_clear, R.drawable.ic_wb_clear_selected, "Clear"));
        // The list is shown in this order, with English sixth rather than first. Indonesian is
        // given as "in", the older ISO 639 code that java.util.Locale has traditionally reported
        // for it.
        languages = ErrorReporter.arrayListOf(
                new Language(R.drawable.flag_french, "French", "fr"),
                new Language(R.drawable.flag_spanish, "Spanish", "es"),
                new Language(R.drawable.flag_portuguese, "Portuguese", "pt"),
                new Language(R.drawable.flag_german, "German", "de"),
                new Language(R.drawable.flag_turkish, "Turkish", "tr"),
                new Language(R.drawable.flag_english, "English", "en"),
                new Language(R.drawable.flag_dutch, "Dutch", "nl"),
                new Language(R.drawable.flag_arabic, "Arabic", "ar"),
                new Language(R.drawable.flag_indonesian, "Indonesian", "in"),
                new Language(R.drawable.flag_hindi, "Hindi", "hi"),
                new Language(R.drawable.flag_polish, "Polish", "pl"),
                new Language(R.drawable.flag_korean, "Korean", "ko"),
                new Language(R.drawable.flag_chinese, "Chinese", "zh"),
                new Language(R.drawable.flag_japanese, "Japanese", "ja"),
                new Language(R.drawable.flag_swedish, "Swedish", "sv"));
        // Each letter's brand names form a separate list, which is attached below to the header
        // model carrying that letter.
        List brandsA = ErrorReporter.listOf(new String[]{"Acer", "Alcatel", "Apple", "AstroNova", "Asus", "Astro Med", "Avery Dennison"});
        List brandsB = ErrorReporter.listOf(new String[]{"Brother","Brand Corporation","Bizerba","Bixolon","Bosch"});
        List brandsC = ErrorReporter.listOf(new String[]{"Canon","Casio","Citizen systems","Cognitiv","Crest"});
        List brandsD = ErrorReporter.listOf(new String[]{"Dell","Domino Printing Sciences","Dymo"});
        List brandsE = ErrorReporter.listOf(new String[]{"Epson","Evolis","EBS lnk-jet Systems","Elettric 80","Entrust"});
        List brandsF = ErrorReporter.listOf(new String[]{"Fujitsu","Fargo Electronics","Fuji Xerox","Fargo","Formlabs"});
        List brandsG = ErrorReporter.listOf(new String[]{"Gestetner","GentleTent","Gumstix","Genicom"});
        List brandsH = ErrorReporter.listOf(new String[]{"HP","Hitachi","Honeywell","HD Global","Hewlett-packard"});
        List brandsI = ErrorReporter.listOfSingle("");
        List brandsJ = ErrorReporter.listOf(new String[]{"Javelin","Juniper Systems","Jawbone","JVC","Jet Tec"});
        List brandsK = ErrorReporter.listOf(new String[]{"Konica Minolta","Kodak","Kyocera","Kenwood","Knog"});
        List brandsL = ErrorReporter.listOf(new String[]{"Lexmark","logitect","Lenovo","LG","Lian Li"});
        List brandsM = ErrorReporter.listOf(new String[]{"Microsoft","Motorola","Mitsubishi","Mobotix","Matica Technology"});
        List brandsN = ErrorReporter.listOf(new String[]{"Nokia","NCR","Nikon","Nintendo","NEC"});
        List brandsO = ErrorReporter.listOf(new String[]{"OKi","Olivetti","OKI Data","Omnivision Technology","Omron"});
        List brandsP = ErrorReporter.listOf(new String[]{"Panasonic","Panturn","Polaroid","Printronix","Pitney Bowes"});
        List brandsQ = ErrorReporter.listOf(new String[]{"QMS","Quantum","Qlogic","Quantel","QuickLabel"});
        List brandsR = ErrorReporter.listOf(new String[]{"Ricoh","Riso","Roland","RCA"});
        List brandsS = ErrorReporter.listOf(new String[]{"Samsung","Sharp","Sony","Seiko Epson","Sanyo"});
        List brandsT = ErrorReporter.listOf(new String[]{"Toshiba","TSC","Texas instruments","Tektrnix","TallyGenicom"});
        List brandsU = ErrorReporter.listOf(new String[]{"UTAX","Ultra Electronics","Universal Remote Control","Ultimaker","Ultra Electronics"});
        List brandsV = ErrorReporter.listOf(new String[]{"Velleman","Viking Technology","Vivitar","ViewSonic","Vizio"});
        List brandsW = ErrorReporter.listOf(new String[]{"Wacom","Western Digital","Wasp Barcode","Wincor Nixdorf","Wiznet"});
        List brandsX = ErrorReporter.listOf(new String[]{"Xerox","Xiaomi","Xante","Xilinx","Xprinter"});
        List brandsY = ErrorReporter.listOf(new String[]{"YSoft","Yamaha","Yealink","Yaskawa Electric Corporation","Yuneec"});
        List brandsZ = ErrorReporter.listOf(new String[]{"Zebra Technologies","Zenographics","Zotac","ZyXEL","Zotac"});
        // Builds twenty-six header models from A to Z in alphabetical order, each wrapping the
        // list for its letter.
        ErrorReporter.listOf(new CustomPLParentModel[]{
                new CustomPLParentModel("A", brandsA),
                new CustomPLParentModel("B", brandsB),
                new CustomPLParentModel("C", brandsC),
                new CustomPLParentModel("D", brandsD),
                new CustomPLParentModel("E", brandsE),
                new CustomPLParentModel("F", brandsF),
                new CustomPLParentModel("G", brandsG),
                new CustomPLParentModel("H", brandsH),
                new CustomPLParentModel("I", brandsI),
                new CustomPLParentModel("J", brandsJ),
                new CustomPLParentModel("K", brandsK),
                new CustomPLParentModel("L", brandsL),
                new CustomPLParentModel("M", brandsM),
                new CustomPLParentModel("N", brandsN),
                new CustomPLParentModel("O", brandsO),
                new CustomPLParentModel("P", brandsP),
                new CustomPLParentModel("Q", brandsQ),
                new CustomPLParentModel("R", brandsR),
                new CustomPLParentModel("S", brandsS),
                new CustomPLParentModel("T", brandsT),
                new CustomPLParentModel("U", brandsU),
                new CustomPLParentModel("V", brandsV),
                new CustomPLParentModel("W", brandsW),
                new CustomPLParentModel("X", brandsX),
                new CustomPLParentModel("Y", brandsY),
                new CustomPLParentModel("Z", brandsZ)});
    }
}

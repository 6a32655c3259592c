package app.config;

import app.analytics.ErrorReporter;

import app.model.CustomPLParentModel;
import app.model.OnboardingModel;
import app.model.WhiteBoardMenuModel;

import locale.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of static tables only. They are all built once, when any field of the class is first
 * accessed.
 */
public abstract class LookupTables {
    public static final ArrayList featureCards;
    public static final ArrayList toolButtons;
    public static final ArrayList languages;

    static {
        // Each card and tool button is built from fixed resource integers. Changing one changes
        // the shown item.
        featureCards = ErrorReporter.arrayListOf(
                new OnboardingModel(2131231520, 2131951982, 2131951978),
                new OnboardingModel(2131231521, 2131951983, 2131951979),
                new OnboardingModel(2131231522, 2131951984, 2131951980),
                new OnboardingModel(2131231523, 2131951985, 2131951981));
        // The label strings are part of each tool entry and are passed in exactly as written.
        toolButtons = ErrorReporter.arrayListOf(
                new WhiteBoardMenuModel(2131231570, 2131231564, "Brush"),
                new WhiteBoardMenuModel(2131231574, 2131231568, "Text"),
                new WhiteBoardMenuModel(2131231572, 2131231566, "Emoji"),
                new WhiteBoardMenuModel(2131231569, 2131231563, "Background"),
                new WhiteBoardMenuModel(2131231573, 2131231567, "Eraser"),
                new WhiteBoardMenuModel(2131231571, 2131231565, "Clear"));
        // Each entry pairs a display name with a two-letter language code. Indonesian uses "in",
        // the code older java.util.Locale reports in place of "id".
        languages = ErrorReporter.arrayListOf(
                new Language(2131231242, "French", "fr"),
                new Language(2131231524, "Spanish", "es"),
                new Language(2131231431, "Portuguese", "pt"),
                new Language(2131231248, "German", "de"),
                new Language(2131231552, "Turkish", "tr"),
                new Language(2131231228, "English", "en"),
                new Language(2131231213, "Dutch", "nl"),
                new Language(2131231135, "Arabic", "ar"),
                new Language(2131231306, "Indonesian", "in"),
                new Language(2131231260, "Hindi", "hi"),
                new Language(2131231430, "Polish", "pl"),
                new Language(2131231309, "Korean", "ko"),
                new Language(2131231159, "Chinese", "zh"),
                new Language(2131231308, "Japanese", "ja"),
                new Language(2131231529, "Swedish", "sv"));
        // Brand names are grouped by initial letter. Each list is handed to the
        // CustomPLParentModel for that letter below.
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

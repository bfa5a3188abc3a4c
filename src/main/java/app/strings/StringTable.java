/*
 * Every accessor here is static and holds no state, so results never depend on call order,
 * repetition or thread. The String methods return compile-time literals, which Java interns, so
 * two calls to the same method give the identical object and == agrees with equals. Values from
 * different methods always differ. The void steps take no arguments and change nothing, so running
 * a page's steps out of order, twice or not at all has the same effect.
 */
package app.strings;

/**
 * Stand-in for the app's hidden string table: the real strings are kept from the reader and are not
 * decoded here. Each string method returns its own name as a placeholder, and the page init steps
 * do nothing.
 */
public final class StringTable {
    /**
     * Each result is a non-null, non-empty literal, so callers need no null or blank check on it.
     */
    public static String decodeString01() { return "decodeString01"; }
    public static String decodeString02() { return "decodeString02"; }
    public static String decodeString03() { return "decodeString03"; }
    public static String decodeString04() { return "decodeString04"; }
    public static String decodeString05() { return "decodeString05"; }
    public static String decodeString06() { return "decodeString06"; }
    public static String decodeString07() { return "decodeString07"; }
    public static String decodeString08() { return "decodeString08"; }
    public static String decodeString09() { return "decodeString09"; }
    public static String decodeString10() { return "decodeString10"; }
    public static String decodeString11() { return "decodeString11"; }
    public static String decodeString12() { return "decodeString12"; }
    public static String decodeString13() { return "decodeString13"; }
    public static String decodeString14() { return "decodeString14"; }
    public static String decodeString15() { return "decodeString15"; }
    public static String decodeString16() { return "decodeString16"; }
    public static String decodeString17() { return "decodeString17"; }
    public static String decodeString18() { return "decodeString18"; }
    public static String decodeString19() { return "decodeString19"; }
    public static String decodeString20() { return "decodeString20"; }
    public static String decodeString21() { return "decodeString21"; }
    public static String decodeString22() { return "decodeString22"; }
    public static String decodeString24() { return "decodeString24"; }
    public static String decodeString25() { return "decodeString25"; }
    public static String decodeString26() { return "decodeString26"; }
    public static String decodeString27() { return "decodeString27"; }
    public static String decodeString28() { return "decodeString28"; }
    public static String decodeString29() { return "decodeString29"; }
    public static String decodeString30() { return "decodeString30"; }
    public static String decodeString31() { return "decodeString31"; }
    public static String decodeString32() { return "decodeString32"; }
    public static String decodeString33() { return "decodeString33"; }
    public static String decodeString34() { return "decodeString34"; }
    public static String decodeString35() { return "decodeString35"; }
    public static String decodeString36() { return "decodeString36"; }
    public static String decodeString37() { return "decodeString37"; }
    public static String decodeString38() { return "decodeString38"; }
    public static String decodeString39() { return "decodeString39"; }
    public static String decodeString40() { return "decodeString40"; }
    public static String decodeString41() { return "decodeString41"; }
    public static String decodeString42() { return "decodeString42"; }
    public static String decodeString43() { return "decodeString43"; }
    public static String decodeString44() { return "decodeString44"; }
    public static String decodeString45() { return "decodeString45"; }
    public static String decodeString46() { return "decodeString46"; }
    public static String decodeString47() { return "decodeString47"; }
    public static String decodeString48() { return "decodeString48"; }
    public static String decodeString49() { return "decodeString49"; }
    /**
     * Titles are numbered 1 to 5 like the initPage groups below; the number is part of the
     * returned text, so each title is distinct from the others.
     */
    public static String pageTitle1() { return "pageTitle1"; }
    public static String pageTitle2() { return "pageTitle2"; }
    public static String pageTitle3() { return "pageTitle3"; }
    public static String pageTitle4() { return "pageTitle4"; }
    public static String pageTitle5() { return "pageTitle5"; }
    /**
     * Event names are numbered 1 to 5 like the titles. No event name equals any title or
     * decodeString value, because each text is its own method's name and all method names here
     * differ.
     */
    public static String eventName1() { return "eventName1"; }
    public static String eventName2() { return "eventName2"; }
    public static String eventName3() { return "eventName3"; }
    public static String eventName4() { return "eventName4"; }
    public static String eventName5() { return "eventName5"; }
    /**
     * There are four steps per page, 1 to 4. Each is empty, so nothing in this class enforces the
     * Step1 to Step4 order that the names suggest.
     */
    public static void initPage1Step1() { }
    public static void initPage1Step2() { }
    public static void initPage1Step3() { }
    public static void initPage1Step4() { }
    /**
     * Page 2 steps are empty like all the others and return nothing, so a caller cannot tell
     * whether a step ran.
     */
    public static void initPage2Step1() { }
    public static void initPage2Step2() { }
    public static void initPage2Step3() { }
    public static void initPage2Step4() { }
    public static void initPage3Step1() { }
    public static void initPage3Step2() { }
    public static void initPage3Step3() { }
    public static void initPage3Step4() { }
    public static void initPage4Step1() { }
    public static void initPage4Step2() { }
    public static void initPage4Step3() { }
    public static void initPage4Step4() { }
    /**
     * Page 5 is the highest number for titles, event names and steps alike.
     */
    public static void initPage5Step1() { }
    public static void initPage5Step2() { }
    public static void initPage5Step3() { }
    public static void initPage5Step4() { }
}

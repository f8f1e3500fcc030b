/*
 * Static and never saved, so ratePromptDone is false again in every new process.
 */
package app.common.util;

/** Ad settings of the thesis screens, and whether this process has answered the rate prompt. */
public class AdConfig {
    public static String bannerId = "YOUR_PLACEMENT_ID";
    public static boolean ratePromptDone = false;
}

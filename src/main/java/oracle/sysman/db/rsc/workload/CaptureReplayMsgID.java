/*
 * Gives compile-time names to the lookup keys of the CaptureReplayMsg bundles, and each constant's
 * value is the same text as its name. A page calling getString(CaptureReplayMsgID.TITLE_HOME) gets
 * "Database Replay" from the base table, or "Datenbankwiedergabe" when the German bundle is
 * chosen. A value here that matches no table key makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.workload;

/**
 * Holds only static String constants, with no methods or state.
 */
public class CaptureReplayMsgID
{

  // HEADING
  public static final String TITLE_HOME = "TITLE_HOME";

  // FIELD PROMPTS
  public static final String PROMPT_OPERATION_TYPE = "PROMPT_OPERATION_TYPE";

  // Database Replay Help -- Overview section heading
  public static final String OVERVIEW_TITLE = "OVERVIEW_TITLE";

  // Database replay help -- overview text
  public static final String OVERVIEW_PARAGRAPH_1 = "OVERVIEW_PARAGRAPH_1";

  public static final String OVERVIEW_PARAGRAPH_2 = "OVERVIEW_PARAGRAPH_2";

  // Database replay help -- overview bullets
  public static final String OVERVIEW_BULLET_1 = "OVERVIEW_BULLET_1";

  public static final String OVERVIEW_BULLET_2 = "OVERVIEW_BULLET_2";

  public static final String OVERVIEW_BULLET_3 = "OVERVIEW_BULLET_3";

  public static final String OVERVIEW_BULLET_4 = "OVERVIEW_BULLET_4";

  public static final String OVERVIEW_BULLET_5 = "OVERVIEW_BULLET_5";

  public static final String OVERVIEW_BULLET_6 = "OVERVIEW_BULLET_6";

  public static final String OVERVIEW_BULLET_7 = "OVERVIEW_BULLET_7";

  /**
   * There are eight unnumbered bullets against seven numbered ones because the unnumbered list has
   * an extra optional AWR-export step.
   */
  public static final String OVERVIEW_BULLET_8 = "OVERVIEW_BULLET_8";

 // TITLES FOR BUTTONS 
  public static final String TEXT_CAPTURE_OPERATION = "TEXT_CAPTURE_OPERATION";
  public static final String TEXT_PREPROCESS_OPERATION = "TEXT_PREPROCESS_OPERATION";
  public static final String TEXT_REPLAY_OPERATION = "TEXT_REPLAY_OPERATION";

  public static final String TEXT_VIEW_CAPTURE_HISTORY = "TEXT_VIEW_CAPTURE_HISTORY";

  // Tooltips for buttons to help user.
  // main capture and replay help
  public static final String INFO_CAPTURE_OPERATION = "INFO_CAPTURE_OPERATION";

  /**
   * Each INFO_ key pairs with the TEXT_ key of the same suffix, for example
   * INFO_PREPROCESS_OPERATION with TEXT_PREPROCESS_OPERATION.
   */
  public static final String INFO_PREPROCESS_OPERATION = "INFO_PREPROCESS_OPERATION";

   public static final String INFO_REPLAY_OPERATION = "INFO_REPLAY_OPERATION";

  // TITLES FOR BUTTONS 
  public static final String ACTIVE_CAPTURE_REPLAY = "ACTIVE_CAPTURE_REPLAY";
  public static final String TEXT_MONITOR_OPERATION = "TEXT_MONITOR_OPERATION";
  public static final String INFO_MONITOR_OPERATION = "INFO_MONITOR_OPERATION";

  // Overview section -- list of amounts in what orders the user must perform the tasks
  public static final String OVERVIEW_BULLET_1_NUMBERED = "OVERVIEW_BULLET_1_NUMBERED";

  /**
   * The numbered keys carry their step number inside the text, so the key suffix and the displayed
   * number must stay equal in every table.
   */
  public static final String OVERVIEW_BULLET_2_NUMBERED = "OVERVIEW_BULLET_2_NUMBERED";

  public static final String OVERVIEW_BULLET_3_NUMBERED = "OVERVIEW_BULLET_3_NUMBERED";

  public static final String OVERVIEW_BULLET_4_NUMBERED = "OVERVIEW_BULLET_4_NUMBERED";

  public static final String OVERVIEW_BULLET_5_NUMBERED = "OVERVIEW_BULLET_5_NUMBERED";

  public static final String OVERVIEW_BULLET_6_NUMBERED = "OVERVIEW_BULLET_6_NUMBERED";

  public static final String OVERVIEW_BULLET_7_NUMBERED = "OVERVIEW_BULLET_7_NUMBERED";

  /**
   * This constant is declared after the numbered steps, though its title key
   * TEXT_VIEW_CAPTURE_HISTORY sits with the button titles; declaration order has no effect on
   * lookup.
   */
  public static final String INFO_VIEW_CAPTURE_HISTORY = "INFO_VIEW_CAPTURE_HISTORY";
}

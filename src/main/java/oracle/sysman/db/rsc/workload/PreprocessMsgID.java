/*
 * Declares the string keys shared by the preprocessing message bundles, where each constant's
 * value is the same text as its name.
 */
package oracle.sysman.db.rsc.workload;

public class PreprocessMsgID
{

  /**
   * Bundle lookup compares keys as plain strings, so changing a value here changes the key that
   * every bundle row built from this constant registers. A bundle that used the literal instead of
   * the constant would then stop matching it.
   */
  public static final String TITLE_VERSION = "TITLE_VERSION";
  public static final String TITLE_SCHEDULE = "TITLE_SCHEDULE";
  public static final String TITLE_REVIEW = "TITLE_REVIEW";

  public static final String TRAIN_LINK_VERSION = "TRAIN_LINK_VERSION";
  public static final String TRAIN_LINK_SCHEDULE = "TRAIN_LINK_SCHEDULE";
  public static final String TRAIN_LINK_REVIEW = "TRAIN_LINK_REVIEW";

  public static final String PREPROCESS_WARNING = "PREPROCESS_WARNING";
  public static final String PREPROCESS_VERSION_MESSAGE =
    "PREPROCESS_VERSION_MESSAGE";
  public static final String PROMPT_REVIEW = "PROMPT_REVIEW";
  public static final String DEFAULT_JOB_NAME_PREFIX = "DEFAULT_JOB_NAME_PREFIX";
  public static final String PROMPT_SCHEDULE = "PROMPT_SCHEDULE";
  public static final String JOB_CREATED = "JOB_CREATED";
  public static final String AFTER_PREPROCESS_INSTRUCTION = "AFTER_PREPROCESS_INSTRUCTION";
  public static final String AFTER_PREPROCESS_STEP_1 = "AFTER_PREPROCESS_STEP_1";
  public static final String AFTER_PREPROCESS_STEP_2 = "AFTER_PREPROCESS_STEP_2";
  public static final String AFTER_PREPROCESS_STEP_3 = "AFTER_PREPROCESS_STEP_3";
}

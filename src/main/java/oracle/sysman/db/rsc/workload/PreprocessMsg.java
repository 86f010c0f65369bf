/*
 * Holds the base-locale English texts for the multi-page flow that preprocesses a captured
 * workload: page titles, step-link labels, the database version warning, the scheduling prompt,
 * the job-created message and the follow-up steps. Keys come from PreprocessMsgID, and
 * ListResourceBundle serves them to getString callers.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg extends ListResourceBundle
{
  /**
   * Returns the static table, which the base class turns into its lookup map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Placeholders follow java.text.MessageFormat rules: {0} and {1} are filled by argument
   * position, and a doubled quote prints as one quote once formatted. For example, PROMPT_REVIEW
   * with arguments "W1" and "DB1" reads Workload W1 will be preprocessed on database 'DB1'. A text
   * read without MessageFormat keeps both quotes.
   */
  static final Object[][] contents =
  {
    { PreprocessMsgID.TITLE_VERSION, "Preprocess Captured Workload: Database Version" },
    { PreprocessMsgID.TITLE_SCHEDULE, "Preprocess Captured Workload: Schedule"  },
    { PreprocessMsgID.TITLE_REVIEW, "Preprocess Captured Workload: Review"  },

    { PreprocessMsgID.TRAIN_LINK_VERSION, "Database Version" },
    { PreprocessMsgID.TRAIN_LINK_SCHEDULE, "Schedule" },
    { PreprocessMsgID.TRAIN_LINK_REVIEW, "Review" },

    { PreprocessMsgID.PREPROCESS_WARNING,
      "The current database version is {0}." },
    { PreprocessMsgID.PREPROCESS_VERSION_MESSAGE,
      "Continue only if you intend to replay the captured workload on a database of the same version." },
    { PreprocessMsgID.PROMPT_REVIEW,
      "Workload {0} will be preprocessed on database ''{1}''." },
    { PreprocessMsgID.DEFAULT_JOB_NAME_PREFIX,
      "PREPROCESS" },
    { PreprocessMsgID.PROMPT_SCHEDULE,
      "Specify the following information to schedule the preprocessing job." },
    { PreprocessMsgID.JOB_CREATED,
      "Job ''{0}'' to prepare the workload has been created successfully." },
    { PreprocessMsgID.AFTER_PREPROCESS_INSTRUCTION, "Once the job is complete you will need to do the following, if you have not already, prior to replaying the workload on the replay system:" },
    { PreprocessMsgID.AFTER_PREPROCESS_STEP_1, "1. Restore the replay database on a test system to match the capture database at the start of the workload capture." },
    { PreprocessMsgID.AFTER_PREPROCESS_STEP_2, "2. Make changes (such as perform an upgrade) to the test system as needed." },
    { PreprocessMsgID.AFTER_PREPROCESS_STEP_3, "3. Copy the workload to the test system." }

  };
}

/*
 * Supplies the default English text for the database replay pages as a ListResourceBundle: a
 * caller passes a key string to the bundle's getString and gets back the paired value. The four
 * tables in this package (this one and the _de, _es and _fr ones) hold the same 31 keys. Those key
 * strings match the constants in CaptureReplayMsgID, so a new key needs a constant there and a
 * pair here. When a locale bundle lacks a key, ResourceBundle falls back through its parent chain
 * to this base table.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Default English messages for the database replay pages, keyed by the IDs
 * in CaptureReplayMsgID.
 */
public class CaptureReplayMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies each
   * pair into its lookup map. The first element of each pair must be a String key, and neither
   * element may be null, or that lookup throws NullPointerException. Two help lists come from
   * here. OVERVIEW_BULLET_1..8 carry "(Task n)" markers tying steps to the three operation
   * buttons, with bullets 1 and 2 both Task 1. OVERVIEW_BULLET_1..7_NUMBERED have their step
   * numbers typed into the text, so adding or removing a step means renumbering the later strings
   * by hand.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself. The + joins inside it are compile-time constant
    // expressions, so each value is one literal, and the space at each join (for example "This
    // can" + " be scheduled") must be kept or the words run together.
    return contents;
  }

  // CAUTION: the keys on the left of the pairs must be UNIQUE.
  // If you duplicate a key, you'll overwrite another value!!!
  static final Object[][] contents = {

    // HEADING
    {"TITLE_HOME", "Database Replay"},

    // FIELD PROMPTS
    {"PROMPT_OPERATION_TYPE", "Choose a database replay task"},

    // Database Replay Help -- Overview section heading
    {"OVERVIEW_TITLE", "Overview"},

    // Database replay help -- overview text
    {"OVERVIEW_PARAGRAPH_1", 
      "Database Replay allows workloads to be captured from production systems "
      + "and re-executed with high fidelity on test copies of production databases. "
      + "This enables detailed analysis of how the proposed changes may affect production systems; "
      + "for instance, patching or upgrading database software."},

      {"OVERVIEW_PARAGRAPH_2", 
        "The following are the typical steps to perform Database Replay:"},

        // Database replay help -- overview bullets
        {"OVERVIEW_BULLET_1", "Capture the workload on a database. (Task 1)"},

        {"OVERVIEW_BULLET_2", "Optionally export the AWR data. (Task 1)"},

        {"OVERVIEW_BULLET_3", "Restore the replay database on a test system "
          + "to match the capture database at the start of the workload capture."},

          {"OVERVIEW_BULLET_4", "Make changes (such as perform an upgrade) to the test "
            + "system as needed."},

            {"OVERVIEW_BULLET_5", "Copy the captured workload to the test system."},

            {"OVERVIEW_BULLET_6", "Preprocess the captured workload. (Task 2)"},

            {"OVERVIEW_BULLET_7", "Configure the test system for the replay."},

            {"OVERVIEW_BULLET_8", "Replay the workload on the restored "
              + "database. (Task 3)"},

              // TITLES FOR BUTTONS 
              {"TEXT_CAPTURE_OPERATION", "Capture Workload"},
              {"TEXT_PREPROCESS_OPERATION",  "Preprocess Workload"},
              {"TEXT_REPLAY_OPERATION",   "Replay Workload"},

              {"TEXT_VIEW_CAPTURE_HISTORY", "View Workload Capture History"},

              { "INFO_CAPTURE_OPERATION", 
                "Capture a workload from the production environment. This can"
                +" be scheduled to accommodate a database restart if desired."},

              { "INFO_PREPROCESS_OPERATION", 
                "Preprocessing prepares a captured workload for replay. You must do"
                +" this once for every captured workload. Preprocessing is best "
                +"performed in the test database. The captured workload must be accessible"
                +" from the test database."},

              { "INFO_REPLAY_OPERATION",
                "Replay the preprocessed workload on a test copy "
                +"of the production database."},

                // TITLES FOR BUTTONS -- for monitoring current capture/replay
                {"ACTIVE_CAPTURE_REPLAY", "Active Capture and Replay"},
                {"TEXT_MONITOR_OPERATION",   "View or stop active capture or replay"},
                { "INFO_MONITOR_OPERATION",
                  "Choose this option to view the active capture or replay."},

                  // Overview section -- list of amounts in what orders the user must perform the tasks
                  {"OVERVIEW_BULLET_1_NUMBERED", "1. Capture the workload on a database."},

                  {"OVERVIEW_BULLET_2_NUMBERED", "2. Restore the database on a test system to the SCN at the start of the workload capture."},

                  {"OVERVIEW_BULLET_3_NUMBERED", "3. Perform upgrade and make necessary changes to the test system as needed."},

                  {"OVERVIEW_BULLET_4_NUMBERED", "4. Copy the workload to the test system."},

                  {"OVERVIEW_BULLET_5_NUMBERED", "5. Preprocess the captured workload."},

                  {"OVERVIEW_BULLET_6_NUMBERED", "6. Configure the test system for the replay."},

                  {"OVERVIEW_BULLET_7_NUMBERED", "7. Replay the workload on the restored database."},

                  { "INFO_VIEW_CAPTURE_HISTORY",
                    "Choose this option to view history of workload capture on this database."},
  };
}

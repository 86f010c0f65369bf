/*
 * Maps wizard page indexes to view file paths in one public static array of 300 slots, filled once
 * by the static initializer through initPageNames. Wizard code reads pageNames[index] directly, so
 * a slot that no wizard uses stays null. Paths are built from a handful of folder prefixes plus a
 * file name. Slot 0 doubles as the filled marker, so a second call to initPageNames changes
 * nothing.
 */
package oracle.sysman.db.util;

/**
 * The pages (view files) of the database job wizards, by page index: the wizard controllers keep
 * the index of the current page and show pageNames[index]. The indexes are grouped by wizard:
 * backup (0-20), backup management (22), recovery catalog settings (31-34), recovery (41-71),
 * optimizer statistics (171-195), recovery catalogs (200-230), cluster database conversion and
 * instances (231-238), workload capture and replay (260-281) and virtual private catalogs (290).
 * An index that no wizard uses has no page.
 */
public class DBJobParams
{
  /**
   * Bounds the indexes to 0-299; the highest used is 290. Assigning index 300 or more throws
   * ArrayIndexOutOfBoundsException while the class initializes, and the class then fails to load.
   */
  private static final int NUM_PAGES = 300;

  /**
   * Public and not final, and the slots can be written by any caller; the gaps, such as 1, 6, 14
   * and 15, read as null.
   */
  public static String[] pageNames = new String[NUM_PAGES];

  /**
   * Each prefix ends in a slash so that prefix plus file name gives a full path, for example
   * "/database/rec/backup/" + "backupStrategy.jsp".
   */
  private static final String BACKUP = "/database/rec/backup/";
  private static final String RECOVERY = "/database/rec/recovery/";
  private static final String CATALOG = "/database/rec/catalog/";
  private static final String STATS = "/database/stats/";
  private static final String RCONFIG = "/database/rconfig/";
  private static final String WORKLOAD = "/database/workload/";

  /**
   * Runs once when the class loads, so the table is filled before any other code can read it.
   */
  static
  {
    initPageNames();
  }

  /** Fills the page table; it is filled once, later calls leave it as it is. */
  public static synchronized void initPageNames()
  {
    // Slot 0 is the first one assigned, so it serves as the filled marker; if it were ever
    // cleared, the next call would write every slot again. Being synchronized, two concurrent
    // calls cannot both fill the table.
    if (pageNames[0] != null)
      return;

    // backup wizard
    pageNames[0] = BACKUP + "backupStrategy.jsp";
    pageNames[2] = BACKUP + "backupTablespaces.jsp";
    pageNames[3] = BACKUP + "backupDatafiles.jsp";
    pageNames[4] = BACKUP + "backupArchivelogs.jsp";
    pageNames[5] = BACKUP + "backupOptions.jsp";
    // Index 6 has no page, nor 14 and 15 below.
    pageNames[7] = BACKUP + "backupSettings.jsp";
    pageNames[8] = BACKUP + "backupSchedule.jsp";
    pageNames[9] = BACKUP + "backupDestination.jsp";
    pageNames[10] = BACKUP + "backupReview.jsp";
    pageNames[11] = BACKUP + "backupScript.jsp";
    pageNames[12] = BACKUP + "backupAvailableTablespaces.jsp";
    pageNames[13] = BACKUP + "backupAvailableDatafiles.jsp";
    pageNames[16] = BACKUP + "suggestedSetup.jsp";
    pageNames[17] = BACKUP + "suggestedSchedule.jsp";
    pageNames[18] = BACKUP + "suggestedReview.jsp";
    pageNames[19] = BACKUP + "backupJobSubmitted.jsp";
    pageNames[20] = BACKUP + "backupJobFailed.jsp";

    // backup management
    pageNames[22] = "/database/rec/mnt/mnt.jsp";

    // recovery catalog settings
    pageNames[31] = CATALOG + "catalogInfo.jsp";
    // Index 32 has no page.
    pageNames[33] = CATALOG + "catalogSettings.jsp";
    pageNames[34] = CATALOG + "catalogConfirm.jsp";

    // recovery wizard
    pageNames[41] = RECOVERY + "recoveryType.jsp";
    pageNames[42] = RECOVERY + "availableTablespaces.jsp";
    pageNames[43] = RECOVERY + "dependentTablespaces.jsp";
    pageNames[44] = RECOVERY + "pointInTime.jsp";
    pageNames[45] = RECOVERY + "databasePointInTime.jsp";
    pageNames[46] = RECOVERY + "rename.jsp";
    pageNames[47] = RECOVERY + "tablespaces.jsp";
    pageNames[48] = RECOVERY + "datafiles.jsp";
    pageNames[49] = RECOVERY + "backup.jsp";
    pageNames[50] = RECOVERY + "range.jsp";
    pageNames[51] = RECOVERY + "blockRecovery.jsp";
    pageNames[52] = RECOVERY + "corruptedBlocksDatafiles.jsp";
    pageNames[53] = RECOVERY + "corruptedBlocksTablespaces.jsp";
    pageNames[54] = RECOVERY + "restoreFile.jsp";
    pageNames[55] = RECOVERY + "flashback.jsp";
    // Index 56 has no page, nor 70 below; indexes 72 to 170 are unused before the statistics
    // pages.
    pageNames[57] = RECOVERY + "schedule.jsp";
    pageNames[58] = RECOVERY + "credentials.jsp";
    pageNames[59] = RECOVERY + "editScript.jsp";
    pageNames[60] = RECOVERY + "review.jsp";
    pageNames[61] = RECOVERY + "script.jsp";
    pageNames[62] = RECOVERY + "restoreResult.jsp";
    pageNames[63] = RECOVERY + "restoreFailed.jsp";
    pageNames[64] = RECOVERY + "availableDatafiles.jsp";
    pageNames[65] = RECOVERY + "editRecoveryCatalog.jsp";
    pageNames[66] = RECOVERY + "restoreControlfile.jsp";
    pageNames[67] = RECOVERY + "restoreConfirm.jsp";
    pageNames[68] = RECOVERY + "viewError.jsp";
    pageNames[69] = RECOVERY + "restorePoints.jsp";
    pageNames[71] = RECOVERY + "flashbackObjects.jsp";

    // optimizer statistics
    pageNames[171] = STATS + "statsScope.jsp";
    pageNames[172] = STATS + "selectedObjects.jsp";
    pageNames[173] = STATS + "addObjects.jsp";
    pageNames[174] = STATS + "stats.jsp";
    pageNames[175] = STATS + "options.jsp";
    pageNames[176] = STATS + "globalOptions.jsp";
    // Index 177 has no page, nor 182, 186 or 189 below.
    pageNames[178] = STATS + "restoreTime.jsp";
    pageNames[179] = STATS + "jobSchedule.jsp";
    pageNames[180] = STATS + "review.jsp";
    pageNames[181] = STATS + "schedule.jsp";
    pageNames[183] = STATS + "selectedSchemas.jsp";
    pageNames[184] = STATS + "addSchemas.jsp";
    pageNames[185] = STATS + "addObjectsLock.jsp";
    pageNames[187] = STATS + "globalOptionsSql.jsp";
    pageNames[188] = STATS + "showSql.jsp";
    pageNames[190] = STATS + "stats9i.jsp";
    pageNames[191] = STATS + "staleStatsReport.jsp";
    pageNames[192] = STATS + "objectStatistics.jsp";
    pageNames[193] = STATS + "lockedStatsReport.jsp";
    pageNames[194] = STATS + "operationsReport.jsp";
    pageNames[195] = STATS + "objectsAnalyzed.jsp";

    // recovery catalogs
    pageNames[200] = CATALOG + "catalogError.jsp";
    pageNames[201] = CATALOG + "catalogList.jsp";
    // Indexes 202-209, 215-219 and 221-229 have no page.
    pageNames[210] = CATALOG + "catalogTarget.jsp";
    pageNames[211] = CATALOG + "catalogCredentials.jsp";
    pageNames[212] = CATALOG + "catalogUsers.jsp";
    pageNames[213] = CATALOG + "catalogReview.jsp";
    pageNames[214] = CATALOG + "catalogUserLov.jsp";
    pageNames[220] = CATALOG + "catalogRemove.jsp";
    pageNames[230] = CATALOG + "catalogUpgrade.jsp";

    // cluster database conversion, adding and deleting instances
    pageNames[231] = RCONFIG + "credentials.jsp";
    pageNames[232] = RCONFIG + "hostSelection.jsp";
    pageNames[233] = RCONFIG + "options.jsp";
    pageNames[234] = RCONFIG + "sharedStorage.jsp";
    // review.jsp is also the file name of index 60 and index 180; only the folder prefix tells
    // these pages apart.
    pageNames[235] = RCONFIG + "review.jsp";
    pageNames[236] = RCONFIG + "jobSubmitted.jsp";
    pageNames[237] = RCONFIG + "jobFailed.jsp";
    pageNames[238] = RCONFIG + "policyManaged.jsp";

    // workload capture and replay
    pageNames[260] = WORKLOAD + "captureReplay.jsp";
    // Indexes 239 to 259 have no page before the workload pages.
    pageNames[261] = WORKLOAD + "captureHistory.jsp";
    pageNames[262] = WORKLOAD + "capturePlan.jsp";
    pageNames[263] = WORKLOAD + "captureOptions.jsp";
    pageNames[264] = WORKLOAD + "captureParameters.jsp";
    pageNames[265] = WORKLOAD + "captureSchedule.jsp";
    pageNames[266] = WORKLOAD + "captureReview.jsp";
    pageNames[267] = WORKLOAD + "captureSubmitted.jsp";
    pageNames[268] = WORKLOAD + "confirmRestart.jsp";
    pageNames[269] = WORKLOAD + "pickDirectory.jsp";
    pageNames[270] = WORKLOAD + "viewCapture.jsp";
    pageNames[271] = WORKLOAD + "preprocess.jsp";
    pageNames[272] = WORKLOAD + "preprocessOptions.jsp";
    pageNames[273] = WORKLOAD + "preprocessReview.jsp";
    pageNames[274] = WORKLOAD + "replay.jsp";
    pageNames[275] = WORKLOAD + "replayOptions.jsp";
    pageNames[276] = WORKLOAD + "replayParameters.jsp";
    pageNames[277] = WORKLOAD + "replayClients.jsp";
    pageNames[278] = WORKLOAD + "replayReview.jsp";
    pageNames[279] = WORKLOAD + "replayDivergence.jsp";
    pageNames[280] = WORKLOAD + "viewReplay.jsp";
    pageNames[281] = WORKLOAD + "replayStarted.jsp";

    // virtual private catalogs
    pageNames[290] = "/database/rec/vpc/vpcReturn.jsp";
  }
}

/*
 * Supplies the English display text for a backup-scheduling wizard as a Java resource bundle,
 * where each key maps to one label, page title, tip or error message. Callers load it through
 * ResourceBundle.getBundle with this class's fully qualified name and look strings up by key. The
 * ListResourceBundle base class calls getContents to build its key table, so the static contents
 * array is the single source of every pair. The code keeps no per-call state.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle with the implicit public no-argument constructor lets
 * ResourceBundle.getBundle create this class reflectively. A locale variant named with a suffix
 * such as _fr would be chosen first for that locale, and this class would act as its parent for
 * any key the variant lacks. Asking getString for a key that appears nowhere in the chain throws
 * MissingResourceException rather than returning null.
 */
public class BackupMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs its lookup table, not on every lookup. Each
   * row must be a two-element {key, value} pair with a non-null String key and a non-null value,
   * or building the table throws NullPointerException. If a key appears twice, the later row
   * replaces the earlier one when the table is built.
   */
  public Object[][]
  getContents()
  {
    // Returns the shared static table itself rather than a new array, so every instance of this
    // bundle reads the same pairs.
    return contents;
  }

  /**
   * Keys are the fixed identifiers that calling code passes to getString, and values are the
   * displayed text. A key can therefore be renamed only together with every lookup that uses it,
   * while a value can be reworded freely. Rows are grouped by wizard page, but their order has no
   * effect on lookup. Two values carry numbered placeholders that are filled at display time.
   * DB_STATE_INFO, formatted with arguments A and B, reads "The database is currently A and in the
   * B mode.", and EXCLUDED_TS_TIP takes a list of names as its single {0}.
   */
  static final Object[][]
  contents = 
  {
    {"BACKUP_WIZARD", "Backup Wizard"},
    {"BACKUP", "Backup"},
    {"STRATEGY", "Strategy"},
    {"DESTINATION", "Destination"},
    {"SETUP", "Setup"},
    {"OBJECT", "Object"},
    {"OPTIONS", "Options"},
    {"DATABASE", "Database"},
    {"TABLESPACES", "Tablespaces"},
    {"DATAFILES", "Datafiles"},
    {"ARCHIVELOGS", "Archived Logs"},
    {"RECOVERY_FILES", "Recovery Files"},
    {"SETTINGS", "Settings"},
    {"SCHEDULE", "Schedule"},
    {"REVIEW", "Review"},
    {"RMAN_SCRIPT", "RMAN Script"},
    {"RMAN_SCRIPTS", "RMAN Scripts"},
    {"BACKUP_STRATEGY", "Schedule Backup"},
    {"BACKUP_DESTINATION", "Schedule Oracle-Suggested Backup: Destination"},
    {"BACKUP_SETUP", "Schedule Oracle-Suggested Backup: Setup"},
    {"BACKUP_BASIC_SCHEDULE", "Schedule Oracle-Suggested Backup: Schedule"},
    {"BACKUP_BASIC_REVIEW", "Schedule Oracle-Suggested Backup: Review"},
    {"BACKUP_OPTIONS", "Schedule Customized Backup: Options"},
    {"BACKUP_TABLESPACES", "Schedule Customized Backup: Tablespaces"},
    {"BACKUP_AVAILABLE_TS", "Tablespaces: Available Tablespaces"},
    {"BACKUP_DATAFILES", "Schedule Customized Backup: Datafiles"},
    {"BACKUP_AVAILABLE_DF", "Datafiles: Available Datafiles"},
    {"BACKUP_ARCHIVELOGS", "Schedule Customized Backup: Archived Logs"},
    {"BACKUP_SETTINGS", "Schedule Customized Backup: Settings"},
    {"BACKUP_SETTINGS_VIEW", "Settings: View Default Settings"},
    {"BACKUP_SETTINGS_EDIT", "Settings: Override Current Settings"},
    {"BACKUP_SCHEDULE", "Schedule Customized Backup: Schedule"},
    {"BACKUP_REVIEW", "Schedule Customized Backup: Review"},
    {"BACKUP_REVIEW_RMAN_SCRIPT", "Schedule Customized Backup: Review: Edit RMAN Script"},
    {"CANCEL", "Cancel"},
    {"CONTINUE", "Continue"},
    {"NEXT", "Next"},
    {"BACK", "Back"},
    {"FINISH", "Finish"},
    {"BACK_TO_STRATEGY", "Return to Schedule Backup"},
    {"SUBMIT_JOB", "Submit Job"},
    {"STATUS", "Status"},
    {"JOBS", "View Job"},
    {"OK", "OK"},
    {"JOB_SUCCESS", "The job has been successfully submitted."},         
    {"JOB_FAILURE", "The job submission has failed for the following reason"},         
    {"VIEW_JOB", "You can view the status of the job by clicking on the View Job button."},
    {"CURRENT_DB_STATUS", "Current Database Status"},
    {"DB_STATE_INFO", "The database is currently {0} and in the {1} mode."},
    
    {"SELECT_STRATEGY", "Backup Strategy"},
    {"STRATEGY_INTRO", "Oracle provides an automated backup strategy based on your disk and/or tape configuration. Alternatively, you can implement your own customized backup strategy."},
   
    {"SUGGESTED", "Oracle-Suggested Backup"},
    {"SUGGESTED_INTRO", "Schedule a backup using Oracle's automated backup strategy."},
    {"SUGGESTED_CONTENT", "This option will back up the entire database. The database will be backed up on daily and weekly intervals."},
    {"SCHEDULE_SUGGESTED", "Schedule Oracle-Suggested Backup"},
    
    {"CUSTOMIZE", "Customized Backup"},
    {"SCHEDULE_CUSTOMIZE", "Schedule Customized Backup"},
    
    {"RA_REQUIRED", "A flash recovery area is required for the Oracle-suggested backup strategy."},
    {"STANDBY_CATALOG_ERR", "Backing up a physical standby database requires a recovery catalog."},

    {"STORAGE_TYPE", "Storage Type"},
    {"OBJECT_TYPE", "Object Type"},
    {"STRATEGY_OVERVIEW", "Backup Strategies"},
    {"STRATEGY_OVERVIEW_OSS", "Oracle-suggested:"},
    {"STRATEGY_OVERVIEW_OSS_B1", "Provides an out-of-the-box backup strategy based on the backup destination"},
    {"STRATEGY_OVERVIEW_OSS_B2", "Sets up recovery window for backup management"},
    {"STRATEGY_OVERVIEW_OSS_B3", "Automates backup management"},
    {"STRATEGY_OVERVIEW_OSS_B4", "Schedules recurring and immediate backups"},
    {"STRATEGY_OVERVIEW_CUS", "Customized:"},
    {"STRATEGY_OVERVIEW_CUS_B1", "Specify the objects to be backed up"},
    {"STRATEGY_OVERVIEW_CUS_B2", "Choose disk or tape backup destination"},
    {"STRATEGY_OVERVIEW_CUS_B3", "Override the default backup settings"},
    {"STRATEGY_OVERVIEW_CUS_B4", "Schedule the backup"},
    
    {"OBJECT_INTRO_AL", "Select the object(s) you want to back up."},
    {"WHOLE_DATABASE", "Whole Database"},
    {"EXCLUDED_TS_TIP", "The following tablespaces are excluded from a whole database backup: {0}."},
    {"RECOVERY_FILES_DISK", "All Recovery Files on Disk"},
    {"RECOVERY_FILES_DISK_TIP", "Includes all archived logs and disk backups that are not already backed up to tape."},
    {"DATABASE_NOAL_TIP", "You may only perform an offline backup of the entire database. If the database is OPEN at the time of backup, the database will be shut down and mounted before the backup. The database will be opened after the backup."},
    
    {"BACKUP_TYPE", "Backup Type"},
    {"FULL_OPTION", "Full Backup"},
    {"INCREMENTAL_OPTION_0", "Use as the base of an incremental backup strategy "}, // keeps the trailing blank space.
    {"INCREMENTAL_OPTION_0_TIP", "Incremental Backup (Level 0)"},  
    {"INCREMENTAL_OPTION_1", "Incremental Backup"},
    {"INCREMENTAL_OPTION_1_TIP", "A level 1 cumulative incremental backup includes all blocks changed since the most recent level 0 backup."},   
    {"INCREMENTAL_LEVEL", "Incremental level"},
    {"ROLL_FORWARD", "Refresh the latest datafile copy on disk to the current time using the incremental backup"},

    {"BACKUP_MODE", "Backup Mode"},    
    {"ONLINE", "Online Backup"},
    {"ONLINE_INTRO", "Can be performed when the database is open."},

    {"OFFLINE", "Offline Backup"},
    {"OFFLINE_INTRO", "If the database is open at the time of backup, it will be shut down and mounted before the backup, then re-opened after the backup."},
 
    {"ADVANCED_HEADER", "Advanced"},
    {"PROXY_COPY", "Proxy Copy"},
    {"PROXY_YES", "Use proxy copy supported by media management software to perform a backup"},
    {"PROXY_INC_ERROR", "Proxy incremental backup with level 1 is not supported."},
    {"PROXY_ONLY_NO", "If proxy copy of the selected files is not supported, a conventional backup will be performed."},
    {"PROXY_AL_COMPATIBLE_ERROR", "In order to support the proxy copy of archived logs, the database compatible version must be set to 10.0.0 or higher."},
    {"DELETE_OBSOLETE", "Delete obsolete backups"},
    {"DELETE_OBSOLETE_TIP", "Delete backups that are no longer required to satisfy the retention policy."},
    {"FILES_PER_SET", "Maximum Files per Backup Set"},
    {"SECTION_SIZE", "Section Size"},
    {"SECTION_SIZE_TIP", "Backs up large files in parallel, using sections of the specified size. (This parameter overrides Maximum Backup Piece Size in Backup Settings.)"},
    {"FILES_PER_SET_TIP", "The maximum number of input files in each backup set."}, 
    {"MAX_CORRUPT", "Maximum Allowable Corruptions"},
    {"MAX_CORRUPT_TIP", "The maximum number of physical corruptions allowed in datafiles."},
    
    {"TO_DISK_TIP", "Use disk as the only storage for backups."},
    {"TO_TAPE_TIP", "Use tape as the only storage for backups."},
    {"TO_BOTH", "Both Disk and Tape"},
    {"TO_BOTH_TIP", "Use disk to store the most recent database backup and archived logs for fast complete recovery. Use tape to store older backups for an extended recovery window."},
    {"TO_BOTH_TIP_NOAL", "Use disk to store the most recent database backups so you can always restore to the previous backup quickly. Use tape to store older backups for extended recovery window."},
    {"REC_WINDOW_DISK_TIP", "Disk backups that are necessary for a recovery to any time within the past day are retained."},
    {"REC_WINDOW", "Recovery Window (Days)"},
    {"REC_WINDOW_TAPE_TIP", "Tape backups that are necessary for a recovery to any time within the specified number of days are retained."},
    {"NUM_TAPES", "Tape Drives"},
    {"NUM_TAPES_TIP", "Concurrent streams to tape drives"},
    {"EDIT_MMV", "Edit MMV Parameters"},
    {"DISK_OPTIONS", "Disk Settings"},
    {"TAPE_OPTIONS", "Tape Settings"},
    {"NO_VALUE", "Not specified"},
    {"MMV_EXAMPLE", "Example: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MMV_EXAMPLE_OSS", "Example: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). Any change to the library parameters will be saved into the database."},
    {"MMV_HINT", "Any change to the library parameters will be saved into the database."},
    
    {"MOUNT_TIP", "Tape drives must be mounted before performing a backup."},
    {"MANUAL_DELETE_DISK_TIP", "Backups must be deleted manually to reclaim space on the disk. The database will hang if it runs out of disk space."},
    {"MANUAL_DELETE_TAPE_TIP", "Backups must be deleted manually to reclaim space on tape."},
    
    {"CONFIG_INTRO", "Select the destination media for this backup. You can also override the default backup settings."},
    {"SELECT_DEST", "Select the destination media for this backup."},
    {"TO_DISK", "Disk"},
    {"RECOVERY_AREA", "Flash Recovery Area"},
    {"DISK_LOCATION", "Disk Backup Location"},
    {"TO_TAPE", "Tape"},
    {"MMV_PARMS", "Media Management Vendor (MMV) Library Parameters"},
    {"VIEW_SETTINGS", "View Default Settings"},
    {"OVERRIDE_SETTINGS", "Override Default Settings"},
    {"OVERRIDE_TIP", "Changed settings will only apply to the current backup."},
    {"TABLESPACES_INTRO", "Populate this table with the tablespaces you want to back up."},
    {"DATAFILES_INTRO", "Populate this table with the datafiles you want to back up."},
    
    {"BACKUP_ALL", "Also back up all archived logs on disk"},
    {"DELETE_ALL", "Delete all archived logs from disk after they are successfully backed up"},
    {"DELETE_AL_INTRO", "Specify when the archived logs should be deleted after they are successfully backed up."},
    {"IMMEDIATELY", "Immediately after backup"},
    {"AFTER_DAYS", "After the specified number of days"},
    {"NEVER", "Never"},
    {"AL_BACKUPS", "Specify how many backups are needed for each archived log."},
    {"NUM_BACKUPS", "Number of Backups"},
    {"DAYS", "Days"},
    
    {"DAILY_PRE10", "Full database backup every day"},
    {"WEEKLY_PRE10", "Full database backup once a week and incremental backup every day"},
    {"DAILY_10_DISK", "A full database copy will be performed during the first backup. Subsequently, an incremental backup to disk will be performed every day. The backups on disk will be retained so that you can always perform a full database recovery or a point-in-time recovery to any time within the past day."}, 
    {"DAILY_10_TAPE", "A full database backup to tape will be performed during the first backup. Subsequently, an incremental backup to tape will be performed every day. Archived logs will be backed up to tape every day."}, 
    {"DAILY_10_TAPE_NOAL", "A full database backup to tape will be performed during the first backup. Subsequently, an incremental backup to tape will be performed every day."}, 
    {"DAILY_10_BOTH", "A full database copy will be performed during the first backup. Subsequently, an incremental backup to disk will be performed every day. You can choose to back up archived logs, incremental backup or the full database copy to tape every day. The backups on disk will be retained so that you can always perform a full database recovery or a point-in-time recovery to any time within the past day."}, 
    {"DAILY_10_BOTH_NOAL", "A full database copy will be performed during the first backup. Subsequently, an incremental backup to disk will be performed every day. You can choose to back up the incremental backup to tape every day. The backups on disk will be retained so that you can always restore to the previous backup."}, 
    {"DAILY_10_TAPE_OPTIONS", "Select what to back up to tape every day."},
    {"NONE", "None"},
    {"AL_INC", "Archived Logs and the Incremental Backup"},
    {"AL_FULL", "Archived Logs and the Full Database Copy"},
    {"INC", "The Incremental Backup"},
    
    {"WEEKLY_10_TAPE", "A full database backup to tape will be performed once a week."}, 
    {"WEEKLY_10_BOTH", "All recovery related files on disk will be backed up to tape once a week."}, 
    
    {"DAILY_BACKUP", "Daily Backup"},
    {"WEEKLY_BACKUP", "Weekly Backup"},
    {"DAILY_SCRIPT", "Daily Script"},
    {"WEEKLY_SCRIPT", "Weekly Script"},
    
    {"NOINC_DISK", "Full database backup to disk every day."},
    {"NOINC_TAPE", "Full database backup to tape every day."},
    {"NOINC_BOTH", "Full database backup to disk every day and full database backup to tape once a week."},
    
    {"BACKUP_START_DATE", "Specify a date to start the backup."},
    {"BACKUP_START_DATE_10", "Specify a date to start the backup. The first backup could be time consuming as it is a whole database backup. Consider starting the backup when the database is least active."},
    {"BACKUP_DATE", "Start Date"},
    {"BACKUP_TIME_INTRO", "Specify a time to start the backup. Consider starting the backup when the database is least active during the day."},
    {"BACKUP_TIME", "Daily Backup Time"},
    {"BACKUP_DAY_INTRO", "Specify a day for the weekly backup. Consider starting the backup when the database is least active during the week. The weekly backup will be scheduled for the same time as the daily backup."},
    {"BACKUP_DAY", "Weekly Backup Day"},

    {"SUNDAY", "Sunday"},
    {"MONDAY", "Monday"},
    {"TUESDAY", "Tuesday"},
    {"WEDNESDAY", "Wednesday"},
    {"THURSDAY", "Thursday"},
    {"FRIDAY", "Friday"},
    {"SATURDAY", "Saturday"},
    {"DISK_PARALLELISM", "Disk Parallelism"},
    {"NUM_DF_COPY", "Identical Datafile Backups"},
    {"NUM_AL_COPY", "Identical Archive Log Backups"},
    {"MAX_SET_SIZE", "Maximum Backup Set Size"},
    {"MAX_PIECE_SIZE", "Maximum Backup Piece Size"},
    
    {"JOB_DESC_OSS_DISK_BKP", "Oracle-suggested Disk Backup"},
    {"JOB_DESC_OSS_TAPE_BKP", "Oracle-suggested Tape Backup"},
    {"JOB_DESC_OSS_DISK_TAPE_BKP", "Oracle-suggested Disk and Tape Backup"},
    {"START_IMMEDIATE_REPEAT_ERROR", "Jobs scheduled to start immediately cannot be set to repeat."},
    
    {"JOB_DESC_CUST_WHOLE_BKP", "Whole Database Backup"},
    {"JOB_DESC_CUST_DF_BKP", "Datafiles Backup"},
    {"JOB_DESC_CUST_TS_BKP", "Tablespaces Backup"},
    {"JOB_DESC_CUST_ARCH_BKP", "Archived Logs Backup"},
    {"JOB_DESC_CUST_REC_BKP", "Recovery Files Backup"},

    {"RMAN_SCRIPT_INTRO", "The RMAN script below is generated based on previous input."},
    {"RMAN_SCRIPTS_INTRO", "The RMAN scripts below are generated based on previous input."},

    {"ORACLE_BACKUP", "Oracle Secure Backup will be used for this backup."}, 
    
    {"NO_TAPE_DEVICE_CONFIGURED", "You must configure a tape device in order to back up to tape. Cancel the wizard, configure a tape device in Backup Settings, then restart the Schedule Backup wizard."},
    {"NO_TAPE_DRIVES_OSS", "You must specify a tape drive in order to back up to tape."},
    {"NO_TAPE_DRIVES_OVERRIDE", "You must specify a tape drive in Override Current Settings in order to back up to tape."},
    {"NOT_A_VALID_VALUE", "The value must be a number."},
    
    {"ENCRYPT_ENABLE", "Use Recovery Manager encryption"},
    {"ENCRYPT_ALGORITHM", "Encryption Algorithm"},
    {"ENCRYPT_TRANSPARENT_MODE", "Backups will be encrypted using the Oracle Encryption Wallet"},
    {"ENCRYPT_PASSWORD_MODE", "Backups will be encrypted using the following password"},
    {"ENCRYPT_PASSWORD_INTRO", "Create a new password in order to have the backup encrypted using this password."},
    {"ENCRYPT_DUAL_TIP", "Checking both encryption modes will provide the flexibility of restoring a backup using either the Oracle Encryption Wallet or a password."},
    {"ENCRYPT_OEW", "Oracle Encryption Wallet"},
    {"ENCRYPT_NOMODE_ERR", "Please specify an encryption mode when securing the backup using Recovery Manager encryption."},
    {"ENCRYPT_NOSECURE_ERR", "You have specified an encryption mode, but have not chosen to secure the backup using Recovery Manager encryption. Either choose to secure the backup using Recovery Manager encryption or don't specify any encryption mode(s)."},
    {"ENCRYPT_NOPASSWORD_ERR", "Please specify a new password for the password encryption mode."},
    {"ENCRYPT_MISMATCHPASSWORD_ERR", "The password and the confirmed password do not match."},
    {"ENCRYPT_TAPE_ERR", "Encryption is only supported when backing up to disk, or when backing up to tape using Oracle Secure Backup. Please specify a different backup destination."},
    {"ENCRYPT_IMAGECOPY_ERR", "Encryption is not supported with the image copy disk backup type. Please set the disk backup type to backup set or compressed backup set."},
    {"ENCRYPT_INTRO", "Encrypt the backup using the Oracle Encryption Wallet, a user-supplied password, or both, to protect sensitive data."},

    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},

    {"SCHEDULE_BACKUP_NOMOUNT_ERROR", "The database is not mounted. It must be mounted or open in order to schedule a backup." }
  };
}

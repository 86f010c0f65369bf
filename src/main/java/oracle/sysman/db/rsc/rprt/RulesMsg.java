/*
 * Supplies the default English text for the configuration-advice report pages as a list-based
 * resource bundle that callers query by string key. A caller loads it through
 * ResourceBundle.getBundle under this class's fully qualified name. The German, Spanish and French
 * classes beside it share that base name and the same keys, and getBundle makes this class their
 * parent, so a key missing from a locale class resolves here. The only state is the key/value
 * table, which the superclass reads once through getContents and then keeps for later lookups.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Having no locale suffix makes this class the root of the lookup chain. Suppose the requested
 * locale, say Italian, has no matching class and the default locale has none either. getBundle
 * then returns this class, and getString("RULE") yields "Rule".
 */
public class RulesMsg extends ListResourceBundle
{
  /**
   * The getContents method returns the contents of
   * the resource bundle.
   *
   * @return Should return an array of arrays.
   */
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy. The superclass copies the pairs into its own
    // hash table on the first lookup, so later changes to the array's rows are not seen by
    // getString.
    return contents;
  }
  
  /**
   * Each row is a {key, value} pair. A null key or value makes loading throw NullPointerException,
   * and a repeated key keeps its last value. Each advice rule has a short label key, for example
   * CONTROL_FILES, and a full sentence under the same key plus _MSG. Values come back exactly as
   * written, including trailing spaces such as the one in "Refreshed at ".
   */
  public final Object[][] contents = {
    {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Configuration Advice"},
    {"RULES_GENERAL_HEADER", "Configuration Advice"},
    {"RULES_GENERAL_BREADCRUMB", " > Configuration Advice"},
    {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "View Configuration"},
    {"REFRESH_BUTTON", "Refresh"},
    {"CONTROL_FILES_MSG", "Use at least two control files, multiplex them on different disks"},
    {"HIDDEN_PARAMETERS_MSG", "Use parameters that are Oracle documented"},
    {"SPFILE_USAGE_MSG", "Use server side parameter file to update changes dynamically"},
    {"REDOLOG_FILES_MSG", "Use at least three redo log files."},
    {"SYSTEM_RB_MSG", "Use a dedicated instead of SYSTEM tablespace for undo space"},
    {"REDOLOG_SIZE_MSG", "Use redo log file size at least 1 MB"},
    {"BLOCK_CHECKSUM_MSG", "To avoid performance overhead, set db_block_checksum to TRUE only under diagnostic conditions"},
    {"DICTIONARY_TBSP_MSG", "Use uniform extent size for DICTIONARY tablespaces or use locally managed tablespaces"},
    {"UNLIMITED_AUTOEXT_MSG", "Specify a maximum size for any auto-extensible datafile"},
    {"UNDO_TBSP_MSG", "Use Automatic undo-space management instead of using manual undo and rollback segments"},
    {"FORCE_LOGGING_MSG", "The primary database is not in force logging mode. Oracle recommends that the primary database be put in force logging mode (alter database force logging) to protect against unlogged direct writes in the primary database that cannot be propagated to the standby database."},
    {"RECOVERY_DEST_MSG", "The flash recovery area location is not set. Oracle recommends that the flash recovery area location be set to provide a unified storage location for all recovery components. Specify the flash recovery area location from Recovery Settings."},
    {"RECOVERY_SIZE_MSG", "Oracle recommends that the flash recovery area size should be three times the size of the database. Set the flash recovery area size with the recommended value from Recovery Settings."},
    {"CONTROLFILE_AUTOBACKUP_MSG", "Control file autobackup is not enabled. Backing up the control file is a crucial aspect of backup and recovery. Enable this feature from Backup Settings so that you always have an accessible control file to mount or open the database."},
    {"RULE", "Rule"},
    {"DATABASE_GROUP", "Database Group"},
    {"ERROR", "Error"},
    {"TARGET", "Target"},
    {"NO_DATA", "No Data Found"},
    {"CONTROL_FILES", "Control files"},
    {"HIDDEN_PARAMETERS", "Hidden parameters"},
    {"SPFILE_USAGE", "spfile usage"},
    {"REDOLOG_FILES", "Redo log files"},
    {"SYSTEM_RB", "SYSTEM rollback segments"},
    {"REDOLOG_SIZE", "Redo log size"},
    {"BLOCK_CHECKSUM", "Block checksum"},
    {"DICTIONARY_TBSP", "Dictionary tablespace"},
    {"UNLIMITED_AUTOEXT", "Unlimited auto-extension"},
    {"UNDO_TBSP", "Undo space management"},
    {"CONFIG_SETTINGS_STATUS", "Configuration Setting Status"},
    {"NO_RECOMMENDED_SETTINGS", "No configuration advice found."},
    {"FORCE_LOGGING", "Force logging"},
    {"RECOVERY_DEST", "Flash recovery area location"},
    {"RECOVERY_SIZE", "Flash recovery area size (MB)"},
    {"CONTROLFILE_AUTOBACKUP", "Control file autobackup"},
    {"REFRESHED_AT", "Refreshed at "},
    {"DATA_LAST_COLLECTED_AT", "Data Last Collected At "},
    {"INTERNAL_ERR", "Internal Error"},
    {"SQL_EXCEPTION","Error: SQLException"},
    {"INVALID_REP_TGT", "Invalid repository connection or target"},
    {"PAGE_REFRESHED", "Page Refreshed"}
 };
}

/*
 * Supplies the default English text for the database configuration job as key and text pairs,
 * which java.util.ResourceBundle uses when no locale-specific subclass matches the requested
 * locale. Callers look text up with the ConfigJobMsgID constants. The _de, _es, _fr, _it and _ja
 * subclasses carry the same keys, and a key missing from one of them falls back to this table.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

public class ConfigJobMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map and caches the result, so the
   * table is read once per loaded bundle and the same static array comes back on every call.
   */
  public Object[][] getContents()
  {  
    return contents; 
  }
  
  /**
   * Each row is a key followed by its text. When the map is built, a repeated key such as
   * Config_jobOwner replaces the earlier row. TARGET_NOT_EXIST is a MessageFormat pattern whose
   * {0} is the target name and {1} its type.
   */
  static final Object[][] contents =
  {
    {"Config_Config", "Database Configuration"},
    {"Config_targetHost", "Host"},
    {"Config_targetHostUser", "Host Username"},
    {"Config_targetOracleHome", "Oracle Home"},
    {"Config_jobName", "Job Owner"},
    {"Config_jobOwner", "Job Owner"},
    {"Config_jobOwner", "Job Owner"},
    {"Config_configType", "Configuration Type"},
    {"Config_validateConfig", "Validate Input Parameters"},
    {"Config_preConfig", "Verify and Prepare"},
    {"Config_optionalFileCopy", "Copy Files"},
    {"Config_copyFile", "Copy File"},
    {"Config_mainConfig", "Perform Configuration"},
    {"Config_postConfig", "Post Configuration"},
    {"Config_FilesTransfer", "Transfer Files"},
    {"Config_undoPreConfig", "Cleanup"},
    {"Config_undoMainConfig", "Cleanup"},
    {"Config_undoPostConfig", "Cleanup"},
    {"PRECONFIG_COMPLETE", "Pre configuration complete."},
    {"FILECOPY_COMPLETE", "File copy complete."},
    {"CONFIG_COMPLETE", "Configuration complete."},
    {"POSTCONFIG_COMPLETE", "Post configuration complete."},
    {"NO_IMPL_FOUND", "Error: Could not load implementation classes" },
    {"NO_FORWARD_URL","No forward URL specified."},
    {"TARGET_NOT_EXIST", "Target \"{0}\" of type \"{1}\" does not exist."},
    {"HOST","Host"},
    {"DATABASE","Database Instance"}, 
    {"RAC_DATABASE","Cluster Database"},
    {"ASM","Automatic Storage Management Instance"},
    {"SELECT_EM_TARGET","Select Configuration Target"},
    {"SELECT_EM_TARGET_INSTR","Specify the Enterprise Manager target to perform the configuration operation."},
    {"DB_MOUNTED_SUC", "Database instance mounted successfully"},
    {"DB_MOUNTED_FAIL", "Database instance mount failed"},
    {"DB_STOPPED_SUC", "Database instance stopped successfully"},
    {"DB_STOPPED_FAIL", "Database instance could not be stopped"},
    {"CREATING_SPFILE", "Creating Server Parameter file"}
  };
}

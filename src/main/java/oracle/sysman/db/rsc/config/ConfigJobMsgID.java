/*
 * Gathers the lookup keys for the ConfigJobMsg bundles as string constants, so callers pass a name
 * the compiler checks instead of a bare literal to ResourceBundle.getString. Each constant's value
 * is spelled exactly like its own name and like the key column of the bundle tables. If a value is
 * changed without changing every bundle to match, getString throws MissingResourceException for
 * that key.
 */
package oracle.sysman.db.rsc.config;

public class ConfigJobMsgID {

    // Labels
    public final static String Config_Config = "Config_Config";
    public final static String Config_configType = "Config_configType";
    public final static String Config_targetHost = "Config_targetHost";
    public final static String Config_targetHostUser = "Config_targetHostUser";
    public final static String Config_targetOracleHome = "Config_targetOracleHome";
    public final static String Config_jobName = "Config_jobName";
    /**
     * In every bundle shown, Config_jobName and Config_jobOwner resolve to the same text, so a
     * screen cannot tell the two apart by their label.
     */
    public final static String Config_jobOwner = "Config_jobOwner";
    /**
     * Config_validateConfig through Config_postConfig resolve to names for the job's stages. Each
     * locale gives the three undo keys below one shared cleanup text.
     */
    public final static String Config_validateConfig = "Config_validateConfig";
    public final static String Config_preConfig = "Config_preConfig";
    public final static String Config_optionalFileCopy = "Config_optionalFileCopy";
    public final static String Config_copyFile = "Config_copyFile";
    public final static String Config_mainConfig = "Config_mainConfig";
    public final static String Config_postConfig = "Config_postConfig";
    public final static String Config_FilesTransfer = "Config_FilesTransfer";
    public final static String Config_undoPreConfig = "Config_undoPreConfig";
    public final static String Config_undoMainConfig = "Config_undoMainConfig";
    public final static String Config_undoPostConfig = "Config_undoPostConfig";


    // Message descriptions
    public final static String PRECONFIG_COMPLETE = "PRECONFIG_COMPLETE";
    public final static String FILECOPY_COMPLETE = "FILECOPY_COMPLETE";
    public final static String CONFIG_COMPLETE = "CONFIG_COMPLETE";
    public final static String POSTCONFIG_COMPLETE = "POSTCONFIG_COMPLETE";

    public final static String NO_IMPL_FOUND = "NO_IMPL_FOUND";
    public final static String NO_FORWARD_URL="NO_FORWARD_URL";
    /**
     * This key's text holds {0} and {1}, so it must go through MessageFormat.format with the
     * target name and then its type. For example, ("db1", "host") gives: Target "db1" of type
     * "host" does not exist.
     */
    public final static String TARGET_NOT_EXIST = "TARGET_NOT_EXIST";
    
    /**
     * HOST through ASM resolve to display names for the kinds of target the job can configure.
     */
    public final static String HOST = "HOST";
    public final static String DATABASE = "DATABASE";
    public final static String RAC_DATABASE = "RAC_DATABASE";
    public final static String ASM = "ASM";
    public final static String SELECT_EM_TARGET = "SELECT_EM_TARGET";
    public final static String SELECT_EM_TARGET_INSTR = "SELECT_EM_TARGET_INSTR";
    /**
     * These four keys pair a success text with a failure text for mounting and for stopping a
     * database instance.
     */
    public final static String DB_MOUNTED_SUC = "DB_MOUNTED_SUC";
    public final static String DB_MOUNTED_FAIL = "DB_MOUNTED_FAIL";
    public final static String DB_STOPPED_SUC = "DB_STOPPED_SUC";
    public final static String DB_STOPPED_FAIL = "DB_STOPPED_FAIL";
    public final static String CREATING_SPFILE = "CREATING_SPFILE";
}

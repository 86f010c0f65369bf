package oracle.sysman.emo.config;

/**
 * Interface for configuration classes. 
 * 
 */
public interface IConfig {
	/**
	 * Kept as a template string: the part between percent signs is not resolved in this interface.
	 */
	public final static String PERL_COMMAND = "%perlbin%/perl";
	/**
	 * ConfigJobManager.getJobParameters adds this key, with the job's config type, to every job it
	 * builds.
	 */
	public final static String JOB_PARAM_CONFIG_TYPE = "configType";
	
	public final static String JOB_PARAM_LOCALE = "locale";
	public final static String JOB_PARAM_OMS_PERL_PATH = "omsPerlPath";
	
	public final static String JOB_PARAM_TARGET_HOST = "targetHost";
	public final static String JOB_PARAM_TARGET_HOST_USER = "targetHostUser";
	public final static String JOB_PARAM_TARGET_HOST_PASSWORD = "targetHostPassword";
		
	public final static String JOB_PARAM_TARGET_ORACLE_HOME = "targetOracleHome";
	public final static String JOB_PARAM_TARGET_DB_PASSWORD = "targetDBPassword";
	public final static String JOB_PARAM_TARGET_DB_USER 	= "targetDBUser";
	public final static String JOB_PARAM_TARGET_DB_ROLE 	= "targetDBRole";
	
	/**
	 * In this group each value equals its constant's name, unlike the camel-case keys above. The
	 * value string, not the constant name, is what appears in a parameter map.
	 */
	public final static String JOB_PARAM_NEW_EM_TARGET_TYPE       = "JOB_PARAM_NEW_EM_TARGET_TYPE";
	public final static String JOB_PARAM_NEW_EM_TARGET_NAME       = "JOB_PARAM_NEW_EM_TARGET_NAME";
	public final static String JOB_PARAM_TARGET_MON_USERNAME	  = "JOB_PARAM_TARGET_MON_USERNAME";
	public final static String JOB_PARAM_TARGET_MON_PASSWORD      = "JOB_PARAM_TARGET_MON_PASSWORD";
	public final static String JOB_PARAM_TARGET_MON_ROLE          = "JOB_PARAM_TARGET_MON_ROLE";
	
	public final static String JOB_PARAM_TARGET_DB_VERSION      = "JOB_PARAM_TARGET_DB_VERSION";
	
	public final static String JOB_PARAM_SOURCE_TARGET_NAME = "sourceTargetName";
	public final static String JOB_PARAM_SOURCE_TARGET_TYPE = "sourceTargetType";
	public final static String JOB_PARAM_SOURCE_HOST_USER = "sourceHostUser";
	public final static String JOB_PARAM_SOURCE_HOST_PASSWORD = "sourceHostPassword";
	
	public final static String JOB_PARAM_NEED_FILE_COPY = "needFileCopy";
	public final static String JOB_PARAM_SOURCE_FILES = "sourceFiles";
	public final static String JOB_PARAM_DEST_FILES = "destFiles";

	public final static String JOB_PARAM_CONFIG_STEP_TYPE = "configStepType";
	/**
	 * Undo getters take the id of the last completed step. Step ids should match what is stored
	 * under this key.
	 */
	public final static String JOB_PARAM_CONFIG_STEP_ID = "configStepId";
	
	// symbolic constants for configuration step types
	public final static String CONFIG_STEP_TYPE_PREREQ = "CONFIG_STEP_TYPE_PREREQ";
	/**
	 * Together with CONFIG_STEP_TYPE_PREREQ above, these four values line up with the four step
	 * getters and the four undo getters below, in the same order.
	 */
	public final static String CONFIG_STEP_TYPE_PRECONFIG = "CONFIG_STEP_TYPE_PRECONFIG";
	public final static String CONFIG_STEP_TYPE_CONFIG = "CONFIG_STEP_TYPE_CONFIG";
	public final static String CONFIG_STEP_TYPE_POSTCONFIG = "CONFIG_STEP_TYPE_POSTCONFIG";

	/**
	 * returns an array containing the all the prerequisite configuration steps.
	 */
	public IConfigStep[] getPrereqSteps();
	
	/**
	 * returns an array containing the all the pre configuration steps.
	 */
	public IConfigStep[] getPreConfigSteps();
	
	/**
	 * returns an array containing the all the configuration steps.
	 */
	public IConfigStep[] getConfigSteps();
	
	/**
	 * returns an array containing all the post configuration steps.
	 */
	public IConfigStep[] getPostConfigSteps();
	
	/**
	 * returns an array containing undo steps for all the prerequisite configuration steps.
	 */
	public IConfigStep[] getPrereqUndoSteps(String lastCompletedStepId);
	
	/**
	 * returns an array containing undo steps for all the preconfiguration steps.
	 */
	public IConfigStep[] getPreConfigUndoSteps(String lastCompletedStepId);
	
	/**
	 * returns an array containing undo steps for all the configuration steps.
	 */
	public IConfigStep[] getConfigUndoSteps(String lastCompletedStepId);
	
	/**
	 * returns an array containing undo steps for all the post configuration steps.
	 */
	public IConfigStep[] getPostConfigUndoSteps(String lastCompletedStepId);

}

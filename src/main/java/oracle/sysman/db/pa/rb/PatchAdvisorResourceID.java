/*
 * Holds the resource bundle key names used by the patch advisor, each exposed as a public string
 * constant whose value is the constant's own name. Most keys come in pairs: one names a case, job,
 * loop or directive, and a partner ending in _DESCR names its description. Nothing is computed or
 * stored at run time, and the private constructor means the class is only used through its static
 * fields. Since every field is a compile-time constant built from a literal, the compiler copies
 * its value into each class that reads it, so changing a value means rebuilding those classes too.
 */
package oracle.sysman.db.pa.rb;

/**
 * Patch Advisor Resource Bundle ID's
 *
 */
public final class PatchAdvisorResourceID
{
	/* NEW CONVENTION:
	 *	   uppercase is used for the Case and spaces are replaced with "_"
	 *     as appropriate ;
	 *     {blank} + _DESCR will be used for the descriptions wit respect to top-level case prefix
	*/
	
	/**
	 * Patch Standalone DB - Top level case id
	 */
    public static final String PATCH_ORACLE_SOFTWARE                    = "PATCH_ORACLE_SOFTWARE";
	
	/** 
	 * Patch CRS - Top level case id 
	 */
	public static final String PATCH_ORACLE_CLUSTER_SOFTWARE= "PATCH_ORACLE_CLUSTER_SOFTWARE";
		
	/**
	 * Patch Standalone Database (Case id)
	 */
    public static final String PATCH_STANDALONE_DB                      = "PATCH_STANDALONE_DB";
    /**
     * This is a different key from PATCH_STANDALONE_DB even though the names are close, so a
     * bundle entry written for one is never found through the other.
     */
    public static final String PATCH_STANDALONE_ORACLE_DB               = "PATCH_STANDALONE_ORACLE_DB";
    /**
     * Description keys cannot always be built by adding _DESCR to a case id: this one,
     * PRD_ALL_NODES_DESCR, PRD_ROLLING_DESCR and CRS_ROLLING_DESCR use shortened prefixes, so
     * callers should reference the constant instead of concatenating strings.
     */
    public static final String PSD_DESCR                                = "PSD_DESCR";    
	
	/**
	 * Patch Clustered Database on all The Hosts (Case id)
	 */
	public static final String PATCH_RAC_DB_ALL_NODES= "PATCH_RAC_DB_ALL_NODES";
	/**
	 * Description partner for the all-nodes clustered case; its prefix does not match
	 * PATCH_RAC_DB_ALL_NODES, so the pair is tied only by being declared next to each other.
	 */
	public static final String PRD_ALL_NODES_DESCR= "PRD_ALL_NODES_DESCR";
	
	/**
	 * Patch Clustered Database applied in a rolling fashion (Case id)
	 */	
	public static final String PATCH_RAC_DB_ROLLING= "PATCH_RAC_DB_ROLLING";
	/**
	 * Description partner for PATCH_RAC_DB_ROLLING, declared directly after it with the same
	 * shortened prefix as the all-nodes description.
	 */
	public static final String PRD_ROLLING_DESCR= "PRD_ROLLING_DESCR";	
	/**
	 * The target-list keys here, together with TGT_LIST_FOR_HOSTS_CRS further down, have no _DESCR
	 * partner in this class, so a lookup of their descriptions has no key to use.
	 */
	public static final String TGT_LIST_FOR_HOSTS= "TGT_LIST_FOR_HOSTS";
	public static final String RAC_TGT_LIST_FOR_HOSTS= "RAC_TGT_LIST_FOR_HOSTS";		
	public static final String TGT_LIST_FOR_HOMES= "TGT_LIST_FOR_HOMES";
	public static final String TGT_LIST_FOR_SQL_SCRIPT= "TGT_LIST_FOR_SQL_SCRIPT";		
	/**
	 * From here on, most entries are a key followed at once by the same key plus _DESCR, so adding
	 * a step means adding both lines and keeping the values equal to the names.
	 */
	public static final String INIT_COMP_STEP= "INIT_COMP_STEP";
	public static final String INIT_COMP_STEP_DESCR= "INIT_COMP_STEP_DESCR";
	/**
	 * The host loop, remote host loop, home loop and per-host or per-home scopes each have their
	 * own key, so the remote and shared-home variants need entries separate from the plain ones.
	 */
	public static final String LOOP_OVER_HOSTS= "LOOP_OVER_HOSTS";	
	public static final String LOOP_OVER_HOSTS_DESCR= "LOOP_OVER_HOSTS_DESCR";	
	public static final String LOOP_OVER_REMOTE_HOSTS= "LOOP_OVER_REMOTE_HOSTS";	
	public static final String LOOP_OVER_REMOTE_HOSTS_DESCR= "LOOP_OVER_REMOTE_HOSTS_DESCR";
	public static final String ON_THIS_HOST= "ON_THIS_HOST";
	public static final String ON_THIS_HOST_DESCR= "ON_THIS_HOST_DESCR";	
	public static final String LOOP_OVER_HOMES= "LOOP_OVER_HOMES";
	public static final String LOOP_OVER_HOMES_DESCR= "LOOP_OVER_HOMES_DESCR";
	public static final String ON_THIS_HOME= "ON_THIS_HOME";
	public static final String ON_THIS_HOME_DESCR= "ON_THIS_HOME_DESCR";
	public static final String ON_THIS_SHARED_HOME= "ON_THIS_SHARED_HOME";
	public static final String ON_THIS_SHARED_HOME_DESCR= "ON_THIS_SHARED_HOME_DESCR";		
	/**
	 * Every value in this class matches its constant's name and no two names repeat, so no two
	 * keys clash; keep it that way, or two steps would show the same text.
	 */
	public static final String OH_PRE_COMP_STEP= "OH_PRE_COMP_STEP";
	public static final String OH_PRE_COMP_STEP_DESCR= "OH_PRE_COMP_STEP_DESCR";	
	public static final String STAGE_PATCHES_JOB= "STAGE_PATCHES_JOB";
	public static final String STAGE_PATCHES_JOB_DESCR= "STAGE_PATCHES_JOB_DESCR";	
	public static final String APPLY_PATCHES_JOB= "APPLY_PATCHES_JOB";
	public static final String APPLY_PATCHES_JOB_DESCR= "APPLY_PATCHES_JOB_DESCR";
	public static final String APPLY_PATCHES_DIRECTIVE= "APPLY_PATCHES_DIRECTIVE";
	public static final String APPLY_PATCHES_DIRECTIVE_DESCR= "APPLY_PATCHES_DIRECTIVE_DESCR";	
	public static final String RUN_ROOTSCRIPT_FOR_PATCHSETS= "RUN_ROOTSCRIPT_FOR_PATCHSETS";	
	public static final String RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR= "RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR";
	public static final String APPLY_SQL_DIRECTIVE= "APPLY_SQL_DIRECTIVE";
	public static final String APPLY_SQL_DIRECTIVE_DESCR= "APPLY_SQL_DIRECTIVE_DESCR";	
	public static final String SHUT_DB_JOB= "SHUT_DB_JOB";
	public static final String SHUT_DB_JOB_DESCR= "SHUT_DB_JOB_DESCR";
	public static final String START_DB_JOB= "START_DB_JOB";
	public static final String START_DB_JOB_DESCR= "START_DB_JOB_DESCR";	
	public static final String HOST_CONFIG_COLL_JOB = "HOST_CONFIG_COLL_JOB";
	public static final String HOST_CONFIG_COLL_JOB_DESCR= "HOST_CONFIG_COLL_JOB_DESCR";		
	public static final String START_DB_DIRECTIVE= "START_DB_DIRECTIVE";	
	public static final String START_DB_DIRECTIVE_DESCR= "START_DB_DIRECTIVE_DESCR";
	public static final String SHUT_DB_DIRECTIVE= "SHUT_DB_DIRECTIVE";
	public static final String SHUT_DB_DIRECTIVE_DESCR= "SHUT_DB_DIRECTIVE_DESCR";
	public static final String START_RAC_DIRECTIVE= "START_RAC_DIRECTIVE";	
	public static final String START_RAC_DIRECTIVE_DESCR= "START_RAC_DIRECTIVE_DESCR";
	public static final String SHUT_RAC_DIRECTIVE= "SHUT_RAC_DIRECTIVE";	
	public static final String SHUT_RAC_DIRECTIVE_DESCR= "SHUT_RAC_DIRECTIVE_DESCR";	
	
	/** 
	 * Patch CRS applied in a rolling fashion (Case id)
	 */
	public static final String CRS_ROLLING_DESCR        = "CRS_ROLLING_DESCR"; 
	/**
	 * The description key for the rolling CRS case is declared just before the case id rather than
	 * after it; only the names link the two.
	 */
	public static final String PATCH_CRS_ROLLING= "PATCH_CRS_ROLLING";
	public static final String SHUT_CRS_SERVICES_DIRECTIVE = "SHUT_CRS_SERVICES_DIRECTIVE";
	public static final String SHUT_CRS_SERVICES_DIRECTIVE_DESCR = "SHUT_CRS_SERVICES_DIRECTIVE_DESCR";	
	public static final String SHUT_CRS_DIRECTIVE = "SHUT_CRS_DIRECTIVE";
	public static final String SHUT_CRS_DIRECTIVE_DESCR = "SHUT_CRS_DIRECTIVE_DESCR";	
	public static final String RUN_CRS_PREROOTPATCH_DIRECTIVE = "RUN_CRS_PREROOTPATCH_DIRECTIVE";
	/**
	 * The value is wrapped onto the next line but is still one literal equal to the constant's
	 * name.
	 */
	public static final String RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR = 
        		"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR";	
	public static final String RUN_CRS_POSTROOTPATCH_DIRECTIVE = "RUN_CRS_POSTROOTPATCH_DIRECTIVE";
	public static final String RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR = 
        		"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR";	
	public static final String RUN_CRS_POSTPATCH_DIRECTIVE = "RUN_CRS_POSTPATCH_DIRECTIVE";
	public static final String RUN_CRS_POSTPATCH_DIRECTIVE_DESCR = 
        		"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR";	
	public static final String APPLY_CRS_PATCHES_DIRECTIVE = "APPLY_CRS_PATCHES_DIRECTIVE";
	public static final String APPLY_CRS_PATCHES_DIRECTIVE_DESCR = 
        		"APPLY_CRS_PATCHES_DIRECTIVE_DESCR";		
	public static final String APPLY_RACBUNDLE_PATCHES_DIRECTIVE = "APPLY_RACBUNDLE_PATCHES_DIRECTIVE";
	public static final String APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR = 
        		"APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR";		
	public static final String CHANGE_OH_OWNER_TO_USER_DIRECTIVE="CHANGE_OH_OWNER_TO_USER_DIRECTIVE";
	public static final String CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR = 
        		"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR";		
	public static final String CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE="CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE";
	public static final String CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR = 
        		"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR";				
	public static final String RUN_CRS_PREPATCH_DIRECTIVE="RUN_CRS_PREPATCH_DIRECTIVE";
	public static final String RUN_CRS_PREPATCH_DIRECTIVE_DESCR = 
        		"RUN_CRS_PREPATCH_DIRECTIVE_DESCR";
	public static final String START_CRS_DIRECTIVE="START_CRS_DIRECTIVE";
	public static final String START_CRS_DIRECTIVE_DESCR = 
        		"START_CRS_DIRECTIVE_DESCR";
	public static final String STARTUP_CRS_SERVICES_DIRECTIVE="STARTUP_CRS_SERVICES_DIRECTIVE";
	public static final String STARTUP_CRS_SERVICES_DIRECTIVE_DESCR="STARTUP_CRS_SERVICES_DIRECTIVE_DESCR";
	/**
	 * A CRS-specific target-list key that is separate from TGT_LIST_FOR_HOSTS, with no description
	 * partner.
	 */
	public static final String TGT_LIST_FOR_HOSTS_CRS= "TGT_LIST_FOR_HOSTS_CRS";	
	
	/*
	 * Patch Standalone ASM jobs and directives
	 */
	public static final String PATCH_STANDALONE_ASM      = "PATCH_STANDALONE_ASM";
	/**
	 * Description partner for the standalone ASM case, again shortened instead of
	 * PATCH_STANDALONE_ASM plus _DESCR.
	 */
	public static final String PSASM_DESCR               = "PSASM_DESCR";
	public static final String SHUT_SASM_DIRECTIVE               = "SHUT_SASM_DIRECTIVE";
	public static final String SHUT_SASM_DIRECTIVE_DESCR               = "SHUT_SASM_DIRECTIVE_DESCR";
	public static final String SHUT_CSS_DIRECTIVE                = "SHUT_CSS_DIRECTIVE";
	public static final String SHUT_CSS_DIRECTIVE_DESCR                = "SHUT_CSS_DIRECTIVE_DESCR";
	public static final String START_SASM_DIRECTIVE              = "START_SASM_DIRECTIVE";
	public static final String START_SASM_DIRECTIVE_DESCR              = "START_SASM_DIRECTIVE_DESCR";
	public static final String START_CSS_DIRECTIVE               = "START_CSS_DIRECTIVE";
	public static final String START_CSS_DIRECTIVE_DESCR               = "START_CSS_DIRECTIVE_DESCR";
		
    /**
     * These two CRS patchset pairs follow the usual key plus _DESCR pattern.
     */
    public static final String APPLY_CRS_PATCHSET_ROLLING                   = "APPLY_CRS_PATCHSET_ROLLING";
    public static final String APPLY_CRS_PATCHSET_ROLLING_DESCR             = "APPLY_CRS_PATCHSET_ROLLING_DESCR";
    public static final String RUN_CRS_PATCHSET_ROOT_SCRIPT                 = "RUN_CRS_PATCHSET_ROOT_SCRIPT";
    public static final String RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR           = "RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR";
	
	/**
	 * Patch Clustered Database applied in a rolling fashion (pre-requisites Case id)
	 */		
	public static final String PATCH_PREREQ_HDR= "PATCH_PREREQ_HDR";
	/**
	 * This group pairs a header key ending in _HDR with PATCH_PREREQ_DESCR, and RUN_THE_PREREQS
	 * with RUN_THE_PREREQS_DIRECTIVE_DESCR, so neither description follows from adding _DESCR to
	 * its partner.
	 */
	public static final String PATCH_PREREQ_DESCR= "PATCH_PREREQ_DESCR";	
	public static final String PATCH_PREREQUISITES= "PATCH_PREREQUISITES";	
	public static final String RUN_THE_PREREQS= "RUN_THE_PREREQS";
	public static final String RUN_THE_PREREQS_DIRECTIVE_DESCR= "RUN_THE_PREREQS_DIRECTIVE_DESCR";	

	/**
	 * Clean up cruft after applying one-off patches.
	 */
	public static final String CLEANUP_PATCHES = "CLEANUP_PATCHES";
	/**
	 * Description partner for CLEANUP_PATCHES.
	 */
	public static final String CLEANUP_PATCHES_DESCR = "CLEANUP_PATCHES_DESCR";

	/**
	 * Generic case id labels
	 */
	public static final String PASSED 		    = "PASSED";
	/**
	 * PASSED and FAILED are plain result labels with no description keys.
	 */
	public static final String FAILED           = "FAILED";
    /**
     * A test description key with no matching name key in this class.
     */
    public static final String PSD_TEST_DESCR   = "PSD_TEST_DESCR";
	
	/**
	 * Generic Execution directive id labels
	 */	
	public static final String TEST_DIRECTIVE= "TEST_DIRECTIVE";
	public static final String TEST_DIRECTIVE_DESCR= "TEST_DIRECTIVE_DESCR";	
    /**
     * A second description for TEST_DIRECTIVE; there is no TEST_DIRECTIVE_REMOTE key, so callers
     * choose between the two descriptions directly.
     */
    public static final String TEST_DIRECTIVE_REMOTE_DESCR= "TEST_DIRECTIVE_REMOTE_DESCR";	
	
	/**
	 * START_BLACKOUT_DIRECTIVE and START_BLACKOUT further down have different values, so each
	 * needs its own bundle entry.
	 */
	public static final String START_BLACKOUT_DIRECTIVE= "START_BLACKOUT_DIRECTIVE";
	public static final String START_BLACKOUT_DIRECTIVE_DESCR= "START_BLACKOUT_DIRECTIVE_DESCR";	
	
	/**
	 * Case id for Conflict Analysis.
	 */
	public static final String CONFLICT_ANALYSIS            = "CONFLICT_ANALYSIS";
	public static final String CONFLICT_ANALYSIS_DESCR      = "CONFLICT_ANALYSIS_DESCR";

	public static final String STOP_BLACKOUT_DIRECTIVE= "STOP_BLACKOUT_DIRECTIVE";
	public static final String STOP_BLACKOUT_DIRECTIVE_DESCR= "STOP_BLACKOUT_DIRECTIVE_DESCR";	

	public static final String START_ASM_DIRECTIVE= "START_ASM_DIRECTIVE";
	public static final String START_ASM_DIRECTIVE_DESCR= "START_ASM_DIRECTIVE_DESCR";

	public static final String SHUT_ASM_DIRECTIVE= "SHUT_ASM_DIRECTIVE";
	public static final String SHUT_ASM_DIRECTIVE_DESCR= "SHUT_ASM_DIRECTIVE_DESCR";	

	public static final String VERIFY_DIRECTIVE= "VERIFY_DIRECTIVE";
	public static final String VERIFY_DIRECTIVE_DESCR= "VERIFY_DIRECTIVE_DESCR";		
	
	/**
	 * Six name keys are declared here and their six descriptions follow as a separate block in the
	 * same order, not interleaved as in the rest of the class.
	 */
	public static final String RAC_OH_PREPROCESS = "RAC_OH_PREPROCESS";
	public static final String START_BLACKOUT = "START_BLACKOUT";
	public static final String STOP_BLACKOUT = "STOP_BLACKOUT";	
	public static final String CUSTOM_PA_SHUTDOWN_DB = "CUSTOM_PA_SHUTDOWN_DB";
	public static final String CUSTOM_PREREQ_CHECKS ="CUSTOM_PREREQ_CHECKS";
	public static final String PA_VALIDATION_PATCH = "PA_VALIDATION_PATCH";
	
	/**
	 * Descriptions for the six keys above, in matching order; adding to one block means adding to
	 * the other.
	 */
	public static final String RAC_OH_PREPROCESS_DESCR = "RAC_OH_PREPROCESS_DESCR";
	public static final String START_BLACKOUT_DESCR   = "START_BLACKOUT_DESCR";
	public static final String STOP_BLACKOUT_DESCR = "STOP_BLACKOUT_DESCR";	
	public static final String CUSTOM_PA_SHUTDOWN_DB_DESCR = "CUSTOM_PA_SHUTDOWN_DB_DESCR";
	public static final String CUSTOM_PREREQ_CHECKS_DESCR = "CUSTOM_PREREQ_CHECKS_DESCR";
	public static final String PA_VALIDATION_PATCH_DESCR = "PA_VALIDATION_PATCH_DESCR";
	
	public static final String APPLY_POST_SQL_DIRECTIVE = "APPLY_POST_SQL_DIRECTIVE";
	public static final String APPLY_POST_SQL_DIRECTIVE_DESCR = "APPLY_POST_SQL_DIRECTIVE_DESCR";
	
	public static final String SHUT_CRS_APPS_DIRECTIVE = "SHUT_CRS_APPS_DIRECTIVE";	
	public static final String SHUT_CRS_APPS_DIRECTIVE_DESCR = "SHUT_CRS_APPS_DIRECTIVE_DESCR";	
	
	/**
	 * Description-only key with no TGT_HOSTS_FOR_DIRECTIVE name key in this class.
	 */
	public static final String TGT_HOSTS_FOR_DIRECTIVE_DESCR= "TGT_HOSTS_FOR_DIRECTIVE_DESCR";
	public static final String LOOP_OVER_HOSTS_PATCH_CRS_ROLLING = "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING";
	public static final String LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR = "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR";
		
	/**
	 * Description-only key; no STAGE_PATCHES_CRS_WITH_EG_JOB name key is declared here.
	 */
	public static final String STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR= "STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR";		
		
	/**
	 * The description is declared before its key START_CRS_APPS_DIRECTIVE, the reverse of the
	 * usual order.
	 */
	public static final String START_CRS_APPS_DIRECTIVE_DESCR = "START_CRS_APPS_DIRECTIVE_DESCR";	
	public static final String START_CRS_APPS_DIRECTIVE = "START_CRS_APPS_DIRECTIVE";	

	/**
	 * These two blackout description keys have no name keys of their own in this class.
	 */
	public static final String STOP_BLACKOUT_CRS_CRS_DESCR= "STOP_BLACKOUT_CRS_CRS_DESCR";		
	public static final String START_BLACKOUT_CRS_CRS_DESCR = "START_BLACKOUT_CRS_CRS_DESCR";	
	
	/**
	 * This pair uses _NAME and _DESC suffixes rather than a bare key plus _DESCR, so code that
	 * builds description keys by adding _DESCR would not reach DIRECTIVE_DISCOVERY_DESC.
	 */
	public static final String DIRECTIVE_DISCOVERY_NAME = "DIRECTIVE_DISCOVERY_NAME";	
	public static final String DIRECTIVE_DISCOVERY_DESC = "DIRECTIVE_DISCOVERY_DESC";	
		
	/**
	 * Home loop key for the rolling CRS case, kept separate from LOOP_OVER_HOMES so each can have
	 * its own text.
	 */
	public static final String LOOP_OVER_HOMES_PATCH_CRS_ROLLING = "LOOP_OVER_HOMES_PATCH_CRS_ROLLING";
	public static final String LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR = "LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR";	
	
	/**
	 * Being private, the constructor cannot be called from outside, so no instances are made, and
	 * together with the final class declaration nothing can extend this holder.
	 */
	private PatchAdvisorResourceID ()
	{
		// Calls only the Object constructor, which is what an empty body would do anyway.
		super() ;
	}
}

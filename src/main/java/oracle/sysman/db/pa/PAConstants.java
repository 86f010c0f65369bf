/*
 * Holds the string keys and integer codes shared by the patching classes: procedure and component
 * names, step purpose values, patch kind and operation codes, patch source codes, and names of
 * procedure variables and runtime data entries. All members are compile-time constants, so classes
 * that use them get the values copied in when compiled and must be recompiled after any change
 * here.
 */
package oracle.sysman.db.pa;

/**
 * class for storing the constant values
 */
public class PAConstants
{
    public final static String PROC_TYPE_PATCH_SADB = "PatchStandaloneDB";
    public final static String ATTR_COMPONENT_TYPE = "componentType";
    public final static String ORACLE_SW_UPDATE_COMP_TYPE = "Oracle Software Update";
    public final static String OS_UPDATE_COMP_TYPE = "OS Update";
    /**
     * The surrounding underscores are part of each runtime data key.
     */
    public final static String RTDATA_OS_KEY = "_OS_";
    public final static String RTDATA_SADB_KEY = "_SADB_";
    public final static String RTDATA_RAC_KEY = "_RAC_";
    public final static String RTDATA_CRS_KEY = "_CRS_";
    public final static String RTDATA_ASM_KEY = "_ASM_";

    /**
     * ATTR_PURPOSE names the attribute; the values after it are its stage and apply values per
     * patch kind, plus SQL apply values for the SADB, RAC, CRS and ASM kinds, with no SQL value
     * for OS.
     */
    public final static String ATTR_PURPOSE = "purpose";
    public final static String PURPOSE_STAGE_OS_PATCHES = "stageOSPatches";
    public final static String PURPOSE_APPLY_OS_PATCHES= "applyOSPatches";
    public final static String PURPOSE_STAGE_SADB_PATCHES = "stageSADBPatches";
    public final static String PURPOSE_APPLY_SADB_PATCHES= "applySADBPatches";
    public final static String PURPOSE_STAGE_RAC_PATCHES = "stageRACPatches";
    public final static String PURPOSE_APPLY_RAC_PATCHES= "applyRACPatches";
    public final static String PURPOSE_STAGE_CRS_PATCHES = "stageCRSPatches";
    public final static String PURPOSE_APPLY_CRS_PATCHES= "applyCRSPatches";
    public final static String PURPOSE_STAGE_ASM_PATCHES = "stageASMPatches";
    public final static String PURPOSE_APPLY_ASM_PATCHES= "applyASMPatches";
    public final static String PURPOSE_APPLY_SADB_SQL = "applySADBSQL";
    public final static String PURPOSE_APPLY_RAC_SQL = "applyRACSQL";
    public final static String PURPOSE_APPLY_CRS_SQL = "applyCRSSQL";
    public final static String PURPOSE_APPLY_ASM_SQL = "applyASMSQL";

    public final static String PURPOSE_RUN_PRE_REQ = "runPreReq";

    /**
     * Patch kind codes: -1 unknown, 0 any, then 1 to 5 for OS, SADB, RAC, CRS and ASM in the same
     * order as the purpose groups above.
     */
    public final static int UNKNOWN_PATCH = -1;
    public final static int ANY_PATCH = 0;
    public final static int OS_PATCH = 1;
    public final static int SADB_PATCH = 2;
    public final static int RAC_PATCH = 3;
    public final static int CRS_PATCH = 4;
    public final static int ASM_PATCH = 5;

    /**
     * DOWNLOAD_PATCH lies outside the 1 to 5 range, so a range check over those kinds does not
     * include it.
     */
    public final static int DOWNLOAD_PATCH = 9;
    
    /** 
     * represents any patch other than an OOB patch.
     */
    public final static int OTHER = -1;

    /**
     * PATCH_ONLY and RUN_PRE_REQ both equal 1, so one switch cannot hold both as case labels and
     * code reading a 1 must know from context which is meant; OTHER and UNKNOWN_PATCH both equal
     * -1 in the same way.
     */
    public final static int STAGE_ONLY = 0;
    public final static int PATCH_ONLY = 1;
    public final static int RUN_PRE_REQ = 1;
    public final static int STAGE_AND_PATCH = 2;
    public final static int APPLY_SQL = 3;

    
    /**
     * Integer source codes 0 to 2; the string source names further down are a separate set, and
     * nothing in this class maps one to the other.
     */
    public final static int SRC_SWLIB = 0;
    public final static int SRC_METALINK = 1;
    public final static int SRC_STAGED_LOC = 2;
    
    /**
     * The names ending in VECT are keys distinct from their plain counterparts, so each form of
     * the data is stored under its own name.
     */
    public final static String HOST_CRED_TYPE = "host";
    public final static String HOME_CRED_TYPE = "home";
    public final static String HOME_DIR_VAR_NAME = "oraHome";
    public final static String HOME_INSTANCES_VAR_NAME = "instances";
    public final static String RAC_INSTANCE_VECTOR = "instancesVector";
    public final static String ALL_INSTANCES_HOME = "all_instances_home";
    public final static String HOME_DB_INSTANCES_VAR_NAME = "dbInstances";
    public final static String HOME_LISTENERS_VAR_NAME = "ampSepLsnrs";
    public final static String HOME_SIDS_VAR_NAME = "ampSepSIDs";
    public final static String HOME_LISTENERS_VAR_NAME_VECT = "dbListeners";
    public final static String HOME_SIDS_VAR_NAME_VECT = "dbSIDs";

    public final static String CONFIG_JOB_TYPE = "ConfigurationCollection";

    /**
     * These must equal the names in the procedure definition exactly, because target lists are
     * matched with equals on their names.
     */
    public final static String PATCH_CRS_ROLLING_DP_NAME =
        "PATCH_CRS_ROLLING";
    public final static String OUTER_TARGET_LIST_NAME = "hostBeingPatched";
    public final static String INNER_TARGET_LIST_NAME = "homeBeingPatched";
    public final static String CRS_VER_VAR_NAME = "homeVersion";
    public final static String CRS_NODENAME_VAR_NAME = "nodeName";
    public final static String CRS_RACNAME_VAR_NAME = "racDBName";
    public final static String CRS_RAC_HOME_VAR_NAME = "racHome";
    public final static String CRS_USER_VAR_NAME = "crsUser";

    public final static String SW_LIB_PATCH_SRC = "SWLIB";
    public final static String METALINK_PATCH_SRC = "METALINK";
    public final static String STAGED_PATCH_SRC = "STAGEDLOC";

    /**
     * PATCH_IDS_VECTOR has the same value as PATCH_IDS_VAR_NAME, and PATCH_SQL_SCRIPT_LOCATION the
     * same as SQL_SCRIPT_LOC_VAR_NAME, so each pair addresses one entry in any map keyed by name,
     * such as the one in DeplTarget.
     */
    public final static String PATCH_IDS_VAR_NAME = "patchIDs";
    public final static String PATCH_SRC_VAR_NAME = "patchSrcs";
    public final static String PATCH_DATA_VAR_NAME = "patchData";
    public final static String PATCH_TYPE_VAR_NAME = "patchType";
    public final static String PATCH_REL_VAR_NAME = "patchVersion";
    public final static String PATCH_PROD_VAR_NAME = "patchProduct";
    public final static String PATCH_PLAT_VAR_NAME = "patchPlatform";
    public final static String SQL_SCRIPT_LOC_VAR_NAME = "sqlScript";
    public final static String PATCH_ACTION_VAR_NAME = "actions";

    public final static String PATCH_IDS_VECTOR = "patchIDs";
    public final static String PATCH_STAGE_DIR_LOC = "stageDir";

    public final static String DP_VAR_RUN_OPATCH_UPGRADE =  "runOpatchUpgrade";
    public final static String PATCH_OH_REPLACED_STAGE_DIR_LOC = "replacedStageDir";
    public final static String PATCH_SQL_SCRIPT_LOCATION = "sqlScript";
    public final static String PATCH_RUN_SQL = "runSQL";

    //meta-data of the patches
    public final static String PATCH_TYPES_VECTOR = "patchTypes";
    public final static String PATCH_RELEASES_VECTOR = "patchReleases";
    public final static String PATCH_PRODUCTS_VECTOR = "patchProducts";
    public final static String PATCH_PLATFORMS_VECTOR = "patchPlatforms";
    /**
     * The percent signs are part of the value, so any text searched for this token must contain
     * them.
     */
    public final static String PATCH_REPLACE_OH_STR = "%oracle_home%";

    public final static String CRS_NODENAME_VECTOR_VAR_NAME = "nodeNameVec";

    public final static String CRS_NAME_VAR_NAME = "crsName";

    public final static String ASM_TARGET_NAME_VAR_NAME = "asmTargetName";
    public final static String ASM_TARGET_HOME_VAR_NAME = "asmTargetHome";
    public final static String ASM_INSTANCE_NAME_VAR_NAME = "asmInstanceName";
    public final static String ASM_INSTANCE_SID_VAR_NAME = "asmInstanceSID";

    /**
     * Per-node RAC instance names, target names, homes and SIDs, each under its own variable name.
     */
    public final static String CRS_RAC_INSTANCE_NAMES_VAR_NAME = 
        "racLocalInstanceNames";
    public final static String CRS_RAC_INSTANCE_TGT_NAMES_VAR_NAME = 
        "racLocalInstanceTgtNames";
    public final static String CRS_RAC_INSTANCE_HOMES_VAR_NAME = 
        "racLocalInstanceHomes";
    public final static String CRS_RAC_INSTANCE_SIDS_VAR_NAME = 
        "racLocalInstanceSids";

    public final static String CRS_RAC_INSTANCE_DETAILS_VAR_NAME = 
            "crsRACDetails";
    public final static String RAC_DB_ONLINE_NAME = "racOnlineName";
    public final static String FIRST_RAC_HOME_VAR_NAME = "firstHome";

    /**
     * Keys for a timestamp, its log string form and a blackout GUID.
     */
    public final static String TIMESTAMP = "timestamp";
    public final static String TIMESTAMP_LOG_STR = "timestampLogStr";
    public final static String PA_BLACKOUT_GUID_NAME = "paBlackoutGuid";

    public final static String HOME_COMMA_SEP_SIDS = "commaSepSIDs";

    /**
     * OPATCH_UPGRADE_ENABLED and DP_VAR_RUN_OPATCH_UPGRADE are different keys, so setting one does
     * not set the other.
     */
    public final static String OPATCH_UPGRADE_ENABLED = "isUpgradeStepEnabled";
    public final static String OPATCH_UPGRADE_PATCH_SRC = "opatchUpgradePatchSrc";

    //the OS name on the Target Host machine
    public final static String OS_NAME_WINDOWS = "Windows";
    /**
     * TARGET_OS_NAME is the key, and the Unix and Aix constants are values for it; OS_NAME_WINDOWS
     * is declared apart from them.
     */
    public final static String TARGET_OS_NAME = "TargetOSname";
    public final static String TARGET_OS_NAME_UNIX = "Unix";
    public final static String TARGET_OS_NAME_AIX = "Aix";
    
    /**
     * Key for the root script flag, followed by keys for the OPatch upgrade patch ID and patch
     * data.
     */
    public final static String RUN_ROOT_SCRIPT = "runRootScript";
    public final static String OPATCH_UPGRADE_PATCH_ID = "opatchUpgradePatchID";
    public final static String OPATCH_UPGRADE_PATCH_DATA = "opatchUpgradePatchData";
    /**
     * private constructor - effectively making this class not be instantiated.
     */
    private PAConstants()
    {
    }
}

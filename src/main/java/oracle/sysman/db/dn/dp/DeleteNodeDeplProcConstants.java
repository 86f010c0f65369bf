/*
 * Holds the string keys shared by the delete-node procedure steps: names of target lists,
 * per-target bindings, runtime data bindings and header entries. Steps in this package pass these
 * values to RuntimeData get and set, for example TEMP_CLUSTER_CHECK_FILE, IS_WINDOWS and
 * IS_NOT_WINDOWS. Because the value is the lookup key, it must match character for character, case
 * included, the key used wherever the entry is written or read.
 */
package oracle.sysman.db.dn.dp;

public interface DeleteNodeDeplProcConstants {

    //Targets binding
    public static final String DEPL_TARGETS_LIST_NAME_ALL_TGTS = "hostsForDelete";
    public static final String DEPL_TARGETS_LIST_NAME_REF_TGT = "firstHostName";
    public static final String DEPL_TARGETS_LIST_NAME_CRS_REF_TGT = "CRS_REF_TGT";
    public static final String DEPL_TARGETS_LIST_NAME_RAC_REF_TGT = "RAC_REF_TGT";
    public static final String DEPL_TARGETS_LIST_NAME_ASM_REF_TGT = "ASM_REF_TGT";
    public static final String DEPL_TARGETS_LIST_NAME_REM_TGTS = "remainingHostsInCRS";
    /**
     * Read by DeleteNodeInitializeDeplProc, which only logs it.
     */
    public static final String DEPL_PARTIAL_DELETION = "PARTIAL_DELETION";
    public static final String DEPL_DATABASE_INSTANCE_LIST = "DATABASE_INSTANCE_LIST";
    public static final String DEPL_ASM_PRESENT = "ASM_PRESENT";
    public static final String DEPL_ASM_ON_DB_HOME = "ASM_ON_DB_HOME";
    public static final String DEPL_BLACK_OUT_GUID = "BLACK_OUT_GUID";
    public static final String DEPL_TARGETS_LIST_NAME_CRS_HOME_ONE_TGT = "CRS_HOME_ONE_TGT";
    public static final String DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS = "CRS_HOME_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_CRS_ADD_NODE_TGTS = "CRS_ADD_NODE_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_ASM_HOME_TGTS = "ASM_HOME_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_RAC_HOME_TGTS = "RAC_HOME_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_SELECTED_RAC_TGTS = "SEL_RAC_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_CLUSTER_TGTS = "CLUSTER_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_NON_AP_TGTS = "NON_AP_TGTS";
    public static final String DEPL_TARGETS_LIST_NAME_AP_TGTS = "AP_TGTS";
    public static final String DEPL_RAC_INSTANCE = "RAC_INSTANCE";
    public static final String DEPL_SYSDBA_USER = "SYSDBA_USER";
    public static final String DEPL_NODE_LIST_FOR_DELETION = "NODE_LIST_FOR_DELETION";
    public static final String DEPL_HOST_LIST_FOR_DELETION = "HOST_LIST_FOR_DELETION";
    public static final String DEPL_REMAINING_NODE_LIST="REMAINING_NODE_LIST";


    public static final String DEPL_TARGETS_BINDING_WORK_DIR = "WORK_DIR_LOC";
    public static final String DEPL_TARGETS_BINDING_OBFUSCATED_PASSWORD =
        "OBFUSCATED_PASSWORD";

    public static final String DEPL_TARGETS_BINDING_PREREQ_ENTRY_POINT =
        "TARGET_PREREQ_MAPPINGS";
    //Entry for user name.
    public static final String DEPL_TARGETS_BINDING_USERNAME="USERNAME";
    public static final String DEPL_TARGETS_BINDING_PASSWORD = "PASSWORD";
    public static final String DEPL_TARGETS_BINDING_REP_USERNAME = "REP_USERNAME";
    public static final String DEPL_TARGETS_BINDING_REP_PASSWORD = "REP_PASSWORD";
    public static final String DEPL_TARGETS_BINDING_REF_TGT_USERNAME =
        "REF_USERNAME";
    public static final String DEPL_TARGETS_BINDING_REF_TGT_PASSWORD =
        "REF_PASSWORD";
    public static final String DEPL_TARGETS_BINDING_CRS_NODE_NAME = "CRS_NODE_NAME";
    public static final String DEPL_TARGETS_BINDING_CRS_NIC_LIST = "CRS_NODE_NIC_LIST";
    public static final String DEPL_TARGETS_BINDING_PUB_NODELIST_CRS_NODES =
        "PUB_NODELIST_CRS_NODES";
    public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_PUBLIC_NAME =
        "CLUSTER_NODE_PUBLIC_NAME";
    public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_PRIVATE_NAME =
        "CLUSTER_NODE_PRIVATE_NAME";
    public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_VIP_NAME =
        "CLUSTER_NODE_VIP_NAME";
    public static final String DEPL_TARGETS_BINDING_INSTALL_USER = "INSTALL_USER";
    /**
     * These PREREQS keys share their short names with the data-binding constants further down,
     * where DEPL_DATA_BINDING_PRIV_NODE_LIST is "PRIV_NODELIST_VALUE", so swapping the
     * TARGETS_BINDING and DATA_BINDING prefixes reads a different entry.
     */
    public static final String DEPL_TARGETS_BINDING_PRIV_NODE_LIST =
        "PRIV_NODELIST_PREREQS";
    public static final String DEPL_TARGETS_BINDING_PRIV_IP_LIST =
        "PRIV_IP_LIST_PREREQS";
    public static final String DEPL_TARGETS_BINDING_VIP_NODE_LIST =
        "VIRTUAL_NODELIST_PREREQS";
    public static final String DEPL_TARGETS_BINDING_VIP_IP_LIST =
        "VIRTUAL_IP_LIST_PREREQS";

   //Data binding -
    public static final String DEPL_DATA_BINDING_IS_NOT_WINDOWS = "IS_NOT_WINDOWS";
    public static final String DEPL_DATA_BINDING_IS_WINDOWS = "IS_WINDOWS";



    public static final String DEPL_DATA_BINDING_REF_TGT_HOSTNAME = "REF_NODENAME";
    //Entry for each public node in nodelist separated by "," (e.g. host1,host2)
    public static final String DEPL_DATA_BINDING_PUBLIC_NODE_LIST_ALL_NODES =
        "PUB_NODELIST_ALL_NODES";
    public static final String DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC = "CLUSTERWARE_ORACLE_HOME_LOC";
    /**
     * Unlike the location key above, this value begins with CLUSTER_ rather than CLUSTERWARE_, so
     * neither key can be built from the other by changing the suffix.
     */
    public static final String DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME = "CLUSTER_ORACLE_HOME_NAME";
    public static final String DEPL_DATA_BINDING_ORADATA_LOC = "ORADATA_LOC";
    public static final String DEPL_DATA_BINDING_OCR_PARTITION_VALUE = "OCR_PARTITION_VALUE";
    public static final String DEPL_DATA_BINDING_VDSK_PARTITION_VALUE = "VDSK_PARTITION_VALUE";
    public static final String DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE =
        "OCR_MIRROR_PARTITION_VALUE";
    public static final String DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE =
        "VDSK_MIRROR_1_PARTITION_VALUE";
    public static final String DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE =
        "VDSK_MIRROR_2_PARTITION_VALUE";

    public static final String DEPL_DATA_BINDING_DB_SID = "DB_SID";
    public static final String DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC = "DB_ORACLE_HOME_LOC";
    public static final String DEPL_DATA_BINDING_DB_TARGET = "DB_TARGET";
    public static final String DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME =
        "DB_ORACLE_HOME_NAME";
    public static final String DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC =
        "ASM_ORACLE_HOME_LOC";
    public static final String DEPL_DATA_BINDING_ASM_ORACLE_HOME_NAME =
        "ASM_ORACLE_HOME_NAME";
    /**
     * Spelled NODE_LIST with an underscore, unlike the PUB_NODELIST_* keys above, so the spellings
     * are not interchangeable.
     */
    public static final String DEPL_DATA_BINDING_PUB_NODE_LIST = "PUB_NODE_LIST";
    public static final String DEPL_DATA_BINDING_PRIV_NODE_LIST =
        "PRIV_NODELIST_VALUE";
    public static final String DEPL_DATA_BINDING_PRIV_IP_LIST =
        "PRIV_IP_LIST_VALUE";
    public static final String DEPL_DATA_BINDING_VIP_NODE_LIST =
        "VIRTUAL_NODELIST_VALUE";
    public static final String DEPL_DATA_BINDING_VIP_IP_LIST =
        "VIRTUAL_IP_LIST_VALUE";
    public static final String DEPL_DATA_BINDING_DEVICES = "DEVICES";
    public static final String DEPL_DATA_BINDING_NICS = "NICS";

    public static final String DEPL_DATA_BINDING_DB_SNMP_PASSWORD =
        "DBPASSWORD";
    public static final String DEPL_DATA_BINDING_ASM_SYS_PASSWORD =
        "ASMPASSWORD";

    //Exclude lists
    public static final String DEPL_DATA_BINDING_CRS_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_CRS";
        public static final String DEPL_DATA_BINDING_RAC_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_RAC";
        public static final String DEPL_DATA_BINDING_ASM_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_ASM";
        public static final String DEPL_DATA_BINDING_CLUSTER_NAME = "CLUSTER_NAME";
    public static final String DEPL_DATA_BINDING_SESSION_TS_LOCATION = "SESSION_TS_LOC";
    /**
     * Same text as the literal "PLATFORM" that DeleteNodeInitializeDeplProc reads directly, so
     * changing this value alone would not change what that step reads.
     */
    public static final String DEPL_DATA_BINDING_PLATFORM_FOLDER = "PLATFORM";

    public static final String DEPL_DATA_BINDING_LISTENER_ORACLE_HOME = "LISTENER_ORACLE_HOME";
    public static final String DEPL_DATA_BINDING_SINGLE_DBINST_HOME = "SINGLE_DBINST_HOME";
    /**
     * Same text as the literal "REMOVE_CRS_HOME" that DeleteNodeCheckCRSDeleteNodeStatus sets
     * directly; the two must stay equal for code that reads through this constant to see that
     * step's decision.
     */
    public static final String DEPL_DATA_BINDING_REMOVE_CRS_HOME = "REMOVE_CRS_HOME";
    /**
     * Its value is a file path; DeleteNodeCheckCRSDeleteNodeStatus treats the file's absence after
     * a failed CRS deletion as a reason to remove the CRS home.
     */
    public static final String DEPL_DATA_BINDING_TEMP_CLUSTER_CHECK_FILE = "TEMP_CLUSTER_CHECK_FILE";
    public static final String DEPL_DATA_SHARED_RAC_HOME = "SHARED_RAC_HOME";
    public static final String DEPL_DATA_SHARED_CRS_HOME = "SHARED_CRS_HOME";



    //exclusion list values from header...
    //crsExcludePattern
    public static final String DEPL_HEADER_CRS_EXCLUDE_LIST = "crsExcludePattern";
    //racExcludePattern
    public static final String DEPL_HEADER_RAC_EXCLUDE_LIST = "racExcludePattern";
    //asmExcludePattern
    public static final String DEPL_HEADER_ASM_EXCLUDE_LIST = "asmExcludePattern";
    //platforms
    public static final String DEPL_HEADER_PLATFORM_LIST = "platforms";
    //platformDirectories
    public static final String DEPL_HEADER_PLATFORM_DIR_LIST = "platformDirectories";
    public static final String DEPL_DATA_BINDING_IS_SERVICE_CENTRIC = "IS_SERVICE_CENTRIC";

}

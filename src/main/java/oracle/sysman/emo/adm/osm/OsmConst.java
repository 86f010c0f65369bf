/*
 * Shared constants for the ASM administration pages: page paths, event and outcome names, request
 * parameter and bean keys, credential role names, disk kind codes and report names. Classes use
 * them by name; for example, OsmConfig puts ASM_EM_TAG in a trailing SQL comment on each ALTER
 * SYSTEM statement it builds.
 */
package oracle.sysman.emo.adm.osm;

public interface OsmConst
{
    String DESTINATION = "oracle.sysman.db.adm.osm.osmMetadataConfig";
    String PARAM_CANCEL_CHANGE_CONNECTION = "roCancelChangeConnection";
    String PAGE_FORM_CRED = "remoteOperationCred";
    String PAGE_RO_CRED = "/database/osm/util/remoteOperationCred";

    String PAGE_JOB = "/database/osm/util/jobPage";
    String PAGE_MD_BACKUP = "/database/osm/mdBackupConfigPage";
    String PAGE_MD_RESTORE = "/database/osm/mdRestoreConfigPage";
    String SHOW_CMD_PAGE = "/database/osm/showCmd";

    String TEST_CONNECTION = "roTestConnection";

    String REMOTE_OP_BEAN = "remoteOperationBean";

    /**
     * Event names for metadata backup and restore are each paired with a success and a failure
     * outcome name.
     */
    String EVENT_BACKUP = "mdBackup";
    String EVENT_DO_BACKUP = "doBackup";
    String BACKUP_OK = "backupOK";
    String BACKUP_FAILURE = "backupFailure";

    String EVENT_RESTORE = "mdRestore";
    String EVENT_DO_RESTORE = "doRestore";
    String RESTORE_OK = "restoreOK";
    String RESTORE_FAILURE = "restoreFailure";
    String OSM_CONFIRMATION_PAGE = "/database/osm/osmConfirmation";
    String DISKGROUPS_PAGE = "/database/osm/diskGroups";
    String VIEW_OPERATIONS_PAGE = "/database/osm/viewOperations";
    String DROPDG_OPTIONS_PAGE = "/database/osm/dropDG";
    String OSM_RACSELECTION_PAGE = "/database/osm/osmRacSelection";
    
    String OSM_PROCESS = "/database/osm/osmProcess";
    String OSM_USERS_PAGE = "/database/osm/osmUsers";
    String CREATE_USER_PAGE = "/database/osm/createUser";
    String CREATE_USER_GROUP_PAGE = "/database/osm/createUserGroup";
    String EDIT_USER_GROUP_PAGE = "/database/osm/editUserGroup";
    String EDIT_USER_PAGE = "/database/osm/editUser";
    String CHECK_DISKGROUP_PAGE = "/database/osm/checkPage";
    String OSM_USER_GROUPS_PAGE = "/database/osm/userGroups";
    String DELETE_CONFIRMATION_PAGE = "/database/osm/deleteConfirmation";
    //
    //ASM_BAD_BLOCK_RCVY related
    //
    String EVENT_BB_RCVY = "badBlockRecovery";
    /**
     * The bad block recovery names follow the same pattern of event, action, success and failure.
     */
    String EVENT_DO_BB_RCVY = "doBadBlockRecovery";
    String BB_RCVY_OK = "blockRecoverOK";
    String BB_RCVY_FAILURE = "blockRecoverFailure";

    String DG_NAME = "diskGroupName";
    String DISK_NAME = "diskName";
    String CREDS_PROMPT = "specifyCredsPrompt";

    double FRAGMENTATION_THRESHOLD = 0.10;
    /**
     * The default disk repair time is kept as numeric text with its unit in a separate string.
     */
    String DEFAULT_DISK_REPAIR_TIME = "3.6";
    String DEFAULT_DISK_REPAIR_TIME_UNIT = "h";

    /**
     * Connection role names held as literal text.
     */
    String SYSDBA_CONST = "SYSDBA";
    String SYSOPER_CONST = "SYSOPER";
    String SYSASM_CONST = "SYSASM";
    String ASM_EM_TAG = "EM";
    /**
     * Disk kind codes are distinct short values 0, 1 and 2.
     */
    short CELL_DISKS = 0;
    short MIXED_DISKS = 1;
    short SYSTEM_DISKS = 2;
       
    /**
     * Report names are written with + between their words.
     */
    String GRID_DISK_CONFIG_REPORT = "Realm+Griddisk+Configuration";
    String GRID_DISK_PERF_REPORT = "Realm+Griddisk+Performance";
  
}

/*
 * Supplies the English texts for creating Automatic Storage Management (ASM) from Enterprise
 * Manager, as a java.util.ListResourceBundle: a static two-column table pairs each key constant
 * from ASMConfigMsgID with its text, and getContents hands that table to the ResourceBundle
 * machinery. Callers look a text up by the key's string value, so every key used here must be a
 * constant in ASMConfigMsgID. The table holds field labels, instruction paragraphs, progress step
 * names, validation errors and job result messages, and several texts carry {0} or {1}
 * placeholders. No state is kept beyond the static array, which is built once when the class is
 * initialised.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The base class builds its
 * key-to-text map from that table lazily on the first lookup and caches it, so the array is read
 * once per bundle instance. ResourceBundle.getBundle looks for a subclass whose name adds a locale
 * suffix to this name and falls back to this class when none matches.
 */
public class ASMConfigMsg extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy, so anything that wrote into the returned
   * rows would change the texts for every later reader; ListResourceBundle only reads it. A null
   * key or value in any row makes the base class throw NullPointerException when it loads the
   * table. A key listed twice leaves only one of its texts reachable.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, text}. Column 0 is always an ASMConfigMsgID constant and column 1 is the
   * string that getString returns for it, and row order has no effect on lookup. Texts with {0} or
   * {1} follow java.text.MessageFormat placeholder form. For example, CLUSTER_OP_CONF_MSG with {0}
   * = db01 and {1} = crs1 formats to: Selected host "db01" is part of cluster "crs1"... The
   * backslash-quotes are Java escapes that produce plain double quotes, but an apostrophe added to
   * a placeholder text must be doubled, because MessageFormat treats a single one as quoting. The
   * 272, 12 and 40 MB limits below are wording only, since nothing in this class checks them.
   */
  static final Object[][] contents = 
  {
    {ASMConfigMsgID.CREATE_ASM, "Create Automatic Storage Management"},
    {ASMConfigMsgID.GENERAL, "General"},
    {ASMConfigMsgID.CONF_SETTINGS, "Configuration Settings"},
    {ASMConfigMsgID.SELECT_HOST, "Select Host"},
    {ASMConfigMsgID.SELECT_DESTINATION, "Select Destination"},
    {ASMConfigMsgID.SELECT_LISTENER, "Select Listener"},
    {ASMConfigMsgID.SELECT_ORA_HOME, "Select Oracle Home"},
    {ASMConfigMsgID.SELECT_ORA_HOME_INSTR, "Specify Oracle home for the ASM instance. Oracle recommends to configure ASM in a separate" +
                                          " Oracle home from that of your databases. Starting from version 11.2 ASM can be created" + 
                                          " only from Grid Infrastucture home." },
    {ASMConfigMsgID.REVIEW, "Review"},
    {ASMConfigMsgID.DEFAULT, "Default"},
    {ASMConfigMsgID.OVERVIEW_1, "Automatic Storage Management (ASM) is an integrated volume manager and file system for" + 
                               " Oracle database. It frees you from managing files and disk drives. In order to use" + 
                               " ASM as storage for your database you need ASM instance and diskgroups configured on the database host."},
    {ASMConfigMsgID.OVERVIEW_2, "Enterprise Manager, automates the procedure of creating ASM instance and diskgroup(s). It also" + 
                               " configures the listener needed to monitor ASM using Enterprise Manager if necessary. These can be modified" +
                               " later using ASM management screens in Enterprise Manager."},
    {ASMConfigMsgID.HOST, "Host"},
    {ASMConfigMsgID.ORACLE_HOME, "Oracle Home"},
    {ASMConfigMsgID.USERNAME, "Username"},
    {ASMConfigMsgID.PASSWORD, "Password"},
    {ASMConfigMsgID.CONFIRM_PASSWORD, "Confirm Password"},
    {ASMConfigMsgID.HOST_CREDS, "Host Credentials"},
    {ASMConfigMsgID.CLUSTER_CREDS, "Cluster Credentials"},
    {ASMConfigMsgID.ASM_CREDS, "ASM Credentials"},
    {ASMConfigMsgID.HOST_CREDS_INSTR, "Specify host credentials of the user that is owner of the Oracle installation on the server."},
    {ASMConfigMsgID.CLUSTER_CREDS_INSTR, "Specify cluster credentials of the user that is owner of the Oracle installation on the cluster."},
    {ASMConfigMsgID.ASM_CREDS_INSTR, "Enterprise Manager will create SYS user for the ASM Instance, specify password for this user."},
    {ASMConfigMsgID.ASMSNMP_CREDS, "ASMSNMP Password"},
    {ASMConfigMsgID.ASMSNMP_CREDS_INSTR, "Oracle recommends that you use a less privileged ASMSNMP user with SYSDBA privileges to monitor the" + 
                                        " ASM instance. Specify ASMSNMP password." },
    {ASMConfigMsgID.MEMBER_NODES, "Member Nodes"},
    {ASMConfigMsgID.MEMBER_NODES_INSTR, "Following are the nodes that are part of the cluster where ASM will be configured."},
    {ASMConfigMsgID.INIT_PARAMS, "Initialization Parameters"},
    {ASMConfigMsgID.INIT_PARAMS_INSTR, "Specify the initialization parameters for the ASM instance. These can be later modified using" + 
                                      " ASM management pages in Enterprise Manager."},
    {ASMConfigMsgID.DISK_DISCOVERY_PATH, "Disk Discovery Path"},
    {ASMConfigMsgID.DISK_DISCOVERY_PATH_TIP, "A comma separated list of paths used by the ASM to limit the set of disks considered for discovery " + 
                                            "when a new disk is added to a Disk Group. The disk string should match the path of the " + 
                                            "disk, not the directory containing the disk. For example: /dev/rdsk/*. Defaults to " + 
                                            "platform-specific path if not specified."},
    {ASMConfigMsgID.ADVANCED, "Advanced"},
    {ASMConfigMsgID.DIAG_DEST, "Diagnostic Dest"},
    {ASMConfigMsgID.MEMORY_TARGET, "Memory Target (MB)"},
    {ASMConfigMsgID.SHARED_POOL_SIZE, "Shared Pool Size (MB)"},
    {ASMConfigMsgID.LARGE_POOL_SIZE, "Large Pool Size (MB)"},
    {ASMConfigMsgID.LISTENER_CONFIG, "Listener Configuration"},
    {ASMConfigMsgID.LISTENER_CONFIG_INSTR, "Specify the name and port of the listener to be configured for the ASM instance."},
    {ASMConfigMsgID.LISTENER_NAME, "Listener Name"},
    {ASMConfigMsgID.DEF_LISTENER_INSTR, "Once created the ASM instance(s) will be registered with the default listener running from the oracle home."},
    {ASMConfigMsgID.PORT, "Port"},
    {ASMConfigMsgID.DISK_GROUPS, "Disk Groups"},
    {ASMConfigMsgID.NO_DISKS_FOUND, "No Disks Found"},
    {ASMConfigMsgID.NUM_OF_DISKS, "Number Of Disks"},
    {ASMConfigMsgID.DISK_GROUPS_ALT_TEXT, "No Disk Groups Specified"},
    {ASMConfigMsgID.DG_NAME, "Disk Group Name"},
    {ASMConfigMsgID.SIZE, "Size (In MB)"},
    {ASMConfigMsgID.REDUNDANCY, "Redundancy"},
    {ASMConfigMsgID.EXTERNAL, "External"},
    {ASMConfigMsgID.HIGH, "High"},
    {ASMConfigMsgID.NORMAL, "Normal"},
    {ASMConfigMsgID.SELECT_MEMBER_DISKS, "Select Member Disks"},
    {ASMConfigMsgID.CONFIGURE, "Configure"},
    {ASMConfigMsgID.REMOVE, "Remove"},
    {ASMConfigMsgID.CONF_DISK_GROUP, "Configure Disk Group"},
    {ASMConfigMsgID.DEF_LSNR_PORT, "Default Listener Port"},
    {ASMConfigMsgID.DISKGROUP, "Disk Group"},
    {ASMConfigMsgID.SPFILE_LOC, "Server Parameter File Location"},
    {ASMConfigMsgID.SPFILE_LOC_INSTR, "Starting from ASM version 11.2 it is recommended that the parameter file is stored in a disk group." + 
                                     " You can specify a diskgroup to  store the parameter file by choosing one of the disk groups from the table above."},
    {ASMConfigMsgID.NOT_SPECIFIED, "Not Specified"},
    {ASMConfigMsgID.USE_STORE_SPFILE, "Use To Store Parameter File"},
    {ASMConfigMsgID.TARGET_TYPE, "Target Type"},
    {ASMConfigMsgID.CLUSTER, "Cluster"},
    {ASMConfigMsgID.CLUSTER_OP_CONF_MSG, "Selected host \"{0}\" is part of cluster \"{1}\". Specify where do you want to create Automatic Storage Management."},    
    {ASMConfigMsgID.HOST_OP_ONLY, "Only in the specified host"},
    {ASMConfigMsgID.CLUSTER_OP, "On all hosts in the cluster"},
    {ASMConfigMsgID.VERSION, "Version"},
    {ASMConfigMsgID.ORA_HOME_ALTER_TEXT, "No Oracle Homes found"},
    {ASMConfigMsgID.LSNR_CONFIGURATION, "Configuring Listener"},
    {ASMConfigMsgID.ASM_CREATION, "Creating Automatic Storage Management"},
    {ASMConfigMsgID.POST_CREATION_SCRIPTS, "Executing post Creation Scripts"},
    {ASMConfigMsgID.ASM_TGT_ADDITION, "Adding Automatic Storage Management Target"},
    {ASMConfigMsgID.ORA_HOME_VERIFICATION, "Verifying Oracle Home"},
    {ASMConfigMsgID.DISK_DISC_PATH_VERIFICATION, "Verifying disk discovery path"},
    {ASMConfigMsgID.OPTIONS_VERIFICATION, "Verifying ASM options"},
    
    /*                     Error Messages                       */
    {ASMConfigMsgID.SPECIFY_HOST, "Specify host"},
    {ASMConfigMsgID.HOST_NOT_EM_TARGET, "Specified host is not a valid Enterprise Manager target."},
    {ASMConfigMsgID.HOST_TYPE_NOT_IDENTIFIED, "Cannot identify host type. Please start the operation again."},
    {ASMConfigMsgID.DBCA_NOT_EXIST, "Invalid DBCA in oracle home \"{0}\"."},
    {ASMConfigMsgID.INVALID_ORACLE_HOME, "Ivalid Oracle Home \"{0}\"."},
    {ASMConfigMsgID.ASM_ALREADY_CONFIGURED, "Automatic Storage Management already configured in the cluster."},
    {ASMConfigMsgID.CLUSTER_CHK_FAILED, "Cluster checks failed."},
    {ASMConfigMsgID.SPECIFY_SYS_PASSWORD, "Specify SYS password."},
    {ASMConfigMsgID.SYS_PASSWORDS_NO_MATCH, "Specified SYS passwords do not match."},
    {ASMConfigMsgID.SPECIFY_ASMSNMP_PASSWORD, "Specify ASMSNMP password."},
    {ASMConfigMsgID.ASMSNMP_PASSWORDS_NO_MATCH, "Specified ASMSNMP passwords do not match."},    
    {ASMConfigMsgID.SPECIFY_DISK_DISC_PATH, "Specify disk discovery path."},
    {ASMConfigMsgID.NOT_SHARED_LOCATION, "\"{0}\" is not a shared location."},
    {ASMConfigMsgID.DIR_NOT_EXIST, "Dir \"{0}\" does on exist on the host \"{1}\"."},
    {ASMConfigMsgID.TARGET_TYPE_INVALID, "Target type in the url is invalid"},
    {ASMConfigMsgID.ASM_INST_ALREADY_RUNNING, "An ASM instance is already running."},    
    {ASMConfigMsgID.DG_NAME_EXISTS, "Duplicate disk group name."},
    {ASMConfigMsgID.LP_UNSET_MEM_TARGET, "To set Large Pool size, set Memory Target to 0"},
    {ASMConfigMsgID.SP_UNSET_MEM_TARGET, "To set Shared Pool size, set Memory Target to 0"},
    {ASMConfigMsgID.MEM_TARGET_LOW_LIMIT, "Memory Target should not be less than 272 MB"},
    {ASMConfigMsgID.LARGE_POOL_LOW_LIMIT, "Large Pool size should not be less than 12 MB"},
    {ASMConfigMsgID.SHARED_POOL_LOW_LIMIT, "Shared Pool size should not be less than 40 MB"},
    {ASMConfigMsgID.MEM_TARGET_ZERO, "Memory Target cannot be set to 0 without setting Large Pool and Shared Pool sizes"},
    {ASMConfigMsgID.NO_FORCE_FOR_NONMEMBER, "Force Usage option can be specified only for MEMBER disks"},
    {ASMConfigMsgID.FORCE_FOR_MEMBER, "MEMBER disks can be added only if Force Usage option is specified"},
    {ASMConfigMsgID.DISK_DISC_PATH_ALTERED,"Disk Discovery path has been altered. You will need to recreate Disk Groups"},
    {ASMConfigMsgID.VALIDATION_WARNING,"Validation Warning"},
    {ASMConfigMsgID.ASM_CREATION_NOT_SUPPORTED,"This version of Enterprise Manager does not support ASM creation from oracle home with version below 11.2"},
    {ASMConfigMsgID.DG_FORSPFILE_NOT_SPECIFIED,"Specify disk group to store server parameter file"},
    {ASMConfigMsgID.CREATE_ASM_JOB_DESC,"Create Automatic Storage Management"},
    {ASMConfigMsgID.JOB_SUBMIT_SUC,"Automatic Storage Management creation job submitted successfully."},
    {ASMConfigMsgID.ASM_INST_MOUNT_SUC, "ASM instance mounted successfully"},
    {ASMConfigMsgID.ASM_INST_MOUNT_FAIL, "ASM instance mount failed"},
    {ASMConfigMsgID.ASM_INST_STOP_FAIL, "ASM instance could not be stopped"},
    {ASMConfigMsgID.ASM_INST_STOP_SUC, "ASM instance stopped successfully"},
    {ASMConfigMsgID.ASM_CONF_SUC, "ASM configured successfully"},
    {ASMConfigMsgID.ASM_CONF_FAIL, "ASM configuration failed"},    
    {ASMConfigMsgID.ASM_CONF_DG, "Configuring diskgroups"},
    {ASMConfigMsgID.RCONFIG_KEY_FILES_COPY_SUC, "Successfully copied password key files to host \"{0}\"."},
    {ASMConfigMsgID.RCONFIG_KEY_FILE_COPY_FAIL, "Copying password key file to host \"{0}\" failed."},
    {ASMConfigMsgID.ASM_TARGET_ADD_SUC, "ASM target \"{0}\" added successfully."},
    {ASMConfigMsgID.ASM_TARGET_ADD_FAIL, "ASM target \"{0}\" addition failed."},
    {ASMConfigMsgID.ASM_TARGETS_ADD_FAIL, "ASM target(s) addition failed."},
    {ASMConfigMsgID.ERROR_FINDING_ASM_SID, "Error finding ASM instance."}, 
  };
}

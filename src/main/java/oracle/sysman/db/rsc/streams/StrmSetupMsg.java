/*
 * Supplies the English text for a Streams replication setup user interface as key/value pairs that
 * Java's resource bundle machinery can look up by key. The one table of pairs is held in a static
 * array, and getContents hands that array to ListResourceBundle. ListResourceBundle then builds
 * its own key-to-text map on the first lookup. Callers fetch text through ResourceBundle methods
 * such as getString rather than reading the array. Texts holding {0} or {1} are MessageFormat
 * patterns that a caller must fill in; the bundle itself returns them unformatted.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * As a class with no locale suffix in its name, this is the base bundle that
 * ResourceBundle.getBundle falls back to when no locale-specific variant exists.
 * ResourceBundle.getBundle creates it through the implicit public no-argument constructor, so
 * adding only constructors that take arguments would stop the bundle from loading. A missing key
 * makes handleGetObject return null, and getString then throws MissingResourceException unless a
 * parent bundle has the key.
 */
public class StrmSetupMsg extends ListResourceBundle
{
  /**
   * Each row is a pair of a String key and its display text, with the key first.
   * ListResourceBundle puts each pair into a map in array order, so when a key appears twice the
   * later row wins. For example, "EDIT_SCRIPTS_MSG" resolves to the second text, which asks for
   * the Submit button, not the first, which asks for Save. A null key or null text makes that load
   * throw NullPointerException. In texts passed to MessageFormat, an apostrophe starts a quoted
   * section, so one that must print needs to be written as two apostrophes.
   */
  static final Object[][] contents = new Object[][] 
  {
    {"SRC_HOST_USER", "Host Username"},
    {"SRC_HOST_PWD", "Host Password"},
    {"DEST_HOST_USER", "Host Username"},
    {"DEST_HOST_PWD", "Host Password"},
    {"SRC_HOST_CREDS_TIP", "Host Credentials of the Source Database"},
    {"DEST_HOST_CREDS_TIP", "Host Credentials of the Destination Database"},
    {"SRC_DB", "Source Database"},
    {"DEST_DB", "Destination Database"},
    {"CONFIG_REPLN", "Replication Options"},
    {"OBJ_SEL", "Object Selection"},
    {"REVIEW", "Review"},
    {"CSSD", "Setup Streams Replication: Source Options"},
    {"SPECIFY", "Specify Streams Administrator credentials for the source database."},
    {"STRM_ADMIN", "Streams Administrator"},
    {"PASSWORD", "Password"},
    {"OVERVIEW", "Overview"},
    {"CANCEL", "Cancel"},
    {"NEXT", "Next"},
    {"CREATE_STRM_ADMIN", "Create Streams Administrator"},
    {"OVERVIEW_STR1", "Oracle Streams enables the propagation and management of " +
                      "data, transactions and events in a data stream either within a " +
                      "database, or from one database to another. This wizard allows you to " +
                      "setup Streams between 2 databases."},
    {"OVERVIEW_STR2", "  - Select the source and the destination database"},
    {"OVERVIEW_STR3", "  - Specify parameter values"},
    {"OVERVIEW_STR4", "  - Select objects to replicate"},
    {"CONFIG_PROBLEM", "Problem in Database configuration"},
    {"CONFIG_PROBLEM_MSG", "Setting up Streams replication requires the database to be running " +
                           "in ARCHIVELOG mode. Currently the database is running in NOARCHIVELOG " +
                           "mode. It is recommended that you modify this setting first then run " +
                           "the replication setup."},
    {"STRM_CONFIG_WIZ", "Streams configuration wizard"},
    {"CREATE_USER", "create_user"},
    {"SDB_CSA", "Source Database: Create Streams Administrator"},
    {"DDB_CSA", "Destination Database: Create Streams Administrator"},
    {"SDB_CSA_MESG", "Streams Administrator account will be created with the following privileges : "},
    {"PRIV_RSS", "RESTRICTED SESSION system privilege"},
    {"PRIV_ENDE_Q", "privileges to enqueue and dequeue events from any queue"},
    {"PRIV_MAN_Q", "privileges to manage any queue"},
    {"PRIV_RULES", "privileges to create, alter and execute Rule Sets, Rules " +
                   "and Evaluation Contexts in the user's own schema and in other schemas"},
    {"GRANT_PRIVS_ALSO", "In addition, the Streams Administrator  has the ability " +
                         "to grant these privileges to other users."},
    {"PRIV_CATALOG", "SELECT_CATALOG_ROLE"},
    {"PRIV_DATA_DICTIONARY", "SELECT privilege on data dictionary views related to " +
                             "Oracle Streams"},
    {"PRIV_REMOTE_CONN", "The ability to allow a remote Oracle Streams administrator " +
                         "to perform administrative actions through a database link by " +
                         "connecting to the grantee."},
    {"TBLSPC", "Tablespace"},
    {"TBLSPC_INFO", "It is not recommended that Streams Administrator use " +
                    "the SYSTEM tablespace."},
    {"STRM_ADM_PAGE_INFO", "Select the databases, on which you want to create " +
                           "Streams Administrator, and enter the DBA credentials, " +
                           "and the Streams Administrator user name and password. The DBA " +
                           "User for creating Streams Administrator should be an " +
                           "existing Administrator with SYSDBA privileges.Also ensure " +
                           "that all the selected databases should have the same DBA user " +
                           "and password, and the tablespace entered for the Streams " +
                           "Administrator user should be available on all the selected " +
                           "databases."},
    {"STRM_ADM_PAGE_INFO_DBC", "Enter the database details (Host, Port, SID/Service name), " +
                                "on which you want to create Streams Administrator, and enter " +
                                "the DBA credentials, and the Streams Administrator user " +
                                "name and password. The DBA User for creating the Streams " +
                                "Administrator should be an existing Administrator with SYSDBA " +
                                "privileges. Also ensure that the tablespace entered for " +
                                "the Streams Administrator user is available on the database. " +
                                "The Streams Administrator created will be made as an EM user " +
                                "for the current database only."},
    {"SAU", "Streams Administrator Username"},
    {"SAP", "Streams Administrator Password"},
    {"SYS_USER", "DBA Username"},
    {"SYS_PWD", "DBA Password"},
    {"OK", "OK"},
    {"CONF", "Streams Administrator user will be created on completion of this wizard"},
    {"CREATE_SRC_ADMIN", "Create Streams Administrator in the source database"},
    {"NO_PRIV_MSG", "The DBA user specified is not a privileged user"},
    {"CSDD", "Setup Streams Replication: Destination Options"},
    {"BACK", "Back"},
    {"SELECT_DB_MSG", "Select the destination database and specify the Streams " +
                      "Administrator credentials with which you want to configure " +
                      "Streams Replication. If there is no destination database " +
                      "available, you  can use the clone database wizard to " +
                      "generate a target database from the current source database " +
                      "and then come back to this page and use it - "},
    {"CLONE_DATABASE", "Clone Database"},
    {"DB", "Database"},
    {"DBC_MESG", "Specify the destination database details and the destination " +
                 "Streams Administrator credentials with which you want to configure " +
                 "Streams Replication."},
    {"DBC_MESG_2", "Destination database should be in ARCHIVELOG mode for " +
                   "setting up bidirectional streams replication."},
    {"DBC_TIP", "Creating a Streams Administrator requires the destination " +
                "database information. It is mandatory that this information " +
                "is provided before proceeding to create streams administrator."},
    {"HOST", "Host Name"},
    {"PORT", "Port"},
    {"PORT_ERROR", "Port has to be a valid number"},
    {"SID", "SID"},
    {"SERVICE_NAME", "Service Name"},
    {"SIDSER", "SID or Service Name"},
    {"WRONGCREDS", "Invalid Host credentials"},
    {"WRONGCREDSMSG", "Invalid UserName / Password for the Remote Host"},
    {"NOCREDS", "Missing credentials"},
    {"NOCREDSMSG", "Streams Administrator User or Password field cannot be blank"},
    {"NOPWD", "Streams Administrator Password cannot be blank"},
    {"NOINPUT", "Missing information"},
    {"NOINPUTMSG", "Input fields cannot be blank"},
    {"CSCR", "Setup Streams Replication: Replication Options"},
    {"REPLN", "Replication"},
    {"REPTEXT", "Select a replication method. The next step allows you to " +
                "specify schemas and/or tables and/or WHERE clauses. Only tables " +
                "with primary keys can be replicated."},
    {"GRULE", "Global Rule"},
    {"SRULE", "Schema Rule"},
    {"TRULE", "Table Rule"},
    {"GRULETIP", "Specify schemas to exclude and tables to exclude"},
    {"SRULETIP", "Specify schemas to include and tables to exclude"},
    {"TRULETIP", "Specify tables to include or a WHERE clause to include subset of a table"},
    {"SUBRULE", "Subset Rule (Specify a WHERE clause to include subset of a table)"},
    {"REPTIP", "Replication is determined by a \"Positive rule set\" (what to include) " + 
               "and a \"Negative rule set\" (what to exclude). The choices above represent " +
               "the most common configuration options. After completing the Configure " +
               "Streams Replication process, the positive and the negative rule sets " +
               "can be directly edited if needed."},
    {"PROCESS", "Processes"},
    {"PROTEXT", "Select an existing Streams Capture process, or specify a new name and " +
                "a new capture process will be created. The Capture process " +
                "runs in the source database in case of local capture and in the downstream " +
                "database in case of downstream capture."},
    {"PROTEXTP", "Select an existing Streams Propagation process, or specify a new " + 
                 "name and a new propagation process will be created. The Propagation " +
                 "process runs in the source database in case of local capture and in " +
                 "the downstream database in case of downstream capture."},
    {"PROTEXTA", "Select an existing Streams Apply process, or specify a new name " +
                 "and a new apply process will be created. The Apply process runs in the " +
                 "destination database."},
    {"CPN", "Capture Name"},
    {"PPN", "Propagation Name"},
    {"APN", "Apply Name"},
    {"PN", "Process Name"},
    {"OWNER", "Owner"},
    {"OPTIONS", "Options"},
    {"DML", "Capture, Propagate and Apply data manipulation language (DML) changes"},
    {"DDL", "Capture, Propagate and Apply data definition language (DDL) changes"},
    {"COPY", "Copy existing data to the destination database as part of setup"},
    {"DMLMSG", " - Capture, Propagate and Apply data manipulation language (DML) changes"},
    {"DDLMSG", " - Capture, Propagate and Apply data definition language (DDL) changes"},
    {"COPYMSG", " - Copy existing data to the destination database as part of setup"},
    {"SSP", "Select Streams Process"},
    {"SP", "Select Process"},
    {"SELECT", "Select"},
    {"NO_ITEMS_FOUND", "No Items Found."},
    {"PSUMM", "This table shows the list of streams processes."},
    {"GLOBAL", "Global"},
    {"SCHEMA", "Schema"},
    {"TABLE", "Table"},
    {"SUBSET", "Subset"},
    {"PERROR", "Missing Process Names"},
    {"PERRORMSG", "Select an existing process. If no processes are available, provide " +
                  "a name for the process which will be created on completion of the wizard."},
    {"RERROR", "Missing Replication Method"},
    {"RERRORMSG", "Select a replication method from the available methods below."},
    {"CSOS", "Setup Streams Replication: Object Selection"},
    {"CSOSMSG", "Whole database replication setup will configure the Streams replication " +
                "process for entire database objects. You can select the list of schemas " +
                "and/or table spaces to exclude from the replication process using the options " +
                "provided below. "},
    {"EXLSCHM", "Exclude Schemas"},
    {"EXLSCHMMSG", "The entire database will be captured except the schemas listed."},
    {"ESCHM", "Exclude Schema"},
    {"REMOVE", "Remove"},
    {"ADD5", "Add 5 More Rows"},
    {"EXLTABLE", "Exclude Tables"},
    {"EXLTABLEMSG", "Click add button to select the list of tables that you want to " +
                    "exclude from the replication process."},
    {"OSET", "Source Options: Exclude Tables"},
    {"EXTTABMSG", "To specify that replication should not be configured for a table, " +
                  "add the table to the list below."},
    {"EXTTABL", "Exclude Table"},
    {"SELTABLE", "Select Table"},
    {"CSR", "Setup Streams Replication: Review"},
    {"CSRMESG", "This page lists the summary of actions that will be performed on " +
                "completion of this wizard."},
    {"SS", "Save Scripts"},
    {"SC", "Save Commands"},
    {"FINISH", "Finish"},
    {"INCSCHM", "Include Schemas"},
    {"INCSCHMMSG", "All the schemas listed in the table below will be captured."},
    {"EXTTABLEMESG", "To exclude certain tables from the schemas that will be configured " +
                     "for replication, click the Exclude Tables button. This will allow " +
                     "you to exclude certain tables from the schemas listed in the above " +
                     "table."},
    {"SCHEMAMESG", "Select the list of schemas that should be included in the replication " +
                   "process. You can also exclude some of the tables from a schema using " +
                   "the exclude table options below."},
    {"INCTABLEPAGEMESG", "To specify that replication should be configured for a table, " +
                         "add them to the table below."},
    {"INCTABLE", "Include Tables"},
    {"INCTABLEMESG", "All the tables listed in the table below will be captured. " +
                     "Table Replication will be configured for each table without " +
                     "a Subset condition and Subset Replication will be configured " +
                     "for each table with a subset condition."},
    {"SUBSETTABLE", "Subset Tables"},
    {"SUBSETTABLEMESG", "To specify that replication should be configured for a subset of " +
                        "a table, click the Subset Tables button. Clicking on the Subset " +
                        "Tables button enables you to specify a subset condition for specific " +
                        "tables. In this case, table replication is configured for each " +
                        "table without a subset condition, and subset replication is " +
                        "configured for each table with a subset condition."},
    {"OSST", "Object Selection: Subset Tables"},
    {"SSPAGEMSG", " Table replication is configured for each table without a subset " +
                  "condition, and subset replication is configured for each table with " +
                  "a subset condition. If you specify a subset condition for a table, " +
                  "then replication is configured only for the subset of the table " +
                  "that satisfies the condition."},
    {"SUB_COND", "Subset Condition"},
    {"RSS", "Review: Save Scripts"},
    {"RES", "Review: Edit Scripts"},
    {"SAVE_SCRIPTS", "Save Scripts"},
    {"SAVE_SCRIPTS_MSG", "Click on the Save button to save the scripts to the local machine " + 
                         "from where you are accessing Enterprise Manager. "},
    {"SS1", "The functionality provided by the scripts are as follows: "},
    {"SS2", "Setup script enables creation of streams administrator if one does not exist " + 
            "and association of rules with the selected processes. "},
    {"SS3", "Startup script starts the Capture process at the source database and the Apply " +
            "process at the destination database. "},
    {"SS4", "Export / Import script instantiates the objects at the database. "},
    {"EDIT_SCRIPTS_MSG", "Edit the script for changes you would like to make in the setup " +
                         "process and click Save button to save the script on the database " +
                         "server for stream setup. Once you edit the script and save it, " +
                         "setup process will no longer support the recovery options."},
    {"ES1", "Using the edit functionality you can: "},
    {"ES2", "Add/Modify any of the SQL commands supported by stream setup. "},
    {"ES3", "Modify the Import/Export commands. "},
    {"ES4", " "},
    {"SSS", "Streams Setup Script"},
    {"PSS", "Process Startup Script"},
    {"EIS", "Export / Import Script"},
    {"UN", "Username"},
    {"PWD", "Password"},
    {"UPHINT", "Please provide the OS credentials to save the scripts on the remote host"},
    {"SAVE", "Save"},
    {"SETUPSQL", "Setup Sql"},
    {"STARTUPSQL", "Startup Sql"},
    {"EXPIMPBAT", "Export / Import Script"},
    {"SETUPFILE", "Setup.sql"},
    {"STARTUPFILE", "Startup.sql"},
    {"EXPIMPFILE", "Export_Import.sql"},
    {"DOBJ", "Directory Object" },
    {"DPATH", "Directory Path" },
    {"DOBJS", "Directory Objects" },
    {"DOBJMESG", "Specify existing directories or directory objects to be used for " +
                 "datapump export and import. They will be used to move data between " +
                 "source and destination databases during initial setup. If " +
                 "directories option is selected, Enterprise Manager will create " +
                 "temporary directory objects that will be deleted after " +
                 "replication is setup." },
    {"DON", "Directory Object Name" },
    {"DOP", "Directory Object Path" },
    {"DIROBJ_MESG", "Specify a name and a physical path to the directory on the server. " + 
                    "This will be created immediately on clicking OK." },
    {"CREATE_DIROBJ", "Create Directory Object" },
    {"CONF_DIROBJ", "Setup Streams Replication: Create Directory Object" }, 
    {"HOST_UN", "Host Username" },
    {"HOST_PWD", "Host Password" },
    {"HOST_CREDS", "Host Credentials" },
    {"HOST_TIP", "Enter the host credentials of the machine running the " + 
                 "source database" },
    {"CONF_MESG", "A job has been submitted to setup Streams Replication. " +
                  "The status of the job can be monitored by clicking on the job id. "},
    {"CONFIRMATION", "Confirmation"},
    {"DIROBJTIP", "Directory objects are required only when \"Copy existing data to " +
                  "the destination database as part of setup\" option is selected " +
                  "under the \"Options\" header below." },
    {"CDO", "Create Directory Object" },
    {"NO_TARGET_MESG", "This wizard requires the source and destination databases " + 
                       "to be configured as targets in EM Grid Control mode. It is " + 
                       "recommended that  you configure the required destination " + 
                       "database as a target and come back to setup Streams." },
    {"ERROR", "Error" },
    {"NO_HOST_CREDS", "Host Credentials cannot be blank." },
    {"NO_SYS_CREDS", "DBA Username and/or Password cannot be blank." },
    {"OUT_TABLES_ERROR", "You can exclude tables only from the schemas that you had " +
                         "selected in the previous screen. "},
    {"IN_TABLES_ERROR", "You can exclude tables only from the schemas that you had " +
                        "not selected in the previous screen. "},
    {"CREATE_SOURCE_ADMIN", "  - Create Streams Administrator \"{0}\" at the source database \"{1}\"."},
    {"CREATE_DEST_ADMIN", "  - Create Streams Administrator \"{0}\" at the destination database \"{1}\"."},
    {"CONFIGURE_REPLICATION", "  - Setup \"{0}\" Replication."},
    {"EXCLUDE_SCHEMAS", " -- Exclude the following schemas \"{0}\"."},
    {"EXCLUDE_TABLES", " -- Exclude the following tables \"{0}\"."},
    {"INCLUDE_SCHEMAS", " -- Include the following schemas \"{0}\"."},
    {"INCLUDE_TABLES", " -- Include the following tables \"{0}\"."},
    {"CHOSEN_STEP", "You have chosen to do the following: "},
    {"SRC_QUEUE", "Source Queue"},
    {"SRC_QUEUE_OWNER", "Source Queue Owner"},
    {"DEST_QUEUE", "Destination Queue"},
    {"DEST_QUEUE_OWNER", "Destination Queue Owner"},
    {"QUEUE", "Queue"},
    {"QUEUE_OWNER", "Queue Owner"},
    {"MISSING_RELATIONSHIP", "The selected Capture process, Propagation and Apply " +
                             "process do not use the same queues. It is recommended and " +
                             "a good practice that multiple capture processes do not " +
                             "enqueue messages to the same queue. Hence, please select " +
                             "processes that share the same queue. "},
    {"MISSING_DIROBJ", "Source & Destination Directory objects cannot be empty."},
    {"NO_SCHEMA_MESG", "Streams Schema replication setup requires selection of one or more schemas to proceed. "},
    {"NO_TABLE_MESG", "Streams Table replication setup requires selection of one or more tables to proceed."},
    {"NO_TTS_MESG", "Streams Tablespaces replication setup requires selection of one or more tablespaces to proceed."},
    {"INVALID_STRM_ADMIN", "There is a problem with the given connection information. It could be due to invalid target name selected and / or invalid Streams Administrator credentials. "},
    {"NO_HOST", "Host Name cannot be blank"},
    {"NO_PORT", "Port cannot be blank"},
    {"NO_SID", "Sid (or) Service Name cannot be blank"},
    {"INVALID_PORT", "Port has to be valid positive integer"},
    {"TNSTIP", "If the versions of the source database and destination database are different" +
               "(for example, 9i source and 10g destination) , then the tnsnames.ora file of the" +
               " source database should have an entry with the global name of the destination" +
               " database along with the destination database connect information. This " +
               "is required by the import utility to connect to the destination database."},
    {"ADD", "Add" },
    {"CRSD", "Setup Downstream Capture" },
    {"DWNSTR_CAP_TYPE", "Select the type of Downstream Capture you want to setup"}, 
    {"REAL_TIME", "Real-Time Downstream Capture" },
    {"ARCHIVED", "Archived Log Downstream Capture" },
    {"IMPLICIT_LOG", "Assign Logs implicitly"},
    {"EXPLICIT_LOG", "Assign Logs explicitly"},
    {"REDO_LOC", "Standby Redo Log file Location" },
    {"REAL_TIME_1", "A real-time downstream capture works the following way" },
    {"REAL_TIME_2", "Redo Transport services use the logwrite process (LGWR) at the " + 
                    "source database to send the redo data to the downstream database." },
    {"REAL_TIME_3", "A Remote file server process (RFS) at the downstream database " +
                    "receives the redo data over the network and stored the data in " +
                    "the standby redo log."},
    {"REAL_TIME_4", "A log switch at the source database causes a log switch at the " + 
                    "downstream database and the ARCHn process at the downstream database " + 
                    "archives the current standby redo log file." },
    {"REAL_TIME_5", "The real-time downstream process captures changes from the standby " +
                    "redolog whenever possible and the archived standby redolog files " +
                    "wherever necessary. A capture process can capture changes in the " +
                    "archived standby redolog files if it falls behind. When it catches " +
                    "up it resumes capturing changes from the standby redo log." },
    {"ARCH_INTRO", "An archived log downstream capture process configuration means " + 
                   "that archived log files from the database are copied to the " +
                   "downstream database, and the capture process captures changes in these " +
                   "archived redo log files. You can copy the archived  redo log files " + 
                   "to the downstream database using the redo transport  services, " +
                   "the DBMS_FILE_TRANSFER package, file transfer protocol (FTP), or " +
                   "some other mechnanism" },
    {"DWNSRC_DETAILS", "Downstream Database Details" },
    {"SEL_TAR_DB", "Select Target Database" },
    {"OTHER_DB", "Select Other Database" },
    {"CONF_LOG_PARAMS", "Configure Log Parameters for Downstream Capture" },
    {"LOG_PARAM_INFO", "Specify one archive log destination in the LOG_ARCHIVE_DEST_n Parameter." +
     "This parameter will be used to configure redo transport services to use the log writer process " +
     "(LGWR) to copy data from online redo log at the source database to the standby redolog at the downstream database." },
    {"LOG_PARAM_NAME", "Log Parameter" },
    {"CONF_DWNSTRM_CAP", "Configure Downstream Capture" },
    {"DWNSTRM_CAP", "Downstream Capture" },
    {"DWNSTRM_DBCREDS", "Specify the database credentials" },
    {"DOWNSTREAM_CONFIG_HINT", "To setup downstream capture, configure Oracle Net so that" +
                               " the source database can communicate with the downstream " +
                               "database and also configure authentication at source and downstream " +
                               "databases to support the transfer of redo data. " +
                               "For configuring bidirection downstream setup, source " +
                               "streams administrator username and destination streams " +
                               "administrator username should be the same." },
    {"DWNSRC_DETAILS_INFO", "The connected database will be considered as Source " +
                            "Database. Enter the database target name and the Streams " +
                            "Administrator credentials for the database on which the Downstream " +
                            "capture process is to be created." },
    {"DWNDB", "Downstream Database" },
    {"CAPPROC_DET", "Capture Process Details" },
    {"LOG_DET", "Log Details" },
    {"DWN_WIZ_LOG_INFO", "This wizard will configure all of the necessary steps at the " +
                         "source database to enable redo shipping both for real-time and " +
                         "archived log downstream capture." },
    {"STANDBY_LOC_INFO", "This is the local destination for archived redo log files " +
                         "written from the standby redo logs. Log files from a remote " +
                         "source database should be kept separate from local database " +
                         "log files. This location will also be used to add standby log " +
                         "file groups to the downstream database." },
    {"MISSING_DWNSRCUSER", "Streams Administrator Username for the source database cannot be blank" },
    {"MISSING_DWNSRCPASS", "Streams Administrator Password for the source database cannot be blank" },
    {"MISSING_REDOFILELOC", "Standby Redo Log file Location cannot be blank" },
    {"MISSING_DWNTAR", "Downstream Database cannot be blank" },
    {"UNSUPPORTED_DTT", "Unsupported Tables" },
    {"UNSUPPORTED_DTT_MSG", "The following tables in the selected configuration are " +
                            "not supported by streams replication and will be automatically " +
                            "excluded from replication setup" },
    {"DB_TARGET_LIST", "List of databases where Streams Administrator is to be created" },
    {"TARGET_NAME", "Target Name" },
    {"TARGET_VERSION", "Target Version" },
    {"TARGET_HOST", "Target Host" },
    {"SEARCH_TARGETS", "Search targets" },
    {"EDIT_SCRIPT", "Edit Scripts" },
    {"ADV_OPTS", "Advanced Options" },
    {"ESD", "Click the Edit Scripts button to edit the generated script. " +
            "However, if you decide to edit the generated script, you will " +
            "loose the recovery options which are available incase of any error " +
            "during the execution of setup script." },
    {"SSD", "Click the Save Commands button to save the SQL commands locally " +
            "that are used to generate the stream setup script." },
    {"SC", "Save Commands" },
    {"RES", "Review: Edit Scripts" },
    {"EDIT_SCRIPTS_MSG", "Edit the script for changes you would like to make in the setup " +
                         "process and click Submit  button to save the updated script " +
                         "on the database server and submit the setup job. Once you edit " +
                         "the script and save it, setup process will no longer support " +
                         "the recovery options." },
    {"ES1", "Using the edit functionality you can: "},
    {"ES2", "Add/Modify any of the SQL commands supported by stream setup. "},
    {"ES3", "Modify the Import/Export commands. "},
    {"ES4", " "},
    {"SCRIPT_GEN_ERROR", "Failed to generate the Streams Setup script, see the following server error for details." },
    {"EDIT_SCRIPT_WARNING_HEADER", "It is recommended that input section of the script not be edited, when " +
                                   "job is scheduled or submitted it is automatically updated. " +
                                   "In case you choose to edit make sure that you change all the " +
                                   "input parameters." },
    {"INFO_EMPTY_SCRIPT", "Using the default setup script beacuse edit operation resulted in empty setup script." },
    {"SQL_SCRIPT_COPIED", "Your updated script has been copied as \"{0}\" on target host." },
    {"SETUP_SUMMARY_TEXT", "Review the summary results and click the submit button to start " +
                           "the replication setup process. Setup process will be started as the " +
                           "Enterprise Manager job. You can also edit the configuration " +
                           "parameters by using the edit script option." },
    {"YES", "Yes" },
    {"NO", "No" },
    {"DDL_ENABLED", "DDL changes enabled" },
    {"DML_ENABLED", "DML changes enabled" },
    {"BID_ENABLED", "Bi-directional replication enabled" },
    {"REPLICATION_TYPE", "Replication Type" },
    {"OBJ_EXCL", "Excluded Objects" },
    {"VERSION", "Database Version" },
    {"NO_ITEMS_TO_DISPLAY", "No items to display" },
    {"SELECTED_OBJS", "Selected Objects" },
    {"EXCLUDED_OBJS", "Excluded Objects" },
    {"TIP_DDL", "Select to configure an Oracle Streams replication environment that maintains both DML and DDL changes." },
    {"TIP_DML", "This option is used in only table rule setup" },
    {"TIP_BID", "If selected then a capture and apply process is configured at both source and destination databases" },
    {"TIP_CAPTURE", "Enter a name for the capture process, if it is left blank then setup process will create a default name while performing the setup" },
    {"TIP_PROPAGATE", "Enter a name for the propagate process, if it is left blank then setup process will create a default name while performing the setup" },
    {"TIP_APPLY", "Enter a name for the apply process, if it is left blank then setup process will create a default name while performing the setup" },
    {"TIP_DOWNSTREAM_CAPTURE", "Select this option to use the capture processes running on other database" },
    {"TIP_LOCAL_CAPTURE", "Select this option to create/use the capture processes on the current database" },
    {"TEXT_DOWNSTREAM_LOG", "Select the log parameter that will be used for sending data to the " +
                            "downstream database using logminer process. This parameter is set during " +
                            "the creation of downstream capture process." },
    {"TIP_DOWNSTREAM_DB", "Select name of the downstream database from which you want to use the capture process" },
    {"CP", "Capture Process" },
    {"PP", "Propagation Process" },
    {"AP", "Apply Process" },
    {"LOCAL", "Local Capture"},
    {"DOWNSTREAM", "Downstream Capture"},
    {"SRC_OPT", "Source Options"},
    {"DEST_OPT", "Destination Options"},
    {"REPLN_OPT", "Replication Options"},
    {"SCHEDULE", "Schedule"},
    {"DEST_DB_EMPTY", "Destination database name can not be empty."},
    {"SRC_DEST_SAME", "Destination database name can not be same as source."},
    {"INVALID_DIROBJ", "Directory object does not exist or unable to find."},
    {"DEST_CONFIG_PROBLEM_MSG", "Setting up Bi-directional Streams replication requires the source and destination databases " 
              + "to be running in ARCHIVELOG mode. Currently destination database is running " + "in NOARCHIVELOG mode. It is recommended that you modify this setting first then run "
              + "the replication setup."},
    {"DB_CONN_ISSUE", "Unable to connect to the database using supplied credentials, make sure that you have remote connection enabled and services running. "},
    {"CONN_PROBLEM", "Problem in Database connection"},
    {"SEL_DIR_OBJ", "Specify Directory objects"},
    {"SELECTED_SCHEMAS", "Selected Schemas"},
    {"SELECTED_TABLES", "Selected Tables"},
    {"SELECTED_TTS", "Selected Tablespaces"},
    {"EXCLUDED_SCHEMAS", "Excluded Schemas"},
    {"EXCLUDED_TABLES", "Excluded Tables"},
    {"DP_DIR", "Datapump Directory Path"},
    {"DP_OBJ", "Datapump Directory Object"},
    {"SCRIPT_TOO_LARGE", "Generated setup script is too large. It is saved on target machine as "},
    {"ENABLE_ARCHIVE_LOG_MODE", "Enable ARCHIVELOG Mode"},
    {"CYCLIC_DEP", "Cyclic dependency"},
    {"CYCLIC_DEP_MESSAGE", "Source and destination database names are same, replication setup will produce cyclic dependency."},
    {"SRSCSTRM_ADMIN", "Source database username"},
    {"SRSC_STRM_ADMIN_PASSWD", "Source database user password"},
    {"NOT_STRM_ADMIN_MESSAGE", "Is not in the Streams Administrator group and may not have full privileges to setup successful replication"},
    {"SUMMARY_WARNING", "Oracle recommends that following issues be resolved before submitting the Streams replication setup job"},
    {"DST_STRM_ADMIN", "Destination database username"},
    {"DST_STRM_ADMIN_PASSWD", "Destination database user password"},
    {"PASSWD_LOWER_CASE_ERR", "Enterprise Manager has detected that one of the databases is pre 11g " + 
     "database and other one is having lower case password for Streams Administrator. This " +
     "might create problem in successful replication setup"},
    {"DOMAIN_NAME", "Domain name"},
    {"DOMAIN_NAME_MESSAGE", "Enterprise Manager has detected that one of the databases used in " +
     "replication has the domain name used in it's global name but other one " + 
     "is not having the domain name. This might create problem in successful " + 
     "replication setup"},
    {"DMP_FILE", "Dump file"},
    {"DMP_FILE_EXISTS", "A dump file with name {0} already exists, please delete it otherwise replication setup might fail"},
    {"FILE_PERMISSION", "File permission"},
    {"FILE_PERMISSION_MESSAGE", "File {0} is not writable"},
    {"DISK_SPACE", "Disk space"},
    {"DISK_SPACE_MESSAGE", "Disk space at path {0} is very low"},
    {"MISSING_DIRPATH", "Source & Destination Directory path cannot be empty."},
    {"NO_TTS_SELECTED", "No tablespace selected"},
    {"DOWNSTREAM_DB", "Downstream Database"},
    {"EMPTY_DOWNSTREAM_DB", "Downstream Database name is empty"},
    {"SUBSET_TIP", "A subset condition is a special type of table rule for DML changes that " +
                   "is relevant only to a subset of the rows in a table. You can specify " +
                   "a condition that will allow the replication of table rows pertaining " +
                   "to that condition only.\n" +
                   " e.g. to replicate hr.regions table where the region_id is 2 enter 'region_id=2' " +
                   "against the hr.regions table.\n"},
    {"ADMIN_CREATE_SUCCESS", "Streams administrator created"},
    {"ADMIN_CREATE_FAIL", "Failed to create Streams administrator, got error {0} "},
    {"UNSUPPORTED_SQL_NAME", "Unsupported characters found in SQL name "},
    {"STRM_ADMIN_SUCC", "Streams Administrator \"{0}\" created successfully."},
    {"COMMON_DIR_PATH", "Datapump import and export directory path can not be same while " + 
                        "source and destination databases are on same host"},
    {"LOG_PARAMS_NOT_SET", "Any log destination parameter which is pointing to \"{0}\" database couldnot be detected. " +
                          "If log parameters are not set, please set them using \"Setup Downstream Capture\" wizard. If already set, " +
                          "please select the log dest parameter from the given list."},
    {"SHOW_CURR_LOG_PARAMS_SET", "Show current Log Parameters Detail."},
    {"SELECT_DEST_APPLY","Select an Apply process on the destination database as there are more than one Apply process on the destination database for the given source database"},
    {"ENTER_DB_CREDS_DS", "Enter the database details (Host, Port, SID/Service name) and Streams administrator credentials for the Downstream database."},
    {"ENTER_DB_CREDS", "Enter the database details (Host, Port, SID/Service name) for the database."},
    {"FLASH_LOG_NOT_SETUP", "Please setup the flash log to complet ethe setup"},
    {"MISSING_DEST_TTS", "Tablespace(s) \"{0}\" used by the tables selected in replication do not exist on destination database. Create these tablespaces on destination database" },
    {"MISSING_DEST_SCHEMAS", "Schema(s) \"{0}\" used by the tables selected in replication do not exist on destination database. Create these schemas on destination database" },
    {"MISSING_TTS", "Missing Tablespaces" },
    {"MISSING_SCHEMAS", "Missing Schemas" },
    {"Credentials", "Credentials" },
    {"LIST_OF_DATABASES", "List of Databases" },
    {"STREAMS_ADMIN_CREATION_STATUS", "Streams Administrator creation status" },
    {"ALL_DATABASE_TARGETS", "All Database Targets" }
  };

  /**
   * ListResourceBundle calls this once per bundle instance, when it first needs a lookup, and
   * caches the pairs it receives. Edits made to the rows after that first lookup are therefore not
   * seen by that instance.
   */
  public Object[][] getContents() 
  {
    // Returns the shared static array itself, not a copy. Every instance, and any code given this
    // result, sees the same rows, so a caller that writes into the array changes the table for
    // later-loaded bundles.
    return contents;
  }
}

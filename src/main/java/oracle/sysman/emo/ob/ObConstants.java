/*
 * Holds the shared vocabulary of a backup administration web console as string constants: bean and
 * page names for its screens, the nouns, verbs and "--" options of the command-line tool named by
 * OB_RBTOOL, field labels and keywords, and page, event and metric identifiers. Nothing here runs;
 * classes read the values by qualified name or by implementing the interface. Every field is
 * implicitly public, static and final. Each one set from a literal or from other such constants is
 * a compile-time constant that Java copies into the classes reading it, so changing a value means
 * recompiling those classes too. Several names share one value, as noted where they appear.
 */
package oracle.sysman.emo.ob;

/**
 * A class that implements this interface sees every name below unqualified, writing OB_HOST
 * instead of ObConstants.OB_HOST; a field of the same name declared in that class hides the one
 * here.
 */
public interface ObConstants {

    public static final String OB_ADMIN = "obAdmin";

    /**
     * Same value as RB_LC further down, so a test against either constant matches the same text.
     */
    public static final String JSP_ROOT = "ob";

    /**
     * The four image constants are absolute paths from the server root, all in one directory and
     * all GIF files; because they are compile-time constants, moving the images means editing them
     * here and recompiling every reader.
     */
    public static final String IMAGE_IN_SERVICE =
        "/em/images/database/ob/inservice.gif";
    public static final String IMAGE_NOT_IN_SERVICE =
        "/em/images/database/ob/notinservice.gif";
    public static final String IMAGE_AUTO_NOT_IN_SERVICE =
        "/em/images/database/ob/autonotinservice.gif";
    public static final String IMAGE_GLOBAL_OCONF =
        "/em/images/database/ob/globaloconf.gif";

    /**
     * Most bean names end in DataSourceBean. OB_BEAN, OB_CREDS_BEAN, OSB_CREDS_BEAN,
     * ORACLE_BACKUP_BEAN, OB_BROWSE_BEAN and OB_RESTORE_SEL_BEAN do not, and ORACLE_BACKUP_BEAN
     * alone is lowercase with an underscore. All bean values in this file are distinct, so a new
     * one must not reuse an existing value if they are looked up in one scope.
     */
    public static final String OB_BEAN = "obBean";
    public static final String OB_CREDS_BEAN = "obCredsBean";
    public static final String OSB_CREDS_BEAN = "osbCredsBean";
    public static final String OB_ADMINHOST_BEAN = "adminhostDataSourceBean";
    public static final String OB_MS_BEAN = "mediaserverDataSourceBean";
    public static final String OB_MF_BEAN = "mediafamilyDataSourceBean";
    public static final String OB_LOCATION_BEAN = "locationDataSourceBean";

    public static final String OB_RULE_BEAN = "ruleDataSourceBean";
    public static final String OB_DUP_RULE_BEAN = "dupruleDataSourceBean";
    public static final String OB_ROTATION_BEAN = "rotationDataSourceBean";
    public static final String OB_DUPLICATION_BEAN = "duplicationDataSourceBean";
    public static final String OB_SCAN_BEAN = "scanDataSourceBean";
    public static final String OB_JOB_BEAN = "jobDataSourceBean";
    /**
     * OB_BR_JOB_BEAN and OB_DB_JOB_BEAN differ only in their two-letter prefixes "br" and "db", so
     * a slip between them still compiles and still looks plausible.
     */
    public static final String OB_BR_JOB_BEAN = "brjobDataSourceBean";
    public static final String OB_DB_JOB_BEAN = "dbjobDataSourceBean";
    public static final String OB_LOCATION_REPORT_BEAN =
        "locationReportDataSourceBean";
    public static final String OB_REPORT_BEAN = "reportDataSourceBean";

    public static final String OB_VOLUMES_BEAN = "volumesDataSourceBean";
    public static final String OB_DEVICES_BEAN = "devicesDataSourceBean";
    public static final String OB_SECTIONS_BEAN = "sectionsDataSourceBean";
    public static final String OB_ATTACHMENTS_BEAN =
        "attachmentsDataSourceBean";
    public static final String OB_VARS_BEAN = "varsDataSourceBean";
    public static final String OB_OCONF_BEAN = "oconfDataSourceBean";
    /**
     * Unlike its neighbours this value names no bean and has no DataSourceBean suffix.
     */
    public static final String OB_BEAN_TYPE = "beanType";
    public static final String ORACLE_BACKUP_BEAN = "oraclebackup_bean";

    // FS Backup Bean
    public static final String OB_TARGETS_BEAN = "targetsDataSourceBean";
    /**
     * The file system backup bean names follow the same DataSourceBean pattern as the ones above.
     */
    public static final String OB_TRIGGER_BEAN = "triggerDataSourceBean";
    public static final String OB_DATASETS_BEAN = "datasetDataSourceBean";
    public static final String OB_RESTRICTIONS_BEAN =
        "restrictionsDataSourceBean";
    public static final String OB_BKPRPT_BEAN = "bkprptDataSourceBean";

    // FS Browse and Restore Beans
    public static final String OB_BROWSE_BEAN = "browseCatalogSourceBean";
    public static final String OB_RESTORE_SEL_BEAN =
        "restoreSelectionSourceBean";
    public static final String OB_OBHOST_BEAN = "obHostDataSourceBean";
    public static final String OB_BKPVERSION_BEAN = "bkpVersionDataSourceBean";

    // OS Level files / processes

    public static final String UNIX_OBCONFIG_PATH = "/etc/obconfig";

    // Executables
    public static final String OB_RBTOOL = "obtool";
    /**
     * Differs from OB_RBTOOL only by the ".exe" suffix, so OB_RBTOOL + ".exe" equals this value.
     */
    public static final String OB_WIN_RBTOOL = "obtool.exe";

    // Constants for commands
    public static final String OB_HOST = "host";
    public static final String OB_DEVICE = "dev";
    public static final String OB_MEDIA_FAMILY = "mf";
    public static final String OB_OCONF = "ssel"; // Obscure
    public static final String OB_POLICY = "p"; // Obscure
    public static final String OB_VOLUME = "vol";
    public static final String OB_SECTION = "sec";
    public static final String OB_JOB = "job";
    public static final String OB_CHKNLS = "chknls";
    public static final String OB_DAEMON = "daemon";
    public static final String OB_CLASS = "class";
    public static final String OB_USERS = "user";
    public static final String OB_SUMMARY = "summary";
    public static final String OB_BACKUP = "backup";
    public static final String OB_RESTORE = "restore";
    /**
     * OB_DATASET, OB_LOCATION, OB_ROTATION and OB_DUPLICATION hold abbreviations, while their
     * full-word label counterparts such as LOCATION ("Location") are capitalised words; they are
     * not interchangeable.
     */
    public static final String OB_DATASET = "ds";
    public static final String OB_LOCATION = "loc";
    public static final String OB_ROTATION = "rot";
    public static final String OB_REPORT = "rpt";
    public static final String OB_SCHEDULE = "sched";
    public static final String OB_DUPLICATION = "dup";
    public static final String OB_PIECE = "piece";

    // Special CLI commands
    public static final String RELEASE = "release";
    public static final String RECALL = "recall";
    public static final String DUPLICATE = "dupvol";

    // Non-interactive gui mode
    public static final String OB_GUI = "--gui";

    // user option
    public static final String OB_USER = "--user";

    // version information
    public static final String OB_VERSION = "--version";

    // Constants for verbs
    public static final String LIST_OBJECT = "ls";
    public static final String MAKE_OBJECT = "mk";
    public static final String CHANGE_OBJECT = "ch";
    public static final String ADD_OBJECT = "add";
    public static final String REMOVE_OBJECT = "rm";
    public static final String RUN_OBJECT = "run";
    public static final String SET_OBJECT = "set";
    public static final String RESET_OBJECT = "reset";
    public static final String DUMP_OBJECT = "dump";
    public static final String PING_OBJECT = "ping";
    public static final String UPDATE_OBJECT = "update";
    public static final String DISCOVER_OBJECT = "discover";
    public static final String CONTROL_OBJECT = "ctl";
    public static final String CAT_OBJECT = "cat";
    public static final String CHECK_OBJECT = "chk";
    public static final String EDIT_OBJECT = "ed";
    public static final String CATXCR_OBJECT = "catxcr";
    public static final String RENAME_OBJECT = "ren";
    public static final String CANCEL_OBJECT = "cancel";
    public static final String REPLY_OBJECT = "rpy";
    public static final String HELP_TOPICS = "help topics";

    // Constants for modifiers
    public static final String SHORT = "--short";
    public static final String LONG = "--long";
    public static final String NQ = "--nq";
    public static final String ADD_RULE = "--addrule";
    /**
     * SET_RULE is "--rule", not "--setrule". RULE_POSITION holds "--position", the same value as
     * POS further down.
     */
    public static final String SET_RULE = "--rule";
    public static final String RULE_POSITION = "--position";
    public static final String NOCHECK = "--nocheck"; // Verification that the
    // comnmand worked, not a
    // file existance check
    public static final String INPUT = "--input";
    /**
     * Despite the modifiers heading, SUSPEND, RESUME, LIST_BACKUPS, CHDIR, PWD and PLAIN carry no
     * dashes; they are plain words, not options.
     */
    public static final String SUSPEND = "suspend";
    public static final String RESUME = "resume";
    public static final String COMMAND = "--command";
    public static final String LIST_BACKUPS = "lsbu";
    public static final String CHDIR = "cd";
    public static final String PWD = "pwd";
    /**
     * DIRECTORY is the short "--dir", while DIRECTORY_OP further down is the longer "--directory";
     * the two values are different strings.
     */
    public static final String DIRECTORY = "--dir";
    public static final String RECURSIVE = "--recursive";
    public static final String SELECT = "--select";
    public static final String LABEL = "--label";
    public static final String NUMBERFORMAT = "--numberformat";
    public static final String NOBACKUPID = "--nobackupid";
    public static final String INCLUSIONS = "--inclusions";
    public static final String PLAIN = "plain";

    // Admin access flags
    public static final String MODSELF = "--modself";
    public static final String MODCONFIG = "--modconfig";
    public static final String BACKUPSELF = "--backupself";
    public static final String BACKUPPRIV = "--backuppriv";
    public static final String RESTSELF = "--restself";
    public static final String RESTPRIV = "--restpriv";
    public static final String LISTOWNJOBS = "--listownjobs";
    public static final String MODOWNJOBS = "--modownjobs";
    public static final String LISTANYJOB = "--listanyjob";
    public static final String MODANYJOB = "--modanyjob";
    public static final String MAILINPUT = "--mailinput";
    public static final String MAILERRORS = "--mailerrors";
    public static final String MAILPASS = "--mailrekey";
    public static final String QUERYDEVS = "--querydevs";
    public static final String MANAGEDEVS = "--managedevs";
    public static final String LISTCONFIG = "--listconfig";
    public static final String BROWSE = "--browse";
    /**
     * ORAUSER, ORARIGHTS and FSRIGHTS are options; their descriptive phrases sit in ORA_USER,
     * ORA_RIGHTS and FS_RIGHTS among the access constants. Nothing here links one to the other.
     */
    public static final String ORAUSER = "--orauser";
    public static final String ORARIGHTS = "--orarights";
    public static final String FSRIGHTS = "--fsrights";

    // Location modifiers
    public static final String LOC_CUSTOMER_ID = "--customerid";
    public static final String LOC_RECALL_TIME = "--recalltime";
    public static final String LOC_NOTIFICATION = "--notification";
    public static final String LOC_MAIN_TO = "--mailto";

    // Location options
    public static final String REPORT_TYPE_LOCATION = "--location";
    public static final String REPORT_FROM = "--from";
    public static final String REPORT_TO = "--to";

    // Schedule types
    public static final String SCHEDULE_TYPE_VAULTING = "vaultingscan";
    public static final String SCHEDULE_TYPE_DUPLICATION = "duplicationscan";

    // Rotation
    public static final String WRITE_WINDOW = "--writewindow";
    public static final String RETAIN = "--retain";
    public static final String VID_UNIQUE = "--vidunique";
    public static final String VID_FILE = "--vidfile";
    public static final String VID_MF = "--vidfamily";
    public static final String VID_DEFAULT = "--viddefault";
    public static final String INPUT_COMMENT = "--comment";
    /**
     * Holds "--contentmanaged"; its related label phrase CMR is "content manages reuse".
     */
    public static final String CONENT_MANAGED = "--contentmanaged";
    /**
     * The two media family policy options spell their full names, "--duplicationpolicy" and
     * "--rotationpolicy".
     */
    public static final String MF_DUP = "--duplicationpolicy";
    public static final String MF_ROT = "--rotationpolicy";
    public static final String REMOVE_TRIGGER = "--rmtrigger";
    /**
     * TRIGGER_TIME holds "--time", the same value as TIME among the backup options.
     */
    public static final String TRIGGER_DAY = "--day";
    public static final String TRIGGER_TIME = "--time";

    // Job constants
    public static final String PENDING = "--pending";
    public static final String INPUT_PENDING = "--inputrequest";
    public static final String ACTIVE = "--active";
    public static final String COMPLETE = "--complete";
    public static final String REPLY = "--reply";
    public static final String SUBJOBS = "--subjobs";
    public static final String JOB_DATABASE = "--dbid";
    public static final String JOB_RESULTS = "--results";
    public static final String JOB_PIECE = "--piecename";
    /**
     * JOB_NOW and JOB_ASAP are separate options with different values.
     */
    public static final String JOB_NOW = "--now";
    public static final String JOB_ASAP = "--asap";

    // Media constants
    public static final String VOLS = "--volume";
    public static final String APPEND = "--append";
    public static final String NOAPPEND = "--noappend";
    /**
     * "all" comes in three forms: ALL is the option "--all", ALL_LC and DS_ALL are the bare word
     * "all", and GLOBAL_ALL is "[all]" in brackets. A comparison must use the form that matches
     * the text.
     */
    public static final String ALL = "--all";
    public static final String RESERVATIONS = "--reservations";

    // Device constants
    public static final String DESCRIPTION = "--description";
    /**
     * DEVICE_NIS ("--notinservice") and INSERVICE ("--inservice") are opposite options. HIERARCHY
     * holds "--nohierarchy", the same value as NO_HIER.
     */
    public static final String DEVICE_NIS = "--notinservice";
    public static final String GEO = "--geometry";
    public static final String HIERARCHY = "--nohierarchy";
    /**
     * These and FAMILY ("-f") are one-dash, one-letter options. Case matters, so "-D" and "-d" are
     * different strings.
     */
    public static final String DEVICE_ATT_TAPE = "-D";
    public static final String DEVICE_ATT_LIB = "-L";
    public static final String VERBOSE = "--verbose";

    /**
     * DB_HOST is "--host", a dashed option, while OB_HOST and HOST are the bare word "host".
     */
    public static final String DB_NAME = "--dbname";
    public static final String DB_HOST = "--host";
    public static final String DB_ID = "--dbid";
    public static final String DB_CONTENT = "--content";
    public static final String RESTRICT = "--restrict";
    public static final String COPY_NUM = "--copynum";
    public static final String POS = "--position";
    public static final String FAMILY = "-f";
    /**
     * EXPIRE_TIME ("--expiretime") and EXPIRES_TIME ("--expires") are different options despite
     * their similar names.
     */
    public static final String EXPIRE_TIME = "--expiretime";
    public static final String EXPIRES_TIME = "--expires";
    public static final String WAIT_TIME = "--waittime";
    public static final String ROLES = "--roles";
    public static final String IP = "--ip";
    public static final String ACCESS = "--access";
    public static final String NOCOMM = "--nocomm";
    public static final String INSERVICE = "--inservice";
    /**
     * Each NDMP option starts with "--ndmp" except NDMP_PASS and NDMP_DEFAULT_PASS, which hold
     * "--queryndmppass" and "--dftndmppass".
     */
    public static final String AUTHTYPE = "--ndmpauth";
    public static final String BACKUP_TYPE = "--ndmpbackuptype";
    public static final String NDMP_USER = "--ndmpuser";
    /**
     * The names here do not mirror their values: NDMP_USER_PASS is "--ndmppass" and NDMP_PASS is
     * "--queryndmppass". Go by the value.
     */
    public static final String NDMP_USER_PASS = "--ndmppass";
    public static final String NDMP_PASS = "--queryndmppass";
    public static final String NDMP_DEFAULT_PASS = "--dftndmppass";
    /**
     * PORT holds "--ndmpport", not a generic port option.
     */
    public static final String PORT = "--ndmpport";
    public static final String PROTO_VER = "--ndmppver";
    /**
     * ADD_ROLE and RM_ROLE adjust a role list one role at a time, while ROLES ("--roles") carries
     * the whole list in one option.
     */
    public static final String ADD_ROLE = "--addrole";
    public static final String RM_ROLE = "--rmrole";
    /**
     * Six environment options form a grid: set, add or remove, each for backup and for restore.
     * Each value is distinct.
     */
    public static final String BACKUP_EV = "--backupev";
    public static final String RESTORE_EV = "--restoreev";
    public static final String ADD_BACKUP_EV = "--addbackupev";
    public static final String ADD_RESTORE_EV = "--addrestoreev";
    public static final String RM_BACKUP_EV = "--rmbackupev";
    public static final String RM_RESTORE_EV = "--rmrestoreev";
    /**
     * CERT_KEY_SIZE_OP is the option; CERT_KEY_SIZE holds the capitalised label "Certificate key
     * size".
     */
    public static final String CERT_KEY_SIZE_OP = "--certkeysize";
    public static final String TCPIP_BUFFER_SIZE = "--tcpipbufsize";

    // Field labels
    public static final String FIELD_INSERVICE = "In service";
    public static final String COMMENT = "Comment";
    public static final String FIELD_NOTINSERVICE = "Not in service";
    /**
     * Despite its name, the value is a lowercase word with underscores, not a password.
     */
    public static final String OB_PASSWORD = "mgmt_ob_admin_hosts";
    public static final String OBSCHEDULED = "obscheduled";
    public static final String VERSION = "version";

    // Report options
    public static final String REPORT_OPTION_LOCATION = "location";
    public static final String ACCESS_MODE = "Access mode";
    /**
     * PNI is the uppercase form; PNI_LC holds "pni". INTERFACE and CLIENTS likewise have lowercase
     * twins near the end of the file.
     */
    public static final String PNI = "PNI";
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_CLIENT = "client";
    public static final String ROLE_MEDIASERVER = "mediaserver";
    public static final String ROLE_DATABASE = "database";
    /**
     * RB and RB_LC are the same two letters in upper and lower case. ONE is the string "1", not a
     * number, so compare it with equals, or parse it with Integer.parseInt to get 1.
     */
    public static final String RB = "OB";
    public static final String ONE = "1";
    public static final String RB_LC = "ob";
    /**
     * NDMP and NDMP_LC are the same letters in two cases; equalsIgnoreCase treats them as equal,
     * equals does not.
     */
    public static final String NDMP = "NDMP";
    public static final String NDMP_LC = "ndmp";
    /**
     * These NDMP labels are capitalised phrases. They are not interchangeable with the dashed NDMP
     * options above.
     */
    public static final String IP_NAMES = "IP names";
    public static final String NDMP_PORT = "NDMP port";
    public static final String NDMP_USERNAME = "NDMP user name";
    public static final String NDMP_PASSWORD = "NDMP password";
    public static final String NDMP_BACKUP_TYPE = "NDMP backup type";
    public static final String NDMP_PROTO_VER = "NDMP protocol version";
    public static final String NDMP_AUTH_TYPE = "NDMP authorization type";
    /**
     * SET includes its parentheses, "(set)", while IN_SET is the bare word "set"; a test for one
     * does not match the other.
     */
    public static final String DEFAULT = "default";
    public static final String SET = "(set)";
    public static final String IN_SET = "set";
    public static final String BACKUP_VARS = "Backup environment";
    public static final String RESTORE_VARS = "Restore environment";
    public static final String HOST_ROLES = "Roles";
    public static final String CERT_KEY_SIZE = "Certificate key size";
    public static final String INTERFACE = "Interface";
    public static final String CLIENTS = "Clients";
    public static final String LBL_TCPIP_BUF_SIZE = "TCP/IP buffer size";
    public static final String LBL_ENC_ALGO = "Algorithm";
    public static final String LBL_ENC_POLICY = "Encryption policy";
    public static final String LBL_KEY_REGEN_FREQ = "Rekey frequency";
    public static final String LBL_ENC_KEY_TYPE = "Key type";
    public static final String DUPLICATION_POLICY = "Duplication policy";
    public static final String DUPLICATION_RULE = "Rule";
    public static final String ROTATION_RULE = "Rotation rule";
    public static final String ROTATION_POLICY = "Rotation policy";
    /**
     * These six words are lowercase single tokens with no spaces.
     */
    public static final String FIRSTWRITE = "firstwrite";
    public static final String LASTWRITE = "lastwrite";
    public static final String WINDOWCLOSED = "windowclosed";
    public static final String NONWRITABLE = "nonwritable";
    public static final String ARRIVAL = "arrival";
    public static final String EXPIRATION = "expiration";
    /**
     * RECALL_TIME is the single capitalised word "Recalltime", while LOC_RECALL_TIME is the option
     * "--recalltime".
     */
    public static final String RECALL_TIME = "Recalltime";
    public static final String CUSTOMER_ID = "Customer ID";
    public static final String NOTIFICATION_TYPE = "Notification type";
    public static final String MAIL_TO = "Mail to";
    public static final String IMFTP = "imftp";
    public static final String IORN_MOUNTAIN = "Iron Mountain FTP";
    public static final String ASSOCIATED_DEVICE = "Associated device";
    public static final String CURRENT_LOCATION = "Current location";
    public static final String CONTENT = "Content";
    public static final String POSITION = "Position";
    /**
     * FORCE_OPT is the label "Force"; the option itself is FORCE ("--force").
     */
    public static final String FORCE_OPT = "Force";
    public static final String COPY_NUM_OPT = "Copy number";
    public static final String CONTENTS = "Contents";
    public static final String DATABASE_ID = "Database ID";
    public static final String DATABASE_IDS = "Database IDs";
    public static final String DATABASE_UC = "Database";
    public static final String DATABASES_UC = "Databases";
    public static final String HOST_UC = "Host";
    public static final String HOSTS_UC = "Hosts";
    public static final String MF_FIELD = "Media family";
    public static final String RESTRICTION = "Restriction";
    public static final String RESTRICTIONS = "Restrictions";
    public static final String EXPIRE_TIME_OPT = "Expire time";
    public static final String RES_WAIT_TIME = "Resource wait time";
    /**
     * INCR has the same value as CONTENT_INCR, and INCREMENTAL is the full word. The option
     * OP_INCREMENTAL is "--incremental".
     */
    public static final String INCR = "incr";
    public static final String INCREMENTAL = "incremental";
    /**
     * Brackets are part of the value; compare with NONE_VAL ("[none]"), which uses the same
     * bracketed style.
     */
    public static final String GLOBAL_ALL = "[all]";
    public static final String VIDU = "Volume ID used";
    public static final String APPENDABLE = "Appendable";
    public static final String WW = "Write window";
    public static final String KVS = "Keep volume set";
    /**
     * An uppercase value with a hyphen; case and hyphen must match exactly in any comparison.
     */
    public static final String DEFAULT_MF = "RMAN-DEFAULT";
    /**
     * These are lowercase descriptive phrases with spaces, each compared as the whole phrase.
     */
    public static final String CMR = "content manages reuse";
    public static final String U2TMF = "unique to this media family";
    public static final String SYSTEM_DEFAULT = "system default";
    public static final String SAME = "same as for media family";
    public static final String FROM_FILE = "from file";
    public static final String LOCATION = "Location";
    /**
     * VOID is an ordinary field name here; its value is the label "Volume OID".
     */
    public static final String VOID = "Volume OID";
    public static final String BSOID = "Backup section OID";
    public static final String VID = "Volume ID";
    public static final String BARCODE = "Barcode";
    public static final String SEQ = "Volume sequence";
    public static final String LABEL_HOST = "Label host";
    public static final String CREATED = "Created";
    public static final String CLOSES = "Closes";
    public static final String EXPIRES = "Expires";
    public static final String SPACE_REMAINING = "Space remaining";
    public static final String ORA_BACKUP = "orabackup";
    public static final String ORA_RESTORE = "orarestore";
    /**
     * The restore prefix "FSRestore" differs from the restore type "FileSystemRestore", and the
     * backup prefix is the full "FileSystemBackup", so prefix and type cannot stand in for each
     * other.
     */
    public static final String OSB_BACKUP_JOB_PREFIX = "FileSystemBackup";
    public static final String OSB_RESTORE_JOB_PREFIX = "FSRestore";
    public static final String OSB_RESTORE_JOB_TYPE = "FileSystemRestore";
    /**
     * A complete sentence with a trailing period, unlike the other phrases in this file.
     */
    public static final String OSB_RESTORE_JOB_DESC_DEFAULT =
        "File System Restore job submitted to Oracle Secure Backup.";
    public static final String OSB_WAITING_JOB_STATUS = "TBD";
    public static final String JOB_PRIORITY = "Priority";
    /**
     * The string "100", the same value as BK_DEFAULT_PRI; Integer.parseInt(DEFAULT_PRIORITY) gives
     * 100.
     */
    public static final String DEFAULT_PRIORITY = "100";
    public static final String ENCRYPTION_LABEL = "Encryption";
    /**
     * ENCRYPTION_OFF is "off", which is a different word from ENC_POLICY_FORCEDOFF ("forcedoff").
     */
    public static final String ENCRYPTION_OFF = "off";
    /**
     * Volume attribute words come in opposite pairs: expired and unexpired, open and closed.
     */
    public static final String VOL_ATTR_EXPIRED = "expired";
    public static final String VOL_ATTR_UNEXPIRED = "unexpired";
    public static final String VOL_ATTR_OPEN = "open";
    public static final String VOL_ATTR_CLOSED = "closed";
    public static final String CVID = "Containing volume";
    public static final String FILE = "File";
    public static final String SECTION = "Section";
    public static final String BACKUP_LEVEL = "Backup level";
    public static final String CLIENT = "Client";
    public static final String ATTRIBUTES = "Attributes";
    /**
     * CONTENT_FULL has the same value "full" as BK_LEVEL_FULL, and CONTENT_INCR the same "incr" as
     * INCR.
     */
    public static final String CONTENT_ARCHIVELOGS = "archivelog";
    public static final String CONTENT_AUTOBACKUP = "autobackup";
    public static final String CONTENT_FULL = "full";
    public static final String CONTENT_INCR = "incr";
    /**
     * Same value as NONE_VAL. NONE is the bare word "none", without brackets.
     */
    public static final String DEVICE_RESTRICT_NONE = "[none]";

    // Device values
    public static final String CLEAR = "--clear";
    public static final String FORCE = "--force";
    public static final String TYPE = "--type";
    public static final String DEBUG = "--debug";
    public static final String WWN = "--wwn";
    public static final String BARCODE_READER = "--barcodereader";
    /**
     * BARCODE_REQUIRED holds the plural "--barcodesrequired"; BARCODE_READER is "--barcodereader".
     */
    public static final String BARCODE_REQUIRED = "--barcodesrequired";
    public static final String AUTO_CLEAN = "--autoclean";
    public static final String CLEAN_EMPTIEST = "--cleanemptiest";
    public static final String CLEAN_INTERVAL = "--cleaninterval";
    public static final String UNLOAD_REQUIRED = "--unloadrequired";
    /**
     * The name LIBARY stands as written; its value is "--library".
     */
    public static final String LIBARY = "--library";
    public static final String DTE_OPT = "--dte";
    public static final String MAX_BLOCKING_FACTOR = "--maxblockingfactor";
    public static final String BLOCKING_FACTOR = "--blockingfactor";
    public static final String AUTOMOUNT = "--automount";
    public static final String ERROR_RATE = "--erate";
    public static final String CURRENT_TAPE = "--current";
    public static final String USE_LIST = "--uselist";
    public static final String USAGE = "--usage";
    public static final String EJECTION = "--ejection";
    public static final String MINWRITABLEVOLUMES = "--minwritablevolumes";
    /**
     * ATTACHMENT_OPT holds "--attach"; ATTACHMENT is the label "Attachment".
     */
    public static final String ATTACHMENT_OPT = "--attach";
    public static final String NO_HIER = "--nohierarchy";
    public static final String OBTAR_OPT = "--obtaropt";
    /**
     * IMPORT, UNLABEL and IDENTIFY are options. IMPORT_OPT_IMPORT, IMPORT_OPT_UNLABEL and
     * IMPORT_OPT_IDENTIFY hold the different words "importdevice", "unlabeldevice" and
     * "identifydevice".
     */
    public static final String IMPORT = "--import";
    public static final String UNLABEL = "--unlabel";
    public static final String IDENTIFY = "--identify";
    /**
     * READ, WRITE and OVER_WRITE are three distinct options; OVER_WRITE is "--overwrite", one
     * word.
     */
    public static final String READ = "--read";
    public static final String WRITE = "--write";
    public static final String OVER_WRITE = "--overwrite";
    public static final String UNLOAD = "--unload";
    public static final String UNMOUNT = "--unmount";
    public static final String NO_REWIND = "--norewind";
    /**
     * REQ, USE, USES and MAXUSES are four distinct options; "--use" and "--uses" differ by one
     * letter.
     */
    public static final String REQ = "--req";
    public static final String USE = "--use";
    public static final String MOUNT_MODE = "--mount";
    public static final String USES = "--uses";
    public static final String MAXUSES = "--maxuses";
    public static final String DUPLICATION_MIGRATE = "--migrate";
    public static final String DUPLICATION_TRIGGER = "--trigger";
    public static final String QUIET = "--quiet";

    // Verbs
    public static final String UNLABELED = "unlabeled";
    public static final String INVENTORY = "inventory";
    public static final String BORROW_DEV = "borrowdev";
    public static final String CLEAN_DRIVE = "clean";
    public static final String EXPORT_VOL = "exportvol";
    public static final String EXTRACT_VOL = "extractvol";
    public static final String IDENTIFY_VOL = "identifyvol";
    public static final String IMPORT_VOL = "importvol";
    public static final String INSERT_VOL = "insertvol";
    public static final String LABEL_VOL = "labelvol";
    public static final String LOAD_VOL = "loadvol";
    public static final String MOVE_VOL = "movevol";
    public static final String REUSE_VOL = "reusevol";
    public static final String RETURN_DEV = "returndev";
    public static final String UNLABEL_VOL = "unlabelvol";
    public static final String UNLOAD_VOL = "unloadvol";

    // FS BU/R options
    public static final String PRIORITY = "--priority";
    public static final String EXPIREREQ = "--expirerequest";
    public static final String DATASET = "--dataset";
    public static final String LEVEL = "--level";
    public static final String PRIVILEGED = "--privileged";
    public static final String UNPRIVILEGED = "--unprivileged";
    public static final String GO = "--go";
    /**
     * GO is "--go" and GOCATALOG is "--gocatalog"; a prefix test on "--go" matches both, so exact
     * comparison is needed to tell them apart.
     */
    public static final String GOCATALOG = "--gocatalog";
    /**
     * Same value as TRIGGER_TIME.
     */
    public static final String TIME = "--time";
    /**
     * The plural names hold singular options: VIDS is "--vid", VSETS "--vset", BARCODES
     * "--barcode", MFS "--family" and ATTRS "--attribute".
     */
    public static final String VIDS = "--vid";
    public static final String VSETS = "--vset";
    public static final String BARCODES = "--barcode";
    public static final String MFS = "--family";
    public static final String ATTRS = "--attribute";

    // Restore options
    public static final String IMMEDIATE = "--immediate";
    public static final String TO_LOCATION = "--tolocation";
    public static final String RELOCATE = "--relocate";

    // Field labels
    public static final String DEV_SCSI_DEVICE = "SCSI device";
    public static final String DEV_ST_DEVICE = "ST device";
    public static final String DEV_ST_CONTROLLER = "ST controller";
    public static final String DEV_ST_TARGET = "ST target";
    public static final String DEV_ST_LUN = "ST lun";
    public static final String DEV_RAW_DEVICE = "Raw device";

    public static final String ENABLED = "enabled";
    public static final String UNKNOWN = "unknown";
    /**
     * DEVICE_USAGE is the label "Drive usage", while USAGE is the option "--usage".
     */
    public static final String DEVICE_USAGE = "Drive usage";
    public static final String INQUIRY_DATA = "Inquiry data";
    public static final String RESERVATION = "Reservation";
    public static final String ATTACHMENT = "Attachment";
    /**
     * DTE and DEVICE_DTE both hold "DTE"; DTE_OPT holds the option "--dte".
     */
    public static final String DTE = "DTE";
    public static final String DRIVE_LIBRARY = "Library";

    // Device constants
    public static final String DEVICE_TYPE = "Device type";
    public static final String DEVICE_VENDOR = "Vendor";
    public static final String DEVICE_PRODUCT = "Product";
    public static final String DEVICE_FIRMWARE = "Firmware";
    public static final String DEVICE_COMPONENT = "Component";
    public static final String DEVICE_HOST = "Host";
    public static final String DEVICE_PROCESS = "Process";
    /**
     * Same value as DEVICE_CLEAN_REQ below.
     */
    public static final String CLEAN_REQUIRED = "Cleaning required";
    public static final String DEBUG_MODE = "Debug mode";
    /**
     * DEVICE_WWN is the long label and DEVICE_WWN_SHORT the three-letter form; they are different
     * strings.
     */
    public static final String DEVICE_WWN = "World Wide Name";
    public static final String DEVICE_WWN_SHORT = "WWN";
    public static final String DEVICE_BC_READER = "Barcode reader";
    public static final String DEVICE_BC_REQURIED = "Barcodes required";
    public static final String DEVICE_AUTO_CLEAN = "Auto clean";
    public static final String DEVICE_CLEAN_INT = "Clean interval";
    public static final String DEVICE_CLEAN_EMPTIEST =
        "Clean using emptiest";
    public static final String DEVICE_UNLOAD_REQUIRED = "Unload required";
    public static final String DEVICE_DTE = "DTE";
    public static final String DEVICE_AUTOMOUNT = "Automount";
    public static final String DEVICE_ERROR_RATE = "Error rate";
    public static final String DEVICE_QUERY_FREQUENCY = "Query frequency";
    public static final String DEVICE_BF = "Blocking factor";
    public static final String DEVICE_MBF = "Max blocking factor";
    public static final String DEVICE_CURRENT_TAPE = "Current tape";
    public static final String DEVICE_USE_LIST = "Use list";
    public static final String DEVICE_CLEAN_REQ = "Cleaning required";

    /**
     * TYPE_TAPE is "tape", while the constant named TAPE further down holds "sbt". Pick by value,
     * not by name.
     */
    public static final String TYPE_TAPE = "tape";
    public static final String TYPE_VIRTUAL = "virtual";
    public static final String TYPE_LIB = "library";
    public static final String TYPE_DRIVE = "drive";
    public static final String INTERVAL = "interval";
    /**
     * These lowercase one-word values correspond to the spaced labels above: ST_DEVICE is
     * "stdevice" while DEV_ST_DEVICE is "ST device".
     */
    public static final String ST_DEVICE = "stdevice";
    public static final String ST_LUN = "stlun";
    public static final String ST_CONTROLLER = "stcontroller";
    public static final String ST_TARGET = "sttarget";
    public static final String SCSI_DEVICE = "scsidevice";
    public static final String AUTO = "auto";

    /***********************************************************************
    * Volume Constants / Strings ***********************************************************************/

    public static final String EJECTION_TYPE = "Ejection type";
    public static final String MINWRITABLEVOLS = "Min writable volumes";
    public static final String VOLUMES_MOVED = "Volumes moved";
    public static final String JOB_STATUS = "Job status";
    /**
     * JOB_TYPE_PICK and JOB_TYPE_DIST are lowercase short words.
     */
    public static final String JOB_TYPE_PICK = "pick";
    public static final String JOB_TYPE_DIST = "dist";
    public static final String REPORT_SCHEDULE = "schedule";
    public static final String MIGRATE = "Migrate";
    /**
     * AM and PM are uppercase; a lowercase "am" does not equal AM under equals.
     */
    public static final String AM = "AM";
    public static final String PM = "PM";
    public static final String TRIGGER = "Trigger";
    public static final String MEDIA_MOVEMENT = "mediamovement";
    public static final String DUPLICATION = "duplication";
    /**
     * A comma-separated list with no spaces; splitting it on TB_COMMA gives exactly "backup" and
     * "restore".
     */
    public static final String BKP_RST_TYPE = "backup,restore";
    public static final String STATE = "State";
    public static final String RESTORE_TO_HOST = "Restore to host";
    public static final String JOB_TYPE = "Type";

    /**
     * A full phrase without a trailing period.
     */
    public static final String SCAN_ERR =
        "There are no global media movement triggers";
    public static final String SCAN_AT = "At";
    public static final String SCAN_DD = "Day/date";
    public static final String SCAN_EX = "Expires after";
    public static final String EACH_MONTH = "each month";
    public static final String SCAN_VAULTING = "vaulting scan";
    public static final String SCAN_DUPLICATION = "duplication scan";
    public static final String EVERY = "every";
    public static final String DAILY = "daily";
    /**
     * Weekday names come in two sets, capitalised and lowercase. Each lowercase value equals the
     * capitalised one after toLowerCase, for example "Monday".toLowerCase() is "monday", and
     * equalsIgnoreCase matches across the two sets.
     */
    public static final String MONDAY = "Monday";
    public static final String TUESDAY = "Tuesday";
    public static final String WEDNESDAY = "Wednesday";
    public static final String THURSDAY = "Thursday";
    public static final String FRIDAY = "Friday";
    public static final String SATURDAY = "Saturday";
    public static final String SUNDAY = "Sunday";
    public static final String MONDAY_LC = "monday";
    public static final String TUESDAY_LC = "tuesday";
    public static final String WEDNESDAY_LC = "wednesday";
    public static final String THURSDAY_LC = "thursday";
    public static final String FRIDAY_LC = "friday";
    public static final String SATURDAY_LC = "saturday";
    public static final String SUNDAY_LC = "sunday";

    /**
     * Dataset keywords are lowercase pairs of words with one space. The include host, include path
     * and exclude name phrases also appear in the commented lines of DS_TEMPLATE below.
     */
    public static final String DS_TLDD = "Top level dataset directory";
    public static final String DS_INCLUDE_HOST = "include host";
    public static final String DS_INCLUDE_PATH = "include path";
    public static final String DS_INCLUDE_CATALOG = "include catalog";
    public static final String DS_EXCLUDE_PATH = "exclude path";
    public static final String DS_EXCLUDE_NAME = "exclude name";

    /**
     * A multi-line dataset template whose content lines are all commented with "#" and which uses
     * the include/exclude keywords and the braces of TB_DS_OPEN and TB_DS_CLOSE. Unlike the
     * strings in this file, it is an object built once when the interface is initialised, not a
     * compile-time constant. Interface fields are implicitly final, so the reference cannot be
     * reassigned, and every class that reads it shares the same StringBuffer.
     */
    public static StringBuffer DS_TEMPLATE =
        new StringBuffer("###################\n"
                         + "#  Begin dataset\n"
                         + "#\n"
                         + "# This is a dataset template for"
                         + " Oracle Secure Backup\n"
                         + "# Uncomment the lines below and file in host tag to \n"
                         + "# get started\n\n"
                         + "# include host <hostname>\n\n"
                         + "# include path / {\n"
                         + "#   exclude name core\n"
                         + "#   exclude name *~ }\n\n"
                         + "# End dataset\n###################");

    /***********************************************************************
    * Admin Constants / Strings ***********************************************************************/

    public static final String ADMIN_USER = "admin";
    public static final String CLASS_ADMIN = "admin";
    public static final String CLASS_OPERATOR = "operator";
    public static final String CLASS_ORACLE = "oracle";
    public static final String CLASS_READER= "reader";
    public static final String CLASS_USER = "user";
    /**
     * BK_LEVEL_FULL has the same value as CONTENT_FULL.
     */
    public static final String BK_LEVEL_FULL = "full";
    public static final String BK_LEVEL_OFFSITE= "offsite";
    /**
     * Same string "100" as DEFAULT_PRIORITY.
     */
    public static final String BK_DEFAULT_PRI="100";

    // Access constants
    public static final String MOD_SELF = "modify own name and password";
    public static final String MOD_CONFIG = "modify administrative domain's configuration";
    public static final String BROWSE_BACKUPS = "browse backup catalogs with this access";
    public static final String ORA_RIGHTS = "access Oracle database backups";
    public static final String FS_RIGHTS = "access file system backups";
    public static final String DISPLAY_CONF = "display administrative domain's configuration";
    public static final String BACKUP_SELF = "perform file system backups as self";
    public static final String BACKUP_PRIV = "perform file system backups as privileged user";
    public static final String LIST_OWN_JOB = "list any jobs owned by user";
    public static final String MOD_OWN_JOB = "modify any jobs owned by user";
    public static final String RESTORE_SELF = "perform file system restores as self";
    public static final String RESTORE_PRIV = "perform file system restores as privileged user";
    public static final String MAIL_INPUT = "receive email requesting operator assistance";
    public static final String MAIL_ERRORS = "receive email describing internal errors";
    public static final String MAIL_PASS = "receive email regarding expired passphrase keys";
    public static final String QUERY_DEVS = "query and display information about devices";
    public static final String MANAGE_DEVS = "manage devices and change device state";
    public static final String LIST_ANY_JOB = "list any job, regardless of its owner";
    public static final String MOD_ANY_JOB = "modify any job, regardless of its owner";
    public static final String ORA_USER= "perform Oracle database backups and restores";

    // Modifiers
    public static final String CLASS = "--class";
    public static final String PASSWORD= "--password";
    public static final String UNIX_NAME= "--unixname";
    public static final String UNIX_GROUP= "--unixgroup";
    public static final String GIVEN_NAME= "--givenname";
    public static final String EMAIL= "--email";
    public static final String DOMAIN= "--domain";
    public static final String PREAUTH= "--preauth";
    /**
     * ADD_DOMAIN and REMOVE_DOMAIN change one entry each, while DOMAIN ("--domain") carries a
     * value of its own; PREAUTH and its add and remove forms follow the same pattern.
     */
    public static final String ADD_DOMAIN= "--adddomain";
    public static final String REMOVE_DOMAIN= "--rmdomain";
    public static final String ADD_PREAUTH= "--addpreauth";
    public static final String REMOVE_PREAUTH= "--rmpreauth";

    /**
     * Lowercase attribute words. The labels LBL_PA_RMAN and LBL_PA_CMDLINE are different strings
     * from these.
     */
    public static final String RMAN_ATTRIB= "rman";
    public static final String CMDLINE_ATTRIB= "cmdline";

    // Report labels
    public static final String LBL_PASSWORD= "Password";
    public static final String LBL_USER_CLASS= "User class";
    public static final String LBL_GIVEN_NAME = "Given name";
    public static final String LBL_UNIX_NAME = "UNIX name";
    public static final String LBL_UNIX_GROUP = "UNIX group";
    public static final String LBL_WIN_DOMN_ACCT = "Windows domain/acct";
    public static final String LBL_NDMP_USER = "NDMP server user";
    public static final String LBL_EMAIL_ADDRESS = "Email address";
    public static final String LBL_PREAUTH_ACCESS = "Preauthorized access";
    public static final String LBL_PA_HOSTNAME = "Hostname";
    public static final String LBL_PA_USERNAME = "Username";
    public static final String LBL_PA_WIN_DOMN = "Windows domain";
    public static final String LBL_PA_RMAN = "RMAN enabled";
    public static final String LBL_PA_CMDLINE = "Cmdline enabled";

    public static final String LBL_BACKUP_ID = "Backup ID";
    public static final String LBL_BACKUP_TIME = "Backup date & time";
    /**
     * Same value "Volume ID" as VID, and LBL_CLIENT below has the same "Client" as CLIENT.
     */
    public static final String LBL_VOLUME_ID = "Volume ID";
    public static final String LBL_VOLUME_TAG = "Volume tag";
    public static final String LBL_FILE_NUMBER = "File number";
    public static final String LBL_FILE_SECTION = "File section";
    public static final String LBL_BACKUP_LEVEL = "Requested level";
    public static final String LBL_DEVICE = "Device";
    public static final String LBL_CLIENT = "Client";
    public static final String LBL_NAME = "Name";
    public static final String LBL_MODE = "Mode & protection";
    public static final String LBL_LAST_MODIFIED = "Last modified";
    public static final String LBL_SIZE = "Size";
    public static final String LBL_INCLUDE_PATH = "Include path";

    public static final String TOHOST = "--tohost";
    public static final String DEVICE = "--device";

    /**
     * Replace and keep options come in two opposite pairs, one for existing files and one for
     * files in use.
     */
    public static final String REPLACE_EXISTING = "--replaceexisting";
    public static final String KEEP_EXISTING = "--keepexisting";
    public static final String REPLACE_INUSE = "--replaceinuse";
    public static final String KEEP_INUSE = "--keepinuse";
    /**
     * OP_INCREMENTAL is the option; INCREMENTAL is the bare word.
     */
    public static final String OP_INCREMENTAL = "--incremental";
    public static final String NOPOSITION = "--noposition";
    public static final String ASPATH = "--aspath";
    public static final String OBTAR_OPTION = "--obtaropt";
    /**
     * BACKUP is the option "--backup"; OB_BACKUP is the bare command noun "backup".
     */
    public static final String BACKUP = "--backup";
    public static final String DIRECTORY_OP = "--directory";

    /**
     * PASSPHRASE and QUERY_PASSPHRASE are different options; the values hold no passphrase.
     */
    public static final String PASSPHRASE = "--passphrase";
    public static final String QUERY_PASSPHRASE = "--querypassphrase";
    public static final String ENC_ALGORITHM =  "--algorithm";
    public static final String IGNORE_MISMATCH = "--ignoremismatch";
    public static final String ENC_POLICY = "--encryption";
    public static final String KEY_REGEN_FREQ = "--rekeyfreq";
    public static final String ENC_KEY_TYPE = "--keytype";
    public static final String ENC_STORE_KEY = "--storekey";

    /**
     * Both policy words are lowercase single tokens; ENC_POLICY_FORCEDOFF is not ENCRYPTION_OFF.
     */
    public static final String ENC_POLICY_TRANSIENT = "transient";
    public static final String ENC_POLICY_FORCEDOFF = "forcedoff";

    /***********************************************************************
    * Backup Dataset strings / Constants ***********************************************************************/
    public static final String DS_ALL = "all";
    public static final String DS_LATEST = "latest";

    /***********************************************************************
    * Oracle Backup strings / Constants ***********************************************************************/

    public static final String DATABASE = "database";
    public static final String HOST = "host";

    /**
     * Database states are uppercase words, so a lowercase "open" does not equal OPEN under equals;
     * VOL_ATTR_OPEN holds that lowercase form.
     */
    public static final String OPEN = "OPEN";
    public static final String MOUNTED = "MOUNTED";
    public static final String STARTED = "STARTED";
    public static final String CLOSED = "CLOSED";
    public static final String DOWN = "DOWN";

    /**
     * NOARCHIVELOG is one word with no space or underscore.
     */
    public static final String ARCHIVELOG = "ARCHIVELOG";
    public static final String NOARCHIVELOG = "NOARCHIVELOG";

    public static final String COMMON = "COMMON";

    /* Backup Constats */
    public static final String NONE = "none";
    public static final String ALL_LC = "all";
    public static final String PROBLEM_LC = "problem";
    public static final String ACTIVE_LC = "active";

    /**
     * YES and NO are uppercase, while LC_YES and LC_NO further down hold the lowercase forms; the
     * two sets only match under equalsIgnoreCase.
     */
    public static final String NO = "NO";
    public static final String YES = "YES";
    public static final String ONLY = "ONLY";

    /**
     * DISK is "disk" but TAPE is "sbt", not "tape".
     */
    public static final String DISK = "disk";
    public static final String TAPE = "sbt";

    /**
     * DISABLED has the same value as TB_DISABLED.
     */
    public static final String UNTIL = "until";
    public static final String FOREVER = "forever";
    public static final String DISABLED = "disabled";

    /**
     * EM_OB contains a dot, "em.ob". TEXT_KEY and VALUE_KEY are camelCase keys.
     */
    public static final String EM_OB = "em.ob";
    public static final String TEXT_KEY = "textKey";
    public static final String VALUE_KEY = "valueKey";

    /**
     * The same text that String.valueOf gives for the boolean values, and Boolean.parseBoolean
     * reads both back.
     */
    public static final String FALSE = "false";
    public static final String TRUE = "true";

    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String TEXT = "text";
    public static final String TIP = "tip";
    public static final String NONE_VAL = "[none]";
    /**
     * A two-character string made of two double-quote characters, not an empty string.
     */
    public static final String EMPTY_STR = "\"\"";
    /**
     * OB_AT is the word "at"; TB_AT is the "@" sign.
     */
    public static final String OB_AT = "at";
    public static final String TB_SELECTED = "selected";
    /**
     * TB_LENGTH starts with its own colon, so it does not need TB_COLON before it.
     */
    public static final String TB_LENGTH = ":length";
    public static final String TB_COLON= ":";
    public static final String TB_SEMI_COLON = ";";
    public static final String TB_AT = "@";
    public static final String TB_COMMA=",";
    public static final String TB_EQUALS = "=";
    public static final String TB_PLUS= "+";
    /**
     * These four are char, not String. Adding two of them is int arithmetic, so TB_SPACE + TB_DQ
     * is 32 + 34 = 66, not a two-character string; a String operand is needed first to concatenate
     * them.
     */
    public final static char TB_SPACE = ' ';
    public final static char TB_DQ='"';
    public final static char TB_FS='/';
    /**
     * The source escape '\\' is a single backslash character.
     */
    public final static char TB_BS='\\';
    public final static String TB_DISABLED = "disabled";
    public final static String TB_ETC = "...";
    public final static String TB_DOT = ".";
    public final static String TB_PERCENT = "%";
    /**
     * TB_QUOTE is the single quote as a String, while TB_DQ above is the double quote as a char.
     */
    public final static String TB_QUOTE = "'"; 
    /**
     * The braces match those around the include path block in DS_TEMPLATE.
     */
    public final static String TB_DS_OPEN = "{";
    public final static String TB_DS_CLOSE = "}";
    public final static String TB_DASH = "-";
    public final static String TB_GT = ">";
    public final static String TB_LT = "<";
    public final static String TB_STAR = "*";
    /**
     * Three characters: a semicolon wrapped in single quotes.
     */
    public final static String OSB_SEP = "';'";
    public final static String TB_ON = "on";

    /**
     * EVENT holds the word "event"; the EVENT_ values are lowercase words or camelCase
     * identifiers, and each is distinct within this group.
     */
    public static final String EVENT = "event";
    public static final String EVENT_APPLY = "apply";
    public static final String EVENT_CANCEL = "cancel";
    public static final String EVENT_FINISH = "finish";
    public static final String EVENT_GOTO = "goto";
    public static final String EVENT_SORT = "sort";
    public static final String EVENT_OK ="ok";
    public static final String EVENT_START = "start";
    public static final String EVENT_DOLOAD = "doLoad";
    public static final String EVENT_SUBMIT = "submit";
    public static final String EVENT_SUBMIT_JOB = "submitjob";
    public static final String EVENT_VIEW_JOB = "viewjob";
    public static final String EVENT_BACK = "goback";
    public static final String EVENT_NEXT = "gonext";
    public static final String EVENT_SHOW_SCRIPT = "showscript";

    /**
     * These event values are camelCase, so matching is case-sensitive.
     */
    public static final String EVENT_MANAGE_VOLS="manageVolumes";
    public static final String EVENT_FILTER_BACKUPS = "filterBackups";
    public static final String EVENT_GOTO_FSBKPRPT = "gotoFSBkprpt";
    public static final String EVENT_GOTO_FSBKPWIZ = "gotoBkpWizard";
    public static final String EVENT_GOTO_FSRSTWIZ = "gotoRstWizard";
    public static final String EVENT_LOV_FILTER = "lovFilter";
    public static final String EVENT_LOV_SELECT = "lovSelect";
    public static final String EVENT_LOV_UPDATE = "lovUpdate";

    public static final String LC_YES = "yes";
    public static final String LC_NO = "no";

    /**
     * PAGE_FORWARD_ATTR's value "fwdRqd" is short for its name; use the value as written.
     */
    public static final String PAGE_NUM = "pageNum";
    public static final String PAGE_FORWARD_ATTR = "fwdRqd";
    public static final String CANCEL_URL = "cancelURL";

    /**
     * Always a single line feed, regardless of platform, unlike System.lineSeparator(), which
     * gives "\r\n" on Windows.
     */
    public static final String LF = "\n";

    public static final String HEYPAUL = "heypaul";

    /**
     * AUTO_NIS is a lowercase phrase. S_NIS and S_IS are short forms and differ from the labels
     * FIELD_NOTINSERVICE and FIELD_INSERVICE.
     */
    public static final String AUTO_NIS = "auto not in service";

    public static final String S_NIS = "nis";
    public static final String S_IS = "is";
    public static final String BIN = "bin";
    /**
     * PROPERTY_NAME_OS is a property name and PROPERTY_OS_NT is the value "Windows"; both are
     * capitalised.
     */
    public static final String PROPERTY_NAME_OS = "OS";
    public static final String PROPERTY_OS_NT = "Windows";


    /***********************************************************************
    * Page Identifiers ***********************************************************************/

    public static final String AH_PAGE = "0";
    public static final String MS_PAGE = "1";
    public static final String MF_PAGE = "2";
    public static final String AH_ADMIN_PAGE = "3";
    public static final String CREATE_MS_PAGE = "44";
    public static final String CREATE_MF_PAGE = "4";
    public static final String MAN_VOLUMES_PAGE = "5";
    public static final String CONFIG_POLICY = "6";
    public static final String MAN_DEVICES_PAGE = "7";
    public static final String MAINTANENCE_PAGE = "8";
    public static final String CREATE_DEVICES = "34";
    public static final String MAN_SECTIONS_PAGE = "9";
    public static final String DEVICE_LOG_PAGE = "18";
    public static final String DEVICE_LIST_PAGE = "19";
    public static final String ADMIN_OBJECT_PAGE = "21";
    public static final String ADMIN_SETTINGS_PAGE = "22";
    public static final String DEVICE_ATT_PAGE = "35";
    public static final String DISCOVERED_HOSTS_PAGE = "36";
    public static final String TARGET_PAGE = "37";
    public static final String OCONF_LIST_PAGE = "38";
    public static final String CREATE_OCONF = "39";
    public static final String AH_SETUP = "40";
    public static final String AH_MANAGE = "41";
    public static final String LOC_PAGE = "50";
    public static final String ROT_PAGE = "51";
    public static final String SCAN_PAGE = "52";
    public static final String VOLUME_JOB_PAGE= "53";
    public static final String DBREPORTS = "54";
    public static final String DB_VOLUMES = "55";
    public static final String BR_JOBS = "56";
    public static final String ROTATION_ADD = "57";
    public static final String LOCATION_REPORT_PAGE = "58";
    public static final String SCAN_ADD = "59";
    public static final String VIEW_REPORT = "60";
    public static final String DUP_PAGE = "61";
    public static final String DUP_ADD= "62";
    public static final String BACKUP_MODE_PAGE = "80";
    public static final String BACKUP_DATASETS_PAGE = "81";
    public static final String BACKUP_OPTIONS_PAGE = "82";
    public static final String BACKUP_DEVICES_PAGE = "83";
    public static final String BACKUP_SCHEDULE_PAGE = "84";
    public static final String BACKUP_REVIEW_PAGE = "85";
    public static final String BACKUP_MF_LOV_PAGE ="86";
    public static final String RESTORE_MODE_PAGE = "90";
    public static final String RESTORE_DATA_SELECT_PAGE = "91";
    public static final String RESTORE_BROWSE_PAGE = "92";
    public static final String RESTORE_DESTINATION_PAGE = "93";
    public static final String RESTORE_OPTIONS_PAGE = "94";
    public static final String RESTORE_SCHEDULE_PAGE = "95";
    public static final String RESTORE_REVIEW_PAGE = "96";
    public static final String RESTORE_BKPVERSION_PAGE = "97";
    public static final String BACKUP_REPORT_PAGE = "100";
    public static final String OBHOST_LOV_PAGE =  "101";
    public static final String BROWSE_BACKUP_PAGE = "102";

    /***********************************************************************
    * Page Tokens and other Constants ***********************************************************************/

    public static final String PAGE_PATH = "database/ob/";

    /**
     * These page tokens carry no ".jsp" extension and no path, unlike the PAGE_FS values below.
     * PAGE_CREATE_DEV and PAGE_CREATE_DEVICE hold the same value.
     */
    public static final String PAGE_OB_HOME = "osbAdminLinks";
    public static final String PAGE_OB_LINKS = "obAdminLinks";
    public static final String PAGE_MEDIASERVERS = "obMediaserver";
    public static final String PAGE_DEVICES = "obDevices";
    public static final String PAGE_MAN_VOLUMES = "obManageVolumes";
    public static final String PAGE_MAN_SECTIONS = "obManageSections";
    public static final String PAGE_MAN_DEVICES = "obManageDevcies";
    public static final String PAGE_MEDIAFAMILIES = "obMediafamily";
    public static final String PAGE_CREATE_MS = "obCreateMediaserver";
    public static final String PAGE_CREATE_MF = "obCreateMediafamily";
    public static final String PAGE_CREATE_OCONF = "obObAddOconf";
    public static final String PAGE_OCONFS = "obObOconf";
    public static final String PAGE_CREATE_DEV = "obCreateDevice";
    public static final String PAGE_DEVICE_OUTPUT = "obViewDeviceLog";
    public static final String PAGE_DISCOVER_DEVICES = "obDiscoverDevices";
    public static final String PAGE_DEVICE_VOLUMES = "obViewDeviceVolumes";
    public static final String PAGE_DEVICE_LIST = "obViewDeviceList";
    public static final String PAGE_TODO= "obTodo";
    public static final String PAGE_ADMIN_OBJECT = "obAdminObject";
    public static final String PAGE_ADMIN_SETTINGS = "obAdminSettings";
    public static final String PAGE_DEVICE_ACTION = "obDeviceActions";
    public static final String PAGE_CREATE_DEVICE = "obCreateDevice";
    public static final String PAGE_ATTACHMENTS = "obAttachments";
    public static final String PAGE_CREDS = "obAdminCredentials";
    public static final String PAGE_CONFIG_DISC_DEV = "obDiscDeviceConf";
    public static final String PAGE_DISCOVERED_HOSTS = "obTargets";
    public static final String PAGE_DB_AS_SELECT = "obAdminDBCreds";
    public static final String PAGE_ADMINISTRATION = "obAdministration";
    public static final String PAGE_MAINTENANCE = "obMaintenance";
    public static final String PAGE_LOCATIONS = "obLocations";

    
    public static final String PAGE_CREATE_LOCATION = "obCreateLocation";
    public static final String PAGE_LOCATION_REPORT = "obLocationReport";
    public static final String PAGE_CREATE_DUPLICATION = "obCreateDuplication";
    public static final String PAGE_DUPLICATIONS = "obDuplications";
    public static final String PAGE_ROTATIONS = "obRotations";
    public static final String PAGE_CREATE_ROTATION = "obCreateRotation";
    public static final String PAGE_CREATE_RULE = "obCreateRule";
    public static final String PAGE_CREATE_DUP_RULE = "obCreateDuplicationRule";
    public static final String PAGE_CREATE_TRIGGER = "obCreateTrigger";
    public static final String PAGE_SCANS = "obScans";
    public static final String PAGE_CREATE_SCAN = "obCreateScan";
    public static final String PAGE_JOBS = "obJobs";
    public static final String PAGE_VIEW_TRANSCRIPT = "obViewTranscript";
    public static final String PAGE_VIEW_REPORT = "obViewReport";
    public static final String PAGE_RUN_JOB = "obRunJob";
    public static final String PAGE_DB_REPORTS = "obDBReports";
    public static final String PAGE_DB_VOLUMES = "obDBVolumes";
    public static final String PAGE_BR_JOBS = "obBRJobs";

    /**
     * Each value joins PAGE_PATH and a JSP file name. Since both parts are constants, the result
     * is itself a compile-time constant, so changing PAGE_PATH means recompiling every reader of
     * these too.
     */
    public static final String PAGE_FSBACKUP_MODE = PAGE_PATH + "obBackupMode.jsp";
    public static final String PAGE_FSBACKUP_DATASETS = PAGE_PATH + "obBackupDatasets.jsp";
    public static final String PAGE_FSBACKUP_OPTIONS = PAGE_PATH + "obBackupOptions.jsp";
    public static final String PAGE_FSBACKUP_MF_LOV = PAGE_PATH + "obBackupMediaFamilyLov.jsp";
    public static final String PAGE_FSBACKUP_DEVICES = PAGE_PATH + "obBackupDevices.jsp";
    public static final String PAGE_FSBACKUP_SCHEDULE = PAGE_PATH + "obBackupSchedule.jsp";
    public static final String PAGE_FSBACKUP_REVIEW = PAGE_PATH + "obBackupReview.jsp";
    public static final String PAGE_FSBACKUP_SCRIPT = PAGE_PATH + "obBackupScript.jsp";
    public static final String PAGE_FSBACKUP_JOB_CONFIRM = PAGE_PATH + "obBackupJobConfirm.jsp";

    /**
     * Restore pages follow the same PAGE_PATH pattern as the backup pages above.
     */
    public static final String PAGE_FSRESTORE_MODE = PAGE_PATH + "obRestoreMode.jsp";
    public static final String PAGE_FSRESTORE_DATA_SELECTOR= PAGE_PATH + "obRestoreDataSelector.jsp";
    public static final String PAGE_FSRESTORE_BROWSE =  PAGE_PATH + "obRestoreBrowse.jsp";
    public static final String PAGE_FSRESTORE_BKP_VERSIONS = PAGE_PATH + "obRestoreBkpVersions.jsp";
    public static final String PAGE_FSRESTORE_DESTINATION = PAGE_PATH + "obRestoreDestination.jsp";
    public static final String PAGE_FSRESTORE_OPTIONS = PAGE_PATH + "obRestoreOptions.jsp";
    public static final String PAGE_FSRESTORE_SCHEDULE = PAGE_PATH + "obRestoreSchedule.jsp";
    public static final String PAGE_FSRESTORE_REVIEW = PAGE_PATH + "obRestoreReview.jsp";
    public static final String PAGE_FSRESTORE_SCRIPT = PAGE_PATH + "obRestoreScript.jsp";
    public static final String PAGE_FSRESTORE_JOB_CONFIRM = PAGE_PATH + "obRestoreJobConfirm.jsp";

    public static final String PAGE_FSBACKUP_REPORTS = PAGE_PATH + "obBackupReports.jsp";

    public static final String PAGE_OBHOST_LOV = PAGE_PATH + "obHostLov.jsp";

    public static final String PAGE_BROWSE_BACKUP = PAGE_PATH + "obBrowseBackup.jsp";

    /**
     * Message level words and tool names are capitalised, with lowercase twins for the two tool
     * names; RBTOOL_RBTOOL_LC equals OB_RBTOOL.
     */
    public static final String RBTOOL_ERROR= "Error";
    public static final String RBTOOL_SUCCESS= "Success";
    public static final String RBTOOL_INFO= "Info";
    public static final String RBTOOL_NOTE= "Note";
    public static final String RBTOOL_RBTAR= "Obtar";
    public static final String RBTOOL_RBTOOL= "Obtool";
    public static final String RBTOOL_RBTAR_LC= "obtar";
    public static final String RBTOOL_RBTOOL_LC= "obtool";
    public static final String RBTOOL_WARNING= "Warning";

    /******************************************************************************************
     * Administration page constants ******************************************************************************************/

    // Cards in the admin page for OB
    public static final String ADMIN_STATUS               = "1";
    public static final String ADMIN_COUNT_MS         = "3";
    public static final String ADMIN_COUNT_MF       = "4";
    public static final String ADMIN_COUNT_VOLUMES = "5";
    public static final String ADMIN_COUNT_NIS_MS= "6";

    /**
     * CREATE_ADMIN and UPDATE_ADMIN are camelCase identifiers.
     */
    public static final String CREATE_ADMIN = "submitAdminHost";
    public static final String UPDATE_ADMIN= "updateAdminHost";

    /**
     * A prefix with no separator, so appended text follows directly: "sel" + "2" gives "sel2".
     */
    public static final String SSEL_NAME_PREFIX = "sel";

    /**
     * These single words differ from the dashed options IMPORT, IDENTIFY and UNLABEL above.
     */
    public static final String IMPORT_OPT_IMPORT= "importdevice";
    public static final String IMPORT_OPT_IDENTIFY = "identifydevice";
    public static final String IMPORT_OPT_UNLABEL  = "unlabeldevice";

    /**
     * Time units come in plural and singular pairs; a lookup by one form does not match the other.
     */
    public static final String SECONDS = "seconds";
    public static final String SECOND = "second";
    public static final String MINUTES = "minutes";
    public static final String MINUTE  = "minute";
    public static final String HOURS   =  "hours";
    public static final String HOUR    =  "hour";
    public static final String DAYS    = "days";
    public static final String DAY     = "day";
    public static final String WEEKS   = "weeks";
    public static final String WEEK    = "week";
    public static final String MONTHS  = "months";
    public static final String MONTH   = "month";
    public static final String YEARS   = "years";
    public static final String YEAR    = "year";

    /**
     * The four int codes are 0 to 3 and distinct, so they can serve as switch case labels.
     */
    public static final int RAC_UNKNOWN = 0;
    public static final int IS_NOT_RAC  = 1;
    public static final int IS_RAC      = 2;
    public static final int IS_GC       = 3;
    /**
     * The value begins with a dot, so concatenation appends it directly without adding a
     * separator.
     */
    public static final String IDENTIFIER = ".internal.example";
    public static final String TEMP_DATASET   = "TEMPORARY_DATASET";
    public static final String VIA = "via";
    /**
     * The names say brace, but the values are round parentheses; TB_DS_OPEN and TB_DS_CLOSE hold
     * the curly braces.
     */
    public static final String OPEN_BRACE = "(";
    public static final String CLOSE_BRACE = ")";

    public static final String COMPLETE_LIST = "CL";

    /**************************** Constants for error / warning filtering from obtar and obtool
    * ********************************/
    public static final String LARGE_FILE_WARNING = "can't determine whether this machine supports huge files";
    public static final String DECODE_MM_DATA_LENGTH_SKEWED = "decode mm data length skewed";
    public static final String NO_CHILD_PROCESS_WARNING = "No child processes";

    /********************************************************************
    * Constants for SBT option string, used to determine what parameters have been specified for a
    * backup, or what types of opperations should be carried out;
    ********************************************************************/

    public static final String RESTORE_FULL_BACKUP            = "restore_full_backup";
    public static final String RESTORE_SPECIFIC_FILES         = "restore_specific_files";

    public static final String  COUNTER = "counter";

    /**
     * The string "4"; Integer.parseInt(DEFAULT_LEVEL) gives 4.
     */
    public static final String DEFAULT_LEVEL = "4";

    /**
     * Lowercase twins of the PNI, INTERFACE and CLIENTS labels.
     */
    public static final String PNI_LC = "pni";
    public static final String INTERFACE_LC = "interface";
    public static final String CLIENTS_LC = "clients";
    
    /**
     * OP_CLIENT is the singular "--client", while the labels use the plural "Clients".
     */
    public static final String OP_CLIENT = "--client";
    public static final String OP_INTERFACE = "--interface";
    
    /******************************************************************** 
     * Instance related Properties 
     ********************************************************************/
    public static final String OSB_TARGET_TYPE = "osb_server";
    public static final String INSTANCE_PROP_VERSION = "version";
    public static final String INSTANCE_PROP_INSTALLHOME = "InstallHome";
    public static final String INSTANCE_PROP_ADMINHOST = "AdminHost";
    /**
     * A version held as text, so "1.0" does not equal "1.00" under equals.
     */
    public static final String META_VER_1_0 = "1.0";
    
    /********************************************************************
     * Upload Metrics / Details
     ********************************************************************/
    /* Top level metric / object */
    public static final String METRIC_RESPONSE = "Response";
    public static final String MET_COL_STATE = "State";
    public static final String MET_COL_MESSAGE = "Message";
    
    /* Device Based Metrics */
    public static final String METRIC_DEVICES = "DeviceList";
    public static final String MET_COL_TYPE = "Type";
    public static final String MET_COL_LIBRARY = "Library";
    public static final String MET_COL_SLOT = "Slot";
    public static final String MET_COL_STATUS = "Status";
    public static final String MET_COL_ACTIVE = "Active";
    public static final String MET_COL_CLEANREQ = "Cleanreq";
    public static final String MET_COL_MEDIASERVER = "Mediaserver";
    public static final String MET_COL_VENDOR = "Vendor";
    public static final String MET_COL_FIRMWARE = "Firmware";
    public static final String MET_COL_COMPONENT = "Component";
    public static final String MET_COL_PROCESS = "Process";
    public static final String MET_COL_HOST = "Host";
  
    /* Job Based Metrics */
    public static final String METRIC_JOBS = "Jobs";


}

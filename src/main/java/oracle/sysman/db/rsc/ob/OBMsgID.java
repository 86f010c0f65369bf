/*
 * Declares a class made only of public static final String fields, with no methods and no mutable
 * state. With a few exceptions, each field holds a literal spelled exactly like its own name, so
 * callers can refer to an entry through a compiler-checked symbol instead of a bare string. Every
 * field is a compile-time constant, so the compiler copies its value into each class that reads
 * it, and a changed literal takes effect there only after that class is recompiled. Banner
 * comments group the fields by page or feature, but neither the grouping nor the declaration order
 * affects any value.
 */
package oracle.sysman.db.rsc.ob;

/*
   NAME
     OBMsgID.java - OBMsgID for resource bundle and translations.

   DESCRIPTION
     Message IDs for the Oracle Backup pages
 */

public class OBMsgID
{

  /**
   * The literals from here on repeat their field names in upper case with underscores. Keeping
   * that rule for new fields lets a search for either the symbol or the key find the same spot.
   * Renaming a field while leaving its literal alone keeps the key the same. Editing the literal
   * changes the key for every reader once it is recompiled.
   */
  public static final String ORACLE_BACKUP       = "ORACLE_BACKUP";
  /**
   * MANAGE_SECTION is singular, and MANAGE_SECTIONS further down is a separate field with its own
   * literal. Code that needs one of them must name that field, because no member of this class
   * picks between singular and plural.
   */
  public static final String MANAGE_SECTION      = "MANAGE_SECTION";
  public static final String HOME                = "HOME";
  public static final String SUBTAB_ONE          = "SUBTAB_ONE";
  public static final String SUBTAB_TWO          = "SUBTAB_TWO";
  public static final String SETUP               = "SETUP";
  public static final String MLC                 = "MLC";
  public static final String BR                  = "BR";


  /**
   * Nothing inside this class reads these three fields or any other field, so a change to one of
   * them only shows up in the classes that read it.
   */
  public static final String BACKUP_AND_RESTORE  = "BACKUP_AND_RESTORE";
  public static final String BACKUP_REPORTS      = "BACKUP_REPORTS";
  public static final String ADMINISTRATION      = "ADMINISTRATION";

  /**
   * ADMIN_HOST has an underscore, while ADMINHOST in the client message block has none. They are
   * two fields with two literals and can't stand in for each other.
   */
  public static final String ADMIN_HOST          = "ADMIN_HOST";

  /**************** Oracle Secure Backup related if different ****************/
  public static final String OSB_CLIENT_HOST     = "OSB_CLIENT_HOST";
 
  /**
   * The add and edit fields in this run come as pairs, such as CREATE_MEDIA_FAMILY with
   * EDIT_MEDIA_FAMILY. Each half of a pair has its own literal, so a screen that offers both
   * actions must reference both fields.
   */
  public static final String ADD_AH              = "ADD_AH";
  public static final String EDIT_AH             = "EDIT_AH";
  /**
   * AS_ADDED and AS_UPDATED are kept as they stand. Each literal matches its name letter for
   * letter.
   */
  public static final String AS_ADDED            = "AS_ADDED";
  public static final String AS_UPDATED          = "AS_UPDATED";
  public static final String AHPN                = "AHPN";
  public static final String MEDIA_FAMILIES      = "MEDIA_FAMILIES";
  /**
   * CREATE_MEDIA_SERVER and CREATE_NDMP_MEDIA_SERVER are separate keys, so code that handles both
   * kinds of server must reference each field.
   */
  public static final String CREATE_MEDIA_SERVER = "CREATE_MEDIA_SERVER";
  public static final String CREATE_NDMP_MEDIA_SERVER = "CREATE_NDMP_MEDIA_SERVER";
  public static final String EDIT_MEDIA_SERVER   = "EDIT_MEDIA_SERVER";
  public static final String CREATE_MEDIA_FAMILY = "CREATE_MEDIA_FAMILY";
  public static final String EDIT_MEDIA_FAMILY   = "EDIT_MEDIA_FAMILY";
  public static final String CREATE_LIBRARY      = "CREATE_LIBRARY";
  public static final String CREATE_DRIVE        = "CREATE_DRIVE";
  /**
   * EDIT_DEVICE, EDIT_DRIVE and EDIT_LIBRARY are three separate keys. A caller that edits a drive
   * gets the drive key only by naming EDIT_DRIVE; nothing falls back to EDIT_DEVICE.
   */
  public static final String EDIT_DEVICE         = "EDIT_DEVICE";
  public static final String EDIT_DRIVE          = "EDIT_DRIVE";
  public static final String EDIT_LIBRARY        = "EDIT_LIBRARY";
  public static final String CREATE_DEVICE       = "CREATE_DEVICE";
  public static final String CREATE_OC           = "CREATE_OC";
  public static final String EDIT_OC             = "EDIT_OC";
  public static final String OVERRIDE_OC         = "OVERRIDE_OC";
  public static final String MANAGE_DEVICES      = "MANAGE_DEVICES";
  public static final String MANAGE_CLASSES      = "MANAGE_CLASSES";
  /**
   * GOTO is a legal Java identifier, because the reserved word goto is lower case and Java
   * identifiers are case-sensitive.
   */
  public static final String GOTO                = "GOTO";
  public static final String MANAGE_USERS        = "MANAGE_USERS";
  public static final String MANAGE_HOSTS        = "MANAGE_HOSTS";
  /**
   * PERFORM_RESTORE and PERFORM_BKP further down are independent fields; the shared verb creates
   * no link between them.
   */
  public static final String PERFORM_RESTORE     = "PERFORM_RESTORE";
  public static final String MANAGE_DATASETS     = "MANAGE_DATASETS";
  public static final String BACKUP_WIZ          = "BACKUP_WIZ";
  public static final String MANAGE_VOLUMES      = "MANAGE_VOLUMES";
  /**
   * MANAGED_HOSTS and MANAGE_HOSTS differ by one letter and hold different literals. Mixing them
   * up still compiles but yields the other key.
   */
  public static final String MANAGED_HOSTS       = "MANAGED_HOSTS";
  public static final String VIEW_DEVICE_LOG     = "VIEW_DEVICE_LOG";
  public static final String VIEW_DEVICE_LIST    = "VIEW_DEVICE_LIST";
  /**
   * MANAGE_SECTIONS is the plural counterpart of MANAGE_SECTION near the top of the class. Both
   * stay in use as distinct keys.
   */
  public static final String MANAGE_SECTIONS     = "MANAGE_SECTIONS";

  /**************** Oracle Backup related messages *******************/
public static final String SEARCH               = "SEARCH";  // Search
/**
 * The trailing comments in this group give readable wording, but the fields hold only upper-case
 * identifiers and never the wording itself. Code that shows FILTER directly would print the key
 * text FILTER.
 */
public static final String FILTER               = "FILTER";  // Filter
public static final String RESULTS              = "RESULTS";  // Results
/**
 * OB_IP and OB_UN have missing-value counterparts, OB_IP_MISSING and OB_UN_MISSING, much further
 * down. Those are separate fields with their own literals and are not built from these.
 */
public static final String OB_IP                = "OB_IP";  // IP address
public static final String OB_UN                = "OB_UN";  // OS credentials

/**************** OBUtil related strings ***************/
  /* DB Admins wizard selector related */   
  public static final String DB_AH_SELECT_HEADING         = "DB_AH_SELECT_HEADING";
  /**
   * The DB_AH_SELECT prefix shared by these fields is only a naming convention. Java has no way to
   * group constants by prefix, so a caller that wants the whole set must name each field.
   */
  public static final String DB_AH_SELECTOR               = "DB_AH_SELECTOR";
  public static final String DB_AH_SELECTOR_TARGET        = "DB_AH_SELECTOR_TARGET";
  public static final String DB_AH_SELECTOR_TYPE          = "DB_AH_SELECTOR_TYPE";

  /* NEW Admin Host wizard related */
  public static final String NEW_ADMIN_HEADING            = "NEW_ADMIN_HEADING";   
  /**
   * NEW_ADMIN_OVERVIEW sits beside NEW_ADMIN_HEADING above it, and AS_HOME_HEADING follows them.
   * The three literals are independent of one another.
   */
  public static final String NEW_ADMIN_OVERVIEW           = "NEW_ADMIN_OVERVIEW";  
  public static final String AS_HOME_HEADING              = "AS_HOME_HEADING";                      

  /* ERRORS  */   
  public static final String ERROR                        = "ERROR";               /* "Error "       */
  /**
   * The quoted sentence after each error field is only a comment. It isn't part of the value, and
   * nothing in this class ties a key to that sentence or checks that the sentence exists anywhere.
   */
  public static final String ERR_NO_DEVICES               = "ERR_NO_DEVICES";      /* "No devices were selected. Please select at least one device."  */
  public static final String ERR_AS_EXISTS                = "ERR_AS_EXISTS";       /* "An administrative server is already defined on this host.  Only one administrative server is allowed per host."  */ 
  public static final String ERR_OP_TIMEOUT               = "ERR_OP_TIMEOUT";      /* "The operation timed out."  */
  public static final String ERR_OP_CANT_CONNECT          = "ERR_OP_CANT_CONNECT"; /* "The client could not connect to the server."  */
  public static final String ERR_OB_FAILURE               = "ERR_OB_FAILURE";      /* "An error occurred within Oracle Backup.  Make sure there are no missing fields, then try again."  */
  public static final String ERR_SELECTION_ERROR          = "ERR_SELECTION_ERROR"; /* "You have attempted a function that is not permitted."  */
  public static final String ERR_RAW_FILE_NS              = "ERR_RAW_FILE_NS";     /* "When a file master is selected, a raw device file cannot be used."  */
  /**
   * ERR_SELECT_LIB through ERR_SELECT_DEV give one key per kind of item that must be picked. More
   * ERR_SELECT_ fields appear in later blocks, for scans, jobs, locations, rotations and
   * duplications, so finding every member of the family means searching the whole class for the
   * prefix.
   */
  public static final String ERR_SELECT_LIB               = "ERR_SELECT_LIB";      /* "You must select at least one library."                              */     
  public static final String ERR_SELECT_AH                = "ERR_SELECT_AH";       /* "You must select at least one configured Administrative Host"        */
  public static final String ERR_SELECT_MS                = "ERR_SELECT_MS";       /* "You must select at least one configured Media Server"               */
  public static final String ERR_SELECT_SEC               = "ERR_SELECT_SEC";      /* "You must select at least one configured Security Class"             */
  public static final String ERR_SELECT_ATTACH            = "ERR_SELECT_ATTACH";   /* "You must select at least one attachment"                            */
  public static final String ERR_SELECT_VOL               = "ERR_SELECT_VOL";      /* "You must select at least one volume"                                */
  public static final String ERR_SELECT_MF                = "ERR_SELECT_MF";       /* "You must select at least one Media Family"                          */
  public static final String ERR_SELECT_DEV               = "ERR_SELECT_DEV";      /* "You must select at least one Device"                                */
  public static final String ERR_NO_DISC_DEVS             = "ERR_NO_DISC_DEVS";    /* "There are no available devices to discover."                       */ 
  /**
   * ERR_SELECT_OC, ERR_SELECT_RULE and ERR_SELECT_TRIGGER continue the selection-error family
   * above, each with its own quoted wording.
   */
  public static final String ERR_SELECT_OC                = "ERR_SELECT_OC";       /* "No operation configurations have been selected for this operation." */
  public static final String ERR_SELECT_RULE              = "ERR_SELECT_RULE";     /* "You must select at least one rotation rule."                        */
  public static final String ERR_SELECT_TRIGGER           = "ERR_SELECT_TRIGGER";  /* "No trigger was selected."                                           */
  /**
   * From ERR_NOREPCON onward the error fields have no explanatory comment. Their literals still
   * follow the name rule; for example ERR_NOSUCHUSER holds "ERR_NOSUCHUSER".
   */
  public static final String ERR_NOREPCON                 = "ERR_NOREPCON"; 
  public static final String ERR_NOTARGET                 = "ERR_NOTARGET";
  public static final String ERR_NOCREDENTIALS            = "ERR_NOCREDENTIALS";
  public static final String ERR_NOFILE                   = "ERR_NOFILE";
  public static final String ERR_NODIR                    = "ERR_NODIR";
  public static final String ERR_NOURL                    = "ERR_NOURL";
  public static final String ERR_NOCLIENT                 = "ERR_NOCLIENT";
  public static final String ERR_REMOTEOPS                = "ERR_REMOTEOPS";
  public static final String ERR_COMMEXCEPTION            = "ERR_COMMEXCEPTION";
  public static final String ERR_EXTERNAL                 = "ERR_EXTERNAL";
  public static final String ERR_NON_EXTERNAL             = "ERR_NON_EXTERNAL";
  /**
   * ERR_NOSETUID, ERR_NOSUCHUSER and ERR_BADPASSWORD are plain key identifiers. None of them
   * carries a user name, password or any other data.
   */
  public static final String ERR_NOSETUID                 = "ERR_NOSETUID";
  public static final String ERR_NOSUCHUSER               = "ERR_NOSUCHUSER";
  public static final String ERR_BADPASSWORD              = "ERR_BADPASSWORD";
  /**
   * ERR_FAILEDRUN, ERR_FAILEDFORK and ERR_FAILEDEXEC are three distinct keys. The class gives no
   * way to pick one from a failure, so that mapping lives in whatever code reads them.
   */
  public static final String ERR_FAILEDRUN                = "ERR_FAILEDRUN";
  public static final String ERR_FAILEDFORK               = "ERR_FAILEDFORK";
  public static final String ERR_FAILEDEXEC               = "ERR_FAILEDEXEC";
  public static final String ERR_INTERRUPTED              = "ERR_INTERRUPTED";
  public static final String ERR_CONNUNKNOWN              = "ERR_CONNUNKNOWN";
  /**
   * NO_REP_CONN and ERR_NOREPCON above have similar names but different literals, so they are two
   * separate keys.
   */
  public static final String NO_DEFAULT_BEAN              = "NO_DEFAULT_BEAN";
  public static final String NO_REP_CONN                  = "NO_REP_CONN";
  /**
   * NO_ITEMS_SELECTED has no ERR_ prefix even though its comment reads like an error. A prefix
   * search for ERR_ alone therefore misses it and the NO_ fields next to it.
   */
  public static final String NO_ITEMS_SELECTED            = "NO_ITEMS_SELECTED"; /* You have not selected one or more items in the table. */
  public static final String DUP_REPORT_ERR               = "DUP_REPORT_ERR"; 
  /**
   * SUPRESS_COMM is used as it stands, and its literal has the same spelling, so a key lookup must
   * match that exact text.
   */
  public static final String SUPRESS_COMM                 = "SUPRESS_COMM";
  /**
   * ERROR_VALIDATION_TITLE and ERROR_VALIDATION_TEXT use the longer ERROR_ prefix rather than
   * ERR_. Later blocks use both prefixes as well, so searches for error keys have to cover both.
   */
  public static final String ERROR_VALIDATION_TITLE       = "ERROR_VALIDATION_TITLE"; 
  public static final String ERROR_VALIDATION_TEXT        = "ERROR_VALIDATION_TEXT"; 

  /**************** Locations Browser ********************/
  public static final String ERR_NO_AH                    = "ERR_NO_AH";            /* You must select an admin host...                                 */     
  /**
   * ERR_NO_AH opens this block on the preceding line. The quoted fragments beside these fields are
   * cut short and are comments only, not values.
   */
  public static final String ERR_FF_MISSING               = "ERR_FF_MISSING";       /* Forms/Files was not found...                                     */
  public static final String ERR_OPERATION_GLOBAL_OCONF   = "ERR_OPERATION_GLOBAL_OCONF";/* A global operation configuration already exists...   */
  public static final String ERR_NO_REALPATH              = "ERR_NO_REALPATH";      /* Could not determine the real path for the directory you selected */
  /**
   * ERR_FROM_TO_DATE and ERR_FROM_AFTER_TO_DATE are two keys for two separate date conditions. Any
   * check that decides which one applies belongs to the code that reads them.
   */
  public static final String ERR_FROM_TO_DATE             = "ERR_FROM_TO_DATE";     /* From: and To: dates may not both be empty                        */
  public static final String ERR_FROM_AFTER_TO_DATE       = "ERR_FROM_AFTER_TO_DATE"; /* Selected From: date is after To: date                        */
  /**
   * ERR_HOST_LOCATION_REQ has no descriptive comment. Its literal equals its name, as for its
   * neighbours.
   */
  public static final String ERR_HOST_LOCATION_REQ        = "ERR_HOST_LOCATION_REQ";
  public static final String ERR_SELECT_FROM_PROP         = "ERR_SELECT_FROM_PROP";   /* ADD, EDIT or DELETE resource from properties section.        */
 

  /**************** CLIENT MESSAGE TYPES *****************/
public static final String WARNING                = "WARNING";               /* "Warning "       */
/**
 * WARNING, INFO and the ERROR field in the error block are three separate message-type keys. Apart
 * from those two, the fields in this block are column and tooltip identifiers rather than message
 * types.
 */
public static final String INFO                   = "INFO";               /* "Info "       */
/**
 * PROBLEM_SERVER_TIP and PROBLEM_DEVICE_TIP follow the _TIP suffix that many fields in this class
 * use. That suffix is only part of the name and links them to nothing.
 */
public static final String PROBLEM_SERVER_TIP     = "PROBLEM_SERVER_TIP"; 
public static final String PROBLEM_DEVICE_TIP     = "PROBLEM_DEVICE_TIP"; 
public static final String SELECT                 = "SELECT"; 
/**
 * ADMINHOST is written without an underscore and differs from ADMIN_HOST near the top of the
 * class.
 */
public static final String ADMINHOST              = "ADMINHOST"; 
/**
 * STATUS and STATE are distinct keys, as are STATUS_TIP and MS_STATUS_IS in the media server
 * block. Choosing the wrong one still compiles.
 */
public static final String STATUS                 = "STATUS"; 
public static final String STATE                  = "STATE"; 
public static final String ALERTS                 = "ALERTS"; 
public static final String NAME                   = "NAME";  
public static final String VALUE                  = "VALUE"; 
public static final String TYPE                   = "TYPE"; 
/**
 * INSERVICE and NOTINSERVICE are separate from MS_STATUS_IS and MS_STATUS_NIS in the media server
 * block. Each pair has its own literals.
 */
public static final String INSERVICE              = "INSERVICE";                   
public static final String NOTINSERVICE           = "NOTINSERVICE";                
/**
 * PROBLEM_DEVICES, ACTIVE_DEVICES and ALL_DEVICES are three keys that read like filter choices. No
 * enumeration ties them together, so adding a fourth choice means adding a field here and handling
 * it wherever these are read.
 */
public static final String PROBLEM_DEVICES        = "PROBLEM_DEVICES";             
public static final String ACTIVE_DEVICES         = "ACTIVE_DEVICES";              
public static final String ALL_DEVICES            = "ALL_DEVICES";                 

/**
 * OCONFS is plural, and OCONF in the operation configuration block is a separate singular field.
 */
public static final String OCONFS              ="OCONFS"; // OCONFs
public static final String DB                  ="DB";  // DB
public static final String DB_ID               ="DB_ID"; 
public static final String DB_NAME             ="DB_NAME"; 
/**
 * CONTENT is a separate field from TIP_CONTENT in the devices block, whose prefix comes first
 * instead of a suffix.
 */
public static final String CONTENT             ="CONTENT"; 
/**
 * OC_NAME and OC_NAME_TIP form a label-and-tip pair. Similar pairs run through the class, but
 * pairing is only a naming habit and nothing enforces it.
 */
public static final String OC_NAME             ="OC_NAME"; 
public static final String OC_NAME_TIP         ="OC_NAME_TIP"; 
public static final String VOID                ="VOID"; 
public static final String VID                 ="VID";   // Volume paramaeters
/**
 * BARCODE is singular, and BARCODES in the devices block is a separate plural field with its own
 * literal.
 */
public static final String BARCODE             ="BARCODE";  // parameter
public static final String SEQ                 ="SEQ";  // parameter
/**
 * LABEL_HOST, CREATED, CLOSE, EXPIRE, SPACE_REMAINING and ACCESS_METHOD hold their own names.
 * CLOSE differs from CLOSES_TIP, and EXPIRE differs from EXPIRE_TIME and EXPIRES_TIP, all declared
 * elsewhere.
 */
public static final String LABEL_HOST          ="LABEL_HOST"; 
public static final String CREATED             ="CREATED";  
public static final String CLOSE               ="CLOSE";  
public static final String EXPIRE              ="EXPIRE"; 
public static final String SPACE_REMAINING     ="SPACE_REMAINING";  
public static final String ACCESS_METHOD       ="ACCESS_METHOD";  
public static final String APP                 ="APP";  //  Application
/**
 * VIDU and VID above are separate fields with separate literals. The short names are kept as they
 * stand.
 */
public static final String VIDU                ="VIDU"; // Volume ID
public static final String WW                  ="WW";  // Write window
public static final String KVS                 ="KVS";  //  Keep vol set
public static final String CVID                ="CVID";  //  And Volme Set ID
/**
 * FILE is one key on its own. FILE_NUMBER, MF_FILE and FILE_FILTER_TIP elsewhere are separate keys
 * and are not built from it.
 */
public static final String FILE                ="FILE";  // FIle
/******* Media family and backup constants ********/
public static final String SECTION        = "SECTION";
/**
 * SECTION and SECTIONS are singular and plural forms stored as two keys. Nothing here chooses
 * between them by count.
 */
public static final String SECTIONS       = "SECTIONS";
/**
 * BACKUP_LEVEL pairs by name with BACKUP_LEVEL_TIP in the backup wizard block. The two are
 * declared far apart.
 */
public static final String BACKUP_LEVEL   = "BACKUP_LEVEL";
/**
 * CLIENT, CLIENT_HOST, CLIENTS and OSB_CLIENT_HOST are four distinct keys spread across the class.
 */
public static final String CLIENT         = "CLIENT";
public static final String CLIENT_HOST    = "CLIENT_HOST";
/**
 * The literal "DTE" held here is also the value of DTE_OPT in the device attachment block. Both
 * fields therefore resolve to the same entry.
 */
public static final String DTE            = "DTE";
/**
 * CLEAN here is separate from CLEAN_DRIVE, CLEAN_TIP and CLEAN_INTERVAL, which are declared with
 * the other device fields.
 */
public static final String CLEAN          = "CLEAN";
public static final String VENDOR         = "VENDOR";
public static final String FIRMWARE       = "FIRMWARE";
public static final String PRODUCT        = "PRODUCT";
/**
 * HOST stands alone and is not combined with HOST_NAME or BKP_HOST_NAME, which are declared later
 * as independent keys.
 */
public static final String HOST           = "HOST";

/**************** GENERIC CONTROL LABELS *****************/
public static final String OK         = "OK";             /* "OK"     */
/**
 * OK is declared just above this line. The control labels in this block are plain keys, and the
 * quoted words beside them are comments, not values.
 */
public static final String CLEAR      = "CLEAR";          /* "Clear"  */
public static final String CANCEL     = "CANCEL";         /* "Cancel" */
/**
 * RETURN has no comment and differs from RETURN_DEVICE and RETURN_TIP in the device blocks.
 */
public static final String RETURN     = "RETURN";
public static final String ADD        = "ADD";
/**
 * PREVIOUS and BACK are separate keys even though both read as backward navigation. A wizard that
 * shows either must name the one it needs.
 */
public static final String NEXT       = "NEXT";           /* "Next"     */
public static final String PREVIOUS   = "PREVIOUS";       /* "Previous" */
public static final String BACK       = "BACK";           /* "Back"     */
public static final String FINISH     = "FINISH";         /* "Finish"   */
/**
 * CONFIGURE is separate from CONFIGURE_ADMINHOST in the title block and from the CONF_ fields just
 * below.
 */
public static final String CONFIGURE  = "CONFIGURE";      /* "Configure"*/

/**************** GLOBAL STRINGS *******************/
/* Oracle Backup Section strings */

/* Oracle Backup tabs and links */
public static final String MEDIASERVER            	="MEDIASERVER";                  /* "Server"   */
/**
 * MEDIASERVER and MEDIASERVERS have no underscore between the words, while MEDIA_SERVERS in the
 * devices block does. The literals follow the same spelling, so the keys differ too.
 */
public static final String MEDIASERVERS           	="MEDIASERVERS";                 /* "Servers"   */
/**
 * The CONF_ fields below are abbreviated forms of configure labels. CONF_OB_OCONF in the operation
 * configuration block shares the prefix but is declared far from this group.
 */
public static final String CONF_MEDIASERVER       	="CONF_MEDIASERVER";             /* "Configure Server" */
public static final String CONF_LIBRARY           	="CONF_LIBRARY";                 /* "Configure Library" */
public static final String CONF_DRIVE             	="CONF_DRIVE";                   /* "Configure Drive" */
public static final String CONF_DEVICES           	="CONF_DEVICES";                 /* "Configure Devices" */
public static final String CONF_MEDIAFAMILY       	="CONF_MEDIAFAMILY";             /* "Configure Media Family" */
public static final String CONF_POLICIES          	="CONF_POLICIES";                /* "Configure Policies" */
public static final String CONF_OB                	="CONF_OB";                      /* "Configure OSB" */

/* Global link strings */
public static final String CREATE                 	="CREATE";                       /* "Create" */
/**
 * CREATE sits just above. REMOVE and DELETE are both declared as separate keys, so code must pick
 * the one it means; one is never substituted for the other.
 */
public static final String EDIT                   	="EDIT";                         /* "Edit" */
public static final String REMOVE                 	="REMOVE";                       /* "Remove" */
public static final String DELETE                 	="DELETE";                      /* "Delete" */
public static final String GO                     	="GO";                          /* "Go" */
public static final String VIEW                   	="VIEW";                        /* "View" */
/**
 * RENAME here differs from SUCC_USER_RENAME and SUCC_HOST_RENAME, which are success keys declared
 * in later blocks.
 */
public static final String RENAME                 	="RENAME";                       /* "Rename" */

/* page links */
public static final String DISCOVER_DEVICES     	="DISCOVER_DEVICES";                /* "Discover Devices" */
/**
 * VIEW_ALL_HOSTS and VIEW_SECTIONS join VIEW_VOLUMES on the next line, each as a separate key.
 */
public static final String VIEW_ALL_HOSTS       	="VIEW_ALL_HOSTS";                  /* "View All Hosts" */
public static final String VIEW_SECTIONS        	="VIEW_SECTIONS";                   /* "View Sections" */
public static final String VIEW_VOLUMES        	    ="VIEW_VOLUMES";/*View Volumes*/

/* Global page strings */
public static final String UPDATE    	              	="UPDATE";                   //"Update"      
/**
 * UPDATE sits on the line above, with a trailing comment in a different style. OVERRIDE differs
 * from OVERRIDE_OC in the first block.
 */
public static final String OVERRIDE        	        ="OVERRIDE";                   //"Override"

// Cancel job strings
public static final String OP_CANCELLED        	      ="OP_CANCELLED";
/**
 * OP_CANCELLED is declared just above. WAITING_OPS and INTERRUPTED_OPS complete a set of
 * operation-state keys with FAILED_24_OPS below.
 */
public static final String WAITING_OPS        	      ="WAITING_OPS";
public static final String INTERRUPTED_OPS        	  ="INTERRUPTED_OPS";
/**
 * The digits in FAILED_24_OPS belong to the key text only. The class exposes no hour count, so
 * code that filters by a time span must keep its own number.
 */
public static final String FAILED_24_OPS        	    ="FAILED_24_OPS";

// Jobs strings
public static final String JOBS_PAGE_TITLE        	    ="JOBS_PAGE_TITLE";
/**
 * SCHEDULE_TYPE_MM and SCHEDULE_TYPE_DUP are two schedule-type keys. MM and DUP are suffixes kept
 * as they stand, and they also turn up in LC_MM and LC_DUP in the scans block.
 */
public static final String SCHEDULE_TYPE_MM           ="SCHEDULE_TYPE_MM";
public static final String SCHEDULE_TYPE_DUP          ="SCHEDULE_TYPE_DUP";
/**
 * JOB_REMOVE_CONFIRM and JOB_CANCEL_CONFIRM put CONFIRM at the end, while other blocks use
 * CONFIRM_ first, as in CONFIRM_HOST_REMOVE. Searches for confirmation keys must allow for both
 * word orders.
 */
public static final String JOB_REMOVE_CONFIRM         ="JOB_REMOVE_CONFIRM";
public static final String JOB_CANCEL_CONFIRM         ="JOB_CANCEL_CONFIRM";
public static final String MEDIA_MOVEMENT_LABEL        ="MEDIA_MOVEMENT_LABEL";
public static final String VIEW_MEDIA_MOVEMENT_LABEL   ="VIEW_MEDIA_MOVEMENT_LABEL";
public static final String VIEW_MEDIA_MOVEMENT_SUMMARY ="VIEW_MEDIA_MOVEMENT_SUMMARY";
/**
 * NO_MM_TRANS is a separate key from SCHEDULE_MM on the next line, even though both carry MM.
 */
public static final String NO_MM_TRANS                 ="NO_MM_TRANS";
public static final String SCHEDULE_MM                 ="SCHEDULE_MM";
public static final String WAITING_JOB                 ="WAITING_JOB";
public static final String ALL_JOBS                    ="ALL_JOBS";
/**
 * SUCC_JOB_CANCELED differs from SUCC_JOB_CANCEL in the job options block, so the two keys are not
 * interchangeable.
 */
public static final String SUCC_JOB_REMOVE             ="SUCC_JOB_REMOVE";
public static final String SUCC_JOB_CANCELED           ="SUCC_JOB_CANCELED";
public static final String OP_SUCCESSFUL               ="OP_SUCCESSFUL";
/**
 * RUN, RUN_JOB, RUN_ASAP, RUN_NOW and RUN_PRIORITY are five separate keys. RUN_JOB_SUCCESS and
 * RUN_JOB_SUMMARY elsewhere are also independent of them.
 */
public static final String RUN_JOB_SUCCESS             ="RUN_JOB_SUCCESS";
public static final String VIEW_JOB                    ="VIEW_JOB";
public static final String RUN_JOB                     ="RUN_JOB";
public static final String RUN                         ="RUN";
public static final String RUN_ASAP                    ="RUN_ASAP";
public static final String RUN_NOW                     ="RUN_NOW";
public static final String RUN_PRIORITY                ="RUN_PRIORITY";
/**
 * TRANSCRIPT, VIEW_TRANSCRIPT and TRANSCRIPT_SUMMARY form one family. TRANS_LEVEL below differs
 * from TRANSCRIPT_LEVEL in the transcript-level block.
 */
public static final String TRANSCRIPT                  ="TRANSCRIPT";
public static final String VIEW_TRANSCRIPT             ="VIEW_TRANSCRIPT";
public static final String VOLUME_DETAILS              ="VOLUME_DETAILS";
public static final String VOLUME_DETAILS_SUMMARY      ="VOLUME_DETAILS_SUMMARY";
public static final String TRANSCRIPT_SUMMARY          ="TRANSCRIPT_SUMMARY";
public static final String TRANS_LEVEL                 ="TRANS_LEVEL";
/**
 * ENC is kept as it stands and is separate from ENCRYPTION and the ENC_ALGO fields in the security
 * options block.
 */
public static final String ENC                         ="ENC";
public static final String CANCEL_JOB                  ="CANCEL_JOB";
public static final String JOB_SUBMISSION_FAILED       ="JOB_SUBMISSION_FAILED";
/**
 * JOB_ID differs by one letter from JOD_ID in the job options block. Each has its own literal, so
 * they are not interchangeable.
 */
public static final String JOB_ID                      ="JOB_ID";
/**
 * The tooltip fields from here down carry no status logic. Only PENDING_RESOURCES_TIP has a
 * comment beside it, and each literal still repeats its name.
 */
public static final String USER_INPUT_REQUIRED_TIP         ="USER_INPUT_REQUIRED_TIP";
public static final String PENDING_RESOURCES_TIP         ="PENDING_RESOURCES_TIP";  // "No devices available"
public static final String EM_JOB_LINK         ="EM_JOB_LINK";
public static final String FAILED_TIP         ="FAILED_TIP";
public static final String COMPLETED_TIP         ="COMPLETED_TIP";
public static final String ACTIVE_TIP         ="ACTIVE_TIP";
/**
 * VD_MF_SUCCESS, VD_MF_TIP, VD_MF_TIP1, VD_MF_TIP2, VD_MF, VD_MF_LIST and VD_MF_LIST_TIP all share
 * the VD_MF prefix. It is kept as it stands and means nothing to the compiler.
 */
public static final String VD_MF_SUCCESS       ="VD_MF_SUCCESS";
public static final String ROT_MF_SUCCESS       ="ROT_MF_SUCCESS";
public static final String VD_MF_TIP       ="VD_MF_TIP";
public static final String VD_MF_TIP1       ="VD_MF_TIP1";
public static final String VD_MF_TIP2       ="VD_MF_TIP2";
public static final String VD_MF       ="VD_MF";
public static final String VD_MF_LIST       ="VD_MF_LIST";
public static final String VD_MF_LIST_TIP       ="VD_MF_LIST_TIP";
/**
 * VOLUME_DUPLICATION and VOLUME_DUPLICATIONS further down are singular and plural keys. The class
 * never derives one from the other.
 */
public static final String VOLUME_DUPLICATION      ="VOLUME_DUPLICATION";
public static final String DUPLICATION_POLICY_RULES  ="DUPLICATION_POLICY_RULES";
public static final String NUMBER_OF_DUPLICATES  ="NUMBER_OF_DUPLICATES";
public static final String ERR_SELECT_DUPLICATION ="ERR_SELECT_DUPLICATION";
public static final String DUPLICATE ="DUPLICATE";
public static final String DUPLICATE_VOLUME ="DUPLICATE_VOLUME";
public static final String DUPLICATION_JOBS ="DUPLICATION_JOBS";
public static final String VIEW_DUPLICATION_LABEL ="VIEW_DUPLICATION_LABEL";
public static final String VIEW_DUPLICATION_SUMMARY ="VIEW_DUPLICATION_SUMMARY";
public static final String DUPLICATION_JOBS_SUMMARY ="DUPLICATION_JOBS_SUMMARY";
public static final String DUPLICATION_RULE_SUMMARY ="DUPLICATION_RULE_SUMMARY";
public static final String VOLUME_DUPLICATIONS ="VOLUME_DUPLICATIONS";
public static final String SETUP_VOLUME_DUPLICATIONS ="SETUP_VOLUME_DUPLICATIONS";
public static final String EDIT_DUPLICATION ="EDIT_DUPLICATION";
/**
 * SCHEDULE_VOLUME_DUPLICATIONS, ADD_SCHEDULE_VOLUME_DUPLICATIONS,
 * EDIT_SCHEDULE_VOLUME_DUPLICATIONS, SCHEDULE_VOLUME_DUPLICATION and
 * SCHEDULE_VOLUME_DUPLICATION_SUMMARY are five distinct keys. Some differ only by a trailing S, so
 * a caller must match the exact field.
 */
public static final String SCHEDULE_VOLUME_DUPLICATIONS ="SCHEDULE_VOLUME_DUPLICATIONS";
public static final String ADD_SCHEDULE_VOLUME_DUPLICATIONS ="ADD_SCHEDULE_VOLUME_DUPLICATIONS";
public static final String EDIT_SCHEDULE_VOLUME_DUPLICATIONS ="EDIT_SCHEDULE_VOLUME_DUPLICATIONS";
public static final String SCHEDULE_VOLUME_DUPLICATION ="SCHEDULE_VOLUME_DUPLICATION";
public static final String SCHEDULE_VOLUME_DUPLICATION_SUMMARY ="SCHEDULE_VOLUME_DUPLICATION_SUMMARY";
public static final String VIEW_VOLUME_DUPLICATIONS ="VIEW_VOLUME_DUPLICATIONS";
/**
 * DUPLICATION_POLICY and MF_DUPLICATION_POLICY_TIP end this run. The MF_ prefix on the tip makes
 * it a separate key, not the tip of DUPLICATION_POLICY.
 */
public static final String DUPLICATION_POLICY ="DUPLICATION_POLICY"; 
public static final String MF_DUPLICATION_POLICY_TIP ="MF_DUPLICATION_POLICY_TIP"; 

// Duplications
public static final String SUCC_DUPLICATION_REMOVE ="SUCC_DUPLICATION_REMOVE";
/**
 * SUCC_DUPLICATION_REMOVE is declared just above. The duplication success, title and confirm keys
 * here are separate from the duplication fields in the job block.
 */
public static final String DUPLICATIONS_PAGE_TITLE ="DUPLICATIONS_PAGE_TITLE";
public static final String SUCC_DUPLICATION_ADDED      ="SUCC_DUPLICATION_ADDED";
public static final String ADD_DUPLICATION               ="ADD_DUPLICATION";
public static final String CONFIRM_DUPLICATION_REMOVE      ="CONFIRM_DUPLICATION_REMOVE";
public static final String DUPLICATIONS_SUMMARY         ="DUPLICATIONS_SUMMARY";

/**
 * MIGRATE and MIGRATE_COLUMN have the same trailing comment but different literals, so they are
 * two keys.
 */
public static final String MIGRATE         ="MIGRATE"; // Migrate
public static final String MIGRATE_COLUMN  ="MIGRATE_COLUMN"; // Migrate
public static final String TRIGGER         ="TRIGGER";  // Trigger
public static final String TRIGGER_TIP     ="TRIGGER_TIP";  // Trigger
/**
 * ORDINAL_TIP is declared before ORDINAL. Declaration order has no effect on constant values, so
 * the pair works either way round.
 */
public static final String ORDINAL_TIP     ="ORDINAL_TIP";  // Ordinal
public static final String ORDINAL         ="ORDINAL";  // Ordinal
public static final String ASSOCIATED_MF   ="ASSOCIATED_MF";  // Associated Media Families
public static final String FIRST_MOVE      = "FIRST_MOVE";
public static final String DUPLICATION_RULES = "DUPLICATION_RULES";
public static final String DUPLICATION_ASSIGN = "DUPLICATION_ASSIGN";
public static final String DUPLICATION_NS = "DUPLICATION_NS";
public static final String DUPLICATION_MF_NS = "DUPLICATION_MF_NS";
public static final String DUPLICATION_RULE_TIP = "DUPLICATION_RULE_TIP";
public static final String DUPLICATION_ASSIGN_TIP = "DUPLICATION_ASSIGN_TIP";
/**
 * ROTATION_ASSIGN_TIP, ROT_ASSIGN_TIP, DUPLICATION_ASSIGN_TIP and DUP_ASSIGN_TIP are four separate
 * keys. The long and short name forms are not aliases.
 */
public static final String ROTATION_ASSIGN_TIP = "ROTATION_ASSIGN_TIP";
public static final String DUP_ASSIGN_TIP = "DUP_ASSIGN_TIP";
public static final String ROT_ASSIGN_TIP = "ROT_ASSIGN_TIP";
/**
 * MEDIAMOVEMENT_OP_TIP joins MEDIA and MOVEMENT into one word, unlike MEDIA_MOVEMENT_LABEL in the
 * job block.
 */
public static final String MEDIAMOVEMENT_OP_TIP = "MEDIAMOVEMENT_OP_TIP"; 
public static final String DUPLICATION_OP_TIP = "DUPLICATION_OP_TIP"; 

//Locations
public static final String LOCATIONS_SUMMARY 	        ="LOCATIONS_SUMMARY";
/**
 * LOCATIONS_SUMMARY is declared just above. Several fields in this block mix tabs and spaces
 * before the equals sign, which doesn't affect the values.
 */
public static final String LOCATIONS_PAGE_TITLE       	="LOCATIONS_PAGE_TITLE";
/**
 * CLASSES_PAGE_TITLE is declared among the location keys but sits apart from the security class
 * fields further down. Its literal is still its own name.
 */
public static final String CLASSES_PAGE_TITLE         	="CLASSES_PAGE_TITLE";
public static final String SUCC_LOCATION_REMOVE      	  ="SUCC_LOCATION_REMOVE";
public static final String SUCC_LOCATION_ADDED        	="SUCC_LOCATION_ADDED";
public static final String ERR_SELECT_LOCATION      	  ="ERR_SELECT_LOCATION";
public static final String CONFIRM_LOCATION_REMOVE     	="CONFIRM_LOCATION_REMOVE";
public static final String LOCATIONS_ADD_SUMMARY       	="LOCATIONS_ADD_SUMMARY";
/**
 * SUCC_CLASS_REMOVE and SUCC_CLASS_ADDED differ from CLASS_REMOVED and CLASS_SAVED in the security
 * class block. Both sets exist as separate keys.
 */
public static final String SUCC_CLASS_REMOVE        	  ="SUCC_CLASS_REMOVE";
public static final String SUCC_CLASS_ADDED        	    ="SUCC_CLASS_ADDED";
public static final String ERROR_CLASS_NS               ="ERROR_CLASS_NS";
public static final String LOCATION_NAME_TIP           	="LOCATION_NAME_TIP";
public static final String CUSTOMER_ID             	    ="CUSTOMER_ID";
public static final String CUSTOMER_ID_TIP          	  ="CUSTOMER_ID_TIP";
public static final String RECALL_TIME             	    ="RECALL_TIME";
public static final String RECALL_TIME_TIP          	  ="RECALL_TIME_TIP";
public static final String RECALL_TIME_TABLE_TIP      	="RECALL_TIME_TABLE_TIP";
public static final String EMAIL_ADDRESSES_TIP         	="EMAIL_ADDRESSES_TIP";
public static final String NOTIFICATION_TYPE          	="NOTIFICATION_TYPE";
public static final String NOTIFICATION_TIP        	    ="NOTIFICATION_TIP";
public static final String NO_NOTIFICATION         	    ="NO_NOTIFICATION";
public static final String ADD_LOCATION              	  ="ADD_LOCATION";
/**
 * REPORT_FROM and REPORT_TO are separate from RESTORE_LBL_FROM_DATE and RESTORE_LBL_TO_DATE in the
 * restore wizard block.
 */
public static final String REPORT_FROM                  = "REPORT_FROM";
public static final String REPORT_TO                    = "REPORT_TO";
public static final String EDIT_LOCATION            	  ="EDIT_LOCATION";
public static final String ERROR_LOCATION_NS       	    ="ERROR_LOCATION_NS";
public static final String ASSOCIATED_DEVICE          	="ASSOCIATED_DEVICE";
public static final String JOB_DEVICE                 	="JOB_DEVICE";
public static final String JOB_DEVICE_TIP             	="JOB_DEVICE_TIP";
public static final String EMAIL_ADDRESSES      	      ="EMAIL_ADDRESSES";
public static final String IRON_MOUNTAIN               	="IRON_MOUNTAIN";
public static final String SCAN_BUTTON  	              ="SCAN_BUTTON";
/**
 * LOCATIONS, SETUP_LOCATIONS, CURRENT_LOCATION and LOCATION are four separate keys.
 * LOCATION_NAME_TIP and LOCATION_REPORT_TIP nearby are independent of them.
 */
public static final String LOCATIONS                  	="LOCATIONS";
public static final String SETUP_LOCATIONS             	="SETUP_LOCATIONS";
public static final String CURRENT_LOCATION       	    ="CURRENT_LOCATION";
public static final String LOCATION  	                ="LOCATION";
/**
 * PASSIVE_LOCATION, ADD_PASSIVE_LOCATION, REMOVE_PASSIVE_LOCATION and PASSIVE are all kept as
 * separate keys.
 */
public static final String PASSIVE_LOCATION    	        ="PASSIVE_LOCATION";
public static final String ADD_PASSIVE_LOCATION        	="ADD_PASSIVE_LOCATION";
public static final String REMOVE_PASSIVE_LOCATION    	="REMOVE_PASSIVE_LOCATION";
/**
 * ERROR_ACTIVE_LOCATION_REMOVE has no spaces before its equals sign, unlike its neighbours. The
 * layout doesn't change the literal.
 */
public static final String ERROR_ACTIVE_LOCATION_REMOVE="ERROR_ACTIVE_LOCATION_REMOVE";
public static final String PASSIVE             	      ="PASSIVE";
public static final String LOCATION_REPORT_TIP      	  ="LOCATION_REPORT_TIP";
public static final String ACTIVE_LOCATION        	    ="ACTIVE_LOCATION";
/**
 * LACTIVE is kept as it stands. It differs from ACTIVE in the devices block, ACTIVEJ in the scans
 * block and ACTIVE_LOCATION just above.
 */
public static final String LACTIVE                 	    ="LACTIVE";
/**
 * NOT_APPLICABLE_LC is a separate field from NOT_APPLICABLE in the domain-wide settings block. The
 * _LC suffix is also used by ALL_LC and CLASS_CLASS_LC, and each such field has its own literal.
 */
public static final String NOT_APPLICABLE_LC      	    ="NOT_APPLICABLE_LC";
public static final String RECALL                 	    ="RECALL";
public static final String RELEASE                  	  ="RELEASE";

/**
 * FIRST through LAST are declared out of order, THIRD before SECOND. They hold strings, not
 * numbers, so the order changes nothing, and no position is available from the class.
 */
public static final String LOCATIONS_SETTINGS 	        ="LOCATIONS_SETTINGS";
public static final String FIRST                  	    ="FIRST";
public static final String THIRD                       	="THIRD";
public static final String SECOND                      	="SECOND";
public static final String FOURTH                      	="FOURTH";
public static final String FIFTH                      	 ="FIFTH";
public static final String LAST                        	="LAST";

//Rotations
public static final String ROTATIONS_SETTINGS 	      ="ROTATIONS_SETTINGS";
/**
 * ROTATIONS_SETTINGS sits just above. RULE_SETTINGS is separate from it and from
 * LOCATIONS_SETTINGS in the location block.
 */
public static final String RULE_SETTINGS               	="RULE_SETTINGS";
/**
 * MOVE_DOWN and MOVE_UP are label keys only. Any reordering of rules is done by the code that
 * reads them.
 */
public static final String MOVE_DOWN                   	="MOVE_DOWN";
public static final String MOVE_UP                   	 ="MOVE_UP";
/**
 * ROTATION_RULE_POSITION, ERR_SELECT_ROTATION and ROTATION_RULE_TIP are three separate keys. The
 * second adds a member to the ERR_SELECT_ family.
 */
public static final String ROTATION_RULE_POSITION     	="ROTATION_RULE_POSITION";
public static final String ERR_SELECT_ROTATION      	  ="ERR_SELECT_ROTATION";
public static final String ROTATION_RULE_TIP    	    ="ROTATION_RULE_TIP";
public static final String ROTATIONS_SUMMARY 	        ="ROTATIONS_SUMMARY";
public static final String ASSIGNED_MEDIA_FAMILIES	 	="ASSIGNED_MEDIA_FAMILIES";
public static final String ASSIGN_MEDIA_FAMILY	        ="ASSIGN_MEDIA_FAMILY";
public static final String ROTATIONS_PAGE_TITLE        	="ROTATIONS_PAGE_TITLE";
public static final String CONFIRM_ROTATION_REMOVE      ="CONFIRM_ROTATION_REMOVE";
public static final String SUCC_ROTATION_ADDED        	="SUCC_ROTATION_ADDED";
public static final String SUCC_ROTATION_REMOVE        	="SUCC_ROTATION_REMOVE";
/**
 * RULES, ROTATION, ROTATIONS, SETUP_ROTATIONS, ADD_ROTATION and EDIT_ROTATION are six keys.
 * ROTATION and ROTATIONS differ by one letter.
 */
public static final String RULES                          ="RULES";
public static final String ROTATION                       ="ROTATION";
public static final String ROTATIONS                      ="ROTATIONS";
public static final String SETUP_ROTATIONS                ="SETUP_ROTATIONS";
public static final String ADD_ROTATION                   ="ADD_ROTATION";
public static final String EDIT_ROTATION                  ="EDIT_ROTATION";
/**
 * The event keys that follow each carry a quoted comment. The fields hold the upper-case
 * identifiers, so WINDOW_CLOSED is "WINDOW_CLOSED", not the two quoted words.
 */
public static final String EVENT                          ="EVENT"; /* "Event" */
public static final String DURATION                       ="DURATION"; /* "Duration" */
public static final String FIRST_WRITE                    ="FIRST_WRITE"; /* "First write" */
public static final String LAST_WRITE                     ="LAST_WRITE"; /* "Last write" */
public static final String WINDOW_CLOSED                  ="WINDOW_CLOSED"; /* "Window closed" */
public static final String NONWRITABLE                    ="NONWRITABLE"; /* "Non-writable" */
public static final String ARRIVAL                        ="ARRIVAL"; /* "Arrival" */
public static final String EXPIRATION                     ="EXPIRATION"; /* "Expiration" */
/**
 * ERROR_RULE_EXISTS uses the ERROR_ prefix and RULE_NOT_SELECTED uses none. Neither matches
 * ERR_SELECT_RULE in the error block, so three keys cover related rule conditions.
 */
public static final String ERROR_RULE_EXISTS             ="ERROR_RULE_EXISTS";
public static final String ROTATIONS_ADD_SUMMARY         ="ROTATIONS_ADD_SUMMARY";
public static final String RULE_NOT_SELECTED             ="RULE_NOT_SELECTED";
public static final String ROTATION_POLICY             ="ROTATION_POLICY";
/**
 * ROTATION_PAGE_TITLE here and ROTATIONS_PAGE_TITLE above differ only by an S. Both are declared,
 * and each has its own literal.
 */
public static final String ROTATION_PAGE_TITLE             ="ROTATION_PAGE_TITLE";
public static final String INSERT_RULE             ="INSERT_RULE";
public static final String INTO_RULE             ="INTO_RULE";
public static final String ROT_EVENT             ="ROT_EVENT";
public static final String VOLUME_UPDATED      ="VOLUME_UPDATED";
public static final String VOLUME_RECALLED     ="VOLUME_RECALLED";
/**
 * ROT_TIP1 through ROT_TIP5 are five independent fields. If code builds a key as "ROT_TIP" + 3, it
 * gets "ROT_TIP3", which matches ROT_TIP3 only because the literal mirrors the name. A string
 * built at run time must be compared with equals, not ==.
 */
public static final String ROT_TIP1     ="ROT_TIP1";
public static final String ROT_TIP2     ="ROT_TIP2";
public static final String ROT_TIP3     ="ROT_TIP3";
public static final String ROT_TIP4     ="ROT_TIP4";
public static final String ROT_TIP5     ="ROT_TIP5";
/**
 * ROT_RULE_ALL_LOC is separate from ALL_LOCATIONS in the scans block.
 */
public static final String ROT_RULE_ALL_LOC     ="ROT_RULE_ALL_LOC";

//Reports
public static final String PICK        ="PICK";  // Pick
/**
 * PICK is declared just above. PICK_REPORT, PICK_REPORT_TIP and PICK_REPORT_SUMMARY in the scans
 * block are four independent keys.
 */
public static final String PICK_REPORT        ="PICK_REPORT";  // Pick Report
public static final String PICK_REPORT_TIP    ="PICK_REPORT_TIP";  // Run the Pick Report job
/**
 * DIST, DIST_REPORT and DIST_REPORT_TIP follow the same pattern as the pick keys, with
 * DIST_REPORT_SUMMARY declared separately below.
 */
public static final String DIST        ="DIST";  // Distribution
public static final String DIST_REPORT        ="DIST_REPORT";  // Distribution Report
public static final String DIST_REPORT_TIP    ="DIST_REPORT_TIP";  // Run the Distribution report job
public static final String ID        ="ID";  // Report Id
/**
 * LOCATION_REPORT and EXCEPTION_REPORT are single keys, and LOCATION_REPORTS in the scans block is
 * a separate plural field.
 */
public static final String LOCATION_REPORT        ="LOCATION_REPORT";  // location Report
public static final String EXCEPTION_REPORT        ="EXCEPTION_REPORT";  // exception Report
public static final String SCHEDULE_REPORT      ="SCHEDULE_REPORT";//Schedule

//Scans

public static final String AM_LABEL                      ="AM_LABEL";
/**
 * AM_LABEL is declared just above. AM_LABEL and PM_LABEL are two keys; the class gives no hour
 * arithmetic, so any conversion between 12-hour and 24-hour time happens elsewhere.
 */
public static final String PM_LABEL                      ="PM_LABEL";
public static final String ERR_SELECT_SCAN               ="ERR_SELECT_SCAN";
public static final String ADD_MONTHLY                  ="ADD_MONTHLY";
public static final String ADD_WEEKLY                  ="ADD_WEEKLY";
/**
 * SCHED_FREQDAYSOFWEEK and its tip share the comment "Day*", but their literals differ by the _TIP
 * suffix.
 */
public static final String SCHED_FREQDAYSOFWEEK      ="SCHED_FREQDAYSOFWEEK";/* Day* */
public static final String SCHED_FREQDAYSOFWEEK_TIP ="SCHED_FREQDAYSOFWEEK_TIP";/* Day* */
/**
 * The plural day keys run from SUNDAYS to SATURDAYS, while the singular ones below start at
 * MONDAY. The two sets are independent, and no index maps a weekday number to either.
 */
public static final String SUNDAYS                       ="SUNDAYS"; /* "Sundays" */
public static final String MONDAYS                       ="MONDAYS"; /* "Mondays" */
public static final String TUESDAYS                      ="TUESDAYS"; /* "Tuesdays" */
public static final String WEDNESDAYS                    ="WEDNESDAYS"; /* "Wednesdays" */
public static final String THURSDAYS                     ="THURSDAYS"; /* "Thursdays" */
public static final String FRIDAYS                       ="FRIDAYS"; /* "Fridays" */
public static final String SATURDAYS                     ="SATURDAYS"; /* "Saturdays" */
/**
 * LC_DUP and LC_MM use the LC_ prefix, unlike the _LC suffix used by NOT_APPLICABLE_LC and ALL_LC.
 */
public static final String LC_DUP                        ="LC_DUP"; /* "Duplications" */
public static final String LC_MM                        ="LC_MM"; /* "Media Movement" */
public static final String EVERY                        ="EVERY"; /* "Every" */
public static final String SCAN_FREQUENCY               ="SCAN_FREQUENCY"; /* "Scan Frequency" */
public static final String ADD_SCAN                     ="ADD_SCAN"; 
public static final String DESCRIBE_SCAN                ="DESCRIBE_SCAN"; 
public static final String DESCRIBE_SCAN_M                ="DESCRIBE_SCAN_M"; 
/**
 * INTEGER_INPUT_EXPECTED and INVALID_TIME_EXP are error keys without the ERR_ prefix. No input
 * validation happens here.
 */
public static final String INTEGER_INPUT_EXPECTED     ="INTEGER_INPUT_EXPECTED";
/**
 * INVALID_TIME_EXP is indented with tabs rather than spaces. Whitespace before the equals sign has
 * no effect on the literal.
 */
public static final String INVALID_TIME_EXP     		="INVALID_TIME_EXP";
public static final String EDIT_SCAN                  ="EDIT_SCAN"; 
public static final String SCHEDULE_EXPIRATION_TIP      ="SCHEDULE_EXPIRATION_TIP";
public static final String SCANS_SUMMARY                  ="SCANS_SUMMARY"; 
public static final String ADD_SCANS_SUMMARY              ="ADD_SCANS_SUMMARY"; 
public static final String TRIGGER_SUMMARY               ="TRIGGER_SUMMARY"; 
/**
 * SCHEDULE_NAME is separate from BKP_JOB_NAME and RESTORE_JOB_NAME in the later wizard blocks.
 */
public static final String SCHEDULE_NAME               ="SCHEDULE_NAME"; 
public static final String CONFIRM_SCAN_REMOVE           ="CONFIRM_SCAN_REMOVE";
public static final String SCANS_PAGE_TITLE              ="SCANS_PAGE_TITLE";
public static final String SUCC_SCAN_ADDED               ="SUCC_SCAN_ADDED";
public static final String SUCC_SCAN_REMOVE              ="SUCC_SCAN_REMOVE";
public static final String SCANS                          ="SCANS";
/**
 * SCAN_LOCATION_TIP1 and SCAN_LOCATION_TIP2 form a numbered pair, and MM_LOCATIONS_TIP follows. As
 * with other numbered series, only the literal spelling links the two numbered fields.
 */
public static final String SCAN_LOCATION_TIP1            ="SCAN_LOCATION_TIP1";
public static final String SCAN_LOCATION_TIP2            ="SCAN_LOCATION_TIP2";
public static final String MM_LOCATIONS_TIP              ="MM_LOCATIONS_TIP";
/**
 * TIME, TIP, PRIORITY, INTERVAL and GLOBAL are short generic keys. TIP as a whole key differs from
 * the many fields that use TIP as a prefix or suffix.
 */
public static final String TIME                           ="TIME"; 
public static final String TIP                            ="TIP"; 
public static final String PRIORITY                       ="PRIORITY"; 
public static final String INTERVAL                       ="INTERVAL"; 
public static final String GLOBAL                         ="GLOBAL"; 
/**
 * COMPLETE, ACTIVEJ, RUNNING, FAILED and PENDING read as job states, but the class defines no
 * ordering or transitions between them.
 */
public static final String COMPLETE                       ="COMPLETE"; 
public static final String ACTIVEJ                       ="ACTIVEJ"; 
public static final String RUNNING                        ="RUNNING"; 
public static final String FAILED                         ="FAILED"; 
public static final String PENDING                        ="PENDING"; 
/**
 * REPLY, REPLY_TEXT and USER_INPUT_REQUESTED go together with REPLY_TEXT_TIP and RESUME in the
 * transcript-level block, all declared as separate keys.
 */
public static final String REPLY                         ="REPLY"; 
public static final String REPLY_TEXT                    ="REPLY_TEXT"; 
public static final String USER_INPUT_REQUESTED          ="USER_INPUT_REQUESTED"; 
public static final String ALL_LOCATIONS                 ="ALL LOCATIONS";
/**
 * MONTHLY and WEEKLY are separate from ADD_MONTHLY and ADD_WEEKLY near the top of this block.
 */
public static final String MONTHLY                       ="MONTHLY"; 
public static final String DAYS_OF_THE_WEEK              ="DAYS_OF_THE_WEEK";
public static final String TIME_OF_DAY                   ="TIME_OF_DAY"; 
/**
 * DAY_OF_THE_MONTHLY and its tip hold their literals exactly. The class gives no day-of-month
 * range; the fields OB_ONE through OB_THIRTYONE further down are separate keys.
 */
public static final String DAY_OF_THE_MONTHLY            ="DAY_OF_THE_MONTHLY"; 
public static final String DAY_OF_THE_MONTHLY_TIP        ="DAY_OF_THE_MONTHLY_TIP"; 
/**
 * TOD_HOUR, TOD_MIN and TOD_TIP keep the TOD_ prefix as it stands. They carry no numeric hour or
 * minute.
 */
public static final String TOD_HOUR                      ="TOD_HOUR"; 
public static final String TOD_MIN                      ="TOD_MIN"; 
public static final String TOD_TIP                      ="TOD_TIP"; 
public static final String WEEKLY                       ="WEEKLY"; 
/**
 * The singular day keys run from MONDAY to SUNDAY. Unlike java.util.Calendar constants, these are
 * strings, so a weekday number has to be turned into one of these fields by the reading code.
 */
public static final String MONDAY                       ="MONDAY"; 
public static final String TUESDAY                      ="TUESDAY"; 
public static final String WEDNESDAY                    ="WEDNESDAY"; 
public static final String THURSDAY                     ="THURSDAY"; 
public static final String FRIDAY                       ="FRIDAY"; 
public static final String SATURDAY                     ="SATURDAY"; 
public static final String SUNDAY                       ="SUNDAY";
/**
 * SCAN_JOBS here and SCANS above are separate keys.
 */
public static final String SCAN_JOBS             ="SCAN_JOBS";
public static final String DIST_REPORT_SUMMARY             ="DIST_REPORT_SUMMARY";
public static final String PICK_REPORT_SUMMARY             ="PICK_REPORT_SUMMARY";
public static final String NEXT_LOCATION             ="NEXT_LOCATION";
public static final String MOVE_DATE             ="MOVE_DATE";
public static final String EXCEPTION_LOCATION             ="EXCEPTION_LOCATION";
public static final String REPORTS_SUMMARY             ="REPORTS_SUMMARY";
public static final String LOCATION_REPORTS             ="LOCATION_REPORTS";
public static final String LOCATION_REPORTS_SUMMARY            ="LOCATION_REPORTS_SUMMARY";
/**
 * REPORTS_PAGE_TITLE differs from DBREPORTS_PAGE_TITLE in the job options block, and REPORTS
 * differs from both.
 */
public static final String REPORTS_PAGE_TITLE             ="REPORTS_PAGE_TITLE";
public static final String SUCC_REPORT_REMOVE             ="SUCC_REPORT_REMOVE";
public static final String REPORTS                        ="REPORTS";
public static final String REPORT_EMPTY                   ="REPORT_EMPTY";
public static final String VIEW_REPORT                    ="VIEW_REPORT";
/**
 * DB_BACKUP_REPORT_JV and DB_PIECE_REPORT_JV keep the JV suffix as it stands.
 * DB_BACKUP_REPORT_TEXT below has its own literal.
 */
public static final String DB_BACKUP_REPORT_JV                    ="DB_BACKUP_REPORT_JV";
public static final String DB_PIECE_REPORT_JV                    ="DB_PIECE_REPORT_JV";
public static final String DB_BACKUP_REPORT_TEXT    = "DB_BACKUP_REPORT_TEXT";
public static final String REPORT_BUTTON  = "REPORT_BUTTON";
//MS Hosts
public static final String PING_HOST      = "PING_HOST";
/**
 * PING_HOST is declared just above. AUDMS is kept as it stands, with a literal equal to its name.
 */
public static final String AUDMS               = "AUDMS";
public static final String UPDATE_HOST         = "UPDATE_HOST";
public static final String UPDATE_HOST_SUC     = "UPDATE_HOST_SUC";
/**
 * MS_CHANGED, MS_ROLE, MS_CREATED, MS_CREATED_AND_DISC and MS_CONFIG share the MS_ prefix.
 * MS_CREATED_AND_DISC is separate from MS_CREATED, not an extension of it.
 */
public static final String MS_CHANGED          = "MS_CHANGED";
public static final String MS_ROLE             = "MS_ROLE";
public static final String MS_CREATED          = "MS_CREATED";
public static final String MS_CREATED_AND_DISC = "MS_CREATED_AND_DISC";
public static final String MS_CONFIG           = "MS_CONFIG";
public static final String NDMP_SETTINGS       = "NDMP_SETTINGS";
/**
 * MS_STATUS_IS and MS_STATUS_NIS pair with MS_NIS_MSG at the end of this block. All three are
 * independent keys.
 */
public static final String MS_STATUS_IS        = "MS_STATUS_IS";
public static final String MS_STATUS_NIS       = "MS_STATUS_NIS";
public static final String STATUS_TIP          = "STATUS_TIP";
public static final String NDMP                = "NDMP";
public static final String NDMP_TIP            = "NDMP_TIP";
public static final String HOST_NAME_TIP       = "HOST_NAME_TIP";
public static final String ACCESS_METHOD_TIP   = "ACCESS_METHOD_TIP";
public static final String NATIVE_TIP          = "NATIVE_TIP";
public static final String MS_IP               = "MS_IP";
public static final String IP_TIP              = "IP_TIP";
public static final String NO_COMM_TIP         = "NO_COMM_TIP";
public static final String AUTH_TYPE_TIP       = "AUTH_TYPE_TIP";
/**
 * MD5, TEXT, NEGOCIATED and DEFAULT read as choices for AUTH_TYPE below. NEGOCIATED is spelled the
 * same way in its literal, so that exact spelling is the key.
 */
public static final String MD5                 = "MD5";
public static final String TEXT                = "TEXT";
public static final String NEGOCIATED          = "NEGOCIATED";
public static final String DEFAULT             = "DEFAULT";
public static final String AUTH_TYPE           = "AUTH_TYPE";
public static final String BACKUP_TYPE           = "BACKUP_TYPE";
public static final String BACKUP_TYPE_TIP       = "BACKUP_TYPE_TIP";
/**
 * PORT and PROTO_VER hold key identifiers only. No port number or protocol version is stored here,
 * so defaults for those values come from elsewhere.
 */
public static final String PORT               = "PORT";
public static final String PORT_TIP           = "PORT_TIP";
public static final String PROTO_VER          = "PROTO_VER";
public static final String PROTO_VER_TIP      = "PROTO_VER_TIP";
/**
 * USERNAME, PASSWORD, NDMP_PASSWORD and NDMP_USERNAME hold label identifiers, never credentials.
 * For example PASSWORD is simply the text "PASSWORD". The different spacing around their equals
 * signs doesn't affect the values.
 */
public static final String USERNAME           = "USERNAME";
public static final String USERNAME_TIP        = "USERNAME_TIP" ;
public static final String PASSWORD =                   "PASSWORD";
public static final String NDMP_PASSWORD =              "NDMP_PASSWORD";
public static final String NDMP_USERNAME =              "NDMP_USERNAME";
public static final String PASSWORD_TIP               = "PASSWORD_TIP";
/**
 * AS_PROPOSED, USE_DEFAULT_PASS, USE_TEXT_PASS and SET_TO_NULL read as choices. SET_TO_NULL holds
 * the non-null string "SET_TO_NULL" and has nothing to do with Java null.
 */
public static final String AS_PROPOSED                = "AS_PROPOSED";
public static final String USE_DEFAULT_PASS           = "USE_DEFAULT_PASS";
public static final String USE_TEXT_PASS              = "USE_TEXT_PASS";
public static final String SET_TO_NULL                = "SET_TO_NULL";
public static final String  MS_NIS_MSG = "MS_NIS_MSG";

//Security Classes 
public static final String VARIABLES = "VARIABLES";                         /* Variables */
/**
 * VARIABLES is declared just above. VARIABLES and VARIABLES_TIP have the same trailing comment but
 * different literals.
 */
public static final String VARIABLES_TIP = "VARIABLES_TIP";                         /* Variables */
public static final String CLASSES = "CLASSES";                        /* Security Classes */
public static final String CLASSES_ADD_SUMMARY    = "CLASSES_ADD_SUMMARY";
/**
 * CLASS_CONFIRM, CLASS_REMOVED and CLASS_SAVED differ from SUCC_CLASS_REMOVE and SUCC_CLASS_ADDED
 * in the location block.
 */
public static final String CLASS_CONFIRM     			= "CLASS_CONFIRM";
public static final String CLASS_REMOVED     			= "CLASS_REMOVED";
public static final String CLASS_SAVED     			  = "CLASS_SAVED";
/**
 * DES is kept as it stands, with a literal equal to its name. It is separate from DESCRIPTION
 * below.
 */
public static final String DES     			        = "DES";
/**
 * ADD_CLASS, ADD_FS_CLASS and ADD_DB_CLASS are three separate add keys. The FS and DB parts also
 * appear in the CLASS_FS_ and CLASS_DB_ fields below.
 */
public static final String ADD_CLASS     			    = "ADD_CLASS";
public static final String ADD_FS_CLASS     			= "ADD_FS_CLASS";
public static final String ADD_DB_CLASS     			= "ADD_DB_CLASS";
public static final String ERROR_REMOVE_ADMIN_USER     	= "ERROR_REMOVE_ADMIN_USER";
public static final String EDIT_CLASS     			      = "EDIT_CLASS";
public static final String OSB_DEFINED_CLASS     			= "OSB_DEFINED_CLASS";
public static final String USER_DEFINED_CLASS     		= "USER_DEFINED_CLASS";
public static final String DESCRIPTION     	    		= "DESCRIPTION";
public static final String CLASSES_TEXT     	    	= "CLASSES_TEXT";
public static final String CLASSES_EDIT_TEXT     	  = "CLASSES_EDIT_TEXT";
public static final String CLASS_PRIV     	    	  = "CLASS_PRIV";
/**
 * CLASS_DA through CLASS_AFS are short codes kept as they stand. Each literal repeats the field
 * name, so the key for CLASS_MSCDS is "CLASS_MSCDS".
 */
public static final String CLASS_DA     			      = "CLASS_DA";
public static final String CLASS_MO     			      = "CLASS_MO";
public static final String CLASS_MAD     			      = "CLASS_MAD";
public static final String CLASS_PBS     			      = "CLASS_PBS";
public static final String CLASS_PBU     		    	  = "CLASS_PBU";
public static final String CLASS_LJU     		   	    = "CLASS_LJU";
public static final String CLASS_MJU    			      = "CLASS_MJU";
public static final String CLASS_PRS     			      = "CLASS_PRS";
public static final String CLASS_PRU     			      = "CLASS_PRU";
public static final String CLASS_REROA     	    	  = "CLASS_REROA";
public static final String CLASS_REDIE     		   	  = "CLASS_REDIE";
public static final String CLASS_REPASS  			      = "CLASS_REPASS";
public static final String CLASS_QDID     			    = "CLASS_QDID";
public static final String CLASS_MSCDS     			    = "CLASS_MSCDS";
public static final String CLASS_LJRO     			    = "CLASS_LJRO";
public static final String CLASS_MJRO     	    	  = "CLASS_MJRO";
public static final String CLASS_AOB     			      = "CLASS_AOB";
public static final String CLASS_AFS     			      = "CLASS_AFS";
/**
 * CLASS_USERS, CLASS_UPOBR, CLASS_CLASS and CLASS_CLASS_LC continue the CLASS_ run. CLASS_CLASS_LC
 * carries the _LC suffix seen elsewhere.
 */
public static final String CLASS_USERS     			    = "CLASS_USERS";
public static final String CLASS_UPOBR     		  	  = "CLASS_UPOBR";
public static final String CLASS_CLASS     		 	    = "CLASS_CLASS";
public static final String CLASS_CLASS_LC     		  = "CLASS_CLASS_LC";
public static final String CLASS_OWNER     			    = "CLASS_OWNER";
/**
 * The CLASS_DB_ and CLASS_FS_ fields come in matching pairs, owner, none, all and class. Each half
 * has its own literal, so code handling both kinds must name both fields.
 */
public static final String CLASS_DB_OWNER     			= "CLASS_DB_OWNER";
public static final String CLASS_FS_OWNER     			= "CLASS_FS_OWNER";
public static final String CLASS_DB_NONE     			  = "CLASS_DB_NONE";
public static final String CLASS_FS_NONE  			      = "CLASS_FS_NONE";
public static final String CLASS_DB_ALL     			    = "CLASS_DB_ALL";
public static final String CLASS_FS_ALL     			    = "CLASS_FS_ALL";
public static final String CLASS_DB_CLASS     	  		= "CLASS_DB_CLASS";
public static final String CLASS_FS_CLASS     			  = "CLASS_FS_CLASS";
public static final String MAX_MORE     			        = "MAX_MORE";
/**
 * The BROWSE_ fields carry short trailing comments that don't match their names word for word. The
 * values follow the names, so BROWSE_NONE holds "BROWSE_NONE".
 */
public static final String BROWSE_PRIV     			      = "BROWSE_PRIV";                       /* BrowsePriv */
public static final String BROWSE_NOT_DENIED     		  = "BROWSE_NOT_DENIED";                       /* not denied */
public static final String BROWSE_PERMITTED     		  = "BROWSE_PERMITTED";                       /* perm */
public static final String BROWSE_NAMED     			    = "BROWSE_NAMED";                       /* spec */
public static final String BROWSE_NONE     			      = "BROWSE_NONE";                       /* la */
public static final String CLASS_ND     			        = "CLASS_ND";                       /* no data */
/**
 * CLASS_PRIVLEGED and CLASS_PERMITTER are used as they stand, and their literals have the same
 * spelling.
 */
public static final String CLASS_PRIVLEGED     			  = "CLASS_PRIVLEGED";                       /* Privleged */
public static final String CLASS_PERMITTER     			  = "CLASS_PERMITTER";                       /* permitter */
public static final String CLASS_NAMED     			      = "CLASS_NAMED";                       /* named */

/**
 * MDS is followed by the dataset add and edit keys ADD_DS and EDIT_DS, which differ from
 * ADD_EDIT_DATASET and EDIT_DATASET in the dataset script block.
 */
public static final String MDS                          = "MDS";//mds
public static final String ADD_DS                       = "ADD_DS"; /* Add Dataset */
public static final String EDIT_DS                      = "EDIT_DS"; /* Edit Dataset */
public static final String CATEGORY                     = "CATEGORY"; /* Category */
public static final String BASE_CATEGORY                = "BASE_CATEGORY"; /* base category */
public static final String CHECK                        = "CHECK"; /* check */
/**
 * WARNING_CANNED_CLASS has a WARNING_ prefix but is its own key, separate from WARNING.
 */
public static final String WARNING_CANNED_CLASS         = "WARNING_CANNED_CLASS"; 
public static final String ADD_CATEGORY                 = "ADD_CATEGORY"; 
public static final String DATASETS_TEXT                = "DATASETS_TEXT"; 
//Datasets
public static final String DATASET_ADDED       				="DATASET_ADDED";
/**
 * DATASET_ADDED is declared just above. DATASET_UPDATED, DATASET_CHECKED, DATASET_REMOVED and
 * DATASET_SAVED are past-tense result keys, while DATASET_CONFIRM and DATASET_CHECK are separate
 * prompt-style keys.
 */
public static final String DATASET_UPDATED       				="DATASET_UPDATED";
public static final String DATASET_CHECKED      				="DATASET_CHECKED";
public static final String DATASET_REMOVED      				="DATASET_REMOVED";
public static final String DATASET_CONFIRM      				="DATASET_CONFIRM";
public static final String DATASET_CHECK      				="DATASET_CHECK";
public static final String DATASET_SAVED      				="DATASET_SAVED";
/**
 * ERROR_DATASET_NS ends with _NS like ERROR_CLASS_NS and ERROR_LOCATION_NS. The suffix is kept as
 * it stands.
 */
public static final String ERROR_DATASET_NS       	    ="ERROR_DATASET_NS";

//Users
public static final String USERS_PAGE_TITLE       	    ="USERS_PAGE_TITLE";
/**
 * USERS_PAGE_TITLE is declared just above. USERS_SUMMARY, USERS_ADD_SUMMARY, USERS_WIN_DOM_SUMMARY
 * and USERS_PREAUTH_SUMMARY are four separate summary keys.
 */
public static final String USERS_SUMMARY       	    ="USERS_SUMMARY";
public static final String USERS_ADD_SUMMARY       	    ="USERS_ADD_SUMMARY";
public static final String USERS_WIN_DOM_SUMMARY       	    ="USERS_WIN_DOM_SUMMARY";
public static final String USERS_PREAUTH_SUMMARY       	    ="USERS_PREAUTH_SUMMARY";
public static final String ADD_USER       	          ="ADD_USER";
public static final String EDIT_USER       	          ="EDIT_USER";
public static final String CONFIRM_USER_REMOVE         ="CONFIRM_USER_REMOVE";
/**
 * CHANGE_PASSWORD and CONFIRM_PASSWORD are label identifiers, and ERROR_PASSWORD_CONFIRM below is
 * the error key for a mismatch. This class checks no passwords.
 */
public static final String CHANGE_PASSWORD       	    ="CHANGE_PASSWORD";
public static final String CONFIRM_PASSWORD       	    ="CONFIRM_PASSWORD";
public static final String EMAIL_ADDRESS       	        ="EMAIL_ADDRESS";
public static final String USER_USER           	        ="USER_USER";
public static final String USER_CLASS           	      ="USER_CLASS";
public static final String CLASS_PROPERTIES         	  ="CLASS_PROPERTIES";
public static final String CLASS_MOD_ERR        	      ="CLASS_MOD_ERR";
/**
 * The USER_ name and group fields from here, such as USER_UNIX_NAME, each pair with a _TIP field
 * declared further down.
 */
public static final String USER_GIVEN_NAME              ="USER_GIVEN_NAME";
public static final String USER_NEW_NAME                ="USER_NEW_NAME";
public static final String USER_UNIX_NAME               ="USER_UNIX_NAME";
public static final String USER_UNIX_GROUP              ="USER_UNIX_GROUP";
public static final String USER_NDMP_USER               ="USER_NDMP_USER";
/**
 * WINDOWS_DOMAINS, WINDOWS_ACCOUNT, DOMAIN and ACCOUNT are separate keys. DOMAIN differs from
 * PREAUTH_DOMAIN below.
 */
public static final String WINDOWS_DOMAINS              ="WINDOWS_DOMAINS";
public static final String WINDOWS_ACCOUNT              ="WINDOWS_ACCOUNT";
/**
 * PREAUTHORIZE and the PREAUTH_ fields form one family, together with SUCC_PREAUTH_ADD and
 * SUCC_PREAUTH_REMOVE below.
 */
public static final String PREAUTHORIZE              ="PREAUTHORIZE";
public static final String DOMAIN              ="DOMAIN";
public static final String ACCOUNT              ="ACCOUNT";
public static final String PREAUTH_ACCESS              ="PREAUTH_ACCESS";
public static final String PREAUTH_USERNAME              ="PREAUTH_USERNAME";
public static final String PREAUTH_DOMAIN              ="PREAUTH_DOMAIN";
/**
 * RMAN_ENABLED and CMDL_ENABLED hold their own names as text. They are not booleans.
 */
public static final String RMAN_ENABLED              ="RMAN_ENABLED";
public static final String CMDL_ENABLED              ="CMDL_ENABLED";
public static final String USER_SELECT_ALL_TIP              ="USER_SELECT_ALL_TIP";
public static final String DOMAIN_SELECT_ALL_TIP              ="DOMAIN_SELECT_ALL_TIP";
public static final String ERROR_PASSWORD_CONFIRM               ="ERROR_PASSWORD_CONFIRM";
public static final String ERROR_REQ_FIELDS_MISSING             ="ERROR_REQ_FIELDS_MISSING";
/**
 * The SUCC_USER_, SUCC_WIN_DOM_ and SUCC_PREAUTH_ fields each name one outcome.
 * SUCC_USER_CHANGEPASS joins its last two words with no underscore.
 */
public static final String SUCC_USER_ADD                        ="SUCC_USER_ADD";
public static final String SUCC_USER_UPDATE                     ="SUCC_USER_UPDATE";
public static final String SUCC_USER_REMOVE                     ="SUCC_USER_REMOVE";
public static final String SUCC_USER_RENAME                     ="SUCC_USER_RENAME";
public static final String SUCC_USER_CHANGEPASS                 ="SUCC_USER_CHANGEPASS";
public static final String SUCC_WIN_DOM_ADD                     ="SUCC_WIN_DOM_ADD";
public static final String SUCC_WIN_DOM_REMOVE                  ="SUCC_WIN_DOM_REMOVE";
public static final String SUCC_PREAUTH_ADD                     ="SUCC_PREAUTH_ADD";
public static final String SUCC_PREAUTH_REMOVE                  ="SUCC_PREAUTH_REMOVE";
/**
 * The user tip keys from here mirror fields declared earlier in the block; USER_GN_TIP, for
 * example, goes with USER_GIVEN_NAME. The pairing is by convention only.
 */
public static final String USER_CLASS_TIP                       ="USER_CLASS_TIP";
public static final String USER_GN_TIP                          ="USER_GN_TIP";
public static final String USER_OS_MAPPING                      ="USER_OS_MAPPING";
public static final String MAPPING_SUMMARY                      ="MAPPING_SUMMARY";
public static final String USER_UNIX_NAME_TIP                   ="USER_UNIX_NAME_TIP";
public static final String USER_UNIX_GROUP_TIP                  ="USER_UNIX_GROUP_TIP";
public static final String USER_NDMP_TIP                        ="USER_NDMP_TIP";
public static final String USER_EMAIL_TIP                       ="USER_EMAIL_TIP";
//Hosts
public static final String HOSTS_PAGE_TITLE      	    ="HOSTS_PAGE_TITLE";
/**
 * HOSTS_PAGE_TITLE is declared just above. ROLES is separate from MS_ROLE in the media server
 * block.
 */
public static final String ROLES       	    ="ROLES";
public static final String HOSTS_SUMMARY       	    ="HOSTS_SUMMARY";
public static final String HOST_ADD_SUMMARY       	    ="HOST_ADD_SUMMARY";
public static final String ADD_HOST       	          ="ADD_HOST";
public static final String EDIT_HOST       	          ="EDIT_HOST";
public static final String CONFIRM_HOST_REMOVE         ="CONFIRM_HOST_REMOVE";
/**
 * HOST_NAME_MISSING and HOST_ROLES_MISSING are separate from HOST_NAME_REQUIRED in the script
 * block.
 */
public static final String HOST_NAME_MISSING       	   ="HOST_NAME_MISSING";
public static final String HOST_ROLES_MISSING       	 ="HOST_ROLES_MISSING";
public static final String SUCC_HOST_ADD       	     ="SUCC_HOST_ADD";
public static final String SUCC_HOST_UPDATE       	   ="SUCC_HOST_UPDATE";
public static final String SUCC_HOST_REMOVE       	   ="SUCC_HOST_REMOVE";
public static final String SUCC_HOST_RENAME       	   ="SUCC_HOST_RENAME";
/**
 * HOST_CERT_KEY_SIZE holds a key identifier, not a key length. Any actual size value is kept
 * outside this class.
 */
public static final String HOST_CERT_KEY_SIZE          ="HOST_CERT_KEY_SIZE";
public static final String HOST_CERT_KEY_SIZE_TIP      ="HOST_CERT_KEY_SIZE_TIP";
/**
 * EM_HOST, EM_HOST_TIP and EM_HOST_TIP2 are kept as they stand, and EM_HOST_ONLY_BROWSE_TIP near
 * the end of the class is separate.
 */
public static final String EM_HOST      ="EM_HOST";
public static final String EM_HOST_TIP      ="EM_HOST_TIP";
public static final String EM_HOST_TIP2        ="EM_HOST_TIP2";
/**
 * IPADDRESS_MISMATCH writes IP and ADDRESS as one word, unlike OB_IP and MS_IP.
 */
public static final String IPADDRESS_MISMATCH       	   ="IPADDRESS_MISMATCH";

// Media Families
public static final String MFS                         ="MFS";                // Media Families
/**
 * MFS is declared just above. The trailing words beside MF_REMOVED, MF_UPDATED and MF_ADDED are
 * comments only.
 */
public static final String MF_REMOVED                  ="MF_REMOVED";         // removed
public static final String MF_UPDATED                  ="MF_UPDATED";         // updated
public static final String MF_ADDED                    ="MF_ADDED";           // added
/**
 * ERR_DEFAULT_MF keeps the ERR_ prefix while its neighbours keep MF_. Searches by either prefix
 * alone miss part of the media family keys.
 */
public static final String ERR_DEFAULT_MF             ="ERR_DEFAULT_MF";
public static final String COMMENT                      ="COMMENT";           // Comment
public static final String MF_KVS                      ="MF_KVS";           // Keep vol set
public static final String MF_RETAIN_TIME              ="MF_RETAIN_TIME";           // Retain Time
public static final String MF_CONFIG                   ="MF_CONFIG";           // Media Family Configuration
public static final String MF_NAME                     ="MF_NAME";           // Name
public static final String MF_NAME_TIP                 ="MF_NAME_TIP";           // Name
public static final String CONFIRM_RMMF                   ="CONFIRM_RMMF";
public static final String MF_VID_USED                   ="MF_VID_USED";
/**
 * MF_DEFAULT, MF_UNIQUE, MF_SAME, MF_FILE and MF_CMV pair with tip fields below. MF_DEFAULT's tip
 * is named MF_SYSTEM_TIP, not MF_DEFAULT_TIP.
 */
public static final String MF_DEFAULT                  ="MF_DEFAULT";          // (system default)
public static final String MF_UNIQUE                   ="MF_UNIQUE";           // (unique)
public static final String MF_SAME                     ="MF_SAME";           // (same as original)
public static final String MF_FILE                     ="MF_FILE";           // (file master)
public static final String MF_CMV                     ="MF_CMV";           // (Cross Media Vendors)
/**
 * VOL_DUP_SUBMITTED and VOL_NOT_CHANGED are separate from VOLUME_UPDATED and VOLUME_RECALLED in
 * the rotation block.
 */
public static final String VOL_DUP_SUBMITTED           ="VOL_DUP_SUBMITTED";
public static final String VOL_NOT_CHANGED             ="VOL_NOT_CHANGED";
/**
 * CHVOL_ROTATION_POLICY_TIP and CHVOL_LOCATION_POLICY_TIP keep the CHVOL_ prefix as they stand.
 * MF_ROTATION_POLICY_TIP at the end of this block is a separate key.
 */
public static final String CHVOL_ROTATION_POLICY_TIP              ="CHVOL_ROTATION_POLICY_TIP";
public static final String CHVOL_LOCATION_POLICY_TIP              ="CHVOL_LOCATION_POLICY_TIP";
public static final String MF_SYSTEM_TIP              ="MF_SYSTEM_TIP";   // To indicate system default Media Family .
public static final String MF_UNIQUE_TIP              ="MF_UNIQUE_TIP";   // Unique.
public static final String MF_SAME_TIP              ="MF_SAME_TIP";   // Same as original.
public static final String MF_FILE_TIP              ="MF_FILE_TIP";   // File master.
/**
 * APPEND_TIP here and APPENDABLE_TIP below are distinct keys, as is APPENDABLE in the job options
 * block.
 */
public static final String APPEND_TIP              ="APPEND_TIP";   // Append
/**
 * WW_TIP and WW_TIP2 have comments of their own. Their literals are "WW_TIP" and "WW_TIP2".
 */
public static final String WW_TIP              ="WW_TIP";   // Backup and write will be labeled as one
public static final String WW_TIP2              ="WW_TIP2";   // One attached device has zero value
public static final String MF_RETAIN_TIME_TIP              ="MF_RETAIN_TIME_TIP";
public static final String MF_RETAIN_TIME_TIP2              ="MF_RETAIN_TIME_TIP2";
public static final String MF_TIP              ="MF_TIP";
public static final String COMMENT_TIP              ="COMMENT_TIP";
public static final String MF_CMV_TIP              ="MF_CMV_TIP";
public static final String APPENDABLE_TIP          ="APPENDABLE_TIP"; 
public static final String MF_ROTATION_POLICY_TIP        ="MF_ROTATION_POLICY_TIP"; 

/* New Wizard related messages */
final public static String HEADING_AH                   ="HEADING_AH"; /* Create A New AdminHost Connection" */
/**
 * HEADING_AH is declared just above. This block and most later ones write final public static,
 * which is the same set of modifiers as public static final in a different order.
 */
final public static String HEADING_MS                   ="HEADING_MS"; /* Create a New Media Server" */
final public static String HEADING_MV                   ="HEADING_MV"; /* Move Volumes To Location" */
final public static String HEADING_MD                   ="HEADING_MD"; /* Move a Device to a Free Device Resource Pool"  */                    
final public static String HEADING_EL                   ="HEADING_EL"; /* Edit Managed Library" */
final public static String HEADING_ED                   ="HEADING_ED"; /* Edit Managed Device" */
final public static String HEADING_CL                   ="HEADING_CL"; /* Configure Managed Library" */
final public static String HEADING_CD                   ="HEADING_CD"; /* "Configure Managed Drive(s)" */
/**
 * HEADING_CL_DB and HEADING_CD_DB carry the same quoted wording as HEADING_CL and HEADING_CD but
 * different literals, so they name separate entries.
 */
final public static String HEADING_CL_DB                ="HEADING_CL_DB"; /* Configure Managed Library" */
final public static String HEADING_CD_DB                ="HEADING_CD_DB"; /* Configure Managed Drive(s)" */
final public static String HEADING_CMF                  ="HEADING_CMF"; /* Create Media Family" */
final public static String HEADING_EMF                  ="HEADING_EMF"; /* Edit Media Family" */
final public static String HEADING_CMS                  ="HEADING_CMS"; /* "Rotate Media" */
final public static String HEADING_EMS                  ="HEADING_EMS"; /* "Edit Media" */
final public static String HEADING_CAS                  ="HEADING_CAS"; /* Create a New Attached Host Mapping" */
final public static String HEADING_CAS_DS               ="HEADING_CAS_DS"; /* Map a Datasets to an NDMP Media Server * */
final public static String HEADING_EAS                  ="HEADING_EAS"; /* Edit Attached Host Mapping"  */                       
final public static String HEADING_SC                   ="HEADING_SC"; /* "Synchronize Catalog" */
/**
 * HEADING_OC has no comment, and HEADING_OC_CREATE and HEADING_OC_OVERRIDE below are separate
 * keys.
 */
final public static String HEADING_OC                   ="HEADING_OC";
final public static String HEADING_DL                   ="HEADING_DL"; /* "Discover Device" */
final public static String HEADING_DLI                  ="HEADING_DLI"; /* "Select Backup Device"  */                             
final public static String HEADING_INV                  ="HEADING_INV"; /* "Take A Volume Inventory"  */                          
final public static String HEADING_MF                   ="HEADING_MF"; /* "Standard Media Families"  */                          
/**
 * HEADING_MF2 adds a trailing 2 to HEADING_MF, and the two are independent.
 */
final public static String HEADING_MF2                  ="HEADING_MF2"; /* "Rename Media Family"  */                          
final public static String HEADING_DD                   ="HEADING_DD"; /* "Duplicate Device Configuration"  */                          
final public static String HEADING_OC_CREATE            ="HEADING_OC_CREATE"; /* "Create An Operation Configuration"  */                          
final public static String HEADING_OC_OVERRIDE          ="HEADING_OC_OVERRIDE"; // Each host may have its own operation configuration
/**
 * HEADING_CMSD, HEADING_CMSL and HEADING_CMSX extend HEADING_CMS by one letter each. Each is a
 * separate key, not derived from HEADING_CMS.
 */
final public static String HEADING_CMSD             ="HEADING_CMSD"; /* "Duplicate Volumes"  */
final public static String HEADING_CMSL             ="HEADING_CMSL"; /* "Move Volumes To Location"  */
final public static String HEADING_CMSX             ="HEADING_CMSX"; /* "Exception Check"  */

/***********************************************************************/
/******************* Oracle Backup homepage strings **********************/
final public static String GENERAL                	= "GENERAL"; 
/**
 * GENERAL is declared just above. SECURITY here differs from MENU_SECURITY in the menu block near
 * the end of the class.
 */
final public static String SECURITY                	= "SECURITY"; 
final public static String POLICIES_AND_HOSTS                	= "POLICIES_AND_HOSTS"; 
final public static String DEVICES_AND_HOSTS                	= "DEVICES_AND_HOSTS"; 
final public static String MEDIA_NOTIFICATIONS                	= "MEDIA_NOTIFICATIONS"; 
final public static String DEFAULTS_AND_POLICIES               	= "DEFAULTS_AND_POLICIES"; 
final public static String SETTINGS                    		= "SETTINGS"; 
final public static String RESOURCES                   		= "RESOURCES"; 
final public static String OB_NOTE                   		= "OB_NOTE"; 
/**
 * OB_DD_TEXT and OB_AH_TEXT are kept as they stand, and SELECT_AS with SELECT_AS_TEXT forms a
 * separate pair.
 */
final public static String OB_DD_TEXT  = "OB_DD_TEXT"; 
final public static String OB_AH_TEXT  = "OB_AH_TEXT"; 
final public static String SELECT_AS  = "SELECT_AS"; 
final public static String SELECT_AS_TEXT  = "SELECT_AS_TEXT"; 
final public static String SUCCESS        = "SUCCESS"; 
/**
 * HIDE_ADV and SHOW_ADV are two keys. The class holds no flag for which one applies, so the
 * reading code tracks that state.
 */
final public static String HIDE_ADV   = "HIDE_ADV";
final public static String SHOW_ADV   = "SHOW_ADV";
/**
 * PROCESSING, PROCESSING_MSG, DEVICE_PROCESSING_MSG and VOLUME_PROCESSING_MSG are four keys. The
 * device and volume forms are not built from PROCESSING_MSG.
 */
final public static String PROCESSING   = "PROCESSING";
final public static String PROCESSING_MSG   = "PROCESSING_MSG";
final public static String DEVICE_PROCESSING_MSG   = "DEVICE_PROCESSING_MSG";
final public static String VOLUME_PROCESSING_MSG   = "VOLUME_PROCESSING_MSG";
final public static String REFRESH   = "REFRESH";
/**
 * PAGE_REFRESHED_TIME holds only a key; no time value is stored here.
 */
final public static String PAGE_REFRESHED_TIME   = "PAGE_REFRESHED_TIME";
final public static String SOURCE   = "SOURCE";
final public static String DESTINATION   = "DESTINATION";
/**
 * WILD_CARD holds the text "WILD_CARD", not a wildcard character. Code that matches patterns needs
 * its own character.
 */
final public static String WILD_CARD   = "WILD_CARD";
final public static String OB_PHP_WEB_TOOL   = "OB_PHP_WEB_TOOL";
final public static String VIEW_BACKUP_REPORTS   = "VIEW_BACKUP_REPORTS";
final public static String RECOVERY_CATALOG   = "RECOVERY_CATALOG";
/**
 * JOBS and JOB are plural and singular keys. JOBS_SUMMARY and JOB_ID live elsewhere as separate
 * fields.
 */
final public static String JOBS   = "JOBS";
final public static String JOB                    = "JOB";
final public static String RUN_JOB_SUMMARY   = "RUN_JOB_SUMMARY";
final public static String DATABASE_BACKUPS   = "DATABASE_BACKUPS";
final public static String RELATED_LINKS   = "RELATED_LINKS";

/**
 * DRIVES_ONLY and LIBS_ONLY are separate from DRIVE_ONLY_ERROR and LIBRARY_ONLY_ERROR in the
 * device messages block.
 */
final public static String DRIVES_ONLY               ="DRIVES_ONLY";                //"Drives only"
final public static String LIBS_ONLY                 ="LIBS_ONLY";                //"Libraries only"
/**
 * ALL and ALL_LC are separate keys, and ALL_JOBS and ALL_DEVICES elsewhere are independent.
 */
final public static String ALL                 ="ALL"; // Any
final public static String ALL_LC              ="ALL_LC";
final public static String IN_USE                 ="IN_USE";               //"Locked"
final public static String IN_USE_BY                 ="IN_USE_BY";               //by
final public static String ON  ="ON"; 
final public static String PID               ="PID";
/**
 * NONE_REQUIRED is one more NONE variant. NONE, NONE_UC, NONE_TIP and BKP_NONE all hold different
 * literals.
 */
final public static String NONE_REQUIRED                 ="NONE_REQUIRED";
final public static String ACTIONS   ="ACTIONS";
final public static String NATIVE   ="NATIVE";
final public static String FILE_NUMBER   ="FILE_NUMBER";
/**
 * YES and NO differ from LC_YES and LC_NO in the device attachment block.
 */
final public static String YES   ="YES";
final public static String NO   ="NO";
// Managed Hosts
final public static String MANAGE   ="MANAGE";
/**
 * MANAGE is declared just above. VIEW_DEVICE differs from VIEW_DEVICE_LOG and VIEW_DEVICE_LIST in
 * the first block and from VIEW_DEVICE_VOLUMES below.
 */
final public static String VIEW_DEVICE   ="VIEW_DEVICE";
final public static String AH   ="AH"; // Admin Host
final public static String MS_LINK   ="MS_LINK";
final public static String DEVICE_LINK   ="DEVICE_LINK";
/**
 * NONE_UC and NONE are two keys, like DISABLED and DISABLED_UC later; the _UC suffix is kept as it
 * stands.
 */
final public static String NONE_UC   ="NONE_UC";
final public static String NONE   ="NONE";


//Admin Hosts
final public static String OSB_CREDENTIALS_TEXT   ="OSB_CREDENTIALS_TEXT";
/**
 * OSB_CREDENTIALS_TEXT is declared just above. OS_CREDENTIALS, OSB_CREDENTIALS, HOST_CREDENTIALS
 * and CREDENTIALS are four separate keys and hold no credential data.
 */
final public static String OS_CREDENTIALS   ="OS_CREDENTIALS";
final public static String OSB_CREDENTIALS ="OSB_CREDENTIALS";
final public static String HOST_CREDENTIALS ="HOST_CREDENTIALS";
final public static String CREDENTIALS ="CREDENTIALS";
//Devices
final public static String IDLE ="IDLE";
final public static String CR ="CR"; // Created
/**
 * DASH holds the text "DASH", not the character in its trailing comment.
 */
final public static String DASH ="DASH"; // -
final public static String DETAILS ="DETAILS"; //  Details.
final public static String DEVICES ="DEVICES"; //  Devices.
final public static String VOLUMES ="VOLUMES"; //  Volumes.
/**
 * MEDIA_SERVERS has an underscore, unlike MEDIASERVERS near the top of the class, so the two keys
 * differ.
 */
final public static String MEDIA_SERVERS ="MEDIA_SERVERS";
final public static String TOTAL ="TOTAL";
final public static String ACTIVE ="ACTIVE";
final public static String PROBLEM ="PROBLEM";
/**
 * RES_WAIT_TIME and EXPIRE_TIME are keys, not durations. EXPIRE_TIP below differs from EXPIRES_TIP
 * in the date selector block.
 */
final public static String RES_WAIT_TIME ="RES_WAIT_TIME";
final public static String EXPIRE_TIME = "EXPIRE_TIME";
final public static String EXPIRE_TIP = "EXPIRE_TIP";
/**
 * TIP_CONTENT, TIP_COPYNUM, TIP_MEDIAFAMILY, TIP_DEV_RES, TIP_WT and TIP_XT put TIP first, while
 * most tooltip keys put _TIP last. Searches for tooltip keys must cover both forms.
 */
final public static String TIP_CONTENT = "TIP_CONTENT";
final public static String TIP_COPYNUM = "TIP_COPYNUM";
final public static String TIP_MEDIAFAMILY = "TIP_MEDIAFAMILY";
final public static String TIP_DEV_RES = "TIP_DEV_RES";
final public static String TIP_WT = "TIP_WT";
final public static String TIP_XT = "TIP_XT";
/**
 * FOREVER here and OB_FOREVER in the time-unit run are separate keys.
 */
final public static String FOREVER                 ="FOREVER";   // forever    
/**
 * VOLUME_HINT and ATTRIBUTE_HINT are followed by VOLUME_ID, VOLUME_SET_ID, ATTRIBUTES and
 * BARCODES, each a separate key.
 */
final public static String VOLUME_HINT ="VOLUME_HINT";
final public static String ATTRIBUTE_HINT ="ATTRIBUTE_HINT";
final public static String VOLUME_ID ="VOLUME_ID";
final public static String VOLUME_SET_ID ="VOLUME_SET_ID";
final public static String ATTRIBUTES ="ATTRIBUTES";
final public static String BARCODES ="BARCODES";
// Devices messages 
final public static String ATTRIBUTE="ATTRIBUTE";
final public static String AT="AT";
// Drives
final public static String DRULES="DRULES";

// Domain Wide Settings related
final public static String NOT_SPECIFIED="NOT_SPECIFIED";
/**
 * NOT_APPLICABLE and NOT_SPECIFIED, declared just above, belong to the domain-wide block.
 * NOT_APPLICABLE_LC in the location block is separate.
 */
final public static String NOT_APPLICABLE="NOT_APPLICABLE";

// DateTimeSelector Bean
final public static String OPEN="OPEN"; 
/**
 * CLOSES_TIP and EXPIRES_TIP are declared after OPEN for the date selector. Like every other field
 * here they hold key identifiers, not dates.
 */
final public static String CLOSES_TIP="CLOSES_TIP";
final public static String EXPIRES_TIP="EXPIRES_TIP";
// InputTextValidator
final public static String TEXT_REQUIRED_MSG = "TEXT_REQUIRED_MSG";
/**
 * TEXT_IGNORED_MSG follows TEXT_REQUIRED_MSG. Both hold key identifiers; no input text is checked
 * here.
 */
final public static String TEXT_IGNORED_MSG = "TEXT_IGNORED_MSG";
// CLI Specific Bean
final public static String INVALID_VOLUME_ATTR="INVALID_VOLUME_ATTR";
// CLI Specific Bean Messages
final public static String DEV_IS_INV="DEV_IS_INV";
/**
 * DEVICE_REMOVED follows DEV_IS_INV. One uses DEVICE and the other DEV in its name, and each
 * literal follows its own field name.
 */
final public static String DEVICE_REMOVED="DEVICE_REMOVED";
// Jvs
final public static String  MOUNT_MODE ="MOUNT_MODE";
/**
 * MOUNT_MODE and MOUNT_MODE_TIP are separate from MOUNT_TYPE, MOUNT_ATT and MOUNT_TIP further
 * down.
 */
final public static String  MOUNT_MODE_TIP ="MOUNT_MODE_TIP";
/**
 * REQ and REQ_TIP are kept as they stand, with literals equal to their names.
 */
final public static String  REQ ="REQ";
final public static String  REQ_TIP ="REQ_TIP";
final public static String  INSERT_CLEAN_TIP ="INSERT_CLEAN_TIP";
/**
 * USES, MAX_USES, USES_TIP and MAXUSES_TIP are four keys. MAXUSES_TIP drops the underscore that
 * MAX_USES has, so the tip can't be found by adding _TIP to MAX_USES.
 */
final public static String  USES ="USES";
final public static String  MAX_USES ="MAX_USES";
final public static String  USES_TIP ="USES_TIP";
final public static String  MAXUSES_TIP ="MAXUSES_TIP";
final public static String  UNLABELED_TIP ="UNLABELED_TIP";
final public static String  UNKNOWN_TIP ="UNKNOWN_TIP";

/**
 * IEE, IEE_TIP, BC_TIP, BC_LABEL_TIP, VID_TIP, VID_LIST and VID_LIST_TIP are kept as they stand,
 * each literal repeating its name.
 */
final public static String  IEE ="IEE";
final public static String  IEE_TIP ="IEE_TIP";
final public static String  BC_TIP ="BC_TIP";
final public static String  BC_LABEL_TIP ="BC_LABEL_TIP";
final public static String  VID_TIP ="VID_TIP";
final public static String  VID_LIST ="VID_LIST";
final public static String  VID_LIST_TIP ="VID_LIST_TIP";
/**
 * RECALL_TITLE and RECALL_SUMMARY differ from RECALL and RECALL_TIME in the location block.
 */
final public static String  RECALL_TITLE ="RECALL_TITLE";
final public static String  EDIT_VOLUME_TITLE ="EDIT_VOLUME_TITLE";
final public static String  EDIT_VOLUME_CS ="EDIT_VOLUME_CS";
final public static String  RECALL_SUMMARY ="RECALL_SUMMARY";
final public static String  EDIT_VOLUME_SUMMARY ="EDIT_VOLUME_SUMMARY";
/**
 * IMMEDIATE and TO_LOCATION are separate from NEXT_LOCATION and CURRENT_LOCATION elsewhere.
 */
final public static String  IMMEDIATE ="IMMEDIATE";
final public static String  TO_LOCATION ="TO_LOCATION";
final public static String  SPECIFY_VOLUME ="SPECIFY_VOLUME";
final public static String  SPECIFY_VOLUMES ="SPECIFY_VOLUMES";
/**
 * SV_EXPORT, SV_IMPORT and SV_EXTRACT keep the SV_ prefix. They are separate from EXPORT_VOL,
 * IMPORT_VOL and EXTRACT_VOL below.
 */
final public static String  SV_EXPORT ="SV_EXPORT";
final public static String  SV_IMPORT ="SV_IMPORT";
final public static String  SV_EXTRACT ="SV_EXTRACT";
final public static String  UNLABEL ="UNLABEL";
final public static String  UNLABEL_TIP ="UNLABEL_TIP";
final public static String  IMPORT ="IMPORT";
final public static String  IMPORT_TIP ="IMPORT_TIP";
final public static String  IDENTIFY ="IDENTIFY";
final public static String  IDENTIFY_TIP ="IDENTIFY_TIP";
final public static String  EXTRACT_TIP ="EXTRACT_TIP";
/**
 * MOUNT_TYPE, MOUNT_ATT, UNMOUNT_ATT, MOUNT_TIP, UNMOUNT_TIP and UNMOUNT_HEADING are six keys, and
 * MOUNT and UNMOUNT follow after a short gap.
 */
final public static String  MOUNT_TYPE ="MOUNT_TYPE";
final public static String  MOUNT_ATT ="MOUNT_ATT";
final public static String  UNMOUNT_ATT ="UNMOUNT_ATT";
final public static String  MOUNT_TIP ="MOUNT_TIP";
final public static String  UNMOUNT_TIP ="UNMOUNT_TIP";
final public static String  UNMOUNT_HEADING ="UNMOUNT_HEADING";
/**
 * UNLOAD_TIP is declared before UNLOAD. Declaration order doesn't affect constants.
 */
final public static String UNLOAD_TIP 			       ="UNLOAD_TIP";
final public static String UNLOAD 			       ="UNLOAD";

final public static String  MOUNT ="MOUNT";
final public static String  UNMOUNT ="UNMOUNT";
/**
 * WRITE and READ come with their tips. Like every field here they are label keys and don't set any
 * access mode.
 */
final public static String  WRITE ="WRITE";
final public static String  WRITE_TIP ="WRITE_TIP";
final public static String  READ ="READ";
final public static String  READ_TIP ="READ_TIP";
/**
 * PING_DEV, PING_DEV_TIP and PING_DEV_NO_INFO are separate from PING_HOST in the media server
 * block.
 */
final public static String  PING_DEV ="PING_DEV";
final public static String  PING_DEV_TIP ="PING_DEV_TIP";
final public static String  PING_DEV_NO_INFO ="PING_DEV_NO_INFO";
//Devices messages 
final public static String  NO_REWIND ="NO_REWIND";
/**
 * NO_REWIND follows the banner line. NO_REWIND_TIP and NONE_TIP hold their names as text.
 */
final public static String  NO_REWIND_TIP ="NO_REWIND_TIP";
final public static String  NONE_TIP ="NONE_TIP";
final public static String  OVERWRITE ="OVERWRITE";
final public static String  OVERWRITE_TIP ="OVERWRITE_TIP";
/**
 * OBTAR_OPT and OBTAR_OPT_TIP are kept as they stand.
 */
final public static String  OBTAR_OPT ="OBTAR_OPT";
final public static String  OBTAR_OPT_TIP ="OBTAR_OPT_TIP";
final public static String  ES ="ES";
final public static String  ES_TIP ="ES_TIP";
final public static String  ES_CL_TIP ="ES_CL_TIP";
final public static String SE                    ="SE";  
final public static String SE_TIP                    ="SE_TIP";
final public static String SE_REUSE_TIP                    ="SE_REUSE_TIP";
final public static String ATTACH_DEVICE                    ="ATTACH_DEVICE";
/**
 * EJECTION and EJECTION_TIP form a label-and-tip pair.
 */
final public static String EJECTION                    ="EJECTION";
final public static String EJECTION_TIP                    ="EJECTION_TIP";
/**
 * MINWRITABLEVOLUMES and its tip hold keys only; no minimum count is stored here.
 */
final public static String MINWRITABLEVOLUMES           = "MINWRITABLEVOLUMES";
final public static String MINWRITABLEVOLUMES_TIP       = "MINWRITABLEVOLUMES_TIP";
/**
 * DRIVE_ONLY_ERROR and LIBRARY_ONLY_ERROR put ERROR at the end of the name, so prefix searches for
 * ERR_ or ERROR_ miss them.
 */
final public static String DRIVE_ONLY_ERROR       = "DRIVE_ONLY_ERROR";
final public static String LIBRARY_ONLY_ERROR       = "LIBRARY_ONLY_ERROR";
final public static String OP_MSG       = "OP_MSG";
/**
 * INVENTORY_TIP, CLEAN_TIP, CLEAN_INTERVAL_TIP, INSERT_VOLUME_TIP, REUSE_VOLUME_TIP,
 * BORROW_VOLUME_TIP, RETURN_TIP and IDENTIFY_VOLUME_TIP are device action tips. Their base keys
 * are spread over the device blocks with slightly different names, such as INSERT_VOL.
 */
final public static String INVENTORY_TIP       = "INVENTORY_TIP";
final public static String CLEAN_TIP       = "CLEAN_TIP";
final public static String CLEAN_INTERVAL_TIP       = "CLEAN_INTERVAL_TIP";
final public static String INSERT_VOLUME_TIP       = "INSERT_VOLUME_TIP";
final public static String REUSE_VOLUME_TIP       = "REUSE_VOLUME_TIP";
final public static String BORROW_VOLUME_TIP       = "BORROW_VOLUME_TIP";
final public static String RETURN_TIP 			= "RETURN_TIP";
final public static String IDENTIFY_VOLUME_TIP       = "IDENTIFY_VOLUME_TIP";
/**
 * COMMAND, DEVICE_NAME, COMMAND_OPTIONS and ADD_ANOTHER_ROW have trailing comments;
 * ADD_ANOTHER_ROW differs from ADD_ROW in the script block.
 */
final public static String COMMAND  = "COMMAND";          // Command
final public static String DEVICE_NAME  = "DEVICE_NAME";  // Device Name
final public static String COMMAND_OPTIONS  = "COMMAND_OPTIONS";
final public static String ADD_ANOTHER_ROW  = "ADD_ANOTHER_ROW"; // Add Another Row
/**
 * UNLABEL_VOLUME_TIP and LABEL_VOLUME_TIP differ from UNLABEL_TIP and the LABEL_VOL and
 * UNLABEL_VOL keys elsewhere.
 */
final public static String UNLABEL_VOLUME_TIP  = "UNLABEL_VOLUME_TIP"; // unlabel volumes
final public static String LABEL_VOLUME_TIP  = "LABEL_VOLUME_TIP"; // label other volumes

// Device Attachments
final public static String HEADING_ATTACHMENTS                  ="HEADING_ATTACHMENTS"; // "Device Attachments"
/**
 * HEADING_ATTACHMENTS is declared just above. ATTACHMENTS and ADD_ATTACHMENTS complete the set.
 */
final public static String ATTACHMENTS                  ="ATTACHMENTS"; // "Attachments"
final public static String ADD_ATTACHMENTS                  ="ADD_ATTACHMENTS"; // add "Attachments"
/**
 * MS_HOSTS, MS_HOST and MS_HOSTS_TIP are three keys. ATT_MS has its own comment, and its literal
 * is "ATT_MS".
 */
final public static String MS_HOSTS                  ="MS_HOSTS";
final public static String MS_HOST                  ="MS_HOST"; 
final public static String MS_HOSTS_TIP                  ="MS_HOSTS_TIP"; 
final public static String ATT_MS                  ="ATT_MS";  // Undefined
/**
 * RAW_DEVICE, ST_DEVICE, ST_TARGET, ST_LUN, ST_CONTROLLER and SCSI_DEVICE each come with a _TIP
 * partner. The ST_ prefix is kept as it stands.
 */
final public static String RAW_DEVICE                  ="RAW_DEVICE";  
final public static String RAW_DEVICE_TIP                  ="RAW_DEVICE_TIP";  
final public static String ST_DEVICE                  ="ST_DEVICE";  
final public static String ST_DEVICE_TIP                  ="ST_DEVICE_TIP";  
final public static String ST_TARGET                  ="ST_TARGET";  
final public static String ST_TARGET_TIP                  ="ST_TARGET_TIP";  
final public static String ST_LUN                  ="ST_LUN";
final public static String ST_LUN_TIP                  ="ST_LUN_TIP";  
final public static String ST_CONTROLLER                  ="ST_CONTROLLER";
final public static String ST_CONTROLLER_TIP                  ="ST_CONTROLLER_TIP";  
final public static String SCSI_DEVICE                  ="SCSI_DEVICE";  
final public static String SCSI_DEVICE_TIP                  ="SCSI_DEVICE_TIP";  
final public static String CREATE_AND_CONTINUE                 ="UPDATE_AND_CONTINUE";
final public static String UPDATE_AND_CONTINUE                 ="UPDATE_AND_CONTINUE";
/**
 * DEV_CHANGED, DEVS_CHANGED and DEV_CREATED have trailing comments. DEV_CREATED carries "devices"
 * although its name is singular; the literal follows the name.
 */
final public static String DEV_CHANGED                 ="DEV_CHANGED"; // device
final public static String DEVS_CHANGED                 ="DEVS_CHANGED"; // devices
final public static String DEV_CREATED                 ="DEV_CREATED"; // devices
final public static String LIBRARY_TYPE                 ="LIBRARY_TYPE"; 
final public static String LIBRARY_TYPE_TIP                 ="LIBRARY_TYPE_TIP"; 
/**
 * DTE_OPT holds "DTE", the same literal as the DTE field in the media family block, and
 * DTE_OPT_TIP holds "DTE_TIP". These are the first of a few fields whose literal is not their own
 * name.
 */
final public static String DTE_OPT                     ="DTE"; 
final public static String DTE_OPT_TIP                     ="DTE_TIP"; 
/**
 * AUTOMOUNT and AUTOMOUNT_TIP write the word as one, unlike AUTO_CLEAN below.
 */
final public static String AUTOMOUNT                     ="AUTOMOUNT";
final public static String AUTOMOUNT_TIP                     ="AUTOMOUNT_TIP"; 
/**
 * ERROR_RATE is a device setting key, not an error message, despite the ERROR_ prefix it shares
 * with ERROR_VALIDATION_TITLE.
 */
final public static String ERROR_RATE                 ="ERROR_RATE"; 
final public static String ERROR_RATE_TIP                 ="ERROR_RATE_TIP"; 
/**
 * BLOCKING_FACTOR and MAX_BLOCKING_FACTOR hold keys only; no block count is stored here.
 */
final public static String BLOCKING_FACTOR                 ="BLOCKING_FACTOR"; 
final public static String BLOCKING_FACTOR_TIP                 ="BLOCKING_FACTOR_TIP"; 
final public static String MAX_BLOCKING_FACTOR                 ="MAX_BLOCKING_FACTOR"; 
final public static String MAX_BLOCKING_FACTOR_TIP                 ="MAX_BLOCKING_FACTOR_TIP"; 
final public static String CURRENT_TAPE                 ="CURRENT_TAPE"; 
final public static String CURRENT_TAPE_TIP                 ="CURRENT_TAPE_TIP"; 
/**
 * USE_LIST and its range, all and none tips are five keys. The class holds no list or range
 * values.
 */
final public static String USE_LIST                 ="USE_LIST"; 
final public static String USE_LIST_TIP                 ="USE_LIST_TIP"; 
final public static String USE_LIST_RANGE                 ="USE_LIST_RANGE"; 
final public static String USE_LIST_RANGE_TIP                 ="USE_LIST_RANGE_TIP"; 
final public static String USE_LIST_ALL_TIP                 ="USE_LIST_ALL_TIP"; 
final public static String USE_LIST_NONE_TIP                 ="USE_LIST_NONE_TIP"; 
final public static String USAGE                 ="USAGE"; 
final public static String USAGE_TIP                 ="USAGE_TIP"; 
/**
 * BARCODE_READER_DEFAULT and DOMAIN_WIDE_DEFAULT are separate from DEFAULT in the media server
 * block.
 */
final public static String BARCODE_READER_DEFAULT                 ="BARCODE_READER_DEFAULT"; 
final public static String DOMAIN_WIDE_DEFAULT                 ="DOMAIN_WIDE_DEFAULT"; 
final public static String BARCODE_READER                 ="BARCODE_READER"; 
final public static String BARCODE_READER_TIP                 ="BARCODE_READER_TIP"; 
final public static String BARCODE_REQUIRED                 ="BARCODE_REQUIRED"; 
final public static String BARCODE_REQUIRED_TIP                 ="BARCODE_REQUIRED_TIP"; 
/**
 * AUTO_CLEAN is followed by AUTO, ONDEMAND and MANUAL, which read as its choices. They are plain
 * keys, and no enum limits a caller to them.
 */
final public static String AUTO_CLEAN                 ="AUTO_CLEAN"; 
final public static String AUTO_CLEAN_TIP                 ="AUTO_CLEAN_TIP"; 
final public static String AUTO                 ="AUTO"; 
final public static String ONDEMAND                 ="ONDEMAND"; 
final public static String MANUAL                 ="MANUAL"; 
/**
 * CLEAN_INTERVAL, CLEAN_SENSING and CLEAN_EMPTIEST hold their names only; no interval value is
 * stored.
 */
final public static String CLEAN_INTERVAL                 ="CLEAN_INTERVAL"; 
final public static String CLEAN_SENSING                 ="CLEAN_SENSING"; 
final public static String CLEAN_EMPTIEST                 ="CLEAN_EMPTIEST"; 
final public static String CLEAN_EMPTIEST_TIP                 ="CLEAN_EMPTIEST_TIP"; 
/**
 * UNLOAD_REQUIRED and its tip differ from UNLOAD and UNLOAD_TIP in the volume action block.
 */
final public static String UNLOAD_REQUIRED                 ="UNLOAD_REQUIRED"; 
final public static String UNLOAD_REQUIRED_TIP                 ="UNLOAD_REQUIRED_TIP"; 
/**
 * LC_YES and LC_NO are separate from YES and NO in the homepage block.
 */
final public static String LC_YES                 ="LC_YES"; 
final public static String LC_NO                 ="LC_NO"; 
/**
 * DEBUG, DISABLED and DISABLED_UC are three keys, and DEBUG_TIP after the gap completes the debug
 * pair.
 */
final public static String DEBUG                 ="DEBUG"; 
final public static String DISABLED                 ="DISABLED"; 
final public static String DISABLED_UC                 ="DISABLED_UC"; 

final public static String DEBUG_TIP                 ="DEBUG_TIP"; 
/**
 * WWN and WWN_TIP hold their names only.
 */
final public static String WWN                 ="WWN"; 
final public static String WWN_TIP                 ="WWN_TIP"; 
/**
 * TAPE_SETTINGS, LIBRARY_SETTINGS and DEV_CONFIG are section keys. DEV_CONFIG differs from
 * MS_CONFIG and MF_CONFIG.
 */
final public static String TAPE_SETTINGS                 ="TAPE_SETTINGS"; 
final public static String LIBRARY_SETTINGS                 ="LIBRARY_SETTINGS"; 
final public static String DEV_CONFIG                 ="DEV_CONFIG"; 
/**
 * ATT_NDMP_WARNING holds its own name and is separate from WARNING.
 */
final public static String ATT_NDMP_WARNING = "ATT_NDMP_WARNING";
/**
 * DEVICE_TYPE, TYPE_LIB, TYPE_TAPE and TYPE_DRIVE read as a type label and its choices. TYPE on
 * its own is declared in the client message block.
 */
final public static String DEVICE_TYPE                         ="DEVICE_TYPE"; 
final public static String TYPE_LIB                         ="TYPE_LIB"; 
final public static String TYPE_TAPE                         ="TYPE_TAPE"; 
final public static String TYPE_DRIVE                         ="TYPE_DRIVE"; 
/**
 * DEV_NAME_TIP and DEV_TYPE_TIP differ from DEVICE_NAME and DEVICE_TYPE, so the tip key can't be
 * formed by adding a suffix to those names.
 */
final public static String DEV_NAME_TIP                 ="DEV_NAME_TIP";
final public static String DEV_TYPE_TIP                 ="DEV_TYPE_TIP"; 

/**
 * HEADING_VDV pairs with VIEW_DEVICE_VOLUMES and DEVICE_VOLUME_STATE. The VDV part is kept as it
 * stands.
 */
final public static String HEADING_VDV                 ="HEADING_VDV"; 
final public static String VIEW_DEVICE_VOLUMES                 ="VIEW_DEVICE_VOLUMES"; 
final public static String DEVICE_VOLUME_STATE                 ="DEVICE_VOLUME_STATE"; 
/**
 * CONFIRM_RMDEV joins CONFIRM_RMMF and CONFIRM_RMOC, which put CONFIRM_ first with a short RM
 * code.
 */
final public static String CONFIRM_RMDEV                       ="CONFIRM_RMDEV";
final public static String AVAILABLE                 ="AVAILABLE"; 
final public static String AUTO_DISCOVER_DEV                 ="AUTO_DISCOVER_DEV"; 
/**
 * DEVICE_ACTIONS, DEVICE_ACTION and DRIVE_ACTION are three separate keys.
 */
final public static String DEVICE_ACTIONS                 ="DEVICE_ACTIONS"; 
final public static String DEVICE_ACTION                 ="DEVICE_ACTION"; 
final public static String DRIVE_ACTION    	            ="DRIVE_ACTION";
/**
 * REUSE_VOL through IDENTIFY_VOL name volume actions. Some have _TIP partners in this run and some
 * have tips under different names elsewhere.
 */
final public static String REUSE_VOL                 ="REUSE_VOL"; 
final public static String CLEAN_DRIVE                 ="CLEAN_DRIVE"; 
final public static String INVENTORY                 ="INVENTORY"; 
final public static String LABEL_VOL                 ="LABEL_VOL"; 
final public static String UNLABEL_VOL                 ="UNLABEL_VOL"; 
final public static String EXPORT_VOL                 ="EXPORT_VOL"; 
final public static String EXPORT_VOL_TIP                 ="EXPORT_VOL_TIP"; 
final public static String EXTRACT_VOL                 ="EXTRACT_VOL"; 
/**
 * BORROW_DEVICE and RETURN_DEVICE are keys only; no device state is tracked here.
 */
final public static String BORROW_DEVICE                 ="BORROW_DEVICE"; 
final public static String RETURN_DEVICE                 ="RETURN_DEVICE";
final public static String MOVE_VOL                 ="MOVE_VOL"; 
final public static String MOVE_VOL_TIP                 ="MOVE_VOL_TIP"; 
final public static String LOAD_VOL                 ="LOAD_VOL"; 
final public static String LOAD_VOL_TIP                 ="LOAD_VOL_TIP"; 
final public static String UNLOAD_VOL                 ="UNLOAD_VOL"; 
final public static String UNLOAD_VOL_TIP                 ="UNLOAD_VOL_TIP"; 
final public static String INSERT_VOL                 ="INSERT_VOL"; 
final public static String IMPORT_VOL                 ="IMPORT_VOL"; 
final public static String IMPORT_VOL_TIP                 ="IMPORT_VOL_TIP"; 
final public static String IDENTIFY_VOL                 ="IDENTIFY_VOL"; 


/**
 * INVENTORY_TEXT differs from INVENTORY and INVENTORY_TIP in the device blocks.
 */
final public static String INVENTORY_TEXT                 ="INVENTORY_TEXT"; 
final public static String OUTPUT                 ="OUTPUT"; 
/**
 * FORCE is separate from OB_FORCE and the force tip keys in the operation configuration block.
 */
final public static String FORCE                 ="FORCE"; 
final public static String MOUNT_DEVICE                 ="MOUNT_DEVICE"; 
final public static String UNMOUNT_DEVICE                 ="UNMOUNT_DEVICE"; 
/**
 * CLEAR_LOG_SUCCESS holds its name only.
 */
final public static String CLEAR_LOG_SUCCESS               ="CLEAR_LOG_SUCCESS";

// OConfs
final public static String OCONF               ="OCONF"; 
/**
 * OCONF sits just above. OCONF_NAME_TIP, ADD_OCONF and CONFIRM_RMOC follow, each a separate key.
 */
final public static String OCONF_NAME_TIP	   ="OCONF_NAME_TIP";
final public static String ADD_OCONF	   ="ADD_OCONF";
final public static String CONFIRM_RMOC                   ="CONFIRM_RMOC";
/**
 * FULL and INCR differ from OB_BKWIZ_FULL and OB_BKWIZ_INCR in the backup wizard run. OFFSITE is
 * kept as it stands.
 */
final public static String FULL                   ="FULL";
final public static String INCR                   ="INCR";
final public static String OFFSITE                   ="OFFSITE";
final public static String AL                   ="AL";
final public static String AB                   ="AB";
/**
 * NO_MMV and OB_MMV_TIP relate to OB_MMV further down only by name.
 */
final public static String NO_MMV                   ="NO_MMV";
final public static String CONF_OB_OCONF                   ="CONF_OB_OCONF";
/**
 * DEVICE_RES and MF are followed by DB_STATE. MF holds "MF", which no MF_ field is built from.
 */
final public static String DEVICE_RES                   ="DEVICE_RES";
final public static String MF                   ="MF";
final public static String DB_STATE                   ="DB_STATE";
final public static String OB_MMV_TIP                   ="OB_MMV_TIP";
/**
 * OB_REG_DB, OB_SELECT_AH and OB_POSITION are kept as they stand.
 */
final public static String OB_REG_DB                   ="OB_REG_DB";
final public static String OB_SELECT_AH                   ="OB_SELECT_AH";
final public static String OB_POSITION                   ="OB_POSITION";
final public static String OB_POSITION_TIP                   ="OB_POSITION_TIP";
/**
 * OB_FORCE, OB_REUSE_FORCE_TIP, OB_FORCE_TIP, UL_FORCE_TIP and CLEAN_FORCE_TIP are five separate
 * force-related keys.
 */
final public static String OB_FORCE                 ="OB_FORCE";  
final public static String OB_REUSE_FORCE_TIP                 ="OB_REUSE_FORCE_TIP";  
final public static String OB_FORCE_TIP                 ="OB_FORCE_TIP";  
final public static String UL_FORCE_TIP  ="UL_FORCE_TIP";  
final public static String CLEAN_FORCE_TIP  ="CLEAN_FORCE_TIP";  
final public static String MM_SETTINGS               ="MM_SETTINGS";
/**
 * INPUT_TITLE, OUTPUT_TITLE and RESOURCE_WT_TITLE differ from OUTPUT in the device blocks.
 */
final public static String INPUT_TITLE               ="INPUT_TITLE";
final public static String  OUTPUT_TITLE             ="OUTPUT_TITLE";
final public static String  RESOURCE_WT_TITLE        ="RESOURCE_WT_TITLE";
/**
 * COPY_NUMBER holds a key, not a number; TIP_COPYNUM in the devices block is a separate key.
 */
final public static String  COPY_NUMBER              ="COPY_NUMBER";
final public static String  SEARCH_RESTRICTIONS       ="SEARCH_RESTRICTIONS";
/**
 * OCONF_REMOVED, OCONF_ADDED and OCONF_UPDATED are result keys. OCONF_TIP follows as a separate
 * field.
 */
final public static String  OCONF_REMOVED            ="OCONF_REMOVED";
final public static String  OCONF_ADDED            ="OCONF_ADDED";
final public static String  OCONF_UPDATED            ="OCONF_UPDATED";
final public static String  OCONF_TIP            ="OCONF_TIP";
final public static String CONFIRM_RMS                   ="CONFIRM_RMS";
final public static String CONFIRM                   ="CONFIRM";
/**
 * AH_ADD_ERROR puts ERROR at the end, like DRIVE_ONLY_ERROR. AH_SETTINGS, AH_SELECTOR and
 * AH_SELECTOR_TIP share the AH_ prefix, kept as it stands.
 */
final public static String AH_ADD_ERROR                   ="AH_ADD_ERROR";
final public static String AH_SETTINGS             ="AH_SETTINGS";
final public static String AH_SELECTOR             ="AH_SELECTOR";
final public static String AH_SELECTOR_TIP             ="AH_SELECTOR_TIP";
final public static String CONFIRM_RMAH             ="CONFIRM_RMAH";
/**
 * INSTALL_PATH holds a key, not a path. No file system location is stored here.
 */
final public static String INSTALL_PATH             ="INSTALL_PATH";
final public static String INSTALL_PATH_TIP             ="INSTALL_PATH_TIP";
/**
 * OB_USER_NAME and OB_USER_PASSWORD and their tips are label identifiers; the password field holds
 * only the text "OB_USER_PASSWORD".
 */
final public static String OB_USER_NAME             ="OB_USER_NAME";
final public static String OB_USER_NAME_TIP             ="OB_USER_NAME_TIP";
final public static String OB_USER_PASSWORD             ="OB_USER_PASSWORD";
final public static String OB_USER_PASSWORD_TIP             ="OB_USER_PASSWORD_TIP";
/**
 * OB_AH_MISSING, OB_UN_MISSING and OB_IP_MISSING relate by name to OB_IP and OB_UN near the top of
 * the class, but they aren't derived from them.
 */
final public static String OB_AH_MISSING             ="OB_AH_MISSING";
final public static String OB_UN_MISSING             ="OB_UN_MISSING";
final public static String OB_IP_MISSING             ="OB_IP_MISSING";
final public static String OB_HOST_CREDS_ERR             ="OB_HOST_CREDS_ERR";
final public static String OB_SQL_CREATE_ERROR             ="OB_SQL_CREATE_ERROR";
final public static String OB_SQL_SELECT_ERROR             ="OB_SQL_SELECT_ERROR,";
final public static String OB_SQL_INSERT_ERROR             ="OB_SQL_INSERT_ERROR";
final public static String OB_SQL_DELETE_ERROR             ="OB_SQL_DELETE_ERROR";
final public static String OB_SQL_UPDATE_ERROR             ="OB_SQL_UPDATE_ERROR";
final public static String OB_HOME             ="OB_HOME";
/**
 * OB_SQL_CREATE_ERROR_MSG, OB_SQL_INSERT_ERROR_MSG, OB_SQL_DELETE_ERROR_MSG and
 * OB_SQL_UPDATE_ERROR_MSG hold the same literals as the matching fields without _MSG, so either
 * field of such a pair yields one key.
 */
final public static String OB_SQL_CREATE_ERROR_MSG  = "OB_SQL_CREATE_ERROR";
final public static String OB_SQL_SELECT_ERROR_MSG  = "OB_SQL_SELECT_ERROR";
final public static String OB_SQL_INSERT_ERROR_MSG  = "OB_SQL_INSERT_ERROR";
final public static String OB_SQL_DELETE_ERROR_MSG  = "OB_SQL_DELETE_ERROR";
final public static String OB_SQL_UPDATE_ERROR_MSG  = "OB_SQL_UPDATE_ERROR";
/**
 * OB_SECONDS through OB_FOREVER are unit keys only. They carry no multipliers, so any conversion
 * of a unit to a duration is done by the code that reads them.
 */
final public static String OB_SECONDS             ="OB_SECONDS";
final public static String OB_MINUTES             ="OB_MINUTES";
final public static String OB_HOURS             ="OB_HOURS";
final public static String OB_DAYS             ="OB_DAYS";
final public static String OB_WEEKS             ="OB_WEEKS";
final public static String OB_MONTHS             ="OB_MONTHS";
final public static String OB_YEARS             ="OB_YEARS";
final public static String OB_FOREVER             ="OB_FOREVER";
/**
 * OB_ZERO through OB_THIRTYONE are 32 keys, one for each whole number from 0 to 31. No method maps
 * an int to a field; for example, code that needs the key for 17 must select OB_SEVENTEEN itself.
 */
final public static String OB_ZERO          = "OB_ZERO";
final public static String OB_ONE           = "OB_ONE";
final public static String OB_TWO           = "OB_TWO";
final public static String OB_THREE           = "OB_THREE";
final public static String OB_FOUR           = "OB_FOUR";
final public static String OB_FIVE           = "OB_FIVE";
final public static String OB_SIX           = "OB_SIX";
final public static String OB_SEVEN           = "OB_SEVEN";
final public static String OB_EIGHT           = "OB_EIGHT";
final public static String OB_NINE           = "OB_NINE";
final public static String OB_TEN           = "OB_TEN";
final public static String OB_ELEVEN           = "OB_ELEVEN";
final public static String OB_TWELVE           = "OB_TWELVE";
final public static String OB_THIRTEEN           = "OB_THIRTEEN";
final public static String OB_FOURTEEN           = "OB_FOURTEEN";
final public static String OB_FIFTEEN           = "OB_FIFTEEN";
final public static String OB_SIXTEEN           = "OB_SIXTEEN";
final public static String OB_SEVENTEEN           = "OB_SEVENTEEN";
/**
 * OB_EIGHTTEEN is used as it stands, and its literal has the same spelling, so lookups must use
 * "OB_EIGHTTEEN".
 */
final public static String OB_EIGHTTEEN           = "OB_EIGHTTEEN";
final public static String OB_NINETEEN           = "OB_NINETEEN";
final public static String OB_TWENTY           = "OB_TWENTY";
final public static String OB_TWENTYONE           = "OB_TWENTYONE";
final public static String OB_TWENTYTWO           = "OB_TWENTYTWO";
final public static String OB_TWENTYTHREE           = "OB_TWENTYTHREE";
final public static String OB_TWENTYFOUR           = "OB_TWENTYFOUR";
final public static String OB_TWENTYFIVE           = "OB_TWENTYFIVE";
final public static String OB_TWENTYSIX           = "OB_TWENTYSIX";
final public static String OB_TWENTYSEVEN           = "OB_TWENTYSEVEN";
final public static String OB_TWENTYEIGHT           = "OB_TWENTYEIGHT";
final public static String OB_TWENTYNINE           = "OB_TWENTYNINE";
final public static String OB_THIRTY           = "OB_THIRTY";
final public static String OB_THIRTYONE           = "OB_THIRTYONE";

/**
 * OB_TITLE, VERSION, ORACLE_CONFS and NOT_DEFINED hold their names only. VERSION differs from
 * LBL_VERSION in the job options block.
 */
final public static String OB_TITLE         ="OB_TITLE";
final public static String VERSION           = "VERSION";
final public static String ORACLE_CONFS           = "ORACLE_CONFS";
final public static String NOT_DEFINED          = "NOT_DEFINED";
/**
 * CONFIGURE_ADMINHOST, SELECT_ADMINHOST, LOGIN_ADMINHOST and NO_ADMINHOSTS_DROPLIST join ADMINHOST
 * with no underscore, like ADMINHOST in the client message block.
 */
final public static String CONFIGURE_ADMINHOST  = "CONFIGURE_ADMINHOST";
final public static String SELECT_ADMINHOST    = "SELECT_ADMINHOST";
final public static String LOGIN_ADMINHOST     = "LOGIN_ADMINHOST";
final public static String NO_ADMINHOSTS_DROPLIST= "NO_ADMINHOSTS_DROPLIST";
final public static String LOGIN_AT = "LOGIN_AT";
/**
 * LOGIN_INTRO1 to LOGIN_INTRO5 and CREDS_INTRO1 to CREDS_INTRO2 are declared in mixed order, with
 * LOGIN_INTRO5 before LOGIN_INTRO2. The order has no effect; each field is independent.
 */
final public static String LOGIN_INTRO1 = "LOGIN_INTRO1";
final public static String LOGIN_INTRO5 = "LOGIN_INTRO5";
final public static String CREDS_INTRO1 = "CREDS_INTRO1";
final public static String LOGIN_INTRO2 = "LOGIN_INTRO2";
final public static String CREDS_INTRO2 = "CREDS_INTRO2";
final public static String LOGIN_INTRO3 = "LOGIN_INTRO3";
final public static String LOGIN_INTRO4 = "LOGIN_INTRO4";
final public static String OB_CONFIGURED_INFO = "OB_CONFIGURED_INFO";
final public static String OB_CONFIGURED_QUESTION = "OB_CONFIGURED_QUESTION";
final public static String NO_OVERRIDE_MEDIA_FAMILY = "NO_OVERRIDE_MEDIA_FAMILY";
/**
 * MBCS_ERROR_TITLE and MBCS_ERROR are kept as they stand.
 */
final public static String MBCS_ERROR_TITLE  = "MBCS_ERROR_TITLE";
final public static String MBCS_ERROR        = "MBCS_ERROR";
/**
 * BACKUP_VAR_TYPE and RECOVER_VAR_TYPE hold their names only.
 */
final public static String BACKUP_VAR_TYPE   = "BACKUP_VAR_TYPE";
final public static String RECOVER_VAR_TYPE  = "RECOVER_VAR_TYPE";
/**
 * OC_TIP1 and MF_TIME_TIP are single tips, not the first members of any series shown here.
 */
final public static String OC_TIP1  = "OC_TIP1";
final public static String MF_TIME_TIP       = "MF_TIME_TIP";
final public static String OB_MMV  ="OB_MMV";

/**
 * The OB_BKWIZ_ run uses short suffixes kept as they stand. Each literal equals its name except
 * OB_BKWIZ_OPT_TEXT, whose literal drops the prefix.
 */
final public static String OB_BKWIZ_FT   = "OB_BKWIZ_FT";
final public static String OB_BKWIZ_TX   = "OB_BKWIZ_TX";
final public static String OB_BKWIZ_SD   = "OB_BKWIZ_SD";
final public static String OB_BKWIZ_ST   = "OB_BKWIZ_ST";
final public static String OB_BKWIZ_RU   = "OB_BKWIZ_RU";
final public static String OB_BKWIZ_OTI   = "OB_BKWIZ_OTI";
final public static String OB_BKWIZ_OTL   = "OB_BKWIZ_OTL";
final public static String OB_BKWIZ_R    = "OB_BKWIZ_R";
final public static String OB_BKWIZ_RE    = "OB_BKWIZ_RE";
final public static String OB_BKWIZ_INDEF    = "OB_BKWIZ_INDEF";
final public static String OB_BKWIZ_SPD   = "OB_BKWIZ_SPD";
final public static String OB_BKWIZ_TITLE   = "OB_BKWIZ_TITLE";
final public static String OB_BKWIZ_DEVPOOL   = "OB_BKWIZ_DEVPOOL";
final public static String OB_BKWIZ_MODE   = "OB_BKWIZ_MODE";
final public static String OB_BKWIZ_OPTIONS   = "OB_BKWIZ_OPTIONS";
final public static String OB_BKWIZ_DS   = "OB_BKWIZ_DS";
final public static String OB_BKWIZ_OT   = "OB_BKWIZ_OT";
final public static String OB_BKWIZ_FULL   = "OB_BKWIZ_FULL";
final public static String OB_BKWIZ_INCR   = "OB_BKWIZ_INCR";
final public static String OB_BKWIZ_PRI   = "OB_BKWIZ_PRI";
final public static String OB_BKWIZ_LEVEL   = "OB_BKWIZ_LEVEL";
final public static String OB_BKWIZ_PRIV   = "OB_BKWIZ_PRIV";
/**
 * OB_BKWIZ_OPT_TEXT holds "OPT_TEXT", not its own name, so a search for the field name won't find
 * the key.
 */
final public static String OB_BKWIZ_OPT_TEXT   = "OPT_TEXT";
final public static String OB_BKWIZ_POOL_DETAILS   = "OB_BKWIZ_POOL_DETAILS";
final public static String OB_BKWIZ_DEV_TEXT   = "OB_BKWIZ_DEV_TEXT";
final public static String OB_BKWIZ_DEV_HOST   = "OB_BKWIZ_DEV_HOST";
final public static String OB_BKWIZ_NDMP_DEV   = "OB_BKWIZ_NDMP_DEV";
final public static String OB_BKWIZ_DEV_DETAILS   = "OB_BKWIZ_DEV_DETAILS";

// DataSet related strings
final public static String NO_DATASET_ITEM_FOUND   = "NO_DATASET_ITEM_FOUND";
/**
 * NO_DATASET_ITEM_FOUND through NO_DATASET_ITEM_RECTIFIER use the NO_DATASET_ITEM_ prefix, and
 * CREATE_TEMP_DATASET sits among them as a separate key.
 */
final public static String NO_DATASET_ITEM_CREATED   = "NO_DATASET_ITEM_CREATED";
final public static String CREATE_TEMP_DATASET   = "CREATE_TEMP_DATASET";
final public static String NO_DATASET_ITEM_SELECTED   = "NO_DATASET_ITEM_SELECTED";
final public static String NO_DATASET_ITEM_DETAILS   = "NO_DATASET_ITEM_DETAILS";
final public static String NO_DATASET_ITEM_RECTIFIER   = "NO_DATASET_ITEM_RECTIFIER";
/**
 * BACKUP holds "BACKUP" and is separate from BACKUP_JOB, BACKUP_LEVEL and the other BACKUP_
 * fields.
 */
final public static String BACKUP   = "BACKUP";
/**
 * NO_MAME holds the literal "NO_NAME", which differs from the field name, so lookups use that
 * literal.
 */
final public static String NO_MAME   = "NO_NAME";
final public static String VIEW_DATASET   = "VIEW_DATASET";
final public static String EDIT_DATASET   = "EDIT_DATASET";
/**
 * BROWSE_FILE_SYSTEM differs from BROWSE_EM_HOST_FILE_SYSTEM in the path block and from BROWSE in
 * the script block.
 */
final public static String BROWSE_FILE_SYSTEM   = "BROWSE_FILE_SYSTEM";
final public static String SAVE   = "SAVE";
/**
 * CREATE_DATASET_FAILED puts FAILED at the end, so searches for ERR_ or ERROR_ keys miss it.
 */
final public static String CREATE_DATASET_FAILED   = "CREATE_DATASET_FAILED";

// Devices related strings
final public static String NO_DEVICES_ITEM_SELECTED                           ="NO_DEVICES_ITEM_SELECTED";

// File and folder path related strings
final public static String HOST_NAME   = "HOST_NAME";
/**
 * INCLUDED_PATH and EXCLUDED_PATH hold keys, not paths. HOST_NAME, declared just above, is one
 * more separate key.
 */
final public static String INCLUDED_PATH   = "INCLUDED_PATH";
final public static String EXCLUDED_PATH   = "EXCLUDED_PATH";
final public static String BROWSE_EM_HOST_FILE_SYSTEM   = "BROWSE_EM_HOST_FILE_SYSTEM";

// Script related strings
final public static String NO_ROW_SELECTED   = "NO_ROW_SELECTED";
/**
 * SCRIPT_UPDATE_FAILURE follows NO_ROW_SELECTED. Neither holds script text.
 */
final public static String SCRIPT_UPDATE_FAILURE   = "SCRIPT_UPDATE_FAILURE";

/**
 * ROW_CANT_BE_DELETED has no apostrophe; its literal equals the name exactly.
 */
final public static String ROW_CANT_BE_DELETED   = "ROW_CANT_BE_DELETED";
final public static String SCRIPT_INFO_TEXT_AREA   = "SCRIPT_INFO_TEXT_AREA";
final public static String SCRIPT_TABLE_INFO   = "SCRIPT_TABLE_INFO";
/**
 * PERFORM_BKP_INFO and PERFORM_BKP are separate from PERFORM_RESTORE in the first block.
 */
final public static String PERFORM_BKP_INFO   = "PERFORM_BKP_INFO";
final public static String PERFORM_BKP  = "PERFORM_BKP";
/**
 * SELECT_DATASET and SELECT_DATASET_TIP2 are declared without a SELECT_DATASET_TIP1 in this block.
 */
final public static String SELECT_DATASET  = "SELECT_DATASET";
final public static String SELECT_DATASET_TIP2  = "SELECT_DATASET_TIP2";

final public static String NO_SCRIPT_FOUND  = "NO_SCRIPT_FOUND";
final public static String BROWSE  = "BROWSE";
final public static String ADD_ROW  = "ADD_ROW";
final public static String DELETE_ROW  = "DELETE_ROW";
final public static String UPDATE_SCRIPT  = "UPDATE_SCRIPT";
/**
 * The word HUNDRED in INTEGER_POSITIVE_HUNDRED is key text only. No bound of 100 is enforced or
 * exposed here.
 */
final public static String  INTEGER_POSITIVE_HUNDRED  = "INTEGER_POSITIVE_HUNDRED";
/**
 * HOST_NAME_REQUIRED and INCLUDE_PATH_NAME_REQUIRED put REQUIRED at the end, like
 * JOB_NAME_REQUIRED and DATASET_NAME_REQUIRED.
 */
final public static String HOST_NAME_REQUIRED = "HOST_NAME_REQUIRED";
final public static String INCLUDE_PATH_NAME_REQUIRED = "INCLUDE_PATH_NAME_REQUIRED";

/**
 * CLEAR_SELECTION differs from CLEAR in the control label block.
 */
final public static String CLEAR_SELECTION = "CLEAR_SELECTION";
final public static String VIEW_GEN_SCRIPT = "VIEW_GEN_SCRIPT";
final public static String NO_SCRIPT_VIEW = "NO_SCRIPT_VIEW";
final public static String APPLY_TEMP_FLOW = "APPLY_TEMP_FLOW";
final public static String JOB_NAME_REQUIRED = "JOB_NAME_REQUIRED";
/**
 * CREATE_CATEGORY and REMOVE_CATEGORY differ from ADD_CATEGORY in the security class block.
 */
final public static String CREATE_CATEGORY   = "CREATE_CATEGORY";
final public static String REMOVE_CATEGORY   = "REMOVE_CATEGORY";

final public static String CATEGORY_INFO   = "CATEGORY_INFO";
final public static String CATEGORY_CREATED   = "CATEGORY_CREATED";
final public static String CATEGORY_REMOVED   = "CATEGORY_REMOVED";
/**
 * CATEGORY_REQUIRED_TF and CATEGORY_REQUIRED_DD end in the suffixes _TF and _DD, kept as they
 * stand.
 */
final public static String CATEGORY_REQUIRED_TF   = "CATEGORY_REQUIRED_TF";
final public static String CATEGORY_REQUIRED_DD   = "CATEGORY_REQUIRED_DD";
final public static String SAVE_DATASET   = "SAVE_DATASET";
final public static String ADD_EDIT_DATASET   = "ADD_EDIT_DATASET";
/**
 * BACKUP_DATASETS and BACKUP_DEVICES are separate from the BKP_ fields in the backup job block.
 */
final public static String BACKUP_DATASETS     ="BACKUP_DATASETS";
final public static String DEVICE_DESCRIPTION   = "DEVICE_DESCRIPTION";
final public static String BACKUP_DEVICES   = "BACKUP_DEVICES";

// Backup Wiz related
final public static String BACKUP_JOB    ="BACKUP_JOB"; 
/**
 * BACKUP_JOB is declared just above. BACKUP_JOB_SUBMITTED and GOTO_JOB follow as separate keys.
 */
final public static String BACKUP_JOB_SUBMITTED    ="BACKUP_JOB_SUBMITTED"; 
final public static String GOTO_JOB    ="GOTO_JOB"; 
final public static String BACKUP_LAUNCH    ="BACKUP_LAUNCH"; 
final public static String LAUNCH_BKPWIZ    ="LAUNCH_BKPWIZ"; 
/**
 * STEPS and STEP are plural and singular keys, and OF holds the lower-case literal "of", unlike
 * almost every other field here.
 */
final public static String STEPS    ="STEPS"; 
final public static String STEP    ="STEP"; 
final public static String OF    ="of"; 
final public static String BACKUP_OPTIONS    ="BACKUP_OPTIONS"; 
final public static String BACKUP_REVIEW    ="BACKUP_REVIEW"; 
/**
 * SUBMIT_JOB and SUBMIT are two keys, and JOB_SUBMISSION_FAILED in the job block is separate.
 */
final public static String SUBMIT_JOB    ="SUBMIT_JOB"; 
final public static String SUBMIT    ="SUBMIT"; 
final public static String BACKUP_SCHEDULE    ="BACKUP_SCHEDULE"; 
final public static String DATASET_SCRIPT    ="DATASET_SCRIPT"; 
final public static String TEMP_DATASET_INFO    ="TEMP_DATASET_INFO"; 
final public static String CATEGORY_TIP    ="CATEGORY_TIP"; 
/**
 * CANT_MODIFY_EXISTING_DATASET_DETAIL has no apostrophe and holds its own name.
 */
final public static String CANT_MODIFY_EXISTING_DATASET_DETAIL    ="CANT_MODIFY_EXISTING_DATASET_DETAIL"; 
final public static String NON_EM_HOST    ="NON_EM_HOST";
final public static String DATASET    ="DATASET"; 
/**
 * DATASET_NAME_REQUIRED and DUPLICATE_DATASET_NAME differ from DATASET_NAME further down.
 */
final public static String DATASET_NAME_REQUIRED                    ="DATASET_NAME_REQUIRED"; 
final public static String DUPLICATE_DATASET_NAME               ="DUPLICATE_DATASET_NAME";

final public static String JOB_DESC_REQUIRED                    ="JOB_DESC_REQUIRED"; 
final public static String OSB_BACKUP_JOB_DESC                    ="OSB_BACKUP_JOB_DESC"; 
/**
 * SELECT_EXISTING_DATASET and SELECT_TEMP_DATASET each have a _TIP partner. The existing-dataset
 * tip is declared a few lines after the temp one.
 */
final public static String SELECT_EXISTING_DATASET                    ="SELECT_EXISTING_DATASET"; 
final public static String SELECT_TEMP_DATASET                    ="SELECT_TEMP_DATASET"; 
final public static String SELECT_TEMP_DATASET_TIP                    ="SELECT_TEMP_DATASET_TIP"; 
final public static String ERR_SELECT_JOB                    ="ERR_SELECT_JOB"; 
final public static String SELECT_EXISTING_DATASET_TIP                    ="SELECT_EXISTING_DATASET_TIP";
final public static String SELECT_HOST_TIP                    ="SELECT_HOST_TIP"; 
/**
 * ENTER_PATH_HEADER, BROWSE_HEADER and their tips differ from BROWSE_HEADER_TIP and
 * BROWSE_EXCL_PATH_HEADER_TIP below, which add HEADER before TIP.
 */
final public static String ENTER_PATH_HEADER                    ="ENTER_PATH_HEADER"; 
final public static String ENTER_PATH_TIP                    ="ENTER_PATH_TIP"; 
final public static String BROWSE_HEADER                    ="BROWSE_HEADER"; 
final public static String BROWSE_TIP                    ="BROWSE_TIP"; 
final public static String EXCL_PATH_TIP                    ="EXCL_PATH_TIP"; 
final public static String BROWSE_EXCL_PATH_TIP                    ="BROWSE_EXCL_PATH_TIP"; 
final public static String ADD_ROW_TIP                    ="ADD_ROW_TIP"; 
final public static String DELETE_ROW_TIP                    ="DELETE_ROW_TIP";
/**
 * BACKUP_LEVEL_TIP pairs by name with BACKUP_LEVEL in the media family block. BACKUP_PREVI_TIP is
 * kept as it stands.
 */
final public static String BACKUP_LEVEL_TIP                    ="BACKUP_LEVEL_TIP";
final public static String BACKUP_PREVI_TIP                    ="BACKUP_PREVI_TIP";
final public static String MEDIA_FAMILY_TIP                    ="MEDIA_FAMILY_TIP";
final public static String MEDIA_FAMILY_TIP2                    ="MEDIA_FAMILY_TIP2";
final public static String PRIORITY_TIP                    ="PRIORITY_TIP";
/**
 * BKP_JOB_NAME and BKP_JOB_DESC differ from JOB_DESC_REQUIRED above and from RESTORE_JOB_NAME in
 * the restore wizard.
 */
final public static String BKP_JOB_NAME                    ="BKP_JOB_NAME";
final public static String BKP_JOB_DESC                    ="BKP_JOB_DESC";
/**
 * FILE_SYS_BKP and FILE_SYSTEM_BACKUP are two keys with related names. Neither is derived from the
 * other.
 */
final public static String FILE_SYS_BKP                    ="FILE_SYS_BKP";
final public static String FILE_SYSTEM_BACKUP                    ="FILE_SYSTEM_BACKUP";
final public static String EX_DS_SCRIPT_TABLE_INFO                 ="EX_DS_SCRIPT_TABLE_INFO";
final public static String INCL_PATH_TIP                    ="INCL_PATH_TIP";
final public static String BROWSE_HEADER_TIP                    ="BROWSE_HEADER_TIP";
final public static String BROWSE_EXCL_PATH_HEADER_TIP                    ="BROWSE_EXCL_PATH_HEADER_TIP";
final public static String EXCL_PATH_HEADER_TIP                    ="EXCL_PATH_HEADER_TIP";
final public static String DATASET_NAME                    ="DATASET_NAME";
final public static String DATASET_EMPTY_RECTIFIER                    ="DATASET_EMPTY_RECTIFIER";
final public static String CONFIRM_REMOVE_DATASET                    ="CONFIRM_REMOVE_DATASET";
final public static String CONFIRM_REMOVE_FOLDER                    ="CONFIRM_REMOVE_FOLDER";
final public static String BKP_WIZ_DATASET                    ="BKP_WIZ_DATASET";
/**
 * DS_NAME, DS_NAME_OPTIONAL and DS_NAME_TIP1 differ from DATASET_NAME above.
 */
final public static String DS_NAME                    ="DS_NAME";
final public static String DS_NAME_OPTIONAL                   ="DS_NAME_OPTIONAL";
final public static String DS_NAME_TIP1                    ="DS_NAME_TIP1";

final public static String JOBS_SUMMARY            ="JOBS_SUMMARY";
/**
 * INVALID_CHARS holds its own name. No set of characters is defined in this class.
 */
final public static String INVALID_CHARS            ="INVALID_CHARS";

//new OSB Jobs grid string
final public static String  GRID_OSB          ="GRID_OSB";
/**
 * GRID_OSB is declared just above. GRID_BACKUP, GRID_RESTORE and GRID_OPTYPE_INVALID complete the
 * grid keys, and CONTINUE follows as a separate key.
 */
final public static String  GRID_BACKUP          ="GRID_BACKUP";
final public static String  GRID_RESTORE          ="GRID_RESTORE";
final public static String  GRID_OPTYPE_INVALID          ="GRID_OPTYPE_INVALID";
final public static String  CONTINUE          ="CONTINUE";

// Wizard related strings
final public static String  RESTORE_FILE_SYSTEM           ="RESTORE_FILE_SYSTEM"; 
/**
 * RESTORE_FILE_SYSTEM is declared just above. RESTORE_MODE and the single and multiple host
 * headers are separate keys.
 */
final public static String  RESTORE_MODE           ="RESTORE_MODE"; 
final public static String  RESTORE_SINGLE_HOST_HEADER           ="RESTORE_SINGLE_HOST_HEADER";
final public static String  RESTORE_MULTIPLE_HOST_HEADER           ="RESTORE_MULTIPLE_HOST_HEADER"; 
final public static String  OVERVIEW           ="OVERVIEW"; 
/**
 * RESTORE_OVERVIEW_TIP1 to RESTORE_OVERVIEW_TIP7 form a numbered series of seven independent
 * fields. Code that walks the series must name each field or build the string, for example
 * "RESTORE_OVERVIEW_TIP" + 4.
 */
final public static String  RESTORE_OVERVIEW_TIP1           ="RESTORE_OVERVIEW_TIP1"; 
final public static String  RESTORE_OVERVIEW_TIP2           ="RESTORE_OVERVIEW_TIP2"; 
final public static String  RESTORE_OVERVIEW_TIP3           ="RESTORE_OVERVIEW_TIP3"; 
final public static String  RESTORE_OVERVIEW_TIP4           ="RESTORE_OVERVIEW_TIP4"; 
final public static String  RESTORE_OVERVIEW_TIP5           ="RESTORE_OVERVIEW_TIP5"; 
final public static String  RESTORE_OVERVIEW_TIP6           ="RESTORE_OVERVIEW_TIP6"; 
final public static String  RESTORE_OVERVIEW_TIP7           ="RESTORE_OVERVIEW_TIP7"; 
final public static String  RESTORE_SPECIFY_SOURCE           ="RESTORE_SPECIFY_SOURCE"; 
final public static String  RESTORE_SOURCE_HOST           ="RESTORE_SOURCE_HOST"; 
final public static String  RESTORE_SOURCE_HOST_TIP1           ="RESTORE_SOURCE_HOST_TIP1"; 
final public static String  RESTORE_SOURCE_HOSTS           ="RESTORE_SOURCE_HOSTS"; 
final public static String  RESTORE_SOURCE_HOSTS_TIP           ="RESTORE_SOURCE_HOSTS_TIP"; 
final public static String  RESTORE_SELECT_HOSTS           ="RESTORE_SELECT_HOSTS"; 
final public static String  RESTORE_SELECT_HOSTS_TIP           ="RESTORE_SELECT_HOSTS_TIP"; 
/**
 * RESTORE_LBL_BY_BACKUP and RESTORE_LBL_BY_CATALOG put LBL in the middle, while their tips drop
 * it, as in RESTORE_BY_BACKUP_TIP.
 */
final public static String  RESTORE_LBL_BY_BACKUP           ="RESTORE_LBL_BY_BACKUP"; 
final public static String  RESTORE_BY_BACKUP_TIP           ="RESTORE_BY_BACKUP_TIP"; 
final public static String  RESTORE_LBL_BY_CATALOG           ="RESTORE_LBL_BY_CATALOG"; 
final public static String  RESTORE_BY_CATALOG_TIP           ="RESTORE_BY_CATALOG_TIP"; 
final public static String  RESTORE_CREDENTIAL_INSTR           ="RESTORE_CREDENTIAL_INSTR"; 
final public static String  RESTORE_SPECIFY_BACKUP           ="RESTORE_SPECIFY_BACKUP"; 
final public static String  RESTORE_SPECIFY_BACKUP_INSTR           ="RESTORE_SPECIFY_BACKUP_INSTR"; 
final public static String  RESTORE_SPECIFY_DATE           ="RESTORE_SPECIFY_DATE"; 
final public static String  RESTORE_HOST_AND_DATE           ="RESTORE_HOST_AND_DATE"; 
final public static String  RESTORE_LATEST_INSTR           ="RESTORE_LATEST_INSTR"; 
/**
 * The RESTORE_LBL_ fields for view-by, latest, prior point in time and date range are five keys.
 * No date logic lives here.
 */
final public static String  RESTORE_LBL_VIEWBY           ="RESTORE_LBL_VIEWBY"; 
final public static String  RESTORE_LBL_LATEST           ="RESTORE_LBL_LATEST"; 
final public static String  RESTORE_LBL_PRIOR_POINT_IN_TIME           ="RESTORE_LBL_PRIOR_POINT_IN_TIME"; 
final public static String  RESTORE_LBL_FROM_DATE           ="RESTORE_LBL_FROM_DATE"; 
final public static String  RESTORE_LBL_TO_DATE           ="RESTORE_LBL_TO_DATE"; 
/**
 * RESTORE_LATEST_TIP1 to RESTORE_LATEST_TIP7 form another numbered series of seven, independent of
 * the overview tips above.
 */
final public static String  RESTORE_LATEST_TIP1           ="RESTORE_LATEST_TIP1"; 
final public static String  RESTORE_LATEST_TIP2           ="RESTORE_LATEST_TIP2"; 
final public static String  RESTORE_LATEST_TIP3           ="RESTORE_LATEST_TIP3"; 
final public static String  RESTORE_LATEST_TIP4           ="RESTORE_LATEST_TIP4"; 
final public static String  RESTORE_LATEST_TIP5           ="RESTORE_LATEST_TIP5"; 
final public static String  RESTORE_LATEST_TIP6           ="RESTORE_LATEST_TIP6"; 
final public static String  RESTORE_LATEST_TIP7           ="RESTORE_LATEST_TIP7"; 

/**
 * LBL_BACKUP_PERIOD and LBL_BACKUP_DATE start with LBL_, unlike the RESTORE_LBL_ fields.
 */
final public static String  LBL_BACKUP_PERIOD           ="LBL_BACKUP_PERIOD"; 
final public static String  LBL_BACKUP_DATE           ="LBL_BACKUP_DATE"; 
/**
 * The numbers in WITHIN_8_HOURS to WITHIN_1_MONTH are part of the key text. The class exposes no
 * durations, so a filter spanning, say, one week must take its length from the reading code.
 */
final public static String  WITHIN_8_HOURS               ="WITHIN_8_HOURS"; 
final public static String  WITHIN_1_DAY               ="WITHIN_1_DAY"; 
final public static String  WITHIN_2_DAY               ="WITHIN_2_DAY"; 
final public static String  WITHIN_1_WEEK               ="WITHIN_1_WEEK"; 
final public static String  WITHIN_1_MONTH               ="WITHIN_1_MONTH"; 

/**
 * RESTORE_SELECT_FILES, CONTENTS_OF_BACKUP and RESTORE_CURRENT_SELECTION start the file selection
 * keys, followed by three numbered instruction fields.
 */
final public static String  RESTORE_SELECT_FILES               ="RESTORE_SELECT_FILES"; 
final public static String  CONTENTS_OF_BACKUP               ="CONTENTS_OF_BACKUP"; 
final public static String  RESTORE_CURRENT_SELECTION               ="RESTORE_CURRENT_SELECTION"; 
final public static String  RESTORE_SELECT_FILES_INSTR1               ="RESTORE_SELECT_FILES_INSTR1"; 
final public static String  RESTORE_SELECT_FILES_INSTR2               ="RESTORE_SELECT_FILES_INSTR2"; 
final public static String  RESTORE_SELECT_FILES_INSTR3               ="RESTORE_SELECT_FILES_INSTR3"; 
final public static String  RESTORE_ADD_MORE_FILES               ="RESTORE_ADD_MORE_FILES"; 
final public static String  RESTORE_ALL_BACKUP_CONTENTS               ="RESTORE_ALL_BACKUP_CONTENTS"; 
/**
 * RESTORE_ERROR_NOT_RESTORABLE places ERROR in the middle of the name, and DIR_NOT_RESTORABLE_TIP
 * below is separate.
 */
final public static String  RESTORE_ERROR_NOT_RESTORABLE               ="RESTORE_ERROR_NOT_RESTORABLE";
final public static String DIR_NOT_RESTORABLE_TIP               ="DIR_NOT_RESTORABLE_TIP"; 
final public static String FILE_FILTER_TIP               ="FILE_FILTER_TIP";
final public static String SELECTED_FOR_RESTORE_TIP               ="SELECTED_FOR_RESTORE_TIP";
/**
 * VERSION_TO_RESTORE and BACKUP_VERSIONS differ from VERSION in the title block.
 */
final public static String VERSION_TO_RESTORE               ="VERSION_TO_RESTORE";
final public static String LEGENDS               ="LEGENDS";
final public static String ERROR_DURING_BACKUP               ="ERROR_DURING_BACKUP";
final public static String BACKUP_VERSIONS              ="BACKUP_VERSIONS";
final public static String BACKUP_VERSIONS_INSTR              ="BACKUP_VERSIONS_INSTR";
/**
 * RESTORE_SPECIFY_DESTINATION, RESTORE_FROM_DRIVE and the change-destination fields are separate
 * keys, including two instruction fields, the second ending in 2.
 */
final public static String RESTORE_SPECIFY_DESTINATION              ="RESTORE_SPECIFY_DESTINATION";
final public static String RESTORE_FROM_DRIVE              ="RESTORE_FROM_DRIVE";
final public static String RESTORE_CHANGE_DESTINATION              ="RESTORE_CHANGE_DESTINATION";
final public static String RESTORE_CHANGE_DESTINATION_INSTR              ="RESTORE_CHANGE_DESTINATION_INSTR";
final public static String RESTORE_CHANGE_DESTINATION_INSTR2              ="RESTORE_CHANGE_DESTINATION_INSTR2";
final public static String RESTORE_ALTERNATIVE_HOST              ="RESTORE_ALTERNATIVE_HOST";
final public static String RESTORE_BASE_LOCATION              ="RESTORE_BASE_LOCATION";
final public static String RESTORE_BASE_LOCATION_TIP              ="RESTORE_BASE_LOCATION_TIP";
final public static String AUTO_SELECT              ="AUTO_SELECT";
/**
 * OVERWRITE_DESTINATION and the OP_OVERWRITE_ fields differ from OVERWRITE and OVERWRITE_TIP in
 * the device messages block.
 */
final public static String OVERWRITE_DESTINATION              ="OVERWRITE_DESTINATION";
final public static String OP_OVERWRITE_EXISTING              ="OP_OVERWRITE_EXISTING";
final public static String OP_OVERWRITE_EXISTING_TIP              ="OP_OVERWRITE_EXISTING_TIP";
final public static String RESTORE_OPTIONS              ="RESTORE_OPTIONS";
final public static String OP_OVERWRITE_INUSE              ="OP_OVERWRITE_INUSE";
final public static String OP_OVERWRITE_INUSE_TIP              ="OP_OVERWRITE_INUSE_TIP";
/**
 * OP_HIGH_SPEED_POSN and OP_NDMP_INCR_RESTORE each come with a _TIP partner.
 */
final public static String OP_HIGH_SPEED_POSN               ="OP_HIGH_SPEED_POSN";
final public static String OP_HIGH_SPEED_POSN_TIP               ="OP_HIGH_SPEED_POSN_TIP";
final public static String OP_NDMP_INCR_RESTORE               ="OP_NDMP_INCR_RESTORE";
final public static String OP_NDMP_INCR_RESTORE_TIP               ="OP_NDMP_INCR_RESTORE_TIP";

/**
 * OP_PRIVILEGED_RESTORE and its tip are spelled with the usual spelling of privileged, unlike
 * CLASS_PRIVLEGED. Each literal follows its own name.
 */
final public static String  OP_PRIVILEGED_RESTORE               ="OP_PRIVILEGED_RESTORE";
final public static String  OP_PRIVILEGED_RESTORE_TIP               ="OP_PRIVILEGED_RESTORE_TIP";
/**
 * DESTINATION_HOST and DESTINATION_LOCATION differ from DESTINATION in the homepage block.
 */
final public static String  DESTINATION_HOST               ="DESTINATION_HOST";
final public static String  DESTINATION_LOCATION               ="DESTINATION_LOCATION";

//wiz4
final public static String  RESTORE_DEVICE_OPTIONS               ="RESTORE_DEVICE_OPTIONS";
/**
 * RESTORE_DEVICE_OPTIONS is declared just above. The restore job keys follow, with
 * RESTORE_JOB_NAME_TIP as the only tip.
 */
final public static String  RESTORE_JOB_DETAILS               ="RESTORE_JOB_DETAILS";
final public static String  RESTORE_JOB_SCHEDULE               ="RESTORE_JOB_SCHEDULE";
final public static String  RESTORE_JOB_INSTR               ="RESTORE_JOB_INSTR";
final public static String  RESTORE_JOB_NAME               ="RESTORE_JOB_NAME";
final public static String  RESTORE_JOB_NAME_TIP               ="RESTORE_JOB_NAME_TIP";
final public static String  RESTORE_JOB_DESC               ="RESTORE_JOB_DESC";
/**
 * LBL_VIEW_JOB differs from VIEW_JOB in the job block.
 */
final public static String  LBL_VIEW_JOB               ="LBL_VIEW_JOB";


//wiz 5
final public static String  RESTORE_REVIEW               ="RESTORE_REVIEW";
/**
 * RESTORE_REVIEW starts this group on the line above. RESTORE_JOB_SUBMITTED and
 * RESTORE_JOB_SUBMITTED_MESG are separate keys.
 */
final public static String  RESTORE_REVIEW_INSTR               ="RESTORE_REVIEW_INSTR";
final public static String  RESTORE_SELECTED_FILES               ="RESTORE_SELECTED_FILES";
final public static String  RESTORE_JOB_SUBMITTED               ="RESTORE_JOB_SUBMITTED";
final public static String  RESTORE_JOB_SUBMITTED_MESG               ="RESTORE_JOB_SUBMITTED_MESG";
/**
 * RESTORE_JOB_STEP_NAME matches the _STEP_NAME fields in the action-required block only by suffix.
 */
final public static String  RESTORE_JOB_STEP_NAME               ="RESTORE_JOB_STEP_NAME";


//******************************************
//*** VALIDATION MESSAGE IDS SECTION BEGIN
//******************************************
// Validation Errors for Backup Jobs SECTION BEGIN
final public static String NO_HOST_SELECTED                             =  "NO_HOST_SELECTED";
/**
 * NO_HOST_SELECTED is declared just above. These validation keys sit between the begin and end
 * banner comments, which hold no code.
 */
final public static String NO_BACKUP_SELECTED                           =  "NO_BACKUP_SELECTED";
final public static String NO_USER_SELECTED                             =  "NO_USER_SELECTED";
final public static String NO_VARIABLE_SELECTED                         =  "NO_VARIABLE_SELECTED";
final public static String NO_RESTORE_FILES_SELECTED                    =  "NO_RESTORE_FILES_SELECTED";
// Validation Errors for Backup Jobs SECTION END
//******************************************
//*** VALIDATION MESSAGE IDS SECTION END
//******************************************

//OSB Backup Job Related Message
final public static String BKP_USERNAME          ="BKP_USERNAME";
/**
 * BKP_USERNAME is declared just above. BKP_USER, BKP_PREV_USER and BKP_UNPREV_USER are separate
 * keys.
 */
final public static String BKP_USER              ="BKP_USER";
final public static String BKP_PREV_USER         ="BKP_PREV_USER";
final public static String BKP_UNPREV_USER       ="BKP_UNPREV_USER";
final public static String BKP_JOB_TYPE          ="BKP_JOB_TYPE";
final public static String SELECT_HOST           ="SELECT_HOST";
/**
 * BKP_UNPRIV_USER_TIP is spelled UNPRIV, while BKP_UNPREV_USER above is spelled UNPREV. The tip
 * can't be formed from the other field's name.
 */
final public static String BKP_UNPRIV_USER_TIP   ="BKP_UNPRIV_USER_TIP";
final public static String OSB_USER_NAME         ="OSB_USER_NAME";
final public static String BKP_HOST_NAME         ="BKP_HOST_NAME";
/**
 * DS_SCRIPT and DS_DEFAULT_FOLDER keep the DS_ prefix, and LBL_SHOW_OB_SCRIPT and
 * LBL_HIDE_OB_SCRIPT form a show-and-hide pair like SHOW_ADV and HIDE_ADV.
 */
final public static String DS_SCRIPT             ="DS_SCRIPT";
final public static String DS_DEFAULT_FOLDER     ="DS_DEFAULT_FOLDER";
final public static String LBL_SHOW_OB_SCRIPT    ="LBL_SHOW_OB_SCRIPT";
final public static String LBL_HIDE_OB_SCRIPT    ="LBL_HIDE_OB_SCRIPT";
final public static String RESTORE_EDIT_SCRIPT_TIP    ="RESTORE_EDIT_SCRIPT_TIP";
/**
 * OB_SCRIPT_DELIMITER holds the text "OB_SCRIPT_DELIMITER", not a delimiter character. Code that
 * splits scripts needs its own separator.
 */
final public static String OB_SCRIPT_DELIMITER    ="OB_SCRIPT_DELIMITER";
final public static String BACKUP_INCLUDED_PATHS    ="BACKUP_INCLUDED_PATHS";
/**
 * PNI_TITLE, PNI_SUMMARY and NO_PNI_SELECTED keep PNI as it stands. NETWORK_INTERFACE and CLIENTS
 * are separate keys.
 */
final public static String PNI_TITLE         ="PNI_TITLE";
final public static String PNI_SUMMARY         ="PNI_SUMMARY";
final public static String NETWORK_INTERFACE         ="NETWORK_INTERFACE";
final public static String CLIENTS         ="CLIENTS";
final public static String INTERFACE_NOT_SELECTED        ="INTERFACE_NOT_SELECTED";
final public static String CLIENTS_MISSING        ="CLIENTS_MISSING";
final public static String NO_PNI_SELECTED        ="NO_PNI_SELECTED";
/**
 * SUCC_PNI_ADD and SUCC_PNI_REMOVE follow the SUCC_ prefix used across the class.
 * EXISTING_MAPPINGS and REMOVE_CLIENT_INSTR follow.
 */
final public static String SUCC_PNI_ADD        ="SUCC_PNI_ADD";
final public static String SUCC_PNI_REMOVE        ="SUCC_PNI_REMOVE";
final public static String EXISTING_MAPPINGS        ="EXISTING_MAPPINGS";
final public static String REMOVE_CLIENT_INSTR        ="REMOVE_CLIENT_INSTR";

/**
 * SECURITY_OPTIONS, ENCRYPTION, PASSPHRASE and ENC_ALGO hold key names only. No passphrase or
 * algorithm setting is stored in these fields.
 */
final public static String SECURITY_OPTIONS        ="SECURITY_OPTIONS";
final public static String ENCRYPTION        ="ENCRYPTION";
final public static String PASSPHRASE        ="PASSPHRASE";
final public static String RESTORE_PASSPHRASE_TIP        ="RESTORE_PASSPHRASE_TIP";
final public static String ENC_ALGO        ="ENC_ALGO";

final public static String ENC_ALGO_TIP        ="ENC_ALGO_TIP";
final public static String RESTORE_ENC_ALGO_TIP        ="RESTORE_ENC_ALGO_TIP";

/**
 * ENC_ALGO_AES128, ENC_ALGO_AES192 and ENC_ALGO_AES256 name three AES key sizes as text only. The
 * bit counts aren't available as numbers.
 */
final public static String ENC_ALGO_AES128        ="ENC_ALGO_AES128";
final public static String ENC_ALGO_AES192        ="ENC_ALGO_AES192";
final public static String ENC_ALGO_AES256        ="ENC_ALGO_AES256";
/**
 * IGNORE_MISMATCH, ENC_POLICY, ENC_POLICY_REQUIRED and ENC_POLICY_ALLOWED are separate keys with
 * no enforced link.
 */
final public static String IGNORE_MISMATCH        ="IGNORE_MISMATCH";
final public static String ENC_POLICY        ="ENC_POLICY";
final public static String ENC_POLICY_REQUIRED        ="ENC_POLICY_REQUIRED";
final public static String ENC_POLICY_ALLOWED        ="ENC_POLICY_ALLOWED";

/**
 * ENC_KEY_TYPE, its transparent and passphrase choices and their tips are independent keys.
 * CONFIRM_PASSPHRASE and PASSPHRASE_MISMATCH sit among them.
 */
final public static String ENC_KEY_TYPE        ="ENC_KEY_TYPE";
final public static String ENC_KEY_TYPE_TRANSPARENT        ="ENC_KEY_TYPE_TRANSPARENT";
final public static String ENC_KEY_TYPE_TRANSPARENT_TIP        ="ENC_KEY_TYPE_TRANSPARENT_TIP";
final public static String ENC_KEY_TYPE_PASSPHRASE        ="ENC_KEY_TYPE_PASSPHRASE";
final public static String CONFIRM_PASSPHRASE        ="CONFIRM_PASSPHRASE";
final public static String ENC_KEY_TYPE_PASSPHRASE_TIP        ="ENC_KEY_TYPE_PASSPHRASE_TIP";
final public static String PASSPHRASE_MISMATCH        ="PASSPHRASE_MISMATCH";

/**
 * KEY_REGEN_POLICY and its tip are followed by four choices: never, default, per backup and after
 * a duration. No duration value is stored.
 */
final public static String KEY_REGEN_POLICY        ="KEY_REGEN_POLICY";
final public static String KEY_REGEN_POLICY_TIP        ="KEY_REGEN_POLICY_TIP";
final public static String KEY_REGEN_NEVER        ="KEY_REGEN_NEVER";
final public static String KEY_REGEN_DEFAULT        ="KEY_REGEN_DEFAULT";
final public static String KEY_REGEN_PERBACKUP        ="KEY_REGEN_PERBACKUP";
final public static String KEY_REGEN_AFTER_DURATION        ="KEY_REGEN_AFTER_DURATION";

final public static String OTHER_OPTIONS        ="OTHER_OPTIONS";

/**
 * FS_BACKUP_REPORT, POLICY, ADVANCED and TRANSIENT are separate keys. TRANSIENT differs from
 * ENC_TRANSIENT_TIP further down.
 */
final public static String  FS_BACKUP_REPORT    ="FS_BACKUP_REPORT";
final public static String  POLICY    ="POLICY";
final public static String  ADVANCED    ="ADVANCED";
final public static String  TRANSIENT    ="TRANSIENT";
/**
 * ERR_INVALID_EMAIL_ADDRESS holds a key only. No e-mail check is done here.
 */
final public static String  ERR_INVALID_EMAIL_ADDRESS    ="ERR_INVALID_EMAIL_ADDRESS";
final public static String  WARN_ENCR_OPTIONS_NOT_SAVED    ="WARN_ENCR_OPTIONS_NOT_SAVED";
/**
 * TCPIP_BUFFER_SIZE holds a key, not a byte count.
 */
final public static String TCPIP_BUFFER_SIZE    ="TCPIP_BUFFER_SIZE";
final public static String TCPIP_BUFFER_SIZE_TIP    ="TCPIP_BUFFER_SIZE_TIP";
final public static String UP    ="UP";


/**
 * DBREPORTS_PAGE_TITLE, LBL_VERSION and HEADING_OPERATIONS are separate keys. MEDIA and
 * BROWSE_VOLUMES have trailing comments.
 */
final public static String DBREPORTS_PAGE_TITLE   = "DBREPORTS_PAGE_TITLE";
final public static String LBL_VERSION            = "LBL_VERSION";
final public static String HEADING_OPERATIONS     = "HEADING_OPERATIONS";
final public static String MEDIA                  = "MEDIA";                  // Media
final public static String BROWSE_VOLUMES         = "BROWSE_VOLUMES";  // "Browse Volumes"
final public static String BKP_DS_PANEL_HEADER = "BKP_DS_PANEL_HEADER";
final public static String BKP_SPY_FILES_DIR = "BKP_SPY_FILES_DIR";
final public static String BKP_SEL_DS = "BKP_SEL_DS";
/**
 * The BKP_SEL_LEV_ and BKP_LEV_ fields name backup-level descriptions. The 2_9 in
 * BKP_SEL_LEV_2_9_DESC is key text; no level range is checked here.
 */
final public static String BKP_SEL_LEV_FULL_DESC = "BKP_SEL_LEV_FULL_DESC";
final public static String BKP_SEL_LEV_OFFSITE_DESC = "BKP_SEL_LEV_OFFSITE_DESC";
final public static String BKP_LEV_INCR_DESC = "BKP_LEV_INCR_DESC";
final public static String BKP_SEL_LEV_ONE_DESC = "BKP_SEL_LEV_ONE_DESC";
final public static String BKP_SEL_LEV_2_9_DESC = "BKP_SEL_LEV_2_9_DESC";
final public static String BKP_SEL_LEV_TEN_DESC = "BKP_SEL_LEV_TEN_DESC";
final public static String BKP_LEV_HELP = "BKP_LEV_HELP";
/**
 * MF_DETAILS, KEEP_VOL_SET, WRITE_WINDOW and APPENDABLE differ from MF_KVS, WW and APPENDABLE_TIP
 * declared earlier.
 */
final public static String MF_DETAILS = "MF_DETAILS";
final public static String KEEP_VOL_SET = "KEEP_VOL_SET";
final public static String WRITE_WINDOW = "WRITE_WINDOW";
final public static String APPENDABLE = "APPENDABLE";
final public static String BKP_USE_ANY_DEV = "BKP_USE_ANY_DEV";
final public static String BKP_SEL_DEV = "BKP_SEL_DEV";
final public static String BKP_EXPIRATION = "BKP_EXPIRATION";
/**
 * DEVICE_POOL_GLOBAL, DEVICE_POOL and DEVICE_POOL_TIP are separate from OB_BKWIZ_DEVPOOL.
 */
final public static String DEVICE_POOL_GLOBAL = "DEVICE_POOL_GLOBAL";
final public static String DEVICE_POOL  = "DEVICE_POOL";
final public static String DEVICE_POOL_TIP  = "DEVICE_POOL_TIP";
/**
 * SCH_TYPE, SCH_FREQ, SCH_FREQ_TIP and SCH_DAYS keep the SCH_ prefix and differ from
 * SCHED_FREQDAYSOFWEEK in the scans block. BKP_NONE and TIMEZONE sit among them.
 */
final public static String SCH_TYPE = "SCH_TYPE";
final public static String BKP_NONE = "BKP_NONE";
final public static String SCH_FREQ = "SCH_FREQ";
final public static String SCH_FREQ_TIP = "SCH_FREQ_TIP";
final public static String TIMEZONE = "TIMEZONE";
final public static String SCH_DAYS = "SCH_DAYS";
final public static String DEVICE_DETAILS = "DEVICE_DETAILS";
/**
 * SUCC_JOB_REPLY and SUCC_JOB_CANCEL differ from SUCC_JOB_CANCELED in the job block.
 */
final public static String SUCC_JOB_REPLY = "SUCC_JOB_REPLY";
final public static String SUCC_JOB_CANCEL = "SUCC_JOB_CANCEL";
/**
 * JOD_ID holds "JOD_ID" and differs by one letter from JOB_ID in the job block. The two keys are
 * not interchangeable.
 */
final public static String JOD_ID = "JOD_ID";

/**
 * TRANSCRIPT_LEVEL is followed by ten level keys, from DEBUG2 to FATAL. They are strings, so the
 * class offers no ordering or severity comparison between them.
 */
final public static String TRANSCRIPT_LEVEL  ="TRANSCRIPT_LEVEL";
final public static String TRANSCRIPT_LEVEL_DEBUG2  ="TRANSCRIPT_LEVEL_DEBUG2";
final public static String TRANSCRIPT_LEVEL_DEBUG1  ="TRANSCRIPT_LEVEL_DEBUG1";
final public static String TRANSCRIPT_LEVEL_VERBOSE  ="TRANSCRIPT_LEVEL_VERBOSE";
final public static String TRANSCRIPT_LEVEL_INFO  ="TRANSCRIPT_LEVEL_INFO";
final public static String TRANSCRIPT_LEVEL_REQUEST  ="TRANSCRIPT_LEVEL_REQUEST";
final public static String TRANSCRIPT_LEVEL_SUMMARY  ="TRANSCRIPT_LEVEL_SUMMARY";
final public static String TRANSCRIPT_LEVEL_WARNING  ="TRANSCRIPT_LEVEL_WARNING";
final public static String TRANSCRIPT_LEVEL_ERROR  ="TRANSCRIPT_LEVEL_ERROR";
final public static String TRANSCRIPT_LEVEL_ABORT  ="TRANSCRIPT_LEVEL_ABORT";
final public static String TRANSCRIPT_LEVEL_FATAL  ="TRANSCRIPT_LEVEL_FATAL";
/**
 * REPLY_TEXT_TIP pairs by name with REPLY_TEXT in the scans block, and RESUME stands alone.
 */
final public static String REPLY_TEXT_TIP = "REPLY_TEXT_TIP";
final public static String RESUME = "RESUME";

final public static String  ACTION_REQUIRED_TITLE  ="ACTION_REQUIRED_TITLE";
final public static String  ACTION_REQUIRED_STEP_NAME  ="ACTION_REQUIRED_STEP_NAME";
/**
 * ACTION_REQUIRED_MESSAGE holds "ACTION_REQUIRED_STEP_MESSAGE", which differs from the field name,
 * so a search for the field name alone won't find the key.
 */
final public static String  ACTION_REQUIRED_MESSAGE  ="ACTION_REQUIRED_STEP_MESSAGE";
/**
 * The _STEP_NAME fields from POLL_JOB_STEP_NAME to UPDATE_METRIC_STEP_NAME are independent keys,
 * one for each named step, and they share only the suffix.
 */
final public static String  POLL_JOB_STEP_NAME  ="POLL_JOB_STEP_NAME";
final public static String  PRE_BKP_STEP_NAME  ="PRE_BKP_STEP_NAME";
final public static String  POST_BKP_STEP_NAME  ="POST_BKP_STEP_NAME";
final public static String  BKP_JOB_STEP_NAME  ="BKP_JOB_STEP_NAME";
final public static String  PRE_RESTORE_STEP_NAME  ="PRE_RESTORE_STEP_NAME";
final public static String  POST_RESTORE_STEP_NAME  ="POST_RESTORE_STEP_NAME";
final public static String  CREATE_DATASET_STEP_NAME  ="CREATE_DATASET_STEP_NAME";
final public static String  REMOVE_DATASET_STEP_NAME  ="REMOVE_DATASET_STEP_NAME";
final public static String  UPDATE_METRIC_STEP_NAME  ="UPDATE_METRIC_STEP_NAME";

/**
 * LAST_24_HOURS and the FILTER_LAST_ fields hold only key text. The 24 and 7 in their names are
 * not exposed as numbers.
 */
final public static String  LAST_24_HOURS  ="LAST_24_HOURS";
final public static String  FILTER_LAST_24_HOURS  ="FILTER_LAST_24_HOURS";
final public static String  FILTER_LAST_7_DAYS  ="FILTER_LAST_7_DAYS";
final public static String  FILTER_LAST_MONTH  ="FILTER_LAST_MONTH";
final public static String  BKP_RST_JOBS_PAGE_TITLE  ="BKP_RST_JOBS_PAGE_TITLE";
/**
 * NOT_AVAILABLE differs from NOT_APPLICABLE and NOT_SPECIFIED in the domain-wide settings block.
 */
final public static String  NOT_AVAILABLE  ="NOT_AVAILABLE";

/************** MLC ******************/
    public static final String MENU_SERVERS		= "MENU_SERVERS";		/*Servers*/
    /**
     * MENU_SERVERS is declared just above. The MENU_ fields are indented with tabs and spaces that
     * differ from the rest of the class, which has no effect on their values.
     */
    public static final String MENU_DEVICES_AND_MEDIA	= "MENU_DEVICES_AND_MEDIA";	/*Devices and Media*/
    public static final String MENU_SECURITY		= "MENU_SECURITY";		/*Security*/
    public static final String MENU_SETUP_MLC		= "MENU_SETUP_MLC";		/*Setup Locations*/
    public static final String MENU_SETUP_MEDIA_FAMILIES= "MENU_SETUP_MEDIA_FAMILIES";/*Setup Media Families */
    public static final String MENU_SETUP_VOL_DUPS      = "MENU_SETUP_VOL_DUPS"; /*Setup Duplication*/
/**
 * ONLY_SCRIPT_SUPPORT_TEXT and SWITCH_TO_SCRIPT_MODE follow the menu keys but carry no MENU_
 * prefix.
 */
public static final String ONLY_SCRIPT_SUPPORT_TEXT               ="ONLY_SCRIPT_SUPPORT_TEXT";
public static final String SWITCH_TO_SCRIPT_MODE               ="SWITCH_TO_SCRIPT_MODE";
/**
 * INCLUDE_CATALOG and its tip hold their names only, separate from RECOVERY_CATALOG in the
 * homepage block.
 */
public static final String INCLUDE_CATALOG =   "INCLUDE_CATALOG";
public static final String  INCLUDE_CATALOG_TIP =   "INCLUDE_CATALOG_TIP";
/**
 * MANAGE_FOLDERS, EXISTING_FOLDERS, LAST_MODIFIED, SIZEKB and PATH read as folder table keys.
 * SIZEKB carries no unit conversion.
 */
public static final String  MANAGE_FOLDERS =   "MANAGE_FOLDERS";
public static final String  EXISTING_FOLDERS =   "EXISTING_FOLDERS";
public static final String  LAST_MODIFIED =   "LAST_MODIFIED";
public static final String  SIZEKB =   "SIZEKB";
public static final String PATH =   "PATH";
/**
 * APPLY and SELECT_MEDIAFAMILY are separate keys. SELECT_MEDIAFAMILY joins its last two words,
 * unlike MEDIA_FAMILY_TIP.
 */
public static final String APPLY =   "APPLY";
public static final String SELECT_MEDIAFAMILY =   "SELECT_MEDIAFAMILY";

// Backup Home page Overview section messages
public static final String  BACKUP_OVERVIEW1 =   "BACKUP_OVERVIEW1";
/**
 * BACKUP_OVERVIEW1 is declared just above. BACKUP_OVERVIEW1 to BACKUP_OVERVIEW8 form a numbered
 * series of eight independent fields.
 */
public static final String  BACKUP_OVERVIEW2 =   "BACKUP_OVERVIEW2";
public static final String  BACKUP_OVERVIEW3 =   "BACKUP_OVERVIEW3";
public static final String  BACKUP_OVERVIEW4 =   "BACKUP_OVERVIEW4";
public static final String  BACKUP_OVERVIEW5 =   "BACKUP_OVERVIEW5";
public static final String  BACKUP_OVERVIEW6 =   "BACKUP_OVERVIEW6";
public static final String  BACKUP_OVERVIEW7 =   "BACKUP_OVERVIEW7";
public static final String  BACKUP_OVERVIEW8 =   "BACKUP_OVERVIEW8";
/**
 * NO_MOD_DATASET_TIP, EM_HOST_ONLY_BROWSE_TIP, DATASET_ADD_TIP1 and DATASET_ADD_TIP2 are tips
 * added after the overview series.
 */
public static final String NO_MOD_DATASET_TIP = "NO_MOD_DATASET_TIP";
public static final String EM_HOST_ONLY_BROWSE_TIP = "EM_HOST_ONLY_BROWSE_TIP";
public static final String  DATASET_ADD_TIP1 = "DATASET_ADD_TIP1";
public static final String  DATASET_ADD_TIP2 = "DATASET_ADD_TIP2";
/**
 * BACKUP_FILES_MISSING puts MISSING at the end, like OB_AH_MISSING, and no ERR_ prefix marks it as
 * an error.
 */
public static final String BACKUP_FILES_MISSING = "BACKUP_FILES_MISSING";

/**
 * SELECT_TO_ADD and SELECT_TO_REMOVE are two keys, and SELECT on its own is declared in the client
 * message block.
 */
public static final String SELECT_TO_ADD = "SELECT_TO_ADD";
public static final String SELECT_TO_REMOVE = "SELECT_TO_REMOVE";
public static final String  SECURITY_OPTIONS_TIP = "SECURITY_OPTIONS_TIP";
/**
 * RESTORE_ENCRYPTION_TIP1 and RESTORE_ENCRYPTION_TIP2 form a numbered pair separate from the ENC_
 * tips below.
 */
public static final String  RESTORE_ENCRYPTION_TIP1 = "RESTORE_ENCRYPTION_TIP1";
public static final String  RESTORE_ENCRYPTION_TIP2 = "RESTORE_ENCRYPTION_TIP2";
public static final String BROWSE_BACKUP_TITLE = "BROWSE_BACKUP_TITLE";
/**
 * STORE_KEY and FORCED_OFF hold their names only. FORCED_OFF relates by name to ENC_FORCEDOFF_TIP,
 * which drops the underscore.
 */
public static final String STORE_KEY = "STORE_KEY";
public static final String FORCED_OFF = "FORCED_OFF";
/**
 * ENC_YES_TIP, ENC_NO_TIP, ENC_FORCEDOFF_TIP, ENC_TRANSIENT_TIP and ENC_TRANSIENT_TIP2 are five
 * separate tips, the last ending in 2.
 */
public static final String ENC_YES_TIP = "ENC_YES_TIP";
public static final String ENC_NO_TIP = "ENC_NO_TIP";
public static final String ENC_FORCEDOFF_TIP = "ENC_FORCEDOFF_TIP";
public static final String ENC_TRANSIENT_TIP = "ENC_TRANSIENT_TIP";
public static final String ENC_TRANSIENT_TIP2 = "ENC_TRANSIENT_TIP2";
/**
 * UNKNOWN differs from UNKNOWN_TIP in the volume block.
 */
public static final String UNKNOWN = "UNKNOWN";
/**
 * ERR_PASSPHRASE_MISSING differs from PASSPHRASE_MISMATCH in the encryption block. The two keys
 * name different conditions.
 */
public static final String ERR_PASSPHRASE_MISSING = "ERR_PASSPHRASE_MISSING";
/**
 * OS_USER_NAME differs from OSB_USER_NAME and OB_USER_NAME, which are declared in earlier blocks.
 */
public static final String OS_USER_NAME = "OS_USER_NAME";
/**
 * DB_BACKUP_RESTORE_TIP is the last field. It follows the same rule as the rest, with a literal
 * equal to its name.
 */
public static final String DB_BACKUP_RESTORE_TIP  ="DB_BACKUP_RESTORE_TIP";

}

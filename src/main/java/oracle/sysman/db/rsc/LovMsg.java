/*
 * Supplies English text for search-and-select list dialogs as a Java resource bundle: window
 * titles, column headings, button labels, search instructions and hints, keyed by upper-case
 * identifiers. The only logic is inherited from ListResourceBundle, which calls getContents once,
 * builds a key-to-value map from the static table, and answers getString and getObject lookups
 * from that map. Callers reach the text through ResourceBundle.getBundle with this class's fully
 * qualified name and then look up a key from the table.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it must keep a public no-argument constructor, which the
 * implicit default constructor provides, because ResourceBundle.getBundle creates the instance
 * reflectively. A class of the same base name with a locale suffix, if present, is searched first,
 * and this unsuffixed class acts as the root fallback for any key it lacks. A key absent from
 * every bundle in that chain makes getString throw MissingResourceException rather than return
 * null. LovMsgID is listed as an implemented interface, so any constants it declares are inherited
 * here.
 */
public class LovMsg extends ListResourceBundle implements LovMsgID
{
    
    
    /**
     * ListResourceBundle calls this lazily, on the first lookup or key enumeration, and caches the
     * map it builds, so later edits to the array are not seen by a bundle that is already loaded.
     * The result must be an array of two-element rows whose first element is a String key and
     * whose second is the value. For example, getString("BUTTON_GO") loads the map on first use,
     * finds the row {"BUTTON_GO", "Go"} and returns "Go".
     */
    public Object[][] getContents() {
        // The same static array is handed back on every call rather than a fresh one, so each
        // instance of this bundle reads one shared table, and anything that writes into the
        // returned rows changes that table.
        return contents;
    }

    /**
     * Rules each row must keep for loading to succeed: the key at index 0 must be a String, or the
     * cast in ListResourceBundle throws ClassCastException. Neither key nor value may be null,
     * which throws NullPointerException when the map is built. Each row needs at least two
     * elements, or loading throws ArrayIndexOutOfBoundsException. If a key appears twice, the
     * later row overwrites the earlier one in the map, so only the last value is returned. Values
     * come back verbatim, so the trailing space in SEARCH_FOR and the final newline in the last
     * row reach callers unchanged. Row order has no effect on lookups. The field is
     * package-private, so other classes in this package can read the array directly without going
     * through the bundle.
     */
    static final Object[][] contents =
    {
        {"TITLE_GENERIC", "Search And Select"},
        {"TITLE_DIMENSION_OBJECT", "Search And Select: Dimension Object"},
        {"TITLE_DIMENSION_OWNER", "Search And Select: Dimension Owner"},
        {"TITLE_FACT_SCHEMA", "Search And Select: Fact Schema"},
        {"TITLE_FACT_TABLE", "Search And Select: Fact Table"},
        {"TITLE_SCHEMA", "Search And Select: Schema"},
        {"TITLE_SCHEMA_TABLE", "Search And Select: Schema And Table"},
        {"TITLE_USER_OPEN", "Search And Select: User"},
        {"TITLE_RESTORE_POINT", "Search And Select: Restore Point"},
        {"TITLE_TAG", "Search And Select: Tag"},
        {"TITLE_PROGRAM_UNIT", "Search And Select: Program Unit"},
        {"TITLE_LEVELS", "Search And Select: Levels"},
        {"TITLE_BACKUP_JOB", "Search And Select: Backup Job"},
        {"TITLE_TABLESPACE", "Search And Select: Tablespace"},
        {"TITLE_SCHEMA_TRANSFORMATION", "Search And Select: Transformation"},
        {"TITLE_SCHEMA_DBLINK", "Search And Select: Database Link"},
        {"TITLE_SCHEMA_DB_OBJECT", "Search And Select: Object"},
        {"TITLE_VPD_FUNCTION", "Search And Select:Function"},
        {"OBJECT_TYPE", "Object Type"},
        {"TITLE_SCHEMA_QTABLE", "Search And Select: Queue Table"},
        {"TITLE_QUEUE", "Search And Select: Queue"},
        {"TITLE_PROXY_USER", "Search And Select: Proxy User"},
        {"TITLE_DIRECTORY", "Search And Select: Directory"},
        {"TITLE_TABLE", "Search And Select: Table"},
        {"TITLE_CONTEXT", "Search And Select: Context"},
        {"TITLE_VIEW", "Search And Select: View"},
        {"TITLE_SEQUENCE", "Search And Select: Sequence"},
        {"TITLE_PROCEDURE", "Search And Select: Procedure"},
        {"TITLE_FUNCTION", "Search And Select: Function"},
        {"TITLE_PACKAGE", "Search And Select: Package"},
        {"TITLE_MVIEW", "Search And Select: Materialized View"},
        {"TITLE_LIBRARY", "Search And Select: Library"},
        {"TITLE_OBJECTTYPE", "Search And Select: Object Type"},
        {"TITLE_SYNONYM", "Search And Select: Synonym"},
        {"TITLE_TABLE_SYNONYM", "Search And Select: Synonym For Table"},
        {"TITLE_VIEW_SYNONYM", "Search And Select: Synonym For View"},
        {"TITLE_SEQUENCE_SYNONYM", "Search And Select: Synonym For Sequence"},
        {"TITLE_PROCEDURE_SYNONYM", "Search And Select: Synonym For Procedure"},
        {"TITLE_FUNCTION_SYNONYM", "Search And Select: Synonym For Function"},
        {"TITLE_PACKAGE_SYNONYM", "Search And Select: Synonym For Package"},
        {"TITLE_MVIEW_SYNONYM", "Search And Select: Synonym For Materialized View"},
        {"TITLE_ARRAYTYPE_SYNONYM", "Search And Select: Synonym For Array Type"},
        {"TITLE_OBJECTTYPE_SYNONYM", "Search And Select: Synonym For Object Type"},
        {"TITLE_TABLETYPE_SYNONYM", "Search And Select: Synonym For Table Type"},
        {"TITLE_CLUSTER", "Search And Select: Cluster"},
        {"TITLE_ALL_PROCEDURES", "Search And Select: Procedure"},
        {"TITLE_VOLUME_DEVICE", "Search And Select: Volume Device"},
        {"TITLE_DISK_GROUP", "Search And Select: Disk Group"},
        {"TITLE_STRM_TYPE", "Search And Select: Type"},
        {"TITLE_RULESET", "Search And Select: Rule Set"},
        {"LONG_NAME", "Long Name"},
        {"SHORT_NAME", "Short Name"},
        {"DIMENSION_OBJECT", "Dimension Object"},
        {"DIMENSION_OWNER", "Dimension Owner"},
        {"EXTENT_MANAGEMENT", "Extent Management"},
        {"FACT_SCHEMA", "Fact Schema"},
        {"FACT_TABLE", "Fact Table"},
        {"FACT_TYPE", "Fact Type"},
        {"SCHEMA", "Schema"},
        {"COLUMN_NAME", "Column Name"},
        {"USER", "User"},
        {"RESTORE_POINT_NAME", "Restore Point Name"},
        {"CREATION_TIME", "Creation Time"},
        {"GUARANTEED", "Guaranteed"},
        {"STORAGE_SIZE", "Storage Size"},
        {"CREATION_SCN", "Creation SCN"},
        {"TAG", "Tag"},
        {"BACKUP_JOB_NAME", "Backup Job Name"},
        {"START_TIME", "Start Time"},
        {"SESSION_KEY", "Session Key"},
        {"SEGMENT_MANAGEMENT", "Segment Management"},
        {"STATUS", "Status"},
        {"OWNER", "Owner"},
        {"TABLE", "Table"},
        {"TABLE_NAME", "Table Name"},
        {"TABLESPACE", "Tablespace"},
        {"TABLESPACE_NAME", "Tablespace Name"},
        {"TYPE", "Type"},
        {"TRANSFORMATION", "Transformation"},
        {"DBLINK", "Database Link"},
        {"QTABLE", "Queue Table"},
        {"OBJECT", "Object"},
        {"QUEUE", "Queue"},
        {"PROXY", "Proxy"},
        {"CLIENT", "Client"},
        {"NAME", "Name"},
        {"NAMESPACE", "Namespace"},
        {"PACKAGE", "Package"},
        {"FUNCTION", "Function"},
        {"PATH", "Path"},
        {"OBJECT_SCHEMA", "Object Schema"},
        {"REF_OBJECT_NAME", "Ref. Object Name"},
        {"REF_OBJECT_TYPE", "Ref. Object Type"},
        {"VOLUME_DEVICE", "Volume Device"},
        {"VOLUME", "Volume"},
        {"DISK_GROUP", "Disk Group"},
        {"SIZE_GB", "Size (GB)"},
        {"STRIPE_WIDTH_KB", "Stripe Width (KB)"},
        {"STRIPE_COLUMNS", "Stripe Columns"},
        {"USABLE_FREE_GB", "Usable Free (GB)"},
        {"USED_GB", "Used (GB)"},
        {"USED_PERCENTAGE", "Used (%)"},
        {"MEMBER_DISKS", "Member Disks"},
        {"BUTTON_GO", "Go"},
        {"BUTTON_CANCEL", "Cancel"},
        
        {"BUTTON_SELECT", "Select"},
        {"MSG_NO_ITEMS_FOUND", "No items found."},
        {"MSG_TEXT_SEARCH_ITEM", "To filter the list or to search for a specific item in the list, enter text in the text field and click Go. To see all items, clear the search box and click Go."},
        {"MSG_TEXT_SEARCH_TIP", "By default, the search returns all uppercase matches beginning with the string you entered. To run an exact or case-sensitive match, double quote the search string. You can use the wildcard symbol (%, *) in a double-quoted string."},
        {"INST_VOLUME_DEVICE", "To narrow down the list or to search for a specific volume device, enter a search string in the Volume Device field, the Volume field, the Disk Group field, or in all fields, and then click Go. To see all volume devices, clear the search fields, and then click Go."},
        {"HINT_VOLUME_DEVICE", "The search strings are converted to upper case and then a case-sensitive \"starts with\" search returns all volume devices for which all search strings match. To return exact or case-sensitive matches, double quote the search strings. You can use the wildcard symbol (%, *) in a double-quoted string."},
        {"TIP_VOLUME_DEVICE", "Disabled volume devices and volume devices whose usage attribute is set are not available for selection."},
        {"INST_DISKGROUP", "To narrow down the list or to search for a specific disk group, enter a search string in the Disk Group field, and then click Go. To see all disk groups, clear the Disk Group field, and then click Go."},
        {"HINT_DISKGROUP", "The search string is converted to upper case and then a case-sensitive search returns all matches that start with the search string. To return exact or case-sensitive matches, double quote the search strings. You can use the wildcard symbol (%, *) in a double-quoted string."},
        {"TIP_MOUNTED_DISKGROUP", "Only disk groups in the mounted state are available for selection."},
        {"LIST_LINKS", "Database Links"},
        {"TITLE_LIST_LINKS", "Search And Select: Database Links"},
        {"REFRESH_GROUPS", "Refresh Groups"},
        {"TITLE_REFRESH_GROUPS", "Search And Select: Refresh Groups"},
        {"SEARCH_FOR", "Search for "}, // keep space in end
        {"SEARCH_FOR_FACT_SCHEMA", "Search for Fact Schema"},
        {"SEARCH_FOR_FACT_TABLE", "Search for Fact Table"},
        {"SEARCH_FOR_SCHEMA", "Search for Schema"},
        {"SEARCH_FOR_TABLESPACE", "Search for Tablespace"},
        
        {"SEARCH", "Search"},
        {"SELECT", "Select"},
        {"RESULT", "Result"},
        {"SEARCH_SELECT_DISKGROUP", "Search and Select: Disk Group"},
        {"SEARCH_DISKGROUP", "Search For Disk Group"},
        {"DISK_GROUP_NAME", "Disk Group"},
        {"STATE", "State"},
        {"REDUNDANCY", "Redundancy"},
        {"SIZE_MB", "Size (MB)"},
        {"PHYSICAL_FREE", "Physical Free (MB)"},
        {"LOGICAL_FREE", "Logical Free (MB)"},

        {"SEARCH_DG_SELECT_HOST_HOME", "Search and Select: Observer Host and Oracle Home"},
        {"SEARCH_DG_HOST_HOME", "Search for Observer Host and Oracle Home"},
        {"DG_HOST", "Host"},
        {"DG_HOME", "Oracle Home"},
        {"DG_ORACLE_VERSION", "Oracle Server Version"},
        {"DG_OS", "Operating System"},
        {"DG_OS_VERSION", "Operating System Version"},
       
        // directory object LOV
        {"SEARCH_SELECT_DIRECTORY_OBJECT", "Search and Select: Directory Object"},
        {"SEARCH_DIRECTORY_OBJECT", "Search For Directory Object"},
        {"DIRECTORY_NAME", "Directory Name"},
        {"DIRECTORY_PATH", "Directory Path"},

        // Workspace Lov
        {"SEARCH_SELECT_WORKSPACE", "Search And Select: Workspace"},
        {"SEARCH_WORKSPACE", "Search For Workspace"},
        {"WORKSPACE_NAME", "Workspace Name"},
        {"WORKSPACE_DESCRIPTION", "Workspace Description"},

        // Savepoint Lov
        {"SEARCH_SELECT_WORKSPACE_SAVEPOINT", "Search And Select: Savepoint"},
        {"SEARCH_SAVEPOINT", "Search For Savepoint"},
        {"SAVEPOINT_IMPLICIT", "Implicit"},
        {"SAVEPOINT_NAME", "Savepoint Name"},

        // Version-enabled Tables Lov
        {"SEARCH_SELECT_WORKSPACE_TABLES", "Search And Select: Version-enabled Tables"},
        {"SEARCH_WORKSPACE_TABLES", "Search For Version-enabled Tables"},

        // Labels for Streams type chooser
        {"STRM_TYPE", "Type"},
        {"STRM_OWNER", "Owner"},
        {"RULESET_OWNER", "Rule Set Owner"},
        {"RULESET_NAME", "Rule Set Name"},
        
        {"ERROR_LOV_DESC", "Invalid LOV collection"},
        
        // LOV for XDB resources and folders
        {"XDBRES", "XML Database Resource"},
        {"XDBRES_OWNER", "Schema Name"},
        {"XDBRES_TYPE", "Type"},
        {"XDBRES_FILE", "XML Database Resource File"},
        {"XDBRES_FOLDER", "XML Database Resource Folder"},
        {"XDBRES_SCHEMAURL", "XML Schema URL"},
        {"STORAGE_TYPE", "Storage Type"},
        {"TABLE_STORAGE_TYPE", "Table Storage Type"},
        
        // LOV for XDB access control entries
        {"XDBACL_PRINCIPAL_NAME", "Principal Name"},
        {"XDBACL_PRINCIPAL_TYPE", "Principal Type"},
        
        // LOV Titles for XDB
        {"TITLE_XDBRES", "Search and Select: XML Database Resource"},
        {"TITLE_XMLCOLUMNS","Search and Select: XML Column Name"},
        {"TITLE_XDBRES_FILE", "Search and Select: XML Database Resource File"},
        {"TITLE_XDBRES_FOLDER", "Search and Select: XML Database Resource Folder"},
        {"TITLE_XDBRES_XMLSCH", "Search and Select: XML Schema"},
        {"TITLE_XDBACL_PRINCIPAL", "Search and Select: Principal"},
        {"XDBRES_DISPNAME", "Display Name"},
        
        // LOV Labels
        {"OWNER_NAME", "Owner Name"},
        {"OBJECT_NAME", "Object Name"},
        {"PROCEDURE_NAME", "Procedure"},

        // LOV Title and label for Program
        { "TITLE_PROGRAM_OPEN", "Search And Select: Program" },
        { "PROGRAM" , "Program" },
        
        // LOV Title and label for Chain
        { "TITLE_CHAIN_OPEN", "Search And Select: Chain" },
        { "CHAIN" , "Chain" },
        
        // LOV Title and label for event schedule
        { "TITLE_EVSCHD_OPEN", "Search And Select: Event Schedule" },
        { "EVENT_SCHEDULE" , "Event Schedule" },
        
        // Title for SQL Tuning LOVs
        {"TITLE_USERS", "Search And Select: Users"},
        {"TITLE_STS", "Search And Select: SQL Tuning Set"},
        {"TITLE_SQL", "Search And Select: SQL ID"},

        // lov common
        {"DESCRIPTION", "Description"},
        // Title for Workload LOV
        {"TITLE_USER_WORKLOAD", "Search And Select: User-Defined Workload"},
        

        //For Service LOV
        {"TITLE_SERVICE", "Search And Select: Service"},
        {"SERVICE", "Service"},
        
        //For Network ACL
        {"TITLE_ACL_USER", "Search And Select: User"},
        {"ACL_USER", "User"},
        {"TITLE_GROUP", "Search And Select: Group"},
        {"GROUP", "Group"},
        
        //For Stored Outlines
        {"TITLE_OUTLINES", "Search And Select: Stored Outlines"},
        {"OUTLINES", "Stored Outlines"},

        //For Snapshots
        {"TITLE_SNAPSHOTS", "Search and Select: Snapshots"},
        {"SNAPSHOTS", "Snapshots"},
        
        //For Instances
        {"TITLE_INSTANCES", "Search and Select: Instances"},
        {"INSTANCES", "Instances"},
        
        //For AWR BASELINE
        {"TITLE_BASELINES", "Search And Select: AWR Baselines"},
        {"BASELINES", "AWR Baselines"},
        {"SQL_ID", "SQL ID"},
        {"SQL_TEXT", "SQL Text"},
        {"DBID", "Database ID"},
        {"NO_XML_COLUMNS", "XMLType column is not required for XMLType table."},

        /* Database */
        {"DATABASE", "Database"},
        {"TITLE_MANAGED_DATABASE", "Search And Select: Database"},

        /* Init Params */
        {"TITLE_INIT_PARAMS", "Search And Select: Initialization Parameters"},        
        {"CURRENT_VALUE", "Current Value"},
        
        /* Host LOV */
        {"TITLE_HOST", "Search And Select: Host"},
        {"COL_HOST", "Host"},
        {"HOST", "Host"},
        {"COL_ORACLE_HOME", "Oracle Home"},
        {"COL_ORACLE_SERVER_VER", "Oracle Server Version"},
        {"COL_OS", "Operating System"},
        {"COL_OS_VERSION", "Operating System Version"},
        /* Destination Oracle Home LOV */
        {"HOST_LOV_TITLE", "Select : Destination Oracle Home"},
        {"HOST_LOV_HEADER", "Destination Oracle Home"},
        {"SELECT_DESTINATION_INSTRUCTION", "Select the destination Oracle Home. Only discovered Oracle Homes compatible with the version and operating system of the source database are shown below."},
        /* LOV Sql Count */
        {"SQL_COUNT", "SQL Count"},
        
        /* Recovery Manager Oracle Home LOV */
        {"RC_HOST_TITLE", "Select : Recovery Manager Oracle Home"},
        {"RC_HOST_HEADER", "Recovery Manager Oracle Home"},
        {"RC_SELECT_DESTINATION_INSTRUCTION", "Select the Oracle Home.  Only discovered Oracle Homes with a version equal to or greater than the recovery catalog schema version are shown below.\n"},

    };

}

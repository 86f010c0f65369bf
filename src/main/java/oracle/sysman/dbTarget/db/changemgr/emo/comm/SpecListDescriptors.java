package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.HashMap;
import java.util.Vector;

public class SpecListDescriptors
{
  // define the ids of the types that are filtered in the UI manager's list views
  public static final int BIT_POS_GRANTS = 0;
  /**
   * GRANTS and ALLSCHMS share the values 0 and 1 with TABLE and INDEX, so they belong to a
   * separate flag set and cannot be told apart if mixed into one type mask.
   */
  public static final int BIT_POS_ALLSCHMS = 1;

  /**
   * Positions 0 to 13 and 19 are schema types and 14 to 18 nonschema ones; isSchemaType and the
   * s_synchSchemaTypeGroup mask depend on these exact numbers.
   */
  public static final int BIT_POS_TABLE = 0;
  public static final int BIT_POS_INDEX = 1;
  public static final int BIT_POS_VIEW = 2;
  public static final int BIT_POS_TRIGGER = 3;
  public static final int BIT_POS_SYNONYM = 4;
  public static final int BIT_POS_PACKAGE = 5;
  public static final int BIT_POS_PACKAGE_BODY = 6;
  public static final int BIT_POS_PROCEDURE = 7;
  public static final int BIT_POS_FUNCTION = 8;
  public static final int BIT_POS_SEQUENCE = 9;
  public static final int BIT_POS_DBLINK = 10;
  public static final int BIT_POS_MVIEW = 11;
  public static final int BIT_POS_MVIEW_LOG = 12;
  public static final int BIT_POS_CLUSTER = 13;

  public static final int BIT_POS_TBSP = 14;
  public static final int BIT_POS_ROLLSEG = 15;
  public static final int BIT_POS_USER = 16;
  public static final int BIT_POS_ROLE = 17;
  public static final int BIT_POS_PROFILE = 18;

  public static final int BIT_POS_UDT = 19;

  // dependent types: 100 <= value < 200
  public static final int BIT_POS_TABLE_COLUMN = 100;
  /**
   * Dependent, partition and index-part values are not bit positions of an int; they have no entry
   * in s_typeIdBitMap, so getTypeIdsFromCode never returns them.
   */
  public static final int BIT_POS_TABLE_SEGMENT = 101;
  public static final int BIT_POS_TABLE_CONSTRAINT = 102;
  public static final int BIT_POS_TABLE_IOT = 103;
  public static final int BIT_POS_TBSP_DF = 104;

  // filtering on partitions
  public static final int BIT_POS_PARTITIONS = 200;

  /**
   * Index parts use the 300 block, outside the 100 to 199 range of the table and tablespace
   * dependents.
   */
  public static final int BIT_POS_INDEX_COLUMN = 300;
  public static final int BIT_POS_INDEX_SEGMENT = 301;

  // filtering on nonschema types
  public static final String S_VERSION_STATUS = "VERSION_STATUS";
  /**
   * Already quoted and comma-separated for use inside an SQL IN list. The rollback segment is
   * spelled ROLLBACK_SEGMENT here but RB_SEGMENT in the type id arrays and maps.
   */
  public static final String S_NONSCHEMA_TYPE_LISTS =
    "'TABLESPACE', 'ROLLBACK_SEGMENT', 'USER', 'ROLE', 'PROFILE'";

  public static final String S_HASDEPENDENT_TYPE_LISTS =
    "'TABLE', 'VIEW', 'MATERIALIZED VIEW'";

  /**
   * These spellings differ from the type ids DATABASE_LINK and MATERIALIZED_VIEW, so they do not
   * work as keys into s_bitPosTypeIDMap.
   */
  public static final String S_DB_LINK = "DB_LINK";
  public static final String S_MATERIALIZED_VIEW = "MATERIALIZED VIEW";

  /**
   * Only the five nonschema positions return false; every other value, including dependent types
   * and unknown numbers, counts as a schema type.
   */
  public static boolean isSchemaType(int type)
  {
    boolean ist = true;
    switch(type)
    {
      case BIT_POS_TBSP:
      case BIT_POS_ROLLSEG:
      case BIT_POS_USER:
      case BIT_POS_ROLE:
      case BIT_POS_PROFILE:     ist = false; break;
      default:
    }
    return ist;
  }

  /**
   * Each entry must match a key of s_bitPosTypeIDMap, otherwise getTypeBitCode returns null for
   * it.
   */
  private static final String[] S_NONSCHEMA_TYPE_IDS =
    {"TABLESPACE", "RB_SEGMENT", "USER", "ROLE", "PROFILE"};

  /**
   * Synchronizations offer only these two nonschema types.
   */
  private static final String[] S_NONSCHEMA_TYPE_IDS_SYNCH =
     {"TABLESPACE", "PROFILE"};

  /**
   * The static array itself is returned, so a caller that writes into it changes the list for
   * every later caller. Every spec type other than SYNCHRONIZATIONS gets the full list.
   */
  public static final String[] getNonSchemaTypeIDs(SpecType specType)
  {
    if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_NONSCHEMA_TYPE_IDS_SYNCH;
    }
    else
    {
      return S_NONSCHEMA_TYPE_IDS;
    }
  }

  // filtering on schema types
  private static final String[] S_SCHEMA_TYPE_IDS =
    {"TABLE", "INDEX", "VIEW", "TRIGGER", "SEQUENCE", "PACKAGE",
     "PACKAGE_BODY", "PROCEDURE", "FUNCTION", "CLUSTER",
     "DATABASE_LINK", "MATERIALIZED_VIEW", "MATERIALIZED_VIEW_LOG", "SYNONYM",
     "USER_DEFINED_TYPE"};

  /**
   * Same fifteen ids as S_SCHEMA_TYPE_IDS in another order; the first five are exactly the members
   * of s_synchSchemaTypeGroup.
   */
  private static final String[] S_SCHEMA_TYPE_IDS_SYNCH =
    {"TABLE", "INDEX", "CLUSTER", "MATERIALIZED_VIEW", "MATERIALIZED_VIEW_LOG",
     "VIEW", "TRIGGER", "SEQUENCE", "PACKAGE", "PACKAGE_BODY", "PROCEDURE",
     "FUNCTION", "DATABASE_LINK", "SYNONYM", "USER_DEFINED_TYPE"};

  public static final String[] getSchemaTypeIDs(SpecType specType)
  {
    if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_SCHEMA_TYPE_IDS_SYNCH;
    }
    else
    {
      return S_SCHEMA_TYPE_IDS;
    }
  }

  // bits of TABLE, INDEX, MATERIALIZED_VIEW, MATERIALIZED_VIEW_LOG and CLUSTER
  public final static int s_synchSchemaTypeGroup = 14339;

  // schema types disabled in 9i
  static public HashMap  s_disabledSType9i;
  static
  {
    // Capacity 5 with load factor 1 rounds up to a table of 8, so the five entries below fit
    // without a resize.
    s_disabledSType9i = new HashMap(5, 1);
    // 1) in 9i, clusters should not show in type selection page
    s_disabledSType9i.put("CLUSTER", Boolean.TRUE);

    // 2) in 9i, DB_LINK should not show in type selection page
    s_disabledSType9i.put("DATABASE_LINK", Boolean.TRUE);

    // 3) in 9i, sequence should not show in type selection page
    s_disabledSType9i.put("SEQUENCE", Boolean.TRUE);

    // 4) in 9i, MATERIALIZED_VIEW should not show in type selection page
    s_disabledSType9i.put("MATERIALIZED_VIEW", Boolean.TRUE);

    // 5) in 9i, MATERIALIZED_VIEW_LOG should not show in type selection page
    s_disabledSType9i.put("MATERIALIZED_VIEW_LOG", Boolean.TRUE);
  }


  /**
   * Despite the names, s_bitPosTypeIDMap maps type id to Integer position and s_typeIdBitMap maps
   * position to type id. The two must stay exact inverses: a new type goes into both.
   */
  static public HashMap  s_bitPosTypeIDMap;
  static public HashMap  s_typeIdBitMap;
  static
  {
    // Init map of type ids to bit positions.
    s_bitPosTypeIDMap = new HashMap(20, 1);
    // Twenty entries, one for each position 0 to 19; with load factor 1 the table never resizes.
    s_bitPosTypeIDMap.put("TABLE", new Integer(BIT_POS_TABLE));
    s_bitPosTypeIDMap.put("INDEX", new Integer(BIT_POS_INDEX));
    s_bitPosTypeIDMap.put("VIEW", new Integer(BIT_POS_VIEW));
    s_bitPosTypeIDMap.put("TRIGGER", new Integer(BIT_POS_TRIGGER));
    s_bitPosTypeIDMap.put("SYNONYM", new Integer(BIT_POS_SYNONYM));
    s_bitPosTypeIDMap.put("PACKAGE", new Integer(BIT_POS_PACKAGE));
    s_bitPosTypeIDMap.put("PACKAGE_BODY", new Integer(BIT_POS_PACKAGE_BODY));
    s_bitPosTypeIDMap.put("PROCEDURE", new Integer(BIT_POS_PROCEDURE));
    s_bitPosTypeIDMap.put("FUNCTION", new Integer(BIT_POS_FUNCTION));
    s_bitPosTypeIDMap.put("SEQUENCE", new Integer(BIT_POS_SEQUENCE));
    s_bitPosTypeIDMap.put("DATABASE_LINK", new Integer(BIT_POS_DBLINK));
    s_bitPosTypeIDMap.put("MATERIALIZED_VIEW", new Integer(BIT_POS_MVIEW));
    s_bitPosTypeIDMap.put("MATERIALIZED_VIEW_LOG", new Integer(BIT_POS_MVIEW_LOG));
    s_bitPosTypeIDMap.put("CLUSTER", new Integer(BIT_POS_CLUSTER));
    s_bitPosTypeIDMap.put("USER_DEFINED_TYPE", new Integer(BIT_POS_UDT));
    s_bitPosTypeIDMap.put("TABLESPACE", new Integer(BIT_POS_TBSP));
    s_bitPosTypeIDMap.put("RB_SEGMENT", new Integer(BIT_POS_ROLLSEG));
    s_bitPosTypeIDMap.put("USER", new Integer(BIT_POS_USER));
    s_bitPosTypeIDMap.put("ROLE", new Integer(BIT_POS_ROLE));
    s_bitPosTypeIDMap.put("PROFILE", new Integer(BIT_POS_PROFILE));

    // Init map of bit positions to type ids.
    s_typeIdBitMap = new HashMap(20, 1);
    s_typeIdBitMap.put(new Integer(BIT_POS_TABLE), "TABLE");
    s_typeIdBitMap.put(new Integer(BIT_POS_INDEX), "INDEX");
    s_typeIdBitMap.put(new Integer(BIT_POS_VIEW), "VIEW");
    s_typeIdBitMap.put(new Integer(BIT_POS_TRIGGER), "TRIGGER");
    s_typeIdBitMap.put(new Integer(BIT_POS_SYNONYM), "SYNONYM");
    s_typeIdBitMap.put(new Integer(BIT_POS_PACKAGE), "PACKAGE");
    s_typeIdBitMap.put(new Integer(BIT_POS_PACKAGE_BODY), "PACKAGE_BODY");
    s_typeIdBitMap.put(new Integer(BIT_POS_PROCEDURE), "PROCEDURE");
    s_typeIdBitMap.put(new Integer(BIT_POS_FUNCTION), "FUNCTION");
    s_typeIdBitMap.put(new Integer(BIT_POS_SEQUENCE), "SEQUENCE");
    s_typeIdBitMap.put(new Integer(BIT_POS_DBLINK), "DATABASE_LINK");
    s_typeIdBitMap.put(new Integer(BIT_POS_MVIEW), "MATERIALIZED_VIEW");
    s_typeIdBitMap.put(new Integer(BIT_POS_MVIEW_LOG), "MATERIALIZED_VIEW_LOG");
    s_typeIdBitMap.put(new Integer(BIT_POS_CLUSTER), "CLUSTER");
    s_typeIdBitMap.put(new Integer(BIT_POS_UDT), "USER_DEFINED_TYPE");
    s_typeIdBitMap.put(new Integer(BIT_POS_TBSP), "TABLESPACE");
    s_typeIdBitMap.put(new Integer(BIT_POS_ROLLSEG), "RB_SEGMENT");
    s_typeIdBitMap.put(new Integer(BIT_POS_USER), "USER");
    s_typeIdBitMap.put(new Integer(BIT_POS_ROLE), "ROLE");
    s_typeIdBitMap.put(new Integer(BIT_POS_PROFILE), "PROFILE");
  }

  /**
   * Returns null for an id not in the map, including null, so callers that unbox the result must
   * check first.
   */
  public static Integer getTypeBitCode(String typeid)
  {
    return (Integer) s_bitPosTypeIDMap.get(typeid);
  }

  // collects the type ids of all bits set in typecode
  public static String[] getTypeIdsFromCode(int typecode)
  {
    // Scans the mask from bit 0 upward, so ids come out in ascending bit order. For example
    // s_synchSchemaTypeGroup, 14339 = 1 + 2 + 2048 + 4096 + 8192, yields TABLE, INDEX,
    // MATERIALIZED_VIEW, MATERIALIZED_VIEW_LOG, CLUSTER.
    Vector tmp = new Vector();
    int    i   = 0;
    // A zero or negative code gives an empty array, so a mask with bit 31 set returns nothing at
    // all.
    while (typecode > 0)
    {
      if ((typecode & 1) == 1)
      {
        Integer I = new Integer(i);
        // Set bits with no entry in s_typeIdBitMap, positions 20 and up, are skipped without
        // notice.
        if (s_typeIdBitMap.containsKey(I))
          tmp.add((String) s_typeIdBitMap.get(I));
      }
      // The loop runs only while typecode is positive, so the sign bit never reaches this shift
      // and the loop ends after at most 31 passes.
      typecode >>= 1;
      i++;
    }
    String[] ids = new String[tmp.size()];
    tmp.copyInto(ids);
    return ids;
  }

  private static final String[] S_TYPES_SEARCH =
    {"NAME", "SOURCE_DATABASE", "OWNER"};

  /**
   * Synchronizations name the second search column DATABASE instead of SOURCE_DATABASE.
   */
  private static final String[] S_TYPES_SEARCH_SYNCH =
    {"NAME", "DATABASE", "OWNER"};

  public static final String[] getSearchTypes(SpecType specType)
  {
    if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_TYPES_SEARCH_SYNCH;
    }
    else
    {
      return S_TYPES_SEARCH;
    }
  }

  // ---------- show options descriptors -----------
  // long labels of the "show" options
  // Note: the order of the items in that list should be exactly the same
  //       as in the list of short labels given below.
  public static final String[] S_SHOW_OPTIONS_LONG =
    {"ALL_OBJECTS_LONG", "ALL_DIFFERENCES_LONG", "DIFFERENT_LONG",
     "LEFT_ONLY_LONG", "RIGHT_ONLY_LONG", "SAME_LONG"};

  // short labels of the "show" options
  // labels in sort order when sorting on RESULT
  // Note: the order of the items in that list should be exactly the same
  //       as in the list of long labels given above.
  public static final String[] S_SHOW_OPTIONS =
    {"ALL_OBJECTS", "ALL_DIFFS", "DIFFERENT",
     "LEFT_ONLY", "RIGHT_ONLY", "SAME"};

  // values used to keep the selected element through table requerys
  // Note: the order of the items in that list should be exactly the same
  //       as in the two lists of labels given above.
  public static final String[] S_SHOW_OPTION_VALUES =
    {String.valueOf(0),
     String.valueOf(5),
     String.valueOf(4),
     String.valueOf(1),
     String.valueOf(2),
     String.valueOf(3)};

  public static final String[] S_SHOW_HISTORY_OPTIONS =
  {"CHANGED", "UNCHANGED",
   "NEW", "REMOVED"};

  // long labels of the "show" options
  public static final String[] S_SHOW_OPTIONS_LONG_SYNCH =
    {"ALL_OBJECTS_LONG_SYNCH", "ALL_DIFFERENCES_LONG_SYNCH",
     "SOURCE_ONLY_LONG", "DESTINATION_ONLY_LONG",
     "IDENTICAL_LONG_SYNCH", "NOT_IDENTICAL_LONG_SYNCH"};

  // values used to keep the selected element through table requerys
  // Note: the order of the items in that list should be exactly the same
  //       as in the list of labels given above.
  public static final String[] S_SHOW_OPTION_VALUES_SYNCH =
    {String.valueOf(0),
     String.valueOf(5),
     String.valueOf(2),
     String.valueOf(1),
     String.valueOf(3),
     String.valueOf(4)};

  // define the names (ids) of the columns in the main view
  public static final String[] S_COL_NAMES_BASELINE =
    {"NAME", "SOURCE_DATABASE", "DESCRIPTION", "VERSIONS",
     "MOST_RECENT_VERSION",  "OWNER", "BASELINE_GUID", "SS_GUID",
     "LATESTVNUM", "TIMEZONE_REGION", "SOURCE_ID"};

  /**
   * Each column id array is read in parallel with the type array of the same spec type; both must
   * keep the same length and order: 11 baseline, 16 comparison, 15 synchronization entries.
   */
  public static final String[] S_COL_NAMES_COMPARISON =
    {"NAME", "LEFT_NAME", "LEFT_TYPE", "RIGHT_NAME", "RIGHT_TYPE",
     "VERSIONS", "MOST_RECENT_VERSION", "OWNER", "COMPARISON_GUID",
     "SS_GUID", "LATESTVNUM", "LEFT_ID", "LEFT_VERSION",
     "RIGHT_ID", "RIGHT_VERSION", "TIMEZONE_REGION"};

  public static final String[] S_COL_NAMES_SYNCHRONIZATIONS =
    {"NAME", "SOURCE", "DESTINATION", "VERSIONS",
     "OWNER", "MOST_RECENT_VERSION", "MOST_RECENT_STATUS", "PENDING_ACTION",
     "SYNCHRONIZATION_GUID", "SS_GUID", "LATESTVNUM",
     "SOURCE_ID", "SOURCE_VERSION", "DESTINATION_ID", "TIMEZONE_REGION"};

  // define the types of the columns in the main view
  public static final int[] S_COL_TYPES_BASELINE =
    {100 /* NAME */, 100 /* SOURCE_DATABASE */,
     0 /* DESCRIPTION */, 0 /* VERSIONS */,
     100 /* MOST_RECENT_VERSION */, 0 /* OWNER */,
     105 /* BASELINE_GUID */, 105 /* SS_GUID */,
     105 /* LATESTVNUM */, 0 /* TIMEZONE_REGION */,
     105 /* SOURCE_ID */};

  public static final int[] S_COL_TYPES_COMPARISON =
    {100 /* NAME */, 100 /* LEFT BASELINE */, 0, 100 /* RIGHT BASELINE */, 0,
     0 /* VERSIONS */, 100 /* MOST_RECENT_VERSION */, 0 /* OWNER */, 105 /* COMPARISON_GUID */,
     105 /* SS_GUID */, 105 /* LATESTVNUM */, 105, 105, 105, 105, 0 /* TIMEZONE_REGION */};

  /**
   * The three columns typed 103, SOURCE, MOST_RECENT_STATUS and PENDING_ACTION, each have a
   * matching item-types array below.
   */
  public static final int[] S_COL_TYPES_SYNCHRONIZATION =
    {100 /* NAME */, 103 /* SOURCE_ITEM */, 100 /* DESTINATION */, 0 /* VERSIONS */,
     0 /* OWNER */, 100 /* MOST_RECENT_VERSION */, 103 /* MOST_RECENT_STATUS */,
     103 /* PENDING_ACTION */, 105 /* SYNCHRONIZATION_GUID */, 105 /* SS_GUID */,
     105 /* LATESTVNUM */, 105 /* SOURCE_ID */, 105 /* SOURCE_VERSION */,
     105 /* DESTINATION_ID */, 0 /* TIMEZONE_REGION */};

  public static final int[] S_COL_SOURCE_ITEM_TYPES_SYNCHRONIZATIONS =
    {101 /* SOURCE */, 100 /* IS_CURRENT */};

  public static final int[] S_COL_MOST_RECENT_STATUS_ITEM_TYPES_SYNCHRONIZATIONS =
    {102 /* VERSion COMMAND */, 100 /* IS_CURRENT */};

  public static final int[] S_COL_PENDING_ACTION_ITEM_TYPES_SYNCHRONIZATIONS =
    {102 /* VERSion COMMAND */, 100 /* IS_CURRENT */, 0 /* STATE (nls label)*/, 100};
    // STATE is not retrieved from VERSION table, and does not need to have the
    // value "IS_CURRENT", which is returned to operations level by the job.
    // That's the reason why there is the last item "100" in this array.
    // It is dummy outcome. Its only purpose is to say how to compare the values
    // of items in the state column: those are string values.

  public static final int[] S_COL_STATUS_ITEM_TYPES_SYNCHRONIZATIONS =
    S_COL_MOST_RECENT_STATUS_ITEM_TYPES_SYNCHRONIZATIONS;

  /**
   * Indices into S_OBJLISTTABLE_IDS_BL for baselines and S_OBJLIST_IDS_COMP for comparisons; both
   * share 0 and 1, while 2 and 3 name different columns in each table. Reordering either id array
   * requires updating these.
   */
  public static final int  OBJLIST_SCHEMA_UICOLIDX      = 0,
                           OBJLIST_NAME_UICOLIDX        = 1,
                        // BASELINE TABLE
                           BLOBJLIST_TYPE_UICOLIDX      = 2,
                           BLOBJLIST_TYPECODE_UICOLIDX  = 3,
                        // COMP TABLE
                           COMPOBJLIST_RESULT_UICOLIDX    = 2,
                           COMPOBJLIST_TYPE_UICOLIDX      = 3,
                           COMPOBJLIST_MOST_RECENT_COMMENT_UICOLIDX = 4,
                           COMPOBJLIST_DETAILS_UICOLIDX   = 5,
                           COMPOBJLIST_IGNORED_UICOLIDX   = 6,
                           COMPOBJLIST_STATE_UICOLIDX     = 7,
                           COMPOBJLIST_TYPECODE_UICOLIDX  = 8;

//ENCODETAG:OBJLISTTABLE_IDS_BL_BEGIN
  /**
   * The ids of the columns in the baseline object list tables.
   */

  public static final String[] S_OBJLISTTABLE_IDS_BL =
    {"SCHEMA", "NAME", "TYPE", "OBJECTTYPE"};

  /**
   * One type per column of S_OBJLISTTABLE_IDS_BL, in the same order.
   */
  public static final int[] S_OBJLISTTABLE_TYPES_BL=
    {0 /* SCHEMA */, 100 /* NAME */, 0 /* TYPE */, 105 /* OBJECT TYPE */};

  public static final String[] S_PRNTBLOBJLIST_IDS_BL =
    {"SCHEMA", "NAME", "TYPE"};

  public static final int[] S_PRNTBLOBJLIST_TYPES_BL=
    {0 /* SCHEMA */, 0 /* NAME */, 0 /* TYPE */};
//ENCODETAG:OBJLISTTABLE_IDS_BL_END

//ENCODETAG:OBJLIST_IDS_COMP_BEGIN
  /**
   * The ids of the columns in the comparison object list tables.
   */
  public static final String[] S_OBJLIST_IDS_COMP =
    {"SCHEMA", "NAME", "RESULT",
     "TYPE", "MOST_RECENT_COMMENT", "DETAILS",
     "IGNORED", "RESULTS", "OBJECTTYPE"};

  /**
   * Nine entries, one per column of S_OBJLIST_IDS_COMP, in the same order.
   */
  public static final int[] S_OBJLIST_TYPES_COMP=
    {0, 100, 102, 0, 0, 102, 101, 105 /* RESULTS */, 105 /* OBJECT TYPE */};

  public static final String[] S_PRNTBLOBJLIST_IDS_COMP =
    {"SCHEMA", "NAME", "TYPE", "OBJECTTYPE", "RESULT"};

  public static final int[] S_PRNTBLOBJLIST_TYPES_COMP=
    {0, 0, 0, 0, 0};
//ENCODETAG:OBJLIST_IDS_COMP_END

  /**
   * The ids of the columns in the synchronization object list tables.
   */
  public static final String[] S_OBJLIST_IDS_SYNCH =
    {"SCHEMA", "NAME", "RESULT",
     "TYPE", "EXCLUDED", "RESULTS", "OBJECTTYPE"};

  /**
   * Seven entries, one per column of S_OBJLIST_IDS_SYNCH, in the same order.
   */
  public static final int[] S_OBJLIST_TYPES_SYNCH=
    {0 /* SCHEMA */, 100 /* NAME */, 102 /* RESULT */, 0 /* TYPE */, 101 /* EXCLUDED */,
     105 /* RESULTS */, 105 /* OBJECT TYPE */};

  // The ids of the columns in the initialization parameters list
  // for baseline versions
  public static final String[] S_INITORALIST_IDS_BL =
    {"NAME", "VALUE"};

  public static int[] S_INITORALIST_TYPES_BL=
    {0 , 0 };

  // The ids of the columns in the initialization parameters list
  // for comparison versions
  public static final String[] S_INITORALIST_IDS_COMP =
    {"RESULT", "NAME", "LEFT", "RIGHT"};

  /**
   * The first entry types the RESULT column, which is shown as an icon.
   */
  public static int[] S_INITORALIST_TYPES_COMP=
    {101 /* icon */, 0 /* NAME*/, 0, 0 };

  // The ids of the columns in the lines of the script files in synchronizations
  public static final String[] S_SCRIPTLINESLIST_IDS_SYNCH =
    {"SCRIPT_LINE_TYPE", "OBJECT_TYPE", "SCHEMA", "OBJECT_NAME",
     "SCRIPT_LINE", "DETAILS"};

  /**
   * One type per column of S_SCRIPTLINESLIST_IDS_SYNCH; only DETAILS differs.
   */
  public static final int[] S_SCRIPTLINESLIST_TYPES_SYNCH =
      {0 /* SCRIPT_LINE_TYPE */, 0 /* OBJECT_TYPE */, 0 /* SCHEMA */,
       0 /* OBJECT_NAME */, 0 /* SCRIPT_LINE */, 102 /* DETAILS */};

  // The ids of the columns in the list of the impact analysis report
  public static final String[] S_IMPACT_REPORT_IDS_SYNCH =
    {"SEVERITY", "OBJECT_TYPE", "SCHEMA", "OBJECT_NAME", "MESSAGE",
     "RECOMMENDED_ACTION", "OBJECTTYPE"};

    /**
     * One type per column of S_IMPACT_REPORT_IDS_SYNCH, in the same order.
     */
    public static final int[] S_IMPACT_REPORT_TYPES_SYNCH =
      {101 /* ICON */, 0 /* OBJECT_TYPE */, 0 /* SCHEMA */, 0 /* OBJECT */,
       0 /* MESSAGE */, 0 /* RECOMMENDED_ACTION */, 105 /* OBJECT TYPE */};

  // define the ids of the columns in the table of versions of a selected item
  public static final String[] S_BASELINE_VERSION_IDS =
    {"VERSION", "OBJECTS", "CREATION_DATE",
     "JOB_STATUS", "DDL", "TIMEZONE_REGION", "EXECUTION_ID",
     "STATUS_CODE", "DDL_STATUS", S_VERSION_STATUS};

  public static final String[] S_COMPARISON_VERSION_IDS =
    {"VERSION","SAME", "DIFFERENT",
     "LEFT_ONLY", "RIGHT_ONLY",
     "CREATION_DATE","JOB_STATUS", "TOTAL",
     "TIMEZONE_REGION", "EXECUTION_ID", "STATUS_CODE", S_VERSION_STATUS};

  /**
   * Same as S_COMPARISON_VERSION_IDS with DIFF_INITORA inserted at index 5, which shifts each
   * later column by one: JOB_STATUS moves from 6 to 7 and EXECUTION_ID from 9 to 10. The INIT
   * types and aligns arrays carry the same insertion.
   */
  public static final String[] S_COMPARISON_VERSION_INIT_IDS =
    {"VERSION","SAME", "DIFFERENT",
     "LEFT_ONLY", "RIGHT_ONLY","DIFF_INITORA",
     "CREATION_DATE","JOB_STATUS", "TOTAL",
     "TIMEZONE_REGION", "EXECUTION_ID", "STATUS_CODE", S_VERSION_STATUS};

  public static final String[] S_SYNCHRONIATION_VERSION_IDS =
    {"VERSION", "CREATION_DATE", "STATUS", "PENDING_ACTION",
     "TIMEZONE_REGION", "EXECUTION_ID", "STATUS_CODE", S_VERSION_STATUS};

  /**
   * Types and aligns arrays are indexed like the matching version id array and must keep its
   * length: 10 baseline, 12 comparison, 13 with init, 8 synchronization.
   */
  public static final int[] S_BASELINE_VERSION_TYPES =
    { 100, 100, 0, 100, 100, 0, 105, 0, 0, 0};

  public static final int[] S_COMPARISON_VERSION_TYPES =
    { 100, 0, 0, 0, 0, 0, 100, 0,
      0, 105, 0, 0 };

  public static final int[] S_COMPARISON_VERSION_INIT_TYPES =
    { 100, 0, 0, 0, 0, 0, 0, 100,
      0, 0, 105, 0, 0 };

  public static final int[] S_SYNCHRONIZATION_VERSION_TYPES =
    { 100 /* VERSION */, 100, 103, 103 /* STATUS and PENDING_ACTION */,
      0 /* TIMEZONE_REGION */, 105 , 0, 0 };

  public static final int[] S_BASELINE_VERSION_ALIGNS =
    { 202 /* Version */,
      202 /* OBJECTS */,
      200 /* CREATION_DATE */,
      200 /* JOB_STATUS */,
      200 /* DDL */,
      200 /* TIMEZONE_REGION */,
      200 /* EXECUTION_ID */,
      200 /* STATUS_CODE */,
      200 /* DDL_STATUS -- dummy column */,
      200 /* VERSION_STATUS */};

  public static final int[] S_COMPARISON_VERSION_ALIGNS =
    { 202 /* Version */,
      202 /* Same */,
      202 /* Different */,
      202 /* Left Only */,
      202 /* Right Only */,
      200 /* CREATION_DATE */,
      200 /* JOB_STATUS */,
      202 /* TOTAL */,
      200 /* TIMEZONE_REGION */,
      200 /* EXECUTION_ID */,
      200 /* STATUS_CODE */,
      200 /* VERSION_STATUS */ };

  public static final int[] S_COMPARISON_VERSION_INIT_ALIGNS =
    { 202 /* Version */,
      202 /* Same */,
      202 /* Different */,
      202 /* Left Only */,
      202 /* Right Only */,
      202 /* INIT */,
      200 /* CREATION_DATE */,
      200 /* JOB_STATUS */,
      202 /* TOTAL */,
      200 /* TIMEZONE_REGION */,
      200 /* EXECUTION_ID */,
      200 /* STATUS_CODE */,
      200 /* VERSION_STATUS */};

  public static final int[] S_SYNCHRONIZATION_VERSION_ALIGNS =
    { 202 /* Version */,
      200 /* CREATION_DATE */,
      201 /* STATUS */,
      201 /* PENDING_ACTION */,
      200 /* TIMEZONE_REGION */,
      200 /* EXECUTION_ID */,
      200 /* STATUS_CODE */,
      200 /* VERSION_STATUS */};

  /**
   * Returns null for any spec type that is none of the three, so callers must handle it.
   */
  public static final String[] getColIdsFor(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_COL_NAMES_BASELINE;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_COL_NAMES_COMPARISON;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_COL_NAMES_SYNCHRONIZATIONS;
    }
    return null;
  }

  public static final int[] getColTypesFor(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_COL_TYPES_BASELINE;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_COL_TYPES_COMPARISON;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_COL_TYPES_SYNCHRONIZATION;
    }
    return null;
  }

  public static final String[] getObjListColIdsForType(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_OBJLISTTABLE_IDS_BL;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_OBJLIST_IDS_COMP;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_OBJLIST_IDS_SYNCH;
    }
    return null;
  }

  public static final int[] getObjListColTypesForType(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_OBJLISTTABLE_TYPES_BL;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_OBJLIST_TYPES_COMP;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_OBJLIST_TYPES_SYNCH;
    }
    return null;
  }

  /**
   * There is no synchronization variant here or in getPrntblObjListColTypesForType;
   * SYNCHRONIZATIONS gets null.
   */
  public static final String[] getPrntblObjListColIdsForType(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_PRNTBLOBJLIST_IDS_BL;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_PRNTBLOBJLIST_IDS_COMP;
    }
    return null;
  }

  public static final int[] getPrntblObjListColTypesForType(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_PRNTBLOBJLIST_TYPES_BL;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_PRNTBLOBJLIST_TYPES_COMP;
    }
    return null;
  }

  /**
   * Init parameter lists exist only for baselines and comparisons; SYNCHRONIZATIONS gets null here
   * and in getInitOraListColTypesForType.
   */
  public static final String[] getInitOraListColIdsForType(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_INITORALIST_IDS_BL;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_INITORALIST_IDS_COMP;
    }
    return null;
  }

  public static final int[] getInitOraListColTypesForType(SpecType specType)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_INITORALIST_TYPES_BL;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return S_INITORALIST_TYPES_COMP;
    }
    return null;
  }

  /**
   * Defaults to the list without the DIFF_INITORA column.
   */
  public static final String[] getVersionColIdsFor(SpecType specType)
  {
    return getVersionColIdsFor(specType, false);
  }

  /**
   * The init flag only matters for COMPARISONS; the other spec types ignore it.
   */
  public static final String[] getVersionColIdsFor(SpecType specType, boolean init)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_BASELINE_VERSION_IDS;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return init ? S_COMPARISON_VERSION_INIT_IDS : S_COMPARISON_VERSION_IDS;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_SYNCHRONIATION_VERSION_IDS;
    }
    return null;
  }

  public static final int[] getVersionColTypesFor(SpecType specType)
  {
    return getVersionColTypesFor(specType, false);
  }

  public static final int[] getVersionColTypesFor(SpecType specType, boolean init)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_BASELINE_VERSION_TYPES;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return init ? S_COMPARISON_VERSION_INIT_TYPES : S_COMPARISON_VERSION_TYPES;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_SYNCHRONIZATION_VERSION_TYPES;
    }
    return null;
  }

  public static final int[] getVersionColAlgnsFor(SpecType specType)
  {
    return getVersionColAlgnsFor(specType, false);
  }

  public static final int[] getVersionColAlgnsFor(SpecType specType, boolean init)
  {
    if (SpecType.BASELINES.equals(specType))
    {
      return S_BASELINE_VERSION_ALIGNS;
    }
    else if (SpecType.COMPARISONS.equals(specType))
    {
      return init ? S_COMPARISON_VERSION_INIT_ALIGNS : S_COMPARISON_VERSION_ALIGNS;
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(specType))
    {
      return S_SYNCHRONIZATION_VERSION_ALIGNS;
    }
    return null;
  }

  /**
   * The option bits read here are 2 to 7 (4 to 0x80), 11 to 13 (0x800 to 0x2000) and 17 to 19
   * (0x20000 to 0x80000); a new option needs a bit outside these.
   */
  public static boolean getIgnorePhysicalAttributes(int flags)
  {
    return (flags & 4) > 0;
  }

  public static boolean getIgnoreTablespace(int flags)
  {
    return (flags & 8) > 0;
  }

  public static boolean getIgnoreTblColNum(int flags)
  {
    return (flags & 0x800) > 0;
  }

  public static boolean getIgnorePartition(int flags)
  {
    return (flags & 0x1000) > 0;
  }

  public static boolean getIncludePublicSynonym(int flags)
  {
    return (flags & 0x2000) > 0;
  }

  public static boolean getMatchConstraintsByName(int flags)
  {
    return (flags & 0x10) > 0;
  }

  public static boolean getReportConstraintNameDiffs(int flags)
  {
    return (flags & 0x20) > 0;
  }

  public static boolean getLogicalSQLCompare(int flags)
  {
    return (flags & 0x40) > 0;
  }

  public static boolean getCompareStats(int flags)
  {
    return (flags & 0x80) > 0;
  }

  /**
   * Get state of "Synchronize Optimizer Statistics" option state of the
   * synchronization options mask.
   *
   * @param  flags Bit mask containing option flags.
   * @return The state of the option.
   */
  public static boolean getSynchOptimizerStats(int flags)
  {
    // Testing != 0 and > 0 give the same result for every mask below bit 31.
    return (flags & 0x20000) != 0;
  }

  /**
   * Get whether standalone Destination Only objects will be synchronized.
   *
   * @param  flags Bit mask containing option flags.
   * @return The state of the option.
   */
  public static boolean getDestinationOnlyObjects(int flags)
  {
    return (flags & 0x40000) != 0;
  }

  /**
   * Get whether copy data from source to destinations
   *
   * @param  flags Bit mask containing option flags.
   * @return The state of the option.
   */
  public static boolean getCopyData(int flags)
  {
    return (flags & 0x80000) != 0;
  }

}

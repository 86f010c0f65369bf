/*
 * Builds XPath strings that locate elements in SXML documents describing database objects: tables,
 * indexes, views, materialized views and their logs, clusters, triggers, users and tablespaces.
 * Every element step carries the sxml: namespace prefix. Callers name what they want with the
 * public int codes. Four static lookups turn a code, plus an object-type, table-type,
 * table-organization or index-type selector, into either an absolute path from the document root
 * or a relative path evaluated from an element the caller already holds, such as one column or
 * partition item. All strings are joined once from shared fragments in static final fields, so the
 * class keeps no mutable state and its methods can be called in any order. A pairing with no path
 * yields null; only the table and index lookups also report that on the console.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

/**
 * Contains XPATHs and attribute names to support the SXMLDoc classes.<p>
 * SXMLXpaths are used to locate sub-elements in the the XML document.
 * The input to  most of the routines is an integer defining the desired attribute type.
 * Additionally, input parameters may specify additional sub attributes
 */
public class SXMLXpaths  {

  // *************************************************************************************************************
  //                      Constants
  // *************************************************************************************************************
  // Constants to represent elements of the XML schema.
  public final static int NAME                           = 1;
  /**
   * The codes run from 1 to 78 with no value used twice, so every case label in the switches below
   * is distinct. The same codes also serve as selectors. TABLE_RELATIONAL, TABLE_OBJECT and
   * TABLE_XML are passed as tableType; TABLE_HEAP_TABLE, TABLE_IOT_TABLE and TABLE_CLUSTER_TABLE
   * as tableOrg; INDEX_TABLE, INDEX_CLUSTER and INDEX_BITMAP_JOIN as indexType. A new code needs
   * an unused value and a case in each lookup that should answer for it; otherwise those lookups
   * return null.
   */
  public final static int SCHEMA                         = 2;
  public final static int TABLESPACE                     = 3;
  public final static int COLUMNS                        = 4;
  public final static int CHECK_CONSTRAINTS              = 5;
  public final static int PRIMARY_CONSTRAINTS            = 6;
  public final static int UNIQUE_CONSTRAINTS             = 7;
  public final static int FOREIGN_CONSTRAINTS            = 8;
  public final static int TABLE_RELATIONAL               = 9;
  public final static int TABLE_OBJECT                   = 10;
  public final static int TABLE_XML                      = 11;
  public final static int TABLE_HEAP_TABLE               = 12;
  public final static int TABLE_IOT_TABLE                = 13;
  public final static int TABLE_IOT_TABLESPACE           = 14;
  public final static int COLUMN_LIST_NAMES              = 15;
  public final static int REFERENCES_SCHEMA              = 16;
  public final static int REFERENCES_NAME                = 17;
  public final static int REFERENCES_COLUMN_LIST_NAMES   = 18;
  public final static int INDEX_TABLE                    = 19;
  public final static int INDEX_CLUSTER                  = 20;
  public final static int INDEX_BITMAP_JOIN              = 21;
  public final static int INDEX_UNIQUE                   = 22;
  public final static int INDEX_BITMAP                   = 23;
  public final static int ON_SCHEMA                      = 24;
  public final static int ON_TABLE                       = 25;
  public final static int RANGE_PARTITIONED              = 26;
  public final static int HASH_PARTITIONED               = 27;
  public final static int LIST_PARTITIONED               = 28;
  public final static int HASH_SUBPARTITIONED            = 29;
  public final static int LIST_SUBPARTITIONED            = 30;
  public final static int RANGE_PARTITIONS               = 31;
  public final static int HASH_PARTITIONS                = 32;
  public final static int LIST_PARTITIONS                = 33;
  public final static int HASH_SUBPARTITIONS             = 34;
  public final static int LIST_SUBPARTITIONS             = 35;
  public final static int PARTITION_TABLESPACE           = 36;
  public final static int PARTITION_HEAP_TABLESPACE      = 37;
  public final static int PARTITION_IOT_TABLESPACE       = 38;
  public final static int SUBPARTITION_TABLESPACE        = 39;
  public final static int SUBPARTITIONS                  = 40;
  public final static int GLOBAL_HASH_PARTITIONED        = 41;
  public final static int GLOBAL_RANGE_PARTITIONED       = 42;
  public final static int LOCAL_PARTITIONING_LIST_ITEM   = 43;
  public final static int TABLE_GLOBAL_TEMP              = 44;
  public final static int DEFAULT_TABLESPACE             = 45;
  public final static int TEMPORARY_TABLESPACE           = 46;
  public final static int PROFILE                        = 47;
  public final static int CONDITION                      = 48;
  public final static int DATATYPE                       = 49;
  public final static int LENGTH                         = 50;
  public final static int SCALE                          = 51;
  public final static int PRECISION                      = 52;
  public final static int NOTNULL                        = 53;
  public final static int COLUMN_LIST_ITEMS              = 54;
  public final static int DEFAULT                        = 55;
  public final static int TRIGGER_TIMING                 = 56;
  public final static int TRIGGER_DML_EVENT              = 57;
  public final static int TRIGGER_DML_EVENT_SCHEMA       = 58;
  public final static int TRIGGER_DML_EVENT_NAME         = 59;
  public final static int TRIGGER_DDL_EVENT              = 60;
  public final static int TRIGGER_DDL_EVENT_SCHEMA       = 61;
  public final static int TRIGGER_DDL_EVENT_DATABASE     = 62;
  public final static int TRIGGER_DATABASE_EVENT         = 63;
  public final static int ON_PREBUILT_TABLE              = 64;
  public final static int TABLE_CLUSTER_TABLE            = 65;
  public final static int TYPE                           = 66;
  public final static int TYPENAME                       = 67;
  public final static int TYPESCHEMA                     = 68;
  public final static int CLUSTER_SCHEMA                 = 69;
  public final static int CLUSTER_NAME                   = 70;
  public final static int HASHKEYS                       = 71;
  public final static int TABLE_EXTERNAL_TABLE           = 72;
  public final static int NOT_NULL_CONSTRAINTS           = 73;
  public final static int TYPE_PROPERTIES                = 74;
  public final static int OBJECT_COMMENT                 = 75;
  public final static int COLUMN_COMMENT                 = 76;
  public final static int INDEX_SCHEMA                   = 77;
  public final static int INDEX_NAME                     = 78;


  // RELATIVE path element can be used to compute the full path
  private static final String NS_PREFIX = "sxml:";
  /**
   * Goes between two steps, so X + SEP + Y reads X/sxml:Y. A full path starts with "/" +
   * NS_PREFIX, so every step is prefixed: "/" + NS_PREFIX + "TABLE" + SEP + "NAME" is
   * /sxml:TABLE/sxml:NAME. By the XPath rules, these paths match only when the evaluator resolves
   * the sxml prefix to the namespace the document uses.
   */
  private static final String SEP       = "/" + NS_PREFIX;

  // *************************************************************************************************************
  //                      String constants: 
  // *************************************************************************************************************
  private static final String CLUSTER_TYPE              = "CLUSTER";
  /**
   * Root element names, one per object kind. Several are joined below with a second step into
   * compound fragments, such as TABLE/sxml:RELATIONAL_TABLE or INDEX/sxml:TABLE_INDEX, which then
   * start the full paths.
   */
  private static final String DB_LINK_TYPE              = "DB_LINK";
  private static final String INDEX_TYPE                = "INDEX";
  private static final String MATERIALIZED_VIEW_TYPE    = "MATERIALIZED_VIEW";
  private static final String MATERIALIZED_VIEW_LOG_TYPE= "MATERIALIZED_VIEW_LOG";
  private static final String ROLE_TYPE                 = "ROLE";
  private static final String SEQUENCE_TYPE             = "SEQUENCE";
  private static final String SYNONYM_TYPE              = "SYNONYM";
  private static final String TABLE_TYPE                = "TABLE";
  private static final String TABLESPACE_TYPE           = "TABLESPACE";
  private static final String TRIGGER_TYPE              = "TRIGGER";
  private static final String USER_TYPE                 = "USER";
  private static final String VIEW_TYPE                 = "VIEW";

  /**
   * Element names used as the last step of many paths. The public ones are also open to callers. A
   * few already hold an inner step, so they are not single element names: NOTNULL_ATT is
   * NOTNULL/sxml:ENABLE.
   */
  public final static String NAME_ATT            = "NAME";
  public final static String DATATYPE_ATT        = "DATATYPE";
  public final static String LENGTH_ATT          = "LENGTH";
  public final static String SCALE_ATT           = "SCALE";
  public final static String PRECISION_ATT       = "PRECISION";
  public final static String DEFAULT_ATT         = "DEFAULT";
  public final static String NOTNULL_ATT         = "NOTNULL" + SEP + "ENABLE";
  public final static String SCHEMA_ATT          = "SCHEMA";
  private final static String DATABASE_ATT        = "DATABASE";
  private final static String SEGMENT_ATTRIBUTES  = "SEGMENT_ATTRIBUTES";  
  private final static String TABLESPACE_ATT        = "TABLESPACE";    
  public final static String COLUMN_LIST         = "COL_LIST";
  public final static String COLUMN_LIST_ITEM    = "COL_LIST_ITEM";
  private final static String DEFAULT_TABLESPACE_ATT = "DEFAULT_TABLESPACE";
  private final static String TEMPORARY_TABLESPACE_ATT = "TEMPORARY_TABLESPACE";
  private final static String DATAFILE_LIST_ATT   = "DATAFILE_LIST";
  private final static String EXT_MANAGEMENT      = "EXTENT_MANAGEMENT";
  public final static String TYPE_ATT            = "TYPE";
  private final static String PROFILE_ATT         = "PROFILE";
  private final static String CONDITION_ATT       = "CONDITION";
  public final static String SRC_ATT             = "src";
  public final static String VALUE1_ATT          = "value1";
  public final static String VALUES_ATT          = "VALUES";
  public final static String TYPE_PROP_ATT       = "TYPE_PROPERTIES";
  /**
   * Joined with SEP, so TYPENAME_ATT reads TYPE_PROPERTIES/sxml:NAME and TYPESCHEMA_ATT reads
   * TYPE_PROPERTIES/sxml:SCHEMA. TYPENAME_RELATIVE_PATH and TYPESCHEMA_RELATIVE_PATH below are the
   * same steps with NS_PREFIX in front.
   */
  public final static String TYPENAME_ATT         = TYPE_PROP_ATT + SEP + "NAME";
  public final static String TYPESCHEMA_ATT       = TYPE_PROP_ATT + SEP+ "SCHEMA";
  public final static String COMMENTS_ATT        = "COMMENTS";
  public final static String OBJECT_COMMENT_ATT  = "OBJECT_COMMENT";
  public final static String COLUMN_COMMENT_ATT  = "COLUMN_COMMENT";

  // Related Document 
  public final static String REL_COLUMN_LIST_ITEM = NS_PREFIX + COLUMN_LIST_ITEM;
  /**
   * Single steps that already carry the prefix, so they can be used as a child selector without
   * further joining: REL_COLUMN_LIST_ITEM is sxml:COL_LIST_ITEM and REL_COMMENT is sxml:COMMENT.
   */
  public final static String REL_COMMENT          = NS_PREFIX + "COMMENT";

  // *************************************************************************************************************
  //                      Table properties strings: 
  // *************************************************************************************************************
  private final static String PHYSICAL_PROPERTIES            = "PHYSICAL_PROPERTIES";
  /**
   * The four element names that follow PHYSICAL_PROPERTIES in the organization paths below. The
   * lookup that receives TABLE_HEAP_TABLE, TABLE_IOT_TABLE, TABLE_CLUSTER_TABLE or
   * TABLE_EXTERNAL_TABLE chooses among them.
   */
  private final static String HEAP_TABLE                     = "HEAP_TABLE";
  private final static String INDEX_ORGANIZED_TABLE          = "INDEX_ORGANIZED_TABLE";
  private final static String CLUSTER_TABLE                  = "CLUSTER_TABLE";
  private final static String EXTERNAL_TABLE                 = "EXTERNAL_TABLE";

  private final static String TABLE_PROPERTIES               = "TABLE_PROPERTIES";
  private final static String COLUMN_PROPERTIES              = "COLUMN_PROPERTIES";
  private final static String LOB_PROPERTIES                 = "LOB_PROPERTIES";
  private final static String STORAGE_TABLE                  = "STORAGE_TABLE";

  /**
   * Partitioning element names. In table paths they follow TABLE_PROPERTIES, and in global index
   * paths they follow GLOBAL_PARTITIONING. The two subpartitioning names are used only as relative
   * steps, taken from a partition item.
   */
  public final static String RANGE_PARTITIONING               = "RANGE_PARTITIONING";
  public final static String HASH_PARTITIONING                = "HASH_PARTITIONING";
  public final static String LIST_PARTITIONING                = "LIST_PARTITIONING";
  public final static String HASH_SUBPARTITIONING             = "HASH_SUBPARTITIONING";
  public final static String LIST_SUBPARTITIONING             = "LIST_SUBPARTITIONING";

  /**
   * List and item names come in pairs. Fields ending in _PATH below stop at the list element.
   * Fields ending in _PATTERN add the item step, so a pattern selects each constraint item, not
   * the one enclosing list.
   */
  private final static String CHECK_CONSTRAINT_LIST           = "CHECK_CONSTRAINT_LIST";
  private final static String CHECK_CONSTRAINT_LIST_ITEM      = "CHECK_CONSTRAINT_LIST_ITEM";
  private final static String PRIMARY_KEY_CONSTRAINT_LIST     = "PRIMARY_KEY_CONSTRAINT_LIST";
  private final static String PRIMARY_KEY_CONSTRAINT_LIST_ITEM= "PRIMARY_KEY_CONSTRAINT_LIST_ITEM";
  private final static String UNIQUE_KEY_CONSTRAINT_LIST      = "UNIQUE_KEY_CONSTRAINT_LIST";
  private final static String UNIQUE_KEY_CONSTRAINT_LIST_ITEM = "UNIQUE_KEY_CONSTRAINT_LIST_ITEM";
  private final static String FOREIGN_KEY_CONSTRAINT_LIST     = "FOREIGN_KEY_CONSTRAINT_LIST";
  private final static String FOREIGN_KEY_CONSTRAINT_LIST_ITEM= "FOREIGN_KEY_CONSTRAINT_LIST_ITEM";

  /**
   * NOT_NULL is appended after a column item in the not-null patterns. It is a different step from
   * NOTNULL_ATT, which is NOTNULL/sxml:ENABLE and is used only relatively. REFERENCES begins the
   * relative paths into the referenced table of a foreign key.
   */
  private final static String NOT_NULL                        = "NOT_NULL";
  private final static String REFERENCES                      = "REFERENCES";

  /**
   * The INDEX_SCHEMA code resolves to the step sxml:INDEX_OWNER, not sxml:SCHEMA, so the two
   * schema codes select different elements.
   */
  private final static String INDEX_SCHEMA_ATT                = "INDEX_OWNER";
  private final static String INDEX_NAME_ATT                  = "INDEX_NAME";

  /**
   * Every partition pattern below ends with PARTITION_LIST/sxml:PARTITION_LIST_ITEM. This holds
   * for table partitions and for local and global index partitions alike.
   */
  public final static String PARTITION_LIST                   = "PARTITION_LIST";
  public final static String PARTITION_LIST_ITEM              = "PARTITION_LIST_ITEM";
  public final static String SUBPARTITION_LIST                = "SUBPARTITION_LIST";
  public final static String SUBPARTITION_LIST_ITEM           = "SUBPARTITION_LIST_ITEM";

  /**
   * Compound fragments naming a table variant as the child of the TABLE root. With "/" + NS_PREFIX
   * in front, REL_TABLE_TYPE becomes /sxml:TABLE/sxml:RELATIONAL_TABLE. That string is both the
   * TABLE_RELATIONAL path and the start of every relational-table path below.
   */
  private final static String REL_TABLE_TYPE                  = TABLE_TYPE + SEP + "RELATIONAL_TABLE";
  private final static String OBJ_TABLE_TYPE                  = TABLE_TYPE + SEP + "OBJECT_TABLE";
  private final static String XML_TABLE_TYPE                  = TABLE_TYPE + SEP + "XMLTYPE_TABLE";
  private final static String GLOBAL_TEMP_TABLE_TYPE          = TABLE_TYPE + SEP + "GLOBAL_TEMPORARY";

  /**
   * Index fragments follow the same pattern under the INDEX root. Made full, UNIQUE_INDEX_ATT
   * becomes /sxml:INDEX/sxml:UNIQUE and BITMAP_INDEX_ATT becomes /sxml:INDEX/sxml:BITMAP. These
   * two sit beside the kind elements, not inside them.
   */
  private final static String UNIQUE                          = "UNIQUE";
  private final static String BITMAP                          = "BITMAP";
  private final static String TABLE_INDEX_TYPE                = INDEX_TYPE + SEP + "TABLE_INDEX";
  private final static String CLUSTER_INDEX_TYPE              = INDEX_TYPE + SEP + "CLUSTER_INDEX";
  private final static String BITMAP_JOIN_INDEX_TYPE          = INDEX_TYPE + SEP + "BITMAP_JOIN_INDEX";
  private final static String INDEX_ATTRIBUTES                = "INDEX_ATTRIBUTES";
  private final static String UNIQUE_INDEX_ATT                = INDEX_TYPE + SEP + UNIQUE;
  private final static String BITMAP_INDEX_ATT                = INDEX_TYPE + SEP + BITMAP;
  private final static String GLOBAL_PARTITIONING             = "GLOBAL_PARTITIONING";
  private final static String LOCAL_PARTITIONING              = "LOCAL_PARTITIONING";

  /**
   * Two-step tails added after an index kind fragment. For example, TABLE_INDEX_TYPE plus
   * ON_SCHEMA_ATT gives /sxml:INDEX/sxml:TABLE_INDEX/sxml:ON_TABLE/sxml:SCHEMA. Cluster indexes
   * use the ON_CLUSTER pair in place of ON_TABLE.
   */
  private final static String ON_SCHEMA_ATT                   = "ON_TABLE" + SEP + "SCHEMA";
  private final static String ON_TABLE_ATT                    = "ON_TABLE" + SEP + "NAME";
  private final static String ON_CLUSTER_SCHEMA_ATT           = "ON_CLUSTER" + SEP + "SCHEMA";
  private final static String ON_CLUSTER_ATT                  = "ON_CLUSTER" + SEP + "NAME";

  // Full paths start at the root element, e.g. the table name is /sxml:TABLE/sxml:NAME

  private final static String TABLE_RELATIONAL_PATH          = "/" + NS_PREFIX + REL_TABLE_TYPE;
  /**
   * Full paths to the variant element under the TABLE root. getXPath returns these for
   * TABLE_OBJECT, TABLE_XML, TABLE_RELATIONAL and TABLE_GLOBAL_TEMP.
   */
  private final static String TABLE_OBJECT_PATH              = "/" + NS_PREFIX + OBJ_TABLE_TYPE;
  private final static String TABLE_XML_PATH                 = "/" + NS_PREFIX + XML_TABLE_TYPE;

  private final static String TABLE_GLOBAL_TEMP_PATH         = "/" + NS_PREFIX + GLOBAL_TEMP_TABLE_TYPE;

  /**
   * These stop at the TABLE root, not at a variant. The same string serves relational, object and
   * XMLType tables: TABLE_NAME_PATH is /sxml:TABLE/sxml:NAME, and the object comment path is
   * /sxml:TABLE/sxml:COMMENTS/sxml:OBJECT_COMMENT.
   */
  private final static String TABLE_NAME_PATH                = "/" + NS_PREFIX + TABLE_TYPE + SEP + NAME_ATT;
  private final static String TABLE_SCHEMA_PATH              = "/" + NS_PREFIX + TABLE_TYPE + SEP + SCHEMA_ATT;
  private final static String TABLE_OBJECT_COMMENT_PATH      = "/" + NS_PREFIX + TABLE_TYPE + SEP + COMMENTS_ATT + SEP + OBJECT_COMMENT_ATT;
  private final static String TABLE_COLUMN_COMMENT_PATH      = "/" + NS_PREFIX + TABLE_TYPE + SEP + COMMENTS_ATT + SEP + COLUMN_COMMENT_ATT;
  /**
   * One organization path for each variant and organization. For example,
   * REL_TABLE_HEAP_TABLE_PATH is
   * /sxml:TABLE/sxml:RELATIONAL_TABLE/sxml:PHYSICAL_PROPERTIES/sxml:HEAP_TABLE. getXPathForTable
   * chooses the variant by tableType, and the attribute code chooses the organization.
   */
  private final static String REL_TABLE_HEAP_TABLE_PATH      = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES  + SEP + HEAP_TABLE;
  private final static String OBJ_TABLE_HEAP_TABLE_PATH      = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES  + SEP + HEAP_TABLE;
  private final static String XML_TABLE_HEAP_TABLE_PATH      = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES  + SEP + HEAP_TABLE;

  private final static String REL_TABLE_IOT_TABLE_PATH       = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + INDEX_ORGANIZED_TABLE;
  private final static String OBJ_TABLE_IOT_TABLE_PATH       = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + INDEX_ORGANIZED_TABLE;
  private final static String XML_TABLE_IOT_TABLE_PATH       = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + INDEX_ORGANIZED_TABLE;

  private final static String REL_TABLE_CLUSTER_TABLE_PATH    ="/" + NS_PREFIX + REL_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + CLUSTER_TABLE;
  private final static String OBJ_TABLE_CLUSTER_TABLE_PATH    = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + CLUSTER_TABLE;
  private final static String XML_TABLE_CLUSTER_TABLE_PATH    = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + CLUSTER_TABLE;

  private final static String REL_TABLE_EXTERNAL_TABLE_PATH   = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + EXTERNAL_TABLE; 
  private final static String OBJ_TABLE_EXTERNAL_TABLE_PATH   = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + EXTERNAL_TABLE; 
  private final static String XML_TABLE_EXTERNAL_TABLE_PATH   = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP + PHYSICAL_PROPERTIES + SEP + EXTERNAL_TABLE;  

  /**
   * Tablespace paths add SEGMENT_ATTRIBUTES/sxml:TABLESPACE below the organization element.
   * XMLType tables get only the heap form, so a TABLESPACE lookup for TABLE_XML with an IOT or
   * cluster organization returns null.
   */
  private final static String REL_TABLE_HEAP_TABLESPACE_PATH      =   "/" + NS_PREFIX + REL_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES + SEP + HEAP_TABLE + SEP + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String REL_TABLE_IOT_TABLESPACE_PATH       =
                                                                    "/" + NS_PREFIX + REL_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES + SEP + INDEX_ORGANIZED_TABLE + SEP + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String REL_TABLE_CLUSTER_TABLESPACE_PATH   =
                                                                    "/" + NS_PREFIX + REL_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES + SEP + CLUSTER_TABLE + SEP + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String OBJ_TABLE_HEAP_TABLESPACE_PATH      =    "/" + NS_PREFIX + OBJ_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES + SEP + HEAP_TABLE + SEP + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String OBJ_TABLE_IOT_TABLESPACE_PATH       =
                                                                    "/" + NS_PREFIX + OBJ_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES + SEP + INDEX_ORGANIZED_TABLE + SEP + SEGMENT_ATTRIBUTES 
                                                                        + SEP + TABLESPACE_ATT;
  private final static String OBJ_TABLE_CLUSTER_TABLESPACE_PATH   =
                                                                    "/" + NS_PREFIX + OBJ_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES + SEP + CLUSTER_TABLE + SEP + SEGMENT_ATTRIBUTES
                                                                        + SEP + TABLESPACE_ATT;
  private final static String XML_TABLE_HEAP_TABLESPACE_PATH      = 
                                                                    "/" + NS_PREFIX + XML_TABLE_TYPE 
                                                                        + SEP + PHYSICAL_PROPERTIES +  SEP + HEAP_TABLE + SEP + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;

  /**
   * Column and constraint paths sit directly under the variant element. The columns path stops at
   * COL_LIST; getXPathForTable appends the COL_LIST_ITEM step when COLUMN_LIST_ITEMS is asked for.
   */
  private final static String REL_TABLE_COLUMNS_PATH                  = "/" + NS_PREFIX + REL_TABLE_TYPE  + SEP + COLUMN_LIST;
  private final static String REL_TABLE_CHECK_CONSTRAINTS_PATH        = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP + CHECK_CONSTRAINT_LIST;
  private final static String REL_TABLE_CHECK_CONSTRAINTS_PATTERN     = REL_TABLE_CHECK_CONSTRAINTS_PATH + SEP + CHECK_CONSTRAINT_LIST_ITEM;
  private final static String REL_TABLE_PRIMARY_CONSTRAINTS_PATH      = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP + PRIMARY_KEY_CONSTRAINT_LIST;
  private final static String REL_TABLE_PRIMARY_CONSTRAINTS_PATTERN   = REL_TABLE_PRIMARY_CONSTRAINTS_PATH + SEP + PRIMARY_KEY_CONSTRAINT_LIST_ITEM;
  private final static String REL_TABLE_UNIQUE_CONSTRAINTS_PATH       = "/" + NS_PREFIX + REL_TABLE_TYPE  + SEP + UNIQUE_KEY_CONSTRAINT_LIST;
  private final static String REL_TABLE_UNIQUE_CONSTRAINTS_PATTERN    = REL_TABLE_UNIQUE_CONSTRAINTS_PATH + SEP + UNIQUE_KEY_CONSTRAINT_LIST_ITEM;
  private final static String REL_TABLE_FOREIGN_CONSTRAINTS_PATH      = "/" + NS_PREFIX + REL_TABLE_TYPE  + SEP + FOREIGN_KEY_CONSTRAINT_LIST;
  private final static String REL_TABLE_FOREIGN_CONSTRAINTS_PATTERN   = REL_TABLE_FOREIGN_CONSTRAINTS_PATH + SEP + FOREIGN_KEY_CONSTRAINT_LIST_ITEM;
  
  /**
   * Selects the NOT_NULL child of each column item:
   * /sxml:TABLE/sxml:RELATIONAL_TABLE/sxml:COL_LIST/sxml:COL_LIST_ITEM/sxml:NOT_NULL.
   */
  private final static String REL_TABLE_NOT_NULL_CONSTRAINTS_PATTERN  = REL_TABLE_COLUMNS_PATH + SEP+COLUMN_LIST_ITEM+ SEP + NOT_NULL; 
  
  private final static String OBJ_TABLE_COLUMNS_PATH                  = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP+COLUMN_LIST;
  private final static String OBJ_TABLE_CHECK_CONSTRAINTS_PATH        = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP + CHECK_CONSTRAINT_LIST;
  private final static String OBJ_TABLE_CHECK_CONSTRAINTS_PATTERN     = OBJ_TABLE_CHECK_CONSTRAINTS_PATH + SEP + CHECK_CONSTRAINT_LIST_ITEM;
  private final static String OBJ_TABLE_PRIMARY_CONSTRAINTS_PATH      = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP + PRIMARY_KEY_CONSTRAINT_LIST;
  private final static String OBJ_TABLE_PRIMARY_CONSTRAINTS_PATTERN   = OBJ_TABLE_PRIMARY_CONSTRAINTS_PATH + SEP + PRIMARY_KEY_CONSTRAINT_LIST_ITEM;
  private final static String OBJ_TABLE_UNIQUE_CONSTRAINTS_PATH       = "/" + NS_PREFIX + OBJ_TABLE_TYPE  + SEP + UNIQUE_KEY_CONSTRAINT_LIST;
  private final static String OBJ_TABLE_UNIQUE_CONSTRAINTS_PATTERN    = OBJ_TABLE_UNIQUE_CONSTRAINTS_PATH + SEP + UNIQUE_KEY_CONSTRAINT_LIST_ITEM;
  private final static String OBJ_TABLE_FOREIGN_CONSTRAINTS_PATH      = "/" + NS_PREFIX + OBJ_TABLE_TYPE  + SEP + FOREIGN_KEY_CONSTRAINT_LIST;
  private final static String OBJ_TABLE_FOREIGN_CONSTRAINTS_PATTERN   = OBJ_TABLE_FOREIGN_CONSTRAINTS_PATH + SEP + FOREIGN_KEY_CONSTRAINT_LIST_ITEM;
  private final static String OBJ_TABLE_NOT_NULL_CONSTRAINTS_PATTERN  = OBJ_TABLE_COLUMNS_PATH + SEP+COLUMN_LIST_ITEM+ SEP + NOT_NULL;

  /**
   * The XMLType constraint patterns are written in one expression, with no separate list path. No
   * XMLType columns path is defined, so COLUMNS, COLUMN_LIST_ITEMS and NOT_NULL_CONSTRAINTS for
   * TABLE_XML return null.
   */
  private final static String XML_TABLE_CHECK_CONSTRAINTS_PATTERN     = "/" + NS_PREFIX + XML_TABLE_TYPE+SEP+CHECK_CONSTRAINT_LIST+SEP+CHECK_CONSTRAINT_LIST_ITEM;
  private final static String XML_TABLE_PRIMARY_CONSTRAINTS_PATTERN   = "/" + NS_PREFIX + XML_TABLE_TYPE+SEP+PRIMARY_KEY_CONSTRAINT_LIST+SEP+PRIMARY_KEY_CONSTRAINT_LIST_ITEM;
  private final static String XML_TABLE_UNIQUE_CONSTRAINTS_PATTERN    = "/" + NS_PREFIX + XML_TABLE_TYPE+SEP+UNIQUE_KEY_CONSTRAINT_LIST+SEP+UNIQUE_KEY_CONSTRAINT_LIST_ITEM;
  private final static String XML_TABLE_FOREIGN_CONSTRAINTS_PATTERN   = "/" + NS_PREFIX + XML_TABLE_TYPE+SEP+FOREIGN_KEY_CONSTRAINT_LIST+SEP+FOREIGN_KEY_CONSTRAINT_LIST_ITEM;

  private final static String REL_TABLE_COLUMN_PROPERTIES_PATH    = "/" + NS_PREFIX + REL_TABLE_TYPE +SEP+ TABLE_PROPERTIES + SEP+COLUMN_PROPERTIES;
  private final static String REL_TABLE_COLUMN_PROPERTIES_PATTERN = REL_TABLE_COLUMN_PROPERTIES_PATH+SEP+COLUMN_LIST+SEP+COLUMN_LIST_ITEM;
  /**
   * Partitioning paths go through TABLE_PROPERTIES, not PHYSICAL_PROPERTIES. They end at the
   * partitioning element, which getXPathForTable returns for the *_PARTITIONED codes.
   */
  private final static String REL_TABLE_RANGE_PARTITIONING_PATH   = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP +TABLE_PROPERTIES+SEP + RANGE_PARTITIONING;
  private final static String REL_TABLE_HASH_PARTITIONING_PATH    = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP +TABLE_PROPERTIES+SEP + HASH_PARTITIONING;
  private final static String REL_TABLE_LIST_PARTITIONING_PATH    = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP +TABLE_PROPERTIES+SEP + LIST_PARTITIONING;

  private final static String OBJ_TABLE_RANGE_PARTITIONING_PATH   = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP +TABLE_PROPERTIES+SEP + RANGE_PARTITIONING;
  private final static String OBJ_TABLE_HASH_PARTITIONING_PATH    = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP +TABLE_PROPERTIES+SEP + HASH_PARTITIONING;
  private final static String OBJ_TABLE_LIST_PARTITIONING_PATH    = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP +TABLE_PROPERTIES+SEP + LIST_PARTITIONING;

  private final static String XML_TABLE_RANGE_PARTITIONING_PATH   = "/" + NS_PREFIX + XML_TABLE_TYPE +SEP +TABLE_PROPERTIES+  SEP + RANGE_PARTITIONING;
  private final static String XML_TABLE_HASH_PARTITIONING_PATH    = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP +TABLE_PROPERTIES+ SEP + HASH_PARTITIONING;
  private final static String XML_TABLE_LIST_PARTITIONING_PATH    = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP +TABLE_PROPERTIES+ SEP + LIST_PARTITIONING;

  /**
   * These extend the partitioning paths down to each partition item. The relational range pattern
   * is
   * /sxml:TABLE/sxml:RELATIONAL_TABLE/sxml:TABLE_PROPERTIES/sxml:RANGE_PARTITIONING/sxml:PARTITION_LIST/sxml:PARTITION_LIST_ITEM.
   */
  private final static String REL_TABLE_RANGE_PARTITIONS_PATTERN = REL_TABLE_RANGE_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;
  private final static String OBJ_TABLE_RANGE_PARTITIONS_PATTERN = OBJ_TABLE_RANGE_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;
  private final static String XML_TABLE_RANGE_PARTITIONS_PATTERN = XML_TABLE_RANGE_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;

  private final static String REL_TABLE_HASH_PARTITIONS_PATTERN = REL_TABLE_HASH_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;
  private final static String OBJ_TABLE_HASH_PARTITIONS_PATTERN = OBJ_TABLE_HASH_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;
  private final static String XML_TABLE_HASH_PARTITIONS_PATTERN = XML_TABLE_HASH_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;

  private final static String REL_TABLE_LIST_PARTITIONS_PATTERN = REL_TABLE_LIST_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;
  private final static String OBJ_TABLE_LIST_PARTITIONS_PATTERN = OBJ_TABLE_LIST_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;
  private final static String XML_TABLE_LIST_PARTITIONS_PATTERN = XML_TABLE_LIST_PARTITIONING_PATH+SEP+PARTITION_LIST+SEP+PARTITION_LIST_ITEM;

  /**
   * The cluster schema and name are read as children of the CLUSTER_TABLE organization element.
   * They therefore match only when the table document uses that organization.
   */
  private final static String REL_TABLE_CLUSTER_SCHEMA_PATH      = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP+PHYSICAL_PROPERTIES+ SEP + CLUSTER_TABLE +SEP + SCHEMA_ATT;
  private final static String OBJ_TABLE_CLUSTER_SCHEMA_PATH      = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP+PHYSICAL_PROPERTIES+ SEP + CLUSTER_TABLE +SEP + SCHEMA_ATT;
  private final static String XML_TABLE_CLUSTER_SCHEMA_PATH      = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP+PHYSICAL_PROPERTIES+ SEP + CLUSTER_TABLE +SEP + SCHEMA_ATT;

  private final static String REL_TABLE_CLUSTER_NAME_PATH        = "/" + NS_PREFIX + REL_TABLE_TYPE + SEP +PHYSICAL_PROPERTIES+SEP+ CLUSTER_TABLE + SEP + NAME_ATT;
  private final static String OBJ_TABLE_CLUSTER_NAME_PATH        = "/" + NS_PREFIX + OBJ_TABLE_TYPE + SEP +PHYSICAL_PROPERTIES+SEP+ CLUSTER_TABLE + SEP + NAME_ATT;
  private final static String XML_TABLE_CLUSTER_NAME_PATH        = "/" + NS_PREFIX + XML_TABLE_TYPE + SEP +PHYSICAL_PROPERTIES+SEP+ CLUSTER_TABLE + SEP + NAME_ATT;

  
  // ***************************************
  // Relative paths
  // ***************************************
  public final static String NAME_RELATIVE_PATH              = NS_PREFIX+ NAME_ATT;
  /**
   * With no leading slash, these select from the element they are evaluated against. For example,
   * sxml:DATATYPE finds the datatype of one column item rather than searching the whole document.
   */
  private final static String DATATYPE_RELATIVE_PATH          = NS_PREFIX+ DATATYPE_ATT;
  private final static String NOTNULL_RELATIVE_PATH           = NS_PREFIX+ NOTNULL_ATT;
  private final static String LENGTH_RELATIVE_PATH            = NS_PREFIX+ LENGTH_ATT;
  private final static String SCALE_RELATIVE_PATH             = NS_PREFIX+ SCALE_ATT;
  private final static String PRECISION_RELATIVE_PATH         = NS_PREFIX+ PRECISION_ATT;
  private final static String DEFAULT_RELATIVE_PATH           = NS_PREFIX+ DEFAULT_ATT;
  private final static String TYPE_RELATIVE_PATH              = NS_PREFIX + TYPE_PROP_ATT;
  /**
   * Two relative steps, sxml:TYPE_PROPERTIES/sxml:NAME. This is the same as NS_PREFIX joined to
   * the public TYPENAME_ATT.
   */
  private final static String TYPENAME_RELATIVE_PATH          = NS_PREFIX+ TYPE_PROP_ATT + SEP+ NAME_ATT;
  private final static String TYPESCHEMA_RELATIVE_PATH        = NS_PREFIX+ TYPE_PROP_ATT + SEP+ SCHEMA_ATT;
  private final static String SCHEMA_RELATIVE_PATH            = NS_PREFIX+ SCHEMA_ATT;
  private final static String TABLESPACE_RELATIVE_PATH        = NS_PREFIX+ TABLESPACE_ATT;
  private final static String HEAP_TABLE_RELATIVE_PATH        = NS_PREFIX+ PHYSICAL_PROPERTIES + SEP + HEAP_TABLE;
  private final static String IOT_RELATIVE_PATH               = NS_PREFIX+ PHYSICAL_PROPERTIES + SEP + INDEX_ORGANIZED_TABLE;
  /**
   * Starting from an element that owns a COL_LIST, this returns every column name in order of the
   * items: sxml:COL_LIST/sxml:COL_LIST_ITEM/sxml:NAME.
   */
  private final static String COLUMN_LIST_NAMES_RELATIVE_PATH= NS_PREFIX+ COLUMN_LIST + SEP + COLUMN_LIST_ITEM + SEP + NAME_ATT;
  /**
   * Foreign-key relative paths under REFERENCES. The last one reads
   * sxml:REFERENCES/sxml:COL_LIST/sxml:COL_LIST_ITEM/sxml:NAME and selects the referenced column
   * names.
   */
  private final static String REFERENCES_SCHEMA_RELATIVE_PATH       = NS_PREFIX+ REFERENCES + SEP + SCHEMA_ATT;
  private final static String REFERENCES_NAME_RELATIVE_PATH          = NS_PREFIX+ REFERENCES + SEP + NAME_ATT;
  private final static String REFERENCES_COLUMN_LIST_NAMES_RELATIVE_PATH = NS_PREFIX+ REFERENCES+ SEP+COLUMN_LIST+SEP+COLUMN_LIST_ITEM+SEP+NAME_ATT;

  private final static String INDEX_SCHEMA_RELATIVE_PATH               = NS_PREFIX+ INDEX_SCHEMA_ATT;
  private final static String INDEX_NAME_RELATIVE_PATH                 = NS_PREFIX+ INDEX_NAME_ATT;
  /**
   * A single step from a partition item to its subpartitioning element. Whether it matches shows
   * whether that partition has hash or list subpartitioning.
   */
  private final static String HASH_SUBPARTITIONING_RELATIVE_PATH       = NS_PREFIX+ HASH_SUBPARTITIONING;
  private final static String LIST_SUBPARTITIONING_RELATIVE_PATH       = NS_PREFIX+ LIST_SUBPARTITIONING;

  private final static String CONDITION_RELATIVE_PATH = NS_PREFIX+CONDITION_ATT;
  private final static String TYPE_PROP_RELATIVE_PATH = NS_PREFIX+TYPE_PROP_ATT;

  /**
   * The leading // matches a TABLESPACE element at any depth, not only as the root, so these also
   * work when the tablespace element is nested.
   */
  public final static String DATAFILE_LIST_PATH     = "//"+ NS_PREFIX + TABLESPACE_TYPE + SEP + DATAFILE_LIST_ATT;
  public final static String EXT_MANAGEMENT_PATH    = "//"+ NS_PREFIX + TABLESPACE_TYPE + SEP + EXT_MANAGEMENT;
  /**
   * Resolves to //sxml:TABLESPACE/sxml:EXTENT_MANAGEMENT/sxml:TYPE.
   */
  public final static String EXT_MANAGEMENT_TYPE_PATH   = EXT_MANAGEMENT_PATH + SEP + TYPE_ATT;

  // note - these are relative to match the other *_tablespace_* constants!
  private final static String PARTITION_TABLESPACE_RELATIVE_PATH = NS_PREFIX + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;;
  /**
   * Relative to a partition item. The plain form reads sxml:SEGMENT_ATTRIBUTES/sxml:TABLESPACE.
   * The heap and IOT forms first go through PHYSICAL_PROPERTIES and the organization element,
   * mirroring the full table tablespace paths.
   */
  private final static String PARTITION_HEAP_TABLESPACE_RELATIVE_PATH = NS_PREFIX + PHYSICAL_PROPERTIES + SEP +HEAP_TABLE + SEP + SEGMENT_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String PARTITION_IOT_TABLESPACE_RELATIVE_PATH = NS_PREFIX + PHYSICAL_PROPERTIES + SEP +INDEX_ORGANIZED_TABLE + SEP + SEGMENT_ATTRIBUTES +SEP+TABLESPACE_ATT;
  private final static String PARTITION_CLUSTER_TABLESPACE_RELATIVE_PATH = NS_PREFIX + PHYSICAL_PROPERTIES + SEP +CLUSTER_TABLE + SEP + SEGMENT_ATTRIBUTES +SEP+TABLESPACE_ATT;  
  /**
   * A subpartition's tablespace is a direct child, giving sxml:TABLESPACE, the same string as
   * TABLESPACE_RELATIVE_PATH.
   */
  private final static String SUBPARTITION_TABLESPACE_RELATIVE_PATH = NS_PREFIX+ TABLESPACE_ATT;
  private final static String SUBPARTITIONED_RELATIVE_PATH   = NS_PREFIX+ SUBPARTITION_LIST;
  /**
   * From a partition item, selects each subpartition item:
   * sxml:SUBPARTITION_LIST/sxml:SUBPARTITION_LIST_ITEM.
   */
  private final static String SUBPARTITIONS_RELATIVE_PATH = NS_PREFIX+ SUBPARTITION_LIST + SEP + SUBPARTITION_LIST_ITEM;;

  // FULL paths for Indexes:
  private final static String INDEX_TABLE_PATH                           =  "/" + NS_PREFIX + TABLE_INDEX_TYPE;
  /**
   * Full paths to the index kind element. For example, INDEX_TABLE_PATH is
   * /sxml:INDEX/sxml:TABLE_INDEX; getXPath returns these for the INDEX_* kind codes.
   */
  private final static String INDEX_CLUSTER_PATH                         =  "/" + NS_PREFIX + CLUSTER_INDEX_TYPE;
  private final static String INDEX_BITMAP_JOIN_PATH                     = "/" + NS_PREFIX + BITMAP_JOIN_INDEX_TYPE;

  /**
   * Index tablespaces sit under INDEX_ATTRIBUTES, not SEGMENT_ATTRIBUTES as for tables, giving
   * /sxml:INDEX/sxml:TABLE_INDEX/sxml:INDEX_ATTRIBUTES/sxml:TABLESPACE.
   */
  private final static String INDEX_TABLE_TABLESPACE_PATH               = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + INDEX_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String INDEX_CLUSTER_TABLESPACE_PATH             = "/" + NS_PREFIX + CLUSTER_INDEX_TYPE + SEP + INDEX_ATTRIBUTES + SEP + TABLESPACE_ATT;
  private final static String INDEX_BITMAP_JOIN_TABLESPACE_PATH         = "/" + NS_PREFIX + BITMAP_JOIN_INDEX_TYPE + SEP + INDEX_ATTRIBUTES + SEP + TABLESPACE_ATT;

  /**
   * The UNIQUE and BITMAP elements are read as direct children of the INDEX root.
   */
  private final static String INDEX_UNIQUE_PATH                          = "/" + NS_PREFIX + UNIQUE_INDEX_ATT;
  private final static String INDEX_BITMAP_PATH                          = "/" + NS_PREFIX + BITMAP_INDEX_ATT;

  /**
   * These return each indexed column name. Only table and bitmap-join indexes have one, so a
   * COLUMNS lookup for a cluster index returns null.
   */
  private final static String TABLE_INDEX_COLUMN_LIST_NAMES_PATH        = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + COLUMN_LIST + SEP + COLUMN_LIST_ITEM + SEP + NAME_ATT;
  private final static String BITMAP_JOIN_INDEX_COLUMN_LIST_NAMES_PATH  = "/" + NS_PREFIX + BITMAP_JOIN_INDEX_TYPE + SEP + COLUMN_LIST + SEP + COLUMN_LIST_ITEM + SEP + NAME_ATT;

  /**
   * Paths to the schema and name of the indexed object. The cluster-index pair goes through
   * ON_CLUSTER, so ON_SCHEMA and ON_TABLE on a cluster index select the cluster's schema and name.
   */
  private final static String TABLE_INDEX_ON_TABLE_SCHEMA_PATH          = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + ON_SCHEMA_ATT;
  private final static String TABLE_INDEX_ON_TABLE_NAME_PATH            = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + ON_TABLE_ATT;
  private final static String BITMAP_JOIN_INDEX_ON_TABLE_SCHEMA_PATH    = "/" + NS_PREFIX + BITMAP_JOIN_INDEX_TYPE + SEP + ON_SCHEMA_ATT;
  private final static String BITMAP_JOIN_INDEX_ON_TABLE_NAME_PATH      = "/" + NS_PREFIX + BITMAP_JOIN_INDEX_TYPE + SEP + ON_TABLE_ATT;
  private final static String CLUSTER_INDEX_ON_CLUSTER_SCHEMA_PATH      = "/" + NS_PREFIX + CLUSTER_INDEX_TYPE + SEP + ON_CLUSTER_SCHEMA_ATT;
  private final static String CLUSTER_INDEX_ON_CLUSTER_NAME_PATH        = "/" + NS_PREFIX + CLUSTER_INDEX_TYPE + SEP + ON_CLUSTER_ATT;

  /**
   * The global and local index paths run all the way to the partition items. The GLOBAL_* codes
   * therefore return items, unlike the table *_PARTITIONED codes, which stop at the partitioning
   * element.
   */
  private final static String TABLE_INDEX_GLOBAL_HASH_PARTITIONED_PATH  = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + GLOBAL_PARTITIONING + SEP + HASH_PARTITIONING + SEP + PARTITION_LIST + SEP  + PARTITION_LIST_ITEM;
  private final static String TABLE_INDEX_GLOBAL_RANGE_PARTITIONED_PATH = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + GLOBAL_PARTITIONING + SEP + RANGE_PARTITIONING + SEP + PARTITION_LIST + SEP  + PARTITION_LIST_ITEM;
  private final static String TABLE_INDEX_LOCAL_PTNG_LIST_ITEM_PATH     = "/" + NS_PREFIX + TABLE_INDEX_TYPE + SEP + LOCAL_PARTITIONING + SEP + PARTITION_LIST + SEP + PARTITION_LIST_ITEM;
  private final static String BITMAP_JOIN_INDEX_LOCAL_PTNG_LIST_ITEM_PATH = "/" + NS_PREFIX + BITMAP_JOIN_INDEX_TYPE + SEP + LOCAL_PARTITIONING + SEP + PARTITION_LIST + SEP + PARTITION_LIST_ITEM;

  // FULL paths for User:
  private final static String USER_PATH                                  = "/" + NS_PREFIX + USER_TYPE;
  /**
   * User paths are direct children of the USER root, e.g. /sxml:USER/sxml:DEFAULT_TABLESPACE.
   */
  private final static String USER_DEFAULT_TABLESPACE_PATH               = "/" + NS_PREFIX + USER_TYPE + SEP + DEFAULT_TABLESPACE_ATT;
  private final static String USER_TEMPORARY_TABLESPACE_PATH             = "/" + NS_PREFIX + USER_TYPE + SEP + TEMPORARY_TABLESPACE_ATT;
  private final static String USER_PROFILE_PATH                          = "/" + NS_PREFIX + USER_TYPE + SEP + PROFILE_ATT;

  // Full paths for TRIGGERS
  private final static String  TRIGGER_PATH                              = "/" + NS_PREFIX+TRIGGER_TYPE;
  /**
   * The timing code reads the element named TRIGGER_TYPE, giving /sxml:TRIGGER/sxml:TRIGGER_TYPE.
   */
  private final static String  TRIGGER_TIMING_ATT                        = "TRIGGER_TYPE";
  private final static String  TRIGGER_TIMING_PATH                       = TRIGGER_PATH + SEP + TRIGGER_TIMING_ATT;
  private final static String  TRIGGER_DML_EVENT_ATT                     = "DML_EVENT";
  private final static String  TRIGGER_DML_EVENT_PATH                    = TRIGGER_PATH + SEP + TRIGGER_DML_EVENT_ATT;
  /**
   * The schema and name of a DML event are children of DML_EVENT. The DDL event has SCHEMA and
   * DATABASE children instead of a name.
   */
  private final static String  TRIGGER_DML_SCHEMA_PATH                   = TRIGGER_DML_EVENT_PATH + SEP + SCHEMA_ATT;
  private final static String  TRIGGER_DML_NAME_PATH                     = TRIGGER_DML_EVENT_PATH + SEP + NAME_ATT;
  private final static String  TRIGGER_DDL_EVENT_ATT                     = "DDL_EVENT";
  private final static String  TRIGGER_DDL_EVENT_PATH                    = TRIGGER_PATH + SEP + TRIGGER_DDL_EVENT_ATT;
  private final static String  TRIGGER_DDL_SCHEMA_PATH                   = TRIGGER_DDL_EVENT_PATH + SEP + SCHEMA_ATT;
  private final static String  TRIGGER_DDL_DATABASE_PATH                 = TRIGGER_DDL_EVENT_PATH + SEP + DATABASE_ATT;
  private final static String  TRIGGER_DATABASE_EVENT_ATT                = "DATABASE_EVENT";
  private final static String  TRIGGER_DATABASE_EVENT_PATH               = TRIGGER_PATH + SEP + TRIGGER_DATABASE_EVENT_ATT;

  // VIEWS
  private final static String  VIEW_PATH                                 = "/" + NS_PREFIX+VIEW_TYPE;
  /**
   * View comment paths, parallel to the table ones: /sxml:VIEW/sxml:COMMENTS/sxml:OBJECT_COMMENT
   * and /sxml:VIEW/sxml:COMMENTS/sxml:COLUMN_COMMENT.
   */
  private final static String  VIEW_OBJECT_COMMENT_PATH                  = VIEW_PATH + SEP + COMMENTS_ATT + SEP + OBJECT_COMMENT_ATT;
  private final static String  VIEW_COLUMN_COMMENT_PATH                  = VIEW_PATH + SEP + COMMENTS_ATT + SEP + COLUMN_COMMENT_ATT;

  // MATERIALIZED VIEWS
  private final static String  MVIEW_PATH                                = "/" + NS_PREFIX+MATERIALIZED_VIEW_TYPE;
  /**
   * The prebuilt-table element is a direct child of the MATERIALIZED_VIEW root, and the comment
   * paths follow the table and view form.
   */
  private final static String  ON_PREBUILT_TABLE_PATH                    = MVIEW_PATH + SEP + "ON_PREBUILT_TABLE";
  private final static String  MVIEW_OBJECT_COMMENT_PATH                 = MVIEW_PATH + SEP + COMMENTS_ATT + SEP + OBJECT_COMMENT_ATT;
  private final static String  MVIEW_COLUMN_COMMENT_PATH                 = MVIEW_PATH + SEP + COMMENTS_ATT + SEP + COLUMN_COMMENT_ATT;

  // MATERIALIZED VIEW LOGS
  private final static String  MVIEW_LOG_PATH                            = "/" + NS_PREFIX+MATERIALIZED_VIEW_LOG_TYPE;
  /**
   * A log's base table is read from ON_TABLE, e.g.
   * /sxml:MATERIALIZED_VIEW_LOG/sxml:ON_TABLE/sxml:NAME.
   */
  private final static String  MVIEW_LOG_ON_SCHEMA_PATH                  = MVIEW_LOG_PATH + SEP + "ON_TABLE" + SEP + SCHEMA_ATT;
  private final static String  MVIEW_LOG_ON_TABLE_PATH                   = MVIEW_LOG_PATH + SEP + "ON_TABLE" + SEP + NAME_ATT;

  // CLUSTERS
  private final static String  CLUSTER_PATH                              = "/" + NS_PREFIX+CLUSTER_TYPE;
  /**
   * Resolves to /sxml:CLUSTER/sxml:HASHKEYS.
   */
  private final static String  CLUSTER_HASHKEYS_PATH                     = CLUSTER_PATH + SEP + "HASHKEYS";

  // routine to obtain the XPATH element for locating an input dbObject sub-element. 
  public static String getXPath(int objType, int attribute){
    String path = null;
    switch (objType) {

    // The name, schema and comment answers stop at the TABLE root. The four variant codes answer
    // with the variant element itself.
    case 0: // table
      switch (attribute) {
      case NAME :
        path = TABLE_NAME_PATH ; 
        break;
      case SCHEMA : 
        path = TABLE_SCHEMA_PATH ; 
        break;
      case TABLE_OBJECT:
        path = TABLE_OBJECT_PATH;
        break; 
      case TABLE_XML:
        path = TABLE_XML_PATH;
        break; 
      case TABLE_RELATIONAL:
        path = TABLE_RELATIONAL_PATH;
        break; 
      case TABLE_GLOBAL_TEMP:
        path = TABLE_GLOBAL_TEMP_PATH;
        break; 
      case OBJECT_COMMENT:
        path = TABLE_OBJECT_COMMENT_PATH;
        break; 
      case COLUMN_COMMENT:
        path = TABLE_COLUMN_COMMENT_PATH;
        break; 
      default:
        break;
      }
      break;

    // Only the kind and uniqueness or bitmap elements are answered here. Index columns, tablespace
    // and ON_* paths come from getXPathForIndex.
    case 1: // index
      switch (attribute) {
      case INDEX_UNIQUE : path = INDEX_UNIQUE_PATH; break;
      case INDEX_BITMAP : path = INDEX_BITMAP_PATH; break;
      case INDEX_TABLE : path = INDEX_TABLE_PATH; break;
      case INDEX_CLUSTER : path = INDEX_CLUSTER_PATH; break;
      case INDEX_BITMAP_JOIN : path = INDEX_BITMAP_JOIN_PATH; break;

      default:
        break;
      }
      break;

   // For views, only the two comment paths are defined.
   case 2: // view
      switch (attribute) {
      case OBJECT_COMMENT:
        path = VIEW_OBJECT_COMMENT_PATH;
        break; 
      case COLUMN_COMMENT:
        path = VIEW_COLUMN_COMMENT_PATH;
        break; 
      default:
        break;
      }
      break;

    // The materialized view comments use the MATERIALIZED_VIEW root, not the TABLE root used in
    // case 0.
    case 11: // materialized view
      switch (attribute) {
      case ON_PREBUILT_TABLE:
        path = ON_PREBUILT_TABLE_PATH;
        break; 
      case OBJECT_COMMENT:
        path = MVIEW_OBJECT_COMMENT_PATH;
        break; 
      case COLUMN_COMMENT:
        path = MVIEW_COLUMN_COMMENT_PATH;
        break; 
      default:
        break;
      }
      break;

    // ON_TABLE and ON_SCHEMA here return MATERIALIZED_VIEW_LOG paths. The same codes in
    // getXPathForIndex return index paths.
    case 12: // materialized view log
      switch (attribute) {
      case ON_TABLE: 
          path = MVIEW_LOG_ON_TABLE_PATH;
          break;
      case ON_SCHEMA: 
          path = MVIEW_LOG_ON_SCHEMA_PATH;
          break;
      default:
        break;
      }
      break;

    // For clusters, only HASHKEYS has a path.
    case 13: // cluster
      switch (attribute) {
      case HASHKEYS: 
          path = CLUSTER_HASHKEYS_PATH;
          break;

      default:
        break;
      }
      break;

    // Each trigger code maps to exactly one path under /sxml:TRIGGER.
    case 3: // trigger
      switch (attribute) {
      case TRIGGER_TIMING : path = TRIGGER_TIMING_PATH; break;
      case TRIGGER_DML_EVENT : path = TRIGGER_DML_EVENT_PATH; break;
      case TRIGGER_DML_EVENT_NAME : path = TRIGGER_DML_NAME_PATH; break;
      case TRIGGER_DML_EVENT_SCHEMA : path = TRIGGER_DML_SCHEMA_PATH; break;
      case TRIGGER_DDL_EVENT : path = TRIGGER_DDL_EVENT_PATH; break;
      case TRIGGER_DDL_EVENT_SCHEMA : path = TRIGGER_DDL_SCHEMA_PATH; break;
      case TRIGGER_DDL_EVENT_DATABASE : path = TRIGGER_DDL_DATABASE_PATH; break;
      case TRIGGER_DATABASE_EVENT: path = TRIGGER_DATABASE_EVENT_PATH; break;

      default:
        break;
      }
      break;

    // The user object number is 16.
    case 16: // user
      switch (attribute) {
      case DEFAULT_TABLESPACE : path = USER_DEFAULT_TABLESPACE_PATH; break;
      case TEMPORARY_TABLESPACE : path = USER_TEMPORARY_TABLESPACE_PATH ;  break;
      case PROFILE : path = USER_PROFILE_PATH ;  break;
      default:
        break;
      }
      break;

    default:
      break;
    }
  // Callers must handle null here, because nothing signals a miss.
  return path;
  }


  /**
   * Chooses a table path first by attribute code, then by tableType, and, for TABLESPACE only, by
   * tableOrg. Every other attribute ignores tableOrg, so any value may be passed. A null result is
   * printed to standard output with a stack trace before it is returned. For example,
   * getXPathForTable(CHECK_CONSTRAINTS, TABLE_XML, 0) returns
   * /sxml:TABLE/sxml:XMLTYPE_TABLE/sxml:CHECK_CONSTRAINT_LIST/sxml:CHECK_CONSTRAINT_LIST_ITEM.
   */
  public static String getXPathForTable(int attribute, int tableType, int tableOrg) {
    String path = null; 
    switch (attribute) {
    case COLUMNS : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_COLUMNS_PATH;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_COLUMNS_PATH;
        break;
      default:
        break;
      }
      break;

    // Joined at call time to give
    // /sxml:TABLE/sxml:RELATIONAL_TABLE/sxml:COL_LIST/sxml:COL_LIST_ITEM for relational tables.
    // Each matched item can then take the relative paths from getRelativePath.
    case COLUMN_LIST_ITEMS : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_COLUMNS_PATH +SEP + COLUMN_LIST_ITEM;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_COLUMNS_PATH+SEP + COLUMN_LIST_ITEM;
        break;
      default:
        break;
      }
      break;
    // The constraint codes return item patterns, so a caller gets one node per constraint. All
    // three table variants are covered.
    case CHECK_CONSTRAINTS : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_CHECK_CONSTRAINTS_PATTERN;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_CHECK_CONSTRAINTS_PATTERN;
        break;
      case TABLE_XML :
        path = XML_TABLE_CHECK_CONSTRAINTS_PATTERN;
        break;
      default:
        break;
      }
      break;
    case PRIMARY_CONSTRAINTS : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_PRIMARY_CONSTRAINTS_PATTERN;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_PRIMARY_CONSTRAINTS_PATTERN;
        break;
      case TABLE_XML :
        path = XML_TABLE_PRIMARY_CONSTRAINTS_PATTERN;
        break;
      default:
        break;
      }
      break;
    case UNIQUE_CONSTRAINTS: 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_UNIQUE_CONSTRAINTS_PATTERN;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_UNIQUE_CONSTRAINTS_PATTERN;
        break;
      case TABLE_XML :
        path = XML_TABLE_UNIQUE_CONSTRAINTS_PATTERN;
        break;
      default:
        break;
      }
      break;

    case FOREIGN_CONSTRAINTS: 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_FOREIGN_CONSTRAINTS_PATTERN;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_FOREIGN_CONSTRAINTS_PATTERN;
        break;
      case TABLE_XML :
        path = XML_TABLE_FOREIGN_CONSTRAINTS_PATTERN;
        break;
      default:
        break;
      }
      break;

    // Not-null constraints are read per column item, so only relational and object tables have a
    // path here.
    case NOT_NULL_CONSTRAINTS :
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_NOT_NULL_CONSTRAINTS_PATTERN;
        break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_NOT_NULL_CONSTRAINTS_PATTERN;
        break;
      default:
        break;
      }
      break;

    // The four organization codes return the organization element for the given variant. Whether
    // it matches tells which organization the document uses.
    case TABLE_CLUSTER_TABLE : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_CLUSTER_TABLE_PATH; break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_CLUSTER_TABLE_PATH; break;
      case TABLE_XML :
        path = XML_TABLE_CLUSTER_TABLE_PATH; break;
      default:
        break;
      }
      break;
    case TABLE_HEAP_TABLE : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_HEAP_TABLE_PATH; break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_HEAP_TABLE_PATH; break;
      case TABLE_XML :
        path = XML_TABLE_HEAP_TABLE_PATH; break;
      default:
        break;
      }
      break;
    case TABLE_IOT_TABLE : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_IOT_TABLE_PATH; break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_IOT_TABLE_PATH; break;
      case TABLE_XML :
        path = XML_TABLE_IOT_TABLE_PATH; break;
      default:
        break;
      }
      break;
    case TABLE_EXTERNAL_TABLE : 
      switch (tableType) {
      case TABLE_RELATIONAL :
        path = REL_TABLE_EXTERNAL_TABLE_PATH; break;
      case TABLE_OBJECT :
        path = OBJ_TABLE_EXTERNAL_TABLE_PATH; break;
      case TABLE_XML :
        path = XML_TABLE_EXTERNAL_TABLE_PATH; break;
      default:
        break;
      }
      break;

    // The only case that reads tableOrg. For example, (TABLESPACE, TABLE_RELATIONAL,
    // TABLE_IOT_TABLE) gives
    // /sxml:TABLE/sxml:RELATIONAL_TABLE/sxml:PHYSICAL_PROPERTIES/sxml:INDEX_ORGANIZED_TABLE/sxml:SEGMENT_ATTRIBUTES/sxml:TABLESPACE.
    case TABLESPACE:

      switch (tableType) {
      case TABLE_RELATIONAL :
        switch (tableOrg) {
        case TABLE_HEAP_TABLE :
          path = REL_TABLE_HEAP_TABLESPACE_PATH; break;
        case TABLE_IOT_TABLE : 
          path = REL_TABLE_IOT_TABLESPACE_PATH; break;
        case TABLE_CLUSTER_TABLE :
          path = REL_TABLE_CLUSTER_TABLESPACE_PATH; break;
        default:
          break;
        }
        break;
      case TABLE_OBJECT :
        switch (tableOrg) {
        case TABLE_HEAP_TABLE :
          path = OBJ_TABLE_HEAP_TABLESPACE_PATH; break;
        case TABLE_IOT_TABLE :  
          path = OBJ_TABLE_IOT_TABLESPACE_PATH; break;
        case TABLE_CLUSTER_TABLE : 
          path = OBJ_TABLE_CLUSTER_TABLESPACE_PATH; break;  
        default:
          break;
        }
        break;

      // For XMLType tables only the heap organization has a tablespace path. Any other tableOrg
      // leaves path null and triggers the report below.
      case TABLE_XML :
        switch (tableOrg) {
        case TABLE_HEAP_TABLE :
          path = XML_TABLE_HEAP_TABLESPACE_PATH; break;
        default:
          break;
        }
        break;
      default:
        break;
      }
      break;

    // The *_PARTITIONED codes return the partitioning element itself, one level above its
    // PARTITION_LIST.
    case RANGE_PARTITIONED: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_RANGE_PARTITIONING_PATH;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_RANGE_PARTITIONING_PATH;
        break;
      case TABLE_XML:
        path = XML_TABLE_RANGE_PARTITIONING_PATH;
        break;
      default:
        break;
      }
      break;

    case HASH_PARTITIONED: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_HASH_PARTITIONING_PATH;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_HASH_PARTITIONING_PATH;
        break;
      case TABLE_XML:
        path = XML_TABLE_HASH_PARTITIONING_PATH;
        break;
      default:
        break;
      }
      break;

    case LIST_PARTITIONED: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_LIST_PARTITIONING_PATH;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_LIST_PARTITIONING_PATH;
        break;
      case TABLE_XML:
        path = XML_TABLE_LIST_PARTITIONING_PATH;
        break;
      default:
        break;
      }
      break;

    // The *_PARTITIONS codes return every partition item under the chosen partitioning kind.
    case RANGE_PARTITIONS: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_RANGE_PARTITIONS_PATTERN;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_RANGE_PARTITIONS_PATTERN;
        break;
      case TABLE_XML:
        path = XML_TABLE_RANGE_PARTITIONS_PATTERN;
        break;
      default:
        break;
      }
      break;

    case HASH_PARTITIONS: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_HASH_PARTITIONS_PATTERN;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_HASH_PARTITIONS_PATTERN;
        break;
      case TABLE_XML:
        path = XML_TABLE_HASH_PARTITIONS_PATTERN;
        break;
      default:
        break;
      }
      break;

    case LIST_PARTITIONS: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_LIST_PARTITIONS_PATTERN;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_LIST_PARTITIONS_PATTERN;
        break;
      case TABLE_XML:
        path = XML_TABLE_LIST_PARTITIONS_PATTERN;
        break;
      default:
        break;
      }
      break;

    // The cluster schema and name work for all three variants, always through
    // PHYSICAL_PROPERTIES/CLUSTER_TABLE.
    case CLUSTER_SCHEMA: 
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_CLUSTER_SCHEMA_PATH;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_CLUSTER_SCHEMA_PATH;
        break;
      case TABLE_XML:
        path = XML_TABLE_CLUSTER_SCHEMA_PATH;
        break;
      default:
        break;
      }
      break;

    case CLUSTER_NAME:
      switch (tableType) {
      case TABLE_RELATIONAL:
        path = REL_TABLE_CLUSTER_NAME_PATH;
        break;
      case TABLE_OBJECT:
        path = OBJ_TABLE_CLUSTER_NAME_PATH;
        break;
      case TABLE_XML:
        path = XML_TABLE_CLUSTER_NAME_PATH;
        break;
      default:
        break;
     }
      break;

    default:
      break;
    }
    // A miss is reported but not raised. The message goes to standard output and the Throwable's
    // stack trace goes to standard error, so the caller's stack appears in the output; null is
    // still returned to the caller.
    if (path == null) {
      System.out.println("getXPathForTable(" + attribute + ", " + tableType + ", " + tableOrg + ") found no path!");
      (new Throwable()).printStackTrace();
    }
    return path;
  }

  
  /**
   * Chooses an index path by attribute code, then by indexType (INDEX_TABLE, INDEX_CLUSTER or
   * INDEX_BITMAP_JOIN). A miss prints one line to standard output, with no stack trace, and
   * returns null. For example, (TABLESPACE, INDEX_CLUSTER) gives
   * /sxml:INDEX/sxml:CLUSTER_INDEX/sxml:INDEX_ATTRIBUTES/sxml:TABLESPACE.
   */
  public static String getXPathForIndex(int attribute, int indexType) {
    String path = null; 
    switch (attribute) {
    // For a cluster index this returns the ON_CLUSTER schema, so one code serves both the table
    // and the cluster that an index is built on.
    case ON_SCHEMA : 
      switch (indexType) {
      case INDEX_TABLE:
        path = TABLE_INDEX_ON_TABLE_SCHEMA_PATH;
        break;
      case INDEX_CLUSTER:
        path = CLUSTER_INDEX_ON_CLUSTER_SCHEMA_PATH;
        break;
      case INDEX_BITMAP_JOIN:
        path = BITMAP_JOIN_INDEX_ON_TABLE_SCHEMA_PATH;
        break;
      default:
        break;
      }
      break;

    case ON_TABLE : 
      switch (indexType) {
      case INDEX_TABLE:
        path = TABLE_INDEX_ON_TABLE_NAME_PATH;
        break;
      case INDEX_CLUSTER:
        path = CLUSTER_INDEX_ON_CLUSTER_NAME_PATH;
        break;
      case INDEX_BITMAP_JOIN:
        path = BITMAP_JOIN_INDEX_ON_TABLE_NAME_PATH;
        break;
      default:
        break;
      }
      break;

    // The COLUMNS code here returns column names directly, ending in COL_LIST_ITEM/sxml:NAME. The
    // table lookup's COLUMNS code stops at COL_LIST.
    case COLUMNS : 
      switch (indexType) {
      case INDEX_TABLE:
        path = TABLE_INDEX_COLUMN_LIST_NAMES_PATH;
        break;
      case INDEX_BITMAP_JOIN:
        path = BITMAP_JOIN_INDEX_COLUMN_LIST_NAMES_PATH;
        break;
      default:
        break;
      }
      break;

    case TABLESPACE:

      switch (indexType) {
      case INDEX_TABLE:
        path = INDEX_TABLE_TABLESPACE_PATH ; break;
      case INDEX_CLUSTER:  
        path = INDEX_CLUSTER_TABLESPACE_PATH ; break;
      case INDEX_BITMAP_JOIN: 
        path = INDEX_BITMAP_JOIN_TABLESPACE_PATH ; break;   
      default:
        break;
      }
      break;

    // Global partitioning is answered only for table indexes. Cluster and bitmap-join indexes fall
    // to the default and return null.
    case GLOBAL_RANGE_PARTITIONED: 
      switch (indexType) {
      case INDEX_TABLE:
        path = TABLE_INDEX_GLOBAL_RANGE_PARTITIONED_PATH ; break;
      default:
        break;
      }
      break;

    case GLOBAL_HASH_PARTITIONED:
      switch (indexType) {
      case INDEX_TABLE:
        path = TABLE_INDEX_GLOBAL_HASH_PARTITIONED_PATH ; break;
      default:
        break;
      }

      break;

    // Local partition items are defined for table and bitmap-join indexes but not for cluster
    // indexes.
    case LOCAL_PARTITIONING_LIST_ITEM:
      switch (indexType) {
      case INDEX_TABLE:
        path = TABLE_INDEX_LOCAL_PTNG_LIST_ITEM_PATH ; break;
      case INDEX_BITMAP_JOIN:
        path = BITMAP_JOIN_INDEX_LOCAL_PTNG_LIST_ITEM_PATH ; break;
      default:
        break;
      }

      break;

    default:
      break;
    }
    // Unlike the table lookup, this prints only a message, so the caller's stack is not shown.
    if (path == null)  {
      System.out.println("getXPathForIndex( " + attribute +  ", " + indexType + " found no corresponding path.");
    }
    return path;
  }



  /**
   * Maps an attribute code to a path relative to an element the caller already holds, with no type
   * selector and no logging. Codes listed with a bare break, such as COLUMNS or the constraint
   * kinds, have only full forms and return null, just as unknown codes do. For example,
   * getRelativePath(NOTNULL) returns sxml:NOTNULL/sxml:ENABLE.
   */
  public static String getRelativePath(int attribute) {
    String path = null;
    switch (attribute) {
    case COLUMNS:  break;
    case COLUMN_LIST_ITEMS :  break;
    case DATATYPE:  path = DATATYPE_RELATIVE_PATH; break;
    case NOTNULL:  path = NOTNULL_RELATIVE_PATH; break;
    case NAME: path = NAME_RELATIVE_PATH; break;
    case LENGTH: path = LENGTH_RELATIVE_PATH; break;
    case SCALE: path = SCALE_RELATIVE_PATH; break;
    case PRECISION: path = PRECISION_RELATIVE_PATH; break;
    case DEFAULT: path = DEFAULT_RELATIVE_PATH; break;
    case TYPE: path = TYPE_RELATIVE_PATH; break;
    case TYPENAME: path = TYPENAME_RELATIVE_PATH; break;
    case TYPESCHEMA: path = TYPESCHEMA_RELATIVE_PATH; break;
    // Gives sxml:TABLESPACE, the same string SUBPARTITION_TABLESPACE returns below. The heap and
    // IOT codes give the organization element under sxml:PHYSICAL_PROPERTIES.
    case TABLESPACE: path = TABLESPACE_RELATIVE_PATH; break;
    case TABLE_HEAP_TABLE: path = HEAP_TABLE_RELATIVE_PATH; break;
    case TABLE_IOT_TABLE: path = IOT_RELATIVE_PATH; break;

    case HASH_PARTITIONED: break;
    case LIST_PARTITIONED: break;
    case RANGE_PARTITIONED: break;
    case NOT_NULL_CONSTRAINTS:  break;
    case CHECK_CONSTRAINTS  : break;
    case UNIQUE_CONSTRAINTS :  break;
    case PRIMARY_CONSTRAINTS :  break;
    case FOREIGN_CONSTRAINTS :  break;    

    // The column-name and REFERENCES paths start from an element that holds a COL_LIST, such as
    // one constraint item. They return every name in that list.
    case COLUMN_LIST_NAMES : path = COLUMN_LIST_NAMES_RELATIVE_PATH; break;  
    case REFERENCES_SCHEMA : path = REFERENCES_SCHEMA_RELATIVE_PATH; break;
    case REFERENCES_NAME  : path  = REFERENCES_NAME_RELATIVE_PATH;  break;
    case REFERENCES_COLUMN_LIST_NAMES : path = REFERENCES_COLUMN_LIST_NAMES_RELATIVE_PATH; break;

    // INDEX_SCHEMA resolves to sxml:INDEX_OWNER and INDEX_NAME to sxml:INDEX_NAME.
    case INDEX_SCHEMA : path = INDEX_SCHEMA_RELATIVE_PATH; break;
    case INDEX_NAME  : path  = INDEX_NAME_RELATIVE_PATH;  break;

    // Evaluated from a partition item: SUBPARTITIONS returns each subpartition item, and the two
    // subpartitioning codes return the subpartitioning element, if present.
    case SUBPARTITIONS : path= SUBPARTITIONS_RELATIVE_PATH; break;
    case HASH_SUBPARTITIONED: path = HASH_SUBPARTITIONING_RELATIVE_PATH; break;
    case LIST_SUBPARTITIONED: path = LIST_SUBPARTITIONING_RELATIVE_PATH; break;

    case CONDITION: path = CONDITION_RELATIVE_PATH; break;
    case TYPE_PROPERTIES: path = TYPE_PROP_RELATIVE_PATH; break;

    // The partition tablespace code is chosen by the partition's organization. The plain form
    // reads SEGMENT_ATTRIBUTES directly; the heap and IOT forms go through PHYSICAL_PROPERTIES
    // first.
    case PARTITION_TABLESPACE: path =PARTITION_TABLESPACE_RELATIVE_PATH; break;
    case PARTITION_HEAP_TABLESPACE: path =PARTITION_HEAP_TABLESPACE_RELATIVE_PATH; break;
    case PARTITION_IOT_TABLESPACE: path =PARTITION_IOT_TABLESPACE_RELATIVE_PATH; break; 
    case SUBPARTITION_TABLESPACE: path = SUBPARTITION_TABLESPACE_RELATIVE_PATH; break; 
    case GLOBAL_HASH_PARTITIONED: break;
    case GLOBAL_RANGE_PARTITIONED: break;
    default:
      break;
    }
    // Null both for codes with no relative form and for unknown codes, so callers cannot tell the
    // two apart.
    return path;
  }
}

/*
 * Supplies the zh_TW text for a multi-step wizard through ListResourceBundle. It also declares a
 * set of public English string constants that are not rows of the table. ResourceBundle.getBundle
 * selects this class by its _zh_TW suffix, and on the first lookup ListResourceBundle calls
 * getContents and indexes the returned rows by key. After that, getString resolves keys such as
 * STEP1_HEADER or SUCCESS_WITH_ARGS from that index and falls back to the parent bundle when a key
 * is absent here. The constants can only be read as fields and are never reached through a bundle
 * lookup.
 */
package oracle.sysman.db.rsc.alyz;

import java.util.ListResourceBundle;

/**
 * Has no instance state, so every instance hands back the same static table. Creating or caching
 * several instances therefore never duplicates or diverges the text.
 */
public class AnalyzeMsg_zh_TW  extends ListResourceBundle {

  /**
   * Each of these fields is a compile-time constant, so javac copies its value into every class
   * that reads it. Changing a value here only takes effect in those classes after they are
   * recompiled as well. None of these names is a key in contents, so getString("COMPUTE") does not
   * find this value in this bundle.
   */
  public static final String COMPUTE                     = "Compute 100%";
  public static final String DELETE                      = "Delete";
  public static final String ESTIMATE                    = "Estimate";
  public static final String SEARCH                      = "Search";
  public static final String GO                          = "Go";
  public static final String SCHEMAS                     = "Schemas";
  public static final String TABLES                      = "Tables";
  public static final String INDEXES                     = "Indexes";
  public static final String TABLE_PARTITIONS            = "Table Partitions";
  public static final String INDEX_PARTITIONS            = "Index Partitions";
  public static final String TABLE_SUBPARTITIONS         = "Table Subpartitions";
  public static final String INDEX_SUBPARTITIONS         = "Index Subpartitions";

  /**
   * These are labels in the same style as the group above and are likewise outside the lookup
   * table. They reach callers only by field access, so renaming one breaks compilation of its
   * users rather than failing at lookup time.
   */
  public static final String TARGET_DATABASE             = "Target Database";
  public static final String ALL_OBJECTS                 = "All Objects in Database";
  public static final String NAME                        = "Name";
  public static final String TYPE                        = "Type";
  public static final String METHOD                      = "Method";
  public static final String SAMPLING                    = "Estimate Sampling";
  public static final String COLUMNS_TO_ANALYZE          = "Create Histograms for";
  public static final String DEGREE                      = "Parallel Degree";
  public static final String GRANULARITY                 = "Granularity";
  public static final String CASCADE                     = "Cascade";
  public static final String OPTIONS                     = "Gathering Statistics on Objects";

  /**
   * The leading spaces decide the order under String's natural ordering, because a space (0x20)
   * compares lower than any letter. Two spaces sort before one, and one sorts before none. Traced
   * through compareTo, the order is DATABASE, SCHEMA, TABLE (two spaces), then INDEX, TABLE
   * PARTITION, TABLE SUBPARTITION (one space), then INDEX PARTITION and INDEX SUBPARTITION (no
   * space). Adding or removing a space moves an entry across these groups.
   */
  public static final String SORTABLE_DATABASE           = "  DATABASE";
  public static final String SORTABLE_SCHEMA             = "  SCHEMA";
  /**
   * The two trailing spaces are part of the value. An equals test against "  TABLE" without them
   * returns false, and trim() would make this value equal to that string.
   */
  public static final String SORTABLE_TABLE              = "  TABLE  ";
  /**
   * The single leading space places this value after every two-space entry and before every
   * unpadded one. The trailing spaces again take part in equals and compareTo.
   */
  public static final String SORTABLE_INDEX              = " INDEX  ";
  public static final String SORTABLE_TABLE_PART         = " TABLE PARTITION";
  /**
   * This value has no leading space, so it sorts after all padded entries. Against INDEX
   * SUBPARTITION it is decided at the first differing character, where 'P' precedes 'S'.
   */
  public static final String SORTABLE_INDEX_PART         = "INDEX PARTITION";
  public static final String SORTABLE_TABLE_SUBPART      = " TABLE SUBPARTITION";
  public static final String SORTABLE_INDEX_SUBPART      = "INDEX SUBPARTITION";

  /**
   * These option labels are plain literals with no padding, so their natural order is simply
   * alphabetical. Like the other fields, they are not looked up through the bundle.
   */
  public static final String GATHER_AUTO                 = "Gather Auto";
  public static final String GATHER_STALE                = "Gather Stale";
  public static final String GATHER_EMPTY                = "Gather Empty";
  public static final String GATHER_ALL                  = "Gather All";
  public static final String ROW                         = "Row";
  public static final String BLOCK                       = "Block";
  public static final String INDEXED_COLUMNS             = "Indexed Columns";
  public static final String HIDDEN_COLUMNS              = "Hidden Columns";
  public static final String ALL_COLUMNS                 = "All Columns";
  public static final String ALL                         = "All";
  public static final String DEFAULT                     = "Default";
  public static final String GLOBAL                      = "Global";
  public static final String PARTITION                   = "Partition";
  public static final String SUBPARTITION                = "Subpartition";
  public static final String YES                         = "Yes";
  public static final String NO                          = "No";
  /**
   * The value ends in two spaces, so text appended directly after it is separated by a visible
   * gap. Callers that append their own separator would produce a wider gap.
   */
  public static final String OPTIONS_HEADER              = "Gather Statistics Options:  ";
  /**
   * The trailing space lets a caller append a word straight after the value, as in APPLYTOALL +
   * TABLES, and still get a space between them. The tab characters before the equals sign are only
   * source layout and are not part of the value.
   */
  public static final String APPLYTOALL				     = "Apply the above options to all selected ";

  /**
   * Returns the static contents array itself rather than a copy, so each call and each instance
   * sees the same rows. ListResourceBundle reads these rows once when it builds its lookup index.
   * A later write into the array is therefore not reflected in values that getString already
   * serves from that index.
   */
  public Object[][] getContents()
  {
    // Returning the field directly means its rows must already be fully built, which the static
    // initializer guarantees before any instance exists.
    return contents;
  }

  static final Object[][] contents = {
    {"WIZARD"                     , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748"},
	{"STEP1"                      , "\u7c21\u4ecb"},
	{"STEP1_HEADER"               , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748:  \u7c21\u4ecb"},
	{"STEP1_INTRO1"               , "\u300c\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748\u300d\u5c07\u6703\u9010\u6b65\u5f15\u5c0e\u60a8\u5b8c\u6210\u7522\u751f\u53ca\u4fee\u6539\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u7d71\u8a08\u8cc7\u6599 . \u6b64\u7d71\u8a08\u8cc7\u6599\u5c07\u5132\u5b58\u5728\u8cc7\u6599\u8aaa\u660e\u4e2d, \u4e26\u7531\u4ee5\u6210\u672c\u70ba\u57fa\u790e\u7684\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u4f7f\u7528. \u6700\u65b0\u7684\u7d71\u8a08\u8cc7\u6599\u5c07\u53ef\u5927\u5e45\u6539\u5584\u91dd\u5c0d\u7269\u4ef6\u57f7\u884c\u7684 SQL \u67e5\u8a62\u6548\u80fd."},
	{"STEP1_INTRO10i"             , " \u5c0d\u65bc 10i, Oracle \u5efa\u8b70\u60a8\u4f7f\u7528\u81ea\u52d5\u5316\u4f5c\u696d, \u5b9a\u671f\u5728\u7dad\u8b77\u6642\u6bb5\u5167\u7522\u751f\u7d71\u8a08\u8cc7\u6599. " },
	{"STEP1_INTRO2"               , "\u60a8\u53ef\u4ee5\u4f7f\u7528\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748\u4f86\u9032\u884c\u4e0b\u5217\u5de5\u4f5c:"},
	{"STEP1_INTRO3"               , "- \u6536\u96c6\u7d71\u8a08\u8cc7\u6599"},
	{"STEP1_INTRO4"               , "- \u9810\u4f30\u7d71\u8a08\u8cc7\u6599"},
	{"STEP1_INTRO5"               , "- \u522a\u9664\u7d71\u8a08\u8cc7\u6599"},
	{"STEP1_INTRO6"               , "\u9996\u5148, \u6703\u8981\u6c42\u60a8\u6307\u5b9a\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7684\u9810\u8a2d\u9078\u9805.  \u63a5\u8457, \u60a8\u53ef\u4ee5\u9078\u53d6\u8981\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7684\u7269\u4ef6\u548c\u81ea\u8a02\u7522\u751f\u7d71\u8a08\u8cc7\u6599\u7684\u9078\u9805.  \u6700\u5f8c, \u60a8\u53ef\u4ee5\u8907\u67e5\u8f38\u5165\u7684\u8cc7\u8a0a\u4e26\u555f\u52d5\u6216\u6392\u5b9a\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7684\u4f5c\u696d."},
	{"STEP1_INTRO7"               , "\u53ea\u6709\u5728\u4e0d\u9069\u65bc\u9032\u884c\u81ea\u52d5\u5316\u4f5c\u696d\u6216\u505c\u7528\u81ea\u52d5\u5316\u4f5c\u696d\u6642, \u624d\u61c9\u8a72\u4f7f\u7528\u6b64\u7cbe\u9748.  \u4f8b\u5982, \u60a8\u53ef\u80fd\u80fd\u60f3\u8981\u7acb\u5373\u6536\u96c6\u7d71\u8a08\u8cc7\u6599, \u6216\u662f\u60a8\u7684\u81ea\u52d5\u5316\u4f5c\u696d\u7121\u6cd5\u5728\u7dad\u8b77\u6642\u6bb5\u5167\u57f7\u884c, \u6216\u662f\u60a8\u60f3\u8981\u81ea\u8a02\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7684\u9078\u9805."},
	{"STEP1_INTRO8"               , "{1} \u7684\u81ea\u52d5\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u4f5c\u696d\u662f {0}"},
	{"STEP1_AUTOMATED"            , "\u81ea\u52d5\u5316\u4f5c\u696d"},
	{"ENABLED"                    , "\u555f\u7528"},
	{"DISABLED"                   , "\u505c\u7528"},
	{"INVALID_SCHEMA"             , "\u9078\u64c7\u7684\u7db1\u8981\u7121\u6548"},
	{"SYS_SYSTEM_RESTRICTED"      , "SYS \u8207 SYSTEM \u7db1\u8981\u4e2d\u7684\u7269\u4ef6\u4e0d\u80fd\u6709\u5f9e\u672c\u8eab\u6536\u96c6\u7684\u7d71\u8a08\u8cc7\u6599."},
	{"SYS"                        , "SYS"},
	{"SYSTEM"                     , "SYSTEM"},
	{"STEP2"                      , "\u9810\u8a2d\u65b9\u6cd5"},
	{"STEP2_HEADER"               , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748:  \u9810\u8a2d\u65b9\u6cd5"},
	{"STEP2_INTRO1"               , "\u60a8\u5728\u6b64\u6307\u5b9a\u7684\u65b9\u6cd5\u6703\u6210\u70ba\u6240\u6709\u9078\u53d6\u7269\u4ef6\u7684\u9810\u8a2d\u65b9\u6cd5. \u7d71\u8a08\u8cc7\u6599\u6703\u5132\u5b58\u5728\u8cc7\u6599\u8aaa\u660e\u4e2d, \u8b93\u4ee5\u6210\u672c\u70ba\u57fa\u790e\u7684\u6700\u4f73\u5316\u8655\u7406\u7a0b\u5f0f\u4f7f\u7528."},
	{"STEP2_INTRO2"               , "\u60a8\u8981\u9078\u64c7\u4e0b\u5217\u54ea\u4e00\u7a2e\u65b9\u6cd5?"},
	{"STEP2_DEFAULT_OPTION1"      , "\u6839\u64da\u9078\u53d6\u4e4b\u7269\u4ef6\u7684\u6240\u6709\u8cc7\u6599\u5217\u8a08\u7b97\u7d71\u8a08\u8cc7\u6599"},
	{"STEP2_DEFAULT_OPTION2"      , "\u6839\u64da\u9078\u53d6\u4e4b\u7269\u4ef6\u7684\u90e8\u4efd\u8cc7\u6599\u5217\u4f86\u9810\u4f30\u7d71\u8a08\u8cc7\u6599.  \u9019\u7a2e\u65b9\u6cd5\u8f03\u5feb\u901f\u4f46\u7d71\u8a08\u8cc7\u6599\u7684\u6b63\u78ba\u6027\u8f03\u5dee."},
	{"STEP2_DEFAULT_OPTION3"      , "\u522a\u9664\u7d71\u8a08\u8cc7\u6599"},
	{"STEP2_DEFAULT_ESTIMATE"     , "\u9810\u8a2d\u9810\u4f30 (%) "},
	{"STEP2_ESTIMATE_DEFAULTED"   , "\u9810\u8a2d - Oracle \u6703\u6c7a\u5b9a\u6b63\u78ba\u7d71\u8a08\u8cc7\u6599\u7684\u6700\u4f73\u62bd\u6a23\u5927\u5c0f"},
	{"STEP2_ESTIMATE_DEFINED"     , "\u767e\u5206\u6bd4"},
	{"STEP2_ESTIMATE"             , "\u9810\u4f30\u767e\u5206\u6bd4"},
	{"STEP2_ROW_SAMPLING"         , "\u8cc7\u6599\u5217\u62bd\u6a23 - \u66f4\u6b63\u78ba\u4f46\u53ef\u80fd\u9700\u8981\u8655\u7406\u66f4\u591a\u8cc7\u6599"},
	{"STEP2_BLOCK_SAMPLING"       , "\u5340\u584a\u62bd\u6a23 - \u8cc7\u6599\u96a8\u6a5f\u5206\u6563\u65bc\u78c1\u789f\u6642\u7684\u6548\u7387\u8f03\u4f73"},
	{"STEP2_WARNING"              , "\u6062\u5fa9\u9810\u8a2d\u503c\u6703\u5c07\u9019\u4e9b\u8a2d\u5b9a\u503c\u50b3\u8f38\u81f3\u8981\u5206\u6790\u7684\u6240\u6709\u7269\u4ef6."},
	{"STEP3_TABLE_SELECTION"      , "\u6309\u4e00\u4e0b\u53ef\u9078\u53d6\u300c\u7269\u4ef6\u300d"},
	{"STEP3_LIST"                 , "\u7269\u4ef6\u6e05\u55ae"},
	{"STEP3A"                     , "\u9078\u64c7\u7269\u4ef6"},
	{"STEP3A_SCHEMA_HEADER"       , "\u641c\u5c0b\u4e26\u9078\u53d6:  \u7db1\u8981"},
	{"STEP3A_TABLE_HEADER"        , "\u641c\u5c0b\u4e26\u9078\u53d6:  \u8868\u683c"},
	{"STEP3A_INDEX_HEADER"        , "\u641c\u5c0b\u4e26\u9078\u53d6:  \u7d22\u5f15"},
	{"STEP3A_TBLPART_HEADER"      , "\u641c\u5c0b\u4e26\u9078\u53d6:  \u8868\u683c\u5206\u5272\u5340"},
	{"STEP3A_NDXPART_HEADER"      , "\u641c\u5c0b\u4e26\u9078\u53d6:  \u7d22\u5f15\u5206\u5272\u5340"},
	{"STEP3A_PARTITION"           , "\u5206\u5272\u5340"},
	{"STEP3A_SCHEMAS"             , "\u8f38\u5165\u5b8c\u6574\u6216\u4e00\u90e8\u4efd\u7684\u7db1\u8981\u540d\u7a31, \u4ee5\u7be9\u9078\u4e0b\u65b9\u7d50\u679c\u96c6\u4e2d\u6240\u986f\u793a\u7684\u7db1\u8981, \u4e26\u9078\u53d6\u8981\u6536\u96c6\u5176\u7d71\u8a08\u8cc7\u6599\u7684\u7db1\u8981."},
	{"STEP3A_TABLES"              , "\u8f38\u5165\u5b8c\u6574\u6216\u4e00\u90e8\u4efd\u7684\u7db1\u8981\u540d\u7a31\u548c (\u6216) \u8868\u683c\u540d\u7a31, \u4ee5\u7be9\u9078\u4e0b\u65b9\u7d50\u679c\u96c6\u4e2d\u6240\u986f\u793a\u7684\u8868\u683c, \u4e26\u9078\u53d6\u8981\u6536\u96c6\u5176\u7d71\u8a08\u8cc7\u6599\u7684\u8868\u683c."},
	{"STEP3A_INDEXES"             , "\u8f38\u5165\u5b8c\u6574\u6216\u4e00\u90e8\u4efd\u7684\u7db1\u8981\u540d\u7a31\u548c (\u6216) \u7d22\u5f15\u540d\u7a31, \u4ee5\u7be9\u9078\u4e0b\u65b9\u7d50\u679c\u96c6\u4e2d\u6240\u986f\u793a\u7684\u7d22\u5f15, \u4e26\u9078\u53d6\u8981\u6536\u96c6\u5176\u7d71\u8a08\u8cc7\u6599\u7684\u7d22\u5f15."},
	{"STEP3A_TABLE_PART"          , "\u8f38\u5165\u5b8c\u6574\u6216\u4e00\u90e8\u4efd\u7684\u7db1\u8981\u540d\u7a31, \u5206\u5272\u7684\u8868\u683c\u540d\u7a31\u548c (\u6216) \u5206\u5272\u5340\u540d\u7a31, \u4ee5\u7be9\u9078\u4e0b\u65b9\u7d50\u679c\u96c6\u4e2d\u6240\u986f\u793a\u7684\u5206\u5272\u5340, \u4e26\u9078\u53d6\u8981\u6536\u96c6\u5176\u7d71\u8a08\u8cc7\u6599\u7684\u5206\u5272\u5340."},
	{"STEP3A_INDEX_PART"          , "\u8f38\u5165\u5b8c\u6574\u6216\u4e00\u90e8\u4efd\u7684\u7db1\u8981\u540d\u7a31, \u5206\u5272\u7684\u7d22\u5f15\u540d\u7a31\u548c (\u6216) \u5206\u5272\u5340\u540d\u7a31, \u4ee5\u7be9\u9078\u4e0b\u65b9\u7d50\u679c\u96c6\u4e2d\u6240\u986f\u793a\u7684\u5206\u5272\u5340, \u4e26\u9078\u53d6\u8981\u6536\u96c6\u5176\u7d71\u8a08\u8cc7\u6599\u7684\u5206\u5272\u5340."},
	{"STEP3A_TABLE_PART_HEAD"     , "\u7db1\u8981                              \u8868\u683c                              \u5206\u5272\u5340"},
	{"STEP3A_INDEX_PART_HEAD"     , "\u7db1\u8981                              \u7d22\u5f15                              \u5206\u5272\u5340"},
	{"STEP3A_TIP"                 , "\u5c6c\u65bc SYS \u6216 SYSTEM \u7684\u7269\u4ef6\u548c\u5df2\u7d93\u5728\u300c\u9078\u64c7\u7269\u4ef6\u300d\u9801\u9762\u4e2d\u9078\u53d6\u7684\u7269\u4ef6\u90fd\u6703\u6392\u9664\u5728\u4ee5\u4e0a\u7684\u8868\u683c\u4e4b\u5916."},
	{"STEP3E"                     , "\u7269\u4ef6\u81ea\u8a02"},
	{"STEP3E_INTRODUCTION"        , "\u91dd\u5c0d\u4e0b\u5217\u7269\u4ef6\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7684\u8655\u7406\u4f5c\u696d\u53ef\u4ee5\u900f\u904e\u9019\u4e9b\u8a2d\u5b9a\u503c\u81ea\u8a02."},
	{"STEP3E_OWNER"               , "\u64c1\u6709\u8005"},
	{"STEP3E_NAME"                , "\u540d\u7a31"},
	{"STEP3E_TYPE"                , "\u7269\u4ef6\u985e\u578b"},
	{"STEP3E_METHOD"              , "\u65b9\u6cd5"},
	{"STEP3E_PERCENTAGE"          , "\u767e\u5206\u6bd4 (%)"},
	{"STEP3E_PERCENTAGE_SUFFIX"   , "\u4f7f\u7528\u9810\u4f30\u65b9\u6cd5\u6642\u624d\u5957\u7528.  \u5982\u679c\u672a\u6307\u5b9a\u9810\u4f30\u65b9\u6cd5\u7684\u767e\u5206\u6bd4, \u5247\u4f7f\u7528\u9810\u8a2d\u9810\u4f30."},
	{"STEP3E_SAMPLING"            , "\u62bd\u6a23\u65b9\u6cd5"},
	{"STEP3E_SCOPE"               , "\u5efa\u7acb\u9577\u689d\u5716"},
	{"STEP3E_SCOPE_ALL"           , "\u6240\u6709\u8cc7\u6599\u6b04"},
	{"STEP3E_SCOPE_INDEXED"       , "\u5df2\u7de8\u88fd\u7d22\u5f15\u7684\u8cc7\u6599\u6b04"},
	{"STEP3E_SCOPE_HIDDEN"        , "\u96b1\u85cf\u7684\u8cc7\u6599\u6b04"},
	{"STEP3E_IN_PARALLEL"         , "\u5e73\u884c\u6536\u96c6\u7d71\u8a08\u8cc7\u6599"},
	{"STEP3E_DEGREE"              , "\u5e73\u884c\u7a0b\u5ea6"},
	{"STEP3E_GRANULARITY"         , "\u8cc7\u6599\u503c"},
	{"STEP3E_CASCADE_OPTION"      , "\u9023\u9396 - \u4e00\u4f75\u6536\u96c6\u7d22\u5f15\u7684\u7d71\u8a08\u8cc7\u6599"},
	{"STEP3E_GATHER_METHOD"       , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u65b9\u6cd5"},
	{"STEP3E_GATHER_OPTION"       , "\u6536\u96c6\u7269\u4ef6\u7684\u7d71\u8a08\u8cc7\u6599"},
	{"STEP3E_ADVANCED_OPTION"     , "\u9078\u9805"},
	{"STEP3E_GATHER_AUTO"         , "\u9810\u8a2d - Oracle \u6c7a\u5b9a\u54ea\u4e9b\u7269\u4ef6\u9700\u8981\u65b0\u7684\u7d71\u8a08\u8cc7\u6599"},
	{"STEP3E_GATHER_STALE"        , "\u7269\u4ef6 (\u542b\u904e\u6642\u7d71\u8a08\u8cc7\u6599) "},
	{"STEP3E_GATHER_EMPTY"        , "\u7269\u4ef6 (\u4e0d\u542b\u7d71\u8a08\u8cc7\u6599) "},
	{"STEP3E_GATHER_SCHEMA"       , "\u5c6c\u65bc\u6b64\u7db1\u8981\u7684\u6240\u6709\u7269\u4ef6  "},
	{"STEP3E_GATHER_DATABASE"     , "\u5c6c\u65bc\u6b64\u8cc7\u6599\u5eab\u7684\u6240\u6709\u7269\u4ef6 "},
	{"STEP3E_APPLY_SETTINGS_TO_ALL","\u5c07\u4e0a\u8ff0\u9078\u9805\u5957\u7528\u81f3\u6240\u6709\u9078\u53d6\u7684 "},
	{"STEP3E_DEGREE_DEFAULTED"    , "\u9810\u8a2d"},
	{"STEP3E_DEGREE_DEFINED"      , "\u7a0b\u5ea6"},
	{"STEP3E_DEGREE_UNCHANGED"    , "\u7a0b\u5ea6\u4e0d\u8b8a"},
	{"STEP3E_DEGREE_WARNING"      , "\u300c\u7a0b\u5ea6\u300d\u70ba\u767e\u5206\u6bd4, \u800c\u4e14\u5fc5\u9808\u5728 0 \u5230 100 \u4e4b\u9593."},
	{"STEP3E_PERCENTAGE_UNCHANGED", "\u767e\u5206\u6bd4\u4e0d\u8b8a"},
	{"STEP3E_PERCENTAGE_WARNING"  , "\u767e\u5206\u6bd4\u5fc5\u9808\u4ecb\u65bc 0 \u5230 100 \u4e4b\u9593."},
	{"STEP3"                      , "\u9078\u64c7\u7269\u4ef6"},
	{"STEP3_HEADER"               , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748:  \u9078\u64c7\u7269\u4ef6"},
	{"STEP3_OBJECT_TYPES"         , "\u7269\u4ef6\u985e\u578b"},
	{"STEP3_OPTIONS"              , "\u9078\u9805"},
	{"STEP3_REMOVE"               , "\u79fb\u9664"},
	{"STEP3_TARGET_PREFIX"        , "\u76ee\u6a19\u8cc7\u6599\u5eab"},
	{"STEP3_TARGET_SUFFIX"        , "(\u5df2\u65b0\u589e\u81f3\u6e05\u55ae\u958b\u59cb\u8655.)"},
	{"STEP3_INTRO1"               , "\u60a8\u53ef\u4ee5\u4f7f\u7528\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748\u4f86\u6536\u96c6\u8cc7\u6599\u5eab, \u7db1\u8981, \u8868\u683c, \u7d22\u5f15\u53ca\u5176\u76f8\u95dc\u5206\u5272\u5340\u7684\u7d71\u8a08\u8cc7\u6599."},
	{"STEP3_INTRO2"               , "\u8981\u6536\u96c6\u54ea\u4e9b\u7269\u4ef6\u7684\u7d71\u8a08\u8cc7\u6599?"},
	{"STEP3_HELP"                 , "\u5982\u679c\u60a8\u9078\u53d6\u76ee\u6a19\u8cc7\u6599\u5eab (\u5982\u4e0b\u6240\u793a), \u5c31\u6703\u6536\u96c6\u8a72\u8cc7\u6599\u5eab\u4e2d\u6240\u6709\u8868\u683c\u548c\u7d22\u5f15\u7684\u7d71\u8a08\u8cc7\u6599. \u5982\u679c\u60a8\u9078\u53d6\u76ee\u6a19\u8cc7\u6599\u5eab\u4e2d\u7684\u4e00\u500b\u7db1\u8981, \u5c31\u6703\u6536\u96c6\u5c6c\u65bc\u8a72\u7db1\u8981\u4e4b\u6240\u6709\u8868\u683c\u548c\u7d22\u5f15\u7684\u7d71\u8a08\u8cc7\u6599.  \u7d71\u8a08\u8cc7\u6599\u4e5f\u53ef\u4ee5\u5c31\u6bcf\u4e00\u8868\u683c\u6216\u6bcf\u4e00\u7d22\u5f15\u4f86\u6536\u96c6, \u800c\u6709\u6548\u8986\u5beb\u9019\u4e9b\u7269\u4ef6\u4e4b\u7236\u9805\u7db1\u8981\u6216\u8cc7\u6599\u5eab\u7684\u4efb\u4f55\u8a2d\u5b9a."},
	{"STEP3_EDIT"                 , "\u9078\u9805"},
	{"STEP3_NO_OBJECTS"           , "\u8acb\u9078\u53d6\u8981\u6536\u96c6\u5176\u7d71\u8a08\u8cc7\u6599\u7684\u7269\u4ef6."},
	{"STEP4"                      , "\u6392\u7a0b"},
	{"STEP4_HEADER"               , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748: \u6392\u7a0b\u5206\u6790"},
	{"STEP4_INTRO1"               , "\u60a8\u53ef\u4ee5\u7acb\u5373\u6216\u5728\u6307\u5b9a\u7684\u6642\u9593\u6536\u96c6\u7d71\u8a08\u8cc7\u6599.  \u6b64\u5de5\u4f5c\u9001\u81f3\u5de5\u4f5c\u7cfb\u7d71\u6642, \u6703\u4ee5\u4e0b\u5217\u5de5\u4f5c ID \u8b58\u5225."},
	{"STEP4_INTRO2"               , "\u63d0\u4f9b\u5373\u5c07\u57f7\u884c\u6b64\u5de5\u4f5c\u4e4b\u6a5f\u5668\u7684\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},
	{"STEP4_TASK_ID"              , "\u5de5\u4f5c ID"},
	{"STEP4_RUN_IMMEDIATELY"      , "\u7acb\u5373\u57f7\u884c"},
	{"STEP4_SCHEDULE_IN_NEXT_MAINTENANCE", "\u6392\u5b9a\u5728\u4e0b\u6b21\u7dad\u8b77\u6642"},
	{"STEP4_SCHEDULE_ON"          , "\u6392\u5b9a\u958b\u59cb\u6642\u9593"},
	{"STARTTIME"                  , "\u958b\u59cb\u6642\u9593"},
	{"STARTDATE"                  , "\u958b\u59cb\u65e5\u671f"},
	{"STEP4_WINDOW"               , "\u6642\u6bb5"},
	{"STEP4_USERNAME"             , "\u4f7f\u7528\u8005\u540d\u7a31"},
	{"STEP4_PASSWORD"             , "\u5bc6\u78bc"},
	{"STEP4_HOST_CREDENTIALS"     , "\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"},
	{"STEP4_SCHEDULE"             , "\u6392\u7a0b"},
	{"STEP4_CREDENTIALS_USER_REQUIRED", "\u5fc5\u9808\u5728\u300c\u4f7f\u7528\u8005\u540d\u7a31\u300d\u6b04\u4f4d\u4e2d\u8f38\u5165\u8cc7\u8a0a"},
	{"STEP4_CREDENTIALS_PASSWORD_REQUIRED","\u5fc5\u9808\u5728\u300c\u5bc6\u78bc\u300d\u6b04\u4f4d\u4e2d\u8f38\u5165\u8cc7\u8a0a"},
	{"STEP4_CREDENTIALS_REQUIRED" ,"\u5fc5\u9808\u5728\u300c\u4f7f\u7528\u8005\u540d\u7a31\u300d\u548c\u300c\u5bc6\u78bc\u300d\u6b04\u4f4d\u4e2d\u8f38\u5165\u8cc7\u8a0a"},
	{"STEP4_REQUIRED_MISSING"     , "\u907a\u6f0f\u5fc5\u8981\u7684\u6b04\u4f4d"},
	{"STEP5"                      , "\u8907\u67e5"},
	{"STEP5_INTRO1"               , "\u8907\u67e5\u4e0b\u5217\u8cc7\u8a0a\u7684\u6b63\u78ba\u6027\u4e26\u4f9d\u9700\u8981\u9032\u884c\u8b8a\u66f4:"},
	{"STEP5_EXECUTION_TIME"       , "\u57f7\u884c\u6642\u9593"},
	{"STEP5_INTRO2"               , "\u7528\u4ee5\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u6240\u7522\u751f\u7684 SQL"},
	{"STEP5_HEADER"               , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748:  \u8907\u67e5"},
	{"STEP5_IMMEDIATELY"          , "\u7acb\u5373"},
	{"STEP5_RUN_NOW"              , "\u5b8c\u6210"},
	{"STEP5_RUN_LATER"            , "\u9001\u51fa"},
	{"STEP6_HEADER"               , "\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u7cbe\u9748:  \u78ba\u8a8d"},
	{"STEP6_INTRO1"               , "\u300c\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u300d\u4f5c\u696d\u5df2\u7d93\u6392\u5b9a."},
	{"SUCCESS_WITH_ARGS"           , "\u5df2\u9806\u5229\u9001\u51fa\u6536\u96c6\u7d71\u8a08\u8cc7\u6599\u5de5\u4f5c {0}."},

  };
}

/*
 * Holds the constant tables shared by the masking UI. These are column id lists for table data
 * sources, each paired by position with a type-code array of equal length, plus the search type
 * names and the masking rule types allowed per data type. MaskingDefinitions defaults its search
 * to S_TYPES_SEARCH[0] and treats S_TYPES_SEARCH[1] as a database search, so that order matters.
 * Any change to an ids array needs the matching change at the same position in its types array.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

public interface MaskingDescriptors
{
  /**
   * twods ids for maskingdetails.js.cpx and selection manager
   */
  public final static String[] S_DEFINITIONS_TWODS_IDS = {"MASKING_DEFINITION", "DATABASE", "DESCRIPTION", "TOTAL_COLUMNS", "STATUS", "MOST_RECENT_MASKING",
    "ss_guid", "tz_region", "JOB_NAME", "execId" , "STATUS_ID"};
  /**
   * One code per entry of S_DEFINITIONS_TWODS_IDS, matched by position; both arrays have eleven
   * entries. The last five columns, ss_guid through STATUS_ID, all use 105.
   */
  public final static int[] S_DEFINITIONS_TWODS_TYPES = {100, 100, 0, 100, 100, 100, 105, 105, 105, 105, 105};

  public final static String[] S_DEFINITION_COLUMNS_TWODS_IDS = {"OWNER", "TABLE_NAME", "COLUMN_NAME", "COLUMN_GROUP", "FORMAT",
    "rule_guid"};
  /**
   * Six codes for the six ids; rule_guid at the end takes 105.
   */
  public final static int[] S_DEFINITION_COLUMNS_TWODS_TYPES = {0, 100, 0, 0, 102, 105};

  public final static String[] S_DEFINITION_DEP_COLUMNS_TWODS_IDS = {"OWNER", "TABLE_NAME", "COLUMN_NAME",
    "PARENT_OWNER", "PARENT_TABLE", "PARENT_COLUMN"};
  /**
   * The dependent and related column descriptors hold identical ids and identical codes.
   */
  public final static int[] S_DEFINITION_DEP_COLUMNS_TWODS_TYPES = {0, 100, 0, 0, 0, 0};

  public final static String[] S_DEFINITION_RELATED_COLUMNS_TWODS_IDS = {"OWNER", "TABLE_NAME", "COLUMN_NAME",
    "PARENT_OWNER", "PARENT_TABLE", "PARENT_COLUMN"};
  public final static int[] S_DEFINITION_RELATED_COLUMNS_TWODS_TYPES = {0, 100, 0, 0, 0, 0};

  public final static String[] S_DEFINITION_JOBS_TWODS_IDS = {"JOB_NAME", "STATUS", "ENDED", "ELAPSED_TIME_SECOND",
    "execId", "tz_region"};
  /**
   * execId and tz_region carry 105 here, as they do in the definitions descriptor.
   */
  public final static int[] S_DEFINITION_JOBS_TWODS_TYPES = {0, 100, 0, 0, 105, 105};

  /*=================================================================
   *  START OF SAMP MASKING DEFINITION TEMPLATE
   * =================================================================*/
   public final static String[] S_TYPES_SEARCH = {"MASKING_DEFINITION", "DATABASE"
  };
  

  /**
   * twods ids for searchcolumns.js.cpx and selection manager 
   */
  public final static String[] S_SEARCH_COLUMNS_IDS = {"OWNER", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE", "COMMENT"};
  /**
   * Same ids as S_SEARCH_COLUMNS_IDS without COMMENT.
   */
  public final static String[] S_SEARCH_DEPENDENTS_IDS = {"OWNER", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE"};
  public final static String[] S_SELECTED_COLUMNS_IDS = {"OWNER", "TABLE_NAME", "COLUMN_NAME", "COLUMN_GROUP", "DATA_TYPE", "FORMAT", "FOREIGN_KEY_COLUMNS", "COUNT", "ADD"};
  public final static String[] S_FOREIGN_KEY_COLUMNS_IDS = {"CHILD_OWNER", "CHILD_TABLE", "CHILD_COLUMN", "PARENT_OWNER", "PARENT_TABLE", "PARENT_COLUMN"};
  /**
   * S_FOREIGN_KEY_COLUMNS_IDS with a trailing REMOVE column.
   */
  public final static String[] S_DEPENDENT_COLUMNS_IDS = {"CHILD_OWNER", "CHILD_TABLE", "CHILD_COLUMN", "PARENT_OWNER", "PARENT_TABLE", "PARENT_COLUMN", "REMOVE"};
  public final static String[] S_TYPES_SEARCH_TEMPLATES = {"FORMAT", "OWNER"};

  public final static String[] S_MASK_GROUP_COLUMNS_IDS = {"COLUMN_NAME", "DATA_TYPE", "MASKING_COLUMN", "PACKAGE", "FUNCTION", "PRESERVE_ORIG_DATA", "REMOVE", "RULE"};

  /**
   * twods ids for masking templates, indexes
   */
  public final static int SAMPLE_INDEX = 2;
  /**
   * Six codes ending in 105, like S_TEMPLATES_TWODS_TYPES, whose last id is rule_guid.
   */
  public final static int[] S_IMPORT_TEMPLATE_TWODS_TYPES = {0, 0, 0, 0, 0, 105};
  /**
   * SAMPLE_INDEX, 2, is the position of SAMPLE_OUTPUT here, which is the only column whose code is
   * 107.
   */
  public final static String[] S_TEMPLATES_TWODS_IDS = {"FORMAT", "DATA_TYPE", "SAMPLE_OUTPUT", "DESCRIPTION",
                                                        "OWNER", "rule_guid"};
  public final static int[] S_TEMPLATES_TWODS_TYPES = {100, 0, 107, 0, 0, 105};

  /**
  * Rule types for masking definition wizard, one list per data type
  */
  public final static String[] S_RULE_TYPES_FOR_VARCHAR2 = {"ARRAY_LIST", "DROP_DATA_ROWS",  "FIXED_NUMBER",
                                                            "FIXED_STRING", "NULL_VALUE",  "POST_UDF",
                                                            "PRESERVE_ORIG_DATA", "RANDOM_DIGITS", "RANDOM_NUMBERS",
                                                            "RANDOM_STRINGS", "SHUFFLE", "SUBSTITUTE",
                                                            "SUBSTRING", "TABLE_COLUMN", "TRUNCATE_DATA",
                                                            "USER_DEFINED_FUNCTION" };

  /**
   * A subset of the VARCHAR2 list that leaves out FIXED_STRING, RANDOM_DIGITS, RANDOM_STRINGS and
   * SUBSTRING.
   */
  public final static String[] S_RULE_TYPES_FOR_NUMBER = {"ARRAY_LIST", "DROP_DATA_ROWS",  "FIXED_NUMBER",
                                                      "NULL_VALUE",  "POST_UDF",
                                                      "PRESERVE_ORIG_DATA", "RANDOM_NUMBERS",
                                                      "SHUFFLE", "SUBSTITUTE",
                                                      "TABLE_COLUMN", "TRUNCATE_DATA",
                                                      "USER_DEFINED_FUNCTION" };
  /**
   * Leaves out FIXED_NUMBER, FIXED_STRING, RANDOM_DIGITS, RANDOM_NUMBERS, RANDOM_STRINGS and
   * SUBSTRING. It adds RANDOM_DATES, which is absent from the other two per-type lists.
   */
  public final static String[] S_RULE_TYPES_FOR_DATE = {"ARRAY_LIST", "DROP_DATA_ROWS",  "NULL_VALUE",  "POST_UDF",
                                                        "PRESERVE_ORIG_DATA", "RANDOM_DATES","SHUFFLE", "SUBSTITUTE",
                                                        "TABLE_COLUMN", "TRUNCATE_DATA",
                                                        "USER_DEFINED_FUNCTION" };
  /**
   * Holds every VARCHAR2 rule type except POST_UDF, plus RANDOM_DATES, in alphabetical order like
   * the per-type lists.
   */
  public final static String[] S_RULE_TYPES_ALL = {"ARRAY_LIST", "DROP_DATA_ROWS",  "FIXED_NUMBER",
                                                  "FIXED_STRING", "NULL_VALUE",  "PRESERVE_ORIG_DATA",
                                                  "RANDOM_DATES", "RANDOM_DIGITS", "RANDOM_NUMBERS",
                                                  "RANDOM_STRINGS", "SHUFFLE", "SUBSTITUTE",
                                                  "SUBSTRING", "TABLE_COLUMN", "TRUNCATE_DATA",
                                                  "USER_DEFINED_FUNCTION" };
  /**
   * FORMAT_TYPE_UNKNOWN appears only in this list; the other four entries are in every per-type
   * list.
   */
  public final static String[] S_RULE_TYPES_FOR_MASK_GROUP = {"FORMAT_TYPE_UNKNOWN", "SHUFFLE", "SUBSTITUTE",
                                                              "TABLE_COLUMN", "USER_DEFINED_FUNCTION"};

  /*=================================================================
   *  END OF SAMP MASKING DEFINITION TEMPLATE
   * =================================================================*/
}

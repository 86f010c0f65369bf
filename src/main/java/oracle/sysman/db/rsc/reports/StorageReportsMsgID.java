/*
 * Defines the fixed set of string keys under which the storage report bundles store their
 * localized labels and instruction texts. Each constant's value is identical to its own name. The
 * locale bundles in this package pair these constants with translated strings, so a caller looks a
 * label up by passing one of these keys to a bundle's getString. Every field is a static final
 * String set from a literal, which makes it a compile-time constant copied into each class that
 * references it, so changing a value requires recompiling the bundles and their callers.
 */
package oracle.sysman.db.rsc.reports;

/**
 * Holds only constants; the bundles refer to these fields rather than repeating the literal keys,
 * which ties each translation to one key spelling.
 */
public class StorageReportsMsgID
{
  /**
   * Private so the class cannot be instantiated; it serves only as a namespace for the keys.
   */
  private StorageReportsMsgID()
  {

  }
  
  //Group Space Reports
  public static final String TBSP_TOTAL_SIZE_GB                         = "TBSP_TOTAL_SIZE_GB";
  public static final String REDO_TOTAL_SIZE_GB                         = "REDO_TOTAL_SIZE_GB";
  public static final String CF_TOTAL_SIZE_GB                           = "CF_TOTAL_SIZE_GB";
  public static final String TOTAL_SIZE_GB                              = "TOTAL_SIZE_GB";
  public static final String TOTAL_USED_GB                              = "TOTAL_USED_GB";
  public static final String TOTAL_FREE_GB                              = "TOTAL_FREE_GB";
  public static final String RA_LOCATION                                = "RA_LOCATION";
  public static final String RA_SIZE                                    = "RA_SIZE";
  public static final String USED_PERCENT_LABEL                         = "USED_PERCENT_LABEL";
  public static final String FREE_BYTES_LABEL                           = "FREE_BYTES_LABEL";
  public static final String TOTAL_ALLOCATED_GB                         = "TOTAL_ALLOCATED_GB";
  public static final String ALLOCATED_GB                               = "ALLOCATED_GB";
  public static final String ALLOCATED_FREE_SPACE_GB                    = "ALLOCATED_FREE_SPACE_GB";
  public static final String USED_GB                                    = "USED_GB";
  public static final String SIZE_GB                                    = "SIZE_GB";
  public static final String SIZE_MB                                    = "SIZE_MB";
  public static final String AVERAGE_SIZE_GB                            = "AVERAGE_SIZE_GB";
  public static final String AVERAGE_USED_GB                            = "AVERAGE_USED_GB";
  public static final String CALENDAR_MONTH                             = "CALENDAR_MONTH";
  public static final String AVERAGE_ALLOCATED                          = "AVERAGE_ALLOCATED";
  public static final String MAXIMUM_ALLOCATED                          = "MAXIMUM_ALLOCATED";
  public static final String MINIMUM_ALLOCATED                          = "MINIMUM_ALLOCATED";
  public static final String FREE_GB                                    = "FREE_GB";
  public static final String USED_PCT                                   = "USED_PCT";
  /**
   * Its translations consist solely of the placeholder {0}, so the text shown comes entirely from
   * the argument the caller formats into it.
   */
  public static final String MONTHLY_TBSP_USAGE_BY_MONTH_HEADER         = "MONTHLY_TBSP_USAGE_BY_MONTH_HEADER";
  public static final String USED_MB                                    = "USED_MB";
  public static final String FREE_MB                                    = "FREE_MB";
  public static final String TABLESPACE                                 = "TABLESPACE";
  /**
   * Keys ending in INSTRUCTION or INSTR map to full paragraphs that describe a report, not to
   * short column labels.
   */
  public static final String DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION    = "DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION";
  public static final String DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION    = "DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION";
  public static final String DB_SPACE_USAGE_REPORT_INSTRUCTION          = "DB_SPACE_USAGE_REPORT_INSTRUCTION";
  public static final String TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION= "TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION";

  
  //Db Tbsp Reports
  public static final String DB_TBSP_USED_PCT_REPORT_INSTRUCTION        = "DB_TBSP_USED_PCT_REPORT_INSTRUCTION";
  public static final String DB_TBSP_FREE_MB_REPORT_INSTRUCTION         = "DB_TBSP_FREE_MB_REPORT_INSTRUCTION";
  public static final String DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION = "DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION";
  public static final String DB_TBSP_REC_SPACE_INSTR                    = "DB_TBSP_REC_SPACE_INSTR";
  public static final String DB_TBSP_UNUSED_SPACE_INSTR                 = "DB_TBSP_UNUSED_SPACE_INSTR";
  public static final String DB_TBSP_ROW_CHAIN_INSTR                    = "DB_TBSP_ROW_CHAIN_INSTR";
  /**
   * Key spellings such as EARLEST must be used exactly as written, since bundle lookup compares
   * key strings character for character.
   */
  public static final String EARLEST_COLLECTION_TIMESTAMP               = "EARLEST_COLLECTION_TIMESTAMP";
  public static final String LATEST_COLLECTION_TIMESTAMP                = "LATEST_COLLECTION_TIMESTAMP";
}

/*
 * Holds one feature's usage values as public fields and hands them out by column constant, so a
 * table can read any field through getColumnObject.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.Clob;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;

/**
 * The usage statistics of one database feature (a row of dba_feature_usage_statistics). The
 * column constants are the indexes of getColumnObject.
 */
public class UsageStatisticsAttributes extends ComponentAttributes implements ColumnComparison
{
  /**
   * These indexes are not the column positions of the feature usage query, which reads version and
   * description before aux_count; DESCRIPTION comes last here.
   */
  public static final int NAME = 0;
  public static final int CURRENTLY_USED = 1;
  public static final int DETECTED_USAGES = 2;
  public static final int TOTAL_SAMPLES = 3;
  public static final int FIRST_USAGE_DATE = 4;
  public static final int LAST_USAGE_DATE = 5;
  public static final int VERSION = 6;
  public static final int AUX_COUNT = 7;
  public static final int FEATURE_INFO = 8;
  public static final int LAST_SAMPLE_DATE = 9;
  public static final int NEXT_SAMPLE_DATE = 10;
  public static final int LAST_SAMPLE_PERIOD = 11;
  public static final int DESCRIPTION = 12;
  /**
   * Counts the indexes 0 to 12 above and must grow with any new constant.
   */
  public static final int NUM_COLUMNS = 13;

  public String name = "";
  public String currently_used = "";
  public long detected_usages = 0;
  public long total_samples = 0;
  public String first_usage_date = "";
  public String last_usage_date = "";
  public String version = "";
  /**
   * Unlike the other strings, aux_count starts as null, as does feature_info, so getColumnObject
   * returns null for them until they are set.
   */
  public String aux_count = null;
  public Clob feature_info = null;
  public String last_sample_date = "";
  public String next_sample_date = "";
  public String last_sample_period = "";
  public String description = "";

  public Object getColumnObject(int columnIndex)
  {
    switch (columnIndex)
    {
      case NAME: return name;
      case CURRENTLY_USED: return currently_used;
      // Counts are boxed as Long for callers that expect an Object.
      case DETECTED_USAGES: return new Long(detected_usages);
      case TOTAL_SAMPLES: return new Long(total_samples);
      case FIRST_USAGE_DATE: return first_usage_date;
      case LAST_USAGE_DATE: return last_usage_date;
      case VERSION: return version;
      case AUX_COUNT: return aux_count;
      case FEATURE_INFO: return feature_info;
      case LAST_SAMPLE_DATE: return last_sample_date;
      case NEXT_SAMPLE_DATE: return next_sample_date;
      case LAST_SAMPLE_PERIOD: return last_sample_period;
      case DESCRIPTION: return description;
      // An index outside 0 to 12 returns null instead of failing.
      default: return null;
    }
  }
}

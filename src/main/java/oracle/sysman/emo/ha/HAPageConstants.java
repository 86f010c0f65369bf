/*
 * Shared constants for the HA pages: event filter keys, archive-log and yes/no values, map keys,
 * page paths, severity codes, refresh codes, chart names, image paths and style class names.
 * Implementers such as HABaseObject use them without qualification. RefreshBean compares its event
 * with REFRESH_ALL to choose a full refresh.
 */
package oracle.sysman.emo.ha;

public interface HAPageConstants
{
  /**
   * Fields declared without modifiers are still public, static and final, as in any interface.
   */
  static final String EVENTS_SHOW_ALL = "showAll";
  static final String EVENTS_SHOW_DAY = "showDay";
  static final String EVENTS_SHOW_INFO = "showInfo";     
  static final String EVENTS_SHOW_CRITICAL = "showCritical";
  static final String EVENTS_SHOW_WARNING = "showWarning";
  static final String EVENTS_SHOW_WEEK = "showWeek";     
  static final String EVENTS_SHOW_MONTH= "showMonth";    
  static final String EVENTS_SHOW_ALL_TIME = "showAllTime";
  static final String ARCHIVELOG = "ARCHIVELOG";
  static final String NOARCHIVELOG = "NOARCHIVELOG";
  static final String YES = "YES";
  static final String NO = "NO";
  
  public static final String LABEL_KEY = "label";
  public static final String VALUE_KEY = "value";
  public static final String URL_KEY   = "url";  
  
  /**
   * RefreshBean.getDestination returns its own literal path rather than any of these.
   */
  public static final String HA_PAGE = "/database/ha/haConsole";
  public static final String OPTIONS_PAGE = "/database/ha/haOptions";  
  public static final String HA_CONFIG_ADVISOR_PAGE="/database/ha/haConfigAdvisor";
  
  /**
   * The codes rise from clear (15) to critical (25). SEV_NA (-1) is lower than all of them, so
   * numeric comparisons rank not-applicable below clear.
   */
  static final int SEV_CLEAR = 15;
  static final int SEV_INFORMATIONAL = 18;
  static final int SEV_WARNING = 20;
  static final int SEV_CRITICAL = 25;
  static final int SEV_NA = -1;

  /**
   * Only REFRESH_ALL makes RefreshBean discard agent state, recompute dynamic properties and rerun
   * the configuration collections; any other event value gives the shorter refresh.
   */
  public static final String REFRESH_REPOS = "0";
  public static final String REFRESH_STATUS = "10";
  public static final String REFRESH_ALL = "20";
  
  /**
   * These codes are compared as strings. REFRESH_10_HR and REFRESH_STATUS are both "10", so an
   * equals test cannot tell them apart.
   */
  public static final String INITIAL_REFRESH = "99999";
  public static final String REFRESH_NOCHARTS = "1";
  public static final String REFRESH_2_HR = "2";
  public static final String REFRESH_10_HR = "10";
  public static final String LINE_CHART = "none";
  public static final String AREA_CHART = "cumulative";
  /**
   * Image locations are absolute web paths under /em/images.
   */
  public static final String UP_IMAGE = "/em/images/sysdash_up.gif";
  public static final String DOWN_IMAGE = "/em/images/sysdash_down.gif";  
  public static final String SM_UP_IMAGE = "/em/images/up.gif";
  public static final String SM_DOWN_IMAGE = "/em/images/down.gif";
  
  public static final String PROCESSING_IMAGE = "/em/images/database/ha/ha_process.gif";
  public static final String CPU_CHART = "cpuload";
  public static final String AVG_CHART = "avg_response_time";

  public static final String OK_IMAGE = "/em/images/ok.gif";
  public static final String WARNING_IMAGE = "/em/images/warningind_status.gif";
  public static final String CRITICAL_IMAGE = "/em/images/criticalind_status.gif";
  public static final String UNKNOWN_IMAGE = "/em/images/unknown.gif";
  public static final String NA_IMAGE = "/em/images/sysdash_notappl.gif";
  public static final String UNK_IMAGE = "/em/images/sysdash_unknown.gif";
  /**
   * Style class names for dashboard group headers, one per status, each with a matching Line
   * variant.
   */
  public static final String HEADER_DOWN = "OraEmDashboardGroupHeaderDown";
  public static final String HEADER_CRITICAL = "OraEmDashboardGroupHeaderCritical";
  public static final String HEADER_WARNING = "OraEmDashboardGroupHeaderWarning";
  public static final String HEADER_NORMAL = "OraEmDashboardGroupHeaderNormal";  
  public static final String HEADER_DOWN_LINE = "OraEmDashboardGroupHeaderDownLine";
  public static final String HEADER_CRITICAL_LINE = "OraEmDashboardGroupHeaderCriticalLine";
  public static final String HEADER_WARNING_LINE = "OraEmDashboardGroupHeaderWarningLine";
  public static final String HEADER_NORMAL_LINE = "OraEmDashboardGroupHeaderNormalLine";  

  /**
   * Option codes "1" to "3", compared as strings.
   */
  public static final String RECOMMENDATIONS_ONLY = "1";
  public static final String ALL_SOLUTIONS        = "2";
  public static final String ALL_DATABASES        = "3";

}

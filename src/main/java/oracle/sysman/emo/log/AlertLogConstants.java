/*
 * Collects the shared string constants for the alert log pages: page paths, page names, request
 * parameter names and refresh settings.
 */
package oracle.sysman.emo.log;

public class AlertLogConstants
{

  //Constants
  public static final String  PAGE_PATH = "database/instance/alertlog/";
  public static final String  ARCHIVE_PURGE_PATH = "database/instance/alertlog/archivepurge/";
  public static final String  ALERT_LOG_UI_PATH = "database/instance/alertLogContent";
  public static final String  GROUP_UI_PATH = "target/groups/view/admin";
  public static final String  DB_UI_PATH = "database/instance/sitemap";

  /**
   * Page names are joined to PAGE_PATH to match a page's file name, so PAGE_PATH plus
   * ALERT_LOG_CONTENT_PROCESS_PAGE gives database/instance/alertlog/alertLogContentProcessing.
   */
  public static final String  ALERT_LOG_CONTENT_PAGE = "alertLogContent";
  public static final String ALERT_LOG_CONTENT_PROCESS_PAGE = "alertLogContentProcessing";
  public static final String ALERT_LOG_CONTENT_SHOWMORE_PAGE = "alertLogContentShowMore";
  public static final String  ALERT_LOG_ARCHIVE_PURGE_PAGE = "archivePurgeAletLog";
  public static final String  ALERT_LOG_PURGE_PAGE = "purgeAlertLog";
  public static final String  ALERT_LOG_ARCHIVE_PURGE_SUCCESS_PAGE = "archivePurgeAlertLogSuccess";
  public static final String  ALERT_LOG_ARCHIVE_CRED_PAGE = "archiveHostCreds";
  public static final String  ALERT_LOG_ARCHIVE_PAGE = "archiveAlertLog";

  /**
   * TARGET, TYPE and CTXTYPE are the request parameter names that AlertLogUtil reads and writes
   * when it builds bean names and URLs.
   */
  public static final String  ALERT_LOG_CONTENT = "alertLogContent";
  public static final String  TARGET = "target";
  public static final String  TYPE = "type";
  public static final String  CTXTYPE = "ctxType";
  /**
   * Refresh rates are kept as strings, not numbers.
   */
  public static final String  REFRESH_RATE_ADA= "60000";
  public static final String  REFRESH_RATE_INITIAL= "2000";
  public static final String  REFRESH_RATE_ONGOING= "5000";
  public static int  NUM_REFRESHES_AT_INITIAL_RATE = 10;
  
  public static final String  SEARCH_ALERT_LOG    = "searchAlertLog";

}

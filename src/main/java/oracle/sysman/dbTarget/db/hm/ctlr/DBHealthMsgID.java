package oracle.sysman.dbTarget.db.hm.ctlr;

/**
 * Resource Bundle message IDs.
 */
public class DBHealthMsgID
{
  /**
   * Each constant equals its key in DBHealthMsg. Renaming one side only makes getString throw
   * MissingResourceException for that key.
   */
  public static final String CHOICE_LAST_24_HOURS = "CHOICE_LAST_24_HOURS";
  public static final String CHOICE_LAST_7_DAYS = "CHOICE_LAST_7_DAYS";
  public static final String CHOICE_CUSTOM = "CHOICE_CUSTOM";
  public static final String HEADER_DBHEALTH_INCIDENT = "HEADER_DBHEALTH_INCIDENT";
  public static final String HEADER_DBHEALTH_ALERT = "HEADER_DBHEALTH_ALERT";
  public static final String HEADER_DBHEALTH_ADDM = "HEADER_DBHEALTH_ADDM";
  // common links across the whole product
  public static final String TEXT_PERFORMANCE = "TEXT_PERFORMANCE";
  /**
   * Label of the Support Workbench related link.
   */
  public static final String TEXT_SWB = "TEXT_SWB";
  public static final String MSG_NO_INCIDENTS = "MSG_NO_INCIDENTS";
  public static final String MSG_NO_ALERTS = "MSG_NO_ALERTS";
  public static final String DESC_DBHEALTH = "DESC_DBHEALTH";

  /**
   * Key of the banner title returned by getPageHeader.
   */
  public static final String TITLE_DB_HEALTH_PAGE = "TITLE_DB_HEALTH_PAGE";
  // Text of the page in the navigator path
  public static final String TITLE_DB_HEALTH = "TITLE_DB_HEALTH";

  // Y-axes title for Alerts graph
  public static final String TITLE_ALERT_Y_AXIS = "TITLE_ALERT_Y_AXIS";

  // Y-axes title for Incidents graph
  public static final String TITLE_INCIDENT_Y_AXIS = "TITLE_INCIDENT_Y_AXIS";

  // Legend text used to indicate the area for a problem on the Incident Chart
  public static final String ATTR_LEGEND_PROBLEM = "ATTR_LEGEND_PROBLEM";
}

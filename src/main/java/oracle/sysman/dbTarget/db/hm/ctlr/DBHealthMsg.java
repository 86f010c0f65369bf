package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

/**
 * Messages for the DB Health page.
 */
public class DBHealthMsg
  extends ListResourceBundle
{
    /**
    * Overrides superclass method
    * @return the bundle <code>contents</code>.
    */
    public Object[][] getContents()
    {
        // Returns the shared static array itself. Keys here must match the DBHealthMsgID
        // constants. The {0} in ATTR_LEGEND_PROBLEM is a MessageFormat placeholder, so its text
        // must be formatted before display.
        return s_contents;
    }

    // static data
    public static final Object[][] s_contents =
    {
      {"CHOICE_LAST_24_HOURS", "Last 24 Hours"},
      {"CHOICE_LAST_7_DAYS", "Last 7 Days"},
      {"CHOICE_CUSTOM", "Custom"},
      {"HEADER_DBHEALTH_INCIDENT", "Incidents"},
      {"HEADER_DBHEALTH_ALERT", "Non-Incident Alerts"},
      {"HEADER_DBHEALTH_ADDM", "ADDM"},
      {"DESC_DBHEALTH","The following graphs could be used for identifying correlations between incidents and alerts generated and performance issues on the system within the last 24 hours."},
      // common links across the whole product
      {"TEXT_PERFORMANCE", "Performance"},
      {"TEXT_SWB","Support Workbench"},
      {"MSG_NO_INCIDENTS","There are no incidents"},
      {"MSG_NO_ALERTS", "There are no alerts"},
      {"TITLE_DB_HEALTH_PAGE", "Database Instance Health"},
      // Text of the page in the navigator path
      {"TITLE_DB_HEALTH", "DB Health"},
      // Y-axes title for Alerts graph
      {"TITLE_ALERT_Y_AXIS", "Alerts by Type"},
      // Y-axes title for Incidents graph
      {"TITLE_INCIDENT_Y_AXIS", "Incidents by Problem"},
      // Legend text used to indicate the area for a problem on the Incident Chart
      {"ATTR_LEGEND_PROBLEM", "Problem {0}"}
  };
}

/*
 * German text for a database health page, stored as key/value rows: range choices, section
 * headers, empty-list messages, chart titles and a legend label. ResourceBundle.getBundle picks
 * this class for German locales by its _de suffix, and keys absent here fall back to the parent
 * bundle.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_de extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * The split DESC_DBHEALTH pieces keep their trailing spaces because the compiler joins them into
   * one constant with nothing in between.
   */
  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "Letzte 24 Stunden"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "Letzte 7 Tage"
    }, 
    {
      "CHOICE_CUSTOM", "Benutzerdefiniert"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "Vorfälle"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "Nicht-Vorfall-Alerts"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "Die folgenden Diagramme könnten zur Identifizierung der " +
      "Korrelationen zwischen Vorfällen und generierten Alerts und " +
      "Performance-Problemen auf dem System innerhalb der letzten 24 " +
      "Stunden benutzt werden."
    }, 
    {
      "TEXT_PERFORMANCE", "Performance"
    }, 
    {
      "TEXT_SWB", "Support Workbench"
    }, 
    {
      "MSG_NO_INCIDENTS", "Es sind keine Vorfälle vorhanden"
    }, 
    {
      "MSG_NO_ALERTS", "Es sind keine Alerts vorhanden"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "Integrität der Datenbankinstanz"
    }, 
    {
      "TITLE_DB_HEALTH", "DB-Integrität"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "Alerts nach Typ"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "Vorfälle nach Problem"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "Problem {0}"
    }
  };

  /**
   * getBundle creates bundles reflectively, so this public no-argument constructor has to stay.
   */
  public DBHealthMsg_de()
  {
  }
}

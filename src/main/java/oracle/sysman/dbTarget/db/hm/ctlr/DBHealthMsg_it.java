/*
 * Italian text for a database health page, as key/value rows that getBundle chooses for Italian
 * locales through the _it suffix: period choices, headers, empty-list messages, chart titles and a
 * legend label.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_it extends ListResourceBundle
{

  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this class shares
    // the same rows.
    return s_contents;
  }

  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "Ultime 24 ore"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "Ultimi 7 giorni"
    }, 
    {
      "CHOICE_CUSTOM", "Personalizzato"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "Incidenti"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "Avvisi per eventi diversi da incidenti"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "Utilizzare i grafici riportati di seguito per identificare " +
      "le correlazioni tra gli incidenti e gli alert generati e i problemi " +
      "delle prestazioni sul sistema nelle ultime 24 ore."
    }, 
    {
      "TEXT_PERFORMANCE", "Prestazioni"
    }, 
    {
      "TEXT_SWB", "Workbench di supporto"
    }, 
    {
      "MSG_NO_INCIDENTS", "Nessun incidente"
    }, 
    {
      "MSG_NO_ALERTS", "Nessun avviso"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "Stato istanza di database"
    }, 
    {
      "TITLE_DB_HEALTH", "Stato database"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "Alert per tipo"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "Incidenti per problema"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "Problema {0}"
    }
  };

  /**
   * Kept public with no arguments because getBundle instantiates bundle classes reflectively.
   */
  public DBHealthMsg_it()
  {
  }
}

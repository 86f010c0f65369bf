/*
 * Provides the French labels and messages for the database health page as key/value pairs.
 * ResourceBundle.getBundle selects this class for a French locale and takes its entries from
 * getContents.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_fr extends ListResourceBundle
{

  /**
   * Supplies the pairs from which ListResourceBundle builds its map. Keys missing from this table
   * fall through to the parent bundle.
   */
  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * Each inner array has exactly two cells, key first. ATTR_LEGEND_PROBLEM keeps the {0} slot in
   * MessageFormat syntax; formatting it with 7 yields "Problème 7". The description literals are
   * concatenated into one constant, so their trailing spaces matter.
   */
  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "24 dernières heures"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "7 derniers jours"
    }, 
    {
      "CHOICE_CUSTOM", "Personnalisé"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "Incidents"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "Alertes sans incident"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "Les graphiques suivants peuvent servir à identifier les " +
      "corrélations entre les incidents, les alertes générées et les " +
      "problèmes de performances du système survenus au cours des " +
      "dernières 24 heures."
    }, 
    {
      "TEXT_PERFORMANCE", "Performances"
    }, 
    {
      "TEXT_SWB", "Workbench de support"
    }, 
    {
      "MSG_NO_INCIDENTS", "Aucun incident"
    }, 
    {
      "MSG_NO_ALERTS", "Aucune alerte trouvée"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "Etat de l'instance de base de données"
    }, 
    {
      "TITLE_DB_HEALTH", "Etat général de la BdD"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "Alertes par type"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "Incidents par problème"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "Problème {0}"
    }
  };

  /**
   * getBundle instantiates the class reflectively, which needs this public no-argument
   * constructor.
   */
  public DBHealthMsg_fr()
  {
  }
}

/*
 * Supplies French texts for the alert-log search screens as a resource bundle;
 * ResourceBundle.getBundle selects this class by its _fr name suffix for French locales, and
 * lookups for keys not in the table pass to parent bundles in the locale chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AlertLogMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on first lookup to build its key map and keeps that map, so the
   * shared static table is read only once.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }

  /**
   * Each row is a key followed by its text, and the trailing space in the DATABASES_CURR_EXECUTING
   * text is part of the value. Split texts are joined at compile time with nothing added between
   * the pieces.
   */
  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "Traitement : Recherche du journal d'alertes" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "Recherche du journal d'alertes dans les bases de donn\u00E9es indiqu\u00E9es." },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "Cliquez sur le bouton Annuler pour annuler le traitement de toutes les bases de donn\u00E9es dans lesquelles "
                                          + "la recherche du journal d'alertes n'a pas encore d\u00E9marr\u00E9." },
    { "DATABASES_CURR_EXECUTING", "Bases de donn\u00E9es en cours d'ex\u00E9cution " },
    { "M_OF_N", "{0} sur {1}" },
    { "M_OF_N", "{0} sur {1}" },
    { "ALERT_LOG_CONTENT_ERR01", "Erreur : \u00E9chec de l'ouverture du fichier de journal d'alertes suivant." },
    { "ALERT_LOG_CONTENT_ERR02", "Une erreur s'est produite lors de la lecture du journal d'alertes suivant." },
    { "ALERT_LOG_CONTENT_ERR04", "Erreur : descripteur NULL dans le contenu du journal." },
    { "ALERT_LOG_CONTENT_ERR05", "Erreur : le contenu de journal d'alertes extrait est vide." },
    { "METRIC_COLUMN_NOT_FOUND", "Certaines colonnes requises ne figurent pas dans les r\u00E9sultats de mesure." },
    { "LINES_RETURNED", "Nombre de lignes renvoy\u00E9es :" },
    { "SEARCH_DESCRIPTION", "Cette option recherche les 100 000 derniers octets du journal d'alertes. Le journal "
                            + "\u00E9tant en perp\u00E9tuelle croissance, cliquez sur Ex\u00E9cuter pour afficher les entr\u00E9es les plus r\u00E9centes." },                    
  };
}

/*
 * Holds the French texts of the materialized view log pages as a ListResourceBundle, which
 * ResourceBundle.getBundle finds through the _fr suffix for a French locale. ListResourceBundle
 * calls getContents once, copies its rows into a lookup map and resolves later getString calls
 * there. A key missing here is searched in the parent bundle, if getBundle linked one; if no
 * bundle has it, a MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_fr extends ListResourceBundle
{
  /**
   * Rows are {key, text} pairs that share their keys with the other locale bundles.
   * EDIT_MVLOG_HEADER and VIEW_MVLOG_HEADER carry MessageFormat-style placeholders: formatting
   * EDIT_MVLOG_HEADER with "A" and "B" gives "... : A.B". EDIT_HEADER and VIEW_HEADER have no
   * placeholder and end at the colon.
   */
  static final Object[][] contents =
  {
    {"SCHEMA_TABLE_LABEL", "Schema.Table"},
    {"LOG_TABLE", "Table de journalisation"},
    {"MASTER_TABLE", "Table ma\u00eetre"},
    {"REFRESH_TYPES", "Types de r\u00e9g\u00e9n\u00e9ration"},
    {"VALUE_OPTIONS", "Options de valeur"},
    {"SELECT_COLUMN_INST", "Dans la liste des colonnes de table source, s\u00e9lectionnez les colonnes devant \u00eatre filtr\u00e9es"},
    {"SELECT_TABLE_INST", "Utilisez l'ic\u00f4ne de recherche pour s\u00e9lectionner la table ma\u00eetre, puis cliquez sur le bouton Ex\u00e9cuter pour configurer l'\u00e9tat appropri\u00e9"},
    {"ROW_ID","ID de ligne"}, 
    {"PRIMARY_KEY","Cl\u00e9 primaire"}, 
    {"INCLUDE_NEW_VALUES","Inclure de nouvelles valeurs"}, 
    {"WITH_SEQUENCE_VALUES","Avec valeurs de s\u00e9quence"}, 
    {"FILTER_COLUMNS", "Filtrer les colonnes"},
    {"DEFAULT", "valeur par d\u00e9faut"},
    {"CREATE_HEADER", "Cr\u00e9er un journal des vues mat\u00e9rialis\u00e9es"},
    {"EDIT_HEADER", "Modifier le journal des vues mat\u00e9rialis\u00e9es :"},
    {"VIEW_HEADER", "Afficher le journal des vues mat\u00e9rialis\u00e9es :"},
    {"PARALLEL_OPTION", "Parall\u00e8le : permet de cr\u00e9er un journal des vues mat\u00e9rialis\u00e9es et de le charger en parall\u00e8le."},
    {"LOGGING_OPTION", "Journalisation - G\u00e9n\u00e9rer des fichiers de journalisation. Les mises \u00e0 jour sont plus lentes mais peuvent \u00eatre r\u00e9cup\u00e9r\u00e9es."},
    {"CACHE_OPTION", "Cache - Place les donn\u00e9es fr\u00e9quemment consult\u00e9es dans la zone sup\u00e9rieure du cache de tampons."},
    {"MVLOG_NEW_VALUE_OPT", "Impossible de modifier l'option Utiliser de nouvelles valeur \u00e0 moins qu'un nouveau filtre de colonne n'ait \u00e9t\u00e9 ajout\u00e9."},
    {"MVLOG_NEED_MTABLE_NAME", "Indiquez le nom de la table ma\u00eetre."},
    {"MVLOG_NEED_SCHEMA_NAME", "Indiquez le nom du sch\u00e9ma."},
    {"MVLOG_NEED_TBSP_NAME", "Indiquez le nom du tablespace."},
    {"MVLOG_NEED_REFRESH_TYPE", "S\u00e9lectionnez au moins un type de r\u00e9g\u00e9n\u00e9ration."},
    {"MVLOG_NEED_FILTER_COLUMNS", "Indiquez d'abord des colonnes de filtre."},
    {"MVLOG_POPULATE_COLUMNS", "Remplir les colonnes"},
    {"EDIT_MVLOG_HEADER", "Modifier le journal des vues mat\u00e9rialis\u00e9es : {0}.{1}"},
    {"VIEW_MVLOG_HEADER", "Visualiser le journal des vues mat\u00e9rialis\u00e9es : {0}.{1}"},
    {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "Les colonnes de filtre ne peuvent pas \u00eatre enlev\u00e9es."}
  };


  /**
   * Hands back the static array without copying, since ListResourceBundle only reads it once, when
   * it first loads.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}

/*
 * Supplies French text for the storage and space-usage report labels, as a ListResourceBundle that
 * maps each string key to its translated display string. ResourceBundle.getBundle finds this class
 * by its "_fr" suffix when a French locale is requested. On the first lookup, ListResourceBundle
 * calls getContents and caches the key and value pairs it returns. Any key not listed here is
 * looked up in the parent bundle chosen by the usual locale fallback. Keys ending in GB, MB or a
 * percent sign name column headers, and keys ending in INSTRUCTION or INSTR hold paragraph-length
 * report descriptions.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 *
 * Contains all french translations of the size related
 * labels and messages
 */

public class StorageReportsMsg_fr extends ListResourceBundle
{

  /**
   * Constructor
   */
  public StorageReportsMsg_fr()
  {
    // ResourceBundle.getBundle builds this class by reflection, so it needs a public constructor
    // that takes no arguments.
    super();
  }
  
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once and keeps
   * its own map, so changing the array after the first lookup does not change what lookups return.
   */
  public Object[][] getContents()
  {
    // Each inner array must hold a String key at index 0 and a value that is not null at index 1.
    // A key that is not a String causes a ClassCastException when the bundle loads, and a null key
    // or value causes a NullPointerException.
    return contents;
  }

  /**
   * Keys must match the caller's lookup strings exactly, including case, because lookups compare
   * the whole string. If a key appears twice, the later entry overwrites the earlier one in the
   * cached map. Values come back exactly as written, including trailing spaces such as the one
   * after "(%)". The value "{0}" becomes an argument only if the caller formats it with
   * MessageFormat; otherwise it prints as written.
   */
  static final Object[][] contents = {
    {
      "TBSP_TOTAL_SIZE_GB",
      "Taille totale des tablespaces (Go)"
    },
    {
      "REDO_TOTAL_SIZE_GB",
      "Taille totale des fichiers de journalisation (Go)"
    },
    {
      "CF_TOTAL_SIZE_GB",
      "Taille totale des fichiers de contrôle (Go)"
    },
    {
      "TOTAL_SIZE_GB",
      "Taille totale (Go)"
    },
    {
      "TOTAL_USED_GB",
      "Total utilisé (Go)"
    },
    {
      "TOTAL_FREE_GB",
      "Espace alloué libre total (Go)"
    },
    {
      "RA_LOCATION",
      "Emplacement de fichier de zone de récupération"
    },    
    {
      "RA_SIZE",
      "Taille de la zone de récupération (Mo)"
    },    
    {
      "USED_PERCENT_LABEL",
      "Espace utilisé (%) "     
    },
    {
      "FREE_BYTES_LABEL",
      "Espace libre (Mo) "     
    },
    {
      "TOTAL_ALLOCATED_GB",
      "Total alloué (Go)"
    },
    {
      "ALLOCATED_GB",
      "Alloué (Go)"
    },
    {
      "ALLOCATED_FREE_SPACE_GB",
      "Espace alloué libre (Go)"
    },
    {
      "USED_GB",
      "Utilisé (Go)"
    },
    {
      "SIZE_GB",
      "Taille (Go)"
    },
    {
      "SIZE_MB",
      "Taille (Mo)"
    },
    {
      "AVERAGE_SIZE_GB",
      "Taille moyenne (Go)"
    },
    {
      "AVERAGE_USED_GB",
      "Espace utilisé moyen (Go)"
    },
    {
      "CALENDAR_MONTH",
      "Mois calendaire"
    },
    {
      "AVERAGE_ALLOCATED",
      "Espace alloué moyen"
    },
    {
      "MAXIMUM_ALLOCATED",
      "Maximum alloué"
    },
    {
      "MINIMUM_ALLOCATED",
      "Minimum alloué"
    },
    {
      "FREE_GB",
      "Libre (Go)"
    },
    {
      "USED_PCT",
      "Utilisé (%)"
    },
    {
      "MONTHLY_TBSP_USAGE_BY_MONTH_HEADER",
      "{0}"
    },
    {
      "USED_MB",
      "Utilisé (Mo)"
    },
    {
      "FREE_MB",
      "Libre (Mo)"
    },
    {
      "TABLESPACE",
      "Tablespace"
    },
    {
      "DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION",
      "Ce rapport affiche le cumul de l'utilisation d'espace pour les bases de données du groupe. En outre, le détail de l'utilisation d'espace pour chaque base de données est représenté par le total de l'utilisation d'espace pour tous ses tablespaces. L'utilisation d'espace en cours est celle au moment de la dernière collecte. La tendance historique est établie d'après les données disponibles pour la période sélectionnée. Les données sur l'utilisation d'espace ne sont disponibles que pour les bases de données gérées par un agent 10.2 ou supérieur."
    },
    {
      "DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION",
      "Ce rapport affiche le cumul du nombre d'alertes critiques et d'avertissement en attente, signalant que des tablespaces sont pleins, pour toutes les bases de données du groupe. Il présente également le détail du nombre d'alertes signalant que des tablespaces sont pleins pour chaque base de données du groupe."
    },
    {
      "DB_SPACE_USAGE_REPORT_INSTRUCTION",
      "Ce rapport affiche l'utilisation d'espace pour la base de données, représenté par le total de l'utilisation d'espace pour tous ses tablespaces. Il présente également l'utilisation d'espace en cours pour les tablespaces et les fichiers de données. L'utilisation d'espace en cours est celle au moment de la dernière collecte. La tendance historique est établie d'après les données disponibles pour la période sélectionnée. Les données sur l'utilisation d'espace ne sont disponibles que pour les bases de données gérées par un agent 10.2 ou supérieur."
    },
    {
      "TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION",
      "Ce rapport affiche le cumul mensuel de l'utilisation d'espace alloué pour tous les tablespaces de la base de données. En outre, il présente le détail mensuel de l'utilisation d'espace alloué pour chaque tablespace pour la période sélectionnée."
    },
    {
      "DB_TBSP_USED_PCT_REPORT_INSTRUCTION",
      "Ce rapport affiche les alertes en attente Espace utilisé du tablespace (%) et l'historique des alertes dans la base de données. Il présente également l'historique du pourcentage d'utilisation d'espace des tablespaces ayant des alertes en attente pour la période indiquée."
    },
    {
      "DB_TBSP_FREE_MB_REPORT_INSTRUCTION",
      "Ce rapport affiche les alertes en attente Espace libre du tablespace (Mo) et l'historique des alertes dans la base de données. Il présente également l'historique du pourcentage d'utilisation d'espace des tablespaces ayant des alertes en attente pour la période indiquée."
    },
    {
      "DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION",
      "Ce rapport affiche les problèmes de segment des tablespaces gérés par le dictionnaire, ainsi que des tablespaces gérés localement convertis à partir de tablespaces gérés par le dictionnaire."
    },
    {
      
      "DB_TBSP_REC_SPACE_INSTR",
      "Oracle détecte les problèmes d'espace récupérable à intervalles réguliers. La table ci-dessous affiche le récapitulatif de l'espace récupérable minimal pour les segments évalués."
    },
    {
      
      "DB_TBSP_UNUSED_SPACE_INSTR",
      "Oracle détecte les problèmes d'espace inutilisé à intervalles réguliers. La table ci-dessous affiche l'espace inutilisé au-dessous du repère high water mark pour les segments évalués."
    },
    {
      
      "DB_TBSP_ROW_CHAIN_INSTR",
      "Oracle détecte les problèmes de chaînage de lignes à intervalles réguliers. La table ci-dessous affiche le pourcentage de chaînage de lignes pour les segments évalués."
    },

    {
      
      "EARLEST_COLLECTION_TIMESTAMP",
      "Heure de la première collecte"
    },

    {
      
      "LATEST_COLLECTION_TIMESTAMP",
      "Heure de la dernière collecte"
    },

  };
}

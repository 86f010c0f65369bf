/*
 * Supplies the French text for the configuration-advice report under the same keys as the base
 * English bundle. ResourceBundle.getBundle selects it for a French locale when no more specific
 * class is present. A lookup checks this table first and consults the base bundle, which getBundle
 * sets as the parent, only when the key is missing here. The superclass reads the pairs once
 * through getContents and serves every later request from its own table.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The _fr suffix links the class to French in getBundle's candidate search. A request for fr_CA
 * arrives here when no RulesMsg_fr_CA class exists, and getString("RULE") returns "Règle".
 */
public class RulesMsg_fr extends ListResourceBundle
{
  /**
   * The getContents method returns the contents of
   * the resource bundle.
   *
   * @return Should return an array of arrays.
   */
  public Object[][] getContents()
  {
    // Returns the live array rather than a copy. The superclass copies its rows into a hash table
    // the first time a key is looked up, so edits to the array after that point have no effect on
    // lookups.
    return contents;
  }
  
  /**
   * Keys must be spelt exactly as in the base bundle, or the English value is shown for them. A
   * null key or value stops the bundle from loading with NullPointerException, and a duplicated
   * key keeps its final value. Accented characters and apostrophes are literal in the source, so
   * the compiler must read the file in its actual encoding. Values are returned verbatim,
   * including the space before the colon in "Erreur : SQLException" and the trailing space in
   * "Régénéré à ".
   */
  public final Object[][] contents = {
    {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Conseils de configuration"},
    {"RULES_GENERAL_HEADER", "Conseils de configuration"},
    {"RULES_GENERAL_BREADCRUMB", " > Conseils de configuration"},
    {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "Visualiser la configuration"},
    {"REFRESH_BUTTON", "Régénérer"},
    {"CONTROL_FILES_MSG", "Utilisez au moins deux fichiers de contrôle, en les multiplexant sur des disques différents"},
    {"HIDDEN_PARAMETERS_MSG", "Utilisez des paramètres décrits par Oracle"},
    {"SPFILE_USAGE_MSG", "Utilisez un fichier de paramètres côté serveur pour mettre à jour les modifications de manière dynamique"},
    {"REDOLOG_FILES_MSG", "Utilisez au moins trois fichiers de journalisation."},
    {"SYSTEM_RB_MSG", "Utilisez un tablespace dédié au lieu du tablespace SYSTEM pour l'espace d'annulation (undo)"},
    {"REDOLOG_SIZE_MSG", "Utilisez un fichier de journalisation d'au moins 1 Mo"},
    {"BLOCK_CHECKSUM_MSG", "Pour éviter toute baisse de performances, paramétrez db_block_checksum sur TRUE uniquement à des fins de diagnostic"},
    {"DICTIONARY_TBSP_MSG", "Appliquez une taille d'ensemble de blocs contigus unique aux tablespaces DICTIONARY ou utilisez des tablespaces gérés localement"},
    {"UNLIMITED_AUTOEXT_MSG", "Déterminez la taille maximale des fichiers de données auto-extensibles"},
    {"UNDO_TBSP_MSG", "Utilisez la gestion d'espace d'annulation (undo) automatique au lieu de segments d'annulation et d'une gestion d'annulation (rollback) manuelle."},
    {"FORCE_LOGGING_MSG", "La base de données principale n'est pas en mode Journalisation forcée. Oracle recommande de placer la base de données dans ce mode (alter database force logging) pour la protéger contre les écritures directes non journalisées qui ne peuvent pas être propagées vers la base de données de secours."},
    {"RECOVERY_DEST_MSG", "L'emplacement de la zone de récupération rapide n'est pas défini. Oracle recommande de le définir pour offrir un emplacement de stockage unique pour tous les composants de récupération. Spécifiez cet emplacement à partir des paramètres de récupération."},
    {"RECOVERY_SIZE_MSG", "Oracle recommande d'utiliser une taille de zone de récupération rapide trois fois supérieure à la taille de la base de données. Paramétrez cette taille sur la valeur recommandée à partir des paramètres de récupération."},
    {"CONTROLFILE_AUTOBACKUP_MSG", "La sauvegarde automatique du fichier de contrôle et du fichier SPFILE n'est pas activée. La sauvegarde du fichier de contrôle est un aspect fondamental de la sauvegarde et de la récupération. Activez cette fonctionnalité à partir des paramètres de sauvegarde, de manière à ce qu'un fichier de contrôle soit toujours accessible pour monter ou ouvrir la base de données."},
    {"RULE", "Règle"},
    {"DATABASE_GROUP", "Groupe de bases de données"},
    {"ERROR", "Erreur"},
    {"TARGET", "Cible"},
    {"NO_DATA", "Aucune donnée détectée"},
    {"CONTROL_FILES", "Fichiers de contrôle"},
    {"HIDDEN_PARAMETERS", "Paramètres masqués"},
    {"SPFILE_USAGE", "Utilisation du fichier SPFILE"},
    {"REDOLOG_FILES", "Fichiers de journalisation"},
    {"SYSTEM_RB", "Segments d'annulation (rollback) SYSTEM"},
    {"REDOLOG_SIZE", "Taille de fichier de journalisation"},
    {"BLOCK_CHECKSUM", "Checksum des blocs"},
    {"DICTIONARY_TBSP", "Tablespace de dictionnaire"},
    {"UNLIMITED_AUTOEXT", "Auto-extension illimitée"},
    {"UNDO_TBSP", "Gestion de l'espace d'annulation"},
    {"CONFIG_SETTINGS_STATUS", "Statut des paramètres de configuration"},
    {"NO_RECOMMENDED_SETTINGS", "Aucun conseil de configuration trouvé."},
    {"FORCE_LOGGING", "Journalisation forcée"},
    {"RECOVERY_DEST", "Emplacement de la zone de récupération rapide"},
    {"RECOVERY_SIZE", "Taille de la zone de récupération rapide (Mo)"},
    {"CONTROLFILE_AUTOBACKUP", "Sauvegarde automatique du fichier de contrôle"},
    {"REFRESHED_AT", "Régénéré à "},
    {"DATA_LAST_COLLECTED_AT", "Dernière collecte de données à "},
    {"INTERNAL_ERR", "Erreur interne"},
    {"SQL_EXCEPTION","Erreur : SQLException"},
    {"INVALID_REP_TGT", "Cible ou connexion de référentiel non valide"},
    {"PAGE_REFRESHED", "Page régénérée"}
  };
  
}

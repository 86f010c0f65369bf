/*
 * Supplies French user-interface text for a database configuration search screen as key/value
 * pairs, covering page titles, breadcrumbs, column headers, button labels, search operators,
 * status labels, help paragraphs and error messages. The class extends ListResourceBundle, so the
 * Java runtime calls getContents when the bundle loads and builds its own key lookup from the
 * returned rows. The _fr suffix follows the ResourceBundle naming rule, so
 * ResourceBundle.getBundle picks this class for a French locale of the same base name. A key
 * missing here is then looked up in the parent bundle that getBundle links in, rather than failing
 * at once.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

// This is a localized version of SearchConfigMsg.

public class SearchConfigMsg_fr extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the table it indexes; the runtime calls this while building its
   * lookup, and callers normally use getString or getObject instead. The same array object is
   * returned on every call, not a copy, so each caller sees the one instance field. The field is
   * initialised during construction, before any method can run, so its declaration coming further
   * down causes no null here. Each row must hold exactly a non-null key at index 0 and a non-null
   * value at index 1, or building the lookup fails.
   */
  public Object[][] getContents()
  {
    // Returns the field as is. If two rows shared a key, the lookup would keep only the later
    // value, because ListResourceBundle loads the rows into a hash map in array order. A key must
    // match character for character, including case and symbols such as the dollar sign in
    // DATABASE_NAME$LBL_TARGETTYPE, which is an ordinary part of the key string and not a
    // separator. A lookup of a key found neither here nor in the parent bundle throws
    // MissingResourceException.
    return contents;
  }

	public final Object[][] contents = {
        { "TITLE_SEARCH_DATABASE_CONFIG_DATA", "Rechercher des donn\u00e9es de configuration de base de donn\u00e9es" },
        { "LINK_INIT_PARAMS", "Param\u00e8tres d'initialisation" },
        { "LINK_INIT_PARAMS_DELTA", "Modification des param\u00e8tres d'initialisation" },
        { "LINK_TABLESPACES", "Tablespaces" },
        { "LINK_DATAFILES", "Fichiers de donn\u00e9es" },
        { "LINK_RULES", "Conseils de configuration" },
        { "FEATURE_USAGE", "Utilisation des fonctionnalit\u00e9s de la base de donn\u00e9es" },
                  // Various page title bars
        { "SEARCH_CONFIGURATIONS_BREADCRUMB", "Rechercher les configurations" },
        { "INIT_PARAMS_BREADCRUMB", "Rechercher les param\u00e8tres d'initialisation" },
        { "INIT_PARAMS_DELTA_BREADCRUMB", "Rechercher les modifications de param\u00e8tres d'initialisation" },
        { "TBSP_BREADCRUMB", "Rechercher une configuration de tablespace" },
        { "DATAFILE_BREADCRUMB", "Rechercher une configuration de fichier de donn\u00e9es" },
        { "RULES_BREADCRUMB", "Rechercher des conseils de configuration" },
        { "INIT_PARAMS_TITLE", "Oracle Enterprise Manager - Rechercher les param\u00e8tres d'initialisation" },
        { "INIT_PARAMS_DELTA_TITLE", "Oracle Enterprise Manager - Rechercher les modifications de param\u00e8tres d'initialisation" },
        { "TBSP_TITLE", "Oracle Enterprise Manager - Rechercher une configuration de tablespace" },
        { "DATAFILE_TITLE", "Oracle Enterprise Manager - Rechercher une configuration de fichier de donn\u00e9es" },
        { "RULES_TITLE", "Oracle Enterprise Manager - Rechercher des conseils de configuration" },
        { "INIT_PARAMS_HEADER", "Rechercher les param\u00e8tres d'initialisation" },
        { "INIT_PARAMS_DELTA_HEADER", "Rechercher les modifications de param\u00e8tres d'initialisation" },
        { "TBSP_HEADER", "Rechercher une configuration de tablespace" },
        { "DATAFILE_HEADER", "Rechercher une configuration de fichier de donn\u00e9es" },
        { "RULES_HEADER", "Rechercher des conseils de configuration" },
        { "SEARCH_CRITERIA_TEXT", "Crit\u00e8res de recherche" },
        { "SEARCH_RESULTS_TEXT", "R\u00e9sultats de la recherche" },
                   // table column headers
        { "PARAMETER_NAME", "Nom du param\u00e8tre" },
        { "LAST_COLLECTED_VALUE", "Derni\u00e8re valeur collect\u00e9e" },
        { "DATABASE_NAME", "Nom de base de donn\u00e9es" },
        { "HOST_NAME", "Nom d'h\u00f4te" },
        { "UPDATE_TIME_PERIOD", "P\u00e9riode de mise \u00e0 jour" },
        { "TABLESPACE_NAME", "Nom du tablespace" },
        { "STATUS", "Statut" },
        { "EXTENT_MANAGEMENT", "Gestion des ensembles de blocs contigus" },
        { "USED_SPACE_PCT", "Espace utilis\u00e9 (%)" },
        { "DATAFILE_NAME", "Nom de fichier (chemin complet)" },
        { "RULES_NAME", "Nom de la r\u00e8gle" },
                   // Button labels
        { "SEARCH_BUTTON_TEXT", "Rechercher" },
        { "CLEAR_BUTTON_TEXT", "Effacer" },
        { "SEARCH_USING_SQL_BUTTON_TEXT", "Rechercher avec SQL" },
        { "SAVE_TO_FILE_BUTTON_TEXT", "Enregistrer dans un fichier" },
        { "REFRESH_BUTTON_TEXT", "R\u00e9g\u00e9n\u00e9rer" },
                   // Search condition labels
        { "ANY", "tout" },
        { "CONTAINS", "contient" },
        { "MATCHES", "correspond exactement \u00e0" },
        { "NOT_CONTAIN", "ne contient pas" },
        { "NOT_MATCH", "ne correspond pas \u00e0" },
        { "LESS_THAN", "inf\u00e9rieur \u00e0" },
        { "LESS_THAN_EQUAL_TO", "inf\u00e9rieur ou \u00e9gal \u00e0" },
        { "GREATER_THAN", "sup\u00e9rieur \u00e0" },
        { "GREATER_THAN_EQUAL_TO", "sup\u00e9rieur ou \u00e9gal \u00e0" },
        { "STARTS_WITH", "commence par" },
        { "NOT_START_WITH", "ne commence pas par" },
                   // Tablespace status labels
        { "TBSP_ONLINE", "ONLINE" },
        { "TBSP_OFFLINE", "OFFLINE" },
        { "TBSP_READ_ONLY", "READ ONLY" },
                   // Tablespace extent management labels
        { "TBSP_LOCAL", "LOCAL" },
        { "TBSP_DICTIONARY", "DICTIONARY" },
                   // Datafile status labels
        { "DF_ONLINE", "ONLINE" },
        { "DF_OFFLINE", "OFFLINE" },
        { "DF_SYSTEM", "SYSTEM" },
        { "DF_RECOVER", "RECOVER" },
        { "DF_SYSOFF", "SYSOFF" },

                   // Table header
        { "LAST_COLLECTED_AT", "Heure de derni\u00e8re collecte"	},
        { "OLD_VALUE_COLUMN_NAME", "Ancienne valeur"  },
        { "LAST_UPDATED_AT", "Heure de derni\u00e8re mise \u00e0 jour" },
        { "TBSP_TYPE", "Type" },
        { "TBSP_ALLOCATION", "Allocation" },
        { "TBSP_ENABLE_LOGGING", "Activer la journalisation" },
        { "TBSP_SIZE_M", "Taille (Mo)" },
        { "TBSP_INIT_EXT_K", "Ensemble de blocs contigus initial (ko)" },
        { "TBSP_INC_PCT", "Augmentation (%)" },
        { "TBSP_MAX_EXT", "Nombre maximal d'ensembles de blocs contigus" },
        { "TBSP_COLUMN", "Tablespace" },
        { "AUTOEXTENSIBLE", "Auto-extensible" },
        { "INCREMENT", "Incr\u00e9ment" },
        { "MAX_SIZE_M", "Taille maximale (Mo)" },
                   // Instructional paragraphs
        { "INIT_PARAMS_INSTRUCTION_TEXT", "Cette page de recherche vous permet de poser des questions sp\u00e9cifiques sur les param\u00e8tres d'initialisation de toutes les bases de donn\u00e9es Oracle install\u00e9es et surveill\u00e9es par Oracle Enterprise Manager. Par exemple, vous pouvez rechercher 'tous les param\u00e8tres d'initialisation non document\u00e9s' en indiquant que le nom de param\u00e8tre commence par '_'." },
        { "INIT_PARAMS_DELTA_INSTRUCTION_TEXT", "Cette page de recherche vous permet de poser des questions sp\u00e9cifiques sur les changements de param\u00e8tres d'initialisation sur une p\u00e9riode donn\u00e9e, dans toutes les bases de donn\u00e9es Oracle install\u00e9es et surveill\u00e9es par Oracle Enterprise Manager." },
        { "TBSP_INSTRUCTION_TEXT", "Cette page de recherche vous permet de poser des questions sp\u00e9cifiques sur la configuration de tablespace de toutes les bases de donn\u00e9es Oracle install\u00e9es et surveill\u00e9es par Oracle Enterprise Manager. Par exemple, vous pouvez rechercher 'tous les tablespaces dont le statut est actuellement OFFLINE', 'tous les tablespaces g\u00e9r\u00e9s localement' ou 'tous les tablespaces dont l'espace utilis\u00e9 d\u00e9passe 80 %'." },
        { "DATAFILE_INSTRUCTION_TEXT", "Cette page de recherche vous permet de poser des questions sp\u00e9cifiques sur la configuration de fichier de donn\u00e9es de toutes les bases de donn\u00e9es Oracle install\u00e9es et surveill\u00e9es par Oracle Enterprise Manager. Par exemple, vous pouvez rechercher 'tous les fichiers de donn\u00e9es dont le statut est RECOVER' ou 'tous les fichiers de donn\u00e9es dont l'espace utilis\u00e9 d\u00e9passe 80 %'." },
        { "RULES_INSTRUCTION_TEXT", "Cette page de recherche vous permet de rechercher les param\u00e8tres de configuration recommand\u00e9s qui ne sont pas utilis\u00e9s dans toutes les bases de donn\u00e9es Oracle install\u00e9es et surveill\u00e9es par Oracle Enterprise Manager. Par exemple, vous pouvez rechercher 'toutes les bases de donn\u00e9es qui ne disposent pas d'un nombre suffisant de fichiers de contr\u00f4le'." },
                   // Error messages for search
         { "INTERNAL_ERROR", "Erreur interne" },
         { "INVALID_REP",   "Connexion au r\u00e9f\u00e9rentiel non valide." },
         { "INVALID_QUY",   "Interrogation non valide." },
         { "INVALID_OBJ",  "Objet de recherche ou g\u00e9n\u00e9rateur d'interrogation non valide." },
         { "SEARCH_ERROR_SQL", "Rechercher l'erreur : SQLException" },
         { "SEARCH_STATUS", "Statut de recherche" },
         { "NO_SEARCH_RESULTS_INFO", "Aucun r\u00e9sultat de recherche correspondant aux crit\u00e8res indiqu\u00e9s n'a \u00e9t\u00e9 trouv\u00e9." },
                  // Error messages for tabular export to file
         { "SAVE_TO_FILE_ERR", "Erreur d'enregistrement dans un fichier." },
         { "HSW_CONFIG_PAGE_HDR", "Mat\u00e9riel & Logiciel" },
         { "JOBS_HDR", "Travaux" },
         { "REFRESHED_AT", "R\u00e9g\u00e9n\u00e9r\u00e9 \u00e0 " },
         { "NO_RESULTS_TO_SAVE", "Aucun r\u00e9sultat \u00e0 enregistrer" },
         { "NO_RESULTS_TO_SAVE_MSG", "Cliquez sur Rechercher pour remplir la table des r\u00e9sultats, puis cliquez sur Enregistrer dans un fichier." },

         { "CRITICAL", "Critique" },
         { "WARNING", "Avertissement" },
         { "INFORMATION", "Informations" },

         { "IS_DEFAULT","Valeur par d\u00e9faut" },
         { "RULE_LEVEL", "Niveau" },
         { "RULE_NAME", "Nom" },
         { "RULE_VALUE", "Valeur" },
         { "RULE_MESSAGE", "Message" },
         { "PAGE_REFRESHED", "Page r\u00e9g\u00e9n\u00e9r\u00e9e" },
         { "NO_RESULT_FOUND", "(Aucun r\u00e9sultat trouv\u00e9)" },

         { "ADVICE_NAME", "Nom du conseil" },
         { "ADVICE_LEVEL", "Niveau du conseil" },
         { "ADVICE_VALUE", "Valeur du conseil" },
         { "TARGET_TYPE", "Type de cible" },
         
         { "NEW_VALUE", "Nouvelle valeur" },
         { "SIZE_MB", "Taille (Mo)" },
         { "INITIAL_EXTENT", "Ensemble de blocs contigus initial (ko)" },
         { "MAXIMUM_EXTENTS", "Nombre maximal d'ensembles de blocs contigus" },
         { "MAXIMUM_SIZE", "Taille maximale (Mo)" },
         { "INCREMENT_BLOCKS", "Incr\u00e9ment (blocs)" },
         { "LAST_UPDATED", "Derni\u00e8re mise \u00e0 jour" },
         { "PCT_INCREASE", "Augmentation en %" },
         { "TIME_DETECTED", "Heure de d\u00e9tection" },
         { "LBL_BEGINDATE", "Date de d\u00e9but" },
         { "LBL_ENDDATE", "Date de fin" },
         { "ANY_NAME", "Tous" },
         { "ALT_NODATA", "(Aucune donn\u00e9e trouv\u00e9e)" },
         { "BTN_SEARCHSQL", "Rechercher avec SQL" },
         { "BTN_SAVETOFILE", "Enregistrer dans un fichier" },
         { "BREADCRUMB_STRING", "Rechercher les configurations" },
         { "DATABASE_NAME$LBL_TARGETTYPE", "Membre de" },
         { "LBL_HOSTNAME", "Nom d'h\u00f4te" },
         { "LBL_MEMBEROF", "Membre de" },         
         { "HDR_SQLSEARCH", "Rechercher avec SQL" },
        
         { "LBL_NEWVALUE", "Nouvelle valeur" },
         { "LBL_OLDVALUE", "Ancienne valeur" },
          
  };

}

/*
 * Provides the French display text for search-and-select lists: window titles, column headers,
 * button labels, instructions and search hints, each under a fixed string key. Every pair sits in
 * one static array, and getContents hands that array to the inherited java.util.ListResourceBundle
 * machinery. That machinery builds its key lookup table from the array the first time a value is
 * requested. Callers reach the text through ResourceBundle.getBundle for a French locale and then
 * getString or getObject with a key. A key missing here is looked up in any parent bundle that
 * getBundle chained in, and MissingResourceException is thrown when no bundle in the chain has it.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Holds only data: lookup, caching and parent fallback all come from ListResourceBundle, so the
 * single override of getContents is what this class must supply. For getBundle to pick this class
 * for a French locale, the class must keep its "_fr" suffix and its package, with the base name
 * formed by dropping that suffix.
 */
public class LovMsg_fr extends ListResourceBundle implements LovMsgID {

  /**
   * ListResourceBundle reads the returned rows to fill a HashMap. Element 0 of each row is cast to
   * String as the key, and element 1 is kept as the value. A null in either slot throws
   * NullPointerException when the table is built, and a key that is not a String throws
   * ClassCastException. If a key appears twice, the later row overwrites the earlier one, so the
   * last French text wins.
   */
  @Override
    public Object [][] getContents()
  {
   // Returns the static array itself rather than a copy, so every call yields the same rows. Row
   // order matters only when a key repeats. Otherwise moving rows around changes no lookup result,
   // since the inherited table is keyed by string.
   return contents;
  }

  final static Object [][] contents=
  {

    {"TITLE_GENERIC",                    "Rechercher et s\u00e9lectionner"},
    {"TITLE_DIMENSION_OBJECT",                    "Rechercher et s\u00e9lectionner : Objet de dimension"},
    {"TITLE_DIMENSION_OWNER",                    "Rechercher et s\u00e9lectionner : Propri\u00e9taire de dimension"},
    {"TITLE_FACT_SCHEMA",              "Rechercher et s\u00e9lectionner : Sch\u00e9ma de faits"},
    {"TITLE_FACT_TABLE",               "Rechercher et s\u00e9lectionner : Table de faits"},
    {"TITLE_SCHEMA",                   "Rechercher et s\u00e9lectionner : Sch\u00e9ma"},
    {"TITLE_SCHEMA_TABLE",             "Rechercher et s\u00e9lectionner : Sch\u00e9ma et table"},
    {"TITLE_USER_OPEN",                "Rechercher et s\u00e9lectionner : Utilisateur"},
    {"TITLE_RESTORE_POINT",            "Rechercher et s\u00e9lectionner : Point de restauration"},
    {"TITLE_TAG",                      "Rechercher et s\u00e9lectionner : Balise"},
    {"TITLE_PROGRAM_UNIT",             "Rechercher et s\u00e9lectionner : Unit\u00e9 de programme"},
    {"TITLE_LEVELS",                   "Rechercher et s\u00e9lectionner : Niveaux"},
    {"TITLE_BACKUP_JOB",               "Rechercher et s\u00e9lectionner : Travail de sauvegarde"},
    {"TITLE_TABLESPACE",               "Rechercher et s\u00e9lectionner : Tablespace"},
    {"TITLE_SCHEMA_TRANSFORMATION",    "Rechercher et s\u00e9lectionner : Transformation"},
    {"TITLE_SCHEMA_DBLINK",            "Rechercher et s\u00e9lectionner : Lien de base de donn\u00e9es"},
    {"TITLE_SCHEMA_DB_OBJECT",         "Rechercher et s\u00e9lectionner : Objet"},
    {"TITLE_VPD_FUNCTION",             "Rechercher et s\u00e9lectionner : Fonction"},
    {"OBJECT_TYPE",                    "Type d'objet"},
    {"TITLE_SCHEMA_QTABLE",            "Rechercher et s\u00e9lectionner : Table de files d'attente"},
    {"TITLE_QUEUE",                    "Rechercher et s\u00e9lectionner : File d'attente"},
    {"TITLE_PROXY_USER",               "Rechercher et s\u00e9lectionner : Utilisateur proxy"},
    {"TITLE_DIRECTORY",                "Rechercher et s\u00e9lectionner : R\u00e9pertoire"},
    {"TITLE_TABLE",                    "Rechercher et s\u00e9lectionner : Table"},
    {"TITLE_CONTEXT",                  "Rechercher et s\u00e9lectionner : Contexte"},
    {"TITLE_VIEW",                     "Rechercher et s\u00e9lectionner : Vue"},
    {"TITLE_SEQUENCE",                 "Rechercher et s\u00e9lectionner : S\u00e9quence"},
    {"TITLE_PROCEDURE",                "Rechercher et s\u00e9lectionner : Proc\u00e9dure"},
    {"TITLE_FUNCTION",                 "Rechercher et s\u00e9lectionner : Fonction"},
    {"TITLE_PACKAGE",                  "Rechercher et s\u00e9lectionner : Package"},
    {"TITLE_MVIEW",                    "Rechercher et s\u00e9lectionner : Vue mat\u00e9rialis\u00e9e"},
    {"TITLE_LIBRARY",                  "Rechercher et s\u00e9lectionner : Biblioth\u00e8que"},
    {"TITLE_OBJECTTYPE",               "Rechercher et s\u00e9lectionner : Type d'objet"},
    {"TITLE_SYNONYM",               "Rechercher et s\u00e9lectionner : Synonyme"},
    {"TITLE_TABLE_SYNONYM",               "Rechercher et s\u00e9lectionner : Synonyme de table"},
    {"TITLE_VIEW_SYNONYM",                     "Rechercher et s\u00e9lectionner : Synonyme de vue"},
    {"TITLE_SEQUENCE_SYNONYM",               "Rechercher et s\u00e9lectionner : Synonyme de s\u00e9quence"},
    {"TITLE_PROCEDURE_SYNONYM",              "Rechercher et s\u00e9lectionner : Synonyme de proc\u00e9dure"},
    {"TITLE_FUNCTION_SYNONYM",               "Rechercher et s\u00e9lectionner : Synonyme de fonction"},
    {"TITLE_PACKAGE_SYNONYM",                "Rechercher et s\u00e9lectionner : Synonyme de package"},
    {"TITLE_MVIEW_SYNONYM",                  "Rechercher et s\u00e9lectionner : Synonyme de vue mat\u00e9rialis\u00e9e"},
    {"TITLE_ARRAYTYPE_SYNONYM",                  "Rechercher et s\u00e9lectionner : Synonyme de type de tableau"},
    {"TITLE_OBJECTTYPE_SYNONYM",                  "Rechercher et s\u00e9lectionner : Synonyme de type d'objet"},
    {"TITLE_TABLETYPE_SYNONYM",                  "Rechercher et s\u00e9lectionner : Synonyme de type de table"},
    {"TITLE_CLUSTER",                  "Rechercher et s\u00e9lectionner : Cluster"},
    {"TITLE_ALL_PROCEDURES",           "Rechercher et s\u00e9lectionner : Proc\u00e9dure"},
    {"TITLE_VOLUME_DEVICE",            "Rechercher et s\u00e9lectionner : Unit\u00e9 de volume"},
    {"TITLE_DISK_GROUP",               "Rechercher et s\u00e9lectionner : Groupe de disques"},
    {"TITLE_STRM_TYPE",                "Rechercher et s\u00e9lectionner : Type"},
    {"TITLE_RULESET",                  "Rechercher et s\u00e9lectionner : Ensemble de r\u00e8gles"},
    {"LONG_NAME",                "Nom complet"},
    {"SHORT_NAME",                "Nom abr\u00e9g\u00e9"},
    {"DIMENSION_OBJECT",                "Objet de dimension"},
    {"DIMENSION_OWNER",                "Propri\u00e9taire de dimension"},
    {"EXTENT_MANAGEMENT",              "Gestion des ensembles de blocs contigus"},
    {"FACT_SCHEMA",                    "Sch\u00e9ma de faits"},
    {"FACT_TABLE",                     "Table de faits"},
    {"FACT_TYPE",                      "Type de fait"},
    {"SCHEMA",                         "Sch\u00e9ma"},
    {"COLUMN_NAME",                    "Nom de colonne"},
    {"USER",                           "Utilisateur"},
    {"RESTORE_POINT_NAME",             "Nom de point de restauration"},
    {"CREATION_TIME",                  "Heure de cr\u00e9ation"},
    {"GUARANTEED",                     "Garanti"},
    {"STORAGE_SIZE",                   "Taille de stockage"},
    {"CREATION_SCN",                   "SCN de cr\u00e9ation"},
    {"TAG",                            "Balise"},
    {"BACKUP_JOB_NAME",                "Nom du travail de sauvegarde"},
    {"START_TIME",                     "Heure de d\u00e9but"},
    {"SESSION_KEY",                    "Cl\u00e9 de session"},
    {"SEGMENT_MANAGEMENT",             "Gestion des segments"},
    {"STATUS",                         "Statut"},
    {"OWNER",                          "Propri\u00e9taire"},
    {"TABLE",                          "Table"},
    {"TABLE_NAME",                     "Nom de table"},
    {"TABLESPACE",                     "Tablespace"},
    {"TABLESPACE_NAME",                "Nom de tablespace"},
    {"TYPE",                           "Type"},
    {"TRANSFORMATION",                 "Transformation"},
    {"DBLINK",                         "Lien de base de donn\u00e9es"},
    {"QTABLE",                         "Table de files d'attente"},
    {"OBJECT",                         "Objet"},
    {"QUEUE",                          "File d'attente"},
    {"PROXY",                          "Proxy"},
    {"CLIENT",                         "Client"},
    {"NAME",                           "Nom"},
    {"NAMESPACE",                      "Espace de noms"},
    {"PACKAGE",                        "Package"},
    {"FUNCTION",                       "Fonction"},
    {"PATH",                           "Chemin"},
    {"OBJECT_SCHEMA",                  "Sch\u00e9ma d'objet"},
    {"REF_OBJECT_NAME",                "Nom d'objet de r\u00e9f\u00e9rence"},
    {"REF_OBJECT_TYPE",                "Type d'objet de r\u00e9f\u00e9rence"},
    {"VOLUME_DEVICE",                  "Unit\u00e9 de volume"},
    {"VOLUME",                         "Volume"},
    {"DISK_GROUP",                     "Groupe de disques"},
    {"SIZE_GB",                        "Taille (Go)"},
    {"STRIPE_WIDTH_KB",                "Taille de partition (ko)"},
    {"STRIPE_COLUMNS",                 "Colonnes de partitionnement"},
    {"USABLE_FREE_GB",                 "Espace libre utilisable (Go)"},
    {"USED_GB",                        "Utilis\u00e9 (Go)"},
    {"USED_PERCENTAGE",                "Utilis\u00e9 (%)"},
    {"MEMBER_DISKS",                   "Disques membres"},
    {"BUTTON_GO",                        "Ex\u00e9cuter"},
    {"BUTTON_CANCEL",                    "Annuler"},
    {"BUTTON_SELECT",                    "S\u00e9lectionner"},
    {"MSG_NO_ITEMS_FOUND",                    "Aucun \u00e9l\u00e9ment trouv\u00e9."},
    {"MSG_TEXT_SEARCH_ITEM",              "Pour filtrer la liste ou pour rechercher un \u00e9l\u00e9ment sp\u00e9cifique dans cette liste, saisissez du texte dans le champ appropri\u00e9 et cliquez sur Ex\u00e9cuter. Pour voir tous les \u00e9l\u00e9ments, videz la zone de recherche et cliquez sur Ex\u00e9cuter."},
    {"MSG_TEXT_SEARCH_TIP",     "Par d\u00e9faut, la recherche renvoie toutes les correspondances en majuscules commen\u00e7ant par la cha\u00eene saisie. Pour lancer une recherche exacte ou avec distinction maj/min, mettez la cha\u00eene recherch\u00e9e entre guillemets. Vous pouvez utiliser des caract\u00e8res g\u00e9n\u00e9riques (%, *) dans une cha\u00eene entre guillemets."},
    {"INST_VOLUME_DEVICE",                "Pour restreindre la liste ou rechercher une unit\u00e9 de volume donn\u00e9e, entrez une cha\u00eene de recherche dans les champs Unit\u00e9 de volume, Volume, Groupe de disques ou dans tous les champs, puis cliquez sur Ex\u00e9cuter. Pour visualiser toutes les unit\u00e9s de volume, effacez les champs de recherche et cliquez sur Ex\u00e9cuter."},
    {"HINT_VOLUME_DEVICE",                "Les cha\u00eenes de recherche sont converties en majuscules, puis une recherche \"commence par\" avec respect maj/min renvoie toutes les unit\u00e9s de volume pour lesquelles toutes les cha\u00eenes de recherche concordent. Pour lancer une recherche exacte ou avec respect maj/min, mettez les cha\u00eenes recherch\u00e9es entre guillemets. Vous pouvez utiliser le caract\u00e8re g\u00e9n\u00e9rique (%, *) dans une cha\u00eene entre guillemets."},
    {"TIP_VOLUME_DEVICE",                "Les unit\u00e9s de volume d\u00e9sactiv\u00e9es et celles dont l'attribut d'utilisation est d\u00e9fini ne peuvent pas \u00eatre s\u00e9lectionn\u00e9es."},
    {"INST_DISKGROUP",                "Pour restreindre la liste ou rechercher un groupe de disques donn\u00e9, entrez une cha\u00eene de recherche dans le champ Groupe de disques et cliquez sur Ex\u00e9cuter. Pour visualiser tous les groupes de disques, effacez le champ Groupe de disques et cliquez sur Ex\u00e9cuter."},
    {"HINT_DISKGROUP",                "La cha\u00eene de recherche est convertie en majuscules, puis une recherche avec respect maj/min renvoie toutes les correspondances qui commencent par la cha\u00eene de recherche. Pour lancer une recherche exacte ou avec respect maj/min, mettez les cha\u00eenes recherch\u00e9es entre guillemets. Vous pouvez utiliser le caract\u00e8re g\u00e9n\u00e9rique (%, *) dans une cha\u00eene entre guillemets."},
    {"TIP_MOUNTED_DISKGROUP",                "Seuls les groupes de disques ayant l'\u00e9tat Mont\u00e9 peuvent \u00eatre s\u00e9lectionn\u00e9s."},
    {"LIST_LINKS",               "Liens de base de donn\u00e9es"},
    {"TITLE_LIST_LINKS",               "Rechercher et s\u00e9lectionner : Liens de base de donn\u00e9es"},
    {"REFRESH_GROUPS",               "Groupes de r\u00e9g\u00e9n\u00e9ration"},
    {"TITLE_REFRESH_GROUPS",          "Rechercher et s\u00e9lectionner : Groupes de r\u00e9g\u00e9n\u00e9ration"},
    {"SEARCH_FOR", "Rechercher "},
    {"SEARCH_FOR_FACT_SCHEMA", "Rechercher un sch\u00e9ma de faits"},
    {"SEARCH_FOR_FACT_TABLE", "Rechercher une table de faits"},
    {"SEARCH_FOR_SCHEMA", "Rechercher un sch\u00e9ma"},
    {"SEARCH_FOR_TABLESPACE", "Rechercher un tablespace"},
    {"SEARCH", "Rechercher"},
    {"SELECT", "S\u00e9lectionner"},
    {"RESULT", "R\u00e9sultat"},
    {"SEARCH_SELECT_DISKGROUP",  "Rechercher et s\u00e9lectionner : Groupe de disques"},
    {"SEARCH_DISKGROUP", "Rechercher un groupe de disques"},
    {"DISK_GROUP_NAME",  "Groupe de disques"},
    {"STATE",  "Etat"},
    {"REDUNDANCY", "Redondance"},
    {"SIZE_MB",  "Taille (Mo)"},
    {"PHYSICAL_FREE",  "Espace physique libre (Mo)"},
    {"LOGICAL_FREE",  "Espace logique libre (Mo)"},
    {"SEARCH_DG_SELECT_HOST_HOME",  "Rechercher et s\u00e9lectionner : H\u00f4te et r\u00e9pertoire d'origine Oracle Home de l'observateur"},
    {"SEARCH_DG_HOST_HOME", "Rechercher l'h\u00f4te et le r\u00e9pertoire d'origine Oracle Home de l'observateur"},
    {"DG_HOST",  "H\u00f4te"},
    {"DG_HOME",  "R\u00e9pertoire d'origine Oracle Home"},
    {"DG_ORACLE_VERSION", "Version de serveur Oracle"},
    {"DG_OS",  "Syst\u00e8me d'exploitation"},
    {"DG_OS_VERSION", "Version du syst\u00e8me d'exploitation"},
    {"SEARCH_SELECT_DIRECTORY_OBJECT",  "Rechercher et s\u00e9lectionner : Objet de r\u00e9pertoire"},
    {"SEARCH_DIRECTORY_OBJECT",  "Rechercher un objet de r\u00e9pertoire"},
    {"DIRECTORY_NAME",  "Nom de r\u00e9pertoire"},
    {"DIRECTORY_PATH", "Chemin de r\u00e9pertoire"},
    {"SEARCH_SELECT_WORKSPACE",  "Rechercher et s\u00e9lectionner : Espace de travail"},
    {"SEARCH_WORKSPACE", "Rechercher un espace de travail"},
    {"WORKSPACE_NAME",  "Nom d'espace de travail"},
    {"WORKSPACE_DESCRIPTION", "Description d'espace de travail"},
    {"SEARCH_SELECT_WORKSPACE_SAVEPOINT",  "Rechercher et s\u00e9lectionner : Savepoint"},
    {"SEARCH_SAVEPOINT",  "Rechercher un savepoint"},
    {"SAVEPOINT_IMPLICIT", "Implicite"},
    {"SAVEPOINT_NAME", "Nom de savepoint"},
    {"SEARCH_SELECT_WORKSPACE_TABLES",  "Rechercher et s\u00e9lectionner : Tables avec attributs de gestion des versions"},
    {"SEARCH_WORKSPACE_TABLES",  "Rechercher des tables dot\u00e9es d'attributs de gestion des versions"},
    {"STRM_TYPE",  "Type"},
    {"STRM_OWNER",  "Propri\u00e9taire"},
    {"RULESET_OWNER",  "Propri\u00e9taire de l'ensemble de r\u00e8gles"},
    {"RULESET_NAME",  "Nom d'ensemble de r\u00e8gles"},
    {"ERROR_LOV_DESC", "Collecte de liste de valeurs (LOV) non valide"},

    // XMLDB related strings
    {"XDBRES", "Ressource Oracle XML DB"},
    {"XDBRES_OWNER", "Nom de sch\u00e9ma"},
    {"XDBRES_TYPE", "Type"},
    {"XDBRES_FILE", "Fichier de ressources Oracle XML DB"},
    {"XDBRES_FOLDER", "Dossier de ressources Oracle XML DB"},
    {"XDBRES_SCHEMAURL", "URL du sch\u00e9ma XML"},
    {"STORAGE_TYPE", "Type de stockage"},
    {"TABLE_STORAGE_TYPE", "Type de stockage de table"},
    {"XDBACL_PRINCIPAL_NAME", "Nom de principal"},
    {"XDBACL_PRINCIPAL_TYPE", "Type de principal"},

    // title for XDB controls
    {"TITLE_XDBRES", "Rechercher et s\u00e9lectionner : Ressource Oracle XML DB"},
    {"TITLE_XMLCOLUMNS", "Rechercher et s\u00e9lectionner un nom de colonne XML"},
    {"TITLE_XDBRES_FILE", "Rechercher et s\u00e9lectionner : Fichier de ressources Oracle XML DB"},
    {"TITLE_XDBRES_FOLDER", "Rechercher et s\u00e9lectionner : Dossier de ressources Oracle XML DB"},
    {"TITLE_XDBRES_XMLSCH", "Rechercher et s\u00e9lectionner : Sch\u00e9ma XML"},
    {"TITLE_XDBACL_PRINCIPAL", "Rechercher et s\u00e9lectionner : Principal"},

    {"XDBRES_DISPNAME", "Nom d'affichage"} ,

    {"OWNER_NAME",  "Nom de propri\u00e9taire"},
    {"OBJECT_NAME",  "Nom d'objet"},
    {"PROCEDURE_NAME", "Proc\u00e9dure"},

    {"TITLE_PROGRAM_OPEN",     "Rechercher et s\u00e9lectionner : Programme"},
    {"PROGRAM", "Programme"},
    {"TITLE_CHAIN_OPEN",     "Rechercher et s\u00e9lectionner : Cha\u00eene"},
    {"CHAIN", "Cha\u00eene"},
    {"TITLE_EVSCHD_OPEN",     "Rechercher et s\u00e9lectionner : Programmation d'\u00e9v\u00e9nement"},
    {"EVENT_SCHEDULE", "Programmation d'\u00e9v\u00e9nement"},

    {"TITLE_USERS",               "Rechercher et s\u00e9lectionner : Utilisateurs"},
    {"TITLE_STS",               "Rechercher et s\u00e9lectionner : Ensemble de r\u00e9glages SQL"},
    {"TITLE_SQL",               "Rechercher et s\u00e9lectionner : ID SQL"},
    {"DESCRIPTION",               "Description"},

    {"TITLE_USER_WORKLOAD",      "Rechercher et s\u00e9lectionner : Charge globale d\u00e9finie par l'utilisateur"},

    {"TITLE_SERVICE",           "Rechercher et s\u00e9lectionner : Service"},
    {"SERVICE",                   "Service"},

    {"TITLE_ACL_USER",              	"Rechercher et s\u00e9lectionner : Utilisateur"},
    {"ACL_USER",                    	"Utilisateur"},
    {"TITLE_GROUP",               	"Rechercher et s\u00e9lectionner : Groupe"},
    {"GROUP",                    	"Groupe"},

    // Controls for stored outlines
    {"TITLE_OUTLINES",            "Rechercher et s\u00e9lectionner : Plans d'ex\u00e9cution stock\u00e9s"},
    {"OUTLINES",                  "Plans d'ex\u00e9cution stock\u00e9s"},

    // Controls for Statistics Snapshots
    {"TITLE_SNAPSHOTS",           "Rechercher et s\u00e9lectionner : Clich\u00e9s"},
    {"SNAPSHOTS",                 "Clich\u00e9s"},
    {"TITLE_INSTANCES",           "Rechercher et s\u00e9lectionner : Instances"},
    {"INSTANCES",                 "Instances"},

    {"TITLE_BASELINES",           "Rechercher et s\u00e9lectionner : Lignes de base AWR"},
    {"BASELINES",                 "Lignes de base AWR"},
    {"SQL_ID",                    "SQL ID"},
    {"SQL_TEXT",                  "Texte SQL"},

    {"DBID",                      "ID de base de donn\u00e9es"},
    {"NO_XML_COLUMNS",                      "La colonne XMLType n'est pas obligatoire pour une table XMLType."},

    // Controls for Managed Database
    {"DATABASE",                 "Base de donn\u00e9es"},
    {"TITLE_MANAGED_DATABASE",   "Rechercher et s\u00e9lectionner : Base de donn\u00e9es"},

    {"TITLE_INIT_PARAMS",   "Rechercher et s\u00e9lectionner : Param\u00e8tres d'initialisation"},
    {"CURRENT_VALUE",  "Valeur en cours"},

    // Controls for Managed Host
    {"TITLE_HOST",              "Rechercher et s\u00e9lectionner : H\u00f4te"},
    {"COL_HOST",                "H\u00f4te"},
    {"HOST",                    "H\u00f4te"},
    {"COL_ORACLE_HOME",         "R\u00e9pertoire d'origine Oracle Home"},
    {"COL_ORACLE_SERVER_VER",   "Version de serveur Oracle"},
    {"COL_OS",                  "Syst\u00e8me d'exploitation"},
    {"COL_OS_VERSION",          "Version du syst\u00e8me d'exploitation"},
    {"HOST_LOV_TITLE",               "S\u00e9lectionner : R\u00e9pertoire d'origine Oracle Home de destination"},
    {"HOST_LOV_HEADER",               "R\u00e9pertoire d'origine Oracle Home de destination"},
    {"SELECT_DESTINATION_INSTRUCTION",               "S\u00e9lectionnez le r\u00e9pertoire d'origine Oracle Home de destination. Seuls figurent ci-dessous les r\u00e9pertoires d'origine Oracle Home rep\u00e9r\u00e9s qui sont compatibles avec la version et le syst\u00e8me d'exploitation de la base de donn\u00e9es source."},

    // SQL Count
    {"SQL_COUNT", "Nombre d'instructions SQL"},

    {"RC_HOST_TITLE",               "S\u00e9lectionner : R\u00e9pertoire d'origine Oracle Home de Recovery Manager"},
    {"RC_HOST_HEADER",               "R\u00e9pertoire d'origine Oracle Home de Recovery Manager"},
    {"RC_SELECT_DESTINATION_INSTRUCTION",               """
S\u00e9lectionnez le r\u00e9pertoire d'origine Oracle Home. Seuls les r\u00e9pertoires d'origine Oracle Home rep\u00e9r\u00e9s dont la version est sup\u00e9rieure ou \u00e9gale \u00e0 celle du sch\u00e9ma de catalogue de r\u00e9cup\u00e9ration sont affich\u00e9s ci-dessous.
"""},
};

}

/*
 * Supplies French display text for the provisioning user interface as a ListResourceBundle that
 * pairs each String key with a translated String value. ResourceBundle.getBundle picks this class
 * for a French locale when it is asked for the base name made of this package and class name
 * without the _fr suffix. The inherited lookup calls getContents, builds its key map from the
 * returned table, and answers getString or getObject from that map. Keys absent here are looked up
 * in the parent bundle, and a key found nowhere raises MissingResourceException. The keys fall
 * into groups by prefix: scheduling, cluster configuration file upload, credentials, network
 * bonding field descriptions, cluster identification and excluded files.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively by name. Renaming the class or dropping the _fr
 * suffix stops it being found for French locales, and requests then fall through to the next
 * bundle in the candidate chain. It holds no instance state, so one loaded instance can serve
 * every caller that gets the cached bundle, and only the static table below decides what text
 * comes back.
 */
public class ProvCommonRB_fr extends ListResourceBundle 
{
 
  static final Object[][] contents =
  {
    { "SCH_SEG_HEADER", "Programmation"},
    { "SCH_SEG_HEADER_IMMEDIATELY", "Programmation (imm\u00e9diate)"},
    { "SCH_SEG_HEADER_LATER", "Programmation (ult\u00e9rieure)"},
    { "CCF_PAGE_HEADER", "T\u00e9l\u00e9chargement du fichier de configuration de cluster"},
    { "CCF_HEADER_TEXT", "Importer depuis le fichier"},
    { "CCF_SELECTION_TEXT", "S\u00e9lectionnez un fichier de configuration contenant les nouveaux noeuds et \u00e9ventuellement le nom d'h\u00f4te virtuel et l'adresse IP virtuelle auquel Oracle Real Application Clusters (RAC) doit \u00eatre \u00e9tendu."},
    { "CCF_VIP_PRIV_TEXT", "Les noms d'h\u00f4te virtuel sont n\u00e9cessaires uniquement s'ils ont \u00e9t\u00e9 corrig\u00e9s et qu'ils ne sont pas de type DHCP."},
    { "CCF_IGNORE_TEXT", "Si le noeud fait d\u00e9j\u00e0 partie du syst\u00e8me Oracle Real Application Clusters (RAC), il ne sera pas pris en compte. Si le noeud est membre d'Oracle Grid Infrastructure, les informations sur le r\u00e9seau priv\u00e9 et sur l'h\u00f4te virtuel seront ignor\u00e9es."},
    { "CCF_FILEUPLOAD_LBL", "Emplacement des fichiers de configuration de cluster"},
    { "CCF_FILEUPLOAD_TIP", "Cliquez sur Parcourir pour localiser le fichier de configuration de cluster sur le syst\u00e8me de fichiers du navigateur Web."},
    { "CCF_LBL_TEXT", "Recherchez et s\u00e9lectionnez le fichier contenant la d\u00e9finition de configuration de cluster, puis cliquez sur le bouton OK. Ce fichier sera analys\u00e9 et les noeuds cible valides qu'il contient seront affich\u00e9s."},
    { "CCF_SAMPLE_TEXT", "Fichier de configuration de cluster \u00e9chantillon"},
    { "CCF_SAMPLE_TEXT_CCF", "Nombre de fichiers de configuration de cluster"},
    { "CCF_SAMPLE_TEXT_NODE", "Nombre d'informations sur le noeud"},
    { "CCF_SAMPLE_TEXT_PUBLIC", "Nombre de noms de noeud public"},
    { "CCF_SAMPLE_TEXT_PRIV_NODE", " Nom de noeud priv\u00e9" },
    { "CCF_SAMPLE_TEXT_PRIV_IP", " Adresse IP priv\u00e9e (facultatif)" },
    { "CCF_SAMPLE_TEXT_VIP_NODE", " Nom d'h\u00f4te virtuel" },
    { "CCF_SAMPLE_TEXT_VIP_IP", " Adresse IP virtuelle (facultatif)" },
    { "CCF_MISSING","Fichier de configuration de cluster " },
    { "CCF_MISSING_ERROR", "Aucun fichier de configuration de cluster n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9. Indiquez-en un valide"},
    { "CCF_IS_EMPTY","Fichier de configuration de cluster incorrect" },
    { "CCF_IS_EMPTY_ERROR", "Indiquez au moins un noeud inscrit aupr\u00e8s d'Enterprise Manager."},
    { "CCF_INCORRECT_NODE_INFO","Fichier de configuration de cluster incorrect" },
    { "CCF_INCORRECT_NODE_INFO_ERROR", "V\u00e9rifiez que les noms Priv\u00e9 et d'adresse IP virtuelle ne sont PAS VIDES. Si ces champs sont optionnels, utilisez le trait d'union (-) si vous n'envisagez pas de fournir la m\u00eame valeur"},
    { "CREDS_SEG_RADIO_USE_PREFERRED", "Utiliser les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    { "CREDS_SEG_RADIO_OVERRIDE_PREFERRED",    "Remplacer les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    { "CREDS_SEG_HOME_CHOICE_TEXT",     "Informations d'identification et de connexion de l'h\u00f4te"},
    { "CREDS_SEG_HOME_CHOICE_ALL_HOMES", "Tous les r\u00e9pertoires d'origine Oracle Home"},
    { "CREDS_SEG_HOME_CHOICE_EACH_HOME", "Chaque r\u00e9pertoire d'origine Oracle Home"},
    { "CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "Tous les h\u00f4tes"},
    { "CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "Chaque h\u00f4te"},
    { "CREDS_SEG_PREF_CHOICE_TEXT", "S\u00e9lectionner le type d'infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences \u00e0 utiliser"},
    { "CREDS_SEG_PREF_CHOICE_NORMAL", "Normal"},
    { "CREDS_SEG_PREF_CHOICE_PREVILEGED", "Privil\u00e9gi\u00e9"},
    { "CREDS_SEG_ALL_HOMES_USERNAME", "Nom utilisateur"},
    { "CREDS_SEG_ALL_HOMES_PASSWORD", "Mot de passe"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "Nom d'h\u00f4te"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "Emplacement du r\u00e9pertoire d'origine Oracle Home"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME", "Nom utilisateur"},
    { "CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD", "Mot de passe"},
    { "CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST", "Produit"},
    { "BONDING_DEVICES_LIST_DESC","Entrez les noms d'unit\u00e9 de liaison s\u00e9par\u00e9s par le signe deux-points. Par ex. : bond0:bond1" },
    { "HOST_NAMES_LIST_DESC","Entrez les noms d'h\u00f4te s\u00e9par\u00e9s par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : hostname1:hostname2" },
    { "DOMAIN_NAMES_LIST_DESC","Entrez les noms de domaine s\u00e9par\u00e9s par le signe deux-points pour les noms d'h\u00f4te. Par ex. : dept.corp.example:corp.example" },
    { "IP_ADDRESSES_LIST_DESC","Entrez les adresses IP s\u00e9par\u00e9es par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 10.1.0.34:11.1.1.1" },
    { "SUBNET_MASKS_LIST_DESC","Entrez les masques de sous-r\u00e9seau s\u00e9par\u00e9s par le signe deux-points pour chaque adresse IP. Par ex. :  255.155.155.2:222.111.112.202" },
    { "DEFAULT_GATEWAYS_LIST_DESC","Entrez les passerelles par d\u00e9faut s\u00e9par\u00e9es par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 10.1.2.3:10.1.2.0" },
    { "DNS_SERVERS_LIST_DESC","Entrez les listes de serveurs DNS (Domain Name Server) s\u00e9par\u00e9es par le signe deux-points pour chaque unit\u00e9 de liaison. Si une interface comporte plusieurs serveurs DNS, s\u00e9parez-les par une virgule. Par ex. : 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4" },
    { "SLAVE_DEVICES_LIST_DESC", "Entrez les listes d'unit\u00e9s esclaves s\u00e9par\u00e9es par le signe deux-points pour chaque interface de liaison. Si une interface comporte plusieurs unit\u00e9s esclaves, s\u00e9parez-les par une virgule. Par ex. : eth0,eth1,eth2:eth32,eth13,eth21"},
    { "PRIMARY_SLAVE_DEVICES_LIST_DESC", "Entrez les unit\u00e9s esclaves principales s\u00e9par\u00e9es par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : eth0:eth32"},
    { "BONDING_MODES_LIST_DESC", "Entrez les modes de liaison s\u00e9par\u00e9s par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 3:5"},
    { "ARP_INTERVALS_LIST_DESC", "Entrez les intervalles ARP (Address Resolution Protocol) s\u00e9par\u00e9s par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 100:120"},
    { "ARP_IP_TARGETS_LIST_DESC", "Entrez les cibles d'adresse IP ARP (Address Resolution Protocol) s\u00e9par\u00e9es par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 1.2.3.4:2.3.4.5"},
    { "MII_INTERVALS_LIST_DESC", "Entrez les intervalles MII (Media Independant Interface) s\u00e9par\u00e9s par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 100:220"},
    { "MII_INTERVALS_DOWN_DELAY_LIST_DESC", "Entrez les retards inf\u00e9rieurs MII (Media Independant Interface) s\u00e9par\u00e9s par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 23:11 "},
    { "MII_INTERVALS_UP_DELAY_LIST_DESC", "Entrez les retards sup\u00e9rieurs MII (Media Independant Interface) s\u00e9par\u00e9s par le signe deux-points pour chaque unit\u00e9 de liaison. Par ex. : 21:10"},
    { "MODE_DESC", "Entrez 'append' pour ajouter le fichier sysctl.conf en cours ou 'edit' pour le modifier."},
    { "REFERENCE_FILE_DESC", "Entrez le chemin du fichier de r\u00e9f\u00e9rence."},
    { "CREDS_SEG_TITLE_ALL_USERNAME", "Nom utilisateur pour tous les r\u00e9pertoires d'origine Oracle Home"},
    { "CREDS_SEG_TITLE_ALL_PASSWORD", "Mot de passe pour tous les r\u00e9pertoires d'origine Oracle Home"},
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "Indiquez le nom utilisateur pour les r\u00e9pertoires d'origine Oracle Home."},
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Indiquez le mot de passe pour les r\u00e9pertoires d'origine Oracle Home."},
    { "CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY", "Le nom utilisateur est vide."},
    { "CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY", "Le mot de passe est vide."},
    { "CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "Nom utilisateur non valide."},
    { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "Mot de passe non valide."},
    { "CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID", "Le nom utilisateur n'est pas valide."},
    { "CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID", "Le mot de passe n'est pas valide."},
    { "CREDS_SEG_TITLE_EACH_USERNAME", "Nom utilisateur de chaque r\u00e9pertoire d'origine Oracle Home"},
    { "CREDS_SEG_TITLE_EACH_PASSWORD", "Mot de passe de chaque r\u00e9pertoire d'origine Oracle Home"},
    { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "Indiquez le nom utilisateur pour les r\u00e9pertoires d'origine Oracle Home."},
    { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Indiquez le mot de passe pour les r\u00e9pertoires d'origine Oracle Home."},
    { "CREDS_SEG_ERROR_EACH_USERNAME_INVALID", "Nom utilisateur non valide."},
    { "CREDS_SEG_ERROR_EACH_PASSWORD_INVALID", "Mot de passe non valide."},
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME", "Nom"},
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES", "Noeuds membre"},
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT","Produit"},
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME","R\u00e9pertoire d'origine Oracle Home"},
    { "CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM", "Plate-forme"},
    { "CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", "Bases de donn\u00e9es de cluster disponibles"},
    { "CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT", "Aucune base de donn\u00e9es de cluster disponible."},
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME", "Base de donn\u00e9es de cluster \u00e0 \u00e9tendre"},
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME", "Infrastructure de grille \u00e0 \u00e9tendre"},
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND", "R\u00e9pertoire d'origine Oracle Home \u00e0 \u00e9tendre"},
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE", "Base de donn\u00e9es de cluster \u00e0 r\u00e9duire"},
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE", "Infrastructure de grille \u00e0 r\u00e9duire"},
    { "CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE", "R\u00e9pertoire d'origine Oracle Home \u00e0 r\u00e9duire"},
    { "SCH_SEG_TITLE_START_DATE", "Date de d\u00e9but"},
    { "SCH_SEG_TITLE_START_TIME", "Heure de d\u00e9but"},
    { "SCH_SEG_TITLE_GRACE_PERIOD", "D\u00e9lai de gr\u00e2ce"},
    { "SCH_SEG_ERROR_INVALID_START_DATE", "Date non valide. Entrez une date au format \"mon dd, yyyy\". Vous pouvez \u00e9ventuellement utiliser le calendrier pour s\u00e9lectionner la date requise."},
    { "SCH_SEG_ERROR_INVALID_START_HOUR", "Heure non valide. Entrez une valeur num\u00e9rique valide comprise entre 1 et 12."},
    { "SCH_SEG_ERROR_INVALID_START_MIN", "Nombre de minutes non valide. Entrez une valeur num\u00e9rique comprise entre 0 et 59."},
    { "SCH_SEG_ERROR_INVALID_GRACE_HOUR", "Nombre d'heures non valide. Entrez une valeur num\u00e9rique valide comprise entre 1 et 24."},
    { "SCH_SEG_ERROR_INVALID_GRACE_MIN", "Nombre de minutes non valide. Entrez une valeur num\u00e9rique comprise entre 0 et 59."},
    { "SCH_SEG_ERROR_INVALID_GRACE_MAXMIN", "D\u00e9lai de gr\u00e2ce non valide. Il doit \u00eatre sup\u00e9rieur \u00e0 0 minute et inf\u00e9rieur \u00e0 24 heures."},
    { "SCH_SEG_ERROR_INVALID_DATE", "Date non valide."},
    { "SCH_SEG_ERROR_INVALID_HOUR", "Heure non valide."},
    { "SCH_SEG_ERROR_INVALID_MIN", "Minute non valide."},
    { "EXCL_FILES_TABLE_COLUMN_HEADER_OH", "Emplacement du r\u00e9pertoire d'origine Oracle Home"},
    { "EXCL_FILES_TABLE_COLUMN_HEADER_TYPE", "Type de r\u00e9pertoire d'origine Oracle Home"},
    { "EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN", "Fichiers \u00e0 exclure"},
    { "EXCL_FILES_HOME_TYPE_CRS", "Oracle Grid Infrastructure"},
    { "EXCL_FILES_HOME_TYPE_RAC", "Oracle Real Application Clusters (RAC)"},
    { "EXCL_FILES_HOME_TYPE_ASM", "Oracle Automatic Storage Management (ASM)"},
    { "CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "Options d'h\u00f4te de r\u00e9f\u00e9rence (facultatif)"},
  };
  /**
   * ListResourceBundle calls this the first time a key is requested. It copies the rows into its
   * own map and serves every later getString, getObject and getKeys call from that map, so this
   * method is not invoked on each lookup. The method stays protected because only the inherited
   * lookup needs it. Callers go through the ResourceBundle methods, which also consult the parent
   * bundle when a key is missing here, so adding a key to this table alone only changes the French
   * text.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy. Because the map is built once,
    // editing the array after the bundle has loaded leaves lookups unchanged, while editing it
    // before the first lookup changes what is loaded. The values contain no numbered placeholders,
    // so they come back as literal text. The schedule messages give the user the accepted ranges:
    // start hour 1 to 12, minutes 0 to 59, grace hours 1 to 24, and a grace period above zero
    // minutes and under 24 hours. Titles and their _ERROR messages, such as CCF_MISSING and
    // CCF_MISSING_ERROR, are separate keys fetched independently.
    return contents;
  }
}

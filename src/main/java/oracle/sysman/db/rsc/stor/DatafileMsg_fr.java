/*
 * Provides French labels, prompts, confirmations and error messages about data files, storage
 * units and tablespaces as a table of key/value pairs. getBundle picks this class for a French
 * locale through the "_fr" suffix on the base name. ListResourceBundle then takes the array from
 * getContents, loads it into its own map on first use and answers each lookup by key, passing
 * unknown keys up to the parent bundle. Messages with numbered placeholders such as {0} and {1}
 * receive the data file name and, for failures, the error text.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The class name carries the locale. getBundle forms the candidate name from the base name plus
 * "_fr" and creates the class through its public implicit no-argument constructor. The name, the
 * package and public access must therefore be kept for French lookups to reach this text.
 */
public class DatafileMsg_fr extends ListResourceBundle
{
    /**
     * Get the contents object.
     */
    public Object[][] getContents()
    {
        // No work is done per lookup. The array is returned as is, and ListResourceBundle converts
        // it into its lookup map the first time any key is requested from this instance.
        return contents;
    }

    /**
     * Rows must keep non-null String keys and non-null values, or loading fails with
     * NullPointerException. For a repeated key, the last row wins. ERR_CANT_DROP writes its
     * apostrophes doubled (n''est, s''agit), which is how a java.text.MessageFormat pattern spells
     * one apostrophe. Formatting it with the argument USERS01 gives "Impossible de supprimer le
     * fichier de données USERS01. Causes possibles : ce fichier n'est pas vide, ...". In
     * INVALID_PATH_CHAR, "\\" is a single backslash in the resulting text. TXT_K_BYTES through
     * TXT_T_BYTES hold the French unit abbreviations ko, Mo, Go and To.
     */
    static final Object[][] contents =
    {
      {"TITLE_GENERAL", "Page Général du fichier de données"},
      {"TITLE_VIEW", "Visualiser le fichier de données"},
      {"NAME", "Nom"},
      {"HOST_NAME", "Nom d'hôte"},
      {"FILE_NAME", "Nom du fichier"},
      {"FILE_PATH", "Répertoire du fichier"},
      {"PATH", "Répertoire"},
      {"TABLESPACE", "Tablespace"},
      {"STATUS", "Statut"},
      {"FILE_SIZE", "Taille de fichier"},
      {"SIZE", "Taille"},
      {"FILE_SIZE_WITH_UNITS", "Taille de fichier ({0})"},
      {"AUTO_EXTEND", "Extension auto"},
      {"EXTEND_INCREMENT", "Incrément"},
      {"EXTEND_INCREMENT_WITH_UNITS", "Incrément ({0})"},
      {"EXTEND_MAX_SIZE", "Taille de fichier maximale"},
      {"EXTEND_MAX_SIZE_WITH_UNITS", "Taille de fichier maximale ({0})"},
      {"HDR_GENERAL", "Général"},
      {"HDR_STORAGE", "Stockage"},
      {"TAB_STORAGE","Disposition du stockage"},
      {"TXT_BYTES", "Octets"},
      {"TXT_K_BYTES", "ko"},
      {"TXT_TM_BYTES", "Mo"},
      {"TXT_G_BYTES", "Go"},
      {"TXT_T_BYTES", "To"},
      {"TXT_ONLINE", "En ligne"},
      {"TXT_OFFLINE", "Hors ligne"},
      {"TXT_RECOVER", "Hors ligne (récupération nécessaire)"},
      {"TXT_UNLIMITED","Illimité"},
      {"TXT_VALUE", "Valeur"},
      {"EM2GO_AUTO_EXTEND", "AutoExtend"},
      {"TXT_AUTO_EXTEND", "Extension automatique du fichier de données lorsqu'il est plein (AUTOEXTEND)"},
      {"TXT_PLACE_ONLINE", "Souhaitez-vous mettre le fichier de données {0} en ligne ?"},
      {"TXT_PLACE_ONLINES", "Souhaitez-vous mettre en ligne les fichiers de données suivants ? {0}"},
      {"TXT_TAKE_OFFLINE", "Souhaitez-vous mettre le fichier de données {0} hors ligne ?"},
      {"TXT_TAKE_OFFLINES", "Souhaitez-vous mettre hors ligne les fichiers de données suivants ? {0}"},
      {"TXT_PLACED_ONLINE", "Fichier de données {0} en ligne."},
      {"TXT_PLACED_ONLINES", "Fichiers de données {0} en ligne."},
      {"TXT_TAKEN_OFFLINE", "Fichier de données {0} hors ligne."},
      {"TXT_TAKEN_OFFLINES", "Fichiers de données {0} hors ligne."},
      {"ERR_PLACE_ONLINE", "Erreur de mise en ligne du fichier de données {0} : {1}."},
      {"ERR_TAKE_OFFLINE", "Erreur de mise hors ligne du fichier de données {0} : {1}."},
      {"ADD_DATAFILE","Ajouter un fichier de données"},
      {"TXT_YES", "Oui"},
      {"TXT_NO", "Non"},
      {"TXT_EXAMINE_ERRORS", "Passez en revue les erreurs suivantes et corrigez-les, puis réessayez."},
      {"TXT_SPECIFY_NAME", "Vous devez indiquer un nom de fichier de données."},
      {"TXT_SPECIFY_PATH", "Vous devez indiquer un répertoire de fichiers de données."},
      {"TXT_SPECIFY_DISK_GROUP", "Vous devez indiquer un nom de groupe de disques."},
      {"TXT_SELECT_TABLESPACE", "Vous devez sélectionner un tablespace."},
      {"CREATE_DATAFILE", "Créer un fichier de données"},
      {"EDIT_DATAFILE", "Modifier un fichier de données : {0}"},
      {"ERROR_ENTER_VALID_NUMBER", "Entrez un nombre valide"},
      {"ERROR_ENTER_TABLESPACE", "Entrez un nom de tablespace"},
      {"ERROR_ENTER_POSITIVE_INTEGER", "Entrez un entier positif"},
      {"REUSE_EXISTING_FILE", "Réutiliser un fichier existant"},
      {"STORAGE_TYPE","Type de stockage"},
      {"FILE_SYSTEM", "Système de fichiers"},
      {"OSM_DISK_GROUP", "Automatic Storage Management"},
      {"DISK_GROUP", "Groupe de disques"},
      {"TEMPLATE", "Modèle"},
      {"ALIAS_DIRECTORY", "Répertoire d'alias"},
      {"ALIAS_NAME", "Alias"},
      {"FILE_SIZE_UNIT", "Unité de taille de fichier"},
      {"EXTEND_INCREMENT_UNIT", "Unité d'incrément"},
      {"EXTEND_MAX_SIZE_UNIT", "Unité de taille de fichier maximale"},
      {"INVALID_PATH_CHAR", "Le chemin d'accès du fichier ne doit pas contenir les caractères / et \\"},
      {"ERROR_INVALID_CHAR_ALIAS_PATH", "Le répertoire d'alias contient le caractère non valide \\."},
      {"ERROR_SPECIFY_ALIAS_NAME", "Si vous indiquez un répertoire d'alias, vous devez également spécifier un nom d'alias."},
      {"ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART1", "Le groupe de disques indiqué, "},
      {"ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART2", ", ne correspond pas au groupe indiqué dans le champ Répertoire d'alias."},
      {"FILE_SIZE_MB", "Taille (Mo)"},
      {"MAX_FILE_SIZE_MB", "Taille maximale (Mo)"},
      {"INCREMENT_SIZE_MB", "Incrément (Mo)"},
      {"CANT_DROP", "Impossible de supprimer le fichier de données"},
      {"ERR_CANT_DROP", "Impossible de supprimer le fichier de données {0}. Causes possibles : ce fichier n''est pas vide, il s''agit du premier ou du seul fichier de données dans le tablespace, ou bien le fichier de données ou le tablespace est en lecture seule."},
      {"ERR_SYSTEM_TS", "Impossible de supprimer le fichier de données {0} car il appartient au tablespace SYSTEM."},
      {"DROP_DF_WARN", "Vous avez choisi de supprimer le fichier de données {0} de la base de données et du système de fichiers. Une fois supprimés, les fichiers de données sont irrécupérables."},
      {"CONTINUE", "Souhaitez-vous continuer ?"},
      {"CONTINUE_TIP", "Les modifications effectuées sur cette page ne prendront PAS effet tant que vous n'aurez pas cliqué sur le bouton Appliquer de la page Tablespace."},
      {"CONTINUE_TIP_CREATE", "Les modifications effectuées sur cette page ne prendront PAS effet tant que vous n'aurez pas cliqué sur le bouton OK de la page Tablespace."},
    };

}

/*
 * Supplies French text for the configuration job's keys. ResourceBundle.getBundle selects it for a
 * French locale such as fr_FR and falls back to the English ConfigJobMsg table for any key it does
 * not hold. The keys follow the base table in the same order, so entries can be compared line by
 * line with the English file.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what ResourceBundle uses to link this class to French
 * locales.
 */
public class ConfigJobMsg_fr extends ListResourceBundle
{
  /**
   * Returns the same static array each time. ListResourceBundle reads it once to fill the map that
   * answers lookups.
   */
  public Object[][] getContents()
  {  
    return contents; 
  } 
  /**
   * In TARGET_NOT_EXIST the apostrophe is doubled because MessageFormat reads '' as one literal
   * apostrophe. For example, ("db1", "host") yields: La cible "db1" de type "host" n'existe pas. A
   * single apostrophe there would be dropped, and the rest of the text would be quoted.
   */
  static final Object[][] contents =
  { 
    {"Config_Config", "Configuration de la base de données"},
    {"Config_targetHost", "Hôte"},
    {"Config_targetHostUser", "Nom utilisateur de l'hôte"},
    {"Config_targetOracleHome", "Répertoire d'origine Oracle Home"},
    {"Config_jobName", "Propriétaire du travail"},
    {"Config_jobOwner", "Propriétaire du travail"},
    {"Config_jobOwner", "Propriétaire du travail"},
    {"Config_configType", "Type de configuration"},
    {"Config_validateConfig", "Valider les paramètres d'entrée"},
    {"Config_preConfig", "Vérifier et préparer"},
    {"Config_optionalFileCopy", "Copier les fichiers"},
    {"Config_copyFile", "Copier le fichier"},
    {"Config_mainConfig", "Procéder à la configuration"},
    {"Config_postConfig", "Post-configuration"},
    {"Config_FilesTransfer", "Transférer les fichiers"},
    {"Config_undoPreConfig", "Nettoyage"},
    {"Config_undoMainConfig", "Nettoyage"},
    {"Config_undoPostConfig", "Nettoyage"},
    {"PRECONFIG_COMPLETE", "Préconfiguration terminée."},
    {"FILECOPY_COMPLETE", "Copie du fichier terminée."},
    {"CONFIG_COMPLETE", "Configuration terminée."},
    {"POSTCONFIG_COMPLETE", "Post-configuration terminée."},
    {"NO_IMPL_FOUND", "Erreur : impossible de charger les classes d'implémentation" },
    {"NO_FORWARD_URL", "Aucune URL de retransmission indiquée."},
    {"TARGET_NOT_EXIST",  "La cible \"{0}\" de type \"{1}\" n''existe pas."},
    {"HOST","Hôte"},
    {"DATABASE","Instance de base de données"}, 
    {"RAC_DATABASE","Base de données de cluster"},
    {"ASM","Instance Automatic Storage Management"},
    {"SELECT_EM_TARGET",  "Sélectionner une cible de configuration"},
    {"SELECT_EM_TARGET_INSTR", "Indiquez la cible Enterprise Manager de l'opération de configuration."},
    {"DB_MOUNTED_SUC", "L'instance de base de données a été montée"},
    {"DB_MOUNTED_FAIL", "Echec de montage de l'instance de base de données"},
    {"DB_STOPPED_SUC", "L'instance de base de données a été arrêtée"},
    {"DB_STOPPED_FAIL", "Impossible d'arrêter l'instance de base de données"},
    {"CREATING_SPFILE", "Création du fichier de paramètres du serveur"}
  };
}

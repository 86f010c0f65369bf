/*
 * Supplies French display text for the backup and recovery screens as a ListResourceBundle, in
 * which each entry pairs a string key with a translated button label, prompt or error message.
 * ResourceBundle.getBundle selects this class for a French locale from the _fr suffix of its name.
 * The bundle then calls getContents to build its key lookup, and callers fetch text with getString
 * by key. A key missing here is looked up in the parent bundles of the chain, if any. getString
 * throws MissingResourceException when no bundle in the chain holds the key.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

// common messages for French
public class CommonMsg_fr extends ListResourceBundle {
  /**
   * Returns the shared static array itself on every call, not a copy, and ListResourceBundle reads
   * it when it first builds its lookup. Because every call hands out the same array object,
   * writing into it would change the text of any bundle loaded from this class afterwards. Each
   * inner array must be a two-element pair of a non-null String key and a non-null value.
   * ListResourceBundle throws NullPointerException on a null key or value while loading, so one
   * bad row stops the whole bundle from loading.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Rows are grouped by screen area, and keys are matched case-sensitively, so a request for
   * "cancel" finds nothing here. Values holding {0} or {1} are patterns for
   * java.text.MessageFormat, which treats a single apostrophe as the start of quoted text. That is
   * why OLD_RC_ERROR writes n''est and l''inscription: formatting it with the argument X yields
   * "La version de schéma du catalogue de récupération, X, n'est pas compatible…". A value read
   * with getString alone comes back unchanged, single apostrophes included.
   */
  static final Object[][] contents = {
    // Common Button Labels
    { "CANCEL", "Annuler" },
    { "CONTINUE", "Continuer" },
    { "NEXT", "Suivant" },
    { "BACK", "Précédent" },
    { "SUBMIT_JOB", "Soumettre un travail" },
    { "JOBS", "Visualiser le travail" },
    { "OK", "OK" },

    // Common Job Submission Messages
    { "JOB_SUCCESS", "Soumission du travail réussie." },
    { "VIEW_JOB_DBCONTROL", "La base de données sera arrêtée et montée pour exécuter ce travail. Veuillez patienter jusqu'à la fin de cette opération. Cliquez sur Visualiser le travail pour revenir à la page Statut du travail. Vous serez invité à vous connecter." },
    { "JOB_FAILURE", "La soumission du travail a échoué pour la raison suivante" },
    { "SHOW_SCRIPT_INTRO", "Vous pouvez modifier le script RMAN avant de le soumettre. Cependant, si vous modifiez le script, vous ne pourrez pas revenir aux pages précédentes de l'assistant." },
    { "EDIT_RMAN_SCRIPT", "Modifier le script RMAN" },
    { "BOUNCE_DB_DBCONTROL", "La base de données sera arrêtée et démarrée/montée. Veuillez patienter jusqu'à la fin de l'opération, puis cliquez sur Régénérer. Vous serez amené à une page vous permettant d'accéder à l'assistant Récupération." },
    { "ADD", "Ajouter" },
    { "REMOVE", "Enlever" },
    { "NO_ITEMS_SELECTED", "Aucun élément sélectionné" },
    
    { "CRITERIA", "Entrez les critères de recherche pour filtrer les données affichées dans la table de résultats." },
    { "SEARCH", "Rechercher" },
    { "SEARCH_RESULTS", "Résultats de la recherche" },
    { "GO", "Exécuter" },
    
    { "TABLESPACE_NAME", "Nom du tablespace" },
    { "TABLESPACE_NUM", "Numéro du tablespace" },
    { "STATUS", "Statut" },
    { "CONTENTS", "Sommaire" },
    
    { "DATAFILE_NAME", "Nom du fichier de données" },
    { "DATAFILE_NUM", "Numéro du fichier de données" },
    { "ENABLED", "Activé" },
    
    { "SELECT", "Sélectionner" },
    { "NO_TABLESPACE_ERROR", "Vous devez sélectionner au moins un tablespace." },
    { "NO_DATAFILE_ERROR", "Vous devez sélectionner au moins un fichier de données." },
    
    { "JOB_HEADER", "Travail" },
    { "JOB_NAME", "Nom du travail" },
    { "JOB_DESC", "Description du travail" },
    { "DATABASE", "Base de données" },
    { "ERROR", "Erreur" },
    
    { "HOST_CREDENTIALS", "Informations d'identification et de connexion d'hôte" },
    { "USERNAME", "Nom utilisateur" },
    { "PASSWORD", "Mot de passe" },
    { "CONFIRM_PASSWORD", "Confirmer le mot de passe" },
    { "OS_CREDENTIALS", "Entrez les informations d'identification et de connexion de l'utilisateur qui exécute le processus serveur Oracle de base de données cible." },
    { "OS_CREDENTIALS_BACKUP", "Pour effectuer une sauvegarde, fournissez les informations d'identification et de connexion du système d'exploitation servant à accéder à la base de données cible." },
    { "OS_CREDENTIALS_RECOVERY", "Pour effectuer une récupération, fournissez les informations d'identification et de connexion du système d'exploitation servant à accéder à la base de données cible." },
    { "OS_CREDENTIALS_BACKUP_SETTINGS", "Pour enregistrer les paramètres de sauvegarde, fournissez les informations d'identification et de connexion du système d'exploitation servant à accéder à la base de données cible." },
    { "HOST_USER_NAME_ERROR", "Vous devez indiquer un nom utilisateur d'hôte." },
    { "HOST_PASSWORD_ERROR", "Vous devez indiquer un mot de passe d'hôte." },
    { "INCORRECT_PASSWORD_ERROR", "Nom utilisateur ou mot de passe incorrect" },
    { "INCORRECT_USERNAME_ERROR", "Nom utilisateur incorrect" },
    
    { "DB_CREDENTIALS", "Informations d'identification et de connexion de base de données" },
    { "SYSDBA_CREDENTIALS", "Entrez les informations d'identification et de connexion SYSDBA pour la base de données cible. Ces informations sont nécessaires à la poursuite de l'opération. Vous ne pouvez pas laisser ces champs vides." },
    { "ROLE", "Rôle" },
    { "TARGET_USER_NAME_ERROR", "Vous devez indiquer un nom utilisateur de base de données." },
    { "TARGET_PASSWORD_ERROR", "Vous devez indiquer un mot de passe de base de données." },
    
    { "ERROR_VALIDATION_TITLE", "Erreur de validation" },
    { "ERROR_VALIDATION_TEXT", "Vérifiez et corrigez les erreurs suivantes, puis réessayez :" },
    { "VIEW_ERROR", "Visualiser les détails de l'erreur" },
    { "VIEW_DETAILS", "Visualiser les détails" },
    
    { "RC_ERROR_TITLE", "Informations de catalogue de récupération incorrectes" },
    { "NEW_RC_ERROR", "Enterprise Manager n'a pas connaissance du fait que la base de données cible a été inscrite dans un catalogue de récupération. Indiquez le catalogue de récupération à utiliser." },
    { "RC_NOT_FOUND_ERROR", "La base de données de catalogue de récupération indiquée n'est plus une base de données repérée. Sélectionnez une autre base de données repérée, ou indiquez la base de données à l'aide de l'hôte, du port ou du SID." },
    { "WRONG_RC_ERROR", "Les informations d'identification et de connexion du catalogue de récupération stockées par Enterprise Manager sont incorrectes. Modifiez-les et réessayez." },
    { "NO_RC_ERROR", "Le schéma du catalogue de récupération n'existe pas." },
    { "OLD_RC_ERROR", "La version de schéma du catalogue de récupération, {0}, n''est pas compatible avec cette version de RMAN. Le catalogue de récupération peut être mis à niveau avant l''inscription de la base de données cible. Cliquez sur Catalogues de récupération pour mettre à niveau le catalogue." },
    
    { "WARNING", "Avertissement" },
    { "TARGET_UNREGISTERED", "La base de données cible n'est pas inscrite dans le catalogue de récupération." },
    { "TARGET_REGISTERED", "La base de données cible a été inscrite dans le catalogue de récupération." },
    { "TARGET_ERROR_TITLE", "Erreur dans la base de données cible" },
    { "NO_DB_KEY_ERROR", "Impossible d'obtenir la valeur DB_KEY de la cible à partir du catalogue de récupération." },
    
    { "JOB_SUBMISSION_SUCCESS", "Soumission du travail {0} à {1} réussie" },
    { "JOB_SUBMISSION_FAILURE", "Echec de soumission du travail" },
    
    { "EDIT_RC", "Modifier les informations de catalogue de récupération" },
    { "RC_USERNAME", "Nom utilisateur de catalogue de récupération" },
    { "RC_PASSWORD", "Mot de passe de catalogue de récupération" },
    { "RC_DB", "Base de données de catalogue de récupération" },
    { "SPECIFY_RC_DB", "Indiquez une base de données de catalogue de récupération." },
    { "RC_DB_KNOWN", "Sélectionner une base de données connue" },
    { "RC_DB_NEW", "Spécifier une nouvelle base de données" },
    { "HOST", "Hôte" },
    { "PORT", "Port" },
    { "SID", "SID" },
    
    { "ORACLE_HOME", "Répertoire d'origine Oracle Home" },
    { "CURRENT_DB_INFO", "Informations de base de données en cours" },
    { "DB_STATUS", "Statut en cours" },
    { "ARCHIVELOG_MODE", "Mode ARCHIVELOG" },
    { "NUM_DF_NEED_RECOVERY", "Les fichiers de données requièrent une récupération après défaillance matérielle" },
    { "NUM_DF_CORRUPTED", "Fichiers de données avec blocs endommagés" },
    { "NUM_DF_WITH_ERROR", "Fichiers de données avec erreur" },
    { "OFFLINE_TS", "Tablespaces hors ligne" },
    { "ONGOING_BACKUPS", "Sauvegardes en cours" },
    
    { "ONGOING_BACKUP_WARNING", "Au moins un processus de sauvegarde actif détecté." },
    { "BACKUP_JOBS_TITLE", "Travaux de sauvegarde" },
    { "BACKUP_JOBS_INFO", "Des travaux de sauvegarde sont en cours d'exécution ou programmés pour cette cible." },
    
    { "CF_TYPE", "Type de fichier de contrôle" },
    { "BACKUP_CF", "La base de données est en cours de récupération via un fichier de contrôle de sauvegarde. Pour garantir la cohérence de la base de données, vous devez continuer et restaurer l'intégralité de la base de données." },
    { "CREATED_CF", "La base de données est en cours de récupération via un fichier de contrôle créé. Pour garantir la cohérence de la base de données, vous devez continuer et restaurer l'intégralité de la base de données." },
    { "STANDBY_CF", "La base de données est la base de données de secours." },
    
    { "INFORMATION", "Informations" },
    { "DEFAULT", "Par défaut" },
    { "NOT_SPECIFIED", "Non spécifié" },
    
    { "NOT_SUPPORTED_SE", "non pris en charge dans Oracle Standard Edition" },
    
    { "SYSDBA_REQUIRED", "Pour continuer, vous devez vous connecter à la base de données en tant que SYSDBA. Pour ce faire, vous devez d'abord vous déconnecter, puis vous reconnecter en tant que SYSDBA." },
    { "CONNECT_AS", "Se connecter en tant que" },
    
    { "OSDBA_REQUIRED", "L'utilisateur spécifié n'est pas un membre DBA. La base de données DBA n'étant pas connectée en tant que rôle SYSDBA, l'utilisateur doit être un membre DBA." },
    { "TRACKING_NOT_ENABLED_ERR", "Lorsque vous indiquez un fichier de suivi des modifications de blocs, vous devez également activer ce suivi." },
    { "TRACKING_FILE_NOT_SET_ERR", "La zone de base de données n'étant pas définie, vous devez indiquer un fichier de suivi des modifications de blocs." },
    
    { "COMPRESSED_COMPATIBLE_ERROR", "Pour prendre en charge l'ensemble de sauvegarde compressé, la version de base de données compatible doit être paramétrée sur 10.0.0 ou une version supérieure." },
    { "INC_BACKUP_TITLE", "Sauvegarde incrémentielle" },
    { "COPY_INCR_ERR", "Une stratégie de sauvegarde incrémentielle n'est pas prise en charge avec le type de sauvegarde sur disque Copie d'image. Indiquez une autre stratégie de sauvegarde, ou paramétrez le type de sauvegarde sur disque sur Ensemble de sauvegarde ou Ensemble de sauvegarde compressé." },

    { "RC_PASSWORD_ERROR", "Vous devez indiquer un nom utilisateur de catalogue de récupération." },
    { "RC_USER_NAME_ERROR", "Vous devez indiquer un mot de passe de catalogue de récupération." },
    { "SHOW_ADVANCED_OPTIONS", "Afficher les options avancées" },
    { "HIDE_ADVANCED_OPTIONS", "Masquer les options avancées" },
    { "SHOW_ADVANCED_SETTINGS", "Afficher les paramètres avancés" },
    { "HIDE_ADVANCED_SETTINGS", "Masquer les paramètres avancés" },

    { "STEP", "Etape : " },
    { "NO", "Non" },
    { "YES", "Oui" },
    { "UNKNOWN", "Inconnu" },
    
    { "MMV_EXAMPLE1", "Exemple Legato : SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)" },
    { "MMV_EXAMPLE2", "Exemple Veritas : SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)" },
    
    { "PP_HEADER_REGISTER", "Inscrire une base de données" },
    { "PP_MESSAGE_REGISTER", "Inscription de la base de données" },
    { "PP_TITLE_REGISTER", "Inscription de la base de données" },
    
    { "PP_HEADER_UNREGISTER", "Annuler l'inscription d'une base de données" },
    { "PP_MESSAGE_UNREGISTER", "Annulation de l'inscription d'une base de données" },
    { "PP_TITLE_UNREGISTER", "Annulation de l'inscription d'une base de données" },
    
    { "PP_HEADER_RESYNCH", "Resynchroniser le catalogue" },
    { "PP_MESSAGE_RESYNCH", "Resynchronisation du catalogue" },
    { "PP_TITLE_RESYNCH", "Resynchronisation du catalogue" },
    
    { "NO_EMD_ERROR", "Impossible de localiser EMD pour la cible {0}, type {1}." },
    { "AGENT_VER_102_ERR", "Cette opération exige un agent 10.2 ou supérieur." },
    
    { "ENCRYPT_TITLE", "Cryptage" },
    { "ENCRYPT_MODE", "Mode de cryptage" },
    
    { "RECOVERY_AREA_NA", "La zone de récupération rapide ne doit pas être définie pour l'option de conservation sélectionnée" },
    { "CATALOG_REQ", "Le catalogue de récupération doit être configuré pour l'option Conserver cette sauvegarde indéfiniment" },
    
    { "NOT_APPLICABLE", "N/A" },
    { "NONE", "Aucun" },
    { "STANDBY_POLICY_ERROR", "Sélectionnez au moins l'une des règles relatives aux instances de secours Envoyé (ou) Appliqué, avec le nombre d'options de sauvegarde indiqué" },
    
    { "RA_NOT_SAME_AS_DISK_BKP_LOC", "L'emplacement de sauvegarde sur le disque et la zone de récupération rapide ne doivent pas avoir la même valeur." },
    { "DISK_BKP_LOC_REQ", "L'emplacement de sauvegarde sur le disque ne doit pas être vide et doit être différent de la zone de récupération rapide." },
    { "NEED_RECOVERY", "Récupération nécessaire" },
    
    { "VPC_ALREADY_EXIST", "Un catalogue privé virtuel existe déjà pour cet utilisateur dans le catalogue de récupération sélectionné." },
    { "RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR", "L'utilisateur indiqué a déjà créé un catalogue de récupération dans la base de données sélectionnée." },
    
    { "REMOTE_OP_ERROR", "Erreur d'opération à distance" },
    { "DISK_BKP_LOC_EXIST_ERR", "L'emplacement de sauvegarde sur le disque indiqué n''existe pas." },
    { "AUTO_BKP_LOC_EXIST_ERR", "L'emplacement de sauvegarde automatique sur le disque indiqué n''existe pas." },
	{ "DISK_BKP_LOC_ERR", "Erreur d'emplacement de sauvegarde sur le disque." },
    { "AUTO_BKP_LOC_ERR", "Erreur d'emplacement de sauvegarde automatique sur le disque." },
	{ "RMAN_HOST_ERROR", "Indiquez l'hôte et le répertoire d'origine Oracle Home à partir duquel RMAN sera exécuté." },
	{ "RMAN_ORACLE_HOME_ERROR", "Indiquez l'hôte et le répertoire d'origine Oracle Home à partir duquel RMAN sera exécuté." },
    { "RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR", "Le catalogue de récupération a déjà été configuré avec Enterprise Manager." },
    { "COMPRESSION_ALGORITHM_ERR", "Lors de la modification d'une option d'algorithme de compression, vous devez indiquer un nom et une version d'algorithme." }
  };
}

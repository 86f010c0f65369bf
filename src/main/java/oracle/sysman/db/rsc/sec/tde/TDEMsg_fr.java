/*
 * Supplies the French text for the screens that manage transparent data encryption, covering
 * wallet and HSM status, opening and closing, wallet creation, password changes, master key
 * regeneration, migration to an HSM and the help text for encryption. Callers never use this class
 * directly: ResourceBundle.getBundle chooses it for a French locale because of the _fr suffix on
 * the class name. When a key is missing here, lookup falls back to the parent bundle. The
 * inherited ListResourceBundle lookup calls getContents once and turns the key/value table into a
 * map. Every later getString or getObject call then reads that map.
 */
package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * Holds data only; it adds no lookup logic of its own. Resolving a key, caching and falling back
 * to the parent bundle all come from ListResourceBundle, which reads the table through
 * getContents.
 */
public class TDEMsg_fr extends ListResourceBundle {

  static final Object[][] contents={
    {"OK","OK"},
    {"CANCEL","Retour"},
    {"NO","Non"},
    {"YES","Oui"},
    {"HEADER","Cryptage transparent des données"},
    {"KEY_UPDATE_MSG","La clé de cryptage maître a été modifiée"},
    {"MIGRATE_UPDATE_MESSAGE","La migration vers le module HSM a été effectuée. Reconnectez-vous pour visualiser le statut mis à jour."},
    {"RELOGIN_TOVIEW"," Reconnectez-vous pour visualiser le statut mis à jour."},
    {"NO_NEED_MIGRATE_UPDATE_MESSAGE","La migration a déjà été exécutée. Pour plus de détails, consultez le fichier sqlnet.ora."},
    {"NO_SQLNET_MESSAGE","Impossible d'effectuer la migration. Le fichier sqlnet.ora n'existe pas."},
    {"CREATESSO_SUCCESS_MESG","Le portefeuille (wallet) auto-ouvert a été créé."},
    {"CREATE_LOCAL_SSO_SUCCESS_MESG","Le portefeuille (wallet) auto-ouvert local a été créé"},
    {"ENCRYPT_SUCCESS","Le portefeuille (wallet) de cryptage est en cours d'utilisation."},
    {"CHANGE_PWD_SUCCESS_MESG","Le mot de passe du portefeuille (wallet) a été modifié"},
    {"WALLET_OPEN_MSG","Le portefeuille (wallet) est ouvert"},
    {"WALLET_NOT_EXIST","Le portefeuille (wallet) de cryptage n'existe pas. Vous pouvez le créer dans la section prévue à cet effet."},
    {"USER_INSUFICIENT_PRIV","L'utilisateur ne dispose pas de privilèges suffisants."},
    {"WALLET_CREATE_FAILED","Echec de la création du portefeuille (wallet) de cryptage."},
    {"WALLET_FAIL_CHK_DIRECTORY","Echec de la création du portefeuille (wallet) de cryptage. Assurez-vous que l'emplacement du répertoire de portefeuille (wallet) existe."},
    {"HSM_STATUS","Statut HSM"},
    {"HSM_LOCATION","Emplacement HSM"},
    {"WALLET_STATUS","Statut du portefeuille (wallet)"},
    {"WALLET_LOCATION","Emplacement du portefeuille (wallet)"},
    {"ESModule","Module de sécurité ESM"},
    {"WALLET_ESM","WALLET"},
    {"HSM_ESM","HSM"},
    {"CLOSE_WALLET","Fermer le portefeuille (wallet)"},
    {"CLOSE","Fermer"},
    {"CLOSE_MSG","Fermera le module ESM"},
    {"OEM","Oracle Enterprise Manager ({0}) - "},

    {"ADV_OPTIONS","Options avancées"},
    {"OPEN_INFO1","Le portefeuille (wallet) de cryptage est ouvert. Le cryptage transparent des données est activé."},
    {"OPEN_INFO2","Vous pouvez maintenant passer au cryptage des colonnes de table ou des tablespaces."},
    {"COMMON_PWD_TEXT","Le mot de passe de module de cryptage est obligatoire pour chacune des opérations suivantes."},
    {"CLOSE_INFO","Le portefeuille (wallet) de cryptage est fermé. Le cryptage transparent des données est désactivé."},
    {"NOT_EXIST_INFO","Le portefeuille (wallet) de cryptage n'existe pas. Le cryptage transparent des données est désactivé."},
    {"WALLET_NOT_EXIST_STATUS","N'existe pas"},
    {"ENABLE_TDE","Activer le cryptage transparent des données"},
    {"DISABLE_TDE","Désactiver le cryptage transparent des données"},
    {"ENABLE_TDE_MSG","Indiquez le mot de passe permettant d'ouvrir le module de sécurité ESM (portefeuille (wallet)/module HSM) pour activer le cryptage transparent des données."},
    {"CREATE_WALLET_MSG","Indiquez le mot de passe pour créer un portefeuille (wallet) à l'emplacement indiqué ci-dessus et générer une clé maître."},
    {"DISABLE_TDE_MSG","Transparent Data Encryption (TDE) est désactivé si le module de cryptage est fermé."},
    {"WALLET_CLOSE_MSG","Le portefeuille (wallet) est fermé"},
    {"RELATED_LINK","Liens connexes"},
    {"UNLOCKED","Statut Déverrouillé"},
    {"LOCKED","Statut Verrouillé"},
    {"WARN","Avertissement"},
    {"SALT_HEADER","Crypter avec SALT"},
    {"CHANGE","Modifier l'emplacement"},
    {"CHANGE_LOC_TITLE","Modifier les paramètres du module de sécurité ESM"},
    {"CHANGE_LOC_MSG","Les modifications apportées à l'emplacement du portefeuille (wallet) de cryptage sont écrites dans le fichier local $TNS_ADMIN/sqlnet.ora."},
    {"MIGRATE","Migrer"},
    {"OPEN","Ouvrir"},
    {"OPEN_MSG","Ouvrir le module de sécurité"},
    {"HSM_STRING","Informations d'identification et de connexion HSM"},
    {"HSM_MSG","Chaîne du module de sécurité HSM"},
    {"MIGRATE_TITLE","Migrer vers le module HSM"},
    {"MIGRATE_MSG","Lors de la migration, les clés de table pour le cryptage de colonne TDE et les clés de tablespace pour le cryptage de tablespace TDE sont d'abord décryptées à l'aide de la clé de cryptage maître en cours à partir du portefeuille (wallet) Oracle. Puis, elles sont recryptées à l'aide de la nouvelle clé de cryptage maître HSM. Les données d'application ne sont pas recryptées. Vous devez indiquer le mot de passe et la chaîne d'authentification du portefeuille (wallet) Oracle pour le périphérique HSM."},
    {"WO_TITLE","Créer un portefeuille (wallet)"},
    {"WO_MSG","Transparent Data Encryption (TDE) exige un module de sécurité ESM pour stocker la clé de cryptage maître. Sélectionnez-la ci-dessous pour créer un portefeuille (wallet) de cryptage :"},
    {"MIGRATE_HSM","Un module HSM sert à stocker la clé de cryptage maître utilisée pour le cryptage transparent des données. La clé est protégée contre les tentatives d'accès non autorisées car le module HSM est un périphérique physique et non pas un fichier de système d'exploitation. L'utilisation du module HSM implique une configuration initiale du périphérique HSM. Une fois cette configuration initiale effectuée, vous pouvez utiliser le module HSM simplement comme un portefeuille (wallet) logiciel Oracle. La migration vers le module HSM est un processus irréversible."},
    {"MIGRATE_HSM1","Des outils tels qu'Oracle Data Pump et Recovery Manager exigent l'accès à l'ancien portefeuille (wallet) (portefeuille de cryptage ou auto-ouvert) afin d'effectuer les opérations de décryptage et de cryptage sur les données exportées ou sauvegardées à l'aide de cet ancien portefeuille (wallet)."},
    {"MIGRATE_HSM_TOOL_TIP1","La modification du mot de passe du portefeuille (wallet) de cryptage en chaîne d'authentification HSM permet de l'ouvrir avec la même commande que celle utilisée pour ouvrir le périphérique HSM. Dans le cas contraire, le portefeuille (wallet) de cryptage reste fermé et ne peut pas être ouvert, à moins qu'il ne soit converti en portefeuille (wallet) auto-ouvert."},
    {"MIGRATE_HSM_TOOL_TIP2","Le portefeuille (wallet) auto-ouvert est identifié par un fichier portant l'extension .sso. Utilisez un portefeuille (wallet) auto-ouvert uniquement si votre environnement ne requiert aucune sécurité supplémentaire fournie par un portefeuille (wallet) devant être ouvert explicitement avec un mot de passe identique à la chaîne d'authentification utilisée pour ouvrir le module HSM. Ne supprimez pas le portefeuille (wallet) de cryptage."},
    {"MIGRATE_HSM_TOOL_TIP3","Vous ne pouvez ouvrir un portefeuille (wallet) auto-ouvert local que sur le serveur sur lequel il a été créé."},
    {"MIGRATE_HSM_OVERVIEW","Un module de sécurité HSM (Hardware Security Module) est un périphérique physique qui assure un stockage sécurisé des clés de cryptage. Il fournit également l'espace de calcul sécurisé (mémoire) pour effectuer les opérations de cryptage et de décryptage. Le module HSM est une alternative plus sûre au portefeuille (wallet) Oracle. Après la migration vers le module HSM, toutes les opérations de cryptage et de décryptage qu'utilise la clé de cryptage maître sont effectuées dans le module HSM. Autrement dit, la clé de cryptage maître n'est jamais exposée dans une mémoire non sécurisée."},
    {"APPLY","Créer"},
    {"WO1","Portefeuille (wallet) de cryptage"},
    {"WO1_TIP","Supprimer le portefeuille (wallet) auto-ouvert existant et créer un portefeuille (wallet) de cryptage s'il n'existe pas"},
    {"WO2","Portefeuille (wallet) auto-ouvert"},
    {"WO2_TIP","Créez un portefeuille (wallet) auto-ouvert à partir du portefeuille (wallet) de cryptage, généralement utilisé pour les redémarrages de base de données non surveillée (par exemple, les bases de données de secours distantes), ou lorsque les clés de cryptage maître doivent être partagées entre les bases de données sans partager le mot de passe du portefeuille (wallet) de cryptage"},
    {"WO3","Portefeuille (wallet) auto-ouvert local"},
    {"WO3_TIP","Créez un portefeuille (wallet) auto-ouvert local à partir du portefeuille (wallet) de cryptage. Seule cette instance peut utiliser le portefeuille (wallet) auto-ouvert local."},
    {"WALLET_ALREADY_EXISTS","Le portefeuille (wallet) de cryptage existe déjà."},
    {"WALLET_CREATE_SUCCESS"," Le portefeuille (wallet) de cryptage a été créé."},
    {"WALLET_MGMT_AFTER_MIGRATION","Options de configuration de portefeuille (wallet)"},
    {"CHANGE_WALLET_PWD_TOHSM","Changer le mot de passe du portefeuille (wallet) en informations d'identification et de connexion HSM"},
    {"CREATE_AUTOLOGIN","Créer un portefeuille (wallet) auto-ouvert"},
    {"CREATE_AUTOLOGIN_LOCAL","Créer un portefeuille (wallet) auto-ouvert local"},
    {"NONE","Aucun"},
    {"SELECT_OPTION","Sélectionnez l'une des options suivantes"},
    {"MUST_SELECT","Vous devez sélectionner une option"},
    {"WALLET_PASSWD_PROMPT","Mot de passe crypté du portefeuille (wallet)"},
    {"WALLET_PWD_PROMPT","Mot de passe de portefeuille (wallet)"},
    {"WALLET_PWDS_PROMPT","Mots de passe de portefeuille (wallet)"},
    {"CURR_WALLET_PASSWD_PROMPT","Mot de passe en cours du portefeuille (wallet)"},
    {"MIG_CREDS_WALLET_CONFIG_HEADER","Informations d'identification et de connexion de migration et configuration du portefeuille (wallet)"},
    {"TDE_CREDS_TITLE","Informations d'identification et de connexion TDE"},
    {"WALLET_OPTION_TITLE","Option de portefeuille (wallet)"},
    {"MIGRATE_PAGE_TITLE","Migrer la clé de cryptage maître du portefeuille (wallet) de cryptage vers le module HSM"},
    {"CHANGE_WALLET_PWD_TITLE","Modifier le mot de passe du portefeuille (wallet) de cryptage"},
    {"REGEN_MS_KEY_TITLE","Générer de nouveau la clé de cryptage maître"},
    {"CONTINUE_BUTTON_LABEL","Continuer"},
    {"CHANGE_PSWD_TITLE","Modification du mot de passe du portefeuille (wallet) de cryptage"},
    {"CHANGE_PSWD_MSG","Le mot de passe du portefeuille (wallet) de cryptage ne peut pas être modifié si le mot de passe du portefeuille (wallet) en cours est connu. La clé de cryptage maître n'est pas modifiée."},
    {"CHANGE_PSWD","Modifier le mot de passe"},
    {"VALIDATE_ERROR","Erreur de validation"},
    {"SALT_MESSAGE","La valeur SALT est une chaîne aléatoire ajoutée aux données avant le cryptage. Cela renforce la sécurité des données cryptées, en faisant en sorte que les éléments qui se répètent dans le texte en clair aient l'air différents après cryptage. La valeur SALT ne peut pas être ajoutée aux colonnes indexées à crypter."},
    {"SALT_CHECKBOX_MSG","Crypter la colonne avec SALT"},
    {"WALLET_PASSWD","Mot de passe du module de cryptage"},
    {"WALLET_PASSWD_NEW","Nouveau mot de passe"},
    {"WALLET_PASSWD_CONFIRM","Ressaisir le nouveau mot de passe "},
    {"WALLET_PASSWD_RETYPE","Ressaisir le mot de passe "},
    {"PASSWORD_ERROR","Erreur de mot de passe"},
    {"WALLET_PASSWD_REQD","Fournissez le mot de passe du portefeuille (wallet) "},
    {"CONFIRM_PASSWD_REQD","Fournissez le mot de passe de confirmation "},
    {"PASSWD_MISMATCH","Les mots de passe ne concordent pas "},
    {"NEW_PASSWD_REQD","Entrez le nouveau mot de passe "},
    {"HSM_PASSWD_REQD","Saisissez les informations d'identification et de connexion HSM"},
    {"SECMOD_PASS_REQD","Saisissez le mot de passe du module de sécurité"},
    {"RETYPE_PASS_REQD","Ressaisissez le mot de passe"},
    {"TDE_OVERVIEW","Transparent Data Encryption (TDE) crypte les données confidentielles des colonnes de base de données ou des tablespaces d'application à mesure qu'elles sont stockées dans les fichiers du système d'exploitation. Pour pouvoir utiliser la fonction TDE, le module de sécurité ESM doit exister et être ouvert."},
    {"tableLink","Tables"},
    {"tablespLink","Tablespaces"},
    {"impExpLink","Importer et exporter"},
    {"REGEN_MASTER_KEY_MSG","Le mot de passe de module de cryptage est obligatoire pour ressaisir la clé de cryptage maître. Cette opération doit être effectuée rarement et uniquement en cas de rotation de clé programmée ou si les clés maître ont été endommagées."},
    {"REGEN_MASTER_KEY","Ressaisir la clé de cryptage maître"},
    {"OracleHome","Répertoire d'origine Oracle Home"},
    {"HostName","Nom d'hôte"},
    {"HostCredsHeader","Informations d'identification et de connexion d'hôte"},
    {"MAKE_LOCAL","Rendre local "},
    {"MAKE_LOCAL_KEY","Rendre local "},
    {"REGEN","Ressaisir"},
    {"SSO_WALLET","portefeuille (wallet) auto-ouvert"},
    {"SSO_WALLET_DESC","le portefeuille (wallet) auto-ouvert sera généré"},
    {"ENCRYPT_PROCESS_OVERVIEW","Aperçu du processus de cryptage"},
    {"ENCRYPT_PROCESS_LINE1","Oracle Transparent Data Encryption (TDE) d'Oracle permet de crypter les colonnes individuelles contenant des données d'application sensibles ou l'intégralité des tablespaces d'application."},
    {"ENCRYPT_PROCESS_LINE2","La fonction TDE crypte de manière transparente les données lorsqu'elles sont écrites sur le disque et les décrypte lorsqu'elles sont lues par l'application et/ou l'utilisateur autorisé. Vous n'avez pas besoin de modifier les applications pour pouvoir utiliser cette fonction. Grâce au cryptage de colonne (TDE), chaque table présentant des colonnes cryptées dispose de sa propre clé de cryptage (clé de table). Celle-ci est utilisée pour toutes les colonnes cryptées de cette table, quel que soit leur nombre. Ces clés de table sont stockées dans le dictionnaire de données et cryptées avec la clé de cryptage maître, qui est stockée en dehors de la base de données Oracle, soit dans le fichier de portefeuille (wallet) Oracle, soit dans un module de sécurité HSM. Aucune clé n'est stockée en clair."},
    {"ENCRYPT_PROCESS_LINE3","La fonction de cryptage de tablespace TDE permet de crypter l'intégralité des tablespaces d'application. Tous les objets créés dans les tablespaces cryptés sont également automatiquement cryptés. Le cryptage des tablespaces présente les avantages suivants par rapport au cryptage de colonne TDE :"},
    {"ENCRYPT_PROCESS_LINE31","Aucune augmentation de l'espace de stockage n'est nécessaire"},
    {"ENCRYPT_PROCESS_LINE32","Une transparence réelle : aucune modification des plans d'exécution"},
    {"ENCRYPT_PROCESS_LINE33","Aucune identification des colonnes individuelles à crypter n'est indispensable"},
    {"ENCRYPT_PROCESS_LINE34","Une prise en charge de tous les types de données et d'index."},
    {"ENCRYPT_PROCESS_LINE4","Sur cette page, vous pouvez définir l'emplacement du portefeuille (wallet) Oracle, ressaisir les clés maîtres ou les migrer vers les modules de sécurité HSM, modifier le mot de passe du portefeuille (wallet) Oracle ou générer un portefeuille (wallet) auto-ouvert (local)."},
    {"ENCRYPT_PROCESS_LINE5","Une fois la clé de cryptage maître créée (dans le portefeuille (wallet) Oracle ou le module HSM), cliquez sur les liens Tables ou Tablespaces sous Liens associés sur cette page afin de crypter vos données d'application, ou sur le lien Importer et exporter pour crypter les fichiers d'export."},
    {"ENCRYPT_PROCESS_LINE6","Pour que les données cryptées d'une table puissent être importées/exportées et traitées, le portefeuille (wallet) Oracle ou le module de sécurité HSM doivent être ouverts afin que la clé de cryptage maître soit disponible pour la base de données."}
  };

  /**
   * Implements the one abstract method of ListResourceBundle. The base class calls it the first
   * time any key is requested and builds its map from the result, so later lookups do not call it
   * again.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static table itself rather than a copy, so every instance of this bundle reads
    // the same rows.
    return contents;
  } 

}

/*
 * Supplies the French text for a storage-management setup wizard as one fixed table of key and
 * message pairs. When a French locale is requested, the Java ResourceBundle machinery finds this
 * class by its _fr suffix, creates it with the no-argument constructor, and reads the table
 * through getContents on the first lookup. Callers then fetch each screen label, instruction,
 * progress step, validation error or job status by its key. Only the values are translated, so
 * every key here has to match, character for character and case included, the key the calling code
 * asks for. A key that is absent here makes getString throw MissingResourceException unless a
 * parent bundle supplies it.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

// resource bundles to support multiple languages

public class ASMConfigMsg_fr extends ListResourceBundle
{
  /**
   * Left empty because all state lives in the static table. ResourceBundle.getBundle creates
   * bundle classes by reflection and needs this public no-argument constructor, so removing it or
   * making it non-public would stop the French messages from loading.
   */
  public ASMConfigMsg_fr()
  {
  }

  /**
   * Called by ListResourceBundle rather than by application code, the first time any key is looked
   * up in this bundle. The base class copies the pairs into its own lookup map once and serves
   * every later getString or getObject call from that map, so this method is not re-run per
   * lookup. A null key or null value in the table makes that loading fail with a
   * NullPointerException. If a key appears twice, the map keeps only one of its values, so the
   * other row can never be returned.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of the bundle
    // reads the same rows, and changing an entry at run time would change what all of them return.
    return contents;
  }

  static final Object[][] contents = {

  {"CREATE_ASM", "Cr\u00E9er Automatic Storage Management"},
  {"GENERAL", "G\u00E9n\u00E9ral"},
  {"CONF_SETTINGS", "Param\u00E8tres de configuration"},
  {"SELECT_HOST", "S\u00E9lectionner un h\u00F4te"},
  {"SELECT_DESTINATION", "S\u00E9lectionner une destination"},
  {"SELECT_LISTENER", "S\u00E9lectionner un processus d'\u00E9coute"},
  {"SELECT_ORA_HOME", "S\u00E9lectionner un r\u00E9pertoire d'origine Oracle Home"},
  {"SELECT_ORA_HOME_INSTR", "Indiquez le r\u00E9pertoire d'origine Oracle Home de l'instance ASM. Oracle recommande de configurer ASM dans un r\u00E9pertoire d'origine Oracle Home distinct de celui de vos bases de donn\u00E9es. A partir de la version 11.2, ASM ne peut \u00EAtre cr\u00E9\u00E9 que depuis le r\u00E9pertoire d'origine Oracle Home de l'infrastructure de grille."},
  {"REVIEW", "R\u00E9capitulatif"},
  {"DEFAULT", "Valeur par d\u00E9faut"},
  {"OVERVIEW_1", "ASM (Automatic Storage Management) est un syst\u00E8me de fichiers et un gestionnaire de volumes int\u00E9gr\u00E9 pour les bases de donn\u00E9es Oracle. Il vous dispense de la gestion des fichiers et des unit\u00E9s de disques. Pour utiliser ASM en tant que stockage de la base de donn\u00E9es, l'instance ASM et les groupes de disque doivent \u00EAtre configur\u00E9s sur l'h\u00F4te de la base de donn\u00E9es."},
  {"OVERVIEW_2", "Enterprise Manager automatise la proc\u00E9dure de cr\u00E9ation d'une instance ASM et de groupes de disques. Il configure \u00E9galement le processus d'\u00E9coute n\u00E9cessaire pour la surveillance d'ASM \u00E0 l'aide d'Enterprise Manager, si n\u00E9cessaire. Ces \u00E9l\u00E9ments peuvent ensuite \u00EAtre modifi\u00E9s via les \u00E9crans de gestion ASM dans Enterprise Manager."},
  {"HOST", "H\u00F4te"},
  {"ORACLE_HOME", "R\u00E9pertoire d'origine Oracle Home"},
  {"USERNAME", "Nom utilisateur"},
  {"PASSWORD", "Mot de passe"},
  {"CONFIRM_PASSWORD", "Confirmer le mot de passe"},
  {"HOST_CREDS", "Informations d'identification et de connexion de l'h\u00F4te"},
  {"CLUSTER_CREDS", "Informations d'identification et de connexion de cluster"},
  {"ASM_CREDS", "Informations d'identification et de connexion ASM"},
  {"HOST_CREDS_INSTR", "Indiquez les informations d'identification et de connexion d'h\u00F4te de l'utilisateur propri\u00E9taire de l'installation Oracle sur le serveur."},
  {"CLUSTER_CREDS_INSTR", "Indiquez les informations d'identification et de connexion de cluster de l'utilisateur propri\u00E9taire de l'installation Oracle sur le cluster."},
  {"ASM_CREDS_INSTR", "Enterprise Manager va cr\u00E9er un utilisateur SYS pour l'instance ASM. Indiquez le mot de passe correspondant."},
  {"ASMSNMP_CREDS", "Mot de passe ASMSNMP"},
  {"ASMSNMP_CREDS_INSTR", "Oracle recommande de s\u00E9lectionner un utilisateur ASMSNMP disposant de privil\u00E8ges inf\u00E9rieurs, tels que les privil\u00E8ges SYSDBA, pour surveiller l'instance ASM. Indiquez le mot de passe ASMSNMP."},
  {"MEMBER_NODES", "Noeuds membre"},
  {"MEMBER_NODES_INSTR", "Les noeuds suivants font partie du cluster dans lequel ASM sera configur\u00E9."},
  {"INIT_PARAMS", "Param\u00E8tres d'initialisation"},
  {"INIT_PARAMS_INSTR", "Indiquez les param\u00E8tres d'initialisation de l'instance ASM. Ils pourront \u00EAtre modifi\u00E9s par la suite via les pages de gestion ASM dans Enterprise Manager."},
  {"DISK_DISCOVERY_PATH", "Chemin de rep\u00E9rage du disque"},
  {"DISK_DISCOVERY_PATH_TIP", "Liste de chemins (s\u00E9par\u00E9s par une virgule) utilis\u00E9e par ASM pour limiter l'ensemble de disques concern\u00E9 par le rep\u00E9rage lorsqu'un nouveau disque est ajout\u00E9 \u00E0 un groupe de disques. La cha\u00EEne de disque doit correspondre au chemin du disque, et non au r\u00E9pertoire contenant le disque. Par exemple : /dev/rdsk/*. Le chemin de la plate-forme est utilis\u00E9 par d\u00E9faut si aucune valeur n'est indiqu\u00E9e."},
  {"ADVANCED", "Avanc\u00E9"},
  {"DIAG_DEST", "Destination du diagnostic"},
  {"MEMORY_TARGET", "Cible de m\u00E9moire (Mo)"},
  {"SHARED_POOL_SIZE", "Taille du pool partag\u00E9 (Mo)"},
  {"LARGE_POOL_SIZE", "Taille de la zone de m\u00E9moire LARGE POOL (Mo)"},
  {"LISTENER_CONFIG", "Configuration du processus d'\u00E9coute"},
  {"LISTENER_CONFIG_INSTR", "Indiquez le nom et le port du processus d'\u00E9coute \u00E0 configurer pour l'instance ASM."},
  {"LISTENER_NAME", "Nom du processus d'\u00E9coute"},
  {"DEF_LISTENER_INSTR", "Une fois cr\u00E9\u00E9es, les instances ASM seront inscrites aupr\u00E8s du processus d'\u00E9coute par d\u00E9faut en cours d'ex\u00E9cution sur le r\u00E9pertoire d'origine Oracle Home."},
  {"PORT", "Port"},
  {"DISK_GROUPS", "Groupes de disques"},
  {"NO_DISKS_FOUND", "Aucun disque trouv\u00E9"},
  {"NUM_OF_DISKS", "Nombre de disques"},
  {"DISK_GROUPS_ALT_TEXT", "Aucun groupe de disques indiqu\u00E9"},
  {"DG_NAME", "Nom du groupe de disques"},
  {"SIZE", "Taille (en Mo)"},
  {"REDUNDANCY", "Redondance"},
  {"EXTERNAL", "Externe"},
  {"HIGH", "Elev\u00E9"},
  {"NORMAL", "Normal"},
  {"SELECT_MEMBER_DISKS", "S\u00E9lectionner des disques membres"},
  {"CONFIGURE", "Configurer"},
  {"REMOVE", "Enlever"},
  {"CONF_DISK_GROUP", "Configurer le groupe de disques"},
  {"DEF_LSNR_PORT", "Port de processus d'\u00E9coute par d\u00E9faut"},
  {"DISKGROUP", "Groupe de disques"},
  {"SPFILE_LOC", "Emplacement du fichier de param\u00E8tres de serveur"},
  {"SPFILE_LOC_INSTR", "A partir de la version 11.2 d'ASM, il est recommand\u00E9 de stocker le fichier de param\u00E8tres dans un groupe de disques. Pour ce faire, vous pouvez choisir un groupe de disques dans la table ci-dessus."},
  {"NOT_SPECIFIED", "Non indiqu\u00E9"},
  {"USE_STORE_SPFILE", "Utiliser cet \u00E9l\u00E9ment pour stocker le fichier de param\u00E8tres"},
  {"TARGET_TYPE", "Type de cible"},
  {"CLUSTER", "Cluster"},
  {"CLUSTER_OP_CONF_MSG", "L''h\u00F4te s\u00E9lectionn\u00E9, \"{0}\", fait partie du cluster \"{1}\". Indiquez l''emplacement o\u00F9 cr\u00E9er Automatic Storage Management."},
  {"HOST_OP_ONLY", "Uniquement sur l'h\u00F4te indiqu\u00E9"},
  {"CLUSTER_OP", "Sur tous les h\u00F4tes du cluster"},
  {"VERSION", "Version"},
  {"ORA_HOME_ALTER_TEXT", "Aucun r\u00E9pertoire d'origine Oracle Home trouv\u00E9"},
  {"LSNR_CONFIGURATION", "Configuration du processus d'\u00E9coute"},
  {"ASM_CREATION", "Cr\u00E9ation d'Automatic Storage Management"},
  {"POST_CREATION_SCRIPTS", "Ex\u00E9cution de scripts post-cr\u00E9ation"},
  {"ASM_TGT_ADDITION", "Ajout d'une cible Automatic Storage Management"},
  {"ORA_HOME_VERIFICATION", "V\u00E9rification du r\u00E9pertoire d'origine Oracle Home"},
  {"DISK_DISC_PATH_VERIFICATION", "V\u00E9rification du chemin de rep\u00E9rage de disque"},
  {"OPTIONS_VERIFICATION", "V\u00E9rification des options ASM"},
  {"SPECIFY_HOST", "Indiquer l'h\u00F4te"},
  {"HOST_NOT_EM_TARGET", "L'h\u00F4te indiqu\u00E9 n'est pas une cible Enterprise Manager valide."},
  {"HOST_TYPE_NOT_IDENTIFIED", "Impossible d'identifier le type d'h\u00F4te. Recommencez l'op\u00E9ration."},
  {"DBCA_NOT_EXIST", "DBCA non valide dans le r\u00E9pertoire d''origine Oracle Home \"{0}\"."},
  {"INVALID_ORACLE_HOME", "R\u00E9pertoire d''origine Oracle Home \"{0}\" non valide."},
  {"ASM_ALREADY_CONFIGURED", "Automatic Storage Management d\u00E9j\u00E0 configur\u00E9 dans le cluster."},
  {"CLUSTER_CHK_FAILED", "Echec des v\u00E9rifications de cluster."},
  {"SPECIFY_SYS_PASSWORD", "Indiquer le mot de passe SYS."},
  {"SYS_PASSWORDS_NO_MATCH", "Les mots de passe SYS indiqu\u00E9s ne correspondent pas."},
  {"SPECIFY_ASMSNMP_PASSWORD", "Indiquez le mot de passe ASMSNMP :"},
  {"ASMSNMP_PASSWORDS_NO_MATCH", "Les mots de passe ASMSNMP indiqu\u00E9s ne correspondent pas."},
  {"SPECIFY_DISK_DISC_PATH", "Indiquer le chemin de rep\u00E9rage de disque."},
  {"NOT_SHARED_LOCATION", "\"{0}\" n''est pas un emplacement partag\u00E9."},
  {"DIR_NOT_EXIST", "Le r\u00E9pertoire \"{0}\" n''existe pas sur l''h\u00F4te \"{1}\"."},
  {"TARGET_TYPE_INVALID", "Le type de cible dans l'URL n'est pas valide"},
  {"ASM_INST_ALREADY_RUNNING", "Une instance ASM est d\u00E9j\u00E0 en cours d''ex\u00E9cution."},
  {"DG_NAME_EXISTS", "Nom de groupe de disques en double."},
  {"LP_UNSET_MEM_TARGET", "Pour d\u00E9finir la taille de la zone de m\u00E9moire LARGE POOL, d\u00E9finissez la cible de m\u00E9moire sur 0"},
  {"SP_UNSET_MEM_TARGET", "Pour d\u00E9finir la taille du pool partag\u00E9, d\u00E9finissez la cible de m\u00E9moire sur 0"},
  {"MEM_TARGET_LOW_LIMIT", "La taille de la m\u00E9moire ne doit pas \u00EAtre inf\u00E9rieure \u00E0 272 Mo"},
  {"LARGE_POOL_LOW_LIMIT", "La taille de la zone de m\u00E9moire LARGE POOL ne doit pas \u00EAtre inf\u00E9rieure \u00E0 12 Mo"},
  {"SHARED_POOL_LOW_LIMIT", "La taille du pool partag\u00E9 ne doit pas \u00EAtre inf\u00E9rieure \u00E0 40 Mo"},
  {"MEM_TARGET_ZERO", "La cible de m\u00E9moire ne peut pas \u00EAtre d\u00E9finie sur 0 sans d\u00E9finir les tailles de la zone de m\u00E9moire LARGE POOL et du pool partag\u00E9"},
  {"NO_FORCE_FOR_NONMEMBER", "L'option Forcer l'utilisation peut \u00EAtre indiqu\u00E9e uniquement pour les disques MEMBER"},
  {"FORCE_FOR_MEMBER", "Les disques MEMBER peuvent \u00EAtre ajout\u00E9s uniquement si l'option Forcer l'utilisation est indiqu\u00E9e"},
  {"DISK_DISC_PATH_ALTERED", "Le chemin de rep\u00E9rage de disque a \u00E9t\u00E9 modifi\u00E9. Vous devrez recr\u00E9er des groupes de disques"},
  {"VALIDATION_WARNING", "Avertissement de validation"},
  {"ASM_CREATION_NOT_SUPPORTED", "Cette version d'Enterprise Manager ne prend pas en charge la cr\u00E9ation d'une instance ASM \u00E0 partir d'un r\u00E9pertoire d'origine Oracle Home d'une version inf\u00E9rieure \u00E0 1.2"},
  {"DG_FORSPFILE_NOT_SPECIFIED", "Indiquer le groupe de disques o\u00F9 stocker le fichier de param\u00E8tres c\u00F4t\u00E9 serveur"},
  {"CREATE_ASM_JOB_DESC", "Cr\u00E9er Automatic Storage Management"},
  {"JOB_SUBMIT_SUC", "Le travail de cr\u00E9ation d'Automatic Storage Management a \u00E9t\u00E9 soumis."},
  {"ASM_INST_MOUNT_SUC", "L'instance ASM a \u00E9t\u00E9 mont\u00E9e"},
  {"ASM_INST_MOUNT_FAIL", "Echec de montage de l'instance ASM"},
  {"ASM_INST_STOP_FAIL", "Impossible d'arr\u00EAter l'instance ASM"},
  {"ASM_INST_STOP_SUC", "L'instance ASM a \u00E9t\u00E9 arr\u00EAt\u00E9e"},
  {"ASM_CONF_SUC", "ASM a \u00E9t\u00E9 configur\u00E9"},
  {"ASM_CONF_FAIL", "Echec de la configuration d'ASM"},
  {"ASM_CONF_DG", "Configuration de groupes de disques"},
  {"RCONFIG_KEY_FILES_COPY_SUC", "Les fichiers de cl\u00E9 de mot de passe ont \u00E9t\u00E9 copi\u00E9s vers l''h\u00F4te \"{0}\"."},
  {"RCONFIG_KEY_FILE_COPY_FAIL", "Echec de la copie du fichier de cl\u00E9 de mot de passe vers l''h\u00F4te \"{0}\"."},
  {"ASM_TARGET_ADD_SUC", "La cible ASM \"{0}\" a \u00E9t\u00E9 ajout\u00E9e."},
  {"ASM_TARGET_ADD_FAIL", "Echec de l''ajout de la cible ASM \"{0}\"."},
  {"ASM_TARGETS_ADD_FAIL", "Echec de l'ajout des cibles ASM."},
  {"ERROR_FINDING_ASM_SID", "Erreur lors de la recherche de l'instance ASM."}

  };


}

package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * This ListResourceBundle implementation represent string literals used in the
 * DeleteNode UI code.
 *
 */
public class DeleteNodeRB_fr extends ListResourceBundle
{
  /**
   * String literals.
   */
  static final Object contents [][] = {
      {"CANCEL_POPUP", "Souhaitez-vous annuler cette proc\u00E9dure ?"},
      {"DELETE_NODE_PAGE_HEADER", "R\u00E9duire Oracle Real Application Clusters"},
      {"CLUSTER_IDENTIFICATION_HEADER", "S\u00E9lectionner la base de donn\u00E9es Oracle Real Application Clusters"},
      {"DELETE_NODE_IDENTIFICATION_TEXT", "Supprimez des noeuds d'Oracle Real Application Clusters (RAC) pour r\u00E9duire le cluster."},

      {"TARGET_SELECTION_HEADER", "S\u00E9lectionner les noeuds \u00E0 supprimer"},
      {"TARGET_SELECTION_TEXT", "S\u00E9lectionnez dans la liste Noeuds disponibles les noeuds \u00E0 supprimer."},
      {"TARGET_SELECTION_REVIEW_TEXT", "Les noeuds de cluster contenus dans la zone de liste de droite sont s\u00E9lectionn\u00E9s pour la suppression."},
      {"REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Cluster s\u00E9lectionn\u00E9"},
      {"TARGET_SELECTION_TABLE_COLUMN_HOST", "H\u00F4te"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Nom de noeud priv\u00E9"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "Adresse IP priv\u00E9e"},
      {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "R\u00E9pertoire de travail"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "Adresse IP virtuelle"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Nom de noeud virtuel"},
      {"SELECTED_NODES", "Noeuds s\u00E9lectionn\u00E9s"},
      {"SELECTED_NODES_ADD_REMOVE", "Ajouter/Enlever des noeuds"},
      {"AVAILABLE_NODES", "Noeuds disponibles"},

      {"SEL_NODE_HEADER_TEXT", "S\u00E9lectionner les noeuds"},
      {"DEL_NODE_SELECTION_INFO_TEXT", "Lorsque vous s\u00E9lectionnez une instance de base de donn\u00E9es Oracle Real Application Clusters \u00E0 supprimer, les instances Oracle Grid Infrastructure et ASM de ce cluster seront \u00E9galement supprim\u00E9es par d\u00E9faut."},
      {"DEL_ENTIRE_CLUSTER_INFO_TEXT", "Tous les noeuds du cluster ont \u00E9t\u00E9 s\u00E9lectionn\u00E9s. Le cluster sera supprim\u00E9 en entier."},
      {"DEL_ENTIRE_CLUSTER_INFO_1", "Tous les noeuds du cluster "},
      {"DEL_ENTIRE_CLUSTER_INFO_2", " a \u00E9t\u00E9 s\u00E9lectionn\u00E9. Le cluster sera supprim\u00E9."},
      {"REFERENCE_NODE_MSG_TITLE", "Options d\'h\u00F4te de r\u00E9f\u00E9rence"},
      {"REFERENCE_NODE_NOT_CORRECT", "L\'h\u00F4te de r\u00E9f\u00E9rence ne peut pas \u00EAtre un noeud s\u00E9lectionn\u00E9 pour suppression."},

      {"TARGET_SELECTION_TABLE_ALT_TEXT", "Pour s\u00E9lectionner de nouveaux noeuds, utilisez l''option \"{0}\" ou l''option \"{1}\"."},
      {"TARGET_SELECTION_TABLE_ACTION_ADD", "Ajouter..."},
      {"TARGET_SELECTION_TABLE_ACTION_CCF", "Importer depuis le..."},
      {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Masquer les options"},
      {"TARGET_SELECTION_TABLE_ACTION_ADV", "Afficher les options"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "Enlever"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Enlever tous les noeuds"},
      {"CREDENTIALS_USE_PREF_CREDS_HEADER", "Infos d\'identification et de connexion utilisateur (Infos stock\u00E9es dans les pr\u00E9f\u00E9rences)"},
      {"CREDENTIALS_COLLAPSED_TEXT", "D\u00E9veloppez cette entr\u00E9e pour modifier les informations d\'identification et de connexion de l\'utilisateur. Les informations fournies doivent avoir des privil\u00E8ges sudo sur les h\u00F4tes cible."},
      {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "Infos d\'identification et de connexion utilisateur (Remplacement des infos stock\u00E9es dans les pr\u00E9f\u00E9rences)"},
      {"CREDENTIALS_EXPANDED_TEXT", "Si vous s\u00E9lectionnez Infos d\'identification et de connexion stock\u00E9es dans les pr\u00E9f\u00E9rences, le travail utilisera les informations d\'identification et de connexion pour chaque cible lors de l\'ex\u00E9cution du travail. De ce fait, ces informations doivent \u00EAtre d\u00E9finies pour toutes les cibles. Si vous choisissez de remplacer les infos stock\u00E9es dans les pr\u00E9f\u00E9rences, un m\u00EAme ensemble d\'informations sera utilis\u00E9 pour toutes les cibles de chaque type. "},
      {"CREDENTIALS_CLUSTER_HEADER", "Informations d\'identification et de connexion pour l\'op\u00E9ration de suppression de noeud"},
      {"CREDENTIALS_CLUSTER_TIP", "Les informations d\'identification et de connexion doivent avoir des privil\u00E8ges sudo pour \u00EAtre ex\u00E9cut\u00E9es en tant qu\'utilisateur root. Si vous ne disposez pas des privil\u00E8ges sudo, la proc\u00E9dure s\'arr\u00EAtera et vous devrez effectuer l\'\u00E9tape manuellement, puis continuer le processus."},
      {"CREDENTIALS_LIB_STEP_HEADER", "Informations d\'identification et de connexion des \u00E9tapes de biblioth\u00E8que"},
      {"CREDENTIALS_ASM_HEADER", "Informations d''identification et de connexions de la cible ASM - {0}"},
      {"CREDENTIALS_DB_HEADER", "Informations d''identification et de connexion de la base de donn\u00E9es Oracle Real Application Clusters - {0}"},

      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nom utilisateur \u00E0 employer avec tous les r\u00E9pertoires d\'origine Oracle Home"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Mot de passe \u00E0 employer avec tous les r\u00E9pertoires d\'origine Oracle Home"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Indiquez le nom utilisateur pour les r\u00E9pertoires d\'origine Oracle Home Grid Infrastructure et de base de donn\u00E9es."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Indiquez le mot de passe pour les r\u00E9pertoires d\'origine Oracle Home Grid Infrastructure et de base de donn\u00E9es."},
      {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Noms utilisateur pour chaque r\u00E9pertoire d\'origine Oracle Home"},
      {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Mot de passe de chaque r\u00E9pertoire d\'origine Oracle Home"},
      {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Indiquez le nom utilisateur pour chaque r\u00E9pertoire d\'origine Oracle Home."},
      {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Indiquez le mot de passe pour chaque r\u00E9pertoire d\'origine Oracle Home."},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Nom utilisateur pour l\'ex\u00E9cution des \u00E9tapes de biblioth\u00E8que"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Mot de passe pour l\'ex\u00E9cution des \u00E9tapes de biblioth\u00E8que"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Le champ Nom utilisateur pour les \u00E9tapes de biblioth\u00E8que est vide. Indiquez un nom utilisateur \u00E0 employer pour l\'ex\u00E9cution de l\'\u00E9tape de biblioth\u00E8que sur tous les noeuds."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Le champ Mot de passe pour les \u00E9tapes de biblioth\u00E8que est vide. Indiquez un mot de passe \u00E0 employer pour l\'ex\u00E9cution de l\'\u00E9tape de biblioth\u00E8que sur tous les noeuds."},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Nom utilisateur SYS de base de donn\u00E9es"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Mot de passe SYS de base de donn\u00E9es"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Indiquez le nom utilisateur DBSNMP de la base de donn\u00E9es."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Indiquez le mot de passe DBSNMP de la base de donn\u00E9es."},
      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "Nom utilisateur SYS ASM"},
      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "Mot de passe SYS ASM"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "Le nom utilisateur SYS ASM est vide. Indiquez-le."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "Le champ Mot de passe SYS ASM est vide. Indiquez le mot de passe SYS."},

      {"REVIEW_HEADER_TEXT", "V\u00E9rifier"},
      {"REVIEW_LABEL_TEXT", "V\u00E9rifiez vos choix dans le r\u00E9capitulatif ci-dessous. Pour modifier une s\u00E9lection, revenez \u00E0 la page pr\u00E9c\u00E9dente et apportez la correction."},
      {"REVIEW_HEADER_ASM", "Oracle ASM"},
      {"REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"},
      {"REVIEW_HEADER_EXISTING_NODES", "Noeuds existants"},
      {"REVIEW_HEADER_NEW_NODES", "Noeuds s\u00E9lectionn\u00E9s \u00E0 supprimer"},
      {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},
      {"REVIEW_HEADER_SCHEDULE", "Programmation"},
      {"REVIEW_LABEL_CLUSTER_NAME", "Nom du r\u00E9pertoire d\'origine Oracle Home du cluster"},
      {"REVIEW_LABEL_DATABASE_NAME", "Nom du r\u00E9pertoire d\'origine Oracle Home de la base de donn\u00E9es"},
      {"REVIEW_LABEL_ASM_NAME", "Nom du r\u00E9pertoire d\'origine Oracle Home ASM"},
      {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Fichiers \u00E0 exclure"},
      {"REVIEW_LABEL_ORACLE_HOME", "R\u00E9pertoire d\'origine Oracle Home"},
      {"REVIEW_LABEL_SCH", "Programm\u00E9"},
      {"REVIEW_LABEL_USER", "Nom utilisateur"},

      {"BUTTON_LABEL_CANCEL", "Annuler"},
      {"BUTTON_LABEL_REVIEW", "V\u00E9rifier"},
      {"BUTTON_LABEL_SUBMIT", "Soumettre"},
      {"BUTTON_LABEL_FINISH", "Terminer"},
      {"BUTTON_LABEL_BACK", "Pr\u00E9c\u00E9dent"},

      // The CCF
      {"TITLE_CCF_UPLOAD", "T\u00E9l\u00E9chargement du fichier de configuration de cluster"},
      {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "Le fichier de configuration de cluster contient des d\u00E9tails sur les noeuds qui font partie de l''instance de base de donn\u00E9es Oracle Real Application Clusters s\u00E9lectionn\u00E9e. Ceux-ci seront ignor\u00E9s pour l''extension : {0}."},
      {"INFO_CCF_UPLOAD_AGENT_PUSH", "Le fichier de configuration de cluster contient des d\u00E9tails sur les noeuds qui ne sont pas g\u00E9r\u00E9s par Enterprise Manager. Les agents de surveillance seront propag\u00E9s sur ces noeuds avant de commencer par l''extension : {0}."},
      {"SELECTED_TARGETS_MSG_TITLE", "S\u00E9lectionner les noeuds \u00E0 supprimer"},
      {"ERROR_NO_SELECTED_TARGETS", "Vous devez s\u00E9lectionner au moins un noeud pour effectuer l\'op\u00E9ration de suppression de noeud. Utilisez la liste Noeuds disponibles pour faire votre choix."},

      {"NEW_TARGETS_TABLE_IS_CRS_REQD", "Infrastructure de grille obligatoire"},
      {"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM obligatoire"},
      // Other
      {"YES", "Oui"},
      {"NO", "Non"},
      {"TITLE_PUB_HOST_NAME", "Nom(s) d\'h\u00F4te public"},
      {"TITLE_PRIV_HOST_NAME", "Nom(s) d\'h\u00F4te priv\u00E9"},
      {"TITLE_PRIV_HOST_IP", "Adresse(s) IP priv\u00E9e(s)"},
      {"TITLE_VIP_HOST_NAME", "Nom(s) d\'h\u00F4te virtuel"},
      {"TITLE_VIP_HOST_IP", "Adresse(s) IP virtuelle(s)"},
      {"TITLE_SUBNET", "Sous-r\u00E9seau pour les noeuds s\u00E9lectionn\u00E9s"},
      {"TITLE_NODE_LIVELINESS", "Accessibilit\u00E9 des h\u00F4tes s\u00E9lectionn\u00E9s"},
      {"PREREQ_COMP_EMPTY", "Composant de v\u00E9rificateur de pr\u00E9requis"},
      {"ERROR_BAD_CHAR_PUB_HOST_NAME", "Certains noms d''h\u00F4te public contiennent des caract\u00E8res incorrects. Assurez-vous qu''ils ne comprennent pas le caract\u00E8re suivant - \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_NAME", "Certains noms d''h\u00F4te priv\u00E9 contiennent des caract\u00E8res incorrects. Assurez-vous qu''ils ne comprennent pas le caract\u00E8re suivant - \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_NAME", "Certains noms d''h\u00F4te virtuel contiennent des caract\u00E8res incorrects. Assurez-vous qu''ils ne comprennent pas le caract\u00E8re suivant - \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_IP", "Certaines adresses IP priv\u00E9es contiennent des caract\u00E8res incorrects. Assurez-vous qu''elles ne comprennent pas le caract\u00E8re suivant - \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_IP", "Certaines adresses IP virtuelles contiennent des caract\u00E8res incorrects. Assurez-vous qu''elles ne comprennent pas le caract\u00E8re suivant - \"{0}\"."},
      {"ERROR_INVALID_PUB_HOST_NAME", "Certains noms d\'h\u00F4te public indiqu\u00E9s ne sont pas valides. Assurez-vous d\'indiquer des noms DNS valides."},
      {"ERROR_INVALID_PRIV_HOST_NAME", "Certains noms d\'h\u00F4te priv\u00E9 indiqu\u00E9s ne sont pas valides. Assurez-vous d\'indiquer des noms DNS valides."},
      {"ERROR_INVALID_VIP_HOST_NAME", "Certains noms d\'h\u00F4te virtuel indiqu\u00E9s ne sont pas valides. Assurez-vous d\'indiquer des noms DNS valides."},
      {"ERROR_INVALID_PRIV_HOST_IP", "Certaines adresses IP priv\u00E9es indiqu\u00E9es ne sont pas valides. Assurez-vous qu\'elles sont valides."},
      {"ERROR_INVALID_VIP_HOST_IP", "Certaines adresses IP virtuelles indiqu\u00E9es ne sont pas valides. Assurez-vous qu\'elles sont valides."},
      {"ERROR_DUP_PUB_NODE_LIST", "La liste de noms d\'h\u00F4te public contient des entr\u00E9es en double. Veillez \u00E0 ne s\u00E9lectionner un noeud qu\'une seule fois."},
      {"ERROR_DUP_PRIV_NODE_LIST", "La liste de noms d\'h\u00F4te priv\u00E9 contient des entr\u00E9es en double. Assurez-vous que la valeur d\'un nom d\'h\u00F4te priv\u00E9 n\'est indiqu\u00E9e que pour un seul h\u00F4te dans la liste d\'h\u00F4tes s\u00E9lectionn\u00E9e."},
      {"ERROR_DUP_VIRTUAL_NODE_LIST", "La liste de noms d\'h\u00F4te virtuel contient des entr\u00E9es en double. Assurez-vous que la valeur d\'un nom d\'h\u00F4te virtuel n\'est indiqu\u00E9e que pour un seul h\u00F4te dans la liste d\'h\u00F4tes s\u00E9lectionn\u00E9e."},
      {"ERROR_DUP_PUBNODE_AND_PRIVNODE", "Un nom d\'h\u00F4te identique a \u00E9t\u00E9 trouv\u00E9 dans les noms d\'h\u00F4te public, et un ou plusieurs noms d\'h\u00F4te identiques dans les noms d\'h\u00F4te priv\u00E9."},
      {"ERROR_DUP_PRIVNODE_AND_VIPNODE", "Un nom d\'h\u00F4te identique a \u00E9t\u00E9 trouv\u00E9 dans les noms d\'h\u00F4te priv\u00E9, et un ou plusieurs noms d\'h\u00F4te identiques dans les noms d\'h\u00F4te virtuel."},
      {"ERROR_DUP_PUBNODE_AND_VIPNODE", "Un nom d\'h\u00F4te identique a \u00E9t\u00E9 trouv\u00E9 dans les noms d\'h\u00F4te public, et un ou plusieurs noms d\'h\u00F4te identiques dans les noms d\'h\u00F4te virtuel."},
      {"ERROR_SUBNET_MISMATCH", "Les h\u00F4tes s\u00E9lectionn\u00E9s ne font pas partie du m\u00EAme sous-r\u00E9seau. Vous devez s\u00E9lectionner des h\u00F4tes issus du m\u00EAme sous-r\u00E9seau pour l\'op\u00E9ration d\'extension."},
      {"ERROR_NODES_UNREACHABLE", "Les noeuds suivants sont inaccessibles - {0}"},
      {"ERROR_PREREQ_COMP_EMPTY", "Le d\u00E9ploiement en cours comprend des \u00E9tapes de v\u00E9rification de pr\u00E9requis. Les composants de pr\u00E9requis de la plate-forme {0} des noeuds s\u00E9lectionn\u00E9s est introuvable. "},
      {"INFO_PREREQ_COMP_OVERRIDE", "Si vous souhaitez remplacer les v\u00E9rifications de pr\u00E9requis, cr\u00E9ez une proc\u00E9dure de d\u00E9ploiement d\u00E9sactivant les \u00E9tapes de v\u00E9rification de pr\u00E9requis et ex\u00E9cutez cette proc\u00E9dure."},
      {"TITLE_SUBMIT_PROC", "Erreur lors de la soumission de la proc\u00E9dure"},
      {"ERROR_SUBMIT_PROC_DISC", "La trace de pile de l\'exception est affich\u00E9e ci-dessous"},
      {"ERROR_SUBMIT_PROC_UN_DISC", "D\u00E9velopper pour visualiser la trace de pile de l\'exception"},
      {"CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID", "Nom utilisateur SYS non valide."},
      {"CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", "Mot de passe SYS non valide."},
    };


  /**
   * Create a ListResourceBundle.
   */
  public DeleteNodeRB_fr()
  {
    // ResourceBundle.getBundle creates bundle classes by reflection, so this public constructor
    // with no parameters must stay; if it is removed, given parameters or made non-public, the
    // French bundle can no longer be loaded. The explicit call to the ListResourceBundle
    // constructor does no more than the call Java would insert by itself, and the class keeps no
    // state of its own beyond the static table.
    super();
  }

  /**
   * @see ListResourceBundle#getContents
   */
  @Override
  protected Object[][] getContents() {
    // Each call returns the same static array, not a copy. ListResourceBundle reads the rows once,
    // on the first lookup, and builds its own key-to-value map from them, so changing the array
    // afterwards does not change the answers that bundle gives. When that map is built, a null key
    // or null value in any row causes a NullPointerException. If a key appears twice, the later
    // row replaces the earlier one. A key that is missing here is looked up in the parent bundle
    // that getBundle attaches, if there is one, and a lookup that finds nothing anywhere throws
    // MissingResourceException.
    return contents;
  }
}

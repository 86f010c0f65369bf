/*
 * Supplies the French wording for the policy-management screens as a fixed table of key and text
 * pairs, chosen by ResourceBundle.getBundle when the requested locale is French because the class
 * name ends in the _fr suffix. ListResourceBundle calls getContents and copies the rows into a
 * lookup map on the first query, so later getString or getObject calls are plain key lookups with
 * no work done here. A key not found in this table is looked up in the parent bundle of the chain,
 * and a MissingResourceException is raised if no bundle in the chain defines it. The only state is
 * the static table, which every instance shares.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * It must stay public and constructible without arguments, because ResourceBundle.getBundle finds
 * it by class name and creates it by reflection; the implicit default constructor meets that. Its
 * simple name is the base bundle name followed by the _fr locale suffix. Renaming either part
 * stops the loader from matching it for French requests, and those lookups then fall through to a
 * less specific bundle. The loader caches the bundle it creates, so a single instance normally
 * answers all French lookups.
 */
public class DVPolicyMgmtMsg_fr extends ListResourceBundle
{
  /**
   * It hands back the static table itself. ListResourceBundle reads the table once, when it builds
   * its lookup map on first use. Each row must be a two-element array whose first element is a
   * String key and whose second is a non-null value. A null key or value makes that build throw
   * NullPointerException, and a key of another type makes it throw ClassCastException, so mistakes
   * in the table show up at the first lookup rather than at compile time.
   */
  public Object[][] getContents()
  {
    // Because the array is returned without copying, writing into a row through this reference
    // changes the table for every instance. A change made after the first lookup is still not
    // seen, because the map built from the table is not rebuilt.
    return contents;
  }
  /**
   * Each row is { key, French text }. Key matching is exact and case-sensitive, so
   * TARGET_TYPE_oracle_database and TARGET_TYPE_rac_database must keep their lowercase endings to
   * be found. If a key appeared twice, the map build would keep the later row. Accented letters
   * are written as Unicode escape sequences, which the compiler turns into the characters. An
   * escaped apostrophe is the same as a plain one in a string literal, so the one row that uses a
   * bare apostrophe yields the same kind of text. Leading and trailing spaces in some values are
   * returned as written. The closing eight rows all hold one identical text.
   */
  static final Object[][] contents = {
    { "DV_POLICY_MGMT_HEADER",
      "Gestion des r\u00E8gles Database Vault"
    },
    { "DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG",
      "Le travail de propagation des r\u00E8gles Database Vault a \u00E9t\u00E9 soumis. Le lien ci-dessous permet de consulter les d\u00E9tails du travail."
    },
    { "DV_POLICY_MGMT_CONFIRMATION_TXT",
      "Confirmation"
    },
    { "DV_POLICY_MGMT_INS_TXT",
      "La gestion des r\u00E8gles Database Vault permet de g\u00E9n\u00E9rer le langage DDL des r\u00E8gles Database Vault telles que les domaines, les r\u00E8gles applicables aux commandes, les r\u00F4les d\'application s\u00E9curis\u00E9s, les facteurs et les ensembles de r\u00E8gles, \u00E0 partir de cette base de donn\u00E9es source. Le langage DDL g\u00E9n\u00E9r\u00E9 peut \u00EAtre appliqu\u00E9 dans les bases de donn\u00E9es de destination afin de propager les r\u00E8gles de s\u00E9curit\u00E9 dans un syst\u00E8me Enterprise."
    },
    { "DV_POLICY_MGMT_AVAIL_POLICIES_HEADER",
      "R\u00E8gles disponibles"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT",
      "Voici la liste de l\'ensemble des r\u00E8gles Database Vault disponibles."
    },
    { "DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT",
      "S\u00E9lectionnez Aucun pour propager toutes les r\u00E8gles de cette base de donn\u00E9es source. "
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_NAME",
      "Nom"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_DESC",
      "Description"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_STATUS",
      "Statut"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_AUDIT",
      "Options d\'audit"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_POLICIES",
      "R\u00E8gles"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_REALMS",
      "Domaines"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS",
      "R\u00E8gles applicables aux commandes"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_ROLES",
      "R\u00F4les d\'application s\u00E9curis\u00E9s"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_RULESETS",
      "Ensembles de r\u00E8gles"
    },
    { "DV_POLICY_MGMT_AVAIL_POLICY_FACTORS",
      "Facteurs"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_HEADER",
      "Bases de donn\u00E9es de destination"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_INS_TXT",
      "S\u00E9lectionnez les bases de donn\u00E9es auxquelles ces r\u00E8gles doivent \u00EAtre appliqu\u00E9es. Les informations d\'identification et de connexion de l\'administrateur Database Vault sont obligatoires pour chaque base de donn\u00E9es de destination, pour la bonne propagation des r\u00E8gles."
    },
    { "DV_POLICY_MGMT_TARGET_DBS_ALT_TXT",
      "Ajoutez des bases de donn\u00E9es de destination."
    },
    { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT",
      "Appliquez les informations d'identification et de connexion aux bases de donn\u00E9es de destination"
    },
    { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER",
      "Nom utilisateur de l\'administrateur Database Vault"
    },
    { "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD",
      "Mot de passe de l\'administrateur Database Vault"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_NAME",
      "Nom de base de donn\u00E9es"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_TYPE",
      "Type de base de donn\u00E9es"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_HOST_NAME",
      "Nom d\'h\u00F4te"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME",
      "Nom utilisateur de l\'administrateur Database Vault"
    },
    { "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD",
      "Mot de passe de l\'administrateur Database Vault"
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT",
      "Les r\u00E8gles Database Vault suivantes ont \u00E9t\u00E9 s\u00E9lectionn\u00E9es pour \u00EAtre propag\u00E9es. "
    },
    { "DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT",
      "La propagation sera ex\u00E9cut\u00E9e avec les options ci-dessous. "
    },
    { "DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT",
      "Confirmez ?"
    },
    { "DV_POLICY_MGMT_SHOW_SQL_TXT",
      "Afficher le code SQL"
    },
    { "DV_POLICY_MGMT_SHOW_SQL_INS_TXT",
      "Le code SQL suivant peut \u00EAtre utilis\u00E9 pour propager les r\u00E8gles Database Vault s\u00E9lectionn\u00E9es."
    },
    { "DV_POLICY_MGMT_ADD_TXT",
      "Ajouter"
    },
    { "DV_POLICY_MGMT_REMOVE_TXT",
      "Enlever"
    },
    { "DV_POLICY_MGMT_OK_TXT",
      "OK"
    },
    { "DV_POLICY_MGMT_BACK_TXT",
      "Retour"
    },
    { "DV_POLICY_MGMT_ERRORS_TXT",
      "Erreurs"
    },
    { "DV_POLICY_MGMT_VALID_ERRORS_TXT",
      "Erreurs de validation"
    },
    { "DV_POLICY_MGMT_CONFIRM_TXT",
      "Confirmer"
    },
    { "DV_POLICY_MGMT_CANCEL_TXT",
      "Annuler"
    },
    { "DV_POLICY_MGMT_APPLY_TXT",
      "Appliquer"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT",
      "Rechercher et s\u00E9lectionner : Bases de donn\u00E9es de destination compatibles Database Vault"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_INS_TXT",
      "Recherchez et s\u00E9lectionnez les bases de donn\u00E9es de destination auxquelles propager les r\u00E8gles."
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT",
      "Type de base de donn\u00E9es de destination"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT",
      "Nom de base de donn\u00E9es de destination"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT",
      "Bases de donn\u00E9es de destination compatibles Database Vault"
    },
    { "DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT",
      "Aucune base de donn\u00E9es de destination compatible Database Vault"
    },
    { "DV_POLICY_MGMT_SELECT_TXT",
      "S\u00E9lectionner"
    },
    { "DV_POLICY_MGMT_GO_TXT",
      "Ex\u00E9cuter"
    },
    { "DV_VALIDATION_COMMON_CREDS_MISSING",
      "Indiquez les informations d\'identification et de connexion de l\'administrateur Database Vault commun."
    },
    { "DV_VALIDATION_TARGETS_MISSING",
      "S\u00E9lectionnez les bases de donn\u00E9es de destination pour propager les r\u00E8gles."
    },
    { "DV_VALIDATION_INVALID_SRC_TGT",
      "Source/Cible non valide"
    },
    { "DV_VALIDATION_TGT_CREDS_MISSING",
      "Indiquez les informations d\'identification et de connexion de l\'administrateur Database Vault de destination s\u00E9lectionn\u00E9."
    },
    { "DV_VALIDATION_DB_CONN_MISSING",
      "Connexion source/cible et au r\u00E9f\u00E9rentiel manquante"
    },
    { "DV_POLICY_MGMT_PROP_OPTIONS_TXT",
      "Options de propagation"
    },
    { "DV_POLICY_MGMT_REPLACE_METRICS_TXT",
      " Propager les seuils de mesure Enterprise Manager pour les mesures Database Vault."
    },
    { "DV_POLICY_MGMT_REPLACE_METRICS_TXT_1",
      " Propager les seuils pour les mesures Database Vault."
    },
    { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT",
      " Ignorer la propagation s\'il existe des r\u00E8gles d\u00E9finies par l\'utilisateur."
    },
    { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT",
      " Restaurer en cas d\'\u00E9chec."
    },
    { "DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT",
      " Les seuils de mesure associ\u00E9s \u00E0 Database Vault et configur\u00E9s sur cette base de donn\u00E9es seront propag\u00E9s vers les bases de donn\u00E9es de destination."
    },
    { "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT",
      " S\'il existe d\u00E9j\u00E0 des r\u00E8gles d\u00E9finies par l\'utilisateur, la propagation de r\u00E8gles n\'a pas lieu."
    },
    { "DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT",
      " En cas d\'erreur lors de la propagation des r\u00E8gles, les r\u00E8gles Database Vault d\'origine de l\'emplacement de destination sont restaur\u00E9es."
    },
    { "DV_AUDIT_DISABLED_TXT",
      "Audit d\u00E9sactiv\u00E9"
    },
    { "DV_AUDIT_FAIL_TXT",
      "Audit en cas d\'\u00E9chec"
    },
    { "DV_AUDIT_ON_SUC_FAIL_TXT",
      "Audit en cas de succ\u00E8s ou d\'\u00E9chec"
    },
    { "DV_STATUS_DISABLED_TXT",
      "D\u00E9sactiv\u00E9"
    },
    { "DV_STATUS_ENABLED_TXT",
      "Activ\u00E9"
    },
    { "DV_SAVE_TO_FILE_TXT",
      "Enregistrer le code SQL"
    },
    { "DV_OWNER_TXT",
      "Propri\u00E9taire"
    },
    { "DV_PARTICIPANT_TXT",
      "Utilisateur Participant"
    },
    { "DV_SELECTED_TARGETS_INS_TXT",
      "La table ci-dessous affiche la liste des cibles de base de donn\u00E9es auxquelles ces r\u00E8gles seront appliqu\u00E9es."
    },
    { "TARGET_TYPE_oracle_database",
      "Instance de base de donn\u00E9es"
    },
    { "TARGET_TYPE_rac_database",
      "Base de donn\u00E9es de cluster"
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_FIREWALL_INS_TXT",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT",
      "ID de ressource non utilis\u00E9"
    },
    { "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT",
      "ID de ressource non utilis\u00E9"
    },
  };
}

/*
 * French (fr) versions of the policy authorization messages, used when ResourceBundle.getBundle
 * resolves a French locale to the _fr suffix. The only code path is getContents feeding
 * ListResourceBundle, which turns the two-column table into a map on first access and answers
 * every later getString from that map. Lookups for keys not present here continue to a parent
 * bundle if one was found, else they throw MissingResourceException. Because several French values
 * contain apostrophes, any caller that runs them through MessageFormat has to account for its
 * quoting rules.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Supplies data only. Key enumeration, caching and parent fallback all come from
 * ListResourceBundle, so this class needs no other members.
 */
public class PolicyAuthMsg_fr extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy. ListResourceBundle calls this when it first needs
   * a value, so the array must already be complete at that point, which the static initializer
   * ensures.
   */
  public Object[][] getContents()
  {
    // Never null, since the array is created when the class is initialized.
    return contents;
  }

  /**
   * One {key, text} row per message. Keys are cast to String, null keys or texts make map loading
   * fail, and a duplicated key keeps its last row. SUCCESS_ADD_OBJ has no apostrophe, so
   * MessageFormat, which treats a single quote as the start of quoted text, keeps its {0} {1}
   * slots active: "Utilisateur" and "APP_USER" give "Utilisateur APP_USER a été ajouté".
   * ALLOW_USER_TO and ALLOW_PROG_UNIT_TO end in a space that getString returns as stored.
   */
  static final Object contents[][] = {
  {"AUTHORIZATION", "Autorisation"},
  {"USERS", "Utilisateurs"},
  {"USERS_SEARCH_TIP", "Indiquez un utilisateur pour filtrer les données affichées dans votre ensemble de résultats (ResultSet)."},
  {"PROG_UNITS_SEARCH_TIP", "Indiquez une unité de programme pour filtrer les données affichées dans votre ensemble de résultats (ResultSet)."},
  {"DB_USERS", "Utilisateurs de base de données"},
  {"NON_DB_USERS", "Autres utilisateurs"},
  {"DB_USERS_INSTR", "Spécifiez les utilisateurs de base de données auxquels accorder des autorisations de règle "},
  {"NON_DB_USERS_INSTR", "Spécifiez les autres utilisateurs auxquels accorder des autorisations de règle"},
  {"ADD5ROWS", "Ajouter 5 lignes"},
  {"REVIEW", "Récapitulatif"},
  {"WRITE", "Ecriture"},
  {"DEFAULT", "Par défaut"},
  {"ROW", "Ligne"},
  {"AUTH_TYPES", "Types d'autorisation"},
  {"LABEL_COMP_GRPS", "Niveaux, catégories et groupes"},
  {"AUDIT", "Audit"},
  {"AUTH_TYPE_INSTR", "Sélectionnez l'un des types d'autorisation suivants pour l'utilisateur"},
  {"GRANT_PRIVS_ONLY", "Accorder des privilèges uniquement"},
  {"GRANT_COMPS_ONLY", "Octroyer des niveaux, des catégories et des groupes uniquement"},
  {"GRANT_PRIVS_COMPS", "Octroyer des privilèges, ainsi que des niveaux, des catégories et des groupes"},
  {"GRANT_PRIVS_ONLY_TIP", "Vous sauterez les étapes d'affectation de niveaux, de catégories et de groupes"},
  {"GRANT_COMPS_ONLY_TIP", "Vous sauterez l'affectation de privilèges"},
  {"PRIVS_INSTR", "Les privilèges de règle permettent à un utilisateur ou à une unité de programme stockée de passer outre à certains aspects de la règle de contrôle d'accès basée sur les étiquettes. En outre, l'administrateur peut autoriser l'utilisateur ou l'unité de programme à effectuer des actions spécifiques ; il peut notamment permettre à un utilisateur de se servir des autorisations d'un autre utilisateur. Sélectionnez des privilèges de règle à accorder à cet utilisateur."},
  {"ALLOW_USER_TO", "Autoriser l'utilisateur à "},
  {"ALLOW_PROG_UNIT_TO", "Autoriser l'unité de programme à "},
  {"PROG_UNIT_PRIV_INSTR", "Sélectionnez des privilèges propres à la règle à accorder à cette unité de programme."},
  {"PRIVS_PROFILE_ACCESS", "Utiliser le profil d'un autre utilisateur via set_access_profile (PROFILE_ACCESS)"},
  {"PRIVS_FULL", "Passer outre à tous les contrôles Label Security (FULL)"},
  {"PRIVS_READ", "Fournir un accès en lecture à toutes les données protégées par la règle (READ)"},
  {"PRIVS_WRITEUP", "Augmenter le niveau de confidentialité des données d'une table (WRITEUP)"},
  {"PRIVS_WRITEDOWN", "Réduire le niveau de confidentialité des données d'une table (WRITEDOWN)"},
  {"PRIVS_WRITEACCROSS", "Modifier les catégories et les groupes de données d'une table (WRITEACROSS)"},
  {"PRIVS_COMPACCESS", "Passer outre aux contrôles Label Security en fonction des catégories (COMPACCESS)"},
  {"LEVELS_INSTR", "Lors de l'affectation d'autorisations par étiquette à un utilisateur, le composant Niveau est obligatoire"},
  {"MAX_LEVEL", "Niveau maximal"},
  {"MIN_LEVEL", "Niveau minimal"},
  {"DEF_LEVEL", "Niveau par défaut"},
  {"ROW_LEVEL", "Niveau ligne"},
  {"MAX_LEVEL_TIP", "niveau supérieur pour l'accès en lecture/écriture"},
  {"MIN_LEVEL_TIP", "niveau inférieur pour l'accès en écriture"},
  {"DEF_LEVEL_TIP", "niveau par défaut lorsque l'utilisateur se connecte. Supérieur ou égal au niveau minimal, et inférieur ou égal au niveau maximal"},
  {"ROW_LEVEL_TIP", "niveau attribué à la ligne lorsque l'utilisateur écrit dans la table"},
  {"COMPARTMENTS_INSTR", "Spécifiez 0 à n catégories à affecter à l'utilisateur."},
  {"GROUPS_INSTR", "Spécifiez 0 à n groupes à affecter à l'utilisateur."},
  {"AUDIT_INSTR", "L'activation de l'audit pour une tâche d'administration de règle signifie que, chaque fois que ce type d'opération est effectué pour la règle, les informations correspondantes seront enregistrées dans la trace d'audit Label Security. Si l'audit de base de données est désactivé, aucun enregistrement d'audit Oracle Label Security n'est généré."},
  {"PROG_UNIT", "Unité de programme"},
  {"USER", "Utilisateur"},
  {"SELECT_COMP", "Sélectionner une catégorie"},
  {"SELECT_GROUP", "Sélectionner un groupe"},
  {"NON_DB_USERS_SUMMARY", "Cette table répertorie les utilisateurs qui ne sont pas des utilisateurs de base de données"},
  {"AUDIT_OPTIONS_SUMMARY", "Cette table répertorie les options d'audit"},
  {"ADD_USERS", "Ajouter des utilisateurs"},
  {"SUCCESS_ADD_OBJ", "{0} {1} a été ajouté"},
  {"NO_USERS_SELECT", "Indiquez au moins un utilisateur"},
  {"PROG_UNIT_NAME_FORMAT", "Le nom d'unité de programme doit être au format schéma.nom"},
  {"NO_PRIVS_SPECIFIED", "Indiquez des privilèges"},
  {"NO_PRIVS_COMPS_SPECIFIED", "Vous devez indiquer des privilèges, ou des niveaux, des catégories et des groupes"},
  {"FEW_LEVELS_NOT_SPECIFIED", "Indiquez tous les niveaux"}
  };

}

/*
 * Supplies the French text for the Oracle Label Security policy screens as a ListResourceBundle
 * that maps string keys to display strings. Following the standard naming convention,
 * ResourceBundle.getBundle with base name oracle.sysman.db.rsc.sec.ols.PolicyMsg and a French
 * locale resolves to this class. ListResourceBundle calls getContents the first time a key is
 * looked up and builds its lookup table from the returned key/value pairs. Any key absent here is
 * looked up in the parent bundle for the base name, and getString throws MissingResourceException
 * only when no bundle in that chain has the key.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 *
 * OLS Policy Strings
 */
public class PolicyMsg_fr extends ListResourceBundle
{

  
  /**
   * Overrides the protected ListResourceBundle hook; declaring it public is a legal widening.
   * ListResourceBundle calls it once, lazily, on the first handleGetObject or keySet call. It
   * copies every pair into its own HashMap, so lookups never walk this array again. If a key
   * appeared twice, the later pair would replace the earlier one in that map. A null key or value
   * makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. Because the bundle copies the
    // pairs when it first loads, later changes to the array's elements are not seen by lookups
    // through that bundle instance, but would be seen by any other code reading the array or
    // getContents directly.
    return contents;
  }


  static final Object[][] contents =
  {
  {"NAME" , "Nom"},
  {"POLICY_NAME" , "Nom de r\u00e8gle"},
  {"ENABLED" , "Activ\u00e9"},
  {"LABEL_COL" , "Colonne de libell\u00e9"},
  {"POLICY_SEARCH_TIP" , "Indiquez une r\u00e8gle pour filtrer les donn\u00e9es affich\u00e9es dans votre ensemble de r\u00e9sultats (ResultSet)."},
  {"POLICY_DELETE_WARN" , "Soyez vigilant lorsque vous d\u00e9sactivez une r\u00e8gle car n'importe quel utilisateur qui se connecte \u00e0 la base de donn\u00e9es peut acc\u00e9der \u00e0 toutes les donn\u00e9es normalement prot\u00e9g\u00e9es par cette r\u00e8gle "}, 
  {"POLICY_OVERVIEW" , " <p>Oracle Label Security permet un contr\u00f4le d'acc\u00e8s de s\u00e9curit\u00e9 au niveau de la ligne, en plus des outils de contr\u00f4le d'acc\u00e8s sous-jacents d'Oracle Database. Il offre une infrastructure et une r\u00e8gle de s\u00e9curit\u00e9 int\u00e9gr\u00e9es qui permettent de mettre facilement en oeuvre la s\u00e9curit\u00e9 de niveau ligne. </p> <p> Les administrateurs Oracle Label Security peuvent cr\u00e9er des r\u00e8gles pour la s\u00e9curit\u00e9 de niveau ligne en indiquant un nom descriptif, sans avoir \u00e0 \u00e9crire de code PL/SQL. Pas besoin d'\u00e9crire du code suppl\u00e9mentaire. En une seule op\u00e9ration, vous pouvez appliquer une r\u00e8gle de s\u00e9curit\u00e9 \u00e0 une table donn\u00e9e. </p> <p> Cette m\u00e9thode directe et efficace d'application des r\u00e8gles de s\u00e9curit\u00e9 d\u00e9taill\u00e9es garantit un degr\u00e9 de finesse et une flexibilit\u00e9 importants, g\u00e9n\u00e9ralement difficiles \u00e0 obtenir avec une base de donn\u00e9es priv\u00e9e virtuelle. Ainsi, Oracle Label Security est une solution g\u00e9n\u00e9rique qui peut \u00eatre utilis\u00e9e dans diverses situations. </p> <p> L'administrateur Label Security d\u00e9finit un ensemble d'\u00e9tiquettes pour les donn\u00e9es et les utilisateurs, ainsi que des autorisations pour les utilisateurs et les unit\u00e9s de programme, afin de r\u00e9gir l'acc\u00e8s aux objets prot\u00e9g\u00e9s indiqu\u00e9s. Une strat\u00e9gie consiste tout simplement \u00e0 associer un nom \u00e0 ces \u00e9tiquettes, r\u00e8gles et autorisations.</p>"},
  {"OLS" , "Oracle Label Security"},
  {"CREATE_LIKE" , "Cr\u00e9er comme"},
  {"AUTHORIZATION" , "Autorisation"},
  {"APPLY" , "Appliquer"},
  {"ENABLE_DISABLE" , "Activer/D\u00e9sactiver"},
  {"DATA_LABELS" , "Etiquettes de donn\u00e9es"},
  {"POLICY_LIST_SUMMARY" , "Cette table contient la liste des r\u00e8gles de s\u00e9curit\u00e9 par \u00e9tiquette de la base de donn\u00e9es."},
  {"LEVELS_LIST_SUMMARY" , "Cette table contient la liste des niveaux"},
  {"COMPARTMENTS_LIST_SUMMARY" , "Cette table contient la liste des cat\u00e9gories"},
  {"GROUPS_LIST_SUMMARY" , "Cette table contient la liste des groupes"},
  {"AUDIT_USERS_SUMMARY" , "Cette table contient la liste des utilisateurs soumis \u00e0 un audit pour cette r\u00e8gle"},
  {"POLICY_ADMINS_SUMMARY" , "Cette table contient la liste des administrateurs pour cette r\u00e8gle"},
  {"POLICY_TABLES_SUMMARY" , "Cette table contient la liste des tables auxquelles cette r\u00e8gle est appliqu\u00e9e"},
  {"POLICY_SCHEMAS_SUMMARY" , "Cette table contient la liste des sch\u00e9mas auxquels cette r\u00e8gle est appliqu\u00e9e"},
  {"POLICY_PROG_UNITS_SUMMARY" , "Cette table contient la liste des unit\u00e9s de programme autoris\u00e9es pour cette r\u00e8gle"},
  {"POLICY_AUTH_USERS_SUMMARY" , "Cette table contient la liste des utilisateurs autoris\u00e9s pour cette r\u00e8gle"},
  {"DB_USERS_SUMMARY" , "Cette table contient la liste des utilisateurs de base de donn\u00e9es"},
  {"POLICY_SELECT" , "S\u00e9lectionner"},
  {"NO_SEARCH_DONE" , "Aucune recherche effectu\u00e9e"},
  {"NO_POLICIES_FOUND" , "Aucune r\u00e8gle trouv\u00e9e"},
  {"GENERAL" , "G\u00e9n\u00e9ral"},
  {"LABEL_COMPS" , "Composants d'\u00e9tiquette"},
  {"ADVANCED" , "Avanc\u00e9"},
  {"LABEL_COL_TIP" , "Une colonne portant le nom sp\u00e9cifi\u00e9 sera cr\u00e9\u00e9e dans la table \u00e0 laquelle vous allez appliquer cette r\u00e8gle."},
  {"HIDE_POLICY_COL_TIP" , "s\u00e9lectionnez cette option pour masquer la colonne de r\u00e8gle dans la table"},
  {"HIDE_POLICY_COL" , "Masquer la colonne d'\u00e9tiquette"},
  {"DEF_POL_ENFORC_OPTIONS" , "Options par d\u00e9faut pour la mise en oeuvre des r\u00e8gles"},
  {"NO_ENFORC" , "Ne pas appliquer de mise en oeuvre de r\u00e8gle (NO_CONTROL)"},
  {"APPLY_ENFORC_OPTIONS" , "Appliquer les mises en oeuvre de r\u00e8gle"},
  {"READ_CONTROL" , "Pour toutes les interrogations (READ_CONTROL)"},
  {"INSERT_CONTROL" , "Pour les op\u00e9rations INSERT (INSERT_CONTROL)"},
  {"UPDATE_CONTROL" , "Pour les op\u00e9rations UPDATE (UPDATE_CONTROL)"},
  {"DELETE_CONTROL" , "Pour les op\u00e9rations DELETE (DELETE_CONTROL)"},
  {"LABEL_DEFAULT" , "Utiliser l'\u00e9tiquette par d\u00e9faut de la session pour la mise \u00e0 jour de la colonne d'\u00e9tiquette (LABEL_DEFAULT)"},
  {"LABEL_UPDATE" , "Pour les op\u00e9rations mettant \u00e0 jour la colonne d'\u00e9tiquette (LABEL_UPDATE)"},
  {"CHECK_CONTROL" , "Pour les op\u00e9rations UPDATE et INSERT, afin que les lignes nouvelles ou modifi\u00e9es soient accessibles en lecture (CHECK_CONTROL)"},
  {"INVERSE_GROUP" , "Inverser les groupes de lecture et d'\u00e9criture de l'utilisateur (INVERSE_GROUP)"},
  {"LEVELS" , "Niveaux"},
  {"LEVEL_INSTR" , "Le niveau est un classement qui indique la confidentialit\u00e9 des informations qu'il \u00e9tiquette. Plus les donn\u00e9es sont confidentielles, plus le niveau est \u00e9lev\u00e9. Chaque \u00e9tiquette doit inclure un seul niveau. Bien que des noms longs et abr\u00e9g\u00e9s puissent \u00eatre d\u00e9finis pour le niveau (et pour tous les autres \u00e9l\u00e9ments de l'\u00e9tiquette), seul le nom abr\u00e9g\u00e9 appara\u00eet lors de l'extraction. Il en va de m\u00eame pour les noms des \u00e9l\u00e9ments durant la manipulation des \u00e9tiquettes"},
  {"ADD_5_ROWS" , "Ajouter 5 lignes"},
  {"COMPARTMENTS" , "Cat\u00e9gories"},
  {"COMPARTMENT_INSTR" , "Les cat\u00e9gories identifient des zones qui d\u00e9crivent la confidentialit\u00e9 des donn\u00e9es \u00e9tiquet\u00e9es, en fournissant un degr\u00e9 de finesse sup\u00e9rieur au sein du niveau."},
  {"GROUPS" , "Groupes"},
  {"GROUP_INSTR" , "Les groupes identifient les organisations auxquelles les donn\u00e9es appartiennent ou qui y acc\u00e8dent. Ils s'av\u00e8rent utiles pour la distribution contr\u00f4l\u00e9e des donn\u00e9es et la r\u00e9action rapide aux modifications de ces organisations."},
  {"AUDITING" , "Audit en cours"},
  {"AUDIT_INSTR" , "L'activation de l'audit pour une t\u00e2che d'administration de r\u00e8gle signifie que, chaque fois que ce type d'op\u00e9ration est effectu\u00e9 pour la r\u00e8gle, les informations correspondantes sont enregistr\u00e9es dans la trace d'audit Label Security. Oracle Label Security ne fournit aucune \u00e9tiquette pour les donn\u00e9es d'audit \u00e9crites dans la trace d'audit du syst\u00e8me d'exploitation. Tous les enregistrements d'audit Oracle Label Security sont \u00e9crits directement dans cette trace d'audit, m\u00eame si l'audit de syst\u00e8me d'exploitation est activ\u00e9. Si l'audit de base de donn\u00e9es est d\u00e9sactiv\u00e9, aucun enregistrement d'audit Oracle Label Security n'est g\u00e9n\u00e9r\u00e9."},
  {"POLICY_ADMINS" , "Administrateurs de r\u00e8gle"},
  {"POLICY_ADMIN_INSTR" , "Lorsqu'une r\u00e8gle est cr\u00e9\u00e9e, un r\u00f4le policy_DBA est cr\u00e9\u00e9 automatiquement. Ce r\u00f4le permet de contr\u00f4ler les utilisateurs autoris\u00e9s \u00e0 ex\u00e9cuter les proc\u00e9dures d'administration de la r\u00e8gle. Le r\u00f4le policy_DBA est octroy\u00e9 \u00e0 l'utilisateur qui cr\u00e9e la r\u00e8gle avec l'option ADMIN ; il peut \u00e0 son tour accorder ce r\u00f4le \u00e0 d'autres utilisateurs. Sp\u00e9cifiez les utilisateurs auxquels octroyer ce r\u00f4le."},
  {"OEM" , "Oracle Enterprise Manager ({0}) - "},
  {"OLS_POLICIES" , "R\u00e8gles Label Security"},
  {"OLS_POLICY" , "R\u00e8gle Label Security"},
  {"LONG_NAME" , "Nom long"},
  {"SHORT_NAME" , "Nom abr\u00e9g\u00e9"},
  {"NUM_TAG" , "Balise num\u00e9rique"},
  {"PARENT_GROUP" , "Groupe parent"},
  {"NO_LEVELS_FOUND" , "Aucun niveau trouv\u00e9"},
  {"NO_COMPARTMENTS_FOUND" , "Aucune cat\u00e9gorie trouv\u00e9e"},
  {"NO_GROUPS_FOUND" , "Aucun groupe trouv\u00e9"},
  {"AUDIT_LABEL" , "Etiquette d'audit"},
  {"AUDIT_LABEL_INSTR" , "L'inclusion de l'\u00e9tiquette dans l'analyse r\u00e9trospective consiste \u00e0 enregistrer les \u00e9tiquettes de session pour cette r\u00e8gle dans l'analyse r\u00e9trospective de base de donn\u00e9es g\u00e9n\u00e9rique."},
  {"AUDIT_LABEL_IN_TRAIL" , "Inclure l'\u00e9tiquette dans la trace d'audit"},
  {"OPTIONS" , "Param\u00e8tres d'audit"},
  {"SPECIFY_OPTIONS" , "Sp\u00e9cifier les param\u00e8tres \u00e0 soumettre \u00e0 l'audit."},
  {"AUDIT_USR_INSTR" , "Sp\u00e9cifiez les utilisateurs \u00e0 soumettre \u00e0 l'audit pour l'op\u00e9ration s\u00e9lectionn\u00e9e. Si l'option Tous les utilisateurs est s\u00e9lectionn\u00e9e, les options d'audit seront applicables \u00e0 tous les utilisateurs de la base de donn\u00e9es. Des options d'audit peuvent \u00e9galement \u00eatre indiqu\u00e9es explicitement pour chaque utilisateur."},
  {"OPERATION" , "Op\u00e9ration"},
  {"POLICY_APPLIED" , "R\u00e8gle appliqu\u00e9e"},
  {"POLICY_REMOVED" , "R\u00e8gle enlev\u00e9e"},
  {"LABEL_PRIVS_SET" , "Etiquettes et privil\u00e8ges d\u00e9finis"},
  {"ALL_PRIVS" , "Tous les privil\u00e8ges propres \u00e0 la r\u00e8gle"},
  {"AUDIT_ON_SUC_BY" , "Audit en cas de r\u00e9ussite par"},
  {"AUDIT_ON_FAIL_BY" , "Audit en cas d'\u00e9chec par"},
  {"SESSION" , "Session"},
  {"ALL_USERS" , "Tous les utilisateurs"},
  {"ACCESS" , "Acc\u00e8s"},
  {"NO_POLICY_ADMINS_FOUND" , "Aucun administrateur de r\u00e8gle trouv\u00e9"},
  {"NO_USERS_FOUND" , "Aucun utilisateur trouv\u00e9"},
  {"SHOW_USERS" , "Afficher les utilisateurs \u00e0 soumettre \u00e0 un audit"},
  {"SCHEMA" , "Sch\u00e9ma"},
  {"ENFORCEMENT_OPTIONS" , "Options de mise en oeuvre"},
  {"TYPE" , "Type"},
  {"PRIVILEGES" , "Privil\u00e8ges"},
  {"MAX_READ_LABEL" , "Etiquette de lecture maximale"},
  {"MAX_WRITE_LABEL" , "Etiquette d'\u00e9criture maximale"},
  {"FUNCTION" , "Fonction"},
  {"PROCEDURE" , "Proc\u00e9dure"},
  {"PACKAGE" , "Package"},
  {"TRUSTED_PROG_UNITS" , "Unit\u00e9s de programme s\u00e9curis\u00e9es"},
  {"SCHEMAS" , "Sch\u00e9mas"},
  {"NONE" , "Aucun"},
  {"FINISH" , "Fin"},
  {"POLICY_ENABLE_CONF" , "La r\u00e8gle est actuellement d\u00e9sactiv\u00e9e. Voulez-vous l'activer ?"},
  {"POLICY_DISABLE_CONF" , "La r\u00e8gle est actuellement activ\u00e9e. Voulez-vous la d\u00e9sactiver ?"},
  {"POLICY_DISABLE_SUC" , "{0} a \u00e9t\u00e9 d\u00e9sactiv\u00e9"},
  {"POLICY_ENABLE_SUC" , "{0} a \u00e9t\u00e9 activ\u00e9"},
  {"SUBSCRIBE_UNSUBSCRIBE" , "S'abonner/Annuler l'abonnement"},
  {"SUBSCRIBE_SUC" , "{0} - Abonnement effectu\u00e9"},
  {"UNSUBSCRIBE_SUC" , "{0} - D\u00e9sabonnement effectu\u00e9"},
  {"POLICY_SUBS_CONF" , "La base de donn\u00e9es n''est pas abonn\u00e9e pour la r\u00e8gle {0}. Voulez-vous vous abonner ?"},
  {"POLICY_UNSUBS_CONF" , "La base de donn\u00e9es est abonn\u00e9e pour la r\u00e8gle {0}. Voulez-vous annuler l''abonnement ?"},
  {"TABLE_APPLY_INSTR" , "Cette table r\u00e9pertorie les tables de base de donn\u00e9es auxquelles cette r\u00e8gle a \u00e9t\u00e9 appliqu\u00e9e. Vous pouvez prot\u00e9ger chaque table en lui appliquant des r\u00e8gles. Le niveau de mise en oeuvre des r\u00e8gles pour chaque table est personnalisable."},
  {"SCHEMA_APPLY_INSTR" , "Cette table r\u00e9pertorie les sch\u00e9mas de base de donn\u00e9es auxquels cette r\u00e8gle a \u00e9t\u00e9 appliqu\u00e9e. Outre l'application de r\u00e8gles \u00e0 des tables particuli\u00e8res, vous pouvez les appliquer aux sch\u00e9mas. Le niveau de mise en oeuvre des r\u00e8gles pour chaque sch\u00e9ma est personnalisable."},
  {"USER_AUTH_INSTR" , "Cette table r\u00e9pertorie les utilisateurs autoris\u00e9s pour cette r\u00e8gle. Un utilisateur peut \u00eatre autoris\u00e9 dans le cadre de plusieurs r\u00e8gles."},
  {"PROG_UNIT_AUTH_INSTR" , "Une unit\u00e9 de programme s\u00e9curis\u00e9e est une proc\u00e9dure stock\u00e9e, une fonction ou un package auquel des privil\u00e8ges Oracle Label Security ont \u00e9t\u00e9 accord\u00e9s. La table suivante r\u00e9pertorie les unit\u00e9s de programme s\u00e9curis\u00e9es auxquelles des privil\u00e8ges propres \u00e0 cette r\u00e8gle ont \u00e9t\u00e9 accord\u00e9s."},
  {"DATA_LABELS_INSTR" , "Les \u00e9tiquettes de donn\u00e9es indiquent la confidentialit\u00e9 des lignes de donn\u00e9es d'une table de base de donn\u00e9es. La table suivante r\u00e9pertorie les \u00e9tiquettes de donn\u00e9es pour cette r\u00e8gle."},
  {"SEARCH_AND_SELECT_USER" , "Rechercher et s\u00e9lectionner : Utilisateur"},
  {"APPLIED_TABLE_LIST_WARN" , " Cette r\u00e8gle ne prot\u00e9gera plus les tables ci-dessous."},
  {"APPLIED_SCHEMA_LIST_WARN" , " Cette r\u00e8gle ne prot\u00e9gera plus les tables situ\u00e9es sous les sch\u00e9mas ci-dessous."},
  {"POL_NAME_NOTNULL" , "Le nom de r\u00e8gle ne peut pas \u00eatre vide"},
  {"LABEL_COL_NOTNULL" , "Le nom de la colonne d'\u00e9tiquette ne peut pas \u00eatre vide"},
  {"ENFORC_OPTIONS_NOTNULL" , "Sp\u00e9cifier des options de mise en oeuvre"},
  {"LONG_NAME_NOTNULL" , "Sp\u00e9cifier un nom long"},
  {"SHORT_NAME_NOTNULL" , "Sp\u00e9cifier un nom abr\u00e9g\u00e9"},
  {"COMP_NUM_FORMAT" , "La balise num\u00e9rique doit avoir un format num\u00e9rique"}
  };

}

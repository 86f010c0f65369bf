/*
 * Supplies French user-interface text as key/value pairs through the standard
 * java.util.ResourceBundle lookup. ResourceBundle.getBundle, asked for the base name
 * oracle.sysman.db.rsc.rec.IdrMsg with a French locale, picks this class by its _fr suffix and
 * creates it with the implicit no-argument constructor. Callers then ask for a string by key: the
 * ListResourceBundle base class calls getContents, builds its own lookup table from the returned
 * pairs on first use, and answers later getString calls from that table. Keys absent here go to
 * the parent bundle if getBundle has set one, and otherwise end in MissingResourceException.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (the implicit one here), because the
 * default ResourceBundle.Control creates the bundle by reflection and cannot instantiate it
 * otherwise. Lookup, key enumeration and caching all come from ListResourceBundle; this class only
 * provides the data.
 */
public class IdrMsg_fr extends ListResourceBundle
{
  /**
   * Called by the base class when it builds its lookup table. Each row must be a two-element array
   * whose first element is a String key and whose second is a non-null value, since a null key or
   * value raises NullPointerException and a non-String key raises ClassCastException while the
   * table is built. Row order doesn't affect lookup, and when a key appears twice the later row
   * replaces the earlier one. IDR_DATA_TITLE is listed twice with the same text, so that
   * replacement leaves its result unchanged.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance sees the same
    // rows. The base class reads it once per bundle instance, so a change made to the array after
    // the first lookup is not seen by a bundle that is already loaded.
    return contents;
  }

 /**
  * Java turns each backslash-u escape into its character at compile time, so IDR_PRIORITY yields
  * "Priorité". IDR_RMAN_EXIT_ERROR and IDR_REPAIR_OPTIONS_INFO hold a {0} slot. When formatted
  * with java.text.MessageFormat, the doubled apostrophe in d''échec becomes a single one, so
  * passing 3 ends the text with "statut d'échec : 3". A lone apostrophe there would instead open
  * quoted text and leave {0} unreplaced. Upper-case tokens such as CRITICAL and OPEN also appear
  * inside longer texts like IDR_FAILURES_TABLE_TIP, so changing one means matching the others.
  */
 final static Object contents[][] = {
    { "IDR_DATA_TITLE",      "Data Recovery Advisor"},
    { "IDR_LOGICAL_TITLE",      "R\u00e9paration logique"},
    { "IDR_DATA_FAILURES", "Echecs de donn\u00e9es" },
    { "IDR_REPAIR_OPTIONS", "Conseil sur la r\u00e9cup\u00e9ration" },
    { "IDR_SELECTED_FAILURES", "Echecs s\u00e9lectionn\u00e9s" },
    { "IDR_CHECK_LIST", "Liste des actions manuelles"},
    { "IDR_DATA_FAILURES_INFO", "Oracle a d\u00e9tect\u00e9 des \u00e9checs de donn\u00e9es persistants."},
    { "IDR_LOGICAL_FAILURES", "Echecs logiques"},
    { "IDR_LOGICAL_FAILURES_INFO", "Oracle a d\u00e9tect\u00e9 des probl\u00e8mes logiques persistants."},
    { "IDR_PRIORITY", "Priorit\u00e9"},
    { "IDR_STATUS", "Statut"},
    { "IDR_PRIORITY_ALL", "Tout"},
    { "IDR_PRIORITY_CRITICAL", "CRITICAL"},
    { "IDR_PRIORITY_CRITICAL_OR_HIGH", "CRITICAL ou HIGH" },
    { "IDR_PRIORITY_HIGH", "HIGH" },
    { "IDR_PRIORITY_LOW", "LOW" },
    { "IDR_STATUS_ALL","Tout"},
    { "IDR_STATUS_OPEN_OR_UNDER_REPAIR",	"OPEN ou UNDER-REPAIR" },
    { "IDR_STATUS_OPEN",	"OPEN" },
    { "IDR_STATUS_UNDER_REPAIR","UNDER-REPAIR" },
    { "IDR_STATUS_CLOSED","CLOSED"},
    { "IDR_RESULTS","R\u00e9sultats"},
    { "IDR_CHANGE_PRIORITY",	"Changer la priorit\u00e9"},
    { "IDR_CLOSE","Fermer"},
    { "IDR_ADVISE_REPAIR", "Conseil"},
    { "IDR_FAILURE_DESCRIPTION","Description de l'\u00e9chec"},
    { "IDR_DETECTION_TIMESTAMP","Heure de d\u00e9tection"},
    { "IDR_IMPACT","Impact"},
    { "IDR_HOST_CREDENTIALS","Informations d'identification et de connexion de l'h\u00f4te"},
	{ "REPAIR_STRATEGY","Strat\u00e9gie de r\u00e9paration"},
	{ "ESTIMATED_REPAIR_TIME","Temps de r\u00e9paration estim\u00e9"},
	{ "ESTIMATED_DATA_LOSS","Perte de donn\u00e9es estim\u00e9e"},
	{ "CHECK_DETAILS","D\u00e9tails des actions manuelles"},
	{ "REEVALUATE_FAILURES", "R\u00e9examiner" },
	{ "IDR_TITLE","Visualiser et g\u00e9rer les \u00e9checs" },
	{ "IDR_REVIEW_TITLE","R\u00e9capitulatif" },
	{ "IDR_ERROR_TITLE","Erreur Data Recovery Advisor" },
	{ "MANUAL_CHECK_TITLE", "Actions manuelles" },
    { "IDR_FAILURES_RESOLVED","Echecs qui seront r\u00e9solus" },
    { "IDR_FAILURES_NOT_RESOLVED","Echecs \u00e0 r\u00e9examiner" },
    { "IDR_MANUAL_CHECK_TEXT", "Les actions utilisateur suivantes peuvent permettre une r\u00e9cup\u00e9ration plus rapide pour certains \u00e9checs simples. Cliquez sur R\u00e9examiner les \u00e9checs si des actions utilisateur sont effectu\u00e9es. Sinon, cliquez sur Poursuivre avec les conseils pour utiliser les conseils de r\u00e9cup\u00e9ration g\u00e9n\u00e9r\u00e9s pour les \u00e9checs s\u00e9lectionn\u00e9s."},
    { "IDR_FILTER_FAILURES", "Filtrer les \u00e9checs" },
    { "IDR_FAILURES_TABLE", "Table des \u00e9checs" },
    { "IDR_NO_FAILURES_FOUND", "Aucun \u00e9chec trouv\u00e9" },
    { "IDR_OPEN_OR_UNDER_REPAIR_CHOICE",	"OPEN ou UNDER-REPAIR" },
    { "HOST_CREDENTIALS", "Informations d'identification et de connexion de l'h\u00f4te" },
    { "IDR_CHECK_LIST_TEXT","Il est vivement recommand\u00e9 de v\u00e9rifier manuellement les \u00e9l\u00e9ments figurant dans la liste de contr\u00f4le avant de poursuivre la r\u00e9cup\u00e9ration." },
    { "IDR_SHOW_MANUAL_CHECKS_BUTTON","Afficher les r\u00e9parations manuelles" },
    { "IDR_FAILURES_RESOLVED_HEADER","Echecs qui seront r\u00e9solus" },
    { "IDR_FAILURES_NOT_RESOLVED_HEADER","Echecs \u00e0 r\u00e9examiner apr\u00e8s r\u00e9solution des \u00e9checs ci-dessus" },
    { "IDR_FAILURES_RESOLVED_TABLE","Table des \u00e9checs r\u00e9solus" },
    { "IDR_FAILURES_NOT_RESOLVED_TABLE","Table des \u00e9checs non r\u00e9solus" },
    { "IDR_RE_SELECT_FAILURES_BUTTON","Modifier la s\u00e9lection d'\u00e9checs" },
    { "IDR_REPAIR_BUTTON","R\u00e9parer" },
    { "IDR_FULL_RMAN_SCRIPT_BUTTON","Afficher le script de r\u00e9paration complet" },
    { "IDR_REPAIR_IMPACT_TITLE","Impact de la r\u00e9paration" },
    { "IDR_RMAN_SCRIPT_TITLE","Script RMAN" },
    { "IDR_RMAN_SCRIPT_PARTIAL_TITLE", "Script RMAN (10 premi\u00e8res lignes)" },
    { "IDR_SUBMIT_REPAIR_BUTTON","Soumettre le travail de r\u00e9cup\u00e9ration" },
    { "IDR_NO_REPAIR_OPTIONS_INFO","Aucune option de r\u00e9cup\u00e9ration automatique n'est disponible pour les \u00e9checs s\u00e9lectionn\u00e9s." },
    { "IDR_FAILURES_TABLE_TIP","Vous devez s\u00e9lectionner tous les \u00e9checs de type CRITICAL avant d'effectuer une op\u00e9ration \"Conseil\". Vous devez d\u00e9s\u00e9lectionner tous les \u00e9checs CRITICAL avant d'effectuer une op\u00e9ration \"D\u00e9finir une priorit\u00e9 \u00e9lev\u00e9e\" ou \"D\u00e9finir une priorit\u00e9 faible\"." },
    { "IDR_FILTER_RESULTS_TEXT", "Les \u00e9checs suivants ont \u00e9t\u00e9 trouv\u00e9s" },
    { "IDR_TABLE_SELECT_TEXT", "S\u00e9lectionner des \u00e9checs et..." },
    { "IDR_TABLE_CHANGE_PRIORITY_TEXT", "Changer la priorit\u00e9" },
    { "IDR_INFO_TITLE", "Data Recovery Advisor" },
    { "IDR_NO_FAILURES_SELECTED_ERROR", "Aucun \u00e9chec n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9. S\u00e9lectionnez des \u00e9checs et r\u00e9essayez." },
    { "IDR_CHANGE_CRITICAL_PRIORITY_ERROR", "La priorit\u00e9 des \u00e9checs CRITICAL ne peut pas \u00eatre modifi\u00e9e. D\u00e9s\u00e9lectionnez tous les \u00e9checs de ce type et r\u00e9essayez." },
    { "IDR_ADVISE_NO_CRITICAL_ERROR", "Vous devez s\u00e9lectionner tous les \u00e9checs CRITICAL avant de passer \u00e0 l'op\u00e9ration Conseil. Remarque : si vous cliquez sur l'ic\u00f4ne R\u00e9g\u00e9n\u00e9rer, les \u00e9checs seront r\u00e9\u00e9valu\u00e9s, et tous les \u00e9checs CRITICAL et HIGH seront s\u00e9lectionn\u00e9s." },
    { "IDR_SUBMIT_REPAIR_SUCCESS_TITLE","R\u00e9cup\u00e9ration r\u00e9ussie" },
    { "IDR_SUBMIT_REPAIR_SUCCESS_TEXT","R\u00e9cup\u00e9ration r\u00e9ussie. Reportez-vous aux r\u00e9sultats de la r\u00e9cup\u00e9ration, ci-dessous." },
    { "IDR_SUBMIT_REPAIR_FAILURE_TITLE","Echec de la r\u00e9cup\u00e9ration" },
    { "IDR_SUBMIT_REPAIR_FAILURE_TEXT","Echec de la r\u00e9cup\u00e9ration. Reportez-vous aux r\u00e9sultats de la r\u00e9cup\u00e9ration, ci-dessous." },
    { "IDR_ADVISE_FAILURE_TITLE","Echec de l'op\u00e9ration Conseil" },
    { "IDR_ADVISE_FAILURE_TEXT","Echec de l'op\u00e9ration Conseil. Pour plus de d\u00e9tails, reportez-vous aux fichiers journaux." },
    { "IDR_JOB_RESULTS_TITLE", "R\u00e9sultats de la r\u00e9cup\u00e9ration" },
    { "IDR_REPAIR_RESULTS_TITLE", "R\u00e9sultats de la r\u00e9cup\u00e9ration" },
    { "HOST_USER_NAME_ERROR", "Vous devez indiquer un nom utilisateur d'h\u00f4te." },
    { "HOST_PASSWORD_ERROR", "Vous devez indiquer un mot de passe d'h\u00f4te." },
    { "ERROR_VALIDATION_TEXT", "Examinez et corrigez les erreurs suivantes, puis r\u00e9essayez :" },
    { "SYSDBA_ROLE_ERROR", "Le r\u00f4le SYSDBA est obligatoire pour utiliser la fonction de conseil Data Recovery Advisor. D\u00e9connectez-vous et reconnectez-vous avec ce r\u00f4le avant de r\u00e9essayer." },
    { "IDR_TIMESTAMP_FILTER_DAY", "Ces 24 derni\u00e8res heures" },
    { "IDR_TIMESTAMP_FILTER_WEEK", "La semaine derni\u00e8re" },
    { "IDR_TIMESTAMP_FILTER_MONTH", "Le mois dernier" },
    { "PRIOR_TO_11G_ERROR", "La fonction de conseil Data Recovery Advisor n'est prise en charge que dans les bases de donn\u00e9es Oracle 11g et sup\u00e9rieures." },
    { "IDR_CLOSE_FAILURES_SUCCESS_TITLE","Les \u00e9checs ont \u00e9t\u00e9 ferm\u00e9s" },
    { "IDR_CLOSE_FAILURES_SUCCESS_TEXT","Les \u00e9checs s\u00e9lectionn\u00e9s pr\u00e9c\u00e9demment ont \u00e9t\u00e9 ferm\u00e9s." },
    { "IDR_CLOSE_FAILURES_FAILURE_TITLE","Echec de la fermeture des \u00e9checs" },
    { "IDR_CLOSE_FAILURES_FAILURE_TEXT","Tous les \u00e9checs s\u00e9lectionn\u00e9s pr\u00e9c\u00e9demment n'ont pas \u00e9t\u00e9 ferm\u00e9s." },
    { "IDR_CHANGE_PRIORITY_SUCCESS_TITLE","La priorit\u00e9 a \u00e9t\u00e9 modifi\u00e9e" },
    { "IDR_CHANGE_PRIORITY_SUCCESS_TEXT","Les priorit\u00e9s des \u00e9checs s\u00e9lectionn\u00e9s pr\u00e9c\u00e9demment ont \u00e9t\u00e9 modifi\u00e9es." },
    { "IDR_CHANGE_PRIORITY_FAILURE_TITLE","Echec de la modification de la priorit\u00e9" },
    { "IDR_CHANGE_PRIORITY_FAILURE_TEXT","Toutes les priorit\u00e9s des \u00e9checs s\u00e9lectionn\u00e9s pr\u00e9c\u00e9demment n'ont pas \u00e9t\u00e9 modifi\u00e9es." },
    { "IDR_MANUAL_CHECKS_MADE","Des actions manuelles ont \u00e9t\u00e9 effectu\u00e9es" },
    { "IDR_MANUAL_CHECKS_MADE_TEXT","Lorsque vous cliquerez sur Continuer, la fonction de conseil Data Recovery Advisor r\u00e9examinera les \u00e9checs afin de pr\u00e9parer de nouveaux conseils." },
    { "IDR_MANUAL_CHECKS_MADE_NO","Aucune correction n'a \u00e9t\u00e9 apport\u00e9e" },
    { "IDR_MANUAL_CHECKS_MADE_NO_TEXT","Lorsque vous cliquerez sur Continuer, vous passerez aux conseils sur la r\u00e9cup\u00e9ration" },
    { "IDR_MANUAL_CHECKS_CHANGE_STATUS","Statut de correction" },
    { "IDR_RESOLVE_FAILURES_FAILURE_TEXT","Tous les \u00e9checs s\u00e9lectionn\u00e9s n'ont pas pu \u00eatre r\u00e9solus." },
    { "IDR_UNREADABLE_RMAN_SCRIPT_INFO","Le contenu du script RMAN n'a pas pu \u00eatre lu" },
    { "IDR_OPERATE_ON_CLOSE_ERROR","L'ex\u00e9cution d'une op\u00e9ration Conseil, Fermer ou Modifier la priorit\u00e9 sur un \u00e9chec ferm\u00e9 constitue une erreur. D\u00e9s\u00e9lectionnez tous les \u00e9checs ferm\u00e9s et r\u00e9essayez." },
    { "IDR_RMAN_SCRIPT_READ_ERROR","Erreur : le script RMAN n'a pas pu \u00eatre lu" },
    { "IDR_OPEN_DB_ON_REPAIR", "Ouvrir la base de donn\u00e9es apr\u00e8s la r\u00e9cup\u00e9ration" },
    { "IDR_RMAN_PATH_ERROR", "Erreur lors de l'appel de RMAN. V\u00e9rifiez que le r\u00e9pertoire d'origine ORACLE_HOME EM est d\u00e9fini correctement." },
    { "IDR_REPAIR_OPTIONS_HEADER", "Conseil sur la r\u00e9cup\u00e9ration" },
    { "IDR_RMAN_REPAIR_OPTIONS_TEXT", "Oracle a g\u00e9n\u00e9r\u00e9 le script suivant pour la r\u00e9cup\u00e9ration automatique." },
    { "IDR_REPAIR_OPTIONS_TEXT", "Cette base de donn\u00e9es est une base de donn\u00e9es principale dans une configuration Data Guard. Une solution pour la r\u00e9cup\u00e9ration en cas d'erreur consiste \u00e0 passer \u00e0 une base de secours en cliquant sur le lien Data Guard ci-dessous." },
    { "IDR_FAILURE_FILTER_TIP", "S\u00e9lectionnez des valeurs et, si vous le souhaitez, entrez une description de l'\u00e9chec et de son impact pour filtrer les donn\u00e9es affich\u00e9es dans l'ensemble de r\u00e9sultats (ResultSet)." },
    { "IDR_RMAN_EXIT_ERROR", "RMAN a \u00e9t\u00e9 ferm\u00e9 avec un statut d''\u00e9chec : {0}" },
    { "IDR_RMAN_NO_REPAIR_OPTIONS_TEXT", "Aucune option de r\u00e9cup\u00e9ration Oracle n'a pu \u00eatre g\u00e9n\u00e9r\u00e9e pour les \u00e9checs s\u00e9lectionn\u00e9s." },
    { "IDR_OPEN_DB_ON_REPAIR_INSTRUCTION", "Actuellement, la base de donn\u00e9es n'est pas ouverte. Ouvrez la base de donn\u00e9es apr\u00e8s une op\u00e9ration de r\u00e9cup\u00e9ration r\u00e9ussie." },
    { "IDR_REPAIR_OPTIONS_INFO", "La fonction de conseil Data Recovery Advisor a g\u00e9n\u00e9r\u00e9 un conseil sur la r\u00e9cup\u00e9ration pour : {0}" },
    { "IDR_DATA_TITLE", "Data Recovery Advisor" },
    { "IDR_CHANGE_PRIORITY_HIGH_BUTTON", "D\u00e9finir une priorit\u00e9 \u00e9lev\u00e9e" },
    { "IDR_CHANGE_PRIORITY_LOW_BUTTON", "D\u00e9finir une priorit\u00e9 faible" },
    { "IDR_CONTINUE_ADVISE_BUTTON", "Poursuivre avec les conseils" },
    { "IDR_REASSESS_FAILURES_BUTTON", "R\u00e9examiner les \u00e9checs" },
    { "IDR_CLOSE_FAILURE_WARNING", "Une fois ferm\u00e9, un \u00e9chec ne peut pas \u00eatre rouvert. Voulez-vous fermer les \u00e9checs s\u00e9lectionn\u00e9s ?" },
    { "MANDATORY_MANUAL_CHECK_TITLE", "Actions manuelles obligatoires" },
    { "MANDATORY_MANUAL_CHECK_TEXT", "Les actions utilisateur suivantes sont obligatoires. Oracle ne peut pas r\u00e9parer la base de donn\u00e9es tant que les actions utilisateur suivantes n'ont pas \u00e9t\u00e9 effectu\u00e9es. Une fois les actions utilisateur effectu\u00e9es, cliquez sur R\u00e9examiner les \u00e9checs."},
    { "OPTIONAL_MANUAL_CHECK_TITLE", "Actions manuelles facultatives" },
    { "OPTIONAL_MANUAL_CHECK_TEXT", "Les actions utilisateur suivantes sont facultatives. L'utilisateur peut effectuer ces actions manuellement ou cliquer sur Poursuivre avec les conseils pour qu'Oracle propose des conseils sur la restauration. Cliquez sur R\u00e9examiner les \u00e9checs si des actions utilisateur sont effectu\u00e9es."},
    { "MANDATORY_MANUAL_CHECK_COL", "Obligatoire" },
    { "OPTIONAL_MANUAL_CHECK_COL", "Facultatif" },
    { "SELECTED_FAILURES_INFO", "Oracle n'a pas pu fournir de conseil sur la r\u00e9cup\u00e9ration pour certains des \u00e9checs s\u00e9lectionn\u00e9s. Cliquez sur R\u00e9examiner les \u00e9checs pour s\u00e9lectionner un autre ensemble d'\u00e9checs ou sur Continuer pour obtenir des conseils sur les \u00e9checs \u00e0 r\u00e9soudre." },
    { "MANDATORY_MANUAL_CHECK_TEXT2","Aucune option de r\u00e9cup\u00e9ration automatique n'est disponible pour les \u00e9checs suivants. Pour les r\u00e9parer, effectuez manuellement les actions utilisateur suivantes, puis cliquez sur R\u00e9examiner les \u00e9checs. Sinon, cliquez sur Poursuivre avec les conseils pour utiliser les conseils de r\u00e9cup\u00e9ration g\u00e9n\u00e9r\u00e9s pour les \u00e9checs s\u00e9lectionn\u00e9s autres que ceux r\u00e9pertori\u00e9s ci-dessous." },
    { "OPTIONAL_MANUAL_CHECK_TEXT2", "Oracle a g\u00e9n\u00e9r\u00e9 des conseils de r\u00e9cup\u00e9ration automatique pour les \u00e9checs s\u00e9lectionn\u00e9s restants. Les actions utilisateur suivantes peuvent permettre une r\u00e9cup\u00e9ration plus rapide pour certains \u00e9checs simples. Cliquez sur R\u00e9examiner les \u00e9checs si des actions utilisateur sont effectu\u00e9es."},
    { "IDR_ERROR_MESSAGE", "Erreur interne : pour plus d'informations, reportez-vous aux fichiers journaux." },
    { "IDR_MMA_TEXT", "Aucune option de r\u00e9cup\u00e9ration automatique n'est disponible pour les \u00e9checs suivants. Pour les r\u00e9parer, vous devez effectuer manuellement les actions utilisateur suivantes, puis cliquer sur R\u00e9examiner les \u00e9checs pour r\u00e9\u00e9valuer l'\u00e9tat de la base de donn\u00e9es." },
    { "IDR_OMA_TEXT", "Oracle a g\u00e9n\u00e9r\u00e9 des conseils de r\u00e9cup\u00e9ration automatique pour les \u00e9checs s\u00e9lectionn\u00e9s restants. Les actions utilisateur suivantes peuvent permettre une r\u00e9cup\u00e9ration plus rapide pour certains \u00e9checs simples. Cliquez sur R\u00e9examiner les \u00e9checs si des actions utilisateur sont effectu\u00e9es. Sinon, cliquez sur Poursuivre avec les conseils pour utiliser les conseils de r\u00e9cup\u00e9ration g\u00e9n\u00e9r\u00e9s pour les \u00e9checs s\u00e9lectionn\u00e9s autres que ceux r\u00e9pertori\u00e9s ci-dessus." },
    { "IDR_MMA_HEADER", "Actions manuelles obligatoires" },
    { "IDR_OMA_HEADER", "Actions manuelles facultatives" },
    { "IDR_MMA_FAILURES_HEADER", "Echecs sans conseil de r\u00e9cup\u00e9ration automatique" },
    { "IDR_MMA_CHECK_LIST", "Liste des actions manuelles obligatoires" },
    { "IDR_OMA_CHECK_LIST", "Liste des actions manuelles facultatives" },
    { "IDR_FAILURES_MMA_TABLE", "Table des \u00e9checs sans conseil de r\u00e9cup\u00e9ration automatique" },
    { "IDR_SUBMIT_REPAIR_BUTTON2", "Ex\u00e9cuter la r\u00e9cup\u00e9ration" },
    { "IDR_INTRO", "Oracle a d\u00e9tect\u00e9 les \u00e9checs suivants dans la base de donn\u00e9es. Cliquez sur le bouton Conseiller pour que Data Recovery Advisor g\u00e9n\u00e8re des conseils de r\u00e9paration pour les \u00e9checs s\u00e9lectionn\u00e9s ou sur Restaurer le fichier de contr\u00f4le dans Liens associ\u00e9s pour effectuer une r\u00e9cup\u00e9ration manuelle." }
    };
}

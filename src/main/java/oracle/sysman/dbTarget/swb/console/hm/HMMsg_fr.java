/*
 * Supplies the French display text for the health-monitoring console pages. Each entry pairs a
 * string identifier that a page looks up with its text: labels, actions, parameter names, filter
 * values, titles, tabs, table summaries, messages, and checker names and descriptions. The class
 * works through java.util.ResourceBundle. For a French locale, getBundle finds it by its _fr
 * suffix and then calls getContents, which hands back the table held in s_contents. getContents is
 * the only method, so changing a text or adding a key means editing that one static array.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it relies on the implicit public
 * no-argument constructor. If a key is looked up and is not in this table, ResourceBundle asks the
 * parent bundle in the locale chain, when one has been loaded. If no bundle in the chain has the
 * key, getObject and getString throw MissingResourceException. That exception is raised at the
 * lookup, not when the bundle is created.
 */
public class HMMsg_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and copies every row into its
	 * own hash map. The table is therefore read once per bundle instance, not on each getString
	 * call. Each row must hold a String key at index 0 and a non-null value at index 1. A null in
	 * either place makes that loading step throw NullPointerException. Rows are put into the map
	 * in array order, so when a key appears twice the later row replaces the earlier one.
	 * LABEL_FINDING_STATUS and LABEL_RUN_NAME each occur twice with the same text, so the stored
	 * result is the same either way.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// loads the same rows.
		return s_contents;
	}
	
	/**
	 * Each row is a key followed by its French text. Because the field is public, static and
	 * final, the same rows can also be read directly as HMMsg_fr.s_contents, outside the bundle.
	 * Accented letters are written as Java Unicode escapes, which the compiler turns into the
	 * letters themselves before compiling, so the source stays ASCII while the strings hold é, è,
	 * ê and similar letters.
	 */
	public static final Object[][] s_contents = 
{
	//
	// LABELS
	//
	{"LABEL_RUN_NAME", "Nom de traitement"},
	{"LABEL_CHECKER_NAME", "Nom de v\u00E9rificateur"},
	{"LABEL_CLASS", "Classe"},
	{"LABEL_RUN_TYPE", "Type de traitement"},
	{"LABEL_START_TIME", "Heure de d\u00E9but"},
	{"LABEL_END_TIME", "Heure de fin"},
	{"LABEL_FINDINGS_COUNT", "Nombre d'\u00E9l\u00E9ments trouv\u00E9s"},
	{"LABEL_FINDING_STATUS", "Statut"},
	{"LABEL_AVAILABILITY", "Disponibilit\u00E9"},
	{"LABEL_TRIGGERING_INCIDENT", "Incident d\u00E9clencheur"},
	{"LABEL_DESCRIPTION", "Description"},
	{"LABEL_DAMAGE_TRANSLATION", "Conversion endommag\u00E9e"},
	{"LABEL_FINDING_STATUS", "Statut"},
	{"LABEL_TIME_DETECTED", "Heure de d\u00E9tection"},
	{"LABEL_PRIORITY", "Priorit\u00E9"},
	{"INCIDENT_ID", "ID d'incident"},
	{"LABEL_RUNNING_STATUS", "Statut"},
	{"LABEL_RESULT", "R\u00E9sultat"},
	{"LABEL_RUN_NAME", "Nom de traitement"},
	{"LABEL_RUNS_TIME", "Traitements"},


	//
	// ACTIONS
	//
	{"ACTION_RUN", "Traitement"},
	{"ACTION_OK", "OK"},
	{"ACTION_ADVICE", "Lancer Recovery Advisor"},
	{"ACTION_GO", "Ex\u00E9cuter"},
	{"ACTION_CANCEL", "Annuler"},
	{"ACTION_BACK", "Pr\u00E9c\u00E9dent"},
	{"ACTION_VIEW_REPORT", "D\u00E9tails"},
	{"ACTION_VIEW_XML_REPORT", "Visualiser le rapport XML"},
	{"ACTION_VIEW_REPORT_HTML", "Visualiser un rapport"},
	{"ACTION_ASSOCIATE", "Associer"},
	//
	// PARAMETERS
	//
	{"LABEL_PARAM_NAME", "Nom"},
	{"LABEL_PARAM_PARAMETER", "Param\u00E8tre"}, 
	{"LABEL_PARAM_VALUE", "Valeur"},
	{"LABEL_PARAM_DESCRIPTION", "Description"},
	{"LABEL_TIMEOUT", "Temporisation (s)"},


	//
	// ATTRIBUTE VALUES 
	//
	{"ATTRVAL_FINDING_STATUS_ALL", "Tout"},
	{"ATTRVAL_FINDING_STATUS_OPEN", "Ouvert"},
	{"ATTRVAL_FINDING_STATUS_CLOSE", "Ferm\u00E9"},
	{"ATTRVAL_CHECKER_RUN_STATUS_ALL", "Tout"},
	{"ATTRVAL_CHECKER_RUN_STATUS_RUNNING", "En cours d'ex\u00E9cution"},
	{"ATTRVAL_CHECKER_RUN_STATUS_COMPLETED", "Termin\u00E9"},
	{"ATTRVAL_CHECKER_RUN_STATUS_ERROR", "Erreur"},
	{"ATTRVAL_CHECKER_RUN_TYPE_ALL", "Tout"},
	{"ATTRVAL_CHECKER_RUN_TYPE_RUNNING", "Manuel"},
	{"ATTRVAL_CHECKER_RUN_TYPE_COMPLETED", "R\u00E9actif"},
	{"ATTRVAL_FINDING_PRIORITY_ALL", "Tout"},
	{"ATTRVAL_FINDING_PRIORITY_CRITICAL", "Critique"},
	{"ATTRVAL_FINDING_PRIORITY_HIGH", "Elev\u00E9"},
	{"ATTRVAL_FINDING_PRIORITY_LOW", "Faible"},
	
	// The following messages name the modes a checker can be run in.
	{"ATTRVAL_CHECKER_AVAILABILITY_OFFLINE", "Fonctionne hors ligne"},
	{"ATTRVAL_CHECKER_AVAILABILITY_ONLINE", "En ligne uniquement"},

	{"ATTRVAL_TIME_ALL", "Tout"},
	{"ATTRVAL_TIME_LAST_24_HOURS", "24 derni\u00E8res heures"},
	{"ATTRVAL_TIME_LAST_7_DAYS", "7 derniers jours"},
	{"ATTRVAL_TIME_LAST_30_DAYS", "30 derniers jours"},
	{"ATTRVAL_CHECKER_NAME_ALL", "Tout"},

	//
	// TITLES
	//
	{"TITLE_RUN_DETAIL_PAGE1",  "R\u00E9sultats d'ex\u00E9cution du v\u00E9rificateur"},
	{"TITLE_RUN_DETAIL_PROBLEM_PAGE1",  "R\u00E9sultats d''ex\u00E9cution du v\u00E9rificateur : {0}"},
	{"TITLE_RUN_DETAIL_PAGE",  "D\u00E9tails du traitement"},
	{"TITLE_RUN_DETAIL_PROBLEM_PAGE",  "D\u00E9tails des traitements : {0}"},
	{"TITLE_RUN_CHECKER_PAGE",  "Ex\u00E9cuter {0}"},
	{"TITLE_RUN_DETAIL_PAGE_TITLE",  "{0}: {1}"},
	{"TITLE_RUN_DETAIL_PROBLEM_TITLE",  "R\u00E9sultats de recherche du v\u00E9rificateur : {0}"},
	{"TITLE_ASSESSMENTS_PAGE",  "Evaluations pour"},
	{"TITLE_ADVISOR_CENTRAL_PAGE",  "Centre de conseil"},
	{"TITLE_CHECKER_CENTRAL_PAGE",  "Centre de v\u00E9rification"},
	{"TITLE_RUN_CHECKER_REVIEW", "{0} - Passer en revue les param\u00E8tres de traitement"},
	{"TITLE_RUN_FURTHER_ASSESSMENTS", "Ex\u00E9cuter les v\u00E9rificateurs"},

	//
	//  TABS
	// 
	{"TAB_CHECKER_RUN", "Traitements"},
	{"TAB_CHECKER_FINDING", "R\u00E9sultats de la recherche"},
	{"TAB_CHECKER_CENTRAL", "V\u00E9rificateurs"},
	{"TAB_ADVISOR_CENTRAL",  "Fonctions de conseil"},

	// 
	// HEADERS
	//
	{"HEADER_CHECKER_RUNS",  "Traitements du v\u00E9rificateur"},
	{"HEADER_RUN_INFORMATION",  "R\u00E9capitulatif"},
	{"HEADER_PROBLEM_RUN_INFORMATION",  "D\u00E9tails de l''ex\u00E9cution : {0}"},
	{"HEADER_SEARCH",  "Rechercher"},
	{"HEADER_RESULTS",  "R\u00E9sultats"},
	{"HEADER_CHECKERS",  "V\u00E9rificateurs"},
	{"HEADER_RUN_CHECKER", "Options"},
	{"HEADER_PARAMETER", "Param\u00E8tres"},
	{"HEADER_RECOMMENDED_ASSESSMENTS", "V\u00E9rificateurs recommand\u00E9s"},
	{"HEADER_AVAILABLE_ASSESSMENTS", "V\u00E9rificateurs disponibles"},

	{"SUMMARY_FINDINGS_TABLE", "Table des r\u00E9sultats de recherche"},
	{"SUMMARY_RECOMMENDED_ASSESSMENTS", "Table des \u00E9valuations recommand\u00E9es"},
	{"SUMMARY_AVAILABLE_ASSESSMENTS", "Table des \u00E9valuations disponibles"},
	{"SUMMARY_CHECKER_RUN_TABLE", "Table des ex\u00E9cutions du v\u00E9rificateur"},
	{"SUMMARY_CHECKER_PARAMETER", "Table des param\u00E8tres de v\u00E9rificateur"},

	//
	// MESSAGES
	//
	{"MSG_NO_ITEMS", "(Aucun \u00E9l\u00E9ment trouv\u00E9)"},
	{"MSG_CHECKER_RUNS",  "S\u00E9lectionnez une ex\u00E9cution de v\u00E9rificateur pour voir les d\u00E9tails correspondants."},
	{"MSG_NO_CHECKER_RUNS",  "Aucun traitement de v\u00E9rificateur trouv\u00E9e"},
	{"MSG_PARAM_RUN_NAME_DESCRIPTION",  "Le param\u00E8tre Nom de traitement permet d'identifier ce traitement."},
	{"MSG_PARAM_TIMEOUT_DESCRIPTION",  "Temps allou\u00E9 pour ce traitement avant que son arr\u00EAt ne soit impos\u00E9."},
	{"MSG_RUN_CHECKER",  "Indiquez les param\u00E8tres suivants pour ex\u00E9cuter ce v\u00E9rificateur."},
	{"MSG_ALL_FINDINGS", "Tous les r\u00E9sultats de recherche"},
	{"MSG_RUN_NAME_PARAM",  "Nom de traitement"},
	{" MSG_RUN_NAME_ERROR",  "Ne doit contenir aucun caract\u00E8re sp\u00E9cial"},
	{"MSG_TIMEOUT_PARAM",  "Temporisation"},
	{"MSG_TIMEOUT_INTEGER_ERROR",  "Doit \u00EAtre un entier"},
	{"MSG_PARAM_ERROR",  "Corrigez les erreurs suivantes :"},
	{"MSG_RUN_CHECKER_ERROR",  "Erreur lors de l''ex\u00E9cution du v\u00E9rificateur {0}"},
	{"MSG_RUN_CHECKER_SUCCESS",  "{0} : {1} a \u00E9t\u00E9 ex\u00E9cut\u00E9."},
	{"MSG_NO_FINDINGS", "Aucun r\u00E9sultat de recherche."},
	{"MSG_NO_OPEN_FINDINGS", "Aucun r\u00E9sultat de recherche ouvert."},
	{"MSG_ADVISE_INST", "S\u00E9lectionnez des r\u00E9sultats de recherche et cliquez sur le bouton Lancer Recovery Advisor pour les r\u00E9parer."},
	{"MSG_TIMEOUT_ERROR", "La valeur de temporisation {0} n''est pas un entier."},

	//
	// CHECKER NAMES
	//
	{"NAME_CF_BLOCK_INTEGRITY_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 du bloc de fichiers de contr\u00f4le"},
	{"NAME_DATABASE_CROSS_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 de la structure de la base de donn\u00E9es"},
	{"NAME_BLOCK_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 du bloc de donn\u00E9es"},
	{"NAME_REDO_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 du fichier de journalisation"},	
	{"NAME_UNDO_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 du segment d'annulation"},	
	{"NAME_TRANSACTION_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 de la transaction"},
	{"NAME_DATABASE_DICTIONARY_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 du dictionnaire"},	
	{"NAME_BLOCK_INTEGRITY_CHECK", "V\u00E9rification de l'int\u00E9grit\u00E9 du bloc de donn\u00E9es"},
	//
	// CHECKER DESCRIPTIONS
	//

	{"DESC_CF_BLOCK_INTEGRITY_CHECK", "Cette v\u00E9rification contr\u00F4le l'int\u00E9grit\u00E9 des fichiers de base de donn\u00E9es et signale les " +
		"\u00E9checs si les fichiers sont inaccessibles, endommag\u00E9s ou incoh\u00E9rents. Si la base de donn\u00E9es est en mode MOUNT " +
		"ou OPEN, cette v\u00E9rification examine les fichiers journaux et fichiers de donn\u00E9es r\u00E9pertori\u00E9s dans le fichier de contr\u00F4le. " +
		"Si la base de donn\u00E9es est en mode NOMOUNT, seul le fichier de contr\u00F4le est v\u00E9rifi\u00E9."},
	{"DESC_DATABASE_CROSS_CHECK", "Cette v\u00E9rification contr\u00F4le l'int\u00E9grit\u00E9 des fichiers de base de donn\u00E9es et signale les \u00E9checs si les fichiers sont " +
		"inaccessibles, endommag\u00E9s ou incoh\u00E9rents. Si la base de donn\u00E9es est en mode MOUNT ou OPEN, cette v\u00E9rification examine les " +
		"fichiers journaux et fichiers de donn\u00E9es r\u00E9pertori\u00E9s dans le fichier de contr\u00F4le. Si la base de donn\u00E9es est en mode NOMOUNT, " +
		"seul le fichier de contr\u00F4le est v\u00E9rifi\u00E9."},
	{"DESC_BLOCK_CHECK", "Cette v\u00E9rification d\u00E9tecte les alt\u00E9rations de bloc d'images disque, comme les \u00E9checs de checksum, " +
		"la non-concordance des valeurs de t\u00EAte et de queue, et les incoh\u00E9rences logiques au sein du bloc. La plupart de " +
		"ces alt\u00E9rations peuvent \u00EAtre r\u00E9par\u00E9es via la restauration physique de bloc (BMR). Les informations sur les blocs " +
		"endommag\u00E9s sont \u00E9galement captur\u00E9es dans la vue V$DATABASE_BLOCK_CORRUPTION. Cette v\u00E9rification ne d\u00E9tecte pas les " +
		"alt\u00E9rations inter-blocs ou inter-segments."},      
	{"DESC_REDO_CHECK", "Cette v\u00E9rification contr\u00F4le que le contenu des fichiers de journalisation (et des journaux d'archivage, " +
		"s'ils sont disponibles) sont accessibles et ne sont pas endommag\u00E9s. L'option V\u00E9rification de fichier de journalisation " +
		"signale les \u00E9checs, tels que les journaux d'archivage ou les fichiers de journalisation endommag\u00E9s."},               
	{"DESC_UNDO_CHECK", "Cette v\u00E9rification recherche les segments d'annulation logiques endommag\u00E9s, g\u00E9n\u00E9ralement g\u00E9n\u00E9r\u00E9s par les op\u00E9rations " +
		"d'annulation (rollback). Une fois le segment d'annulation endommag\u00E9 localis\u00E9, elle utilise PMON et SMON pour tenter " +
		"de r\u00E9cup\u00E9rer la transaction endommag\u00E9e. Si cette r\u00E9cup\u00E9ration \u00E9choue, la fonction Surveillance de l'\u00E9tat stocke les informations " +
		"concernant l'alt\u00E9ration dans V$CORRUPT_XID_LIST. Vous pouvez r\u00E9soudre la plupart des alt\u00E9rations de segment d'annulation en " +
		"for\u00E7ant la validation (commit)."},             
	{"DESC_TRANSACTION_CHECK", "Cette v\u00E9rification recherche les segments d'annulation logiques endommag\u00E9s, g\u00E9n\u00E9ralement " +
		"g\u00E9n\u00E9r\u00E9s par les op\u00E9rations d'annulation (rollback). Elle est identique \u00E0 la v\u00E9rification de segment d'annulation, \u00E0 la diff\u00E9rence " +
		"pr\u00E8s qu'elle n'examine qu'une transaction sp\u00E9cifique, qui lui est transmise en tant que param\u00E8tre d'entr\u00E9e. Une fois " +
		"le segment d'annulation endommag\u00E9 localis\u00E9, elle utilise PMON et SMON pour tenter de r\u00E9cup\u00E9rer la transaction endommag\u00E9e. Si " +
		"cette r\u00E9cup\u00E9ration \u00E9choue, la fonction Surveillance de l'\u00E9tat stocke les informations concernant l'alt\u00E9ration dans V$CORRUPT_XID_LIST. " +
		"Vous pouvez r\u00E9soudre la plupart des alt\u00E9rations de segment d'annulation en for\u00E7ant la validation (commit)."},            
	{"DESC_DATABASE_DICTIONARY_CHECK", "Cette v\u00E9rification examine l'int\u00E9grit\u00E9 des objets de dictionnaire centraux, tels que tab$ et col$. " +
		"Elle v\u00E9rifie le contenu des entr\u00E9es de dictionnaire pour chaque objet de dictionnaire, ainsi que l'application de contraintes " +
		"logiques aux lignes du dictionnaire et de relations parent/enfant entre les objets de dictionnaire."},
};
}

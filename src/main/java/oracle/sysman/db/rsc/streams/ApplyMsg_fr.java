/*
 * French text for the user interface screens that manage a Streams apply process: actions, column
 * headings, statistics labels, help text, confirmations and result messages. The class is a
 * ListResourceBundle, so the platform's ResourceBundle machinery finds it by the _fr suffix when
 * French is requested. It calls getContents once to turn the key/value pairs in contents into its
 * lookup table, and getString or getObject then read from that table. A key missing here is sought
 * in the parent bundle, if one exists. Placeholder texts such as "{0}" are meant for MessageFormat
 * after lookup.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Lookup goes only through the inherited ResourceBundle methods, so callers never touch contents
 * directly. Keys are matched exactly and are case sensitive. The key names are shared with the
 * other language versions of the same base name, so a renamed key here stops matching and falls
 * back to the parent bundle. A key absent from every bundle in the chain makes getString throw
 * MissingResourceException. ListResourceBundle throws NullPointerException when it loads the table
 * if any key or value in contents is null.
 */
public class ApplyMsg_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method the first time a lookup needs the table, and stores the
	 * pairs in a map. Each row must hold a String key at index 0 and a non-null value at index 1.
	 * If a key appeared in two rows, the later row would win, because the rows are put into the
	 * map in order.
	 */
	public Object[][] getContents() {
		// The shared static array is returned as is, with no copy made for each call. Code that
		// changed an element after the bundle was loaded would not change lookups already served
		// from the map.
		return contents;
	}

	static final Object[][] contents = {

	{ "STRM_MSG", "Flux de donn\u00E9es" }, { "CAPTURE",
			"Capturer" }, { "PROPAGATE", "Propagation" }, { "APPLY",
			"Appliquer" }, { "MSGNG",
			"Messagerie" }, { "VIEW", "Visualiser" }, { "ERRORS",
			"Erreurs" }, { "STATISTICS", "Statistiques" }, { "START", "D\u00E9marrer" }, {
			"STOP", "Arr\u00EAter" }, { "DELETE",
			"Supprimer" }, { "PAGE_REFR", "Page r\u00E9g\u00E9n\u00E9r\u00E9e" }, { "RELATED_LINKS",
			"Liens connexes" }, { "STREAMS_REPL_SETUP_WIZ",
			"Assistant Configuration de la r\u00E9plication Streams" }, {
			"STREAMS_TBLSPC_REPL_SETUP_WIZ",
			"Assistant Configuration de la r\u00E9plication Streams" }, {
			"REM_STRM_CONF",
			"Enlever la configuration Streams" }, { "NAME", "Nom" }, { "SRDB",
			"Base de donn\u00E9es source" }, { "PVERULESET",
			"Ensemble de r\u00E8gles positif" }, { "NVERULESET",
			"Ensemble de r\u00E8gles n\u00E9gatif" }, { "QUEUE",
			"File d'attente" }, { "HANDLER", "Gestionnaires" }, { "DDL",
			"DDL" }, { "DML", "DML" }, { "PRECOMMIT",
			"Validation pr\u00E9alable" }, { "MESSAGE", "Message" }, {
			"ERROR", "Erreur" }, { "APPLY_CAPTURED",
			"Appliquer les donn\u00E9es captur\u00E9es" }, { "APPLY_TAG",
			"Balise d'application (Apply)" }, { "STATUS", "Statut" }, {
			"STATE", "Etat" }, { "YES", "Oui" }, { "NO", "Non" }, {
			"STOP_APPLY_WARN",
			"Voulez-vous arr\u00EAter le processus d''application des modifications \"{0}\" ?" }, {
			"DELETE_APPLY_WARN",
			"Voulez-vous supprimer le processus d''application des modifications \"{0}\" ?" }, {
			"STARTED_APPLY",
			"Le processus d''application des modifications \"{0}\" a \u00E9t\u00E9 d\u00E9marr\u00E9" }, {
			"STOPPED_APPLY",
			"Le processus d''application des modifications \"{0}\" a \u00E9t\u00E9 arr\u00EAt\u00E9" }, {
			"DELETED_APPLY",
			"Le processus d''application des modifications \"{0}\" a \u00E9t\u00E9 supprim\u00E9." }, {
			"MAIN_TABLE_INFO",
			"Table affichant tous les processus d'application des modifications de cette base de donn\u00E9es" }, {
			"OK", "OK" }, { "DROPENABLED",
			"Impossible de supprimer un processus d'application des modifications en cours d'ex\u00E9cution. Arr\u00EAtez d'abord le processus, puis supprimez-le." }, {
			"VIEW_DETAILS",
			"Visualiser les d\u00E9tails d'application des transactions" }, {
			"GENERAL", "G\u00E9n\u00E9ral" }, { "QUEUE_SCHEMA",
			"Sch\u00E9ma de file d'attente" }, { "PVERULESET_NAME",
			"Nom de l'ensemble de r\u00E8gles positif" }, { "NVERULESET_NAME",
			"Nom de l'ensemble de r\u00E8gles n\u00E9gatif" }, {
			"PVERULESET_OWNER",
			"Propri\u00E9taire de l'ensemble de r\u00E8gles positif" }, {
			"NVERULESET_OWNER",
			"Propri\u00E9taire de l'ensemble de r\u00E8gles n\u00E9gatif" }, {
			"DDL_HANDLER", "Gestionnaire DDL" }, { "MESSAGE_HANDLER",
			"Gestionnaire de messages" }, { "ERROR_NUMBER",
			"Num\u00E9ro d'erreur" }, { "MAX_APPLIED_MSG_NO",
			"Nombre maximal de messages appliqu\u00E9s" }, { "OBJECTS",
			"Objets" }, { "SEARCH", "Rechercher" }, { "RULE_TYPE",
			"Type de r\u00E8gle" }, { "CHANGE_TYPE", "Modifier le type" }, {
			"GO", "Ex\u00E9cuter" }, { "RULE_SET", "Ensemble de r\u00E8gles" }, {
			"RULE_NAME", "Nom de r\u00E8gle" }, { "SAME_RULE_COND",
			"Condition de r\u00E8gle identique" }, { "DETAILS_TABLE_INFO",
			"Table affichant tous les objets appliqu\u00E9s par ce processus d'application des modifications." }, {
			"REFRESH", "R\u00E9g\u00E9n\u00E9rer" }, { "VIEW_STATS",
			"Visualiser les statistiques d'application des transactions" },
			{ "SESSION_STATS", "Statistiques de session" }, {
					"MESSAGE_STATS", "Statistiques de messages" }, {
					"WAITING", "En attente" }, { "READY", "Pr\u00EAt" }, {
					"EXPIRED", "Expir\u00E9" }, { "NOMSGS_WAITING",
					"Nombre de messages avec l'\u00E9tat En attente (WAITING)" },
			{ "NOMSGS_READY",
					"Nombre de messages avec l'\u00E9tat Pr\u00EAt (READY)" },
			{ "NOMSGS_EXPIRED",
					"Nombre de messages avec l'\u00E9tat Expir\u00E9 (EXPIRED)" },
			{ "TOT_WAIT_TIME", "Temps d'attente total (s)" }, {
					"AVG_WAIT_TIME", "Temps d'attente moyen (s)" }, { "NOMSGS",
					"Nombre de messages" }, { "CUR_NOMSGS",
					"Nombre en cours de messages" }, { "NO_SPILLED_MSGS",
					"Nombre de messages ayant d\u00E9bord\u00E9" }, {
					"CUR_NO_SPILLED_MSGS",
					"Nombre en cours de messages ayant d\u00E9bord\u00E9" }, {
					"NUM_MSGS", "Nombre de messages" }, { "NUM_TXNS",
					"Nombre de transactions" }, { "COORDINATOR",
					"Coordinateur" }, { "TXN_APPLIED",
					"Transactions appliqu\u00E9es" }, { "DEPENDENCY_WAITS",
					"Attentes de d\u00E9pendances" }, { "WAITS_TO_COMMIT",
					"Attentes \u00E0 valider" }, { "ADM_REQ_ISSUED",
					"Demandes d'administration \u00E9mises" }, {
					"TXN_ASSIGNED", "Transactions attribu\u00E9es" }, {
					"TXN_RECD", "Transactions re\u00E7ues" }, {
					"TOT_ERROR_CNT", "Nombre total d'erreurs" }, {
					"TIME_LOWWATER_UPDATED",
					"Heure de mise \u00E0 jour du rep\u00E8re low-watermark" }, {
					"LOWWATERMARK_MSG", "Message low-watermark" }, {
					"LOWWATERMARK_MSG_CREATETIME",
					"Heure de cr\u00E9ation du message low-watermark" }, {
					"TIME_HIGHWATER_UPDATED",
					"Heure de mise \u00E0 jour du rep\u00E8re high-watermark" },
			{ "HIGHWATERMARK_MSG", "Message high-watermark" }, {
					"HIGHWATERMARK_MSG_CREATETIME",
					"Heure de cr\u00E9ation du message high-watermark" }, {
					"STARTUP_TIME", "Heure de d\u00E9marrage" }, {
					"ELAPSED_SCH_TIME",
					"Temps de programmation \u00E9coul\u00E9 (centi\u00E8mes de secondes)" },
			{ "READER", "Lecteur" }, { "TOT_MSG_DQD",
					"Nombre total de messages retir\u00E9s de la file d'attente" },
			{ "DQ_TIME", "Heure de retrait de la file d'attente" }, {
					"DQ_MSG_NO",
					"Num\u00E9ro du message retir\u00E9 de la file d'attente" },
			{
					"DQ_MSG_CREATETIME",
					"Heure de cr\u00E9ation du message retir\u00E9 de la file d'attente" },
			{ "SGA_USED", "M\u00E9moire SGA utilis\u00E9e" }, {
					"ELAP_DQ_TIME",
					"Temps de retrait de la file d'attente \u00E9coul\u00E9 (centi\u00E8mes de secondes)" },
			{ "ELAP_SCH_TIME",
					"Temps de programmation \u00E9coul\u00E9 (centi\u00E8mes de secondes)" },
			{ "LAST_BRW_SCN", "Derni\u00E8re recherche de SCN" }, {
					"OLDEST_SCN", "SCN le plus ancien" }, { "LAST_BRW_SEQ_NO",
					"Derni\u00E8re recherche de num\u00E9ro de s\u00E9quence" },
			{ "LAST_DQ_SEQ_NO",
					"Dernier num\u00E9ro de s\u00E9quence - Retrait de la file d'attente" },
			{ "VIEW_DET", "Visualiser les d\u00E9tails" }, { "SERVER",
					"Serveur" }, { "SERVERID", "ID de serveur" }, { "XIDUSN",
					"XIDUSN" }, { "XIDSLT", "XIDSLT" }, { "XIDSQN", "XIDSQN" },
			{ "TOT_TXN_ASSG", "Nombre total de transactions attribu\u00E9es" },
			{ "TOT_TXN_APPL", "Nombre total de transactions appliqu\u00E9es" },
			{
					"QUEUE_STATS_INFO",
					"Graphique affichant le nombre de messages avec l'\u00E9tat Pr\u00EAt, En attente et Expir\u00E9 dans la file d'attente au cours des 12 derni\u00E8res heures" },
			{
					"COORD_CHART_INFO",
					"Graphique affichant le nombre total de messages captur\u00E9s et de messages affect\u00E9s au cours des 12 derni\u00E8res heures." },
			{
					"READER_CHART_INFO",
					"Graphique affichant le nombre total de messages retir\u00E9s de la file d'attente au cours des 12 derni\u00E8res heures." },
			{
					"SERVER_TABLE_INFO",
					"Cette table affiche les statistiques relatives \u00E0 chaque serveur d'application des modifications utilis\u00E9 par le processus d'application des modifications" },
			{ "COMMIT_SCN", "SCN de validation (commit)" }, { "DEP_XIDUSN",
					"D\u00E9pend de XIDUSN" }, { "DEP_XIDSLT",
					"D\u00E9pend de XIDSLT" }, { "DEP_XIDSQN",
					"D\u00E9pend de XIDSQN" }, { "MSGNO", "Num\u00E9ro de message" },
			{ "ADMJOBSDONE",
					"Nombre total de travaux d'administration effectu\u00E9s" },
			{ "MSGS_APPL", "Nombre total de messages appliqu\u00E9s" }, {
					"APPLY_TIME", "Heure d'application des transactions" }, {
					"APPLY_MSG_NO", "Nombre de messages appliqu\u00E9s" }, {
					"APPLIED_MSG_CREATE_TIME",
					"Heure de cr\u00E9ation du message appliqu\u00E9" }, {
					"ELAP_APL_TIME",
					"Temps d'application des transactions \u00E9coul\u00E9" }, {
					"SESSION_ID", "ID de session" }, { "SERIAL_NO",
					"Num\u00E9ro de s\u00E9rie" }, { "SERVER_STATS",
					"D\u00E9tails du serveur d'application des transactions" },
			{ "COOR_STATS", "Statistiques du coordinateur" }, {
					"READER_STATS", "Statistiques du lecteur" }, {
					"TOT_RECD", "Nombre total de transactions re\u00E7ues" },
			{ "TOT_ASSG", "Nombre total de transactions attribu\u00E9es" }, {
					"TIME", "Heure" }, { "EDIT_PARAMS_TITLE",
					"Modifier l'application des transactions" }, {
					"RESTORE_DEFAULTS", "Restaurer les valeurs par d\u00E9faut" },
			{ "CANCEL", "Annuler" },
			{
					"INFO_PAGE",
					"Si vous param\u00E9trez la fonction D\u00E9sactiver quand la limite est atteinte sur Oui, le processus d'application des modifications sera d\u00E9sactiv\u00E9 apr\u00E8s son ex\u00E9cution, s'il atteint la valeur indiqu\u00E9e pour le param\u00E8tre Dur\u00E9e maximale ou Limite de messages. Si l'option est param\u00E9tr\u00E9e sur Non, le processus sera red\u00E9marr\u00E9 automatiquement une fois la limite indiqu\u00E9e atteinte." },
			{ "WRITE_TO_ALERT_LOG",
					"Ecrire dans le journal d'alertes lors de la fermeture" },
			{ "DISABLE_ON_LIMIT",
					"D\u00E9sactiver quand la limite est atteinte" }, {
					"DISABLE_ON_ERROR", "D\u00E9sactiver en cas d'erreur" }, {
					"SERLZ_ON_COMMIT",
					"S\u00E9rialisation lors de la validation (commit)" }, {
					"MAX_SCN_BEFORE_APPLY_PROCESS",
					"Num\u00E9ro SCN maximal avant d\u00E9sactivation du processus d'application des modifications" },
			{ "MAX_SCN", "Num\u00E9ro SCN maximal" }, {
					"TXN_LIMIT_APLY_STOP",
					"Limite de transaction d\u00E9clenchant l'arr\u00EAt du processus d'application des modifications" },
			{ "TXN_LIMIT", "Limite de transaction" }, {
					"TIME_LIMIT_APLY_STOP",
					"Dur\u00E9e maximale d\u00E9clenchant l'arr\u00EAt du processus d'application des modifications " },
			{ "TIME_LIMIT", "Dur\u00E9e maximale" }, {
					"NO_PARALLEL_SERVERS",
					"Nombre de serveurs d'ex\u00E9cution parall\u00E8les" }, {
					"PARALLEL_SERVERS", "Serveurs parall\u00E8les" }, {
					"UNLIMITED", "Sans limite" }, { "FULL", "Complet" }, {
					"NONE", "Aucun" }, { "MAX_SEC_WAIT",
					"Nombre maximal de secondes \u00E0 attendre avant l'instanciation" },
			{ "STARTUP_SEC", "Secondes de d\u00E9marrage" }, { "TRACE_LEVEL",
					"Niveau de trace" },
			{
					"PARALLEL_SERVER_INFO",
					"La modification du param\u00E8tre Serveurs parall\u00E8les va arr\u00EAter et red\u00E9marrer automatiquement le processus d'application des modifications " },
			{ "ENTER_PVE_INT",
					"Entrez un entier positif pour " },
			{
					"PARAMS_UPDATED",
					"Param\u00E8tres mis \u00E0 jour avec succ\u00E8s pour le processus d''application des modifications \"{0}\"." },
			{
					"PARAMS_DEFAULT",
					"Valeurs par d\u00E9faut des param\u00E8tres r\u00E9tablies pour le processus d''application des modifications \"{0}\"." },
			{ "INFORMATION", "Informations" }, { "CONFIRMATION",
					"Confirmation" }, { "ADV", "Avanc\u00E9" }, {
					"TAG_INFO",
					"Si vous indiquez une nouvelle valeur pour modifier la balise d'application (Apply), pensez \u00E0 v\u00E9rifier si cette op\u00E9ration provoque une modification de certaines r\u00E8gles." },
			{ "CUR_APPLY_TAG",
					"Balise d'application (Apply) en cours" }, {
					"NEW_APPLY_TAG",
					"Nouvelle balise d'application (Apply)" }, {
					"FULL_OR_NONE",
					"Valeur acceptable pour \"{0}\" : \"FULL\" ou \"NONE\"" },
			{
					"POSINT_OR_0_INFINITE",
					"Valeur acceptable pour \"{0}\" : 0, un entier positif ou \"INFINITE\"" },
			{
					"PARAMS_TABLE_DESC",
					"Cette table r\u00E9pertorie les param\u00E8tres du processus d'application des modifications." },
			{
					"PARAMS_TABLE_SUMM",
					"Param\u00E8tres de processus d'application des modifications" },
			{
					"NO_CHANGES_MADE",
					"Aucune modification apport\u00E9e au processus d''application des modifications \"{0}\"" },
			{ "APPLY_HANDLERS",
					"Gestionnaires d'application des transactions" }, {
					"DDL_HANDLER_INFO",
					"La proc\u00E9dure utilisateur qui traite les enregistrements logiques de modification (LCR) DDL issus d'instructions DDL est appel\u00E9e Gestionnaire DDL." },
			{ "HANDLER_PROCEDURE",
					"Proc\u00E9dure de gestionnaire" }, { "MSG_HANDLER",
					"Gestionnaire de messages" }, {
					"MSG_HANDLER_INFO",
					"Un gestionnaire de messages est une proc\u00E9dure d\u00E9finie par l'utilisateur pouvant traiter des messages utilisateur non-LCR de mani\u00E8re personnalis\u00E9e en fonction de votre environnement." },
			{ "PRECOMMIT_HANDLER",
					"Gestionnaire de pr\u00E9-validation" }, {
					"PRECOMMIT_HANDLER_INFO",
					"Un gestionnaire de pr\u00E9-validation est une proc\u00E9dure PL/SQL d\u00E9finie par l'utilisateur pouvant recevoir des informations de validation (commit) pour une transaction et traiter ces informations de mani\u00E8re personnalis\u00E9e." },
			{ "EXCEPTION", "Exception" }, { "EDIT", "Modifier" }, {
					"HANDLERS_UPDATED",
					"Gestionnaires mis \u00E0 jour avec succ\u00E8s pour le processus d''application des modifications \"{0}\"." },
			{ "HANDLERS_UPDATED_92",
					"Mise \u00E0 jour des gestionnaires r\u00E9ussie." }, {
					"DELETE_DDL_HANDLER_WARN",
					"Voulez-vous supprimer le gestionnaire DDL du processus d''application des modifications \"{0}\" ?" },
			{
					"DELETE_MSG_HANDLER_WARN",
					"Voulez-vous supprimer le gestionnaire de messages du processus d''application des modifications \"{0}\" ?" },
			{
					"DELETE_PRECOMMIT_HANDLER_WARN",
					"Voulez-vous supprimer le gestionnaire de pr\u00E9-validation du processus d''application des modifications \"{0}\" ?" },
			{
					"SUCCESSFULLY_DELETED_HANDLER",
					"\"{0}\" a \u00E9t\u00E9 supprim\u00E9 pour le processus d''application des modifications \"{1}\"." },
			{ "MANAGE_DML_ERROR_HANDLER",
					"G\u00E9rer les gestionnaires DML/d'erreur" }, {
					"ERROR_PAGE_TITLE", "Gestionnaires DML/d'erreur" }, {
					"SEARCH_INFO",
					"Vous pouvez \u00E9ventuellement entrer un nom de sch\u00E9ma pour filtrer les donn\u00E9es affich\u00E9es dans votre ensemble de r\u00E9sultats." },
			{ "SCHEMA", "Sch\u00E9ma" }, { "TABLE", "Table" }, {
					"TO_RUN",
					"Pour ex\u00E9cuter une recherche de correspondance exacte ou une recherche distinguant les majuscules des minuscules, placez des guillemets autour des crit\u00E8res de recherche. Vous pouvez toujours utiliser le caract\u00E8re g\u00E9n\u00E9rique (%) dans une cha\u00EEne de recherche entre guillemets." },
			{
					"FOR_ADDING",
					"Pour modifier un gestionnaire d'erreur, choisissez la table suivie de l'op\u00E9ration DML, puis la proc\u00E9dure PL/SQL qui g\u00E9rera les erreurs de mani\u00E8re personnalis\u00E9e." },
			{ "RESULTS", "R\u00E9sultats" }, { "INSERT", "Ins\u00E9rer" },
			{ "UPDATE", "Mettre \u00E0 jour" },
			{ "LOB_UPDATE", "Mise \u00E0 jour LOB" }, {
					"ERROR_HANDLER", "Gestionnaire d'erreur" }, {
					"GENERAL_HANDLER", "Gestionnaire g\u00E9n\u00E9ral" }, {
					"TIP_TEXT",
					"S\u00E9lectionnez cette option pour associer ce gestionnaire d'erreur \u00E0 tous les processus d'application des modifications de la base de donn\u00E9es." },
			{ "CREATE_PLSQL_PROCEDURES",
					"Cr\u00E9er des proc\u00E9dures PL/SQL" }, { "TABLES",
					"Tables" }, { "ADD", "Ajouter" }, {
					"ADD_DML_ERROR_HANDLERS",
					"Ajouter un gestionnaire DML/d'erreur" }, { "MANAGE",
					"G\u00E9rer" }, { "NO_ITEMS_FOUND",
					"Aucun \u00E9l\u00E9ment trouv\u00E9" }, {
					"REMOVE_DDL_HANDLER", "Enlever un gestionnaire DDL" }, {
					"REMOVE_MSG_HANDLER", "Enlever un gestionnaire de messages" },
			{ "REMOVE_PRECOMMIT_HANDLER",
					"Enlever un gestionnaire de pr\u00E9-validation" }, {
					"OPERATION", "Op\u00E9ration" }, { "DML_HANDLER",
					"Gestionnaire DML" },
			{
					"ADD_DML_TABLE_INFO",
					"Table contenant la table et le sch\u00E9ma, et le r\u00E9sultat de la recherche effectu\u00E9e." },
			{ "GEN_DML_HANDLER", "Gestionnaire DML g\u00E9n\u00E9ral" }, {
					"GEN_ERROR_HANDLER", "Gestionnaire d'erreur g\u00E9n\u00E9ral" },
			{
					"HANDLER_TABLE_INFO",
					"Table contenant tous les gestionnaires DML et gestionnaires d'erreur disponibles pour le processus d'application des modifications." },
			{ "ERRORS_TITLE", "Erreurs d'application des transactions" }, {
					"VIEW_LCRS",
					"Visualiser les enregistrements logiques de modification (LCR) en erreur" },
			{
					"EXECUTE_ALL",
					"R\u00E9essayer toutes les op\u00E9rations ayant g\u00E9n\u00E9r\u00E9 une erreur" },
			{
					"EXECUTE",
					"R\u00E9essayer l'op\u00E9ration ayant g\u00E9n\u00E9r\u00E9 une erreur" },
			{ "DELETE_ALL", "Tout supprimer" }, { "LOCAL_TXN_ID",
					"ID de transaction locale" }, { "MSG_CNT",
					"Nombre de messages" }, { "ERROR_MSG",
					"Message d'erreur" }, {
					"EXECUTED_SUCC",
					"Les modifications qui entra\u00EEnaient des erreurs ont maintenant \u00E9t\u00E9 ex\u00E9cut\u00E9es avec succ\u00E8s." },
			{
					"ALL_EXECUTED_SUCC",
					"Toutes les modifications qui entra\u00EEnaient des erreurs ont maintenant \u00E9t\u00E9 ex\u00E9cut\u00E9es avec succ\u00E8s." },
			{ "DELETED_SUCC",
					"Les erreurs ont \u00E9t\u00E9 supprim\u00E9es avec succ\u00E8s." },
			{ "ALL_DELETED_SUCC",
					"Toutes les erreurs ont \u00E9t\u00E9 supprim\u00E9es avec succ\u00E8s." },
			{ "COMMON_ERROR_MSGS", "Messages d'erreur communs" }, {
					"VIEWLCR_TABLE_INFO",
					" Table affichant des informations sur chaque enregistrement logique de modification (LCR) dans la transaction en erreur." },
			{ "OPER_TYPE", "Type d'op\u00E9ration" },
			{
					"LCR_TYPE",
					"Type d'enregistrement logique de modification (LCR)" }, {
					"OBJECT_NAME", "Nom d'objet" }, { "OWNER", "Propri\u00E9taire" },
			{ "COMPARE_VALUES",
					"Comparer les valeurs" },
			{
					"COMPARECOL_TABLE_INFO",
					"Cette table indique chaque colonne pour laquelle l'enregistrement logique de modification (LCR) de la ligne contient des informations, y compris le nom, les anciennes et nouvelles valeurs, et la valeur en cours de la colonne." },
			{
					"ERROR_TABLE_INFO",
					"Cette table contient des informations sur chaque transaction ayant g\u00E9n\u00E9r\u00E9 une erreur de processus d'application des modifications." },
			{
					"MANAGE_HANDLER_TABLE_INFO",
					"Ajoutez un nouveau gestionnaire, modifiez ou supprimez un gestionnaire existant." },
			{ "OLD_VALUE", "Ancienne valeur" }, { "NEW_VALUE",
					"Nouvelle valeur" }, { "CURR_VALUE", "Valeur en cours" }, {
					"COLUMN_NAME", "Nom de colonne" }, { "COLUMN_TYPE",
					"Type de colonne" },
			{
					"OLD_COL_INFO",
					"Le champ Ancienne valeur contient l'ancienne valeur de colonne de l'enregistrement logique de modification (LCR) de la ligne. Il s'agit de la valeur de colonne de la ligne avant la modification DML." },
			{
					"NEW_COL_INFO",
					"Le champ Nouvelle valeur contient la nouvelle valeur de colonne de l'enregistrement logique de modification (LCR) de la ligne. Il s'agit de la valeur de colonne de la ligne apr\u00E8s la modification DML." },
			{
					"CURR_COL_INFO",
					"Le champ Valeur en cours contient la valeur de colonne de la ligne de la base de donn\u00E9es de destination. Il s'agit de la ligne qui sera modifi\u00E9e par l'enregistrement logique de modification (LCR) de la ligne lorsque le processus d'application des modifications appliquera la modification." },
			{ "VIEW_DATA", "Visualiser les donn\u00E9es" },
			{ "UPDATE_MSG", "Message de mise \u00E0 jour" },
			{ "MANUALLY", "Manuellement" }, {
					"AUTOMATIC", "Automatiquement (toutes les 60 secondes)" }, {
					"ALREADY_RUNNING_ERROR",
					"Le processus d'application des modifications que vous essayez de d\u00E9marrer est d\u00E9j\u00E0 en cours d'ex\u00E9cution." },
			{ "NA", "N/A" }, { "PROGRESS_MSG",
					"Extraction des valeurs d'enregistrement logique de modification (LCR)" },
			{ "PERS_Q_STATS",
					"Statistiques de file d'attente persistante" }, {
					"BUFF_Q_STATS",
					"Statistiques de file d'attente mise en m\u00E9moire tampon" }, {
					"PROGRESS_MSG_DROPPINGAPPLY",
					"Suppression du processus d''application des modifications : \"{0}\" " },
			{ "PROXY_SID",
					"SID de la session recevant des modifications de la capture" },
			{
					"PROXY_SERIAL",
					"Num\u00E9ro de s\u00E9rie de la session recevant des modifications de la capture" },
			{ "PROXY_SPID",
					"PID OS du r\u00E9cepteur de propagation   \t   \t   \t" },
			{
					"CAPTURE_BYTES_RECEIVED",
					"Quantit\u00E9 d'octets re\u00E7us de la capture" },
			{
					"DML_ERROR_HANDLER_INFO",
					"Un gestionnaire DML traite de mani\u00E8re personnalis\u00E9e chaque enregistrement logique de modification (LCR) de ligne retir\u00E9s de la file d'attente par un processus d'application des modifications contenant une op\u00E9ration sp\u00E9cifique sur une table sp\u00E9cifique. Un gestionnaire d'erreur g\u00E8re les erreurs qui r\u00E9sultent d'un LCR de ligne retir\u00E9 de la file d'attente par un processus d'application des modifications contenant une op\u00E9ration sp\u00E9cifique sur une table sp\u00E9cifique. Plusieurs gestionnaires DML/d'erreur peuvent \u00EAtre sp\u00E9cifi\u00E9s sur la m\u00EAme table, afin de g\u00E9rer les LCR de ligne issus de diff\u00E9rentes op\u00E9rations sur cette table. Toutefois, il est impossible de d\u00E9finir \u00E0 la fois un gestionnaire DML et un gestionnaire d'erreur pour les m\u00EAmes op\u00E9ration et table." },
			{ "DMLERROR_HANDLER", "Gestionnaire DML/d'erreur" }, {
					"HANDLER_TYPE", "Type de gestionnaire" }, {
					"ADD_GENERAL_HANDLER",
					"Ajouter un gestionnaire g\u00E9n\u00E9ral" }, {
					"DELETE_DMLERROR_HANDLER_WARN",
					"Voulez-vous supprimer le gestionnaire DML/d''erreur s\u00E9lectionn\u00E9 pour le processus d''application des modifications \"{0}\" ?" },
			{ "DELETE_GENERAL_HANDLER_WARN",
					"Souhaitez-vous supprimer le gestionnaire g\u00E9n\u00E9ral s\u00E9lectionn\u00E9 ?" },
			{ "TOT_MSG_SPILLED",
					"Nombre total de messages ayant d\u00E9bord\u00E9" }, {
					"TXN_ID", "ID de transaction" }, { "FIRST_SCN",
					"Premier SCN" }, {
					"FIRST_MSG_CREATE_TIME",
					"Heure de cr\u00E9ation du premier message" }, {
					"SPILL_CREATE_TIME",
					"Heure de cr\u00E9ation du message ayant d\u00E9bord\u00E9" },
			{ "SID_COORD", "ID de session du coordinateur" }, {
					"SPILL_TXN_LIST",
					"Liste des transactions des flux de donn\u00E9es ayant d\u00E9bord\u00E9" },
			{
					"SPILL_TXN_LIST_INFO",
					"Cette table contient des informations sur les transactions qui d\u00E9bordent actuellement en raison de ce composant." },
			{ "SID_READER", "ID de la session du lecteur" }, {
					"LAST_APPLY_TIME",
					"Heure de la derni\u00E8re application du message" }, {
					"LAST_APPLY_MSG_NO",
					"Num\u00E9ro du dernier message appliqu\u00E9" }, {
					"LAST_APPLIED_MSG_CREATE_TIME",
					"Heure de cr\u00E9ation du dernier message appliqu\u00E9" }, {
					"ELAP_SPILL_TIME",
					"Temps de d\u00E9bordement \u00E9coul\u00E9 (centi\u00E8mes de secondes)" },
			{ "OLDEST_TXNID",
					"ID de transaction le plus ancien" }, {
					"SPILL_LWM_SCN",
					"Num\u00E9ro SCN du rep\u00E8re low-watermark ayant d\u00E9bord\u00E9" },
			{ "TOTAL_IGNORED",
					"Nombre total de transactions ignor\u00E9es " }, {
					"TOTAL_ROLLBACKS",
					"Nombre total d'annulations (rollback) de transaction" }, {
					"UNASSIGNED_TXNS",
					"Transactions termin\u00E9es non affect\u00E9es" }, {
					"TXN_BUFFER_SIZE",
					"Taille de tampon de transaction" }, {
					"ELAPSED_IDLE_TIME",
					"Temps d'inactivit\u00E9 \u00E9coul\u00E9" }, {
					"DEP_TXN_ID", "D\u00E9pend de l'ID de transaction" }, {
					"VIEW_LCR",
					"Visualiser les enregistrements logiques de modification (LCR)" }

	};

}

/*
 * Supplies German user-interface text (page headers, table column names, button labels and
 * validation errors) for extending a database cluster onto new nodes, as a list resource bundle
 * keyed by constant strings. The inherited ResourceBundle machinery asks the class for its
 * key/value pairs once, builds a lookup map from them, and answers every later key lookup from
 * that map. Callers never touch these members directly; they request the bundle by base name and a
 * German locale, then read strings by key. A key absent here is resolved through the bundle's
 * parent chain when one has been set.
 */
package oracle.sysman.db.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the subclass only has to supply getContents; key lookup, key
 * enumeration and parent fallback all come from the inherited ResourceBundle code. The _de suffix
 * on the class name is what lets ResourceBundle.getBundle pick this class for a German locale,
 * with the unsuffixed base name tried next as the fallback. Renaming the class or moving it to
 * another package would stop that lookup from finding it, even though everything still compiles.
 */
public class ExtendClusterRB_de extends ListResourceBundle
{

	/**
	 * Public and argument-free because ResourceBundle.getBundle instantiates bundle classes
	 * reflectively through such a constructor. If it were made non-public or replaced by one
	 * taking parameters, the loader could no longer create the bundle. It does no work itself,
	 * since the data lives in the static contents array and is read only when the first key is
	 * looked up.
	 */
	public ExtendClusterRB_de()
	{
	}

	/**
	 * Called by the inherited ListResourceBundle code, which copies every pair into a HashMap on
	 * the first lookup and caches that map, so later getString calls do not call this method
	 * again. Each inner array must hold a String key at index 0 and a non-null value at index 1; a
	 * null key or value makes that loading step throw NullPointerException. When a key is listed
	 * twice, the later pair overwrites the earlier one in the map. REVIEW_LABEL_SHARED_HOME
	 * appears twice, but both entries carry identical text, so the result is the same.
	 */
	protected Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so every instance of the bundle hands the
		// same pairs to its lookup loader. Because each loaded instance builds its map only once,
		// editing array entries after its first lookup would not change what getString returns for
		// that instance.
		return contents;
	}

	/**
	 * Pairs of resource key and German text, read in array order by the loader. Keys must match
	 * exactly what callers pass to getString, including compound ones such as
	 * CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE, where a segment name
	 * follows the field part with no separator. Non-ASCII letters are written as octal escapes, so
	 * the source stays ASCII while the compiled strings hold accented characters. Values
	 * containing {0}, {1} or {2} are java.text.MessageFormat patterns. Formatting
	 * ERROR_NODES_UNREACHABLE with the argument "node3" yields the text ending "- node3". A
	 * doubled quote, as in ''{0}'', prints one literal quote, and a missing argument leaves its
	 * placeholder such as {2} in the output unchanged.
	 */
	static final Object contents[][] = {
		{
			"CANCEL_POPUP", "M\366chten Sie diese Prozedur wirklich abbrechen?"
		}, {
			"EXTEND_CLUSTER_PAGE_HEADER", "Real Application Clusters erweitern"
		}, {
			"CLUSTER_IDENTIFICATION_HEADER", "Real Application Clusters (RAC) ausw\344hlen"
		}, {
			"CLUSTER_IDENTIFICATION_TEXT", "W\344hlen Sie die Oracle Real Application Clusters (RAC), die erweitert werden sollen. Grid Infrastructure wird auch erweitert, wenn sie noch nicht vorhanden sind."
		}, {
			"TARGET_SELECTION_HEADER", "Neue Knoten angeben"
		}, {
			"TARGET_SELECTION_TEXT", "W\344hlen Sie die Zielhosts, und geben Sie die entsprechenden virtuellen Hostnamen ein."
		}, {
			"TARGET_SELECTION_ALT_HEADING_TEXT", "W\344hlen Sie die Zielhosts."
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_HOST", "Host"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Privater Knotenname"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "Privates IP (Optional)"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "Arbeitsverzeichnis"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "Virtuelles IP (Optional)"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", " Virtueller Hostname"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_ASM", "ASM-Instanz"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_RAC", "Oracle Real Application Clusters-Datenbankinstanz"
		}, {
			"TARGET_SELECTION_TABLE_COLUMN_REMOVE", "Entfernen"
		}, {
			"PREREQ_REVIEW_SKIP_PREREQ_MESSAGE", "Voraussetzungspr\374fungen und Anpassungen \374berspringen"
		}, {
			"PREREQ_REVIEW_RUN_PREREQ_MESSAGE", "Voraussetzungspr\374fungen und Anpassungen ausf\374hren"
		}, {
			"TARGET_SELECTION_TABLE_ALT_TEXT", "Um neue Knoten auszuw\344hlen, verwenden Sie die Option ''{0}'' oder die Option ''{1}''"
		}, {
			"TARGET_SELECTION_HEADER_INFO", "Um neue Knoten auszuw\344hlen, klicken Sie auf 'Hinzuf\374gen', um Knoten zu suchen und aus der Liste mit Knoten auszuw\344hlen oder, oder importieren Sie die Cluster Configuration File, indem Sie auf 'Aus Datei importieren' klicken."
		}, {
			"TARGET_SELECTION_TABLE_ACTION_ADD", "Zeile hinzuf\374gen"
		}, {
			"TARGET_SELECTION_TABLE_ACTION_CCF", "Aus Datei importieren..."
		}, {
			"TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER", "Automatisches Erkennen"
		}, {
			"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Optionen verbergen"
		}, {
			"TARGET_SELECTION_TABLE_ACTION_ADV", "Optionen anzeigen"
		}, {
			"TARGET_SELECTION_TABLE_ACTION_REMOVE", "Entfernen"
		}, {
			"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Alle entfernen"
		}, {
			"TARGET_SELECTION_TIP_PATCH_LEVEL", "Stellen Sie sicher, dass alle ausgew\344hlten Ziele dieselbe Patch-Ebene haben."
		}, {
			"TARGET_SELECTION_TIP_AG_VER", "W\344hlen Sie Hosts, die von Agents der Version {0} verwaltet werden"
		}, {
			"CREDENTIALS_USE_PREF_CREDS_HEADER", "Benutzer-ID-Daten (Bevorzugte ID-Daten)"
		}, {
			"CREDENTIALS_COLLAPSED_TEXT", "Einblenden, um die Benutzer-ID-Daten zu \344ndern. Die angegebenen ID-Daten m\374ssen sudo-Berechtigungen auf den Ziel-Hosts haben. "
		}, {
			"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "Benutzer-ID-Daten (Bevorzugte ID-Daten au\337er Kraft setzen)"
		}, {
			"CREDENTIALS_EXPANDED_TEXT", "Wenn Sie Bevorzugte ID-Daten w\344hlen, benutzt der Job die bevorzugten ID-Daten f\374r jedes Ziel, wenn der Job ausgef\374hrt wird, und erfordert deshalb, dass ID-Daten f\374r alle Ziele festgelegt werden. Wenn Sie die bevorzugten ID-Daten au\337er Kraft setzen m\366chten, wird eine Gruppe von ID-Daten f\374r alle Ziele jedes Typs verwendet."
		}, {
			"CREDENTIALS_PREF_CREDS_TEXT", "Bevorzugte Zugangsdaten werden nur aktiviert, wenn die Zugangsdaten f\374r alle Ziele verf\374gbar sind. Sie k\366nnen die bevorzugten Zugangsdaten festlegen, indem Sie den Link 'Voreinstellungen' in Enterprise Manager w\344hlen."
		}, {
			"CREDENTIALS_CLUSTER_HEADER", "ID-Daten zur Erweiterung des Clusters"
		}, {
			"CREDENTIALS_CLUSTER_TIP", "ID-Daten m\374ssen sudo-Berechtigungen zur Ausf\374hrung als Root haben. Wenn Sie keine sudo-Berechtigungen haben, wird die Prozedur gestoppt und Sie m\374ssen den Schritt manuell ausf\374hren. Danach fahren Sie mit dem Vorgang fort."
		}, {
			"CREDENTIALS_LIB_STEP_HEADER", "ID-Daten f\374r Library-Schritte"
		}, {
			"CREDENTIALS_ASM_HEADER", "ID-Daten f\374r Automatic Storage Management (ASM) - {0}"
		}, {
			"CREDENTIALS_DB_HEADER", "ID-Daten f\374r Cluster-Datenbank - {0}"
		}, {
			"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Benutzername zur Verwendung mit allen Oracle-Standardverzeichnissen"
		}, {
			"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Kennwort, das mit allen Oracle-Standardverzeichnissen benutzt werden muss"
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie den Benutzernamen f\374r Grid Infrastructure- und Datenbankstandardverzeichnisse an."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie das Kennwort f\374r Grid Infrastructure- und Datenbankstandardverzeichnisse an."
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Ung\374ltiger Benutzername."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Ung\374ltiges Kennwort."
		}, {
			"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Benutzernamen f\374r jedes Oracle-Standardverzeichnis"
		}, {
			"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Kennw\366rter f\374r jedes Oracle-Standardverzeichnis"
		}, {
			"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie den Benutzernamen f\374r jedes Oracle Home an."
		}, {
			"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie das Kennwort f\374r jedes Oracle Home an."
		}, {
			"CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Ung\374ltiger Benutzername."
		}, {
			"CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Ung\374ltiges Kennwort."
		}, {
			"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Benutzername f\374r Ausf\374hrung der Library-Schritte"
		}, {
			"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Kennwort f\374r Ausf\374hrung von Library-Schritten"
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Benutzername f\374r Library-Schritte ist leer. Geben Sie einen Benutzernamen f\374r die Ausf\374hrung von Library-Schritten auf allen Zielen an."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Kennwort f\374r Library-Schritte ist leer. Geben Sie ein Kennwort f\374r die Ausf\374hrung von Library-Schritten auf allen Zielen an."
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE", "Benutzername f\374r Library-Schritte ist ung\374ltig. Geben Sie einen g\374ltigen Benutzernamen f\374r die Ausf\374hrung von Library-Schritten auf allen Zielen an."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE", "Kennwort f\374r Library-Schritte ist ung\374ltig. Geben Sie ein g\374ltiges Kennwort f\374r die Ausf\374hrung von Library-Schritten auf allen Zielen an."
		}, {
			"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Datenbank-SYS-Benutzername"
		}, {
			"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Datenbank-SYS-Kennwort"
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "SYS-Benutzername angeben."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "SYS-Kennwort angeben."
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE", "Ung\374ltiger SYS-Benutzername."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE", "Ung\374ltiges SYS-Kennwort."
		}, {
			"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Benutzername"
		}, {
			"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Kennwort"
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Benutzername ist leer. Geben Sie den SYS-Benutzernamen an."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Kennwort ist leer. Geben Sie das SYS-Kennwort an."
		}, {
			"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Benutzername ist ung\374ltig. Geben Sie den g\374ltigen SYS-Benutzernamen an."
		}, {
			"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Kennwort ist ung\374ltig. Geben Sie das g\374ltige SYS-Kennwort an."
		}, {
			"REVIEW_HEADER_TEXT", "\334berpr\374fen"
		}, {
			"REVIEW_LABEL_TEXT", "\334berpr\374fen Sie die Eingaben f\374r den Vorgang Cluster-Datenbank erweitern. Um eine Eingabe zu \344ndern, gehen Sie zu der vorherigen Seite, indem Sie auf die Schaltfl\344che 'Zur\374ck' klicken."
		}, {
			"REVIEW_HEADER_ASM", "Oracle Automatic Storage Management (ASM)"
		}, {
			"REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"
		}, {
			"REVIEW_HEADER_EXISTING_NODES", "Bestehende Knoten"
		}, {
			"REVIEW_HEADER_NEW_NODES", "Erweiterung auf Knoten"
		}, {
			"REVIEW_HEADER_RAC", "Oracle Real Application Clusters (RAC)"
		}, {
			"REVIEW_HEADER_SCHEDULE", "Ausf\374hrungsplan"
		}, {
			"REVIEW_LABEL_CLUSTER_NAME", "Cluster-Name"
		}, {
			"REVIEW_LABEL_RAC_NAME", "Oracle Real Application Clusters-Datenbankname"
		}, {
			"REVIEW_LABEL_ASM_NAME", "ASM-Name"
		}, {
			"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Auszuschlie\337ende Dateien"
		}, {
			"REVIEW_LABEL_ORACLE_HOME", "Oracle-Standardverzeichnis"
		}, {
			"REVIEW_LABEL_SCH", "Geplant"
		}, {
			"REVIEW_LABEL_USER", "Benutzername"
		}, {
			"REVIEW_LABEL_SHARED_HOME", "Gemeinsam verwendetes Standardverzeichnis"
		}, {
			"REVIEW_VALUE_SHARED_YES", "Ja"
		}, {
			"REVIEW_VALUE_SHARED_NO", "Nein"
		}, {
			"BUTTON_LABEL_CANCEL", "Abbrechen"
		}, {
			"BUTTON_LABEL_REVIEW", "\334berpr\374fen"
		}, {
			"BUTTON_LABEL_SUBMIT", "Weiterleiten"
		}, {
			"BUTTON_LABEL_SUBMIT_IGNORE", "Weiterleiten, Warnungen ignorieren"
		}, {
			"BUTTON_LABEL_FINISH", "Fertig"
		}, {
			"BUTTON_LABEL_BACK", "Zur\374ck"
		}, {
			"SUBMIT_POPUP", "M\366chten Sie mit der Erweiterung des Clusters fortfahren?"
		}, {
			"TITLE_CCF_UPLOAD", "Hochladen der Cluster Configuration File"
		}, {
			"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "Die Cluster Configuration File enth\344lt Details der Knoten, die Bestandteil der ausgew\344hlten Oracle Real Application Clusters-Datenbankinstanz sind. Sie werden bei der Erweiterung ignoriert: {0}."
		}, {
			"INFO_CCF_UPLOAD_AGENT_PUSH", "Die Cluster Configuration File enth\344lt Details der Knoten, die nicht von Enterprise Manager verwaltet werden. \334berwachungs-Agents werden zu diesen Knoten hinzugef\374gt, bevor mit der Erweiterung begonnen wird: {0}."
		}, {
			"SELECTED_TARGETS_MSG_TITLE", "Ausgew\344hlte Ziele"
		}, {
			"ERROR_NO_SELECTED_TARGETS", "Mindestens ein Ziel muss f\374r den Erweiternvorgang angegeben werden."
		}, {
			"ERROR_SELECTED_TARGETS_NOT_REACHABLE", "Auf eines oder mehrere der gew\344hlten Ziele kann nicht zugegriffen werden. F\374gen Sie Ziele hinzu, deren \366ffentliche und private Knotennamen zug\344nglich sind"
		}, {
			"ERROR_SELECTED_TARGETS_REACHABLE", "Auf mindestens eins der gew\344hlten Ziele kann zugegriffen werden. F\374gen Sie Ziele hinzu, auf deren VIP-Knotenname nicht zugegriffen werden kann."
		}, {
			"ERROR_AGENT_VERSION_MISMATCH", "Ein oder mehrere der ausgew\344hlten Ziele: {0} werden nicht von Agents mit Version - {1} verwaltet, wie das des ausgew\344hlten Referenz-Hosts - {2}. Fahren Sie ohne diese Hosts fort, oder nehmen Sie ein Upgrade der Management-Agents auf diesen Hosts vor, bevor Sie versuchen, diese Hosts auszuw\344hlen."
		}, {
			"ERROR_AGENT_TZ_MISMATCH", "Ein oder mehrere der gew\344hlten Ziele: {0} werden nicht von Agents der Zeitzone - {1} verwaltet, wie bei dem gew\344hlten Referenzhost - {2}. Fahren Sie ohne diese Hosts fort, oder synchronisieren Sie die Zeitzonen auf diesen Hosts, damit sie mit dem Referenzhost \374bereinstimmen."
		}, {
			"ERROR_AGENT_LOC_MISMATCH", "Ein oder mehrere der ausgew\344hlten Ziele: {0} werden nicht von Agents mit Oracle-Standardverzeichnis - {1} verwaltet, wie das des ausgew\344hlten Referenz-Hosts - {2}. Fahren Sie ohne diese Hosts fort, oder stellen Sie sicher, dass die Agents in demselben Speicherort enthalten sind."
		}, {
			"NEW_TARGETS_TABLE_IS_CRS_REQD", "Grid Infrastructure erforderlich"
		}, {
			"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM erforderlich"
		}, {
			"YES", "Ja"
		}, {
			"NO", "Nein"
		}, {
			"TITLE_PUB_HOST_NAME", "\326ffentliche Host-Namen"
		}, {
			"TITLE_PRIV_HOST_NAME", "Private Host-Namen"
		}, {
			"TITLE_PRIV_HOST_IP", "Private IPs"
		}, {
			"TITLE_VIP_HOST_NAME", "Virtuelle Host-Namen"
		}, {
			"TITLE_VIP_HOST_IP", "Virtuelle IPs"
		}, {
			"TITLE_SUBNET", "Subnet f\374r die ausgew\344hlten Ziele"
		}, {
			"TITLE_NODE_LIVELINESS", "Zug\344nglichkeit der ausgew\344hlten Hosts"
		}, {
			"PREREQ_COMP_EMPTY", "Prerequisite Checker-Komponente"
		}, {
			"ERROR_BAD_CHAR_PUB_HOST_NAME", "Ein oder mehrere \366ffentliche Host-Namen enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass \366ffentliche Host-Namen keines der folgenden Zeichen enthalten - \"{0}\"."
		}, {
			"ERROR_BAD_CHAR_PRIV_HOST_NAME", "Ein oder mehrere private Host-Namen enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass private Host-Namen keines der folgenden Zeichen enthalten - \"{0}\"."
		}, {
			"ERROR_BAD_CHAR_VIP_HOST_NAME", "Ein oder mehrere virtuelle Host-Namen enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass virtuelle Host-Namen keines der folgenden Zeichen enthalten - \"{0}\"."
		}, {
			"ERROR_BAD_CHAR_PRIV_HOST_IP", "Ein oder mehrere private IPs enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass private IPs keines der folgenden Zeichen enthalten - \"{0}\"."
		}, {
			"ERROR_BAD_CHAR_VIP_HOST_IP", "Ein oder mehrere virtuelle IPs enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass virtuelle IPs keines der folgenden Zeichen enthalten - \"{0}\"."
		}, {
			"ERROR_INVALID_PUB_HOST_NAME", "Ein oder mehrere der angegebenen \366ffentlichen Host-Namen sind ung\374ltig. Stellen Sie sicher, dass die \366ffentlichen Host-Namen g\374ltige DNS-Namen sind."
		}, {
			"ERROR_INVALID_PRIV_HOST_NAME", "Ein oder mehrere der angegebenen privaten Host-Namen sind ung\374ltig. Stellen Sie sicher, dass die privaten Host-Namen g\374ltige DNS-Namen sind."
		}, {
			"ERROR_INVALID_VIP_HOST_NAME", "Ein oder mehrere der angegebenen virtuellen Host-Namen sind ung\374ltig. Stellen Sie sicher, dass die virtuellen Host-Namen g\374ltige DNS-Namen sind."
		}, {
			"ERROR_INVALID_PRIV_HOST_IP", "Ein oder mehrere der angegebenen privaten IPs sind ung\374ltig. Stellen Sie sicher, dass die privaten IPs g\374ltige IP-Adressen sind."
		}, {
			"ERROR_INVALID_VIP_HOST_IP", "Ein oder mehrere der angegebenen virtuellen IPs sind ung\374ltig. Stellen Sie sicher, dass die virtuellen IPs g\374ltige IP-Adressen sind."
		}, {
			"ERROR_DUP_PUB_NODE_LIST", "Die Liste mit \366ffentlichen Host-Namen enth\344lt doppelte Eintr\344ge. Stellen Sie sicher, dass ein Knoten nur einmal ausgew\344hlt wird. "
		}, {
			"ERROR_DUP_PRIV_NODE_LIST", "Die Liste mit privaten Hostnamen enth\344lt doppelte Eintr\344ge. Stellen Sie sicher, dass ein privater Hostname nur einem der Hosts in der Liste mit gew\344hlten Hosts entspricht. "
		}, {
			"ERROR_DUP_VIRTUAL_NODE_LIST", "Die Liste mit virtuellen Hostnamen enth\344lt doppelte Eintr\344ge. Stellen Sie sicher, dass ein virtueller Hostname nur einem der Hosts in der Liste mit gew\344hlten Hosts entspricht. "
		}, {
			"ERROR_DUP_PRIV_IP_LIST", "Die Liste mit den privaten IP-Adressen enth\344lt doppelte Eintr\344ge. Stellen Sie sicher, dass ein privater IP-Adresswert nur f\374r einen der Hosts in der Liste der gew\344hlten Hosts angegeben wird."
		}, {
			"ERROR_DUP_VIRTUAL_IP_LIST", "Die Liste mit virtuellen IP-Adressen enth\344lt doppelte Eintr\344ge. Stellen Sie sicher, dass der virtuelle IP-Adresswert nur f\374r einen der Hosts in der Liste mit gew\344hlten Hosts angegeben wird."
		}, {
			"ERROR_DUP_PUBNODE_AND_PRIVNODE", "Derselbe Host-Name wird in den \366ffentlichen Host-Namen und einem oder mehreren privaten Host-Namen gefunden."
		}, {
			"ERROR_DUP_PRIVNODE_AND_VIPNODE", "Derselbe Host-Name wird in den privaten Host-Namen und einem oder mehreren virtuellen Host-Namen gefunden."
		}, {
			"ERROR_DUP_PUBNODE_AND_VIPNODE", "Derselbe Host-Name wird in den \366ffentlichen Host-Namen und einem oder mehreren virtuellen Host-Namen gefunden."
		}, {
			"ERROR_DUP_PRIVIP_AND_VIPIP", "Dieselbe IP-Adresse wird sowohl in dem privaten IP als auch einem oder mehreren virtuellen IPs gefunden."
		}, {
			"ERROR_SUBNET_MISMATCH", "Ausgew\344hlte Hosts sind nicht Bestandteil desselben Subnets. F\374r den Erweitern-Vorgang m\374ssen unbedingt Hosts aus demselben Subnet ausgew\344hlt werden."
		}, {
			"ERROR_NODES_UNREACHABLE", "Auf die folgenden Knoten kann nicht zugegriffen werden - {0}"
		}, {
			"ERROR_PREREQ_COMP_EMPTY", "Das aktuelle Deployment enth\344lt Schritte f\374r Voraussetzungspr\374fungen. Die obligatorische Komponente f\374r die Plattform - {0} der ausgew\344hlten Ziele wird nicht gefunden."
		}, {
			"INFO_PREREQ_COMP_OVERRIDE", "Wenn die Voraussetzungspr\374fungen au\337er Kraft gesetzt werden sollen, verwenden Sie die Option \"\304hnliche erstellen\", um eine Deployment-Prozedur zu erstellen, die die Voraussetzungspr\374fungen deaktiviert, und f\374hren Sie diese Prozedur aus."
		}, {
			"WARNING_PREREQ_COMP_OVERRIDE", "Das aktuelle Deployment enth\344lt Schritte f\374r Voraussetzungspr\374fungen. Die obligatorische Komponente f\374r die Plattform - {0} der ausgew\344hlten Ziele wird nicht gefunden. Laden Sie die obligatorische Komponente hoch, und fahren Sie dann fort. Alternativ k\366nnen Sie ''Weiterleiten, Warnungen ignorieren'' w\344hlen, um die Voraussetzungspr\374fung zu \374berspringen. "
		}, {
			"TITLE_SUBMIT_PROC", "Fehler beim Weiterleiten der Prozedur"
		}, {
			"ERROR_SUBMIT_PROC_DISC", "Stack Trace der Exception wird unten angezeigt"
		}, {
			"ERROR_SUBMIT_PROC_UN_DISC", "Einblenden, um den StackTrace der Exception anzuzeigen"
		}, {
			"AUTO_POPULATE_DEFAULTS", "Standardwerte automatisch ausf\374llen"
		}, {
			"AUTO_DETECT_VIPS", "Automatisches Ermitteln der virtuellen Hosts"
		}, {
			"ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE", "Die Zielliste beinhaltet die vorhandenen Knoteninformationen."
		}, {
			"REVIEW_LABEL_SHARED_HOME", "Gemeinsam verwendetes Standardverzeichnis"
		}, {
			"SHARED_HOME_SECTION_HEADER", "Gemeinsam verwendetes Oracle-Standardverzeichnis"
		}, {
			"SHARED_HOME_COLUMN_IS_SHARED", "Gemeinsam verwendet"
		}, {
			"SHARED_HOME_COLUMN_ORACLE_HOME_LOC", "Speicherort des Standardverzeichnisses"
		}, {
			"SHARED_HOME_COLUMN_ORACLE_HOME_TYPE", "Standardverzeichnistyp"
		}, {
			"SHARED_HOME_TIP", "Mit diesem Kontrollk\344stchen geben Sie an, dass das Standardverzeichnis in einem Shared Storage enthalten ist."
		}, {
			"REVIEW_HEADER_PREREQS", "Voraussetzungen"
		}, {
			"PREREQS_HEADER_SKIP", "Voraussetzungspr\374fungen (Voraussetzungspr\374fungen und Korrekturen \374berspringen)"
		}, {
			"PREREQS_HEADER_RUN", "Voraussetzungspr\374fungen (Voraussetzungspr\374fungen und Korrekturen ausf\374hren)"
		}, {
			"LBL_SKIP_PREREQS", "Voraussetzungspr\374fungen und Korrekturen \374berspringen"
		}, {
			"SKIP_PREREQ_TIP_TEXT", "Sie k\366nnen die Schritte der Voraussetzungspr\374fung \374berspringen, wenn Sie die Voraussetzungspr\374fungen und Korrekturen bereits ausgef\374hrt haben."
		}, {
			"PREREQ_DIFF_WORK_DIR", "W\344hlen Sie unterschiedliche Speicherorte f\374r Arbeitsverzeichnisse, falls Quell- und Zielhost f\374r diese eine gemeinsame Platte verwenden."
		}, {
			"ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", "Ung\374ltiger \366ffentlicher Hostname."
		}, {
			"ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", "Ung\374ltiger virtueller Hostname."
		}, {
			"ERROR_MSG_DUP_PUB_NODE_LIST", "Doppelter \366ffentlicher Hostname."
		}, {
			"ERROR_MSG_DUP_VIRTUAL_NODE_LIST", "Doppelter virtueller Hostname."
		}, {
			"ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", "Doppelter \366ffentlicher und virtueller Hostname."
		}, {
			"ERROR_MSG_SUBNET_MISMATCH", "Hosts sind nicht Bestandteil des Subnets."
		}, {
			"ERROR_MSG_NODES_UNREACHABLE", "Nicht zug\344nglicher Knoten."
		}, {
			"ERROR_MSG_EMPTY_PUB_HOST_NAME", "Leerer \366ffentlicher Hostname."
		}, {
			"ERROR_MSG_EMPTY_VIP_HOST_NAME", "Leerer virtueller Hostname."
		}
	};



}

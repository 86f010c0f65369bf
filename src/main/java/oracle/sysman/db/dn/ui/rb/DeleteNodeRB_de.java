/*
 * Supplies the German text of the Delete Node screens as a ListResourceBundle, a fixed table of
 * key and message pairs that the standard ResourceBundle machinery reads through getContents. A
 * call such as getString on the bundle goes to the base class, which builds its lookup table from
 * that array on first use and answers every later lookup from it. The class keeps no state beyond
 * the static table and does no formatting or choosing of its own. When it is obtained through
 * ResourceBundle.getBundle for a German locale, a key absent here falls through the parent chain
 * to the base bundle of the same family, and a key missing from the whole chain makes getString
 * throw MissingResourceException.
 */
package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * DeleteNodeRB_de is the German resource bundle that holds all the Strings
 * used by the Delete Node UI
 */


public class DeleteNodeRB_de extends ListResourceBundle {
  
    /**
     * Each row is a two-element pair of a String key and its message. ListResourceBundle puts
     * every pair into a hash map on the first lookup, so a null key or value makes that load fail
     * with a NullPointerException, and a repeated key keeps the later row. Keys match exactly and
     * case-sensitively, including the long credential keys where the segment name follows
     * USERNAME, PASSWORD or EMPTY directly. Values holding {0} or {1} are positional placeholders
     * that stay literal until the caller formats them. DEL_ENTIRE_CLUSTER_INFO_2 starts with a
     * space so it can follow other text. Unicode escapes in the values are resolved by the
     * compiler, keeping the source plain ASCII.
     */
    static final Object[][] contents =
    {
        {"CANCEL_POPUP", "M\u00F6chten Sie diese Prozedur wirklich abbrechen?"},
        {"DELETE_NODE_PAGE_HEADER", "Oracle Real Application Clusters herunterskalieren"},
        {"CLUSTER_IDENTIFICATION_HEADER", "Oracle Real Application Clusters-Datenbank ausw\u00E4hlen"},
        {"DELETE_NODE_IDENTIFICATION_TEXT", "Knoten aus Oracle Real Application Clusters (RAC) l\u00F6schen, um das Cluster herunterzuskalieren."},
        {"TARGET_SELECTION_HEADER", "Zu l\u00F6schende Knoten ausw\u00E4hlen"},
        {"TARGET_SELECTION_TEXT", "W\u00E4hlen Sie die zu l\u00F6schenden Knoten aus der Liste 'Verf\u00FCgbare Knoten'."},
        {"TARGET_SELECTION_REVIEW_TEXT", "Die Cluster-Knoten in dem Listenfeld auf der rechten Seite sind f\u00FCr das L\u00F6schen ausgew\u00E4hlt."},
        {"REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Ausgew\u00E4hltes Cluster"},
        {"TARGET_SELECTION_TABLE_COLUMN_HOST", "Host"},
        {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Privater Knotenname"},
        {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "Privates IP"},
        {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "Arbeitsverzeichnis"},
        {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "Virtuelles IP"},
        {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Virtueller Knotenname"},
        {"SELECTED_NODES", "Ausgew\u00E4hlte Knoten"},
        {"SELECTED_NODES_ADD_REMOVE", "Knoten hinzuf\u00FCgen/entfernen"},
        {"AVAILABLE_NODES", "Verf\u00FCgbare Knoten"},
        {"SEL_NODE_HEADER_TEXT", "Knoten ausw\u00E4hlen"},
        {"DEL_NODE_SELECTION_INFO_TEXT", "Wenn Sie eine Datenbankinstanz von Oracle Real Application Clusters f\u00FCr das L\u00F6schen ausw\u00E4hlen, werden die zugrundeliegende Oracle Grid Infrastructure und die ASM-Instanzen f\u00FCr dieses Cluster ebenfalls standardm\u00E4\u00DFig gel\u00F6scht."},
        {"DEL_ENTIRE_CLUSTER_INFO_TEXT", "Alle Knoten des Clusters wurden ausgew\u00E4hlt. Dadurch wird das ganze Cluster gel\u00F6scht."},
        {"DEL_ENTIRE_CLUSTER_INFO_1", "Alle Knoten des Clusters"},
        {"DEL_ENTIRE_CLUSTER_INFO_2", " wurden ausgew\u00E4hlt. Dadurch wird das Cluster gel\u00F6scht."},
        {"REFERENCE_NODE_MSG_TITLE", "Referenz-Host-Optionen"},
        {"REFERENCE_NODE_NOT_CORRECT", "Referenz-Host kann kein Knoten sein, der f\u00FCr das L\u00F6schen ausgew\u00E4hlt ist."},
        {"TARGET_SELECTION_TABLE_ALT_TEXT", "Um neue Knoten auszuw\u00E4hlen, verwenden Sie die Option \"{0}\" oder die Option \"{1}\"."},
        {"TARGET_SELECTION_TABLE_ACTION_ADD", "Hinzuf\u00FCgen..."},
        {"TARGET_SELECTION_TABLE_ACTION_CCF", "Aus Datei importieren..."},
        {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Optionen verbergen"},
        {"TARGET_SELECTION_TABLE_ACTION_ADV", "Optionen anzeigen"},
        {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "Entfernen"},
        {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Alle Knoten entfernen"},
        {"CREDENTIALS_USE_PREF_CREDS_HEADER", "Benutzer-ID-Daten (Bevorzugte ID-Daten)"},
        {"CREDENTIALS_COLLAPSED_TEXT", "Einblenden, um die Benutzer-ID-Daten zu \u00E4ndern. Die angegebenen ID-Daten m\u00fcssen sudo-Berechtigungen auf den Ziel-Hosts haben."},
        {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "Benutzer-ID-Daten (Bevorzugte ID-Daten au\u00DFer Kraft setzen)"},
        {"CREDENTIALS_EXPANDED_TEXT", "Wenn Sie Bevorzugte ID-Daten w\u00E4hlen, benutzt der Job die bevorzugten ID-Daten f\u00FCr jedes Ziel, wenn der Job ausgef\u00FChrt wird, und erfordert deshalb, dass ID-Daten f\u00FCr alle Ziele festgelegt werden. Wenn Sie die bevorzugten ID-Daten au\u00DFer Kraft setzen m\u00F6chten, wird eine Gruppe von ID-Daten f\u00FCr alle Ziele jedes Typs verwendet."},
        {"CREDENTIALS_CLUSTER_HEADER", "ID-Daten f\u00FCr Knoten l\u00F6schen"},
        {"CREDENTIALS_CLUSTER_TIP", "Zugangsdaten m\u00fcssen sudo-Berechtigungen zur Ausf\u00fchrung als Root haben. Wenn Sie keine sudo-Berechtigungen haben, wird die Prozedur gestoppt und Sie m\u00fcssen den Schritt manuell ausf\u00fchren. Danach fahren Sie mit dem Vorgang fort."},
        {"CREDENTIALS_LIB_STEP_HEADER", "ID-Daten f\u00FCr Library-Schritte"},
        {"CREDENTIALS_ASM_HEADER", "ID-Daten f\u00FCr ASM-Ziel - {0}"},
        {"CREDENTIALS_DB_HEADER", "Zugangsdaten f\u00FCr Oracle Real Application Clusters-Datenbanken - {0}"},
        
        {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Benutzername zur Verwendung mit allen Oracle-Standardverzeichnissen"},
        {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Kennwort, das mit allen Oracle-Standardverzeichnissen benutzt werden muss"},
        {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie den Benutzernamen f\u00FCr Grid Infrastructure- und Datenbankstandardverzeichnisse an."},
        {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie das Kennwort f\u00FCr Grid Infrastructure- und Datenbankstandardverzeichnisse an."},
        {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Benutzernamen f\u00FCr jedes Oracle-Standardverzeichnis"},
        {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Kennw\u00F6rter f\u00FCr jedes Oracle-Standardverzeichnis"},
        {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie den Benutzernamen f\u00FCr jedes Oracle Home an."},
        {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Geben Sie das Kennwort f\u00FCr jedes Oracle Home an."},
        {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Benutzername f\u00FCr Ausf\u00FChrung der Library-Schritte"},
        {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Kennwort f\u00FCr Ausf\u00FChrung von Library-Schritten"},
        {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Benutzername f\u00FCr Library-Schritte ist leer. Geben Sie einen Benutzernamen f\u00FCr die Ausf\u00FChrung von Library-Schritten auf allen Zielen an."},
        {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Kennwort f\u00FCr Library-Schritte ist leer. Geben Sie ein Kennwort f\u00FCr die Ausf\u00FChrung von Library-Schritten auf allen Zielen an."},
        {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Datenbank-SYS-Benutzername"},
        {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Datenbank-SYS-Kennwort"},
        {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Geben Sie den Datenbank-DBSNMP-Benutzernamen an."},
        {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Geben Sie das Datenbank-DBSNMP-Kennwort an."},
        {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Benutzername"},
        {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Kennwort"},
        {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Benutzername ist leer. Geben Sie den SYS-Benutzernamen an."},
        {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM-SYS-Kennwort ist leer. Geben Sie das SYS-Kennwort an."},
        
        {"REVIEW_HEADER_TEXT", "\u00DCberpr\u00FCfen"},
        {"REVIEW_LABEL_TEXT", "\u00DCberpr\u00FCfen Sie die Auswahl in der unten angezeigten Zusammenfassung. Um einen Abschnitt zu \u00E4ndern, gehen Sie zu der vorherigen Seite zur\u00FCck und bearbeiten die Auswahl."},
        {"REVIEW_HEADER_ASM", "Oracle ASM"},
        {"REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"},
        {"REVIEW_HEADER_EXISTING_NODES", "Bestehende Knoten"},
        {"REVIEW_HEADER_NEW_NODES", "Ausgew\u00E4hlte zu l\u00F6schende Knoten"},
        {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},
        {"REVIEW_HEADER_SCHEDULE", "Ausf\u00FChrungsplan"},
        {"REVIEW_LABEL_CLUSTER_NAME", "Name des Cluster-Standardverzeichnisses"},
        {"REVIEW_LABEL_DATABASE_NAME", "Name des Datenbankstandardverzeichnisses"},
        {"REVIEW_LABEL_ASM_NAME", "Name des ASM-Standardverzeichnisses"},
        {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Auszuschlie\u00DFende Dateien"},
        {"REVIEW_LABEL_ORACLE_HOME", "Oracle-Standardverzeichnis"},
        {"REVIEW_LABEL_SCH", "Geplant"},
        {"REVIEW_LABEL_USER", "Benutzername"},
        
        {"BUTTON_LABEL_CANCEL", "Abbrechen"},
        {"BUTTON_LABEL_REVIEW", "\u00DCberpr\u00FCfen"},
        {"BUTTON_LABEL_SUBMIT", "Weiterleiten"},
        {"BUTTON_LABEL_FINISH", "Fertig"},
        {"BUTTON_LABEL_BACK", "Zur\u00FCck"},

        {"TITLE_CCF_UPLOAD", "Hochladen der Cluster Configuration File"},
        {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "Die Cluster Configuration File enth\u00E4lt Details der Knoten, die Bestandteil der ausgew\u00E4hlten Oracle Real Application Clusters-Datenbankinstanz sind. Sie werden bei der Erweiterung ignoriert: {0}."},
        {"INFO_CCF_UPLOAD_AGENT_PUSH", "Die Cluster Configuration File enth\u00E4lt Details der Knoten, die nicht von Enterprise Manager verwaltet werden. \u00DCberwachungs-Agents werden zu diesen Knoten hinzugef\u00FCgt, bevor mit der Erweiterung begonnen wird: {0}."},

        {"SELECTED_TARGETS_MSG_TITLE", "Zu l\u00F6schende Knoten ausw\u00E4hlen"},
        {"ERROR_NO_SELECTED_TARGETS", "Mindestens ein Knoten muss f\u00FCr den Vorgang \"Knoten l\u00F6schen\" ausgew\u00E4hlt sein. Mit dem Shuttle Verf\u00FCgbare Knoten w\u00E4hlen Sie Knoten f\u00FCr diesen Vorgang aus."},

        {"NEW_TARGETS_TABLE_IS_CRS_REQD", "Grid Infrastructure erforderlich"},
        {"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM erforderlich"},

        {"YES", "Ja"},
        {"NO", "Nein"},

        {"TITLE_PUB_HOST_NAME", "\u00D6ffentliche Host-Namen"},
        {"TITLE_PRIV_HOST_NAME", "Private Host-Namen"},
        {"TITLE_PRIV_HOST_IP", "Private IPs"},
        {"TITLE_VIP_HOST_NAME", "Virtuelle Host-Namen"},
        {"TITLE_VIP_HOST_IP", "Virtuelle IPs"},
        {"TITLE_SUBNET", "Subnet f\u00FCr die ausgew\u00E4hlten Ziele"},
        {"TITLE_NODE_LIVELINESS", "Zug\u00E4nglichkeit der ausgew\u00E4hlten Hosts"},

        {"PREREQ_COMP_EMPTY", "Prerequisite Checker-Komponente"},
        {"ERROR_BAD_CHAR_PUB_HOST_NAME", "Ein oder mehrere \u00F6ffentliche Host-Namen enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass \u00F6ffentliche Host-Namen keines der folgenden Zeichen enthalten - \"{0}\"."},
        {"ERROR_BAD_CHAR_PRIV_HOST_NAME", "Ein oder mehrere private Host-Namen enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass private Host-Namen keines der folgenden Zeichen enthalten - \"{0}\"."},
        {"ERROR_BAD_CHAR_VIP_HOST_NAME", "Ein oder mehrere virtuelle Host-Namen enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass virtuelle Host-Namen keines der folgenden Zeichen enthalten - \"{0}\"."},
        {"ERROR_BAD_CHAR_PRIV_HOST_IP", "Ein oder mehrere private IPs enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass private IPs keines der folgenden Zeichen enthalten - \"{0}\"."},
        {"ERROR_BAD_CHAR_VIP_HOST_IP", "Ein oder mehrere virtuelle IPs enthalten fehlerhafte Zeichen. Stellen Sie sicher, dass virtuelle IPs keines der folgenden Zeichen enthalten - \"{0}\"."},
        {"ERROR_INVALID_PUB_HOST_NAME", "Ein oder mehrere der angegebenen \u00F6ffentlichen Host-Namen sind ung\u00FCltig. Stellen Sie sicher, dass die \u00F6ffentlichen Host-Namen g\u00FCltige DNS-Namen sind."},
        {"ERROR_INVALID_PRIV_HOST_NAME", "Ein oder mehrere der angegebenen privaten Host-Namen sind ung\u00FCltig. Stellen Sie sicher, dass die privaten Host-Namen g\u00FCltige DNS-Namen sind."},
        {"ERROR_INVALID_VIP_HOST_NAME", "Ein oder mehrere der angegebenen virtuellen Host-Namen sind ung\u00FCltig. Stellen Sie sicher, dass die virtuellen Host-Namen g\u00FCltige DNS-Namen sind."},
        {"ERROR_INVALID_PRIV_HOST_IP", "Ein oder mehrere der angegebenen privaten IPs sind ung\u00FCltig. Stellen Sie sicher, dass die privaten IPs g\u00FCltige IP-Adressen sind."},
        {"ERROR_INVALID_VIP_HOST_IP", "Ein oder mehrere der angegebenen virtuellen IPs sind ung\u00FCltig. Stellen Sie sicher, dass die virtuellen IPs g\u00FCltige IP-Adressen sind."},
        {"ERROR_DUP_PUB_NODE_LIST", "Die Liste mit \u00F6ffentlichen Host-Namen enth\u00E4lt doppelte Eintr\u00E4ge. Stellen Sie sicher, dass ein Knoten nur einmal ausgew\u00E4hlt wird. "},
        {"ERROR_DUP_PRIV_NODE_LIST", "Die Liste mit privaten Host-Namen enth\u00E4lt doppelte Eintr\u00E4ge. Stellen Sie sicher, dass ein privater Host-Name nur einem der Hosts in der Liste mit ausgew\u00E4hlten Hosts entspricht. "},
        {"ERROR_DUP_VIRTUAL_NODE_LIST", "Die Liste mit virtuellen Host-Namen enth\u00E4lt doppelte Eintr\u00E4ge. Stellen Sie sicher, dass ein virtueller Host-Name nur einem der Hosts in der Liste mit ausgew\u00E4hlten Hosts entspricht. "},
        {"ERROR_DUP_PUBNODE_AND_PRIVNODE", "Derselbe Host-Name wird in den \u00F6ffentlichen Host-Namen und einem oder mehreren privaten Host-Namen gefunden."},
        {"ERROR_DUP_PRIVNODE_AND_VIPNODE", "Derselbe Host-Name wird in den privaten Host-Namen und einem oder mehreren virtuellen Host-Namen gefunden."},
        {"ERROR_DUP_PUBNODE_AND_VIPNODE", "Derselbe Host-Name wird in den \u00F6ffentlichen Host-Namen und einem oder mehreren virtuellen Host-Namen gefunden."},
        {"ERROR_SUBNET_MISMATCH", "Ausgew\u00E4hlte Hosts sind nicht Bestandteil desselben Subnets. F\u00FCr den Erweitern-Vorgang m\u00FCssen unbedingt Hosts aus demselben Subnet ausgew\u00E4hlt werden."},
        {"ERROR_NODES_UNREACHABLE", "Auf die folgenden Knoten kann nicht zugegriffen werden - {0}"},
        {"ERROR_PREREQ_COMP_EMPTY", "Das aktuelle Deployment enth\u00E4lt Schritte f\u00FCr Voraussetzungspr\u00FCfungen. Die obligatorische Komponente f\u00FCr die Plattform - {0} der ausgew\u00E4hlten Ziele wird nicht gefunden."},
        {"INFO_PREREQ_COMP_OVERRIDE", "Wenn die Voraussetzungspr\u00FCfungen au\u00DFer Kraft gesetzt werden sollen, erstellen Sie eine Deployment-Prozedur, die die Voraussetzungspr\u00FCfungen deaktiviert, und f\u00FChren Sie diese Prozedur aus."},
        {"TITLE_SUBMIT_PROC", "Fehler beim Weiterleiten der Prozedur"},
        {"ERROR_SUBMIT_PROC_DISC", "Stack Trace der Exception wird unten angezeigt"},
        {"ERROR_SUBMIT_PROC_UN_DISC", "Einblenden, um den StackTrace der Exception anzuzeigen"},
        {"CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID", "Ung\u00FCltiger SYS-Benutzername."},
        {"CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", "Ung\u00FCltiges SYS-Kennwort."},
        };

    /**
     * Called by ListResourceBundle, not normally by application code, when the first key lookup or
     * key enumeration needs the lookup table. The base class copies the returned rows into that
     * table once under a lock, so later lookups do not call this method again, and handleGetObject
     * and getKeys both work from the copied table. getKeys also yields the keys of any parent
     * bundle. Being protected, it is reached from the base class, from subclasses and from classes
     * in this package.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. The array is built when the
        // class is initialised, so every instance of this bundle hands out the same row objects
        // defined above.
        return contents;
    }

} // DeleteNodeRB_de

/*
 * Supplies the German display strings for the master-group administration screens, as key/value
 * pairs that Java's resource bundle lookup reads. A call such as ResourceBundle.getBundle with the
 * base name oracle.sysman.db.rsc.advRepl.MasterGroupMsg and a German locale selects this class by
 * its _de suffix. The call then resolves keys against the table below. On the first lookup,
 * ListResourceBundle calls getContents once and copies the pairs into an internal hash map, and
 * later lookups use that map. A key that is not in this table is looked up in the parent bundle
 * chain. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * National Language Support resource bundle.
 */
public class MasterGroupMsg_de extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its lookup map, and the map stays cached for the life
     * of the bundle. It returns the shared static array itself rather than a fresh one. Edits made
     * to that array after the first lookup therefore do not change what getString returns from an
     * already loaded bundle.
     */
    public Object[][] getContents() {
        // Each row must be exactly a String key followed by its value. ListResourceBundle casts
        // element 0 to String and throws NullPointerException when either element is null, so a
        // malformed row only fails at the first lookup, not at compile time.
        return contents;
    }
    
    static final Object[][] contents = {
        { "MGRP_TYPE", "MasterGroup-Typ" },
        { "MASTER_GROUP", "Master-Gruppen" },
        { "AR_MANAGEMENT", "Advanced Replication: Administration" },
        { "MASTER_GRP_LIST_INST_TEXT", "In einer Replikationsumgebung verwaltet Oracle Replikationsobjekte mit Replikationsgruppen. Eine Master-Gruppe ist eine Replikationsgruppe auf einer Master Site." },
        { "NAME", "Name" },
        { "CREATE", "Erstellen" },
        { "GO", "Los" },
        { "SEARCH", "Suchen" },
        { "SEARCH_TIP", "Standardm\u00e4\u00dfig gibt die Suche alle \u00dcbereinstimmungen in Gro\u00dfbuchstaben zur\u00fcck, die mit der eingegebenen Zeichenfolge beginnen. Um eine Suche mit genauer \u00dcbereinstimmung oder eine Suche unter Beachtung der Gro\u00df-/Kleinschreibung auszuf\u00fchren, setzen Sie die Suchfolge in doppelte Anf\u00fchrungszeichen. Das Platzhaltersymbol (%) kann in einer Zeichenfolge in doppelten Anf\u00fchrungszeichen benutzt werden." },
        { "DELETE", "L\u00f6schen" },
        { "MASTER_DEF_SITE", "Master Definition Site" },
        { "STATUS", "Status" },
        { "GENSTATUS", "Generierungsstatus" },
        { "REP_OBJECT", "Repliziertes Objekt" },
        { "ADM_REQ", "Administrative Anforderung" },
        { "EDIT", "Bearbeiten" },
        { "NORMAL_REQ", "Normale Anforderung" },
        { "ERR_REQ", "Anforderung mit Fehler" },
        { "REP_ACTIVITY", "Replikationsaktivit\u00e4t" },
        { "CREATE_MGRP_FILE", "CreateMasterGrp.sql" },
        { "NORMAL", "Normal" },
        { "QUIESCE", "Inaktivieren" },
        { "RESUME", "Wiederaufnehmen" },
        { "APPLY", "Anwenden" },
        { "REVERT", "Wiederherstellen" },
        { "GEN", "Allgemein" },
        { "OBJ", "Objekte" },
        { "MS", "Master Sites" },
        { "ADD_OBJ", "Objekte hinzuf\u00fcgen" },
        { "ADD_MS", "Master Sites hinzuf\u00fcgen" },
        { "CONN_QUAL", "Verbindungsbezeichner" },
        { "CONN_QUAL_TIP", "Mehrere Datenbank-Links k\u00f6nnen auf dieselbe Remote-Datenbank zeigen, um Verbindungen mit unterschiedlichen Pfaden aufzubauen." },
        { "GEN_REP_SUP_TEXT", "Struktur f\u00fcr Objekte generieren und Replikation starten" },
        { "DESC", "Beschreibung" },
        { "REMOVE_MS_TIP", "Wenn eine Master Site entfernt wird, wird dadurch die Master-Gruppe nicht aus dieser Site entfernt." },
        { "MDS", "Master Definition Site" },
        { "NOTIFY_CUR_MDS", "Aktuelle Master Definition Site benachrichtigen" },
        { "NOTIFY_ALL_MS", "Alle Master Sites benachrichtigen" },
        { "GEN_REP_SUPPORT", "Replikationsstruktur generieren" },
        { "CHANGE", "\u00c4ndern" },
        { "ADD", "Hinzuf\u00fcgen" },
        { "SCHEMA", "Schema" },
        { "TYPE", "Typ" },
        { "DBLINK", "Datenbank-Link" },
        { "USE_EXIST_OBJ", "Bestehendes Objekt verwenden" },
        { "COPY_ROW_DATA", "Zeilendaten kopieren" },
        { "REMOVE", "Entfernen" },
        { "PROPAGATION", "Propagierung" },
        { "AVAIL_LINKS", "Verf\u00fcgbare Links" },
        { "LINKS_REP_SITES", "Links zu bestehenden Replikations-Sites" },
        { "PUBLIC_LINKS", "\u00d6ffentliche DB-Links" },
        { "ALL_LINKS", "Alle DB-Links" },
        { "CREATE_MG_STEP1_HEADER", "Master-Gruppe erstellen: Allgemein" },
        { "CREATE_MG_STEP2_HEADER", "Master-Gruppe erstellen: Objekte hinzuf\u00fcgen" },
        { "CREATE_MG_STEP3_HEADER", "Master-Gruppe erstellen: Master Sites hinzuf\u00fcgen" },
        { "CREATE_MG_STEP4_HEADER", "Master-Gruppe erstellen: \u00dcberpr\u00fcfen" },
        { "CREATE_MG_STEP4_ADD_HEADER", "Master Sites hinzuf\u00fcgen: Hinzuf\u00fcgen" },
        { "CREATE_MG_STEP1_TEXT", "Erstellen Sie die Master-Gruppe, die die replizierten Objekte enthalten soll." },
        { "CREATE_MG_STEP2_TEXT", "Um Objekte in der Gruppe hinzuzuf\u00fcgen oder zu entfernen, muss die aktuelle Site die Master Definition Site sein." },
        { "CREATE_MG_STEP3_TEXT", "In einer Multimaster-Replikationsumgebung wird die Master-Gruppe auf andere Datenbanken repliziert. Um Master Sites hinzuzuf\u00fcgen oder zu entfernen, muss die aktuelle Site die Master Definition Site sein." },
        { "CREATE_MG_STEP4_TEXT", "Erstellen Sie die Master-Gruppe. Um das entsprechende Skript anzuzeigen oder zu speichern, klicken Sie auf die Schaltfl\u00e4che \"SQL anzeigen\"." },
        { "CREATE_MG_STEP4_ADD_TEXT", "F\u00fcgen Sie neue Master Sites zu der Master-Gruppe hinzu, indem Sie aus den verf\u00fcgbaren Datenbank-Links ausw\u00e4hlen." },
        { "EDIT_MG_GEN_TEXT", "Master-Gruppe, die die replizierten Objekte enthalten soll." },
        { "EDIT_MG_PAGE_HEADER", "Master-Gruppe bearbeiten: {0}" },
        { "EDIT_MG_CONFIRM_TEXT", "Wenn eine Master-Gruppe bearbeitet wird, wird die Replikationsaktivit\u00e4t unterbrochen (inaktiviert). Die Inaktivierung ist ein aufwendiger Vorgang, da die gesamte Multimaster-Replikationsumgebung inaktiviert wird. M\u00f6chten Sie fortfahren?" },
        { "VIEW_MG_HEADER", "Master-Gruppe anzeigen: {0}" },
        { "CHANGE_MDS_HEADER", "Master Definition Site \u00e4ndern" },
        { "REMOVE_MG_CONF", "M\u00f6chten Sie die Master-Gruppe wirklich entfernen: {0}" },
        { "REMOVE_MG_CONF_TIP", "Melden Sie sich auch bei der Master Definition Site an, um die Master-Gruppe aus allen Datenbanken zu l\u00f6schen, die Bestandteil der Master-Gruppe sind." },
        { "DROP_ALL_OBJS", "Alle Objekte in der Gruppe l\u00f6schen" },
        { "DROP_ALL_OBJS_TIP", "W\u00e4hlen Sie diese Option, um alle Objekte in der Master-Gruppe aus der Datenbank zu l\u00f6schen. Heben Sie die Auswahl auf, um nur die Master-Gruppe und nicht die Objekte zu l\u00f6schen." },
        { "DELETE_GRP_FROM_ALLMS", "Gruppe aus allen Master Sites l\u00f6schen" },
        { "DELETE_GRP_FROM_ALLMS_TIP", "W\u00e4hlen Sie diese Option, um die Master-Gruppe aus allen Datenbanken zu l\u00f6schen, die Bestandteil der Master-Gruppe sind. Heben Sie die Auswahl auf, wenn Sie die Master-Gruppe nur aus der Datenbank l\u00f6schen m\u00f6chten, bei der Sie angemeldet sind." },
        { "ERRORS", "Fehler" },
        { "BLANK_NAME", "Das Namensfeld ist leer." },
        { "INVALID_USER_CREATEMG", "Sie sind nicht als Replikations-Administrator angemeldet. Sie m\u00fcssen sich als Replikations-Administrator anmelden, um eine Master-Gruppe zu erstellen und die Replikationsaktivit\u00e4t erfolgreich zu starten." },
        { "ADMIN_REQ_HEADER", "Administrative Anforderungen f\u00fcr: {0}" },
        { "PENDING_ADMIN_REQ", "Ausstehende administrative Anforderung" },
        { "ADMIN_REQ_DETAIL_HEADER", "Details Administrative Anforderung: {0}" },
        { "REQ", "Anforderung" },
        { "ID", "ID" },
        { "USERID", "Benutzer-ID" },
        { "WHEN", "When" },
        { "ACT", "Aktionen" },
        { "APPLY_LOCAL", "Auf lokaler Site anwenden" },
        { "APPLY_ALL", "Auf allen Sites anwenden" },
        { "PURGE", "L\u00f6schen" },
        { "REFRESH", "Aktualisieren (Refresh)" },
        { "ADV_TEXT", "Verwenden Sie Erweiterte Option, um DDL-Text auf Master-Sites auszuf\u00fchren." },
        { "ADV", "Erweitert" },
        { "DDL_TEXT", "DDL-Text eingeben" },
        { "EXEC", "Ausf\u00fchren" },
        { "EXEC_AT", "Ausf\u00fchren auf" },
        { "MASTER_SITE", "Master Site" },
        { "OBJECT", "Objekt" },
        { "ERR", "Fehler" },
        { "SRC", "Quelle" },
        { "ROLE", "Rolle" },
        { "ADMIN_REQ_INST_TEXT", "Mit dieser Seite kann der Benutzer die ausstehenden administrativen Anforderungen f\u00fcr die ausgew\u00e4hlte Master-Gruppe anzeigen, manuell anwenden oder l\u00f6schen. Der Benutzer kann auch die Option Erweitert verwenden, um DDL-Text auf Master Sites auszuf\u00fchren." },
        { "MISSING_PRIMARY_KEY_MSG", "Tabellenobjekte haben keine Primary Keys. Legen Sie alternative Schl\u00fcsselspalten fest." },
        { "MASTER_GROUPS_LIST", "Master-Gruppen-Liste" },
        { "ALTERNATE_TEXT", "Keine Objekte gefunden" },
        { "MG_OBJECTS", "Master-Gruppenobjekte" },
        { "TABLE_SELECTION", "Klicken Sie, um ein Objekt auszuw\u00e4hlen" },
        { "SELECTED_MASTER_SITES", "Ausgew\u00e4hlte Master Sites" },
        { "OBJECT_SELECTION_METHOD", "Objektauswahlmethode" },
        { "OBJECT_TYPES", "Objekttypen" },
        { "TABLES", "Tabellen" },
        { "VIEWS", "Views" },
        { "INDEXES", "Indizes" },
        { "TRIGGERS", "Trigger" },
        { "SYNONYMS", "Synonyme" },
        { "FUNCTIONS", "Funktionen" },
        { "PACKAGES", "Packages" },
        { "PACKAGE_BODY", "Package Body" },
        { "PROCEDURES", "Prozeduren" },
        { "SEQUENCE", "Sequence" },
        { "TABLE_OBJECTS", "Tabellenobjekte" },
        { "COLUMNS", "Spalten" },
        { "MISSING_PRIMARY_KEY", "Die folgenden Tabellenobjekte haben keine Primary Key-Spalten. Geben Sie eine Spalte oder eine Gruppe von Spalten als alternativen Schl\u00fcssel an. Ein Tabellenobjekt muss Schl\u00fcsselspalten enthalten, um Bestandteil einer Master-Gruppe zu sein." },
        { "AVAILABLE_MASTER_SITES", "Verf\u00fcgbare Master Sites" },
        { "CURRENT_MDS", "Aktuelle Master Definition Site" },
        
    };
}

/*
 * Supplies the German user-interface text for screens that manage virtual private database
 * policies and policy groups, as a table of key and value pairs. ResourceBundle.getBundle loads
 * this class when the family name oracle.sysman.db.rsc.sec.PolicyMsg is requested for a German
 * locale. Callers then look up labels, tooltips, validation messages and help paragraphs by the
 * string keys held in contents. The only state is the static contents array, which getContents
 * hands to ListResourceBundle for lookup. Callers must obtain the bundle before they look up any
 * key.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes ResourceBundle.getBundle choose this class for German locales such as de or
 * de_DE; for de_DE it first tries a PolicyMsg_de_DE class and then uses this one. The implicit
 * public no-argument constructor is needed because getBundle creates the bundle by reflection. A
 * key that is not found here is looked up in the parent bundle of the chain. getString throws
 * MissingResourceException when no bundle in the chain has the key.
 */
public class PolicyMsg_de
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key-to-value lookup, so getString("POLICY_NAME")
   * returns "Policy-Name" from the rows below. Each row must be a two-element array whose first
   * element is a String key. The second element may be any Object, but getString needs a String
   * there or it throws ClassCastException. Values with {0} or {1}, such as
   * MANAGE_POLICY_GROUP_HDR, are patterns: MessageFormat.format on that value with "Policy-Gruppe"
   * and "G1" yields "Policy-Gruppe verwalten: G1", and OEM with "X" yields "Oracle Enterprise
   * Manager (X) - ".
   */
  public Object[][] getContents()
  {
    // Returns the static array itself on every call rather than a copy, so all instances of this
    // bundle share one set of rows. A change made to a row through the returned reference is seen
    // by anything that reads the array later.
    return contents;
  }
  
  /**
   * Row order has no effect on lookup, because entries are found by an exact, case-sensitive key
   * match. Every key in this table is distinct; if a key were repeated, only one of its values
   * could be reached. The compiler turns the backslash-u escapes into the German letters, so the
   * source stays ASCII whatever encoding it is compiled with. Leading and trailing spaces inside
   * values, as in CONTAINER_LINE6 to CONTAINER_LINE10, are part of the returned strings. Keys such
   * as INSERT, SELECT and VPD_POLICY map to text identical to the key, and the help text is split
   * into numbered CONTAINER_LINE keys, one lookup per line.
   */
  static final Object[][] contents = {
  
    {"VIRTUAL_PRIVATE_DATABASE_POLICIES", "Virtual Private Database Policies"},
    {"VPD_POLICY_GEN_INFO", "Mit Virtual Private Database Policys k\u00f6nnen Anwendungen erstellt werden, die Security Policys auf Zeilenebene auf der Objektebene (Tabelle, View oder Synonym) durchsetzen, indem Security Policys an Objekte angeh\u00e4ngt und Pr\u00e4dikate (WHERE-Klauseln) dynamisch an SQL-Anweisungen angeh\u00e4ngt werden, die sie abfragen."},

     {"VPD_POLICY_INFO", "Security Policys k\u00f6nnen f\u00fcr Tabellen, Views oder Synonyme (nur Synonyme f\u00fcr Tabellen und Views) angewendet werden, die Security auf Zeilenebene gew\u00e4hrleisten, auch als Fine Grained Access Control (FGAC) bezeichnet."},

     {"VPD_POLICY_GROUP_INFO", "Eine Policy-Gruppe ist eine Gruppe von Security Policys, die f\u00fcr eine Tabelle, eine View oder ein Synonym angewendet werden, das zu einer Anwendung geh\u00f6rt. Anwendungskontexte (auch als steuernde Kontexte bekannt) geben die Policy-Gruppe an, die f\u00fcr eine Benutzer-Session wirksam ist. Gemeinsam implementieren sie Partitioned Fine Grained Access (PFGAC)."},

    {"SEARCH_INFO_MAIN_PAGE", "Geben Sie einen Objektnamen an, um die Policys aufzuf\u00fchren, die mit dem Objekt verkn\u00fcpft sind. Optional geben Sie einen Policy-Namen an, um die Daten zu filtern, die in dem Ergebnis angezeigt werden."},

    {"SEARCH_INFO_GROUP_MAIN_PAGE", "Geben Sie einen Objektnamen an, um die Policy-Gruppen aufzuf\u00fchren, die mit dem Objekt verkn\u00fcpft sind. Optional geben Sie einen Policy-Gruppennamen an, um die Daten zu filtern, die in dem Ergebnis angezeigt werden."},

    {"DRIVING_CONTEXT_INFO", "In dieser Tabelle wird die Liste der verschiedenen steuernden Kontexte und deren Attribute angezeigt, die mit dem Schemaobjekt verkn\u00fcpft sind, f\u00fcr das die ausgew\u00e4hlte Policy-Gruppe in der obigen Tabelle angewendet wird. Einer bzw. mehrere dieser Kontexte entscheiden, ob die oben ausgew\u00e4hlte Policy-Gruppe durchgesetzt wird."},

    {"ADV_OPTIONS", "Erweitert"},

    {"POLICY_NAME", "Policy-Name"},

    {"OBJECT_NAME", "Objektname"},

    {"ADD_POLICY", "Policy hinzuf\u00fcgen"},

    {"SCHEMA_NAME", "Schemaname"},

    {"OBJECT_TYPE", "Objekttyp"},

     {"GROUP_POLICIES", "Gruppen-Policys"},

    {"OBJECT", "Objekt"},

    {"SCHEMA", "Schema"},

    {"NO_ITEMS_FOUND", "Keine Elemente gefunden" },

     {"POLICY_GROUP", "Policy-Gruppe" },

    {"POLICY_GROUP_NAME", "Policy-Gruppenname" },

     {"MANAGE_POLICY_GROUP_HDR", "{0} verwalten: {1}" },

    {"POLICY", "Policy"},

     {"ENABLE_DISABLE", "Aktivieren/Deaktivieren"},

    {"MANAGE_POLICY_GROUP", "Verwalten"},

     {"MANAGE_POL_LIST", "W\u00e4hlen Sie ein Objekt (Tabelle, View oder Synonym) und einen eindeutigen Gruppennamen f\u00fcr das ausgew\u00e4hlte Objekt."},

     {"POLICY_LIST_SUMMARY", "Policy-Listentabelle"},

    {"EXMP_FOR_OBJECT_NAME", "Beispiel: Schemaname.Objektname"},

    {"EXMP_FOR_FUNCTION", "Beispiel: Schema.Policy-Funktion"},

    {"ENABLED", "Aktiviert"},

     {"ENABLE", "Aktivieren"},

     {"NO_COLUMNS_FOUND", "Keine Spalten gefunden"},

     {"POLICY_TYPE", "Policy-Typ"},

     {"ENABLE_TIP", "W\u00e4hlen Sie dieses Kontrollk\u00e4stchen, um die Policy nach dem Erstellen zu aktivieren"},

     {"STATIC_POLICY_TIP", "W\u00e4hlen Sie dieses Kontrollk\u00e4stchen, um die Policy als statische Policy zu erstellen"},

     {"POLICY_FUNCTION", "Policy-Funktion"},

     {"ENFORCEMENT", "Enforcement"},

     {"OPERATION_TYPE", "Vorgangstyp"},

     {"UPDATE_CHECK", "Update-Pr\u00fcfung"},

     {"STATIC_POLICY", "Statische Policy"},

     {"LONG_PREDICATE", "Langes Pr\u00e4dikat"},

     {"INFO_MANAGE_POLICIES", "W\u00e4hlen Sie unten, ob Policys in einer Gruppe hinzugef\u00fcgt oder entfernt werden sollen."},

     {"SECURITY_RELEVANT_COLUMNS", "Security-relevante Spalten"},

     {"COLUMN_MASKING_BEHAVIOR", "Spalten-Masking-Verhalten"},

     {"INSERT", "INSERT"},

     {"UPDATE", "UPDATE"},

     {"DELETE", "DELETE"},

     {"SELECT", "SELECT"},

     {"INDEX", "INDEX"},

     {"NO_SEARCH_DONE", "Keine Suche erfolgt"},

     {"NO_POLICIES_FOUND", "Keine Policys gefunden"},

     {"SCHEMA_OBJECT_NAME_FORMAT", "Das Format ist falsch, es muss Schema.Objektname sein"},

     {"NAME", "Name"},

     {"TYPE", "Typ"},

     {"OEM", "Oracle Enterprise Manager ({0}) - "},

     {"VPD_POLICY", "VPD_POLICY"},

     {"MANAGE_GROUP_POLICIES", "Gruppen-Policys verwalten"},

     {"GENERAL", "Allgemein"},

     {"INFO_POLICY_FUNCTION", "Geben Sie eine Policy-Funktion an, um ein Pr\u00e4dikdat zur Filterung der Daten zur\u00fcckzugeben. Die Funktion kann auch in einem Package enthalten sein."},

     {"TIP_LONG_PREDICATE", "W\u00e4hlen Sie dieses Kontrollk\u00e4stchen, damit die Policy-Funktion ein Pr\u00e4dikat mit einer L\u00e4nge von max. 32 K zur\u00fcckgeben kann. Der Standardwert ist 4 K."},

     {"OVERVIEW_POLICY_TYPES", "\u00dcberblick \u00fcber Policy-Typen"},

     {"INFO_STATIC", "STATIC - Bei diesem Policy-Typ wird die Policy-Funktion einmal ausgef\u00fchrt. Danach wird das Pr\u00e4dikat in der SGA (System Global Area) im Hinblick auf schnelle Performance gecacht. Wird nur f\u00fcr ein Objekt angewendet."},

     {"INFO_SHARED_STATIC", "SHARED_STATIC - Wie STATIC, nur sucht der Server zuerst nach einem gecachten Pr\u00e4dikat, das von derselben Policy-Funktion desselben Policy-Typs generiert wurde. Wird f\u00fcr mehrere Objekte gemeinsam benutzt. "},

     {"INFO_CONTEXT_SENSITIVE", "CONTEXT_SENSITIVE - Bei diesem Policy-Typ wertet der Server die Policy-Funktion bei der Ausf\u00fchrung der Anweisung erneut aus, wenn Kontext\u00e4nderungen ermittelt werden. Der Server f\u00fchrt die Policy-Funktion stets beim Parsen der Anweisung aus und cacht den von der Funktion zur\u00fcckgegebenen Wert nicht. Wird nur f\u00fcr ein Objekt angewendet."},

     {"INFO_SHARED_CONTEXT_SENSITIVE", "SHARED_CONTEXT_SENSITIVE - Bei diesem Policy-Typ wird die Policy-Funktion ausgef\u00fchrt, wenn das Objekt, mit dem sie verkn\u00fcpft ist, das erste Mal in einer Datenbank-Session referenziert wird. Pr\u00e4dikate (WHERE-Klauseln) werden dann in dem privaten Session Memory UGA (User Global Area) gecacht. Der Server sucht zuerst nach einem gecachten Pr\u00e4dikat und f\u00fchrt die Policy-Funktion erst aus, wenn \u00c4nderungen in dem privaten Anwendungskontext der Session auftreten. Wird f\u00fcr mehrere Objekte gemeinsam benutzt."},

     {"INFO_DYNAMIC", "DYNAMIC - Bei diesem Policy-Typ geht der Server davon aus, dass das Pr\u00e4dikat jederzeit von einer System- oder Session-Umgebung betroffen sein kann. Deshalb wird die Policy-Funktion jedesmal ausgef\u00fchrt, wenn auf ein policy-gesch\u00fctztes Datenbankobjekt zugegriffen wird. Wird nur f\u00fcr ein Objekt angewendet."},

     {"INFO_OPERATION_TYPES", "W\u00e4hlen Sie die Vorgangstypen, f\u00fcr die die Policy angewendet wird. Hier kann es sich um eine beliebige Kombination von SELECT, INSERT, UPDATE, INDEX und DELETE handeln. "},

     {"CHECK_OPTION", "Insert-/Update-Pr\u00fcfung (CHECK OPTION)"},

     {"TIP_CHECK_OPTION", "W\u00e4hlen Sie diese Option, um \u00c4nderungen an der Zeile zuzulassen, wenn diese nach dem Update f\u00fcr den Benutzer noch sichtbar sind. Kann nur angegeben werden, wenn die INSERT- oder UPDATE-Optionen angegeben sind."},

     {"INFO_SEC_REL_COLS", "Geben Sie security-relevante Spalten an, wenn die gerade erstellte Policy f\u00fcr Virtual Private Database (VPD) auf Spaltenebene angewendet werden soll."},

     {"COLUMN_MASKING", "Spalten-Masking-Verhalten aktivieren"},

     {"TIP_COLUMN_MASKING", "W\u00e4hlen Sie dieses Kontrollk\u00e4stchen, um das Spalten-Masking-Verhalten oder Virtual Private Database auf Spaltenebene zu aktivieren."},

     {"OVERVIEW_CLVPD", "\u00dcberblick \u00fcber VPD auf Spaltenebene und Spalten-Masking"},

     {"CONTAINER_LINE1", "Virtual Private Database (VPD) auf Spaltenebene setzt Security Policys auf Zeilenebene nur durch, wenn in der Benutzerabfrage auf eine bestimmte Spalte oder bestimmte Spalten zugegriffen wird. Diese Spalten, die sensible Informationen enthalten, werden als security-relevante Spalten markiert. VPD auf Spaltenebene wird f\u00fcr Tabellen und Views, jedoch nicht f\u00fcr Synonyme angewendet. "},

     {"CONTAINER_LINE2", "VDP kann so konfiguriert werden, dass wie folgt zwei verschiedene Verhaltensweisen erzeugt werden:"},

     {"CONTAINER_LINE3", "- Standardverhalten, das die Anzahl von Zeilen beschr\u00e4nkt, die f\u00fcr eine Abfrage zur\u00fcckgegeben werden, die Spalten mit sensiblen Informationen referenziert."},

     {"CONTAINER_LINE4", "- Spalten-Masking-Verhalten von VPD auf Spaltenebene zeigt alle Zeilen an, einschlie\u00dflich Zeilen, die sensible Spalten referenzieren, im Gegensatz zu dem Standardverhalten von VPD auf Spaltenebene, das die Anzahl von zur\u00fcckgegebenen Zeilen beschr\u00e4nkt. Die sensiblen Spalten werden jedoch als NULL-Werte angezeigt."},

     {"CONTAINER_LINE5", "F\u00fcr das Spalten-Masking gelten folgende Erw\u00e4gungen:"},

     {"CONTAINER_LINE6", " - Spalten-Masking wird nur f\u00fcr SELECT-Anweisungen angewendet."},

     {"CONTAINER_LINE7", " - Spalten-Masking-Bedingungen, die von der Policy-Funktion generiert werden, m\u00fcssen einfache Boolesche Ausdr\u00fccke sein, im Gegensatz zu regul\u00e4ren VPD-Pr\u00e4dikaten. "},

     {"CONTAINER_LINE8", " - Bei Anwendungen, die Berechnungen ausf\u00fchren oder keine NULL-Werte erwarten, muss die Standard- VPD auf Spaltenebene benutzt werden."},

     {"CONTAINER_LINE9", " - Spalten-Masking, das mit UPDATE AS SELECT benutzt wird, aktualisiert nur die Spalten, die die Benutzer sehen d\u00fcrfen."},

     {"CONTAINER_LINE10", " - Bei einigen Abfragen kann das Spalten-Masking die Anzeige von einigen Zeilen verhindern."},

     {"TIP_UPDATE_CHECK", "(L\u00e4sst \u00c4nderungen an Zeilen nur zu, wenn diese nach dem Update noch f\u00fcr den Benutzer sichtbar sind)"},

    {"ALL_VPD_POLICIES_DESC_TEXT_NLSID","Listet alle Tabellen und Views mit VPD auf"},

     {"NO_SELECTION_DETECTED", "Keine Auswahl gefunden. Treffen Sie eine Auswahl, und wiederholen Sie den Vorgang."},

     {"POLICY_GROUPS", "Policy-Gruppen"},

     {"POLICY_NANE_NOT_NULL", "Policy-Name darf nicht leer sein"},

     {"POLICY_GROUP_NAME_NOT_NULL", "Policy-Gruppenname darf nicht leer sein"},

     {"OBJECT_NAME_NOT_NULL", "Objektname darf nicht leer sein"},

     {"POLICY_FUNCTION_NOT_NULL", "Policy-Funktion darf nicht leer sein"},

     {"POLICY_FUNCTION_FORMAT", "Das Format ist falsch, es muss Schema.Policy-Funktion sein"},

     {"POLICY_FUNCTION_NOT_FOUND", "Policy-Funktion nicht gefunden"},

     {"OBJECT_NAME_NOT_FOUND", "Objektname nicht gefunden"},

     {"USER_NO_PRIVILEGES", "Der Benutzer hat keine Berechtigungen zum Erstellen/L\u00f6schen von Policys"},

     {"ALL_POLICY_ADM", "Alle Policy-Administratoren"},
     {"ALL_TABLES_WITH_OLS_POLICIES", "Alle Tabellen mit OLS-Policys"},
     {"ALL_VPD_POLICIES", "Alle VPD-Policys"}

 };
}

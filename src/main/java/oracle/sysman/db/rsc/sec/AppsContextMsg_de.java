/*
 * Supplies German text for the application context pages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for a de locale, and a de_DE request falls back to it when
 * no de_DE class exists. On the first lookup the bundle calls getContents and copies each
 * key/value pair into its own map, so later getString calls are plain map lookups. A key missing
 * here is sought in the parent bundle, and if no bundle in the chain has it, getString throws
 * MissingResourceException. Its keys match those of the Spanish bundle, so callers use the same
 * names in either language.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so getBundle creates the class by name through the implicit public
 * no-argument constructor, which it requires.
 */
public class AppsContextMsg_de extends ListResourceBundle
{
  /**
   * Implements the one abstract method of ListResourceBundle. ResourceBundle itself calls it the
   * first time a key is requested or getKeys is enumerated, rather than application code calling
   * it directly.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself. ListResourceBundle loads it only once per bundle
    // instance, so changes made to the array after the first lookup do not show up in that
    // instance.
    return contents;
  }

  /**
   * Each row is a {key, value} pair and every value is a String, so getString works for every key.
   * A null in either slot would make the first lookup throw NullPointerException, and a repeated
   * key would leave only the later value. OEM carries a {0} placeholder that stays literal until a
   * caller formats it; MessageFormat.format with "db01" gives "Oracle Enterprise Manager (db01) -
   * ". Its trailing " - " and the trailing spaces in PACKAGE_NAME and SEARCH_MESSAGE are stored
   * text and come back unchanged.
   */
  static final Object[][] contents = 
  {
    {"APPLICATION_CONTEXTS",            "Anwendungskontexte"},
    {"INFO_ADD_DRIVING",                "Der Wert des Attributs Steuernder Kontext bestimmt, welche VPD-Policy-Gruppe durchgesetzt werden muss, wenn auf dieses Objekt zugegriffen wird."},
    {"TYPE",                            "Typ"},
    {"EDS",                             "Global initialisierter Anwendungskontext"},
    {"RELATED_LINKS",                   "Zugehörige Links"},
    {"HEADER_OVERVIEW",                 "Überblick über Anwendungskontexte"},
    {"OVERVIEW_APPSCONTEXT",            "Anwendungskontext ist ein Datenbanksicherheits-Feature, mit dem Anwendungen entwickelt werden können, die auf den Session-Informationen eines Benutzers basieren. Mit Anwendungskontext können Anwendungsattribute mit variabler Länge und deren Werte in einem sicheren Daten-Cache definiert, festgelegt und aufgerufen werden, der in einer User Global Area (UGA) oder System Global Area (SGA) verfügbar ist. Diese Attribute können dann von einer Anwendung benutzt werden, um die Zugriffskontrolle durchzusetzen--insbesondere die feingranulierte Zugriffskontrolle. "},
    {"APPSCONTEXT",                     "APPSCONTEXT"},
    {"NAMESPACE",                       "Namespace"},
    {"PACKAGE_SCHEMA",                  "Package-Schema"},
    {"PACKAGE_NAME",                    "Package-Name "},
    {"EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME","Beispiel: Package-Schemaname.Package-Name"},
    {"ACCESS_METHOD",                   "Zugriffsmethode"},
    {"OEM",                             "Oracle Enterprise Manager ({0}) - "},
    {"NO_NAMESPACES_FOUND",             "Keine Namespaces gefunden"},
    {"NO_DRIVING_CONTEXT_FOUND",        "Kein steuernder Kontext gefunden"},
    {"APPSCONTEXT_LIST_SUMMARY",        "Anwendungskontext-Kontrolle"},
    {"DRIVING_CONTEXT",                 "Steuernder Kontext"},
    {"ATTRIBUTE",                       "Attribut"},
    {"SCHEMA",                          "Schema"},
    {"OBJECT",                          "Objekt"},
    {"OBJECT_TYPE",                     "Objekttyp"},
    {"TYPE_MESSAGE",                    "Wählen Sie den Typ des Anwendungskontextes unten. Je nachdem, wo die Kontextdaten gespeichert sind und wie Updates durchgeführt werden können, gibt es zwei Typen von Anwendungskontexten - auf sicherer Session basierender (oder lokaler)  Anwendungkontext (bei dem Kontextdaten in einer Datenbankbenutzer-Session (UGA) gespeichert werden und nur von dem PL/SQL-Package in diesem Befehl festgelegt werden können) und nicht auf Session basierender (oder globaler) Anwendungskontext, bei dem Kontextdaten in der SGA (System Global Area) gespeichert werden."},
    {"PAGE_MESSAGE",                    "Geben Sie einen Namen für den Anwendungskontext-Namespace, das zugehörige PL/SQL-Package, das die Attribute von Kontextattributen festlegt/zurücksetzt  und den Typ des Anwendungskontextes an."},
    {"ADD_DRIVING_CONTEXT_HEADER",      "Steuernden Kontext hinzufügen"},
    {"DRIVING_CONTEXT_INST",            "Optional geben Sie die Attribute für den steuernden Kontext unten an. Ein steuernder Anwendungskontext implementiert partitionierte feingranulierte Sicherheit, indem Policy-Gruppen, die für die Benutzer-Session aktiviert werden sollen, sicher bestimmt werden. Dazu wird der Name der Policy-Gruppen in einem Anwendungskontext festgelegt."},
    {"DRIVING_CONTEXT_INST2",           "Jedes der folgenden Schemaobjekte ist mit mehreren Policy-Gruppen verknüpft. Bei der Ausführung ruft der Server den Namen der zu aktivierenden Policy-Gruppe aus dem Attributwert dieses Kontextes ab. Wenn kein steuernder Kontext festgelegt ist, werden Policys in allen Policy-Gruppen durchgesetzt"},
    {"EXMP_FOR_PACKAGE_NAME",           "Beispiel: Package-Schema.Package-Name"},
    {"ACCESSED_LOCALLY",                "Auf sicherer Session basierend - Lokaler Zugriff"},
    {"INIT_EXTERNALLY",                 "Auf sicherer Session basierend - Extern initialisiert"},
    {"INIT_GLOBALLY",                   "Auf sicherer Session basierend - Global initialisiert"},
    {"ACCESSED_GLOBALLY",               "Nicht auf Session basierend - Globaler Zugriff"},
    {"TIP_ACCESSED_LOCALLY",            "Kontextattribute können aus den Session-Informationen eines Benutzers initialisiert werden, können jedoch nur von dem Package festgelegt werden, das mit dem Anwendungskontext-Namespace verknüpft ist."},
    {"TIP_INIT_EXTERNALLY",             "Externe Ressourcen, wie z.B. ein OCI-Interface, ein Job-Queue-Prozess usw. stellen Werte für die Initialisierung der Kontextattribute bereit, können jedoch die angegebenen PL/SQL-Packages zur Festlegung des Kontextes nicht umgehen."},
    {"TIP_INIT_GLOBALLY",               "Je nach Benutzer-Identity werden Kontextattribute aus Werten in einem zentralisierten Speicherort (Oracle Internet Directory) initialisiert, in dem eine Liste der Benutzer und deren Anwendungskontext gespeichert ist."},
    {"TIP_ACCESSED_GLOBALLY",           "Dieser Anwendungskontext, der für Benutzer einer Multitier-Umgebung verwendet wird, die über Connection Pools auf Datenbanken zugreifen, kann von Trusted Sessions gemeinsam benutzt werden."},
    {"NAMESPACE_NOT_NULL",              "Namespace darf nicht leer sein"},
    {"PACKAGE_NOT_NULL",                "Package-Name darf nicht leer sein"},
    {"OBJECT_NAME_NOT_NULL",            "Objektname darf nicht leer sein"},
    {"ATTRIBUTE_NOT_NULL",              "Attribut darf nicht leer sein"},
    {"SEARCH_MESSAGE",                  "Geben Sie den Namen des Anwendungskontext-Namespaces ein, um die angezeigten Ergebnisse zu filtern, oder klicken Sie auf die Schaltfläche Los, ohne einen Namespace anzugeben, um die ganze Liste mit Anwendungskontexten anzuzeigen. "},
  };
}

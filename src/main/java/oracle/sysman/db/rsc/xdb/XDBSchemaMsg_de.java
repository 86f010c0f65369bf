/*
 * Supplies the German text for the XML schema screens as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class by its _de suffix for a German locale and calls
 * getContents to read the key/text pairs. A key absent here is looked up in the parent bundle, if
 * one exists. The keys come from XDBSchemaMsgID, so a row only matches lookups when it uses those
 * constants.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * Implementing XDBSchemaMsgID lets the rows below name keys such as XML_SCHEMA directly. Each row
 * is a key followed by its text. Row order does not matter, because lookups go by key. Several
 * texts contain a {0} placeholder, which the bundle returns unreplaced, so the caller must fill in
 * the schema name or list, for example with java.text.MessageFormat. Non-ASCII letters are written
 * as Unicode escapes that the compiler converts, which keeps the source file ASCII.
 */
public class XDBSchemaMsg_de extends ListResourceBundle
                             implements XDBSchemaMsgID
{

  /**
   * ListResourceBundle calls this to obtain the pairs, so each inner array must be exactly a
   * String key followed by its value.
   */
  public Object[][] getContents() 
  {
    // Hands back the one static array rather than a copy. In that array, the storage names CLOB,
    // BINARY and OBJECT-RELATIONAL and the table labels built from them stay in English, the same
    // as in the Spanish bundle.
    return contents;
  }



// /////////////////////////////////////////////////////////////
//                   Messages Array
//
// This contents list stores messages.
// /////////////////////////////////////////////////////////////

  static final Object[][] contents =
  {
    {XML_SCHEMA_PAGE_INFO    , "XML-Schema gibt Struktur, Inhalt und bestimmte Semantiken einer Gruppe von XML-Dokumenten an. Mit XML-Schema werden XMLType-Tabellen und Typen automatisch erstellt." },
	
    {REGISTER_FOR            , "Tabellenspeicherungstyp" },
    {TABLE_STORAGE_OPTIONS   , "Tabellenspeicherungsoptionen" },
    {CLOB                    , "CLOB" },
	{BINARY                  , "BINARY" },
	{OBJECT_RELATIONAL       , "OBJECT-RELATIONAL" },
	{CLOB_TABLES             , "CLOB TABLES" },
	{BINARY_TABLES           , "BINARY TABLES" },
	{OBJECT_RELATIONAL_TABLES, "OBJECT-RELATIONAL TABLES" },

    {SELECT_XML_SCHEMA, "XML-Schema und Element ausw\u00e4hlen" },
	{SPECIFY_STORAGE, "Speicherungs-Details angeben" },
	{XML_SCHEMA_DETAILS, "XML-Schema-Details" },
	{ELEMENT, "Element" },
	{XML_SCHEMA_TYPE, "XML-Schematyp" },
	{NON_SCHEMA_BASED, "Nicht XML-Schema-basiert" },
	{SCHEMA_BASED, "XML-Schema-basiert" },
	{ANY_SCHEMA_BASED, "Beliebig XML-Schema-basiert" },
  
	{STORE_CLOB, "CLOB" },
	{STORE_SCHEMA, "Objektrelational" },
	{STORE_BINARY, "BINARY" },
	{XML_SCHEMA, "XML-Schema" },
	{PARSE_XML_SCHEMA, "Listenelemente" },
	{TYPE, "Typ" },
	{STORAGE_TYPE, "Speicherungstyp" },

	{XML_SCHEMA_INSTR, "XMLType-Tabellen, -Views und -Spalten k\u00f6nnen einem registrierten XML-Schema entsprechen. Geben Sie das XML-Schema und das darin enthaltene Element an, auf das diese XMLType-Tabelle, -View oder -Spalte beschr\u00e4nkt werden muss." },
    {ERR_XML_SCHEMA_NULL, "Kein XML-Schema angegeben. Geben Sie einen XML-Schema-URL an." },
	{ERR_PARSE_XML_SCHEMA, "Klicken Sie auf Listenelemente, und w\u00e4hlen Sie das Element aus der Dropdown-Liste."},
    {ERR_XPATH_EXPR_NULL, "Geben Sie einen XPath-Ausdruck an." },
	{ERR_NO_SCHEMA_ELEMENTS, "Keine Elemente f\u00fcr XML-Schema {0} gefunden." },

	{OBJ_IDENT_DEFAULT, "Standardwert verwenden, wenn Anzeige der Abfrage auf Objekttabelle basiert." },
	{OBJ_IDENT_XPATH, "Basierend auf XPath-Ausdruck in Elementstruktur" },
    {OBJ_IDENT,		"Objektbezeichner angeben" },
	{VIEW_OBJ_IDENT,"Objektbezeichner" },
	{VIEW_EXPR,	"Ausdruck" },
    {VIEW_OBJ_DEFAULT,	"Standardwert: Abfrage basiert auf Objekttabelle" },
    {VIEW_OBJ_XPATH, "Basierend auf XPath-Ausdruck auf Struktur des Elements" },
  
    {XMLSCHEMA_CREATE_HEADER, "XML-Schema erstellen" },
    {XMLSCHEMA_DELETE_HEADER, "XML-Schema {0} l\u00f6schen" },
	{XMLSCHEMA_VIEW_HEADER, "XML-Schema {0} anzeigen" },
    {XMLSCHEMA_SCOPE, "Geltungsbereich" },
    {XMLSCHEMA_PUBLIC, "\u00d6ffentlich" },
    {XMLSCHEMA_PRIVATE, "Privat" },
    {XMLSCHEMA_USEFROM_XMLDB, "Bestehende XML-Datenbankressource verwenden" },
    {XMLSCHEMA_OPT_GENOBJTYPES, "Objekttypen basierend auf diesem XML-Schema generieren" },
    {XMLSCHEMA_OPT_GENTABLES,	"Tabellen basierend auf diesem XML-Schema generieren" },
    {XMLSCHEMA_OPT_REGSCHEMA, "Dieses XML-Schema ungeachtet eventueller Fehler registrieren" },
    {XMLSCHEMA_SCH_URL, "XML-Schema-URL" },




    {XMLSCHEMA_DEL_RESTRICT,   		"Dieses XML-Schema nur l\u00f6schen, wenn keine abh\u00e4ngigen Objekte vorhanden sind." },
    {XMLSCHEMA_DEL_INVALIDATE, 		"Dieses XML-Schema l\u00f6schen und abh\u00e4ngige Objekte als ung\u00fcltig markieren." },
    {XMLSCHEMA_DEL_CASCADE, 		"Dieses XML-Schema und abh\u00e4ngige Objekte nur l\u00f6schen, wenn keine Instanzdaten vorhanden sind, die diesem XML-Schema entsprechen." },
    {XMLSCHEMA_DEL_CASCADE_FORCE, 	"Dieses XML-Schema und abh\u00e4ngige Objekte selbst dann l\u00f6schen, wenn Instanzdaten vorhanden sind, die diesem XML-Schema entsprechen." },

    {XMLSCHEMA_DELETE_TEXT, "M\u00f6chten Sie das XML-Schema {0} wirklich l\u00f6schen?" },
    {XMLSCHEMA_DELETE_OBJECTS_TEXT, "M\u00f6chten Sie die folgenden XML-Schemata {0} wirklich l\u00f6schen?" },

    {XMLSCHEMA_SCHEMATEXT, "Schematext" },
    {XMLSCHEMA_LINKTEXT, "Klicken Sie, um das formatierte XML-Schema anzuzeigen" },
    {REGISTER_BINARY_XML,"Registrieren Sie das XML-Schema, um bin\u00e4re XML-Tabellen zu erstellen" },
    {REGISTER_CLOB_OR,"Registrieren Sie das XML-Schema, um CLOB- oder objektrelationale  XML-Tabellen zu erstellen" },
	{REGISTER_BINARY_XML_TIP, "Schema, das f\u00fcr Binary XML registriert ist, wird zur Benutzung in CSX-Codierung markiert."},
	{REGISTER_CLOB_OR_TIP, "Objektrelationale XMLType-Tabellen k\u00f6nnen nur erstellt werden, wenn das Schema mit Objekttypen erstellt ist."},
	{XMLSCHEMA_OPT_REGSCHEMA_TIP, "Dieses Schema kann erst f\u00fcr das Erstellen von Tabellen benutzt werden, nachdem die Fehler behoben wurden."}
  };
}

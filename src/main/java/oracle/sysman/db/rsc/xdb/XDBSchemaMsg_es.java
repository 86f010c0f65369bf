/*
 * Provides the Spanish text for the XML schema screens as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class by its _es suffix for a Spanish locale and reads its
 * key/text pairs through getContents. Any key missing here falls back to the parent bundle, if
 * there is one. Rows use the constants of XDBSchemaMsgID as keys, so their spelling always matches
 * the keys that callers ask for.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * The rows reach the key constants unqualified because this class implements XDBSchemaMsgID. Every
 * row holds a key and then the Spanish text, and entries are found by key, so their order is free.
 * Texts containing {0} are returned with the placeholder intact, and the caller has to insert the
 * schema name or list before display. Accented letters and inverted question marks appear as
 * Unicode escapes, which the compiler turns into real characters.
 */
public class XDBSchemaMsg_es extends ListResourceBundle
                             implements XDBSchemaMsgID
{

  /**
   * ListResourceBundle reads the pairs from this method, so each inner array needs a String key in
   * its first slot and the text in its second.
   */
  public Object[][] getContents() 
  {
    // Returns the shared static array itself, not a copy. That array keeps the storage names CLOB,
    // BINARY and OBJECT-RELATIONAL and their table labels in English, matching the German bundle.
    return contents;
  }



// /////////////////////////////////////////////////////////////
//                   Messages Array
//
// This contents list stores messages.
// /////////////////////////////////////////////////////////////

  static final Object[][] contents =
  {
    {XML_SCHEMA_PAGE_INFO    , "Esquema XML especifica la estructura, el contenido y cierta sem\u00e1ntica de un juego de documentos XML. Con Esquema XML, las tablas y tipos XML se crean autom\u00e1ticamente."},
	
    {REGISTER_FOR            , "Tipo de Almacenamiento de Tabla" },
    {TABLE_STORAGE_OPTIONS   , "Opciones de Almacenamiento de Tabla" },
    {CLOB                    , "CLOB" },
	{BINARY                  , "BINARY" },
	{OBJECT_RELATIONAL       , "OBJECT-RELATIONAL" },
	{CLOB_TABLES             , "CLOB TABLES" },
	{BINARY_TABLES           , "BINARY TABLES" },
	{OBJECT_RELATIONAL_TABLES, "OBJECT-RELATIONAL TABLES" },
	
	 
    {SELECT_XML_SCHEMA, "Seleccionar Esquema y Elemento XML" },
	{SPECIFY_STORAGE, "Especificar Detalles de Almacenamiento"},
	{XML_SCHEMA_DETAILS, "Detalles de Esquema XML" },
	{ELEMENT, "Elemento" },
	{XML_SCHEMA_TYPE, "Tipo de Esquema XML" },
	{NON_SCHEMA_BASED, "No Basado en Esquema XML" },
	{SCHEMA_BASED, "Basado en Esquema XML" },
	{ANY_SCHEMA_BASED, "Cualquiera Basado en Esquema XML" },
  
	{STORE_CLOB, "CLOB" },
	{STORE_SCHEMA, "OBJECT RELATIONAL" },
	{STORE_BINARY, "BINARY" },
	{XML_SCHEMA, "Esquema XML" },
	{PARSE_XML_SCHEMA, "Elementos de Lista" },
	{TYPE, "Tipo" },
	{STORAGE_TYPE, "Tipo de Almacenamiento" },

	{XML_SCHEMA_INSTR, "Las tablas, las vistas y las columnas de tipo XML cumplen un esquema XML registrado. Especifique el esquema XML y el elemento de \u00e9ste al que se deben restringir la tabla, la vista o la columna de tipo XML." },
	{ERR_XML_SCHEMA_NULL, "No se ha especificado el esquema XML. Especifique la direcci\u00f3n URL del esquema XML" },
	{ERR_PARSE_XML_SCHEMA, "Haga clic en Elementos de Lista y seleccione el elemento de la lista desplegable." },
	{ERR_XPATH_EXPR_NULL, "Especifique una expresi\u00f3n XPath."},
	{ERR_NO_SCHEMA_ELEMENTS, "No se ha encontrado ning\u00fan elemento para el esquema XML {0} ." },

	{OBJ_IDENT_DEFAULT, "Usar valor por defecto si la consulta de vista est\u00e1 basada en la tabla de objeto" },
	{OBJ_IDENT_XPATH, "Especificar basado en expresi\u00f3n XPath en la estructura del elemento" },
    {OBJ_IDENT,		"Especificar Identificador de Objeto" },
	{VIEW_OBJ_IDENT, "Identificador de Objeto" },
	{VIEW_EXPR, "Expresi\u00f3n" },
    {VIEW_OBJ_DEFAULT, "Valor por Defecto: La consulta est\u00e1 basada en la tabla de objeto." },
    {VIEW_OBJ_XPATH, "Basado en expresi\u00f3n XPath en la estructura del elemento" },
	
    {XMLSCHEMA_CREATE_HEADER, "Crear Esquema XML" },
    {XMLSCHEMA_DELETE_HEADER, "Suprimir Esquema XML {0}" },
	{XMLSCHEMA_VIEW_HEADER, "Ver Esquema XML {0}" },
    {XMLSCHEMA_SCOPE, "\u00c1mbito" },
    {XMLSCHEMA_PUBLIC, "P\u00fablico" },
    {XMLSCHEMA_PRIVATE, "Privado" },
    {XMLSCHEMA_USEFROM_XMLDB, "Usar Recurso de Base de Datos XML Existente" },
    {XMLSCHEMA_OPT_GENOBJTYPES, "Generar Tipos de Objeto Basados en Este Esquema XML" },
    {XMLSCHEMA_OPT_GENTABLES,	"Generar Tablas Basadas en Este Esquema XML" },
    {XMLSCHEMA_OPT_REGSCHEMA, "Registrar este esquema XML independientemente de cualquier error" },
    {XMLSCHEMA_SCH_URL, "URL del Esquema XML" },

    {XMLSCHEMA_DEL_RESTRICT,   		"Suprimir este esquema XML s\u00f3lo si no hay dependientes." },
    {XMLSCHEMA_DEL_INVALIDATE, 		"Suprimir este esquema XML y marcar los dependientes como no v\u00e1lidos." },
    {XMLSCHEMA_DEL_CASCADE, 		"Suprimir este esquema XML y los dependientes s\u00f3lo si no hay datos de instancia que cumplan con este esquema XML." },
    {XMLSCHEMA_DEL_CASCADE_FORCE, 	"Suprimir este esquema XML y los dependientes incluso si hay datos de instancia que cumplan con este esquema XML." },

    {XMLSCHEMA_DELETE_TEXT, "\u00bfSeguro que desea suprimir el esquema XML {0}?" },
    {XMLSCHEMA_DELETE_OBJECTS_TEXT, "\u00bfSeguro que desea suprimir los siguientes esquemas XML {0}?" },

    {XMLSCHEMA_SCHEMATEXT, "Texto del Esquema" },
    {XMLSCHEMA_LINKTEXT, "Haga clic para ver el esquema XML con formato" },
    {REGISTER_BINARY_XML,"Registrar el esquema XML para Crear Tablas de Tipo XML BINARY" },
    {REGISTER_CLOB_OR,"Registrar el esquema XML para crear tablas de tipo XLM CLOB u OBJECT RELATIONAL" },
	{REGISTER_BINARY_XML_TIP, "El esquema registrado para XML BINARY se marcar\u00e1 para ser utilizado en la codificaci\u00f3n CSX."},
	{REGISTER_CLOB_OR_TIP, "S\u00f3lo se pueden crear tablas de tipo XML OBJECT RELATIONAL cuando el esquema se cree con tipos de objeto."},
	{XMLSCHEMA_OPT_REGSCHEMA_TIP, "Este esquema no se puede utilizar para crear tablas hasta que se resuelvan los errores."}
  };
}

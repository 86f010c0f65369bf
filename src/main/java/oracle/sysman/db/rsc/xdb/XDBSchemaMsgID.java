/*
 * Names the lookup keys shared by the XML schema message bundles. Each constant is a key string,
 * and the locale classes implement this interface so their contents arrays can use the keys
 * without qualification. A screen asks a ResourceBundle for one of these keys and gets the text
 * from whichever locale class the bundle loader picked. Every bundle refers to the constants
 * rather than to literals, so changing a value renames that key in all of them at once. A lookup
 * made with a literal string would then miss it.
 */
package oracle.sysman.db.rsc.xdb;

/**
 * Declares only constants, so a class that implements it gains the key names and nothing else to
 * implement.
 */
public interface XDBSchemaMsgID
{
//XMLSchema Task Strings

  String  XML_SCHEMA_PAGE_INFO 	= "XML_SCHEMA_PAGE_INFO";
  String  XML_SCHEMA_DETAILS 	= "XML_SCHEMA_DETAILS";
  String  SELECT_XML_SCHEMA 	= "SELECT_XML_SCHEMA";
  String  SPECIFY_STORAGE 		= "SPECIFY_STORAGE";
  String  SCHEMA_BASED 			= "SCHEMA_BASED";
  String  ANY_SCHEMA_BASED 	= "ANY_SCHEMA_BASED";
  String  XML_SCHEMA 			= "XML_SCHEMA";
  String  STORE_CLOB 			= "STORE_CLOB";
  String  STORE_SCHEMA 			= "STORE_SCHEMA";
  String  STORE_BINARY 			= "STORE_BINARY";
  String  NON_SCHEMA_BASED 		= "NON_SCHEMA_BASED";
  String  ELEMENT 				= "ELEMENT";
  String  XML_SCHEMA_TYPE		= "XML_SCHEMA_TYPE";
  String  PARSE_XML_SCHEMA 		= "PARSE_XML_SCHEMA";
  String  TYPE 					= "TYPE";
  String  STORAGE_TYPE 			= "STORAGE_TYPE";
  String  XML_SCHEMA_INSTR  	= "XML_SCHEMA_INSTR";
  String  REGISTER_FOR  		= "REGISTER_FOR";
  String  TABLE_STORAGE_OPTIONS	= "TABLE_STORAGE_OPTIONS";
  String  CLOB					= "CLOB";
  String  BINARY				= "BINARY";
  /**
   * This is the only key whose value differs from its constant name: the value has a hyphen where
   * the name has an underscore. A lookup must therefore use this constant or the hyphenated
   * string.
   */
  String  OBJECT_RELATIONAL		= "OBJECT-RELATIONAL";
  String  CLOB_TABLES			= "CLOB_TABLES";
  String  BINARY_TABLES			= "BINARY_TABLES";
  String  OBJECT_RELATIONAL_TABLES= "OBJECT_RELATIONAL_TABLES";

  
  
//XMLSchema Error/ Status Strings

  String  ERR_XML_SCHEMA_NULL 		= "ERR_XML_SCHEMA_NULL";
  String  ERR_PARSE_XML_SCHEMA 		= "ERR_PARSE_XML_SCHEMA";
  String  ERR_NO_SCHEMA_ELEMENTS 	= "ERR_NO_SCHEMA_ELEMENTS";
  String  ERR_XPATH_EXPR_NULL 		= "ERR_XPATH_EXPR_NULL";
  String  OBJ_IDENT_DEFAULT 		= "OBJ_IDENT_DEFAULT";
  String  OBJ_IDENT_XPATH 			= "OBJ_IDENT_XPATH";
  String  OBJ_IDENT 				= "OBJ_IDENT";
  String  VIEW_OBJ_DEFAULT 			= "VIEW_OBJ_DEFAULT";
  String  VIEW_OBJ_XPATH 			= "VIEW_OBJ_XPATH";
  String  VIEW_OBJ_IDENT 			= "VIEW_OBJ_IDENT";
  String  VIEW_EXPR 				= "VIEW_EXPR";

  /**
   * In the bundles, the delete and view headers carry a {0} placeholder and the create header does
   * not. The bundle returns the text with {0} unfilled, so whoever displays it must substitute the
   * schema name.
   */
  String XMLSCHEMA_CREATE_HEADER	= "XMLSCHEMA_CREATE_HEADER";
  String XMLSCHEMA_DELETE_HEADER	= "XMLSCHEMA_DELETE_HEADER";
  String XMLSCHEMA_VIEW_HEADER		= "XMLSCHEMA_VIEW_HEADER";

  // XMLSchema Strings
  String XMLSCHEMA_SCOPE 			= "XMLSCHEMA_SCOPE";
  String XMLSCHEMA_PUBLIC 			= "XMLSCHEMA_PUBLIC";
  String XMLSCHEMA_PRIVATE 			= "XMLSCHEMA_PRIVATE";
  String XMLSCHEMA_USEFROM_XMLDB 	= "XMLSCHEMA_USEFROM_XMLDB";
  String XMLSCHEMA_OPT_GENOBJTYPES 	= "XMLSCHEMA_OPT_GENOBJTYPES";
  String XMLSCHEMA_OPT_GENTABLES 	= "XMLSCHEMA_OPT_GENTABLES";
  String XMLSCHEMA_OPT_REGSCHEMA 	= "XMLSCHEMA_OPT_REGSCHEMA";
  String XMLSCHEMA_SCH_URL 			= "XMLSCHEMA_SCH_URL";

  /**
   * These are the four choices offered when dropping a schema, ordered by how much each one
   * removes. They run from refusing while dependents exist up to removing the schema even when
   * conforming instance data exists.
   */
  String XMLSCHEMA_DEL_RESTRICT   		= "XMLSCHEMA_DEL_RESTRICT";
  String XMLSCHEMA_DEL_INVALIDATE 		= "XMLSCHEMA_DEL_INVALIDATE";
  String XMLSCHEMA_DEL_CASCADE 			= "XMLSCHEMA_DEL_CASCADE";
  String XMLSCHEMA_DEL_CASCADE_FORCE 	= "XMLSCHEMA_DEL_CASCADE_FORCE";

  String XMLSCHEMA_DELETE_TEXT 			= "XMLSCHEMA_DELETE_TEXT";
  String XMLSCHEMA_DELETE_OBJECTS_TEXT 	= "XMLSCHEMA_DELETE_OBJECTS_TEXT";

  String XMLSCHEMA_SCHEMATEXT 			= "XMLSCHEMA_SCHEMATEXT";
  String XMLSCHEMA_LINKTEXT 			= "XMLSCHEMA_LINKTEXT";
  String REGISTER_BINARY_XML		= "REGISTER_BINARY_XML";
  String REGISTER_CLOB_OR			= "REGISTER_CLOB_OR";
  String REGISTER_BINARY_XML_TIP	= "REGISTER_BINARY_XML_TIP";
  String REGISTER_CLOB_OR_TIP		= "REGISTER_CLOB_OR_TIP";
  
  /**
   * This tip pairs with XMLSCHEMA_OPT_REGSCHEMA and explains the effect of registering a schema
   * despite errors.
   */
  String XMLSCHEMA_OPT_REGSCHEMA_TIP= "XMLSCHEMA_OPT_REGSCHEMA_TIP";
  
}

/*
 * Supplies the Simplified Chinese text for the XML schema screens as a
 * java.util.ListResourceBundle. getContents hands the static contents table to the base class,
 * which turns its key/value rows into a map on the first lookup; getString and getObject then read
 * from that map. ResourceBundle.getBundle picks this class for a zh_CN locale from the suffix of
 * its name. A key not found here is looked up in the parent bundle that getBundle links in. The
 * class holds no state apart from the constant table.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor, because ResourceBundle.getBundle
 * finds and creates bundle classes by reflection from their fully qualified name. Renaming or
 * moving the class changes which locale it serves, if any.
 */
public class XDBSchemaMsg_zh_CN extends ListResourceBundle implements XDBSchemaMsgID
{
  /**
   * ListResourceBundle calls this only while its lookup map has not been built, which happens on
   * the first key lookup or key-set request. After that, the bundle instance answers from its own
   * map and does not read the array again.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself. Each row must be a two-element {String key, value}
    // pair. A null key or value makes building the lookup map throw NullPointerException. If a key
    // appeared twice, the later row would replace the earlier one, because rows are put into a
    // HashMap in order.
    return contents;
  }

  /**
   * Holds sixty rows, with the same keys in the same order as XDBSchemaMsg_zh_TW. Keys must match
   * lookups exactly, including the hyphen in OBJECT-RELATIONAL. Values are written as Unicode
   * escape sequences, which the compiler turns into characters before parsing, so this table comes
   * out the same under any source encoding. A value split with + is a constant expression joined
   * at compile time with nothing inserted between the pieces. Any separator, such as the comma and
   * space in XML_SCHEMA_PAGE_INFO, must therefore sit inside a piece.
   */
  static final Object[][] contents = {
    {   "XML_SCHEMA_PAGE_INFO",
      "XML \u65b9\u6848\u6307\u5b9a\u4e00\u7ec4 XML \u6587\u6863\u7684\u7ed3\u6784, " +
      "\u5185\u5bb9\u4ee5\u53ca\u7279\u5b9a\u7684\u8bed\u4e49\u3002" +
      "\u4f7f\u7528 XML \u65b9\u6848\u53ef\u4ee5\u81ea\u52a8\u521b\u5efa XML \u7c7b\u578b\u8868\u548c\u7c7b\u578b\u3002"
    },
    {   "REGISTER_FOR",
        "\u8868\u5b58\u50a8\u7c7b\u578b"
    },
    {   "TABLE_STORAGE_OPTIONS",
        "\u8868\u5b58\u50a8\u9009\u9879"
    },
    {   "CLOB",
        "CLOB"
    },
    {   "BINARY",
        "BINARY"
    },
    { "OBJECT-RELATIONAL",
        "OBJECT-RELATIONAL"
    },
    {
        "CLOB_TABLES",
        "CLOB TABLES"
    },
    {
        "BINARY_TABLES",
        "BINARY TABLES"
    },
    {
        "OBJECT_RELATIONAL_TABLES",
        "OBJECT-RELATIONAL TABLES"
    },

    {   "SELECT_XML_SCHEMA",
        "\u8bf7\u9009\u62e9 XML \u65b9\u6848\u548c\u5143\u7d20"
    },

    {   "SPECIFY_STORAGE",
        "\u6307\u5b9a\u5b58\u50a8\u8be6\u7ec6\u8d44\u6599"
    },

    {    "XML_SCHEMA_DETAILS",
        "XML \u65b9\u6848\u8be6\u7ec6\u8d44\u6599"
    },
    {    "ELEMENT",
        "\u5143\u7d20"
    },

    {    "XML_SCHEMA_TYPE",
        "XML \u65b9\u6848\u7c7b\u578b"
    },
    {   "NON_SCHEMA_BASED",
        "\u4e0d\u57fa\u4e8e XML \u65b9\u6848"
    },
    {   "SCHEMA_BASED",
        "\u57fa\u4e8e XML \u65b9\u6848"
    },
    {   "ANY_SCHEMA_BASED",
        "\u57fa\u4e8e\u4efb\u4f55 XML \u65b9\u6848"
    },
    { "STORE_CLOB",
       "CLOB"
    },
    { "STORE_SCHEMA",
       "\u5bf9\u8c61\u5173\u7cfb\u578b"
    },
    { "STORE_BINARY",
       "BINARY"
    },
    { "XML_SCHEMA",
       "XML \u65b9\u6848"
    },
    { "PARSE_XML_SCHEMA",
       "\u5217\u8868\u5143\u7d20"
    },
    { "TYPE",
       "\u7c7b\u578b"
    },
    {"STORAGE_TYPE",
    "\u5b58\u50a8\u7c7b\u578b"
    },
    {
        "XML_SCHEMA_INSTR",
        "XMLType \u8868, \u89c6\u56fe\u548c\u5217\u53ef\u80fd\u7b26\u5408\u6ce8\u518c\u7684 XML \u65b9\u6848\u3002" +
        "\u6307\u5b9a\u6b64 XMLType \u8868, \u89c6\u56fe\u6216\u5217" +
        "\u9700\u8981\u88ab\u7ea6\u675f\u5230\u7684 XML \u65b9\u6848\u548c\u65b9\u6848\u4e2d\u7684\u5143\u7d20\u3002"
    },
    {
        "ERR_XML_SCHEMA_NULL",
        "\u672a\u6307\u5b9a XML \u65b9\u6848\u3002\u8bf7\u6307\u5b9a XML \u65b9\u6848 URL"
    },
    {
        "ERR_PARSE_XML_SCHEMA",
        "\u5355\u51fb\u201c\u5217\u8868\u5143\u7d20\u201d, \u7136\u540e\u4ece\u4e0b\u62c9\u5217\u8868\u4e2d\u9009\u62e9\u5143\u7d20\u3002"
    },
    {
        "ERR_XPATH_EXPR_NULL",
        "\u8bf7\u6307\u5b9a XPath \u8868\u8fbe\u5f0f\u3002"
    },
    {
        "ERR_NO_SCHEMA_ELEMENTS",
        "\u672a\u627e\u5230 XML \u65b9\u6848 {0} \u7684\u5143\u7d20\u3002"
    },
    {
      "OBJ_IDENT_DEFAULT",
      "\u5982\u679c\u89c6\u56fe\u67e5\u8be2\u4ee5\u5bf9\u8c61\u8868\u4e3a\u57fa\u7840, \u5219\u4f7f\u7528\u9ed8\u8ba4\u503c"
    },
    {
      "OBJ_IDENT_XPATH",
      "\u6839\u636e\u5143\u7d20\u7ed3\u6784\u7684 XPath \u8868\u8fbe\u5f0f\u6307\u5b9a"
    },
    {
      "OBJ_IDENT",
      "\u6307\u5b9a\u5bf9\u8c61\u6807\u8bc6\u7b26"
    },
    {
        "VIEW_OBJ_IDENT",
        "\u5bf9\u8c61\u6807\u8bc6\u7b26"
    },
    {
        "VIEW_EXPR",
        "\u8868\u8fbe\u5f0f"
    },
    {
        "VIEW_OBJ_DEFAULT",
        "\u9ed8\u8ba4\u503c: \u67e5\u8be2\u4ee5\u5bf9\u8c61\u8868\u4e3a\u57fa\u7840"
    },
    {
        "VIEW_OBJ_XPATH",
        "\u6839\u636e\u5143\u7d20\u7ed3\u6784\u7684 XPath \u8868\u8fbe\u5f0f"
    },
    {
        "XMLSCHEMA_CREATE_HEADER",
        "\u521b\u5efa XML \u65b9\u6848"
    },
    {
        "XMLSCHEMA_DELETE_HEADER",
        "\u5220\u9664 XML \u65b9\u6848 {0}"
    },
    {
        "XMLSCHEMA_VIEW_HEADER",
        "\u67e5\u770b XML \u65b9\u6848 {0}"

    },
    {
        "XMLSCHEMA_SCOPE",
        "\u8303\u56f4"
    },
    {
        "XMLSCHEMA_PUBLIC",
        "\u516c\u7528"
    },
    {
        "XMLSCHEMA_PRIVATE",
        "\u4e13\u7528"
    },
    {
        "XMLSCHEMA_USEFROM_XMLDB",
        "\u4f7f\u7528\u73b0\u6709 XML DB \u8d44\u6e90"
    },
    {
        "XMLSCHEMA_OPT_GENOBJTYPES",
        "\u6839\u636e\u6b64 XML \u65b9\u6848\u751f\u6210\u5bf9\u8c61\u7c7b\u578b"
    },
    {
        "XMLSCHEMA_OPT_GENTABLES",
        "\u6839\u636e\u6b64 XML \u65b9\u6848\u751f\u6210\u8868"
    },
    {
        "XMLSCHEMA_OPT_REGSCHEMA",
        "\u4e0d\u7ba1\u662f\u5426\u5b58\u5728\u9519\u8bef, \u5747\u6ce8\u518c\u6b64 XML \u65b9\u6848"
    },
    {
        "XMLSCHEMA_SCH_URL",
        "XML \u65b9\u6848 URL"
    },
    {
        "XMLSCHEMA_DEL_RESTRICT",
        "\u4ec5\u5f53\u6ca1\u6709\u4ece\u5c5e\u5bf9\u8c61\u65f6, \u624d\u5220\u9664\u6b64 XML \u65b9\u6848\u3002"
    },
    {
        "XMLSCHEMA_DEL_INVALIDATE",
        "\u5220\u9664\u6b64 XML \u65b9\u6848, \u5e76\u5c06\u4ece\u5c5e\u5bf9\u8c61\u6807\u8bb0\u4e3a\u65e0\u6548\u3002"
    },
    {
        "XMLSCHEMA_DEL_CASCADE",
        "\u4ec5\u5f53\u4e0d\u5b58\u5728\u7b26\u5408\u6b64 XML \u65b9\u6848\u7684\u5b9e\u4f8b\u6570\u636e\u65f6, \u624d\u5220\u9664\u6b64 XML \u65b9\u6848\u548c\u4ece\u5c5e\u5bf9\u8c61\u3002"
    },
    {
        "XMLSCHEMA_DEL_CASCADE_FORCE",
        "\u5373\u4f7f\u5b58\u5728\u7b26\u5408\u6b64 XML \u65b9\u6848\u7684\u5b9e\u4f8b\u6570\u636e, \u4e5f\u4f1a\u5220\u9664\u6b64 XML \u65b9\u6848\u548c\u4ece\u5c5e\u5bf9\u8c61\u3002"
    },
    {
        "XMLSCHEMA_DELETE_TEXT",
        "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664 XML \u65b9\u6848 {0}?"
    },
    {
        "XMLSCHEMA_DELETE_OBJECTS_TEXT",
        "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u4ee5\u4e0b XML \u65b9\u6848 {0}?"
    },
    {
        "XMLSCHEMA_SCHEMATEXT",
        "\u65b9\u6848\u6587\u672c"
    },
    {
        "XMLSCHEMA_LINKTEXT",
        "\u5355\u51fb\u53ef\u67e5\u770b\u683c\u5f0f\u5316\u7684 XML \u65b9\u6848"
    },
    {
      "REGISTER_BINARY_XML",
        "\u6ce8\u518c XML \u65b9\u6848\u4ee5\u521b\u5efa\u4e8c\u8fdb\u5236 XML \u7c7b\u578b\u8868"
    },
    {
      "REGISTER_CLOB_OR",
        "\u6ce8\u518c XML \u65b9\u6848\u4ee5\u521b\u5efa CLOB \u6216\u5bf9\u8c61\u5173\u7cfb\u578b XML \u7c7b\u578b\u8868"
    },
    {
      "REGISTER_BINARY_XML_TIP",
        "\u4e3a\u4e8c\u8fdb\u5236 XML \u6ce8\u518c\u7684\u65b9\u6848\u5c06\u4f1a\u6807\u8bb0\u4e3a\u5728 CSX \u7f16\u7801\u4e2d\u4f7f\u7528\u3002"
    },
    {
      "REGISTER_CLOB_OR_TIP",
        "\u53ea\u6709\u4f7f\u7528\u5bf9\u8c61\u7c7b\u578b\u521b\u5efa\u65b9\u6848\u65f6, \u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u5173\u7cfb\u578b XML \u7c7b\u578b\u8868\u3002"
    },
    {
      "XMLSCHEMA_OPT_REGSCHEMA_TIP",
        "\u65e0\u6cd5\u4f7f\u7528\u6b64\u65b9\u6848\u521b\u5efa\u8868, \u76f4\u5230\u89e3\u51b3\u9519\u8bef\u4e3a\u6b62\u3002"
    }
  };
}

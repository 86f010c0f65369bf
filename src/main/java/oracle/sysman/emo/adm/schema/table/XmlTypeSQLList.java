/*
 * Holds the SQL queries and the DDL clause fragments used for XMLType tables and columns. The
 * queries read dictionary views through positional ? binds. The command handler fills these binds
 * in order, either owner then table name or schema URL then owner, and reads results back by the
 * column aliases given here, such as type, url, urlowner, element, storage_type, col, Elements and
 * count. Fragments containing %s are format templates; the others are fixed clauses.
 */
package oracle.sysman.emo.adm.schema.table;

/**
 * This will hold the constants required for XmlType Details
 */
public interface XmlTypeSQLList
{
    /**
     * Splits the schema's top-level elements into one row each with xmlsequence and returns each
     * name attribute as Elements; binds are schema URL then owner, and a schema that isn't found
     * gives no rows, which the handler reports as an error.
     */
    public static final String PARSE_SCHEMA_ELEMENTS    = "SELECT c.extract"              +
                                                            "('/element/@name', "         +
                                                            "'xmlns=\"http://www.w3.org/2001/XMLSchema\"')"   +
                                                            ".getstringval() Elements FROM "       +
                                                            "table(xmlsequence((SELECT  "          +
                                                            "s.schema.extract('/schema/element', " +
                                                            "'xmlns=\"http://www.w3.org/2001/XMLSchema\"') " +
                                                            "FROM dba_xml_schemas s WHERE "        +
                                                            "s.schema_Url = ? AND (s.owner = ?)))) c";

    /**
     * Uses the same element split as above but counts the rows whose name equals the third bind;
     * the handler treats any count above zero as the element existing.
     */
    public static final String CHECK_ELEMENT_EXIST      = "SELECT  count(*) count FROM "+
                                                            "table(xmlsequence((SELECT  "          +
                                                            "s.schema.extract('/schema/element', " +
                                                            "'xmlns=\"http://www.w3.org/2001/XMLSchema\"') " +
                                                            "FROM dba_xml_schemas s WHERE "        +
                                                            "s.schema_Url = ? AND (s.owner = ?)))) c "   +
                                                            "where c.extract('/element/@name', " +
                                                            "'xmlns=\"http://www.w3.org/2001/XMLSchema\"')" +
                                                            ".getstringval() = ?";
    /**
     * The handler compares the trimmed type alias with XMLTYPE, so a table that isn't found
     * returns no row and reads as false.
     */
    public static final String CHECK_XML_TYPE_TABLE     = "SELECT TABLE_TYPE type from sys.dba_all_tables where owner = ? and table_name = ?";

    public static final String CHECK_XML_TYPE_TABLE_NEW = "SELECT TABLE_TYPE type from sys.dba_all_tables where owner = ? and table_name = ?";
    
    public static final String GET_XML_TABLE_DETAILS    = "SELECT  xmlschema url,schema_owner urlowner,"+
                                                          "element_name element, storage_type from sys.dba_xml_tables "+
                                                          "where owner = ? and table_name = ?";
    
    /**
     * The aliases must match the names read when building XmlTypeTableAttributes; this column
     * query adds col, which fills the second returned list.
     */
    public static final String GET_XML_COLUMN_DETAILS    = "SELECT  column_name col, xmlschema url,"+
                                                          "schema_owner urlowner,element_name element,storage_type from sys.dba_xml_tab_cols "+
                                                          "where owner = ? and table_name = ?";

    public static final String TABLE_TYPE                   = " OF SYS.XMLTYPE ";
    /**
     * The %s takes a column name inside double quotes, so formatting with ABC gives XMLTYPE COLUMN
     * "ABC".
     */
    public static final String XML_COL_TYPE                 = "XMLTYPE COLUMN \"%s\"";
    
    public static final String XML_COL_STORE_AS_CLOB        = "XMLTYPE COLUMN \"%s\" STORE AS CLOB ";
    public static final String XML_COL_STORE_AS_SECUREFILE_CLOB = "XMLTYPE COLUMN \"%s\" STORE AS SECUREFILE CLOB ";
    public static final String XML_COL_STORE_AS_BINARY          = "XMLTYPE COLUMN \"%s\" STORE AS BINARY XML ";
    public static final String XML_COL_STORE_AS_SECUREFILE_BINARY = "XMLTYPE COLUMN \"%s\" STORE AS SECUREFILE BINARY XML ";
    
    public static final String STORE_AS_CLOB                = "XMLTYPE STORE AS CLOB ";
    public static final String STORE_AS_SECUREFILE_CLOB     = "XMLTYPE STORE AS SECUREFILE CLOB ";
    public static final String STORE_AS_BINARY              = "XMLTYPE STORE AS BINARY XML ";
    public static final String STORE_AS_SECUREFILE_BINARY   = "XMLTYPE STORE AS SECUREFILE BINARY XML ";
    public static final String ALLOW_ANYSCHEMA              = "ALLOW ANYSCHEMA ";
    /**
     * Takes two format arguments in order, schema URL then element name, each quoted.
     */
    public static final String REMAINING_CREATE_XMLTYPE     = " XMLSCHEMA \"%s\" ELEMENT \"%s\"";
}

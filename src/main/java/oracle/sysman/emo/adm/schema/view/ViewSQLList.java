/*
 * Holds the SQL text for reading and compiling views: the view definition and status, columns,
 * constraints, compile errors, object types and their attributes, and XML view details. Every
 * query that has placeholders binds the owner as its first ? and the view, table, type or object
 * name as the second, where there is one. Three variants of the view-definition query return the
 * same five columns in the same order, so a caller can read their results the same way whichever
 * one it runs.
 */
package oracle.sysman.emo.adm.schema.view;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

public class ViewSQLList extends SchemaSQLList
{
    /**
     * Binds owner, then view name; the status comes back as text from dba_objects, and the text,
     * type owner, view type and OID text come from dba_views.
     */
    public static final String InitView = "SELECT v.text, o.status, v.view_type_owner, v.view_type, v.oid_Text "
                                          + " FROM sys.dba_views v, sys.dba_objects o"
                                          + " WHERE v.owner = ? AND v.view_name = ? AND v.owner = o.owner AND o.object_name= v.view_name";
    /**
     * Reads sys.user$ and sys.obj$ directly, so DECODE turns the numeric status into text: 0 gives
     * 'N/A', 1 gives 'VALID', and any other value gives 'INVALID'. Rows with a link name are
     * excluded.
     */
    public static final String InitViewPriv = "SELECT v.text, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID'), v.view_type_owner, v.view_type, v.oid_Text "
                                              + " FROM sys.dba_views v, sys.user$ u, sys.obj$ o"
                                              + " WHERE v.owner = ? AND v.view_name = ? AND v.owner = u.name AND o.name= v.view_name AND o.owner# = u.user#"
                                              + " AND o.linkname is null AND o.type# = 4";

    /**
     * Same shape as InitViewPriv, but it reads _CURRENT_EDITION_OBJ instead of obj$ and also
     * filters on the user's type#. The name is double-quoted because an unquoted identifier cannot
     * begin with an underscore.
     */
    public static final String InitViewPriv112E = "SELECT v.text, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID'), v.view_type_owner, v.view_type, v.oid_Text "
                                                + " FROM sys.dba_views v, sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o"
                                                + " WHERE v.owner = ? AND v.view_name = ? AND v.owner = u.name AND o.name= v.view_name AND o.owner# = u.user#"
                                                + " AND o.linkname is null AND o.type# = 4 AND u.type# !=2";

    public static final String GetStatusOfView = "SELECT status FROM sys.dba_objects WHERE owner = ? AND object_name = ?";
    public static final String GetConstraint = "SELECT constraint_name FROM sys.dba_constraints WHERE owner = ? AND table_name = ?";
    public static final String ColumnList = "SELECT column_name, data_type, column_id FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? "
                                            + "order by column_id";
    /**
     * This is a String.format template, not a bind query: the two %s placeholders take the schema
     * and the view name, because DDL object names cannot be passed as bind variables.
     */
    public static final String ViewCompile = "ALTER VIEW %s.%s COMPILE";
    public static final String ViewErrors = "SELECT line, position, text FROM sys.dba_errors WHERE owner = ? AND name = ? AND type = 'VIEW' ORDER BY line";
    /**
     * The second column is 0 when incomplete is 'YES' and 1 otherwise; only the owner's OBJECT
     * typecodes are listed, sorted by name.
     */
    public static final String UserDefinedObjectTypesList = "SELECT type_name, decode(incomplete,'YES', 0,1) FROM sys.dba_types WHERE owner = ? and typecode = 'OBJECT' order by type_name";
    public static final String ObjectTypeAttr = "SELECT attr_name FROM sys.dba_type_attrs WHERE owner = ? and type_name = ? ";

    /**
     * Binds owner, then view name; the result columns are aliased url, urlowner and element.
     */
    public static final String GET_XML_VIEW_DETAILS = "SELECT "
                                                      + " v.xmlschema url,"
                                                      + " v.schema_owner urlowner,"
                                                      + " v.element_name element"
                                                      + " FROM "
                                                      + " sys.dba_xml_views v"
                                                      + " WHERE v.owner = ? AND v.view_name = ? ";

}

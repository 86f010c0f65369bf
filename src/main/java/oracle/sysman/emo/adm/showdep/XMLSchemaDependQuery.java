package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Dependents of an XML schema are the tables and views that use it, either for the whole object or
 * for a column.
 */
public class XMLSchemaDependQuery extends DependQuery {

  public XMLSchemaDependQuery(EMConnection a_connection) { 
      super(a_connection);
  }

  /**
   *  This method is intended to be hidden by the instances and return 
   *  the appropriate SOURCE_TYPE for the specific instance.
   */
  public static String getQuerySourceType() {
    return "XML Schema";
  }

  /**
   * Retrieve list of objects that XML Schema depends on.
   * @param  a_objName   String The name of the XML Schema
   * @param  a_objOwner String The schema of the XML Schema
   * @exception AdminObjectException
   * @see oracle.sysman.emo.adm.showdep.DependQuery#getDependencies(java.lang.String, java.lang.String)
   * 
   */
  public void getDependencies(String a_objName, 
          String a_objOwner) throws AdminObjectException {
      
    super.getDependencies(a_objName, a_objOwner);
    // Like views, an XML schema always reports its owner as a HARD OWNER dependency. The DUAL
    // select runs as a separate statement, not UNIONed.
    String userSQL = "SELECT 'USER', '" + escapeLiteral(a_objOwner) + "', NULL, 'HARD', 'OWNER' FROM DUAL";
    
    String sql = getDbaDependencies1(a_objName, a_objOwner);

    String sqls[] = {sql, userSQL};
    execute(sqls);
} 


  /**
   * Retrieve list of objects that depend on this XML Schema object.
   * 
   * @param  a_objName   String The name of the XML Schema
   * @param  a_objOwner String The schema of the XML Schema
   * 
   * @exception AdminObjectException
   * @see oracle.sysman.emo.adm.showdep.DependQuery#getDependents(java.lang.String, java.lang.String)
   */
  public void getDependents(String a_objName, 
                            String a_objOwner) throws AdminObjectException {
      
    super.getDependents(a_objName, a_objOwner);
    a_objName = escapeLiteral(a_objName);
    a_objOwner = escapeLiteral(a_objOwner);
    StringBuffer buff = new StringBuffer();
    // Each branch matches on both xmlschema and owner. UNION yields a single row for a table or
    // view found at both the object and the column level.
    buff.append("SELECT  'TABLE', t.table_name, t.owner, 'HARD', 'TABLE', NULL FROM sys.dba_xml_tables t ");
    buff.append("WHERE t.xmlschema='");
    buff.append(a_objName);
    buff.append("' AND t.schema_owner='");
    buff.append(a_objOwner);
    buff.append("' UNION ");
    buff.append("SELECT 'TABLE', c.table_name, c.owner, 'HARD', 'TABLE', NULL ");
    buff.append("FROM sys.dba_xml_tab_cols c WHERE c.xmlschema='");
    buff.append(a_objName);
    buff.append("' AND c.schema_owner='");
    buff.append(a_objOwner);
    buff.append("' UNION ");
    buff.append("SELECT  'VIEW', v.view_name, v.owner, 'HARD', 'VIEW', NULL ");
    buff.append("FROM sys.dba_xml_views v WHERE v.xmlschema='");
    buff.append(a_objName);
    buff.append("' AND v.schema_owner='");
    buff.append(a_objOwner);
    buff.append("' UNION ");
    buff.append("SELECT  'VIEW', w.view_name, w.owner, 'HARD', 'VIEW', NULL ");
    buff.append("FROM sys.dba_xml_view_cols w WHERE w.xmlschema='");
    buff.append(a_objName);
    buff.append("' AND w.schema_owner='");
    buff.append(a_objOwner);
    buff.append("'");
    
    //$$$ DEBUG $$$
    System.err.println("SQL is: [" + buff.toString() + "]");
    execute(buff.toString());
  }

  private static String escapeLiteral(String value) {
    return (value == null) ? null : value.replace("'", "''");
  }

}

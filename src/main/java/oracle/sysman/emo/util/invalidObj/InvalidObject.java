/*
 * Admin object behind the invalid-objects page. It holds page state (schema name, context path,
 * refresh timestamp, data source) and runs recompile or drop actions on a Vector of
 * OneInvalidObjectEntry. Both actions take the same path: return at once on an empty selection,
 * require a connection from getEMConnection, get DDL strings from the shared
 * InvalidObjSQLGenerator, and execute them one by one. The first SQLException is turned into an
 * AdminObjectException. Header and tip text come from the DBObjectMsg resource bundle in the
 * object's locale.
 */
package oracle.sysman.emo.util.invalidObj;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

public class InvalidObject extends DBObject {

  public static final String TEXT_KEY = "textKey";
  public static final String VALUE_KEY = "valueKey";
  
  /**
   * Page path that getDestination appends to the context path.
   */
  private static final String INVALID_OBJ_DEST = "/console/database/invalidObj/invalidObj";

  private InvalidObjSQLGenerator m_invalidObjSQLGenerator = null;
  private InvalidObjDataSource   m_invalidObjDS = null;

  private Vector m_selectedValues = new Vector();
  private String m_refreshTimestamp = "";
  private String m_sname = "";
  private String m_contextPath = "";

  /**
   * Nothing is loaded in creating mode, and initialize has an empty body in any case.
   */
  public void initializeAll() throws AdminObjectException {
    if (!isCreating()) {
      initialize();
    }
  }

  public void initialize() throws AdminObjectException {
  }


  /**
   * Caches the shared generator on first use; recompile and deleteObjects cast the result back to
   * InvalidObjSQLGenerator.
   */
  public EMObjectSQLGenerator getSQLGenerator() {
    if (m_invalidObjSQLGenerator == null) {
       m_invalidObjSQLGenerator = InvalidObjSQLGenerator.getInstance();
    }
    return m_invalidObjSQLGenerator;
  }

  public EMObjectInitializer getInitializer() {
    return null;
  }

  public InvalidObjDataSource getInvalidObjDataSource() {
      return m_invalidObjDS;
  }

  public void setInvalidObjDataSource(InvalidObjDataSource ds) {
    m_invalidObjDS = ds;
  }

  /**
   * Formats TABLE_ROW_SELECTION_TIP with the data source's selected count, passed as a string.
   * setInvalidObjDataSource must have been called first, or m_invalidObjDS is null here.
   */
  public String getTableRowSelectionTip() {
    ResourceBundle rb   = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("TABLE_ROW_SELECTION_TIP"));
    Object[] args = new Object[] { m_invalidObjDS.getNumSelected()+"" };
    return msgFmt.format(args);
  }

  public void validate(Hashtable errors) {
    super.validate(errors);
  }


  public void setSchemaName(String sname) {
      m_sname = sname;
  }

  public String getSchemaName() {
      return m_sname;
  }

  public void setContextPath(String ctxPath) {
    m_contextPath = ctxPath;
  }

  public String getRefreshImage() {
    return m_contextPath + "/images/refresh.gif";
  }

  /**
   * JAVA SOURCE and JAVA CLASS, in any case, lose their space and become JAVASOURCE and JAVACLASS.
   * Every other type is upper-cased with each space turned into an underscore, so package body
   * becomes PACKAGE_BODY.
   */
  public String getRealObjectType(String otype) {
    String realOtype = otype;
    if(otype.compareToIgnoreCase("JAVA SOURCE") == 0)
      realOtype = "JAVASOURCE";
    else if(otype.compareToIgnoreCase("JAVA CLASS") == 0)
      realOtype = "JAVACLASS";
    else
      realOtype = otype.toUpperCase().replace(' ', '_');

    return realOtype;
  }


  /**
   * m_contextPath starts as an empty string, so the bare path is used when no context path was set
   * or after setContextPath(null). For example, context /em gives
   * /em/console/database/invalidObj/invalidObj.
   */
  public String getDestination() {
    String dest = "";
    if (m_contextPath != null) {
      dest = m_contextPath + INVALID_OBJ_DEST;
    }else {
      dest = INVALID_OBJ_DEST;
    }
    return dest;
  }

  /**
   * Compiles each entry in selection order. Execution stops at the first failing statement, by
   * which point the earlier statements have already run.
   */
  public void recompile(Vector selection)
    throws AdminObjectException {

    int size = selection.size();
    if (size == 0) {
      return;
    }

    EMConnection conn = getEMConnection();
    if (conn == null) {
      throw new AdminObjectException("There is no existing database connection");
    }

    InvalidObjSQLGenerator sqlGenerator = (InvalidObjSQLGenerator)getSQLGenerator();
    Vector stmts = sqlGenerator.getCompileSQLs(selection);
    try {
       for (int i = 0; ((stmts != null) && i < stmts.size()); i++) {
         conn.executeDDL((String)stmts.elementAt(i));
       }
    } catch(SQLException e) {
       throw new AdminObjectException("Failed to compile: "+e.getMessage());
    }
  }

  /**
   * Because getDropSQLs prunes the caller's Vector, any package body or Java class whose partner
   * was also selected is gone from the selection after this call.
   */
  public void deleteObjects(Vector selection)
    throws AdminObjectException {

    int size = selection.size();
    if (size == 0) {
      return;
    }

    EMConnection conn = getEMConnection();
    if (conn == null) {
      throw new AdminObjectException("There is no existing database connection");
    }

    InvalidObjSQLGenerator sqlGenerator = (InvalidObjSQLGenerator)getSQLGenerator();
    Vector stmts = sqlGenerator.getDropSQLs(selection);
    try {
       for (int i = 0; ((stmts != null) && i < stmts.size()); i++) {
         conn.executeDDL((String)stmts.elementAt(i));
       }
    } catch(SQLException e) {
       throw new AdminObjectException("Failed to delete: "+e.getMessage());
    }
  }

  /**
   * The schema name is argument 0 of the header message.
   */
  public String getHeader()
  {
    ResourceBundle rb   = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("INVALID_OBJECT_DETAILS_HDR"));
    Object[] args = new Object[] { getSchemaName() };
    return msgFmt.format(args);
  }

  public String getRefreshTimestamp() {
    return m_refreshTimestamp;
  }

  public void setRefreshTimestamp(String timestamp) {
    m_refreshTimestamp = timestamp;
  }

}

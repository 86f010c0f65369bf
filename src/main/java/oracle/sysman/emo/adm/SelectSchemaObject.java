package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The schema selector of a page: the schemas (database users) whose names match the search
 * criteria, as a table the user picks one from. The table is read again after
 * resetSchemaDataSource.
 */
public class SelectSchemaObject extends AdminObject
{
  private static final Category s_log = Category.getInstance(SelectSchemaObject.class.getName());

  /** One placeholder: a LIKE pattern of the user name; "%" lists every schema. */
  public static final String GetSchemas = "SELECT username FROM dba_users WHERE username LIKE ? ORDER BY 1";

  private EMConnection m_emConnection = null;
  private String m_destination = null;
  private String m_schemaSearchCriteria = null;
  private SimpleTableUIDataSource m_schemaDataSource = null;

  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getSchemaSearchCriteria()
  {
    return m_schemaSearchCriteria;
  }

  public void setSchemaSearchCriteria(String schemaSearchCriteria)
  {
    m_schemaSearchCriteria = schemaSearchCriteria;
  }

  /** The names of the schemas matching the search criteria; those read before a failure. */
  public Vector getSchemas()
  {
    Vector schemas = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = m_emConnection.prepareStatement(GetSchemas);
      if (m_schemaSearchCriteria == null || m_schemaSearchCriteria.equals(""))
        stmt.setString(1, "%");
      else
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_schemaSearchCriteria));
      result = stmt.executeQuery();
      while (result.next())
        schemas.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
      s_log.error("SelectSchemaObject.getSchemas: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return schemas;
  }

  /** The table of matching schemas, read when first asked for after a reset. */
  public SimpleTableUIDataSource getSchemaDataSource()
  {
    if (m_schemaDataSource == null)
    {
      m_schemaDataSource =
        new SimpleTableUIDataSource(new SelectTablespaceDataSource(getSchemas(), getLocale()));
      m_schemaDataSource.setIndexOfFirstVisibleRow(0);
    }
    return m_schemaDataSource;
  }

  /** The schemas are read again the next time the table is asked for. */
  public void resetSchemaDataSource()
  {
    m_schemaDataSource = null;
  }
}

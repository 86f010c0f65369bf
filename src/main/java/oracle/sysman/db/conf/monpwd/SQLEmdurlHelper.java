/*
 * Runs a query through SQLHelper.executeQuery and yields the first column of the first row. The
 * result is an empty string when there is no row, or null when the query fails; the Attributes set
 * here are only stored and returned.
 */
package oracle.sysman.db.conf.monpwd;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.admObj.Attributes;

public class SQLEmdurlHelper extends SQLHelper {
  private Attributes m_attributes = null;

  public SQLEmdurlHelper() {
  }

  public SQLEmdurlHelper(OracleConnection emdConn) {
    super(emdConn);
  }

  public void setAttributes(Attributes attrs) {
    m_attributes = attrs;
  }

  public Attributes getAttributes() {
    return m_attributes;
  }

  protected Object getFromResultSet() throws SQLException {
    String emdurl = new String();
      if (m_result.next())
         emdurl = m_result.getString(1);
    return emdurl;
  }
}

/*
 * Stands in for the repository's server package EM_SEC (the console's certificate authority and the
 * agents' keys, which the command that secures the console keeps in the repository): its aliases
 * and tables in the database replacement (seed file seed/net-conf.sql).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;

public class EmSec
{
  private EmSec()
  {
  }

  /** get_ca(OUT key, OUT password, OUT certificate): the stored CA, or three nulls where none is. */
  public static Object[] getCa(Connection c, Object key, Object password, Object cert) throws SQLException
  {
    ResultSet rs = MgmtDbnet.query(c, "SELECT CA_KEY, CA_PASSWORD, CA_CERT FROM SYSMAN.MGMT_SEC_CA");
    if (!rs.next())
      return new Object[] { null, null, null };
    return new Object[] { new SerialBlob(rs.getBytes(1)), rs.getString(2), new SerialBlob(rs.getBytes(3)) };
  }

  /** set_ca(key, password, certificate, flag): the CA, in place of the one stored before. */
  public static void setCa(Connection c, byte[] key, String password, byte[] cert, Integer flag) throws SQLException
  {
    c.createStatement().executeUpdate("DELETE FROM SYSMAN.MGMT_SEC_CA");
    java.sql.PreparedStatement st = c.prepareStatement(
      "INSERT INTO SYSMAN.MGMT_SEC_CA (CA_KEY, CA_PASSWORD, CA_CERT) VALUES (?, ?, ?)");
    st.setBytes(1, key);
    st.setString(2, password);
    st.setBytes(3, cert);
    st.executeUpdate();
    st.close();
  }

  /** set_agent_key(host, port, key): the key of the agent at that host and port. */
  public static void setAgentKey(Connection c, String host, String port, String key) throws SQLException
  {
    java.sql.PreparedStatement st = c.prepareStatement(
      "MERGE INTO SYSMAN.MGMT_SEC_AGENT_KEYS (HOST_NAME, PORT, AGENT_KEY) KEY (HOST_NAME, PORT) VALUES (?, ?, ?)");
    st.setString(1, host);
    st.setString(2, port);
    st.setString(3, key);
    st.executeUpdate();
    st.close();
  }
}

package oracle.sysman.db.util.testdb;

/**
 * A listener of the destination host: its name and a TCP port it listens on.
 */
public class LsnrBean
{
   private String m_name;
   private String m_port;

   public String getName() { return m_name; }
   public void setName(String name) { m_name = name; }

   public String getPort() { return m_port; }
   public void setPort(String port) { m_port = port; }
}

package oracle.sysman.emo.perf.hist;

/**
 * The type of a model object (instance, wait, session, SQL...) and the names of the data columns
 * that make up its key.
 */
public class OraTypeId
{
  public static final OraTypeId INSTANCE = new OraTypeId("INSTANCE", new String[0]);
  public static final OraTypeId WAIT = new OraTypeId("WAIT", new String[] { "wait event" });
  public static final OraTypeId LATCH = new OraTypeId("LATCH", new String[] { "latch" });
  public static final OraTypeId SHAREDMEMORYAREA = new OraTypeId("SHAREDMEMORYAREA", new String[] { "pool" });
  public static final OraTypeId SESSION = new OraTypeId("SESSION", new String[] { "session id", "session serial#" });
  public static final OraTypeId SQL = new OraTypeId("SQL", new String[] { "sql_id" });

  private OraTypeId(String name, String[] components)
  {
    m_name = name;
    m_components = components;
  }

  public String getName()
  {
    return m_name;
  }

  /** The data columns of the key, in key order. */
  public String[] getComponents()
  {
    return m_components;
  }

  public String toString()
  {
    return m_name;
  }

  private final String m_name;
  private final String[] m_components;
}

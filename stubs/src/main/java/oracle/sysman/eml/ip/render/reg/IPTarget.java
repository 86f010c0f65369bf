/* Stand-in for oracle.sysman.eml.ip.render.reg.IPTarget: a target a report is run for: its GUID
   (the id), name and type. */
package oracle.sysman.eml.ip.render.reg;

public class IPTarget
{
  private final String m_id;
  private final String m_name;
  private final String m_type;

  public IPTarget(String id, String name, String type)
  {
    m_id = id;
    m_name = name;
    m_type = type;
  }

  public String getID()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }
}

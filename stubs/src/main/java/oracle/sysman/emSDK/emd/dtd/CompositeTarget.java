/* Stand-in for oracle.sysman.emSDK.emd.dtd.CompositeTarget: a membership of a target in a composite target (its type, name and the association). */
package oracle.sysman.emSDK.emd.dtd;

public class CompositeTarget
{
  private String m_type;
  private String m_name;
  private String m_association;

  public CompositeTarget(String type, String name, String association)
  {
    m_type = type;
    m_name = name;
    m_association = association;
  }

  public String getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getAssociation()
  {
    return m_association;
  }
}

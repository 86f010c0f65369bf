/* Stand-in for oracle.sysman.emSDK.emd.dtd.AssocTargetInstance: an association of a target with another target (association name, target name and type). */
package oracle.sysman.emSDK.emd.dtd;

public class AssocTargetInstance
{
  private String m_associationName;
  private String m_assocTgtName;
  private String m_assocTgtType;

  public AssocTargetInstance(String associationName, String assocTgtName, String assocTgtType)
  {
    m_associationName = associationName;
    m_assocTgtName = assocTgtName;
    m_assocTgtType = assocTgtType;
  }

  public String getAssociationName()
  {
    return m_associationName;
  }

  public String getAssocTgtName()
  {
    return m_assocTgtName;
  }

  public String getAssocTgtType()
  {
    return m_assocTgtType;
  }
}

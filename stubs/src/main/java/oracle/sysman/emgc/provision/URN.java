/* Stand-in for oracle.sysman.emgc.provision.URN: the name that identifies an entry of the
   provisioning software library. It keeps the text it is made from; two URNs are equal when their
   texts are. */
package oracle.sysman.emgc.provision;

public class URN
{
  private final String m_urn;

  public URN(String urn)
  {
    m_urn = urn;
  }

  public boolean equals(Object o)
  {
    return o instanceof URN && m_urn.equals(((URN)o).m_urn);
  }

  public int hashCode()
  {
    return m_urn.hashCode();
  }

  public String toString()
  {
    return m_urn;
  }
}

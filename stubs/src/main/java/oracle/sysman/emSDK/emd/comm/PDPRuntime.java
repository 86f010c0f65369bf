/* Stand-in for oracle.sysman.emSDK.emd.comm.PDPRuntime: the privilege delegation settings of a host operation (the user to run it as). */
package oracle.sysman.emSDK.emd.comm;

public class PDPRuntime
{
  private String m_runas;

  public PDPRuntime(String runas)
  {
    m_runas = runas;
  }

  public String getRunas()
  {
    return m_runas;
  }
}

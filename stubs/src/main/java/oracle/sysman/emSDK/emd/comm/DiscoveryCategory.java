/* Stand-in for oracle.sysman.emSDK.emd.comm.DiscoveryCategory: a category of agent discovery scripts to run, with the variables they get. */
package oracle.sysman.emSDK.emd.comm;

import java.util.Vector;

public class DiscoveryCategory
{
  private String m_name;
  private Vector<EnvVariable> m_envVariables = new Vector<EnvVariable>();

  public DiscoveryCategory(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void addEnvVariable(EnvVariable var)
  {
    m_envVariables.add(var);
  }

  public Vector<EnvVariable> getEnvVariables()
  {
    return m_envVariables;
  }
}

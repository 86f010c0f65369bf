/* Stand-in for the network configuration library's profile: the parameters of sqlnet.ora (slot 2
 * of the Config), read and set as text in the files' syntax. */
package oracle.net.config;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Profile
{
  private final NLParamParser nlpa;

  public Profile(Config config) throws ConfigException
  {
    nlpa = config.getNlpa(2);
  }

  /** The value of a parameter, or null. */
  public String getParameter(String name)
  {
    NVPair p = nlpa.getNLPListElement(name);
    return (p == null) ? null : p.valueToString();
  }

  public void setParameter(String name, String value) throws ConfigException
  {
    try
    {
      nlpa.addNLPListElement(name, value);
    }
    catch (NLException e)
    {
      throw new ConfigException(e.getMessage());
    }
  }

  /**
   * Saves the parameters into the Config's sqlnet.ora parameter set (which the Config writes out
   * with writeToStream); no file is written here.
   */
  public void save(Config config, boolean commit) throws ConfigException
  {
    if (config.getNlpa(2) != nlpa)
      throw new ConfigException("the profile belongs to another configuration");
  }
}

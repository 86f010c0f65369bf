/* Stand-in for oracle.sysman.emSDK.emd.comm.EnvVariable: an environment variable handed to an agent discovery script (or its stdin). */
package oracle.sysman.emSDK.emd.comm;

public class EnvVariable
{
  private String m_name;
  private String m_value;
  private boolean m_stdin;

  public EnvVariable(String name, String value)
  {
    this(name, value, false);
  }

  /** With stdin, the value goes to the script's standard input rather than its environment. */
  public EnvVariable(String name, String value, boolean stdin)
  {
    m_name = name;
    m_value = value;
    m_stdin = stdin;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public boolean isStdin()
  {
    return m_stdin;
  }
}

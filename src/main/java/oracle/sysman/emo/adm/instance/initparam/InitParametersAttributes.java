package oracle.sysman.emo.adm.instance.initparam;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The initialization parameters of a database: the running values and the SPFILE entries, whether
 * the SPFILE is edited, and whether the log archive destination parameters are left out of an
 * init.ora written from them (when the newer destination parameters are used).
 */
public class InitParametersAttributes extends Attributes
{
  public InitParametersAttributesList allParameterList = new InitParametersAttributesList();
  public InitParametersAttributesList allSPParameterList = new InitParametersAttributesList();
  public boolean useSPFile = false;
  public boolean m_bSupressLogArchiveDest = false;
  public boolean m_bSupressLogArchiveDuplexDest = false;

  /** Takes the values of the other attributes, with copies of their parameter lists. */
  public void copy(InitParametersAttributes other)
  {
    name = other.name;
    allParameterList = (InitParametersAttributesList) other.allParameterList.clone();
    allSPParameterList = (InitParametersAttributesList) other.allSPParameterList.clone();
    useSPFile = other.useSPFile;
    m_bSupressLogArchiveDest = other.m_bSupressLogArchiveDest;
    m_bSupressLogArchiveDuplexDest = other.m_bSupressLogArchiveDuplexDest;
  }

  public Object clone()
  {
    InitParametersAttributes copy = (InitParametersAttributes) super.clone();
    copy.copy(this);
    return copy;
  }
}

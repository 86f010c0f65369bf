package oracle.sysman.emo.perf.bean.autosta;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The automatic SQL tuning task's settings, as the task parameters hold them: the time limit per
 * statement, whether SQL profiles are accepted, and how many profiles one run and all runs may
 * accept. Values are kept as the parameter text; empty until read.
 */
public class AutoSqlTuneAttributes extends Attributes
{
  public String m_localTimeLimit = "";
  public String m_acceptProfile = "";
  public String m_maxProfileExec = "";
  public String m_maxProfileAll = "";
}

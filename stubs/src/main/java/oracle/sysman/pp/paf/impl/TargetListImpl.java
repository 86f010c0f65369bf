/* Stand-in for the provisioning framework's target list (oracle.sysman.pp.paf.api.TargetList):
   keeps its declaration, its targets in the order added and its credentials. */
package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.api.TargetListDef;

public class TargetListImpl implements TargetList
{
  private final TargetListDef m_def;
  private final List m_targets = new ArrayList();
  private JobCredRecord m_credentials;
  private String m_credSetName;

  public TargetListImpl(TargetListDef def)
  {
    m_def = def;
  }

  public TargetListDef getDef()
  {
    return m_def;
  }

  public synchronized void add(Target target)
  {
    m_targets.add(target);
  }

  public synchronized Iterator targets()
  {
    return new ArrayList(m_targets).iterator();
  }

  public JobCredRecord getJobCredRecord()
  {
    return m_credentials;
  }

  public void setJobCredRecord(JobCredRecord credentials)
  {
    m_credentials = credentials;
  }

  public String getCredSetName()
  {
    return m_credSetName;
  }

  public void setCredSetName(String credSetName)
  {
    m_credSetName = credSetName;
  }
}

/* Stand-in for the provisioning framework's target (oracle.sysman.pp.paf.api.Target): keeps its
   name, type, variables and credentials as given. */
package oracle.sysman.pp.paf.impl;

import java.util.List;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.Target;

public class TargetImpl extends SimpleMapImpl implements Target
{
  private String m_name;
  private String m_type;
  private JobCredRecord m_credentials;
  private String m_credSetName;
  private List m_credColumns;
  private String m_credContainerLoc;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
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

  public List getCredColumns()
  {
    return m_credColumns;
  }

  public void setCredColumns(List columns)
  {
    m_credColumns = columns;
  }

  public String getCredContainerLoc()
  {
    return m_credContainerLoc;
  }

  public void setCredContainerLoc(String location)
  {
    m_credContainerLoc = location;
  }
}

/* Stand-in for the workload-management XML schema binding (recommendations): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.recommendations;

import java.util.Calendar;

public class ProbFoundType
{
  private String pcName;
  private Calendar pcSince;
  private String sgName;
  private String resType;
  private Calendar resSince;
  private ProposalType proposal;

  public String getPCName()
  {
    return pcName;
  }

  public void setPCName(String value)
  {
    pcName = value;
  }

  public Calendar getPCSince()
  {
    return pcSince;
  }

  public void setPCSince(Calendar value)
  {
    pcSince = value;
  }

  public String getSGName()
  {
    return sgName;
  }

  public void setSGName(String value)
  {
    sgName = value;
  }

  public String getResType()
  {
    return resType;
  }

  public void setResType(String value)
  {
    resType = value;
  }

  public Calendar getResSince()
  {
    return resSince;
  }

  public void setResSince(Calendar value)
  {
    resSince = value;
  }

  public ProposalType getProposal()
  {
    return proposal;
  }

  public void setProposal(ProposalType value)
  {
    proposal = value;
  }
}

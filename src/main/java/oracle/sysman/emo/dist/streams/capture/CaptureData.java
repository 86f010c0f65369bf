/*
 * Holds one capture process's attributes as strings, with a getter and a setter per field and no
 * other logic. It implements Cloneable, so Object.clone copies it field by field instead of
 * throwing CloneNotSupportedException. Because every field is a String, such a copy shares no
 * mutable state.
 */
package oracle.sysman.emo.dist.streams.capture;

public class CaptureData implements Cloneable
{
  /**
   * Every field starts as the empty string, so a getter returns "" rather than null until its
   * setter runs; setters store whatever they receive, null included.
   */
  private  String captureName = "";
  private  String srcDb = "";
  private  String pveRuleSetName = "";
  private  String nveRuleSetName = "";
  private  String queueName = "";
  private  String queueOwner = "";
  private  String state = "";
  private  String status = "";
  /**
   * SCN values and the error number are kept as text, so callers must parse them for arithmetic or
   * numeric ordering.
   */
  private  String firstSCN = "";
  private  String appliedSCN = "";
  private  String captureType = "";
  private  String errorno = "";
  private String instanceName = "";

  public String getCaptureName()
  {
    return captureName;
  }
  public void setCaptureName(String captureName)
  {
    this.captureName = captureName;
  }
  public String getInstanceName()
  {
    return instanceName;
  }
  public void setInstanceName(String instanceName)
  {
    this.instanceName = instanceName;
  }
  public String getSrcDb()
  {
    return srcDb;
  }
  public void setSrcDb(String srcDb)
  {
    this.srcDb = srcDb;
  }
  public String getPveRuleSetName()
  {
    return pveRuleSetName;
  }
  public void setPveRuleSetName(String pveRuleSetName)
  {
    this.pveRuleSetName = pveRuleSetName;
  }
  public String getNveRuleSetName()
  {
    return nveRuleSetName;
  }
  public void setNveRuleSetName(String nveRuleSetName)
  {
    this.nveRuleSetName = nveRuleSetName;
  }
  public String getQueueName()
  {
    return queueName;
  }
  public void setQueueName(String queueName)
  {
    this.queueName = queueName;
  }
  public String getQueueOwner()
  {
    return queueOwner;
  }
  public void setQueueOwner(String queueOwner)
  {
    this.queueOwner = queueOwner;
  }
  public String getState()
  {
    return state;
  }
  public void setState(String state)
  {
    this.state = state;
  }
  public String getStatus()
  {
    return status;
  }
  public void setStatus(String status)
  {
    this.status = status;
  }
  public String getFirstSCN()
  {
    return firstSCN;
  }
  public void setFirstSCN(String firstSCN)
  {
    this.firstSCN = firstSCN;
  }
  public String getAppliedSCN()
  {
    return appliedSCN;
  }
  public void setAppliedSCN(String appliedSCN)
  {
    this.appliedSCN = appliedSCN;
  }
  public String getCaptureType()
  {
    return captureType;
  }
  public void setCaptureType(String captureType)
  {
    this.captureType = captureType;
  }
  public String getErrorno()
  {
    return errorno;
  }
  public void setErrorno(String errorno)
  {
    this.errorno = errorno;
  }
}

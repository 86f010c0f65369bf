package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * A rollback segment: its name, and what it is (its component's attributes).
 */
public class RbsegmentAttributes extends BaseAttributes
{
  public RbsegmentComponentAttributes m_compAttributes = new RbsegmentComponentAttributes();

  public Object clone()
  {
    RbsegmentAttributes obj = (RbsegmentAttributes)super.clone();
    if (m_compAttributes != null)
      obj.m_compAttributes = (RbsegmentComponentAttributes)m_compAttributes.clone();
    return obj;
  }
}

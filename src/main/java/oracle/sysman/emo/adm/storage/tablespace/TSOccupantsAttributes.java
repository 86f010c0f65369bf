package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The occupants of the SYSAUX tablespace (OneTSOccupantAttributes), and those shown in its chart:
 * the largest few and the rest summed up as one.
 */
public class TSOccupantsAttributes extends ComponentAttributes
{
  public Vector m_occupantList = new Vector();
  public Vector m_chartOccupantList = new Vector();

  public Object clone()
  {
    TSOccupantsAttributes obj = (TSOccupantsAttributes)super.clone();
    obj.m_occupantList = (Vector)m_occupantList.clone();
    obj.m_chartOccupantList = (Vector)m_chartOccupantList.clone();
    return obj;
  }
}

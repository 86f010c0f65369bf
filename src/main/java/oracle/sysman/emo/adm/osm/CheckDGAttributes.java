package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The disk group a check job checks and whether the check repairs what it finds (REPAIR or
 * NOREPAIR, the default).
 */
public class CheckDGAttributes extends Attributes
{
  public String dgName = "";
  public String repairOption = "NOREPAIR";

  public CheckDGAttributes()
  {
  }
}

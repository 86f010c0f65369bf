package oracle.sysman.emo.rac.recovery;

import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.recovery.Recovery;

/**
 * The recovery settings object of a cluster database: that of a single database over
 * RacRecoveryAttributes, read by RacRecoveryInitializer across the instances.
 */
public class RacRecovery extends Recovery
{
  public RacRecovery()
  {
    super();
    curAtt = new RacRecoveryAttributes();
    setCurrentAttributes(curAtt);
    setOriginalAttributes(new RacRecoveryAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return RacRecoveryInitializer.getInstance();
  }

  private RacRecoveryAttributes racAttributes()
  {
    return (RacRecoveryAttributes) curAtt;
  }

  /** The instances do not all archive automatically, or not all do not. */
  public boolean getAAMValuesDif()
  {
    return racAttributes().AAMValuesDif;
  }

  public boolean[] getLADValuesDifAry()
  {
    return racAttributes().LADValuesDifAry;
  }

  public boolean[] getLADQuotaDifAry()
  {
    return racAttributes().LADQuotaDifAry;
  }
}

package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.cmu.CMUtilComment;

/**
 * Where the engine records the impact of a generated script on the objects it touches
 * (implemented by TREngImpactReport).
 */
public interface TRImpactLog
{
  public void logImpact(String messageTypeKey,
                        String severityKey,
                        CMUtilComment firstSubstrKey,
                        CMUtilComment secondSubstrKey,
                        int    vxxObjectType,
                        String objectName);

  public void logImpact(String messageTypeKey,
                        String severityKey,
                        CMUtilComment firstSubstrKey,
                        CMUtilComment secondSubstrKey,
                        int    vxxObjectType,
                        String schemaName,
                        String objectName);
}

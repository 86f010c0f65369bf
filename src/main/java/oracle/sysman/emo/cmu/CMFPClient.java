package oracle.sysman.emo.cmu;

/**
 * The client of failure prediction (CMFPObject): the task whose impacts the prediction logs.
 */
public interface CMFPClient
{
  public void logImpact(String messageTypeKey, String severityKey, CMUtilComment firstTextKey,
                        CMUtilComment secondTextKey, int vxxObjectType, String name);
}

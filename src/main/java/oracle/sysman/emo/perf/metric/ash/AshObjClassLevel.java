/*
 * Class level for the object dimension: keys event rows by object number only and builds
 * AshObjClassData rows from them.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshObjClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    // The input must be an AshObjEventData, otherwise the cast throws ClassCastException.
    AshObjEventData eData = (AshObjEventData)ashData;
    return new Long(eData.getObjNum());
  }

  public AshData createRow(AshData ashData)
  {
    AshObjEventData eData = (AshObjEventData)ashData;
    AshObjClassData classData = new AshObjClassData(eData);
    return classData;
  }
}

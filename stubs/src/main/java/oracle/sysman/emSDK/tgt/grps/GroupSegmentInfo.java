/* Stand-in for oracle.sysman.emSDK.tgt.grps.GroupSegmentInfo: a page segment that a group page shows for the group's members of a target type. */
package oracle.sysman.emSDK.tgt.grps;

public class GroupSegmentInfo
{
  private String m_segmentType;
  private String m_targetType;

  public GroupSegmentInfo(String segmentType, String targetType)
  {
    m_segmentType = segmentType;
    m_targetType = targetType;
  }

  public String getSegmentType()
  {
    return m_segmentType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }
}

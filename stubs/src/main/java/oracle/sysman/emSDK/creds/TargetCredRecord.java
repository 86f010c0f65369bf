/* Stand-in for oracle.sysman.emSDK.creds.TargetCredRecord: a credential kept for a target (see CredRecord). */
package oracle.sysman.emSDK.creds;

public class TargetCredRecord extends CredRecord
{
  public TargetCredRecord()
  {
  }

  public TargetCredRecord(String targetName, String targetType, String containerLocation, String userName,
                          String setName, CredRowRecord[] values)
  {
    super(targetName, targetType, containerLocation, userName, setName, values);
  }
}

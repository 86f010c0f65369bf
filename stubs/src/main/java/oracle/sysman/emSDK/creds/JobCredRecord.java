/* Stand-in for oracle.sysman.emSDK.creds.JobCredRecord: a credential a job uses for a target, overriding the preferred one (see CredRecord). */
package oracle.sysman.emSDK.creds;

public class JobCredRecord extends CredRecord
{
  public JobCredRecord()
  {
  }

  public JobCredRecord(String targetName, String targetType, String userName, String setName,
                       CredRowRecord[] values)
  {
    super(targetName, targetType, null, userName, setName, values);
  }

  public JobCredRecord(String targetName, String targetType, String containerLocation, String userName,
                       String setName, CredRowRecord[] values)
  {
    super(targetName, targetType, containerLocation, userName, setName, values);
  }
}

package oracle.sysman.emo.util.dbclone;

/**
 * The control file limits of the source (MAXLOGFILES, MAXLOGMEMBERS, MAXDATAFILES, MAXINSTANCES,
 * MAXLOGHISTORY and the character set, in that order) as the clone job's scripts take them: one
 * ":::"-separated string.
 */
public class ControlFileInfo
{
  private String[] m_maxInfo;

  public ControlFileInfo(String[] maxInfoArray)
  {
    m_maxInfo = maxInfoArray;
  }

  public String getControlFileInfo()
  {
    String[] values = new String[m_maxInfo == null ? 0 : m_maxInfo.length];
    for (int i = 0; i < values.length; i++)
      values[i] = (m_maxInfo[i] == null) ? "" : m_maxInfo[i];
    return DBCloneUtil.convertStringArrayToString(values);
  }
}

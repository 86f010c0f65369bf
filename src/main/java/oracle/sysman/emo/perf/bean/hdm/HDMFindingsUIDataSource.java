package oracle.sysman.emo.perf.bean.hdm;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The findings table of the latest ADDM task on a database home page: the rows of
 * HDMFindingsDataSource, with the finding's message linked to the task's ADDM page.
 */
public class HDMFindingsUIDataSource extends SimpleTableUIDataSource
{
  public HDMFindingsUIDataSource(HDMFindingsDataSource dataSource, ResourceBundle rb,
                                 boolean fromRepository)
  {
    super(dataSource);
    m_dataSource = dataSource;
    m_rb = rb;
    m_fromRepository = fromRepository;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setTaskID(String taskID)
  {
    m_taskID = taskID;
  }

  public void setIsEm2goApp(boolean em2go)
  {
    m_isEm2goApp = em2go;
  }

  /** The message column (name column from 11g on) links to the task's ADDM page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    boolean messageColumn = (columnIndex == HDMFindingsDataSource.FINDING_MESSAGE_COLUMN
                             || columnIndex == HDMFindingsDataSource.FINDING_MESSAGE_COLUMN_11g);
    if (!messageColumn || m_isEm2goApp || m_taskID == null || m_taskID.length() == 0)
      return null;
    return LinkingUtil.getAddmDetailsURL(m_contextPath, m_targetName, m_targetType, m_taskID, "1");
  }

  private final HDMFindingsDataSource m_dataSource;
  private final ResourceBundle m_rb;
  private final boolean m_fromRepository;
  private String m_contextPath;
  private String m_targetName;
  private String m_targetType;
  private String m_taskID;
  private boolean m_isEm2goApp = false;
}

package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The scheduler job classes page: the classes (name, resource consumer group, comments), their
 * links, and dropping one. A failed drop is kept as the page's error.
 */
public class ClassesBean extends SchedulerListBean
{
  private String m_error = null;

  public ClassesBean(PageInfo pageInfo, EMConnection conn)
  {
    super(conn);
    init(pageInfo);
  }

  protected String getQuery()
  {
    return "SELECT job_class_name name, resource_consumer_group, comments FROM dba_scheduler_job_classes ORDER BY job_class_name";
  }

  protected String getObjectPage()
  {
    return "class";
  }

  protected boolean hasOwner()
  {
    return false;
  }

  public String getClassName(String name, int row)
  {
    return value(name, row, "name");
  }

  public void deleteClass(PageInfo pageInfo, String name)
  {
    m_error = null;
    try
    {
      run("BEGIN DBMS_SCHEDULER.DROP_JOB_CLASS(?); END;", new String[] { name });
      init(pageInfo);
    }
    catch (SQLException e)
    {
      m_error = e.getMessage();
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("operation_failed", m_error);
    }
  }

  public String getError()
  {
    return m_error;
  }
}

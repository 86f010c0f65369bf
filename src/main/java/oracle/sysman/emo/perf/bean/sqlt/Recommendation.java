package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Vector;

/**
 * A recommendation of a tuning task for a statement: its task, id, benefit (percent), the
 * actions that implement it and the findings behind it. Id -2 gathers miscellaneous findings.
 */
public class Recommendation
{
  private final int m_taskId;
  private final String m_taskName;
  private final int m_recId;
  private final int m_benefit;
  private final Vector m_actions = new Vector();
  private final Vector m_findings = new Vector();
  private final Vector m_rationales = new Vector();
  private String m_profileName;
  private String m_profileStatus;

  public Recommendation(int taskId, String taskName, int recId, int benefit)
  {
    m_taskId = taskId;
    m_taskName = taskName;
    m_recId = recId;
    m_benefit = benefit;
  }

  public int getTaskId() { return m_taskId; }
  public String getTaskName() { return m_taskName; }
  public int getRecId() { return m_recId; }
  public int getBenefit() { return m_benefit; }

  public void addAction(Action action)
  {
    m_actions.addElement(action);
  }

  /** @return the actions (Action) */
  public Vector getActions()
  {
    return m_actions;
  }

  /** Adds a finding; one already there is not added again. */
  public void addFinding(String finding)
  {
    if (finding != null && !m_findings.contains(finding))
      m_findings.addElement(finding);
  }

  /** @return the findings (String) */
  public Vector getFindings()
  {
    return m_findings;
  }

  public void addRationale(String rationale)
  {
    if (rationale != null && !m_rationales.contains(rationale))
      m_rationales.addElement(rationale);
  }

  /** @return the rationales (String) */
  public Vector getRationales()
  {
    return m_rationales;
  }

  /** @return the command of the first action, null without actions */
  public String getType()
  {
    return m_actions.isEmpty() ? null : ((Action) m_actions.firstElement()).getCommand();
  }

  /** @return whether an action has the command */
  public boolean hasActionOfType(String command)
  {
    for (int i = 0; i < m_actions.size(); i++)
      if (command != null && command.equalsIgnoreCase(((Action) m_actions.get(i)).getCommand()))
        return true;
    return false;
  }

  public String getProfileName() { return m_profileName; }
  public void setProfileName(String s) { m_profileName = s; }
  public String getProfileStatus() { return m_profileStatus; }
  public void setProfileStatus(String s) { m_profileStatus = s; }
}

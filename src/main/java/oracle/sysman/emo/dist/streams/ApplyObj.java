package oracle.sysman.emo.dist.streams;

/**
 * The apply process the Streams setup uses: its name, its queue and the queue's owner, and whether
 * the setup creates it.
 */
public class ApplyObj
{
  private String m_applyName;
  private String m_queueName;
  private String m_queueOwner;
  private boolean m_new;

  public String getApplyName() { return m_applyName; }
  public void setApplyName(String applyName) { m_applyName = applyName; }

  public String getQueueName() { return m_queueName; }
  public void setQueueName(String queueName) { m_queueName = queueName; }

  public String getQueueOwner() { return m_queueOwner; }
  public void setQueueOwner(String queueOwner) { m_queueOwner = queueOwner; }

  public boolean isNew() { return m_new; }
  public void setNew(boolean isNew) { m_new = isNew; }
}

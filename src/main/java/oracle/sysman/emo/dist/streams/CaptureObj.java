package oracle.sysman.emo.dist.streams;

/**
 * The capture process the Streams setup uses: its name, its queue and the queue's owner, and
 * whether the setup creates it.
 */
public class CaptureObj
{
  private String m_captureName;
  private String m_queueName;
  private String m_queueOwner;
  private boolean m_new;

  public String getCaptureName() { return m_captureName; }
  public void setCaptureName(String captureName) { m_captureName = captureName; }

  public String getQueueName() { return m_queueName; }
  public void setQueueName(String queueName) { m_queueName = queueName; }

  public String getQueueOwner() { return m_queueOwner; }
  public void setQueueOwner(String queueOwner) { m_queueOwner = queueOwner; }

  public boolean isNew() { return m_new; }
  public void setNew(boolean isNew) { m_new = isNew; }
}

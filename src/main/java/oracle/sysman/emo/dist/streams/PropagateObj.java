package oracle.sysman.emo.dist.streams;

/**
 * The propagation the Streams setup uses: its name, its source queue and owner, its destination
 * queue and owner and the database link to the destination, and whether the setup creates it.
 */
public class PropagateObj
{
  private String m_propagateName;
  private String m_sourceQueueName;
  private String m_sourceQueueOwner;
  private String m_destQueueName;
  private String m_destQueueOwner;
  private String m_destDBLink;
  private boolean m_new;

  public String getPropagateName() { return m_propagateName; }
  public void setPropagateName(String propagateName) { m_propagateName = propagateName; }

  public String getSourceQueueName() { return m_sourceQueueName; }
  public void setSourceQueueName(String sourceQueueName) { m_sourceQueueName = sourceQueueName; }

  public String getSourceQueueOwner() { return m_sourceQueueOwner; }
  public void setSourceQueueOwner(String sourceQueueOwner) { m_sourceQueueOwner = sourceQueueOwner; }

  public String getDestQueueName() { return m_destQueueName; }
  public void setDestQueueName(String destQueueName) { m_destQueueName = destQueueName; }

  public String getDestQueueOwner() { return m_destQueueOwner; }
  public void setDestQueueOwner(String destQueueOwner) { m_destQueueOwner = destQueueOwner; }

  public String getDestDBLink() { return m_destDBLink; }
  public void setDestDBLink(String destDBLink) { m_destDBLink = destDBLink; }

  public boolean isNew() { return m_new; }
  public void setNew(boolean isNew) { m_new = isNew; }
}

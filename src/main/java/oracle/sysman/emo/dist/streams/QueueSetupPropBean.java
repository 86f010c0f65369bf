package oracle.sysman.emo.dist.streams;

/**
 * The values of the create propagation page, kept between its requests: the propagation's name,
 * its source queue, the destination queue and database link, the positive and negative rule sets,
 * and whether it propagates queue to queue.
 */
public class QueueSetupPropBean
{
  private String m_propName;
  private String m_queueName;
  private String m_destQueueName;
  private String m_destDBLink;
  private String m_posRuleSet;
  private String m_negRuleSet;
  private boolean m_queue2queueProp = false;

  public String getPropName() { return m_propName; }
  public void setPropName(String propName) { m_propName = propName; }

  public String getQueueName() { return m_queueName; }
  public void setQueueName(String queueName) { m_queueName = queueName; }

  public String getDestQueueName() { return m_destQueueName; }
  public void setDestQueueName(String destQueueName) { m_destQueueName = destQueueName; }

  public String getDestDBLink() { return m_destDBLink; }
  public void setDestDBLink(String destDBLink) { m_destDBLink = destDBLink; }

  public String getPosRuleSet() { return m_posRuleSet; }
  public void setPosRuleSet(String posRuleSet) { m_posRuleSet = posRuleSet; }

  public String getNegRuleSet() { return m_negRuleSet; }
  public void setNegRuleSet(String negRuleSet) { m_negRuleSet = negRuleSet; }

  public boolean isQueue2queueProp() { return m_queue2queueProp; }
  public void setQueue2queueProp(boolean queue2queueProp) { m_queue2queueProp = queue2queueProp; }
}

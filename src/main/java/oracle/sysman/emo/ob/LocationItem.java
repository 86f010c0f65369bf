/*
 * Holds one location's values as a plain bean. Each setter stores its argument unchanged and each
 * getter returns what was stored. There are no checks, copies or defaults beyond Java's own: null
 * for the strings and 0 for the type.
 */
package oracle.sysman.emo.ob;

/**
 * The LocationItem holds one location: its name, type (0 active, 1 passive)
 * and type text, comment, recall time and its parts, notification settings
 * and the device of an active location.
 */
public class LocationItem
{
  private String m_name;
  /**
   * An int taken without any range check, so an item whose type was never set reads as 0.
   */
  private int m_type;
  private String m_typeText;
  private String m_comment;
  /**
   * The recall time is stored apart from its type and units parts, and setting one does not change
   * the others.
   */
  private String m_recallTime;
  private String m_recallTimeType;
  private String m_recallTimeUnits;
  private String m_notificationType;
  private String m_customerId;
  private String m_mailTo;
  private String m_device;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setType(int type) { m_type = type; }
  public int getType() { return m_type; }

  public void setTypeText(String text) { m_typeText = text; }
  public String getTypeText() { return m_typeText; }

  public void setComment(String comment) { m_comment = comment; }
  public String getComment() { return m_comment; }

  public void setRecallTime(String time) { m_recallTime = time; }
  public String getRecallTime() { return m_recallTime; }

  public void setRecallTimeType(String type) { m_recallTimeType = type; }

  public void setRecallTimeUnits(String units) { m_recallTimeUnits = units; }

  public void setNotificationType(String type) { m_notificationType = type; }

  public void setCustomerId(String id) { m_customerId = id; }

  public void setMailTo(String mailTo) { m_mailTo = mailTo; }

  public void setDevice(String device) { m_device = device; }
}

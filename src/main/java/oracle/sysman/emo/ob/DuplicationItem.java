package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * The DuplicationItem holds one duplication policy: its name, trigger (event,
 * units and type), whether volumes migrate, comment, device pool restrictions,
 * rules and the media families that use it.
 */
public class DuplicationItem
{
  private String m_name;
  private String m_trigger;
  private String m_triggerEvent;
  private String m_triggerUnits;
  private String m_triggerType;
  private boolean m_migrate;
  private String m_migrateText;
  private String m_comment;
  private ArrayList m_devicePool;
  private ArrayList m_rules;
  private String m_mediafamilies;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setTrigger(String trigger) { m_trigger = trigger; }
  public String getTrigger() { return m_trigger; }

  public void setTriggerEvent(String event) { m_triggerEvent = event; }
  public void setTriggerUnits(String units) { m_triggerUnits = units; }
  public void setTriggerType(String type) { m_triggerType = type; }

  public void setMigrate(boolean migrate) { m_migrate = migrate; }

  public void setMigrateText(String text) { m_migrateText = text; }
  public String getMigrateText() { return m_migrateText; }

  public void setComment(String comment) { m_comment = comment; }
  public String getComment() { return m_comment; }

  public void setDevicePool(ArrayList pool) { m_devicePool = pool; }
  public ArrayList getDevicePool() { return m_devicePool; }

  /** The device pool restrictions as one comma separated text, "" when there are none. */
  public String getDevicePoolText()
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; m_devicePool != null && i < m_devicePool.size(); i++)
    {
      if (i > 0)
        text.append(", ");
      text.append(m_devicePool.get(i));
    }
    return text.toString();
  }

  public void setRules(ArrayList rules) { m_rules = rules; }
  public ArrayList getRules() { return m_rules; }

  public void setMediafamilies(String mediafamilies) { m_mediafamilies = mediafamilies; }
  public String getMediafamilies() { return m_mediafamilies; }
}

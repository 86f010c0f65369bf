package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * The RotationItem holds one rotation policy: its name, comment, its rules
 * in order and the media families that use it.
 */
public class RotationItem
{
  private String m_name;
  private String m_comment;
  private ArrayList m_rules = new ArrayList();
  private String m_mediafamilyList;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setComment(String comment) { m_comment = comment; }
  public String getComment() { return m_comment; }

  public void addRule(RuleItem rule) { m_rules.add(rule); }
  public ArrayList getRules() { return m_rules; }

  public void setMediafamilyList(String list) { m_mediafamilyList = list; }
  public String getMediafamilyList() { return m_mediafamilyList; }
}

package oracle.sysman.emo.ob;

/**
 * The RuleItem holds one rule of a rotation policy (location, event and
 * duration, its position among the rules and whether it was read from the
 * policy) or of a duplication policy (media family and number of duplicates).
 */
public class RuleItem
{
  private String m_location;
  private String m_event;
  private String m_units;
  private String m_utype;
  private String m_duration;
  private String m_origin;
  private String m_position;
  private String m_mediafamily;
  private String m_dups;

  public void setLocation(String location) { m_location = location; }
  public String getLocation() { return m_location; }

  public void setEvent(String event) { m_event = event; }
  public String getEvent() { return m_event; }

  public void setUnits(String units) { m_units = units; }
  public String getUnits() { return m_units; }

  public void setUtype(String utype) { m_utype = utype; }
  public String getUtype() { return m_utype; }

  public void setDuration(String duration) { m_duration = duration; }
  public String getDuration() { return m_duration; }

  /** "true" for a rule read from the policy, "false" for a rule added since. */
  public void setOrigin(String origin) { m_origin = origin; }
  public String getOrigin() { return m_origin; }

  /** The position is kept as text; it is null for a rule without one. */
  public void setPosition(int position) { m_position = String.valueOf(position); }
  public String getPosition() { return m_position; }

  public void setMediafamily(String mediafamily) { m_mediafamily = mediafamily; }
  public String getMediafamily() { return m_mediafamily; }

  public void setDups(String dups) { m_dups = dups; }
  public String getDups() { return m_dups; }
}

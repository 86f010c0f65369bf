/*
 * Holds one schedule, either parsed from the listing or entered for creation, with plain getters
 * and setters over its fields. Priority defaults to "100" and expire type to "disabled". The
 * location is kept as one comma-separated string, which getLocations splits and setLocations(List)
 * rebuilds through OBUtil. Selected locations, devices and scan triggers are kept as separate
 * lists.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.List;

public class ScanItem
{

  /**
   * Type codes stored in m_type and also sent together as the --type filter when schedules are
   * listed.
   */
  public static final String TYPE_DUP = "duplicationscan";
  public static final String TYPE_MM  = "vaultingscan";

  private String             m_name;
  private String             m_type;
  /**
   * Display text for the type, which the parser takes from the resource bundle.
   */
  private String             m_text_type;
  private String             m_priority = "100";
  private String             m_comment;
  private ArrayList          m_locations;
  private ArrayList          m_triggers;
  private ArrayList          m_devices;
  /**
   * Comma-separated location string such as "a,b"; setLocation and both setLocations forms write
   * it.
   */
  private String             m_location;
  private String             m_device;
  private String             m_time;
  private String             m_date;
  private String             m_expire_unit;
  private String             m_expire_type = "disabled";
  private String             m_old_event;
  private String             m_scan_type;

  public ScanItem ()
  {

  }

  public void setName (String s)
  {
    m_name = s;
  }

  public String getName ()
  {
    return m_name;
  }

  public void setTextType (String s)
  {
    m_text_type = s;
  }

  public String getTextType ()
  {
    return m_text_type;
  }

  public void setType (String s)
  {
    m_type = s;
  }

  public String getType ()
  {
    return m_type;
  }

  public void setPriority (String s)
  {
    m_priority = s;
  }

  public String getPriority ()
  {
    return m_priority;
  }

  public void setComment (String s)
  {
    m_comment = s;
  }

  public String getComment ()
  {
    return m_comment;
  }

  public void setLocation (String s)
  {
    m_location = s;
  }

  public String getLocation ()
  {
    return m_location;
  }

  public void setDevice (String s)
  {
    m_device = s;
  }

  public String getDevice ()
  {
    return m_device;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through here.
   */
  public void setSelectedLocations (ArrayList s)
  {
    m_locations = s;
  }

  public ArrayList getSelectedLocations ()
  {
    return m_locations;
  }

  public void setDevices (ArrayList s)
  {
    m_devices = s;
  }

  public ArrayList getDevices ()
  {
    return m_devices;
  }

  /**
   * Convert string to list
   * @return list of locations
   */
  public List getLocations ()
  {
    // Splits m_location on commas via OBUtil.
    return oracle.sysman.emo.ob.OBUtil.convertStringToList (m_location, ",");
  }

  /**
   * Create a comma separeted location list from a list
   */
  public void setLocations (List locations)
  {
    // Joins the list with commas into m_location, replacing any earlier value.
    m_location = oracle.sysman.emo.ob.OBUtil.convertListToString (locations,
                                                                  ",");
  }

  public void setLocations (String s)
  {
    m_location = s;
  }

  /**
   * Holds TriggerItem objects in the order the parser met them.
   */
  public void setScanTriggers (ArrayList s)
  {
    m_triggers = s;
  }

  public ArrayList getScanTriggers ()
  {
    return m_triggers;
  }

  public void setTime (String s)
  {
    m_time = s;
  }

  public String getTime ()
  {
    return m_time;
  }

  public void setDate (String s)
  {
    m_date = s;
  }

  public String getDate ()
  {
    return m_date;
  }

  public void setExpireUnit (String s)
  {
    m_expire_unit = s;
  }

  public String getExpireUnit ()
  {
    return m_expire_unit;
  }

  public void setExpireType (String s)
  {
    m_expire_type = s;
  }

  public String getExpireType ()
  {
    return m_expire_type;
  }

  public void setOldEvent (String s)
  {
    m_old_event = s;
  }

  public String getOldEvent ()
  {
    return m_old_event;
  }

  public void setScanType (String s)
  {
    m_scan_type = s;
  }

  public String getScanType ()
  {
    return m_scan_type;
  }

}

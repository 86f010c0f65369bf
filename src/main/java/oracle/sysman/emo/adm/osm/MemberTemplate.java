package oracle.sysman.emo.adm.osm;

import java.util.Vector;

/**
 * A disk group template being created or edited: its name, redundancy (MIRROR, HIGH, UNPROT as
 * V$ASM_TEMPLATE shows it; UNPROTECTED is accepted too), striping (COARSE, FINE) and, from ASM
 * 11.2 on, the regions of its primary and mirror extents (HOT, COLD). The values as read are kept
 * (sync) so that an edit only changes what differs, and revert goes back to them.
 * <p>
 * Its statement (getSQLText) is ALTER DISKGROUP dg ADD TEMPLATE name ATTRIBUTES (...) in create
 * mode, ALTER DISKGROUP dg ALTER TEMPLATE name ATTRIBUTES (...) with the changed attributes in
 * edit mode ("" when nothing changed). A new template of a disk group with external redundancy
 * is unprotected.
 */
public class MemberTemplate
{
  public static final String MODE_CREATE = "CREATE";
  public static final String MODE_EDIT = "EDIT";

  private final String m_diskGroup;
  private final String m_diskGroupRedundancy;
  private String m_mode = MODE_CREATE;
  private String m_name = "";
  private String m_redundancy;
  private String m_striped = "COARSE";
  private String m_primaryExtentZone = "COLD";
  private String m_mirrorExtentZone = "COLD";

  private String m_oriRedundancy;
  private String m_oriStriped = "COARSE";
  private String m_origPrimaryExtentZone = "COLD";
  private String m_origMirrorExtentZone = "COLD";

  private boolean m_versionGte11g;
  private boolean m_versionGte11gTB;

  /** A template of the disk group, which has the given redundancy (EXTERN, NORMAL, HIGH). */
  public MemberTemplate(String diskGroup, String diskGroupRedundancy)
  {
    m_diskGroup = diskGroup;
    m_diskGroupRedundancy = diskGroupRedundancy;
    m_redundancy = defaultRedundancy(diskGroupRedundancy);
    m_oriRedundancy = m_redundancy;
  }

  /** UNPROT for an external redundancy disk group, HIGH for a high one, MIRROR otherwise. */
  static String defaultRedundancy(String dgRedundancy)
  {
    if (dgRedundancy != null && dgRedundancy.toUpperCase().startsWith("EXTERN"))
      return "UNPROT";
    if ("HIGH".equalsIgnoreCase(dgRedundancy))
      return "HIGH";
    return "MIRROR";
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  public String getDiskGroupRedundancy()
  {
    return m_diskGroupRedundancy;
  }

  /** CREATE or EDIT (any case). */
  public void setMode(String mode)
  {
    m_mode = (mode == null) ? MODE_CREATE : mode.toUpperCase();
  }

  public String getMode()
  {
    return m_mode;
  }

  public boolean isCreating()
  {
    return !MODE_EDIT.equals(m_mode);
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = (name == null) ? "" : name.trim();
  }

  public String getRedundancy()
  {
    return m_redundancy;
  }

  public void setRedundancy(String redundancy)
  {
    m_redundancy = norm(redundancy, m_redundancy);
  }

  public String getStriped()
  {
    return m_striped;
  }

  public void setStriped(String striped)
  {
    m_striped = norm(striped, m_striped);
  }

  public String getPrimaryExtentZone()
  {
    return m_primaryExtentZone;
  }

  public void setPrimaryExtentZone(String zone)
  {
    m_primaryExtentZone = zone(zone, m_primaryExtentZone);
  }

  public String getMirrorExtentZone()
  {
    return m_mirrorExtentZone;
  }

  public void setMirrorExtentZone(String zone)
  {
    m_mirrorExtentZone = zone(zone, m_mirrorExtentZone);
  }

  public String getOriRedundancy()
  {
    return m_oriRedundancy;
  }

  public String getOriStriped()
  {
    return m_oriStriped;
  }

  public String getOrigPrimaryExtentZone()
  {
    return m_origPrimaryExtentZone;
  }

  public String getOrigMirrorExtentZone()
  {
    return m_origMirrorExtentZone;
  }

  public void setVersionGte11g(boolean gte11g)
  {
    m_versionGte11g = gte11g;
  }

  public boolean isVersionGte11g()
  {
    return m_versionGte11g;
  }

  /** ASM 11.2 or later: templates have regions. */
  public void setVersionGte11gTB(boolean gte11gTB)
  {
    m_versionGte11gTB = gte11gTB;
  }

  public boolean isVersionGte11gTB()
  {
    return m_versionGte11gTB;
  }

  private static String norm(String value, String current)
  {
    return (value == null || value.trim().length() == 0) ? current : value.trim().toUpperCase();
  }

  /** Regions are HOT or COLD; the '0' of old versions and empty values keep the current one. */
  private static String zone(String value, String current)
  {
    String v = norm(value, current);
    return ("HOT".equals(v) || "COLD".equals(v)) ? v : current;
  }

  /** The current values become the ones as read. */
  public void sync()
  {
    m_oriRedundancy = m_redundancy;
    m_oriStriped = m_striped;
    m_origPrimaryExtentZone = m_primaryExtentZone;
    m_origMirrorExtentZone = m_mirrorExtentZone;
  }

  /** Back to the values as read. */
  public void revert()
  {
    m_redundancy = m_oriRedundancy;
    m_striped = m_oriStriped;
    m_primaryExtentZone = m_origPrimaryExtentZone;
    m_mirrorExtentZone = m_origMirrorExtentZone;
  }

  private static String redundancyKeyword(String redundancy)
  {
    if ("UNPROT".equals(redundancy) || "UNPROTECTED".equals(redundancy) || "EXTERNAL".equals(redundancy))
      return "UNPROTECTED";
    if ("HIGH".equals(redundancy))
      return "HIGH";
    return "MIRROR";
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /** The statement creating or changing the template ("" when an edit changes nothing). */
  public String getSQLText()
  {
    StringBuffer attrs = new StringBuffer();
    boolean create = isCreating();
    if (create || !same(m_redundancy, m_oriRedundancy))
      attrs.append(redundancyKeyword(m_redundancy));
    if (create || !same(m_striped, m_oriStriped))
      attrs.append(attrs.length() > 0 ? " " : "").append(m_striped);
    if (m_versionGte11gTB)
    {
      if (create || !same(m_primaryExtentZone, m_origPrimaryExtentZone))
        attrs.append(attrs.length() > 0 ? " " : "").append(m_primaryExtentZone);
      if (create || !same(m_mirrorExtentZone, m_origMirrorExtentZone))
        attrs.append(attrs.length() > 0 ? " " : "").append("MIRROR").append(m_mirrorExtentZone);
    }
    if (attrs.length() == 0)
      return "";
    return "ALTER DISKGROUP " + m_diskGroup + (create ? " ADD" : " ALTER") + " TEMPLATE " + m_name
      + " ATTRIBUTES (" + attrs + ")";
  }

  /** The statement for the SQL page (none when nothing changed). */
  public Vector getSqlList()
  {
    Vector v = new Vector(1);
    String sql = getSQLText();
    if (sql.length() > 0)
      v.addElement(sql);
    return v;
  }
}

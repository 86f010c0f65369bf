package oracle.sysman.emo.trb.eng;

/**
 * One entry of the impact report (TREngImpactReport.logImpact): the message type and severity
 * keys of the report's bundle, the two texts already resolved, the object's type (TR_TYPE_...) and
 * its name. The report keeps its entries in a CMUtilBtree with the entry as its own key: entries
 * are ordered by object type, then name, severity, message type and texts, so the entries of one
 * object come together; an entry equal in all of these is a repeat and is dropped.
 */
public class TREngImpactEntry implements Comparable
{
  public String m_messageType;
  public String m_severity;
  public String m_firstText;
  public String m_secondText;
  public int    m_vxxObjectType;
  public String m_name;

  public TREngImpactEntry(String messageType,
                          String severity,
                          String firstText,
                          String secondText,
                          int    vxxObjectType,
                          String name)
  {
    m_messageType = messageType;
    m_severity = severity;
    m_firstText = firstText;
    m_secondText = secondText;
    m_vxxObjectType = vxxObjectType;
    m_name = name;
  }

  public String getMessageType()  { return m_messageType; }
  public String getSeverity()     { return m_severity; }
  public String getFirstText()    { return m_firstText; }
  public String getSecondText()   { return m_secondText; }
  public int    getObjectType()   { return m_vxxObjectType; }
  public String getName()         { return m_name; }
  public void   setName(String n) { m_name = n; }

  public int compareTo(Object o)
  {
    TREngImpactEntry other = (TREngImpactEntry)o;
    if (m_vxxObjectType != other.m_vxxObjectType)
      return m_vxxObjectType < other.m_vxxObjectType ? -1 : 1;
    int c = compare(m_name, other.m_name);
    if (c == 0)
      c = compare(m_severity, other.m_severity);
    if (c == 0)
      c = compare(m_messageType, other.m_messageType);
    if (c == 0)
      c = compare(m_firstText, other.m_firstText);
    if (c == 0)
      c = compare(m_secondText, other.m_secondText);
    return c;
  }

  public boolean equals(Object o)
  {
    return (o instanceof TREngImpactEntry) && compareTo(o) == 0;
  }

  public int hashCode()
  {
    return m_vxxObjectType + (m_name == null ? 0 : m_name.hashCode());
  }

  private static int compare(String a, String b)
  {
    if (a == null)
      return b == null ? 0 : -1;
    if (b == null)
      return 1;
    return a.compareTo(b);
  }
}

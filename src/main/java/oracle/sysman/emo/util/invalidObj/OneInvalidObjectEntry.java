/*
 * Holds one row of the invalid-object list as public fields, with equality over schema, name, type
 * and status, so Vector.indexOf and removeAll can match entries.
 */
package oracle.sysman.emo.util.invalidObj;

public class OneInvalidObjectEntry {
  public String m_sname = "";
  public String m_oname = "";
  public String m_otype = "";
  public String m_status = "";

  public OneInvalidObjectEntry(String sname, String oname, String otype, String status)
  {
    m_sname = sname;
    m_oname = oname;
    m_otype = otype;
    m_status = status;
  }

  public OneInvalidObjectEntry(String sname, String oname, String otype)
  {
    // The status defaults to an empty string, so this entry equals only entries whose status is
    // also empty.
    this(sname, oname, otype, "");
  }

  public boolean equals(Object obj) {
    OneInvalidObjectEntry that = (OneInvalidObjectEntry)obj;
    return (m_sname.equals(that.m_sname) &&
            m_oname.equals(that.m_oname) &&
            m_otype.equals(that.m_otype) &&
            m_status.equals(that.m_status));
  }
}

package oracle.sysman.emo.adm.schema.sequence;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A sequence: its minimum and maximum value (or none), increment, last number, whether it cycles
 * and keeps order, and how many numbers it caches (or none).
 */
public class SequenceAttributes extends SchemaAttributes
{
  public String m_minval = "1";
  public boolean m_useUnlimitedMinVal = false;
  public String m_maxval = "";
  public boolean m_useUnlimitedMaxVal = false;
  public String m_interval = "1";
  public String m_last = "1";
  public boolean m_cycle = false;
  public boolean m_order = false;
  public boolean m_useCache = true;
  public int m_cache = 20;
}

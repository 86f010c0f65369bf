package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * What makes an index-organized table: the pct of a block a row may take before its tail goes to
 * the overflow segment (pctThreshold, -1 unset), the first column stored there (includingCol),
 * whether it has an overflow segment and that segment's attributes, the mapping table (1 with,
 * 2 without, 0 unknown) and key compression with its prefix length (-1 unset).
 */
public class IOTAttributes extends ComponentAttributes
{
  private int m_pctThreshold = -1;
  private String m_includingCol = "";
  private boolean m_overflow = false;
  private byte m_mapping = 0;
  private int m_compress = -1;
  private int m_prefixLength = -1;
  private SchemaObjectSegmentAttributes m_overflowAttrs = new SchemaObjectSegmentAttributes();

  public int getPctThreshold() { return m_pctThreshold; }
  public void setPctThreshold(int pct) { m_pctThreshold = pct; }
  public String getIncludingCol() { return m_includingCol; }
  public void setIncludingCol(String column) { m_includingCol = (column == null) ? "" : column; }
  public boolean getOverflow() { return m_overflow; }
  public void setOverflow(boolean overflow) { m_overflow = overflow; }
  public byte getMapping() { return m_mapping; }
  public void setMapping(byte mapping) { m_mapping = mapping; }

  /** Key compression: the prefix column count as read (0 none, -1 unknown). */
  public int getCompress() { return m_compress; }
  public void setCompress(int compress) { m_compress = compress; }
  public boolean isCompress() { return m_compress > 0; }
  /** Turns key compression on (prefix length unset) or off. */
  public void setCompress(boolean compress)
  {
    m_compress = compress ? Math.max(m_compress, 1) : 0;
  }
  public int getPrefixLength() { return m_prefixLength; }
  public void setPrefixLength(int length) { m_prefixLength = length; }

  /** The overflow segment's attributes (never null). */
  public SchemaObjectSegmentAttributes getOverflowAttrs() { return m_overflowAttrs; }
  public void setOverflowAttrs(SchemaObjectSegmentAttributes attrs) { m_overflowAttrs = attrs; }

  public Object clone()
  {
    IOTAttributes copy = (IOTAttributes)super.clone();
    if (m_overflowAttrs != null)
      copy.m_overflowAttrs = (SchemaObjectSegmentAttributes)m_overflowAttrs.clone();
    return copy;
  }
}

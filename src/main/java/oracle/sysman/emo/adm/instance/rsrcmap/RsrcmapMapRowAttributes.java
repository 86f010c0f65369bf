package oracle.sysman.emo.adm.instance.rsrcmap;

/**
 * One consumer group mapping rule (a row of dba_rsrc_group_mappings for one attribute): the value
 * of the session attribute and the consumer group it maps to. Two rows are the same rule when both
 * are equal.
 */
public class RsrcmapMapRowAttributes implements Cloneable
{
  public String consumer_group;
  public String value;

  public RsrcmapMapRowAttributes()
  {
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof RsrcmapMapRowAttributes))
      return false;
    RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes) obj;
    return same(consumer_group, row.consumer_group) && same(value, row.value);
  }

  public int hashCode()
  {
    return (null == value) ? 0 : value.hashCode();
  }

  private static boolean same(String a, String b)
  {
    return (null == a) ? (null == b) : a.equals(b);
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}

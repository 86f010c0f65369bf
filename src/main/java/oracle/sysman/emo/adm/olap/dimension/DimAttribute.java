package oracle.sysman.emo.adm.olap.dimension;

/**
 * An OLAP dimension attribute (CWM metadata): its name, display name, description, its type
 * (an index of DimensionAttributes.m_descriptorIds: 3 long description, 4 short description,
 * 9 end date, 10 time span, -1 none) and its names at the levels it belongs to.
 */
public class DimAttribute implements Cloneable
{
  public String attributeName;
  public String displayName;
  public String description;
  public int type = -1;
  public LevelAttributeName[] levelAttributeNames = new LevelAttributeName[0];

  public DimAttribute()
  {
  }

  public DimAttribute(String attributeName)
  {
    this.attributeName = attributeName;
  }

  public Object clone()
  {
    DimAttribute a = new DimAttribute(attributeName);
    a.displayName = displayName;
    a.description = description;
    a.type = type;
    if (levelAttributeNames != null)
    {
      a.levelAttributeNames = new LevelAttributeName[levelAttributeNames.length];
      for (int i = 0; i < levelAttributeNames.length; i++)
        a.levelAttributeNames[i] = (levelAttributeNames[i] == null) ? null : (LevelAttributeName) levelAttributeNames[i].clone();
    }
    return a;
  }
}

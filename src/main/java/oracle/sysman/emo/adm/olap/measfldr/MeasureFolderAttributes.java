package oracle.sysman.emo.adm.olap.measfldr;

/**
 * The attributes of a measure folder page's object (MeasfldrBean): a measure folder's schema
 * attributes, description, parent, measures and the catalogs that can be its parent
 * (MeasfldrAttributes), so that the measure folder initializer can read into them.
 */
public class MeasureFolderAttributes extends MeasfldrAttributes
{
  public MeasureFolderAttributes()
  {
  }

  /** The folder's description. */
  public String getDescription()
  {
    return desc;
  }

  public void setDescription(String description)
  {
    desc = (description == null) ? "" : description;
  }

  /** The folder's catalog id (-1 when not read yet). */
  public long getCatalogId()
  {
    return catalog_id;
  }

  /** The parent folder's catalog id (-1 for none). */
  public long getParentId()
  {
    return parent_id;
  }
}

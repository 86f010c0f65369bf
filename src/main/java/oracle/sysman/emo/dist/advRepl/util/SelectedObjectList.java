package oracle.sysman.emo.dist.advRepl.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The schemas or objects to choose from on the add objects page of the refresh template wizard:
 * per row the schema, and for an object its name and type.
 */
public class SelectedObjectList extends UIXDataSource
{
  public static final int SCHEMA_INDEX = 0;
  public static final int NAME_INDEX = 1;
  public static final int TYPE_INDEX = 2;

  public SelectedObjectList(Locale locale)
  {
    super(3);
    setLocale(locale);
    setBlockSize(10);
  }

  /** With the choice by schema, one row per schema of the database; else none yet. */
  public void populateSchemas(AddObjectBean bean)
  {
    reset();
    if (!bean.isOption1())
      return;
    Vector schemas = bean.getSchemas();
    for (int i = 0; i < schemas.size(); i++)
    {
      addRows(1);
      setDataAt(i, SCHEMA_INDEX, schemas.elementAt(i));
    }
  }

  /** The rows of the objects of a schema (String[] of schema, name and type), in place of the others. */
  public void populateObjects(List objects)
  {
    reset();
    for (int i = 0; i < objects.size(); i++)
    {
      String[] object = (String[])objects.get(i);
      addRows(1);
      setDataAt(i, SCHEMA_INDEX, object[0]);
      setDataAt(i, NAME_INDEX, object[1]);
      setDataAt(i, TYPE_INDEX, object[2]);
    }
  }

  /** The indexes (Integer) of the selected rows. */
  public List getSelectedIndices()
  {
    return new ArrayList(getSelectedIndexes());
  }
}

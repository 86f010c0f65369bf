package oracle.sysman.emo.dist.streams;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * Database targets of the Streams administrator page (all of them to choose from, or the ones
 * chosen): per row the target's name, database version, host and target type.
 */
public class TargetListDataSource extends UIXDataSource
{
  public static final int NAME_INDEX = 0;
  public static final int VERSION_INDEX = 1;
  public static final int HOST_INDEX = 2;
  public static final int TYPE_INDEX = 3;

  public TargetListDataSource()
  {
    super(4);
    setBlockSize(10);
  }

  /** The targets (String[] of name, version, host and type), in place of the earlier ones. */
  public void populate(Vector targets)
  {
    reset();
    for (int i = 0; i < targets.size(); i++)
    {
      String[] target = (String[])targets.elementAt(i);
      addRows(1);
      for (int c = 0; c < 4 && c < target.length; c++)
        setDataAt(i, c, target[c]);
    }
  }
}

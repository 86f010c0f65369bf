package oracle.sysman.emo.dist.streams.rules;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The declarative transformations of the rule being edited: per row the type, the step number,
 * the description, and the transformation itself (DeclarativeTransBean) to edit or remove.
 */
public class DeclarativeTransList extends UIXDataSource
{
  public static final int TYPE_INDEX = 0;
  public static final int STEP_NUMBER_INDEX = 1;
  public static final int DESCRIPTION_INDEX = 2;
  public static final int BEAN_INDEX = 3;

  private static final int NUM_COLS = 4;

  private final EMConnection m_conn;

  public DeclarativeTransList(EMConnection conn)
  {
    super(NUM_COLS);
    setBlockSize(10);
    m_conn = conn;
  }

  /** The rows of the transformations (DeclarativeTransBean), in place of the earlier ones. */
  public void populate(Vector transformations)
  {
    reset();
    for (int i = 0; i < transformations.size(); i++)
    {
      DeclarativeTransBean bean = (DeclarativeTransBean)transformations.elementAt(i);
      addRows(1);
      setDataAt(i, TYPE_INDEX, bean.getDeclarativeType());
      setDataAt(i, STEP_NUMBER_INDEX, bean.getStepNumber());
      setDataAt(i, DESCRIPTION_INDEX, bean.getDescription());
      setDataAt(i, BEAN_INDEX, bean);
    }
  }
}

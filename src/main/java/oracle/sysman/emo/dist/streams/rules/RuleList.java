package oracle.sysman.emo.dist.streams.rules;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The rules found by the add-rules search, to choose from: per row the rule's name, its owner and
 * the third value the search gave (its condition). The selection is kept between the pages of the
 * table.
 */
public class RuleList extends UIXDataSource
{
  public static final int NAME_INDEX = 0;
  public static final int OWNER_INDEX = 1;
  public static final int CONDITION_INDEX = 2;

  private static final int NUM_COLS = 3;

  public RuleList()
  {
    super(NUM_COLS);
    setBlockSize(10);
  }

  /** The rows of the rules (Rule), in place of the earlier ones. */
  public void populate(Vector rules)
  {
    reset();
    for (int i = 0; i < rules.size(); i++)
    {
      Rule rule = (Rule)rules.elementAt(i);
      addRows(1);
      setDataAt(i, NAME_INDEX, rule.getName());
      setDataAt(i, OWNER_INDEX, rule.getOwner());
      setDataAt(i, CONDITION_INDEX, rule.getRuleType());
    }
  }

  /** Forgets the selection and goes back to the first page. */
  public void resetAll()
  {
    resetSelectedIndexes();
    resetStartIndex();
  }
}

package oracle.sysman.db.dg.crt;

/**
 * The creation of a new logical standby database (102): the cloning job of CreateJob102 with the
 * logical standby's purpose, and the primary's tables that SQL Apply will not maintain to review.
 */
public class CreateJobLogical102 extends CreateJob102
{
  public CreateJobLogical102(CreateBean bean)
  {
    super(bean);
  }

  public String getClonePurpose()
  {
    return LOGICAL_PURPOSE_10i;
  }

  public LogicalTableUI getLogicalTable()
  {
    return _getLogicalTable();
  }
}
